/*
 * Declares an empty public class with no fields or methods.
 */
package com.calsalio.gsp.google;

public class firebase_2 {}

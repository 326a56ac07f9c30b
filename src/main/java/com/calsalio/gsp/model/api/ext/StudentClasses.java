/*
 * Empty student details section type with no fields or behaviour.
 */
package com.calsalio.gsp.model.api.ext;

public class StudentClasses implements StudentDetailsInfo{

}

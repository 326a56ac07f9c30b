/*
 * Tags the inherited Address type as a student details section and adds nothing.
 */
package com.calsalio.gsp.model.api.ext;

public class StudentAddress extends Address implements StudentDetailsInfo{

}

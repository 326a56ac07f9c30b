/*
 * Declares no methods; it serves as a shared type, implemented by TeacherAddress.
 */
package com.calsalio.gsp.model.api.ext.teacher;

public interface TeacherDetailsInterface {
}

/*
 * An Address that also carries the teacher-details marker type and adds nothing else.
 */
package com.calsalio.gsp.model.api.ext.teacher;

import com.calsalio.gsp.model.api.ext.Address;

public class TeacherAddress extends Address implements TeacherDetailsInterface {

    public TeacherAddress() {
        super();
    }
}

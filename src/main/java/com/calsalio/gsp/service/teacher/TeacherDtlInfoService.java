/*
 * Builds a TeacherDetails for the signed-in user from values kept in GSPSession. Most fields come
 * from single session entries, some keyed by string resources and some by literal key names. Email
 * and job title come instead from a JSON copy of the current user stored under one session key. A
 * JSONException from parsing or from a missing JSON key reaches the caller.
 */
package com.calsalio.gsp.service.teacher;

import android.content.Context;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetails;
import com.calsalio.gsp.util.GSPSession;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDtlInfoService {

    public static TeacherDetails getTeacherDtlInfo(Context appContext) throws JSONException {
        TeacherDetails teacherDetails = new TeacherDetails();

        // Every key must match the name under which the session value was stored; for
        // resource-based keys that name is the resource's text.
        String strCurrentUserSession = GSPSession.getString(appContext.getString(R.string.current_user_json), "");

        JSONObject jsonCurrentUserSession = new JSONObject(strCurrentUserSession);
        teacherDetails.setFullName(GSPSession.getString(appContext.getString(R.string.varCurrentUserFullName), ""));
        teacherDetails.setRegistrationId(GSPSession.getString(appContext.getString(R.string.varRegistrationId), ""));
        teacherDetails.setScreenName(GSPSession.getString(appContext.getString(R.string.varCurrentUserScreenName), ""));
        // org.json's getString throws JSONException when the key is absent, unlike the session
        // reads around it.
        teacherDetails.setEmail(jsonCurrentUserSession.getString(appContext.getString(R.string.varEmailAddress)));
        // Only a stored 1 counts as male; 0 or any other value gives false.
        teacherDetails.setMale(GSPSession.getInt(appContext.getString(R.string.varCurrentUserIsMale), 0) == 1);

        //bloodgroup
        teacherDetails.setBloodGroup(GSPSession.getString("bloodGroup",""));

        //departmentId
        teacherDetails.setDepartmentId(GSPSession.getLong(appContext.getString(R.string.varDepartmentId), 0));

        //dept
        teacherDetails.setDepartmentName(GSPSession.getString("departmentName", ""));

        teacherDetails.setDob(GSPSession.getLong(appContext.getString(R.string.varCurrentUserDOB), 0));
        teacherDetails.setDoj(GSPSession.getLong("joinDate", 0));

        //designation
        teacherDetails.setTitle(jsonCurrentUserSession.getString("jobTitle"));

        teacherDetails.setMartitalStatus(GSPSession.getString("maritalStatus", ""));
        teacherDetails.setNrcNumber(GSPSession.getString("nrc", ""));

        //NRC No
        teacherDetails.setNrcNo("");
        // Township and district get fixed zeros, like the empty NRC number above, rather than
        // values from the session.
        teacherDetails.setNrcTownship(0L);
        teacherDetails.setNrcDistrict(0L);

        teacherDetails.setPassport(GSPSession.getString("passport",""));
        teacherDetails.setNationality( GSPSession.getString("nationality",""));
        teacherDetails.setFatherName( GSPSession.getString("fatherName",""));
        teacherDetails.setMotherName( GSPSession.getString("motherName",""));

        teacherDetails.setReligion( GSPSession.getString("religion",""));

        teacherDetails.setPhoneNo1( GSPSession.getString("phoneNo1",""));
        teacherDetails.setPhoneNo2( GSPSession.getString("phoneNo2",""));
        teacherDetails.setPhoneNo3( GSPSession.getString("phoneNo3",""));
        return teacherDetails;
    }

}

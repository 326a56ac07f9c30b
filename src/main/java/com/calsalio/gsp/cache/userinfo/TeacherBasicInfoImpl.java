/*
 * Unpacks the five-part user payload for user type 2 into GSPSession. initializeData checks the
 * array size, then passes each slot to one setter in a fixed order: slot 0 is the role object, 1
 * the academic-year array, 2 the teacher profile object, 3 the batch array and 4 the school array.
 * Each setter reads its values with org.json getters. It writes them under keys that mostly come
 * from string resources, with some written as literals. A missing or mistyped value throws
 * JSONException out of initializeData, and values stored by earlier setters in that call stay
 * written.
 */
package com.calsalio.gsp.cache.userinfo;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.LiferayGroup;
import com.calsalio.gsp.model.data.Batch;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherBasicInfoImpl implements UserBasicInfo {

    @Override
    public void initializeData(Context context, JSONArray jsonUserBasicInfoArr) throws JSONException {

        // Resources is fetched once and shared with every setter, which resolve both the JSON
        // field names and the session key names through it.
        Resources res = context.getResources();

        // Exactly five slots are required, and the check runs before any setter, so an array of 4
        // or 6 entries fails with nothing written to the session.
        if (jsonUserBasicInfoArr.length() != 5) {
            throw new JSONException("Json Array length is not equal 5 which is not expected from the System.");
        }

        // Set role
        setUserRole(jsonUserBasicInfoArr.getJSONObject(0), res);

        // Set Academic Year
        setAcademicYear(jsonUserBasicInfoArr.getJSONArray(1), res);

        // Set User Basic Info
        setBasicUserInfo(jsonUserBasicInfoArr.getJSONObject(2), res);

        // Set Batch Basic Info
        setBatchInfo(jsonUserBasicInfoArr.getJSONArray(3), res);

        // Set School Info
        setSchoolsInfo(jsonUserBasicInfoArr.getJSONArray(4), res);
    }

    /**
     * Each element must be an object holding a numeric group id and a school name, and the
     * LiferayGroup list is stored as one Gson JSON string, so an empty input array stores "[]".
     */
    private void setSchoolsInfo(JSONArray jsonArray, Resources res) throws JSONException {
        ArrayList<LiferayGroup> assignedSchoolList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            assignedSchoolList.add(new LiferayGroup(jsonObject.getLong(res.getString(R.string.varGroupId)), jsonObject.getString(res.getString(R.string.varSchoolName))));
        }

        Gson gson = new Gson();
        String jsonAssignedSchools = gson.toJson(assignedSchoolList);
        GSPSession.putString(res.getString(R.string.varAssignedSchoolList), jsonAssignedSchools);
    }

    /**
     * Works like setSchoolsInfo: every element needs a numeric batch id and a batch name, and the
     * Batch list is saved as a single Gson JSON string; a bad element throws before anything is
     * stored, because the save happens after the loop.
     */
    private void setBatchInfo(JSONArray jsonArrBatchInfo, Resources res) throws JSONException {

        Batch assignedBatch;
        ArrayList<Batch> assignedBatchList = new ArrayList<>();

        for (int i = 0; i < jsonArrBatchInfo.length(); i++) {
            JSONObject jsonObject = jsonArrBatchInfo.getJSONObject(i);
            assignedBatch = new Batch(jsonObject.getLong(res.getString(R.string.varBatchId)), jsonObject.getString(res.getString(R.string.varBatchName)));
            assignedBatchList.add(assignedBatch);
        }

        Gson gson = new Gson();
        String jsonAssignedBatch = gson.toJson(assignedBatchList);
        GSPSession.putString(res.getString(R.string.varAssignedBatchList), jsonAssignedBatch);

        Log.i("Softstar TeacherDetails Info", "Softstar TeacherDetails Assigned Batch ::::: " + jsonAssignedBatch);
    }

    /**
     * All values are read before any is stored, so one missing field throws JSONException with
     * none of this object's values in the session; the reads mix resource-based keys with literal
     * names such as "fullName" and "dob".
     */
    private void setBasicUserInfo(JSONObject jsonTeacherInfo, Resources res) throws JSONException {
        String portraitUrl, nrc, passport, userFullName, userFirstName, userLastName, currentSchoolName, departmentName, registationId, fatherName, motherName, religion, bloodGroup, nationality, maritalStatus, phoneNo1, phoneNo2, phoneNo3;
        long teacherId, userDOB, departmentId, joinDate;
        boolean isMale;

        teacherId = jsonTeacherInfo.getLong(res.getString(R.string.varTeacherId));
        departmentId = jsonTeacherInfo.getLong(res.getString(R.string.varDepartmentId));
        departmentName = jsonTeacherInfo.getString("departmentName");
        portraitUrl = jsonTeacherInfo.getString(res.getString(R.string.varPortraitUrl));
        registationId = jsonTeacherInfo.getString("registrationId");
        userFullName = jsonTeacherInfo.getString("fullName");
        userFirstName = jsonTeacherInfo.getString("firstName");
        userLastName = jsonTeacherInfo.getString("lastName");
        isMale = jsonTeacherInfo.getBoolean("isMale");
        currentSchoolName = jsonTeacherInfo.getString(res.getString(R.string.varSchoolName));
        fatherName = jsonTeacherInfo.getString("fatherName");
        motherName = jsonTeacherInfo.getString("motherName");
        religion = jsonTeacherInfo.getString("religion");
        bloodGroup = jsonTeacherInfo.getString("bloodGroup");
        // dob and joinDate are read as longs and stored unchanged, with no date conversion here.
        userDOB = jsonTeacherInfo.getLong("dob");
        joinDate = jsonTeacherInfo.getLong("joinDate");
        nationality = jsonTeacherInfo.getString("nationality");
        maritalStatus = jsonTeacherInfo.getString("maritalStatus");
        nrc = jsonTeacherInfo.getString("nrc");
        passport = jsonTeacherInfo.getString("passport");
        phoneNo1 = jsonTeacherInfo.getString("phoneNo1");
        phoneNo2 = jsonTeacherInfo.getString("phoneNo2");
        phoneNo3 = jsonTeacherInfo.getString("phoneNo3");


        // Store into Session
        GSPSession.putLong(res.getString(R.string.varTeacherId), teacherId);

        // Store into Session
        GSPSession.putString(res.getString(R.string.varCurrentSchoolName), currentSchoolName);
        // Keys without a resource, like "departmentName", are the same literals used for reading,
        // so readers of the session must use these exact strings.
        GSPSession.putLong(res.getString(R.string.varDepartmentId), departmentId);
        GSPSession.putString("departmentName", departmentName);
        GSPSession.putString("registrationId", registationId);
        GSPSession.putString(res.getString(R.string.varCurrentUserFullName), userFullName);
        GSPSession.putString(res.getString(R.string.varCurrentUserFirstName), userFirstName);
        GSPSession.putString(res.getString(R.string.varCurrentUserLastName), userLastName);
        // The gender flag is stored as an int: 1 for true, 0 for false.
        GSPSession.putInt(res.getString(R.string.varCurrentUserIsMale), isMale ? 1 : 0);
        GSPSession.putString("fatherName", fatherName);
        GSPSession.putString(res.getString(R.string.varPortraitUrl), portraitUrl);
        GSPSession.putString("motherName", motherName);
        GSPSession.putString("religion", religion);
        GSPSession.putString("bloodGroup", bloodGroup);
        GSPSession.putLong(res.getString(R.string.varCurrentUserDOB), userDOB);
        GSPSession.putLong("joinDate", joinDate);
        GSPSession.putString("nationality", nationality);
        GSPSession.putString("maritalStatus", maritalStatus);
        GSPSession.putString("nrc", nrc);
        GSPSession.putString("passport", passport);
        GSPSession.putString("phoneNo1", phoneNo1);
        GSPSession.putString("phoneNo2", phoneNo2);
        GSPSession.putString("phoneNo3", phoneNo3);
    }

    /**
     * Only the first element of the array is used, so an empty array throws JSONException and any
     * further entries are ignored.
     */
    private void setAcademicYear(JSONArray jsonArrGspAcademicYear, Resources res) throws JSONException {

        JSONObject jsonAcademicYear = jsonArrGspAcademicYear.getJSONObject(0);
        long academicYearId = jsonAcademicYear.getLong(res.getString(R.string.varAcademicYearId));
        String academicYearName = jsonAcademicYear.getString(res.getString(R.string.varAcademicYearName));

        // Store into Session
        GSPSession.putLong(res.getString(R.string.varCurrentAcademicYearId), academicYearId);
        GSPSession.putString(res.getString(R.string.varCurrentAcademicYearName), academicYearName);
    }

    /**
     * Reads user type, school id, logo URL, minimum attendance percentage and the message-box
     * flag, all by resource keys, before storing any of them.
     */
    private void setUserRole(JSONObject jsonGspRole, Resources res) throws JSONException {
        int userType;
        long schoolId;
        String schoolLogoUrl;
        int minAttendancePercentage;
        boolean allowMessageBox;

        userType = jsonGspRole.getInt(res.getString(R.string.varUserType));
        schoolId = jsonGspRole.getLong(res.getString(R.string.varSchoolId));
        schoolLogoUrl = jsonGspRole.getString(res.getString(R.string.varSchoolLogoUrl));
        minAttendancePercentage = jsonGspRole.getInt(res.getString(R.string.varMinAttendancePercentage));
        allowMessageBox = jsonGspRole.getBoolean(res.getString(R.string.varAllowMessageBox));

        // Store into Session
        GSPSession.putInt(res.getString(R.string.varUserType), userType);
        GSPSession.putLong(res.getString(R.string.varCurrentSchoolId), schoolId);
        // The same school id is also stored as the current group id, so both keys hold one value
        // after this call.
        GSPSession.putLong(res.getString(R.string.varCurrentGroupId), schoolId);

        GSPSession.putString(res.getString(R.string.varSchoolLogoUrl), schoolLogoUrl);
        GSPSession.putInt(res.getString(R.string.varMinAttendancePercentage), minAttendancePercentage);

        // The message-box flag is stored as 1 or 0 rather than a boolean, matching the gender flag
        // in setBasicUserInfo.
        GSPSession.putInt(res.getString(R.string.varAllowMessageBox), allowMessageBox ? 1 : 0);
    }

}

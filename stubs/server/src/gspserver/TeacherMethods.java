// Part of the school server stand-in: the teacher's details, password and portrait
// (/starapi.jsonteachergeneral/*, /starapi.jsonresetteacherpwd/reset-teacher-pwd).
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class TeacherMethods {

    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;

    static void register(SchoolServer server) {
        server.register("/starapi.jsonteachergeneral/is-teacher-in-charge", TeacherMethods::isTeacherInCharge);
        server.register("/starapi.jsonteachergeneral/get-teacher-addresses", p -> teacherRows(p, "teacherAddresses",
                "addressType", "country", "details", "district", "division", "postalCode", "township", "ward"));
        server.register("/starapi.jsonteachergeneral/get-teacher-education", p -> teacherRows(p, "teacherEducation",
                "certificateName", "certificateType", "instituteName", "startDate", "endDate", "expiryDate"));
        server.register("/starapi.jsonteachergeneral/get-teacher-experiences", p -> teacherRows(p, "teacherExperiences",
                "title", "schoolName", "schoolAddress", "remarks", "startDate", "endDate"));
        server.register("/starapi.jsonteachergeneral/update-portrait", TeacherMethods::updatePortrait);
        server.register("/starapi.jsonresetteacherpwd/reset-teacher-pwd", TeacherMethods::resetTeacherPwd);
    }

    /** The teacher of the school, or an error as the portal gives for an unknown key. */
    private static JsonObject teacher(Params p) {
        long schoolId = p.getLong("schoolId");
        long teacherId = p.getLong("teacherId");
        JsonObject teacher = p.store().find("teachers", "teacherId", teacherId);
        if (teacher == null || teacher.get("schoolId").getAsLong() != schoolId) {
            throw new IllegalArgumentException("No Teacher exists with the key {schoolId=" + schoolId + ", teacherId=" + teacherId + "}");
        }
        return teacher;
    }

    /** Only the signed-in teacher changes her own password and portrait. */
    private static JsonObject ownTeacher(Params p) {
        JsonObject teacher = teacher(p);
        if (teacher.get("userId").getAsLong() != p.user().get("userId").getAsLong()) {
            throw new SecurityException("User " + p.user().get("userId") + " may not change teacher " + teacher.get("teacherId"));
        }
        return teacher;
    }

    private static JsonObject isTeacherInCharge(Params p) {
        long teacherId = teacher(p).get("teacherId").getAsLong();
        JsonObject batch = p.store().find("batches", "batchId", p.getLong("batchId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("isTIC", batch != null && batch.get("schoolId").getAsLong() == p.getLong("schoolId")
                && batch.has("teacherInChargeId") && batch.get("teacherInChargeId").getAsLong() == teacherId);
        return reply;
    }

    /** The teacher's rows of the table, in table order, with the keys the app reads. */
    private static JsonArray teacherRows(Params p, String table, String... keys) {
        long teacherId = teacher(p).get("teacherId").getAsLong();
        JsonArray rows = new JsonArray();
        for (JsonObject row : p.store().where(table, r -> r.get("teacherId").getAsLong() == teacherId)) {
            JsonObject reply = new JsonObject();
            for (String key : keys) {
                reply.add(key, row.get(key));
            }
            rows.add(reply);
        }
        return rows;
    }

    /** Keeps the uploaded photo as the teacher's portrait, which the basic info then names. */
    private static JsonObject updatePortrait(Params p) throws Exception {
        JsonObject teacher = ownTeacher(p);
        Params.Upload file = p.getUpload("file");
        JsonObject reply = new JsonObject();
        if (file == null || file.bytes.length == 0) {
            reply.addProperty("result", FAILURE);
        } else {
            teacher.addProperty("portrait", p.store().saveUpload(file.fileName, file.bytes));
            reply.addProperty("result", SUCCESS);
        }
        reply.addProperty("portraitUrl", p.store().url(teacher.get("portrait").getAsString()));
        return reply;
    }

    /** Stores the new password when the current one is right and the two new ones agree. */
    private static JsonObject resetTeacherPwd(Params p) {
        JsonObject teacher = ownTeacher(p);
        JsonObject user = p.store().find("users", "userId", teacher.get("userId").getAsLong());
        String password = p.getString("password");
        boolean valid = user.get("password").getAsString().equals(p.getString("currentPassword"))
                && password != null && !password.isEmpty() && password.equals(p.getString("confirmPassword"));
        if (valid) {
            user.addProperty("password", password);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", valid ? SUCCESS : FAILURE);
        return reply;
    }
}

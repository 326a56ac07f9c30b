// Part of the school server stand-in: the teacher's details, password and portrait
// (/starapi.jsonteachergeneral/*, /starapi.jsonresetteacherpwd/reset-teacher-pwd).
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class TeacherMethods {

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
        JsonObject signedIn = p.teacher();
        if (signedIn == null || signedIn.get("teacherId").getAsLong() != teacher.get("teacherId").getAsLong()) {
            throw new SecurityException("User " + p.user().get("userId") + " may not change teacher " + teacher.get("teacherId"));
        }
        return teacher;
    }

    private static JsonObject isTeacherInCharge(Params p) {
        long teacherId = teacher(p).get("teacherId").getAsLong();
        JsonObject reply = new JsonObject();
        reply.addProperty("isTIC", p.store().isTeacherInCharge(p.getLong("schoolId"), teacherId, p.getLong("batchId")));
        return reply;
    }

    /** The teacher's rows of the table, in table order, with the keys the app reads. */
    private static JsonArray teacherRows(Params p, String table, String... keys) {
        long teacherId = teacher(p).get("teacherId").getAsLong();
        JsonArray rows = new JsonArray();
        for (JsonObject row : p.store().where(table, r -> r.get("teacherId").getAsLong() == teacherId)) {
            rows.add(Store.pick(row, keys));
        }
        return rows;
    }

    /** Keeps the uploaded photo as the teacher's portrait, which the basic info then names. */
    private static JsonObject updatePortrait(Params p) throws Exception {
        JsonObject teacher = ownTeacher(p);
        Params.Upload file = p.getUpload("file");
        boolean sent = file != null && file.bytes.length > 0;
        if (sent) {
            teacher.addProperty("portrait", p.store().saveUpload(file.fileName, file.bytes));
        }
        JsonObject reply = Store.result(sent ? Store.SUCCESS : Store.ERROR);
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
        return Store.result(valid ? Store.SUCCESS : Store.ERROR);
    }
}

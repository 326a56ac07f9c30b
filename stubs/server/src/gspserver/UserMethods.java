// Part of the school server stand-in: users, their basic info and device registrations
// (/user/*, /starapi.starcommonapi/get-user-basic-info, /ss.deviceregister/*).
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class UserMethods {

    static void register(SchoolServer server) {
        server.register("/user/get-user-by-screen-name", UserMethods::getUserByScreenName);
        server.register("/starapi.starcommonapi/get-user-basic-info", UserMethods::getUserBasicInfo);
        server.register("/ss.deviceregister/create-device-register", p -> saveDeviceRegister(p, false));
        server.register("/ss.deviceregister/create-or-update-device-register", p -> saveDeviceRegister(p, true));
        server.register("/ss.deviceregister/delete-device-register", UserMethods::deleteDeviceRegister);
    }

    private static JsonObject getUserByScreenName(Params p) {
        long companyId = p.getLong("companyId");
        String screenName = p.getString("screenName");
        for (JsonObject user : p.store().list("users")) {
            if (user.get("companyId").getAsLong() == companyId && user.get("screenName").getAsString().equals(screenName)) {
                JsonObject reply = user.deepCopy();
                reply.remove("password");
                return reply;
            }
        }
        throw new IllegalArgumentException("No User exists with the key {companyId=" + companyId + ", screenName=" + screenName + "}");
    }

    /** A teacher's five parts: role, academic years, teacher, batches, schools; another user's two. */
    private static JsonArray getUserBasicInfo(Params p) {
        Store store = p.store();
        long userId = p.getLong("userId");
        JsonObject teacher = store.find("teachers", "userId", userId);
        JsonObject guardian = store.find("guardians", "guardianLoginId", userId);
        JsonObject person = teacher != null ? teacher : guardian;
        if (person == null) {
            throw new IllegalArgumentException("No school member with user id " + userId);
        }
        JsonObject school = store.find("schools", "schoolId", person.get("schoolId").getAsLong());
        JsonObject role = new JsonObject();
        role.addProperty("userType", teacher != null ? 2 : 1);
        role.addProperty("schoolId", school.get("schoolId").getAsLong());
        role.addProperty("schoolLogoUrl", store.url(school.get("schoolLogo").getAsString()));
        role.add("minAttendancePercentage", school.get("minAttendancePercentage"));
        role.add("allowMessageBox", school.get("allowMessageBox"));

        JsonArray info = new JsonArray();
        info.add(role);
        if (teacher == null) {
            info.add(guardian);
            return info;
        }
        JsonArray years = new JsonArray();
        for (JsonObject year : store.where("academicYears", y -> y.get("schoolId").equals(school.get("schoolId")) && y.get("current").getAsBoolean())) {
            years.add(year);
        }
        info.add(years);
        JsonObject teacherInfo = teacher.deepCopy();
        teacherInfo.addProperty("portraitUrl", store.url(teacher.get("portrait").getAsString()));
        teacherInfo.add("schoolName", school.get("schoolName"));
        info.add(teacherInfo);
        JsonArray batches = new JsonArray();
        for (JsonObject batch : teacherBatches(store, teacher.get("teacherId").getAsLong())) {
            batches.add(Store.pick(batch, "batchId", "batchName"));
        }
        info.add(batches);
        JsonArray schools = new JsonArray();
        schools.add(Store.pick(school, "groupId", "schoolName"));
        info.add(schools);
        return info;
    }

    /** The batches a teacher teaches, in the order of the batches table. */
    static List<JsonObject> teacherBatches(Store store, long teacherId) {
        return store.where("batches", batch -> {
            for (com.google.gson.JsonElement id : batch.getAsJsonArray("teacherIds")) {
                if (id.getAsLong() == teacherId) {
                    return true;
                }
            }
            return false;
        });
    }

    private static JsonObject saveDeviceRegister(Params p, boolean update) {
        Store store = p.store();
        String deviceId = p.getString("deviceId");
        JsonObject register = null;
        for (JsonObject row : store.where("deviceRegisters", r -> r.get("deviceId").getAsString().equals(deviceId))) {
            register = row;
        }
        if (register == null || !update) {
            register = new JsonObject();
            register.addProperty("deviceRegisterId", store.nextId());
            store.array("deviceRegisters").add(register);
        }
        register.addProperty("schoolId", p.getLong("schoolId"));
        register.addProperty("userId", p.getLong("userId"));
        register.addProperty("deviceId", deviceId);
        register.addProperty("token", p.getString("token"));
        register.addProperty("osType", p.getString("osType"));
        return register;
    }

    private static JsonObject deleteDeviceRegister(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long userId = p.getLong("userId");
        String deviceId = p.getString("deviceId");
        int removed = 0;
        for (JsonObject row : store.where("deviceRegisters", r -> r.get("schoolId").getAsLong() == schoolId
                && r.get("userId").getAsLong() == userId && r.get("deviceId").getAsString().equals(deviceId))) {
            store.array("deviceRegisters").remove(row);
            removed++;
        }
        return Store.count(removed);
    }
}

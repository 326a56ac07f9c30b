// Part of the school server stand-in: notifications, months and permissions (/starapi.starcommonapi/*).
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class NotificationMethods {

    private static final long MINUTE = 60_000L;

    static void register(SchoolServer server) {
        server.register("/starapi.starcommonapi/get-count-by-receiver-teacher", NotificationMethods::getCountByReceiverTeacher);
        server.register("/starapi.starcommonapi/find-by-receiver-teacher", NotificationMethods::findByReceiverTeacher);
    }

    /** The notifications the teacher received in the school, newest (last modified) first. */
    private static List<JsonObject> received(Params p) {
        long schoolId = p.getLong("schoolId");
        long teacherId = p.getLong("teacherId");
        List<JsonObject> rows = p.store().where("notifications", n -> n.get("schoolId").getAsLong() == schoolId
                && n.get("receiverTeacherId").getAsLong() == teacherId);
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.get("modifiedMinutesAgo").getAsLong())
                .thenComparing(n -> -n.get("notiId").getAsLong()));
        return rows;
    }

    private static JsonObject getCountByReceiverTeacher(Params p) {
        return Store.count(received(p).size());
    }

    /** Rows start (inclusive) to end (exclusive) of the teacher's notifications, with batch and student filled in. */
    private static JsonArray findByReceiverTeacher(Params p) {
        Store store = p.store();
        long now = System.currentTimeMillis();
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(received(p), p.getInt("start"), p.getInt("end"))) {
            JsonObject batch = store.find("batches", "batchId", row.get("batchId").getAsLong());
            JsonObject student = store.find("students", "studentId", row.get("studentId").getAsLong());
            JsonObject noti = Store.pick(row, "notiId", "notiType", "messageId", "messageType", "title", "message",
                    "fromPersonId", "fromPersonName", "fromPersonType", "batchId", "studentId");
            noti.addProperty("batchName", batch == null ? "" : batch.get("batchName").getAsString());
            noti.addProperty("studentName", student == null ? "" : student.get("fullName").getAsString());
            noti.addProperty("studentProfileUrl", student == null ? "" : store.url(student.get("profilePic").getAsString()));
            noti.addProperty("createDate", now - row.get("createdMinutesAgo").getAsLong() * MINUTE);
            noti.addProperty("modifiedDate", now - row.get("modifiedMinutesAgo").getAsLong() * MINUTE);
            page.add(noti);
        }
        return page;
    }
}

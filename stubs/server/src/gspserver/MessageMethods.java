// Part of the school server stand-in: messages between guardians and the school (table "messages",
// one row per delivery: createdBy 2 = from a student's guardians, 3 = from a teacher; studentId 0 =
// to the whole class), today's, pending-acknowledgement and per-student lists with counts and pages,
// sending (with an optional attached file) and acknowledging.
package gspserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class MessageMethods {

    static final int CREATED_BY_GUARDIAN = 2;
    static final int CREATED_BY_TEACHER = 3;
    static final int ACK_NOT_CONFIRM = 0;
    static final int ACK_CONFIRM = 1;
    static final int MSG_GRP_GROUP = 1;
    static final int MSG_GRP_INDIVIDUAL = 2;

    static void register(SchoolServer server) {
        server.register("/starapi.jsonmessagebydate/get-count-by-today-message-for-batch",
                p -> count(p, today(p)));
        server.register("/starapi.jsonmessagebydate/find-today-message-for-batch",
                p -> page(p, today(p)));
        server.register("/starapi.jsonmessagetoschool/get-count-by-sender-guardian-to-school-ack-pending-by-batch",
                p -> count(p, pending(p)));
        server.register("/starapi.jsonmessagetoschool/find-by-sender-guardian-to-school-ack-pending-by-batch",
                p -> page(p, pending(p)));
        server.register("/starapi.jsonmessagetoschool/get-count-by-sender-guardian-to-school-by-batch",
                p -> count(p, ofStudent(p, CREATED_BY_GUARDIAN)));
        server.register("/starapi.jsonmessagetoschool/find-by-sender-guardian-to-school-by-batch",
                p -> page(p, ofStudent(p, CREATED_BY_GUARDIAN)));
        server.register("/starapi.jsonmessagefromschool/get-count-by-sender-teacher-to-student-by-batch",
                p -> count(p, ofStudent(p, CREATED_BY_TEACHER)));
        server.register("/starapi.jsonmessagefromschool/find-by-sender-teacher-to-student-by-batch",
                p -> page(p, ofStudent(p, CREATED_BY_TEACHER)));

        server.register("/starapi.jsonsendmessage/send-message-to-guardian-api", MessageMethods::sendMessage);
        server.register("/fsdatamodule.schoolmsgack/send-acknowledge-to-guardian", MessageMethods::acknowledge);
    }

    // --- which messages each list holds

    private static Predicate<JsonObject> ofBatch(Params p) {
        long schoolId = p.getLong("schoolId");
        long batchId = p.getLong("batchId");
        return m -> m.get("schoolId").getAsLong() == schoolId && m.get("batchId").getAsLong() == batchId;
    }

    /** The batch's messages of today from the given kind of sender. */
    private static Predicate<JsonObject> today(Params p) {
        int createdBy = p.getInt("createdBy");
        LocalDate today = LocalDate.now();
        return ofBatch(p).and(m -> m.get("createdBy").getAsInt() == createdBy
                && LocalDate.ofInstant(Instant.ofEpochMilli(received(m)), ZoneId.systemDefault()).equals(today));
    }

    /** The batch's guardian messages that the school has not acknowledged yet. */
    private static Predicate<JsonObject> pending(Params p) {
        return ofBatch(p).and(m -> m.get("createdBy").getAsInt() == CREATED_BY_GUARDIAN
                && intOf(m, "ackBySchool") == ACK_NOT_CONFIRM);
    }

    /** One student's messages in the batch from the given kind of sender; the school's messages to
     *  the whole class are the student's too. */
    private static Predicate<JsonObject> ofStudent(Params p, int createdBy) {
        long studentId = p.getLong("studentId");
        return ofBatch(p).and(m -> m.get("createdBy").getAsInt() == createdBy
                && (m.get("studentId").getAsLong() == studentId
                || (createdBy == CREATED_BY_TEACHER && m.get("studentId").getAsLong() == 0)));
    }

    private static List<JsonObject> select(Params p, Predicate<JsonObject> which) {
        return p.store().where("messages", which).stream()
                .sorted(Comparator.comparingLong(MessageMethods::received).reversed()
                        .thenComparing(m -> -m.get("msgDeliveryId").getAsLong()))
                .collect(Collectors.toList());
    }

    private static JsonObject count(Params p, Predicate<JsonObject> which) {
        return Store.count(select(p, which).size());
    }

    /** Rows start (inclusive) to end (exclusive), newest first. */
    private static List<JsonObject> page(Params p, Predicate<JsonObject> which) {
        return Store.page(select(p, which), p.getInt("start"), p.getInt("end")).stream()
                .map(m -> view(p.store(), m)).collect(Collectors.toList());
    }

    // --- a message as the app reads it

    /** When the message arrived: stored by the app, or in the seed data as days before today and a time. */
    static long received(JsonObject m) {
        if (m.has("messageReceived")) {
            return m.get("messageReceived").getAsLong();
        }
        return LocalDate.now().minusDays(m.get("daysAgo").getAsLong()).atTime(LocalTime.parse(m.get("time").getAsString()))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject view(Store store, JsonObject m) {
        JsonObject batch = store.find("batches", "batchId", m.get("batchId").getAsLong());
        JsonObject student = store.find("students", "studentId", m.get("studentId").getAsLong());
        JsonObject school = store.find("schools", "schoolId", m.get("schoolId").getAsLong());
        String senderName = m.has("senderName") ? m.get("senderName").getAsString()
                : store.find("teachers", "teacherId", m.get("senderId").getAsLong()).get("fullName").getAsString();

        JsonObject v = new JsonObject();
        v.add("msgDeliveryId", m.get("msgDeliveryId"));
        v.add("title", m.get("title"));
        v.add("messageBody", m.get("messageBody"));
        v.addProperty("messageReceived", received(m));
        v.addProperty("messageStatus", intOf(m, "messageStatus"));
        v.addProperty("ackBySchool", intOf(m, "ackBySchool"));
        v.addProperty("ackByGuardian", intOf(m, "ackByGuardian"));
        v.addProperty("ackComments", Store.text(m, "ackComments"));
        v.addProperty("ackPersonId", m.has("ackPersonId") ? m.get("ackPersonId").getAsLong() : 0);
        v.addProperty("ackPersonName", Store.text(m, "ackPersonName"));
        v.addProperty("ackPersonType", intOf(m, "ackPersonType"));
        v.add("batch", batch.get("batchName"));
        v.addProperty("senderName", senderName);
        v.addProperty("studentName", student != null ? student.get("fullName").getAsString() : "All students");
        v.addProperty("profilePicSrc", store.url(student != null ? student.get("profilePic").getAsString() : school.get("schoolLogo").getAsString()));
        v.addProperty("attachedFileTitle", Store.text(m, "attachedFileTitle"));
        v.addProperty("attachedFilePath", store.url(Store.text(m, "attachedFile")));
        v.addProperty("attachedFileExtension", Store.text(m, "attachedFileExtension"));
        return v;
    }

    // --- what the app writes

    /** A teacher in charge's message to the whole class (Group, studentId 0) or to one student of it
     *  (Individual), with the file if one was sent; result 1, or 0 when refused. */
    private static JsonObject sendMessage(Params p) throws Exception {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long batchId = p.getLong("batchId");
        long teacherId = p.getLong("teacherId");
        long studentId = p.getLong("studentId");
        int msgGrp = p.getInt("msgGrp");
        String title = p.getString("title");
        String message = p.getString("message");
        if (store.batch(schoolId, batchId) == null) {
            throw new IllegalArgumentException("No batch " + batchId + " in school " + schoolId);
        }
        JsonObject teacher = p.teacher();
        JsonObject student = store.find("students", "studentId", studentId);

        boolean toClass = msgGrp == MSG_GRP_GROUP && studentId == 0;
        boolean toStudent = msgGrp == MSG_GRP_INDIVIDUAL && student != null && student.get("batchId").getAsLong() == batchId;
        if (title == null || title.trim().isEmpty() || message == null || message.trim().isEmpty()
                || teacher == null || teacher.get("teacherId").getAsLong() != teacherId
                || !store.isTeacherInCharge(schoolId, teacherId, batchId) || !(toClass || toStudent)) {
            return Store.result(Store.ERROR);
        }

        JsonObject m = new JsonObject();
        m.addProperty("msgDeliveryId", store.nextId());
        m.addProperty("schoolId", schoolId);
        m.addProperty("batchId", batchId);
        m.addProperty("studentId", studentId);
        m.addProperty("createdBy", CREATED_BY_TEACHER);
        m.addProperty("senderId", teacherId);
        m.addProperty("msgGrp", msgGrp);
        m.addProperty("messageReceived", p.getLong("createDate"));
        m.addProperty("title", title);
        m.addProperty("messageBody", message);
        m.addProperty("ackBySchool", ACK_CONFIRM);
        m.addProperty("ackByGuardian", ACK_NOT_CONFIRM);
        Params.Upload file = p.getUpload("file");
        if (file != null) {
            String name = file.fileName;
            int dot = name.lastIndexOf('.');
            m.addProperty("attachedFile", store.saveUpload(name, file.bytes));
            m.addProperty("attachedFileTitle", dot > 0 ? name.substring(0, dot) : name);
            m.addProperty("attachedFileExtension", dot > 0 ? name.substring(dot + 1).toLowerCase() : "");
        }
        store.array("messages").add(m);
        return Store.result(Store.SUCCESS);
    }

    /** The school's acknowledgement of a guardian's message, with the reply text; result 1, or 0 when
     *  the message is not a pending one of this school. */
    private static JsonObject acknowledge(Params p) {
        Store store = p.store();
        JsonObject m = store.find("messages", "msgDeliveryId", p.getLong("msgDeliveryId"));
        JsonObject teacher = p.teacher();
        if (m == null || teacher == null || m.get("schoolId").getAsLong() != p.getLong("schoolId")
                || m.get("createdBy").getAsInt() != CREATED_BY_GUARDIAN || intOf(m, "ackBySchool") != ACK_NOT_CONFIRM) {
            return Store.result(Store.ERROR);
        }
        m.addProperty("ackBySchool", ACK_CONFIRM);
        m.addProperty("ackComments", p.getString("ackMessage"));
        m.add("ackPersonId", teacher.get("teacherId"));
        m.add("ackPersonName", teacher.get("fullName"));
        m.addProperty("ackPersonType", Store.PERSON_TYPE_TEACHER);
        m.addProperty("ackDate", p.getLong("createDate"));
        return Store.result(Store.SUCCESS);
    }

    // --- helpers

    private static int intOf(JsonObject m, String key) {
        return m.has(key) ? m.get(key).getAsInt() : 0;
    }
}

// Part of the school server stand-in: students, their details, guardians and class info
// (/starapi.jsonstudent*, /starapi.jsonbatchsubjteacher, /dataext.medicalhist, hospitalhist, studentgeneral).
// Students, batches and guardians are in data/school.json; the rest is in data/students.json.
package gspserver;

import static gspserver.Store.is;
import static gspserver.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

class StudentMethods {

    static void register(SchoolServer server) {
        server.register("/starapi.jsonstudent/get-batch-student-list", StudentMethods::getBatchStudentList);
        server.register("/starapi.jsonstudent/get-student-by-id", StudentMethods::getStudentById);
        server.register("/starapi.jsonstudentaddress/find-by-json-person", StudentMethods::findByJsonPerson);
        server.register("/starapi.jsonstudentsibling/get-siblingby-id", StudentMethods::getSiblingById);
        server.register("/starapi.jsonstudentguardian/find-by-school-and-student-id", StudentMethods::findGuardians);
        server.register("/starapi.jsonbatchsubjteacher/find-by-student", StudentMethods::findClassesByStudent);
        server.register("/dataext.medicalhist/get-medical-hist-by-student-id",
                p -> copies(p.store().where("medicalHistories", r -> is(r, "studentId", p.getLong("studentId")))));
        server.register("/dataext.hospitalhist/get-all-student-hospital-hist-list",
                p -> copies(p.store().where("hospitalHistories", r -> is(r, "schoolId", p.getLong("schoolId")) && is(r, "studentId", p.getLong("studentId")))));
        server.register("/dataext.studentgeneral/get-all-student-general-list",
                p -> copies(p.store().where("studentGenerals", r -> is(r, "schoolId", p.getLong("schoolId")) && is(r, "studentId", p.getLong("studentId")))));
    }

    private static JsonArray copies(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(row.deepCopy()));
        return array;
    }

    private static JsonObject student(Store store, long studentId) {
        JsonObject student = store.find("students", "studentId", studentId);
        if (student == null) {
            throw new IllegalArgumentException("No Student exists with the primary key " + studentId);
        }
        return student;
    }

    /** The active students of a batch of the academic year, a page of them. */
    private static JsonArray getBatchStudentList(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long academicYearId = p.getLong("academicYearId");
        long batchId = p.getLong("batchId");
        JsonObject batch = store.batch(schoolId, batchId);
        JsonArray reply = new JsonArray();
        if (batch == null || !is(batch, "academicYearId", academicYearId)) {
            return reply;
        }
        for (JsonObject s : Store.page(store.batchStudents(schoolId, batchId), p.getInt("start"), p.getInt("end"))) {
            reply.add(store.studentCard(s));
        }
        return reply;
    }

    private static JsonObject getStudentById(Params p) {
        long schoolId = p.getLong("schoolId");
        long studentId = p.getLong("studentId");
        String status = p.getString("status");
        JsonObject s = student(p.store(), studentId);
        if (!is(s, "schoolId", schoolId) || !text(s, "status").equals(status)) {
            throw new IllegalArgumentException("No Student exists with the key {schoolId=" + schoolId + ", studentId=" + studentId
                    + ", status=" + status + "}");
        }
        return Store.pick(s, "fullName", "registrationId", "bloodType", "dateOfBirth", "dateOfEnroll", "emailAddress",
                "isMale", "religion", "rollNo");
    }

    private static JsonArray findByJsonPerson(Params p) {
        long personId = p.getLong("personId");
        String personType = p.getString("personType");
        List<JsonObject> rows = p.store().where("studentAddresses", a -> is(a, "personId", personId)
                && text(a, "personType").equals(personType));
        JsonArray reply = new JsonArray();
        for (JsonObject a : Store.page(rows, p.getInt("start"), p.getInt("end"))) {
            JsonObject entry = a.deepCopy();
            entry.remove("personId");
            entry.remove("personType");
            reply.add(entry);
        }
        return reply;
    }

    private static List<Long> guardianIds(Store store, long studentId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject link : store.where("studentGuardians", l -> is(l, "studentId", studentId))) {
            ids.add(link.get("guardianId").getAsLong());
        }
        return ids;
    }

    /** Other students who share a guardian with the student. */
    private static JsonArray getSiblingById(Params p) {
        Store store = p.store();
        long studentId = p.getLong("studentId");
        student(store, studentId);
        List<Long> guardians = guardianIds(store, studentId);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray reply = new JsonArray();
        for (JsonObject s : store.list("students")) {
            long siblingId = s.get("studentId").getAsLong();
            if (siblingId == studentId || guardianIds(store, siblingId).stream().noneMatch(guardians::contains)) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("studentId", siblingId);
            entry.add("studentFullName", s.get("fullName"));
            entry.addProperty("dateOfBirth", dateFormat.format(new Date(s.get("dateOfBirth").getAsLong())));
            entry.add("registrationId", s.get("registrationId"));
            JsonObject primary = null;
            for (JsonObject link : store.where("studentGuardians", l -> is(l, "studentId", siblingId) && l.get("isPrimaryContact").getAsBoolean())) {
                primary = store.find("guardians", "guardianId", link.get("guardianId").getAsLong());
            }
            entry.addProperty("primaryContactNo", primary == null ? "" : text(primary, "mobilePhno"));
            entry.addProperty("primaryContactPerson", primary == null ? "" : text(primary, "guardianName"));
            JsonObject batch = store.batch(s.get("schoolId").getAsLong(), s.get("batchId").getAsLong());
            entry.addProperty("batches", batch == null ? "" : text(batch, "batchName"));
            entry.addProperty("relationship", s.get("isMale").getAsBoolean() ? "Brother" : "Sister");
            reply.add(entry);
        }
        return reply;
    }

    private static JsonArray findGuardians(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long studentId = p.getLong("studentId");
        JsonArray reply = new JsonArray();
        for (JsonObject link : store.where("studentGuardians", l -> is(l, "studentId", studentId))) {
            JsonObject guardian = store.find("guardians", "guardianId", link.get("guardianId").getAsLong());
            if (guardian == null || !is(guardian, "schoolId", schoolId)) {
                continue;
            }
            JsonObject entry = guardian.deepCopy();
            entry.remove("schoolId");
            entry.addProperty("profilePic", store.url(text(guardian, "profilePic")));
            entry.add("relationship", link.get("relationship"));
            entry.add("isPickupPerson", link.get("isPickupPerson"));
            entry.add("isPrimaryContact", link.get("isPrimaryContact"));
            reply.add(entry);
        }
        return reply;
    }

    /** The student's classes, this year's first, each with its subjects and their teachers. */
    private static JsonArray findClassesByStudent(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        JsonObject student = student(store, p.getLong("studentId"));
        List<Long> batchIds = new ArrayList<>();
        batchIds.add(student.get("batchId").getAsLong());
        for (JsonObject former : store.where("studentFormerBatches", f -> is(f, "studentId", student.get("studentId").getAsLong()))) {
            batchIds.add(former.get("batchId").getAsLong());
        }
        JsonArray reply = new JsonArray();
        for (long batchId : batchIds) {
            JsonObject batch = store.batch(schoolId, batchId);
            if (batch == null) {
                continue;
            }
            JsonObject year = store.find("academicYears", "academicYearId", batch.get("academicYearId").getAsLong());
            JsonArray subjects = new JsonArray();
            for (JsonObject taught : store.where("batchSubjectTeachers", t -> is(t, "batchId", batchId))) {
                JsonObject subject = store.find("subjects", "subjectId", taught.get("subjectId").getAsLong());
                List<String> teachers = new ArrayList<>();
                for (JsonElement teacherId : taught.getAsJsonArray("teacherIds")) {
                    JsonObject teacher = store.find("teachers", "teacherId", teacherId.getAsLong());
                    if (teacher != null) {
                        teachers.add(text(teacher, "fullName"));
                    }
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("subjectName", text(subject, "subjectName"));
                entry.addProperty("teacherNames", String.join(", ", teachers));
                subjects.add(entry);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("ayname", year == null ? "" : text(year, "academicYearName"));
            entry.add("batchName", batch.get("batchName"));
            entry.add("SubjectAndTeachers", subjects);
            reply.add(entry);
        }
        return reply;
    }
}

// Part of the school server stand-in: leave, roll call and QR attendance (/fsdatamodule.attstudents/*,
// /fsdatamodule.studentleave/*, /starapi.jsonstuleavemanagement/*, /starapi.jsonstudentattendance/*,
// /starapi.starcommonapi/has-qr-roll-call-permission). Tables: "attendance" {studentId, batchId, date,
// attStatus 1 present | 2 absent | 3 leave, by "rollcall" | "qr", pending: a QR entry not yet submitted},
// "holidays" {schoolId, date, title}, "leaves" {leaveId, uuid, schoolId, batchId, studentId, leaveType,
// leaveStatus, description, startDate, endDate}, "qrRollCallPermissions" {schoolId, personId, personType};
// dates "yyyy-MM-dd". The app sends days as "dd/MM/yyyy" or as epoch ms and reads them as epoch ms.
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class AttendanceMethods {

    // leave status codes as strings.xml status_workflow_*
    static final String PENDING = "P";
    static final String APPROVED = "A";
    static final String REJECTED = "R";

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static void register(SchoolServer server) {
        server.register("/starapi.jsonstuleavemanagement/get-stuent-leave-for-management", AttendanceMethods::leavesForManagement);
        server.register("/fsdatamodule.studentleave/approve-or-reject-leave", AttendanceMethods::approveOrRejectLeave);
        server.register("/fsdatamodule.attstudents/is-it-holiday", p -> p.store().isHoliday(p.getLong("batchId"), appDate(p.getString("attendanceDate"))));
        server.register("/fsdatamodule.attstudents/is-today-holiday", p -> p.store().isHoliday(p.getLong("batchId"), LocalDate.now()));
        server.register("/fsdatamodule.attstudents/is-pending", AttendanceMethods::isPending);
        server.register("/fsdatamodule.attstudents/has-pending-leave-today", p -> !pendingLeaves(p.store(), p.getLong("batchId"), null, LocalDate.now()).isEmpty());
        server.register("/starapi.jsonstudentattendance/get-student-attendance-list", AttendanceMethods::studentAttendanceList);
        server.register("/starapi.jsonstudentattendance/add-student-list-attendance", AttendanceMethods::addStudentListAttendance);
        server.register("/starapi.jsonstudentattendance/find-today-class-attendance", p -> todayRows(p, false));
        server.register("/starapi.jsonstudentattendance/find-today-pending-stu-att-collection", AttendanceMethods::todayPendingCollection);
        server.register("/starapi.jsonstudentattendance/qr-attendance-scan", AttendanceMethods::qrAttendanceScan);
        server.register("/starapi.starcommonapi/has-qr-roll-call-permission", AttendanceMethods::hasQrRollCallPermission);
    }

    static LocalDate appDate(String ddMMyyyy) {
        return LocalDate.parse(ddMMyyyy, APP_DATE);
    }

    /** The batch's leaves in the status that cover the day; of one student only when studentId is given. */
    static List<JsonObject> leavesOn(Store store, long batchId, Long studentId, LocalDate day, String status) {
        return store.where("leaves", l -> l.get("batchId").getAsLong() == batchId
                && (studentId == null || l.get("studentId").getAsLong() == studentId)
                && l.get("leaveStatus").getAsString().equals(status)
                && !day.isBefore(Store.date(l, "startDate")) && !day.isAfter(Store.date(l, "endDate")));
    }

    static List<JsonObject> pendingLeaves(Store store, long batchId, Long studentId, LocalDate day) {
        return leavesOn(store, batchId, studentId, day, PENDING);
    }

    /** The student's attendance entry of the day (pending or not), or null. */
    static JsonObject entry(Store store, long studentId, LocalDate day) {
        List<JsonObject> rows = store.where("attendance", a -> a.get("studentId").getAsLong() == studentId && Store.date(a, "date").equals(day));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One student's roll call row for the day, as the app reads it. */
    static JsonObject attendanceRow(Store store, JsonObject student, LocalDate day) {
        long studentId = student.get("studentId").getAsLong();
        long batchId = student.get("batchId").getAsLong();
        JsonObject entry = entry(store, studentId, day);
        String fullName = student.get("fullName").getAsString();
        int space = fullName.indexOf(' ');
        JsonObject row = new JsonObject();
        row.addProperty("studentId", studentId);
        row.add("stuRegistrationId", student.get("registrationId"));
        row.addProperty("stuFirstName", space < 0 ? fullName : fullName.substring(0, space));
        row.addProperty("stuLastName", space < 0 ? "" : fullName.substring(space + 1));
        row.addProperty("stuFullName", fullName);
        row.addProperty("attStatus", entry == null ? 0 : entry.get("attStatus").getAsInt());
        row.addProperty("isAlreadyRecord", entry != null && !entry.get("pending").getAsBoolean());
        row.addProperty("isApproveLeave", !leavesOn(store, batchId, studentId, day, APPROVED).isEmpty());
        row.addProperty("isLeaveApprovalPending", !pendingLeaves(store, batchId, studentId, day).isEmpty());
        row.addProperty("profilePicSrc", store.url(student.get("profilePic").getAsString()));
        return row;
    }

    private static JsonArray leavesForManagement(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long batchId = p.getLong("batchId");
        String status = p.getString("leaveStatus");
        List<JsonObject> leaves = store.where("leaves", l -> l.get("schoolId").getAsLong() == schoolId
                && l.get("batchId").getAsLong() == batchId && l.get("leaveStatus").getAsString().equals(status));
        leaves.sort(Comparator.comparing((JsonObject l) -> l.get("startDate").getAsString()).thenComparing(l -> l.get("leaveId").getAsLong()));
        JsonArray reply = new JsonArray();
        for (JsonObject leave : leaves) {
            JsonObject student = store.find("students", "studentId", leave.get("studentId").getAsLong());
            JsonObject row = Store.pick(leave, "leaveId", "uuid", "leaveType", "leaveStatus", "description");
            row.add("studentName", student.get("fullName"));
            row.addProperty("startDate", Store.millis(Store.date(leave, "startDate")));
            row.addProperty("endDate", Store.millis(Store.date(leave, "endDate")));
            reply.add(row);
        }
        return reply;
    }

    /** Stores every decision, or none: each leave must be pending and of a batch the person is in charge of. */
    private static int approveOrRejectLeave(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long personId = p.getLong("personId");
        JsonObject decisions = p.getObject("leaveStatusMap");
        if (decisions.size() == 0 || p.getInt("personType") != Store.PERSON_TYPE_TEACHER) {
            return Store.ERROR;
        }
        List<JsonObject> leaves = new ArrayList<>();
        for (String leaveId : decisions.keySet()) {
            JsonObject leave = store.find("leaves", "leaveId", Long.parseLong(leaveId));
            String decision = decisions.get(leaveId).getAsString();
            if (leave == null || leave.get("schoolId").getAsLong() != schoolId
                    || !PENDING.equals(leave.get("leaveStatus").getAsString())
                    || !(APPROVED.equals(decision) || REJECTED.equals(decision))
                    || !store.isTeacherInCharge(schoolId, personId, leave.get("batchId").getAsLong())) {
                return Store.ERROR;
            }
            leaves.add(leave);
        }
        String modifiedDate = appDate(p.getString("modifiedDate")).toString();
        for (JsonObject leave : leaves) {
            leave.addProperty("leaveStatus", decisions.get(leave.get("leaveId").getAsString()).getAsString());
            leave.addProperty("modifiedDate", modifiedDate);
            leave.addProperty("modifiedBy", personId);
        }
        return Store.SUCCESS;
    }

    private static boolean isPending(Params p) {
        LocalDate day = appDate(p.getString("attendanceDate"));
        long batchId = p.getLong("batchId");
        for (JsonElement studentId : p.getArray("studentIds")) {
            if (!pendingLeaves(p.store(), batchId, studentId.getAsLong(), day).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray studentAttendanceList(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long batchId = p.getLong("batchId");
        LocalDate day = appDate(p.getString("attendanceDate"));
        JsonObject batch = store.batch(schoolId, batchId);
        JsonArray reply = new JsonArray();
        if (batch == null || batch.get("academicYearId").getAsLong() != p.getLong("academicYearId")) {
            return reply;
        }
        for (JsonObject student : store.batchStudents(schoolId, batchId)) {
            reply.add(attendanceRow(store, student, day));
        }
        return reply;
    }

    /**
     * The teacher in charge records the day: a pending QR entry becomes recorded with the given
     * status, other students get a roll call entry; status 0 (no mark) stores nothing. Refused on a
     * holiday, for a student of another batch or one already recorded that day.
     */
    private static JsonObject addStudentListAttendance(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long batchId = p.getLong("batchId");
        LocalDate day = Instant.ofEpochMilli(p.getLong("attendanceDate")).atZone(ZoneId.systemDefault()).toLocalDate();
        JsonArray studentIds = p.getArray("studentIds");
        JsonArray statuses = p.getArray("attStatus");
        if (!store.isTeacherInCharge(schoolId, p.getLong("teacherId"), batchId) || store.isHoliday(batchId, day)
                || studentIds.size() != statuses.size()) {
            return Store.result(Store.ERROR);
        }
        for (int i = 0; i < studentIds.size(); i++) {
            JsonObject student = store.find("students", "studentId", studentIds.get(i).getAsLong());
            int status = statuses.get(i).getAsInt();
            JsonObject entry = student == null ? null : entry(store, student.get("studentId").getAsLong(), day);
            if (student == null || student.get("batchId").getAsLong() != batchId || status < 0 || status > 3
                    || (entry != null && !entry.get("pending").getAsBoolean())) {
                return Store.result(Store.ERROR);
            }
        }
        for (int i = 0; i < studentIds.size(); i++) {
            long studentId = studentIds.get(i).getAsLong();
            if (statuses.get(i).getAsInt() == 0) {
                continue;
            }
            JsonObject entry = entry(store, studentId, day);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("studentId", studentId);
                entry.addProperty("batchId", batchId);
                entry.addProperty("date", day.toString());
                entry.addProperty("by", "rollcall");
                store.array("attendance").add(entry);
            }
            entry.addProperty("attStatus", statuses.get(i).getAsInt());
            entry.addProperty("pending", false);
        }
        return Store.result(Store.SUCCESS);
    }

    /** Rows of the batch's students with an entry today: the recorded ones, or the pending ones. */
    private static JsonArray todayRows(Params p, boolean pending) {
        Store store = p.store();
        LocalDate today = LocalDate.now();
        JsonArray rows = new JsonArray();
        for (JsonObject student : store.batchStudents(p.getLong("schoolId"), p.getLong("batchId"))) {
            JsonObject entry = entry(store, student.get("studentId").getAsLong(), today);
            if (entry != null && entry.get("pending").getAsBoolean() == pending) {
                rows.add(attendanceRow(store, student, today));
            }
        }
        return rows;
    }

    /** [{attendanceDate, count}, today's pending QR rows]. */
    private static JsonArray todayPendingCollection(Params p) {
        JsonArray rows = todayRows(p, true);
        JsonObject summary = new JsonObject();
        summary.addProperty("attendanceDate", Store.millis(LocalDate.now()));
        summary.addProperty("count", rows.size());
        JsonArray reply = new JsonArray();
        reply.add(summary);
        reply.add(rows);
        return reply;
    }

    static boolean hasQrPermission(Store store, long schoolId, long personId, int personType) {
        return !store.where("qrRollCallPermissions", q -> q.get("schoolId").getAsLong() == schoolId
                && q.get("personId").getAsLong() == personId && q.get("personType").getAsInt() == personType).isEmpty();
    }

    private static JsonObject hasQrRollCallPermission(Params p) {
        JsonObject result = new JsonObject();
        result.addProperty("hasQrRollCallPermission",
                hasQrPermission(p.store(), p.getLong("schoolId"), p.getLong("teacherId"), p.getInt("personType")));
        return result;
    }

    /**
     * A scanned student's card: records the student present today, pending until the teacher in
     * charge submits the day. Refused (result 0) for an unknown code, a scanner without QR
     * permission, a holiday, or a student who already has an entry today.
     */
    private static JsonObject qrAttendanceScan(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        String uuid = p.getString("uuid");
        LocalDate today = LocalDate.now();
        List<JsonObject> found = store.where("students", s -> s.get("schoolId").getAsLong() == schoolId && s.get("uuid").getAsString().equalsIgnoreCase(uuid));
        JsonObject result = Store.result(Store.ERROR);
        result.addProperty("name", "");
        result.addProperty("batches", "");
        if (found.isEmpty()) {
            return result;
        }
        JsonObject student = found.get(0);
        long studentId = student.get("studentId").getAsLong();
        long batchId = student.get("batchId").getAsLong();
        if (!hasQrPermission(store, schoolId, p.getLong("teacherId"), p.getInt("personType"))
                || store.isHoliday(batchId, today) || entry(store, studentId, today) != null) {
            return result;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("studentId", studentId);
        entry.addProperty("batchId", batchId);
        entry.addProperty("date", today.toString());
        entry.addProperty("attStatus", 1);
        entry.addProperty("by", "qr");
        entry.addProperty("pending", true);
        store.array("attendance").add(entry);
        result.addProperty("result", Store.SUCCESS);
        result.add("name", student.get("fullName"));
        result.add("batches", store.batch(schoolId, batchId).get("batchName"));
        return result;
    }
}

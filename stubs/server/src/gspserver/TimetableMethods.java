// Part of the school server stand-in: timetables. A class (batch) has timetables (tables
// "timetables": status and school days); each has its periods, breaks included ("timetablePeriods"),
// and each period is given a subject and teacher per day ("timetableAssigns", "timetableSubjects").
// The class calls read the class's timetable in progress; the teacher call reads every timetable of
// the school with the status asked for.
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class TimetableMethods {

    static void register(SchoolServer server) {
        server.register("/starapi.jsontimetableday/get-timetable-day", p -> {
            JsonObject timetable = current(p.store(), p.getLong("batchId"));
            return timetable == null ? new JsonArray() : timetable.getAsJsonArray("days");
        });

        server.register("/starapi.jsontimetabledetail/get-timetable-detail-list", p -> {
            JsonArray result = new JsonArray();
            for (JsonObject period : periods(p.store(), current(p.store(), p.getLong("batchId")))) {
                result.add(period(period));
            }
            return result;
        });

        server.register("/starapi.jsontimetabledetail/get-timetable-detail-by-day-list", p -> {
            Store store = p.store();
            JsonObject timetable = current(store, p.getLong("batchId"));
            String day = p.getString("day");
            JsonArray result = new JsonArray();
            if (timetable == null || !hasDay(timetable, day)) {
                return result;
            }
            for (JsonObject period : periods(store, timetable)) {
                JsonObject row = period(period);
                JsonObject assign = assign(store, period.get("timetableDetailId").getAsLong(), day);
                long subjectId = assign == null ? 0 : assign.get("subjectId").getAsLong();
                long teacherId = assign == null ? 0 : assign.get("teacherId").getAsLong();
                JsonObject teacher = store.find("teachers", "teacherId", teacherId);
                row.addProperty("subjectId", subjectId);
                row.addProperty("subjectName", period.get("isBreak").getAsBoolean()
                        ? period.get("periodName").getAsString() : subjectName(store, subjectId));
                row.addProperty("teacherId", teacherId);
                row.addProperty("teacherName", teacher == null ? "" : teacher.get("fullName").getAsString());
                result.add(row);
            }
            return result;
        });

        server.register("/starapi.jsontimetableassign/get-timetable-assign-data", p -> {
            JsonObject assign = assign(p.store(), p.getLong("timetableDtlId"), p.getString("day"));
            JsonObject period = p.store().find("timetablePeriods", "timetableDetailId", p.getLong("timetableDtlId"));
            JsonObject timetable = period == null ? null
                    : p.store().find("timetables", "batchTimetableId", period.get("batchTimetableId").getAsLong());
            if (timetable == null || timetable.get("batchId").getAsLong() != p.getLong("batchId")) {
                assign = null;
            }
            long subjectId = assign == null ? 0 : assign.get("subjectId").getAsLong();
            JsonObject result = new JsonObject();
            result.addProperty("subjectId", subjectId);
            result.addProperty("subjectName", subjectName(p.store(), subjectId));
            return result;
        });

        server.register("/starapi.jsontimetablebyteacher/get-timetabe-by-day", p -> {
            Store store = p.store();
            long schoolId = p.getLong("schoolId");
            long teacherId = p.getLong("teacherId");
            String day = p.getString("timetableDay");
            String status = p.getString("batchTimetableStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject timetable : store.where("timetables", t -> t.get("schoolId").getAsLong() == schoolId
                    && t.get("status").getAsString().equals(status) && hasDay(t, day))) {
                JsonObject batch = store.find("batches", "batchId", timetable.get("batchId").getAsLong());
                for (JsonObject period : periods(store, timetable)) {
                    JsonObject assign = assign(store, period.get("timetableDetailId").getAsLong(), day);
                    if (assign == null || assign.get("teacherId").getAsLong() != teacherId) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("startTime", period.get("startTime").getAsString());
                    row.addProperty("endTime", period.get("endTime").getAsString());
                    row.addProperty("subject", subjectName(store, assign.get("subjectId").getAsLong()));
                    row.addProperty("batch", batch == null ? "" : batch.get("batchName").getAsString());
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing(row -> row.get("startTime").getAsString()));
            JsonArray result = new JsonArray();
            rows.forEach(result::add);
            return result;
        });
    }

    /** The class's timetable in progress, or null. */
    private static JsonObject current(Store store, long batchId) {
        List<JsonObject> rows = store.where("timetables", t -> t.get("batchId").getAsLong() == batchId
                && Store.IN_PROGRESS.equals(t.get("status").getAsString()));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean hasDay(JsonObject timetable, String day) {
        for (JsonElement d : timetable.getAsJsonArray("days")) {
            if (d.getAsString().equals(day)) {
                return true;
            }
        }
        return false;
    }

    /** The timetable's periods in time order (none for no timetable). */
    private static List<JsonObject> periods(Store store, JsonObject timetable) {
        long id = timetable == null ? -1 : timetable.get("batchTimetableId").getAsLong();
        List<JsonObject> rows = store.where("timetablePeriods", r -> r.get("batchTimetableId").getAsLong() == id);
        rows.sort(Comparator.comparing(r -> r.get("startTime").getAsString()));
        return rows;
    }

    private static JsonObject period(JsonObject period) {
        return Store.pick(period, "timetableDetailId", "periodName", "startTime", "endTime", "isBreak");
    }

    /** The subject and teacher given to the period on the day, or null. */
    private static JsonObject assign(Store store, long timetableDetailId, String day) {
        List<JsonObject> rows = store.where("timetableAssigns", r -> r.get("timetableDetailId").getAsLong() == timetableDetailId
                && r.get("day").getAsString().equals(day));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String subjectName(Store store, long subjectId) {
        JsonObject subject = store.find("timetableSubjects", "subjectId", subjectId);
        return subject == null ? "" : subject.get("subjectName").getAsString();
    }
}

// Part of the school server stand-in: attendance reports, computed from the stored attendance
// (roll calls and submitted QR scans; pending QR entries are left out) and the school's holidays.
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class ReportMethods {

    static void register(SchoolServer server) {
        // One row per active student of the batch for a month (0-based), rows start..end (end included).
        server.register("/starapi.jsonstuattreport/get-student-attendance-report-list", p -> {
            long schoolId = p.getLong("schoolId");
            long batchId = p.getLong("batchId");
            YearMonth month = YearMonth.of(p.getInt("year"), p.getInt("month") + 1);
            Store store = p.store();
            JsonObject batch = store.batch(schoolId, batchId);
            Set<LocalDate> holidays = holidays(store, schoolId, month);
            List<JsonObject> students = store.batchStudents(schoolId, batchId);

            JsonArray rows = new JsonArray();
            // this report's end is inclusive; Store.page's end is not
            for (JsonObject student : Store.page(students, p.getInt("start"), p.getInt("end") + 1)) {
                int[] counts = new int[4];
                for (int status : days(store, student.get("studentId").getAsLong(), batchId, month, holidays).values()) {
                    counts[status]++;
                }
                int total = counts[1] + counts[2] + counts[3];
                JsonObject row = new JsonObject();
                row.add("studentId", student.get("studentId"));
                row.add("stuFullName", student.get("fullName"));
                row.add("registrationId", student.get("registrationId"));
                row.addProperty("profilePic", store.url(student.get("profilePic").getAsString()));
                row.addProperty("batchId", batchId);
                row.addProperty("batchName", batch == null ? "" : batch.get("batchName").getAsString());
                row.addProperty("pCount", counts[1]);
                row.addProperty("aCount", counts[2]);
                row.addProperty("lCount", counts[3]);
                // As the app shows a student's month: present days of all recorded days, 100 with none.
                row.addProperty("percentageAtt", total == 0 ? 100 : counts[1] * 100 / total);
                row.addProperty("attendanceDate", Store.millis(month.atDay(1)));
                row.addProperty("isHoliday", holidays.contains(month.atDay(1)));
                rows.add(row);
            }
            return rows;
        });

        // One student's month (0-based): each holiday, and each recorded day's status, by date.
        server.register("/starapi.jsonstuattreport/get-student-details-attendance-report-by-month", p -> {
            YearMonth month = YearMonth.of(p.getInt("year"), p.getInt("month") + 1);
            Set<LocalDate> holidays = holidays(p.store(), p.getLong("schoolId"), month);
            Map<LocalDate, Integer> days = days(p.store(), p.getLong("studentId"), p.getLong("batchId"), month, holidays);
            for (LocalDate holiday : holidays) {
                days.put(holiday, 0);
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<LocalDate, Integer> day : days.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("attendanceDate", Store.millis(day.getKey()));
                row.addProperty("isHoliday", holidays.contains(day.getKey()));
                row.addProperty("attStatus", day.getValue());
                rows.add(row);
            }
            return rows;
        });
    }

    /** The school's holidays in the month. */
    private static Set<LocalDate> holidays(Store store, long schoolId, YearMonth month) {
        return store.holidays(schoolId).subSet(month.atDay(1), true, month.atEndOfMonth(), true);
    }

    /**
     * The student's status (1 present, 2 absent, 3 leave) on each recorded day of the month that is
     * not a holiday; of two entries for one day the later stored one counts.
     */
    private static Map<LocalDate, Integer> days(Store store, long studentId, long batchId, YearMonth month,
                                                Set<LocalDate> holidays) {
        Map<LocalDate, Integer> days = new TreeMap<>();
        for (JsonObject row : store.where("attendance", a -> a.get("studentId").getAsLong() == studentId
                && a.get("batchId").getAsLong() == batchId
                && !(a.has("pending") && a.get("pending").getAsBoolean()))) {
            LocalDate date = Store.date(row, "date");
            int status = row.get("attStatus").getAsInt();
            if (YearMonth.from(date).equals(month) && !holidays.contains(date) && status >= 1 && status <= 3) {
                days.put(date, status);
            }
        }
        return days;
    }
}

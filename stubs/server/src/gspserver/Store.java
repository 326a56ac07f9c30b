// Part of the school server stand-in: its data store, a fresh copy of stubs/server/data/*.json
// (one top-level array per table; files merge their tables), kept in memory with what the app
// writes, and its files: the seeded stubs/server/files/ and the uploads of this run; with the
// lookups, codes and reply shapes that the *Methods classes share.
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.function.Predicate;

public class Store {

    // Codes shared by the methods: the app's gsp_success_code / gsp_error_code_general, the person
    // type of a teacher, and the status of work still going on (a timetable in use, a month's
    // assessment not yet acknowledged).
    static final int SUCCESS = 1;
    static final int ERROR = 0;
    static final int PERSON_TYPE_TEACHER = 3;
    static final String IN_PROGRESS = "in_progress";

    private static final Path HOME = Paths.get(System.getProperty("gsp.server.home", "stubs/server"));

    private final JsonObject data = new JsonObject();
    private final String baseUrl;
    private final Path uploads;
    private long nextId = 900000;

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(HOME.resolve("data"), "*.json")) {
            for (Path file : files) {
                JsonObject tables = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                    array(table.getKey()).addAll(table.getValue().getAsJsonArray());
                }
            }
            uploads = Files.createTempDirectory("gsp-uploads");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The table's rows, to read or change in place. */
    public JsonArray array(String table) {
        if (!data.has(table)) {
            data.add(table, new JsonArray());
        }
        return data.getAsJsonArray(table);
    }

    public List<JsonObject> list(String table) {
        return where(table, row -> true);
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> condition) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : array(table)) {
            if (condition.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose key holds the number, or null. */
    public JsonObject find(String table, String key, long value) {
        List<JsonObject> rows = where(table, row -> is(row, key, value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Whether the row's key holds the number. */
    public static boolean is(JsonObject row, String key, long value) {
        return row.has(key) && row.get(key).getAsLong() == value;
    }

    /** The row's text under the key, "" when missing or null. */
    public static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** A new object with the row's values of the keys, as the app reads them. */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            picked.add(key, row.get(key));
        }
        return picked;
    }

    /** {"result": code}, the reply of the calls that write. */
    public static JsonObject result(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", code);
        return reply;
    }

    /** {"count": n}, the reply of the count calls. */
    public static JsonObject count(int n) {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", n);
        return reply;
    }

    // --- the school's classes, students and days

    /** A batch (class) of the school, of this year (batches) or a former one (formerBatches), or null. */
    public JsonObject batch(long schoolId, long batchId) {
        JsonObject batch = find("batches", "batchId", batchId);
        if (batch == null) {
            batch = find("formerBatches", "batchId", batchId);
        }
        return batch != null && is(batch, "schoolId", schoolId) ? batch : null;
    }

    /** Whether the teacher is the teacher in charge of the school's batch. */
    public boolean isTeacherInCharge(long schoolId, long teacherId, long batchId) {
        JsonObject batch = batch(schoolId, batchId);
        return batch != null && is(batch, "teacherInChargeId", teacherId);
    }

    /** The active students of the school's batch, in table order. */
    public List<JsonObject> batchStudents(long schoolId, long batchId) {
        return where("students", s -> is(s, "schoolId", schoolId) && is(s, "batchId", batchId)
                && "active".equals(text(s, "status")));
    }

    /** A student as the app's student lists show one: {studentId, registrationId, fullName, profilePic URL}. */
    public JsonObject studentCard(JsonObject student) {
        JsonObject card = pick(student, "studentId", "registrationId", "fullName");
        card.addProperty("profilePic", url(text(student, "profilePic")));
        return card;
    }

    /** The school's holidays (table "holidays"), in date order. */
    public NavigableSet<LocalDate> holidays(long schoolId) {
        NavigableSet<LocalDate> dates = new TreeSet<>();
        for (JsonObject holiday : where("holidays", h -> is(h, "schoolId", schoolId))) {
            dates.add(date(holiday, "date"));
        }
        return dates;
    }

    /** Whether the day is a holiday of the batch's school (false for an unknown batch). */
    public boolean isHoliday(long batchId, LocalDate day) {
        JsonObject batch = find("batches", "batchId", batchId);
        return batch != null && holidays(batch.get("schoolId").getAsLong()).contains(day);
    }

    /** The row's day under the key, stored as "yyyy-MM-dd". */
    public static LocalDate date(JsonObject row, String key) {
        return LocalDate.parse(row.get(key).getAsString());
    }

    /** The day's start in this machine's zone, in epoch ms, as the app reads days. */
    public static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Rows start (inclusive) to end (exclusive), as the portal pages them. */
    public static <T> List<T> page(List<T> rows, int start, int end) {
        int from = Math.max(0, Math.min(start, rows.size()));
        return rows.subList(from, Math.max(from, Math.min(end, rows.size())));
    }

    public long nextId() {
        return nextId++;
    }

    /** The address under which this server serves a file that the data names. */
    public String url(String fileName) {
        return fileName == null || fileName.isEmpty() ? "" : baseUrl + "/files/" + fileName;
    }

    /** Keeps an uploaded file; returns the name under which url() and file() know it. */
    public String saveUpload(String fileName, byte[] bytes) throws IOException {
        String name = "uploads/" + nextId() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(name.substring("uploads/".length())), bytes);
        return name;
    }

    public Path file(String name) {
        Path file = name.startsWith("uploads/") ? uploads.resolve(name.substring("uploads/".length())) : HOME.resolve("files").resolve(name);
        return !name.contains("..") && Files.isRegularFile(file) ? file : null;
    }
}

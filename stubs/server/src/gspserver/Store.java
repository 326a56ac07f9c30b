// Part of the school server stand-in: its data store, a fresh copy of stubs/server/data/*.json
// (one top-level array per table; files merge their tables), kept in memory with what the app
// writes, and its files: the seeded stubs/server/files/ and the uploads of this run.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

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
        List<JsonObject> rows = where(table, row -> row.has(key) && row.get(key).getAsLong() == value);
        return rows.isEmpty() ? null : rows.get(0);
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

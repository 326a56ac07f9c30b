// Part of the school server stand-in: one call's parameters, as JSON (invoke) or form fields and
// files (multipart upload), with the signed-in user and the store.
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class Params {

    /** A file sent with an upload. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private final JsonObject values;
    private final JsonObject user;
    private final Store store;
    final Map<String, Upload> uploads = new HashMap<>();

    public Params(JsonObject values, JsonObject user, Store store) {
        this.values = values;
        this.user = user;
        this.store = store;
    }

    private JsonElement value(String name) {
        JsonElement value = values.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Missing parameter " + name);
        }
        return value;
    }

    public long getLong(String name) {
        return value(name).getAsLong();
    }

    public int getInt(String name) {
        return value(name).getAsInt();
    }

    public boolean getBoolean(String name) {
        return value(name).getAsBoolean();
    }

    /** Text, or null where the app sent none. */
    public String getString(String name) {
        JsonElement value = value(name);
        return value.isJsonNull() ? null : value.getAsString();
    }

    /** A JSON array, sent as one or as its text. */
    public JsonArray getArray(String name) {
        JsonElement value = value(name);
        return value.isJsonArray() ? value.getAsJsonArray() : JsonParser.parseString(value.getAsString()).getAsJsonArray();
    }

    /** A JSON object, sent as one or as its text. */
    public JsonObject getObject(String name) {
        JsonElement value = value(name);
        return value.isJsonObject() ? value.getAsJsonObject() : JsonParser.parseString(value.getAsString()).getAsJsonObject();
    }

    /** The file sent under the name, or null. */
    public Upload getUpload(String name) {
        return uploads.get(name);
    }

    public JsonObject user() {
        return user;
    }

    /** The signed-in user's teacher row, or null when the user is no teacher. */
    public JsonObject teacher() {
        return store.find("teachers", "userId", user.get("userId").getAsLong());
    }

    public Store store() {
        return store;
    }
}

// Stand-in for the school's portal server (it can't be had here): answers the app's JSON web-service
// calls (/api/jsonws/invoke and multipart uploads to /api/jsonws/<service>/<method>) with Basic
// authentication by screen name, from a data store seeded from stubs/server/data/*.json, and serves
// the files that its data names under /files/.
package gspserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {

    public static final int DEFAULT_PORT = 18080;

    /** One remote method: its parameters in, its result (any Gson-serializable value) out. */
    public interface Method {
        Object call(Params params) throws Exception;
    }

    private static SchoolServer running;

    private final Map<String, Method> methods = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String baseUrl;
    // swapped by startFresh() on the test thread, read by the HTTP threads
    private volatile Store store;

    public SchoolServer(int port) throws IOException {
        baseUrl = "http://localhost:" + port;
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/jsonws", this::handleJsonWs);
        http.createContext("/files/", this::handleFile);
        store = new Store(baseUrl);
        UserMethods.register(this);
        NotificationMethods.register(this);
        StudentMethods.register(this);
        TeacherMethods.register(this);
        MessageMethods.register(this);
        AttendanceMethods.register(this);
        ReportMethods.register(this);
        AssessmentMethods.register(this);
        TimetableMethods.register(this);
    }

    /** The server of this process, started on first use, with a fresh copy of the seed data. */
    public static synchronized SchoolServer startFresh() throws IOException {
        if (running == null) {
            running = new SchoolServer(DEFAULT_PORT);
            running.http.start();
        }
        running.store = new Store(running.baseUrl);
        return running;
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = new SchoolServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.http.start();
        System.out.println("School server stand-in listening on " + server.baseUrl);
    }

    public Store store() {
        return store;
    }

    /** Registers a method under its path, e.g. "/user/get-user-by-screen-name". */
    public void register(String path, Method method) {
        methods.put(path, method);
    }

    private void handleJsonWs(HttpExchange exchange) throws IOException {
        try {
            JsonObject user = authenticate(exchange);
            if (user == null) {
                send(exchange, 401, "{\"exception\":\"Authenticated access required\"}");
                return;
            }
            String path = exchange.getRequestURI().getPath().substring("/api/jsonws".length());
            byte[] body = exchange.getRequestBody().readAllBytes();
            JsonElement reply;
            if ("/invoke".equals(path)) {
                JsonArray results = new JsonArray();
                for (JsonElement command : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray()) {
                    Map.Entry<String, JsonElement> call = command.getAsJsonObject().entrySet().iterator().next();
                    results.add(call(call.getKey(), new Params(call.getValue().getAsJsonObject(), user, store)));
                }
                reply = results;
            } else {
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                reply = call(path, Multipart.parse(body, contentType, user, store));
            }
            send(exchange, 200, gson.toJson(reply));
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("exception", e.getClass().getName() + ": " + e.getMessage());
            send(exchange, 200, gson.toJson(error));
        }
    }

    private JsonElement call(String path, Params params) throws Exception {
        Method method = methods.get(path);
        if (method == null) {
            throw new IllegalArgumentException("No JSON web service action with path " + path);
        }
        synchronized (this) {
            return gson.toJsonTree(method.call(params));
        }
    }

    private JsonObject authenticate(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        for (JsonObject user : store.list("users")) {
            if (user.get("screenName").getAsString().equals(credentials[0])
                    && user.get("password").getAsString().equals(credentials.length > 1 ? credentials[1] : "")) {
                return user;
            }
        }
        return null;
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        Path file = store.file(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file == null) {
            send(exchange, 404, "Not found");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}

/*
 * Stand-in of the app's web API, which can't be had here: a small working server on this machine
 * only. It keeps its data in memory, loaded at start from stubs/api/seed.json, answers the actions
 * that the app calls with the shapes that its paths read, and prints a line for each request.
 */
package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {
    /** The credentials that ApiConfig's defaults give. */
    static final String APP_KEY = "vlab-app";
    static final String APP_SECRET = "vlab-secret";
    static final String[] STUDENT_FIELDS = {"institution", "department", "level", "first_name", "last_name",
            "registration_no", "email_address", "password", "gender"};

    private final HttpServer http;
    private final JSONObject data;
    /** One line a request: the verb, the action and what it did. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Starts on this port of this machine, 0 for a free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    private ApiServer(int port) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api/seed.json")), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("web API stand-in on http://localhost:" + port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A table of its data: students, answers, courses, ... */
    public JSONArray table(String name) throws JSONException {
        return data.getJSONArray(name);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
        String form = route.startsWith("POST ")
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        int code = 200;
        String body;
        try {
            JSONObject request = new JSONObject(argument(form, "json"));
            JSONObject auth = request.optJSONObject("Authenticate");
            if (auth == null || !APP_KEY.equals(auth.optString("app_key")) || !APP_SECRET.equals(auth.optString("app_secret"))) {
                code = 401;
                body = say(route, "refused: wrong app key or secret", new JSONObject().put("error", "unauthorized"));
            } else {
                body = answer(route, request.getJSONObject("Payload"));
                if (body == null) {
                    code = 404;
                    body = say(route, "refused: no such action", new JSONObject().put("error", "not found"));
                }
            }
        } catch (JSONException | RuntimeException e) {
            code = 400;
            body = "{\"error\": \"bad request\"}";
            say(route, "refused: " + e);
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private String answer(String route, JSONObject p) throws JSONException {
        switch (route) {
            case "POST students/login.json": {
                JSONObject s = find("students", "registration_no", p.optString("username"));
                JSONArray found = new JSONArray();
                if (s != null && s.getString("password").equals(p.optString("password"))) {
                    JSONObject student = new JSONObject(s.toString());
                    student.remove("password");
                    found.put(new JSONObject().put("Student", student)
                            .put("Institution", find("institutions", "id", s.getString("institution_id")))
                            .put("Department", find("departments", "id", s.getString("department_id"))));
                }
                return say(route, found.length() > 0 ? "found " + p.optString("username") : "no such student or password",
                        new JSONObject().put("response", found));
            }
            case "POST students/register.json":
                return register(route, p);
            case "GET departments.json":
                return list(route, "departments", "Department", "departments", null, null);
            case "GET institutions.json":
                return list(route, "institutions", "Institution", "institutions", null, null);
            case "GET courses.json":
                return list(route, "courses", "Course", "courses", "institution_id", p.optString("institution_id"));
            case "GET course_vlabs.json":
                return list(route, "vlabs", "Vlab", "courseVlabs", "course_id", p.optString("course_id"));
            case "GET quizzes.json":
                return list(route, "quizzes", "Quiz", "quizzes", "course_id", p.optString("course_id"));
            case "GET quiz_questions.json": {
                JSONArray found = new JSONArray();
                JSONArray questions = table("questions");
                for (int i = 0; i < questions.length(); i++) {
                    JSONObject q = questions.getJSONObject(i);
                    if (q.getString("quiz_id").equals(p.optString("quiz_id"))) {
                        JSONObject question = new JSONObject(q.toString());
                        question.remove("QuizAnswer");
                        found.put(new JSONObject().put("QuizQuestion", question).put("QuizAnswer", q.getJSONArray("QuizAnswer")));
                    }
                }
                return say(route, "found " + found.length(), new JSONObject().put("quizQuestions", found));
            }
            case "POST student_quiz_answers/add.json": {
                JSONArray submission = new JSONArray(p.getString("submission"));
                for (int i = 0; i < submission.length(); i++) {
                    JSONObject answer = submission.getJSONObject(i);
                    answer.put("id", String.valueOf(table("answers").length() + 1));
                    table("answers").put(answer);
                }
                return say(route, "stored " + submission.length() + " answers", status("OK", null));
            }
            default:
                return null;
        }
    }

    private String register(String route, JSONObject p) throws JSONException {
        for (String field : STUDENT_FIELDS) {
            if (p.optString(field).isEmpty()) {
                return say(route, "refused: empty " + field, status("ERROR", field + " is empty"));
            }
        }
        JSONObject institution = find("institutions", "name", p.getString("institution"));
        JSONObject department = find("departments", "title", p.getString("department"));
        if (find("students", "registration_no", p.getString("registration_no")) != null) {
            return say(route, "refused: registration_no taken", status("ERROR", "registration_no is taken"));
        }
        if (institution == null || department == null) {
            return say(route, "refused: unknown institution or department", status("ERROR", "unknown institution or department"));
        }
        JSONObject student = new JSONObject().put("id", String.valueOf(table("students").length() + 1))
                .put("institution_id", institution.getString("id")).put("department_id", department.getString("id"));
        for (String field : STUDENT_FIELDS) {
            if (!field.equals("institution") && !field.equals("department")) {
                student.put(field, p.getString(field));
            }
        }
        table("students").put(student);
        return say(route, "stored " + p.getString("registration_no"), status("OK", null));
    }

    /** The rows of a table, each under the wrapper name, with key equal to value where a key is given. */
    private String list(String route, String table, String wrapper, String name, String key, String value) throws JSONException {
        JSONArray rows = table(table);
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (key == null || rows.getJSONObject(i).optString(key).equals(value)) {
                found.put(new JSONObject().put(wrapper, rows.getJSONObject(i)));
            }
        }
        return say(route, "found " + found.length(), new JSONObject().put(name, found));
    }

    private JSONObject find(String table, String key, String value) throws JSONException {
        JSONArray rows = table(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).optString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject status(String status, String message) throws JSONException {
        JSONObject response = new JSONObject().put("status", status);
        if (message != null) {
            response.put("message", message);
        }
        return new JSONObject().put("response", response);
    }

    private String say(String route, String what, JSONObject body) {
        say(route, what);
        return body.toString();
    }

    private void say(String route, String what) {
        String line = route + ": " + what;
        System.out.println("[web API] " + line);
        log.add(line);
    }

    private static String argument(String form, String name) {
        for (String pair : form == null ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("no " + name + " argument");
    }
}

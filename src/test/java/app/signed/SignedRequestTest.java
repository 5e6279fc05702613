/*
 * Checks SignedRequest against the ApiServer that Driver starts for each test, reading the sent
 * JSON from request.json and the answer through parseResponse paths. The expected app_key and
 * app_secret are ApiConfig's defaults, which the server also requires, because Driver overrides
 * only api_base_url.
 */
package app.signed;

import static org.junit.Assert.assertEquals;

import com.alromex.vlab.Driver;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Hashtable;
import java.util.Map;

public class SignedRequestTest extends Driver {

    @Test
    public void thePayloadGoesUnderPayloadAndTheCredentialsUnderAuthenticate() throws Exception {
        Hashtable<String, String> payload = new Hashtable<>();
        payload.put("course_id", "1");
        SignedRequest request = new SignedRequest();
        request.sendRequest(payload, "quizzes.json", "GET");

        JSONObject sent = new JSONObject(request.json);
        assertEquals("1", sent.getJSONObject("Payload").getString("course_id"));
        assertEquals("vlab-app", sent.getJSONObject("Authenticate").getString("app_key"));
        assertEquals("vlab-secret", sent.getJSONObject("Authenticate").getString("app_secret"));
        assertEquals("the caller's table is left as it was", Map.of("course_id", "1"), payload);
        // Mechanics quiz is the first quiz the server finds for course_id 1, wrapped under Quiz in
        // its quizzes array, hence the path /quizzes[0]/Quiz/name.
        assertEquals("Mechanics quiz", request.parseResponse().a("/quizzes[0]/Quiz/name"));
    }

    @Test
    public void getInAnyCaseSendsTheQueryStringAndOtherVerbsTheBody() throws Exception {
        SignedRequest request = new SignedRequest();
        // The server builds its route from the method as received and matches only "GET
        // departments.json", so this log line shows that "gEt" went out upper-cased; 3 is the
        // number of departments the server found.
        request.sendRequest(new Hashtable<>(), "departments.json", "gEt");
        assertEquals("GET departments.json: found 3", api.log.get(api.log.size() - 1));

        Hashtable<String, String> answers = new Hashtable<>();
        answers.put("submission", "[{\"quiz_question_id\": \"1\", \"quiz_answer_id\": \"2\", \"student_id\": \"1\"}]");
        // submission travels as a JSON array inside a string; the server parses it and stores each
        // element, hence "stored 1 answers" for this one-element array.
        request.sendRequest(answers, "student_quiz_answers/add.json", "POST");
        assertEquals("POST student_quiz_answers/add.json: stored 1 answers", api.log.get(api.log.size() - 1));
        assertEquals("OK", request.parseResponse().a("/response/status"));
    }
}

/*
 * Drives the whole app through Driver: each test launches MyApplicationStub under Robolectric
 * against a fresh ApiServer, acts through named components, and checks the form shown, the
 * server's log and tables, and StorageCache. idle advances the main looper's clock, so idle(1500)
 * after a launch lets the splash give way to the next form, which is LoginScreen, or CoursesScreen
 * for a stored student. Tests that need a student call register and then signIn, because
 * registration returns to LoginScreen without signing in. The ids, courses, labs and quizzes
 * asserted come from the seed data that ApiServer loads.
 */
package com.alromex.vlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.codename1.c.c_2;
import com.codename1.c.d_2;
import com.codename1.d.n;
import com.codename1.j.a_2;
import com.codename1.j.b_2;
import com.codename1.j.f_2;
import com.codename1.j.h_2;
import com.codename1.j.i_2;
import com.codename1.j.o;
import com.codename1.j.s;
import com.codename1.j.t;
import com.codename1.j.y;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import storage.StorageCache;

/** One test a job of the app, each run as a user runs it. */
public class AppJobsTest extends Driver {

    @Test
    public void launchShowsTheSplashThenLoginOrTheCoursesOfAStoredStudent() throws Exception {
        launch();
        assertEquals("SplashScreen", form().bb());
        idle(1500);
        assertEquals("LoginScreen", form().bb());
        register("NU/1", "pw", 0);
        signIn("NU/1", "pw");
        // relaunch keeps preferences, so the student that signIn stored sends this second splash
        // to CoursesScreen rather than LoginScreen.
        relaunch();
        assertEquals("SplashScreen", form().bb());
        idle(1500);
        assertEquals("CoursesScreen", form().bb());
    }

    @Test
    public void signInStoresTheStudentOrShowsWhyNot() throws Exception {
        launchToLogin();
        register("NU/2", "pw", 0);
        // Counting the server's log lines shows whether a press sent a request: the empty-field
        // checks must stop the app before any request goes out.
        int requests = api.log.size();
        press("Login");
        assertEquals("both fields empty: nothing is sent", requests, api.log.size());
        type("UsernameTxt", "NU/2");
        press("Login");
        assertEquals("password empty: nothing is sent", requests, api.log.size());

        signIn("NU/2", "wrong");
        // A wrong password gets an empty response array from the server. The app then shows a form
        // titled Error! whose first child is the message and whose second is a button back to
        // LoginScreen, and it stores no student.
        assertEquals("Error!", form().getTitle());
        assertEquals("Login failed. RegNo or password is wrong.", form().children.get(0).getText());
        ((b_2) form().children.get(1)).press();
        assertEquals("LoginScreen", form().bb());
        assertNull(StorageCache.get("student"));

        signIn("NU/2", "pw");
        assertEquals("CoursesScreen", form().bb());
        assertTrue("the password goes in a POST body", api.log.contains("POST students/login.json: found NU/2"));
        // The server gives a new student the id table length plus one, and students starts empty
        // in the seed (the registration test finds a single row), so the first student gets 1.
        assertEquals("1", StorageCache.get("student_id"));
        assertNotNull(StorageCache.get("student"));
    }

    @Test
    public void registerStoresTheStudentOnTheServer() throws Exception {
        launchToLogin();
        press("Register");
        assertEquals("RegisterScreen", form().bb());
        assertEquals(List.of("Northfield University", "Lakeside Polytechnic"), ((t) find("InstitutionCmbx")).model.items);
        assertEquals(List.of("Physics", "Chemistry", "Computer Science"), ((t) find("DeptCmbx")).model.items);
        assertEquals(List.of("100", "200", "300", "400", "500"), ((t) find("LevelCmbx")).model.items);

        fillRegistration("LP/3", "pw", 1);
        ((f_2) find("DeptCmbx")).pick(2);
        ((f_2) find("LevelCmbx")).pick(2);
        press("female");
        press("submit");
        assertEquals("LoginScreen", form().bb());
        // With institution index 1, department index 2 and level index 2, the stored row has
        // institution_id 2, department_id 3 and level 300. The server looks up the picked
        // institution by name and the department by title and stores their ids; it stores the
        // level as picked.
        JSONObject student = api.table("students").getJSONObject(0);
        assertEquals("2", student.getString("institution_id"));
        assertEquals("3", student.getString("department_id"));
        assertEquals("300", student.getString("level"));
        assertEquals("Female", student.getString("gender"));
        assertEquals("Obi", student.getString("last_name"));

        signIn("LP/3", "pw");
        assertEquals("CoursesScreen", form().bb());
        // As in signOutForgetsTheStudent, pick(2) on CoursesScreen signs out back to LoginScreen,
        // where the same registration no is then tried again with another password.
        form().pick(2);
        register("LP/3", "other", 0);
        assertEquals("a taken registration no keeps the screen", "RegisterScreen", form().bb());
        // The refused attempt adds no row, so the table still holds only LP/3.
        assertEquals(1, api.table("students").length());
    }

    @Test
    public void coursesShowTheInstitutionsOwnAndOpenOne() throws Exception {
        launchToLogin();
        register("NU/4", "pw", 0);
        signIn("NU/4", "pw");
        // The server filters courses by the institution_id sent, so only the two courses of the
        // first institution appear; each model item is a Hashtable read by its name key.
        t courses = find("CoursesList2");
        assertEquals(2, courses.model.items.size());
        assertEquals("PHY101 Mechanics", ((Hashtable) courses.model.a(0)).get("name"));
        assertEquals("CHM102 Organic Chemistry", ((Hashtable) courses.model.a(1)).get("name"));

        courses.pick(0);
        assertEquals("SingleCourseScreen", form().bb());
        assertEquals("PHY101 Mechanics", form().getTitle());
        assertEquals("Motion, forces and energy.", find("descriptionTxt").getText());
        assertEquals("3.00", find("unitsTxt").getText());
        assertEquals("Simple pendulum", ((i_2) find("labslist")).children.get(0).getText());
        assertEquals(2, ((i_2) find("labslist")).children.size());
        assertEquals("Mechanics quiz", ((i_2) find("quizList")).children.get(0).getText());

        relaunch();
        // After the relaunch the stored student goes straight to CoursesScreen, so the second
        // course opens without signing in again; for that course the screen must show N/A, 0.00
        // and an empty labslist.
        idle(1500);
        ((t) find("CoursesList2")).pick(1);
        assertEquals("CHM102 Organic Chemistry", form().getTitle());
        assertEquals("N/A", find("descriptionTxt").getText());
        assertEquals("0.00", find("unitsTxt").getText());
        assertTrue(((i_2) find("labslist")).children.isEmpty());
    }

    @Test
    public void aLabOpensItsPageInTheBrowser() throws Exception {
        launchToLogin();
        register("NU/5", "pw", 0);
        signIn("NU/5", "pw");
        ((t) find("CoursesList2")).pick(0);
        ((b_2) ((i_2) find("labslist")).children.get(0)).press();
        assertEquals("PreVlabScreen", form().bb());
        assertEquals("Simple pendulum", form().getTitle());
        assertEquals("Measure the period of a pendulum.", find("vlab_descriptionTxt").getText());
        assertEquals("Change the length and time ten swings.", find("vlab_instructionsTxt").getText());

        press("performVlabBtn");
        assertEquals("vLabScreen", form().bb());
        d_2 browser = (d_2) ((i_2) find("vlabCont")).children.get(0);
        assertEquals("CheckoutWebBrowser", browser.bb());
        // The expected address keeps port 8080, whatever free port this test's server has.
        assertEquals("http://localhost:8080/labs/pendulum", ((a_2) browser.h()).url);
        // Checking R() > 0 first stops the size match below from passing with both sides zero; the
        // browser's preferred width and height must equal the form's R() and S().
        assertTrue(form().R() > 0);
        assertEquals("the browser takes the form's size", form().R(), browser.getPreferredWidth());
        assertEquals(form().S(), browser.getPreferredHeight());
    }

    @Test
    public void aQuizSubmitsThePickedAnswers() throws Exception {
        launchToLogin();
        register("NU/6", "pw", 0);
        signIn("NU/6", "pw");
        ((t) find("CoursesList2")).pick(0);
        ((b_2) ((i_2) find("quizList")).children.get(0)).press();
        assertEquals("QuizQuestionsScreen", form().bb());
        assertEquals("Mechanics quiz", form().getTitle());
        assertEquals("Two questions on motion.", find("quizdescription").getText());
        List<h_2> questions = ((i_2) find("quiz_questionsDiv")).children;
        assertEquals("1. What is the unit of force?", ((c_2) questions.get(0)).getText());
        assertEquals("Newton", questions.get(1).getText());
        assertEquals("2. What does a body at rest keep without a net force?", questions.get(4).getText());

        int requests = api.log.size();
        press("Submit");
        assertEquals("nothing picked: nothing is sent", requests, api.log.size());
        assertEquals("QuizQuestionsScreen", form().bb());

        // Children run as a question label followed by its answers: 0 is question 1, 1 to 3 are
        // its answers, 4 is question 2 and 5 is its first answer.
        y newton = (y) questions.get(1);
        y joule = (y) questions.get(2);
        y rest = (y) questions.get(5);
        // Joule is pressed before Newton in the same question, so Newton's press must clear it;
        // rest belongs to another question and stays picked.
        joule.press();
        newton.press();
        rest.press();
        assertFalse(joule.C());
        assertTrue("each question is its own group", newton.C() && rest.C());
        press("Submit");
        assertEquals("CoursesScreen", form().bb());
        JSONArray answers = api.table("answers");
        assertEquals("a changed answer replaces the earlier pick", 2, answers.length());
        Map<String, String> picked = new HashMap<>();
        for (int i = 0; i < answers.length(); i++) {
            picked.put(answers.getJSONObject(i).getString("quiz_question_id"), answers.getJSONObject(i).getString("quiz_answer_id"));
            assertEquals("1", answers.getJSONObject(i).getString("student_id"));
        }
        // Newton is answer 1 of question 1 and the first answer of question 2 is answer 4 in the
        // seed; student_id is 1 because this is the only registered student.
        assertEquals(Map.of("1", "1", "2", "4"), picked);
    }

    @Test
    public void signOutForgetsTheStudent() throws Exception {
        launchToLogin();
        register("NU/7", "pw", 0);
        signIn("NU/7", "pw");
        form().pick(2);
        assertEquals("LoginScreen", form().bb());
        assertNull(StorageCache.get("student"));
        relaunch();
        idle(1500);
        assertEquals("LoginScreen", form().bb());
    }

    @Test
    public void comingBackFromTheBackgroundShowsTheSameForm() throws Exception {
        launchToLogin();
        o login = form();
        activity.pause().resume();
        idle(0);
        assertSame(login, form());
        activity.pause().stop();
        idle(0);
        activity.restart().resume();
        idle(0);
        assertSame(login, form());
        // destroy without resetProcess leaves the static controller and Display as they were, so
        // the next launch shows the very same LoginScreen object; relaunch differs only by
        // resetting them.
        activity.pause().stop().destroy();
        idle(0);
        launch();
        assertSame(login, form());
    }

    @Test
    public void theFirstLaunchRegistersTheDeviceOnce() throws Exception {
        AtomicInteger registrations = new AtomicInteger();
        ProxySelector previous = ProxySelector.getDefault();
        // Connections made through java.net ask the default ProxySelector, so counting the URIs
        // for that host counts the registration requests without intercepting them; NO_PROXY lets
        // each request go out directly.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getHost().equals("codename-one.appspot.com")) {
                    registrations.incrementAndGet();
                }
                return List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            launch();
            // Waits up to 50 times 100 ms, 5 s in all, for the first request, then 300 ms more so
            // that any repeat is counted before sent is read.
            for (int i = 0; i < 50 && registrations.get() == 0; i++) {
                Thread.sleep(100);
            }
            Thread.sleep(300);
            int sent = registrations.get();
            assertTrue(sent > 0);
            // Once the request has been sent, the cn1_first_time_req preference must read false,
            // and after the relaunch below the count must not grow.
            assertFalse(n.b("cn1_first_time_req", true));
            idle(1500);
            assertEquals("its failure leaves the app running", "LoginScreen", form().bb());
            relaunch();
            Thread.sleep(500);
            assertEquals(sent, registrations.get());
        } finally {
            // Restoring the previous selector stops this one from counting in later tests run in
            // the same JVM.
            ProxySelector.setDefault(previous);
        }
    }
}

/*
 * Base class for the app tests. Before each test it starts an ApiServer on a free port, clears
 * process-wide state and points api_base_url at that port; after each test it stops the server.
 * The helpers launch the activity, advance the main looper, and find, type into and press
 * components by name on the current form. signIn, fillRegistration and register chain these
 * helpers for LoginScreen and RegisterScreen.
 */
package com.alromex.vlab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.codename1.j.ae;
import com.codename1.j.b_2;
import com.codename1.j.f_2;
import com.codename1.j.h_2;
import com.codename1.j.i.e_2;
import com.codename1.j.l;
import com.codename1.j.o;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import webapi.ApiServer;

/** Runs the app as Android does, under Robolectric, against the web API stand-in, and acts as its user. */
@RunWith(RobolectricTestRunner.class)
public abstract class Driver {
    protected ApiServer api;
    protected ActivityController<MyApplicationStub> activity;

    @Before
    public void startApi() throws Exception {
        // Port 0 takes a free port, so each test gets its own server and none clashes with Start's
        // server on 8080.
        api = ApiServer.start(0);
        resetProcess();
        // Overrides ApiConfig's localhost:8080 default, so every request in this test goes to this
        // server; it is set only after resetProcess has run.
        l.c().b("api_base_url", "http://localhost:" + api.port() + "/");
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** What a new process starts without: the activity's controller and an initialized Display. */
    private static void resetProcess() throws Exception {
        // Clearing the static controller makes the next launch start as a new process would;
        // comingBackFromTheBackgroundShowsTheSameForm relies on a launch after destroy without
        // this reset showing the same form.
        Field controller = MyApplicationStub.class.getDeclaredField("controller");
        controller.setAccessible(true);
        controller.set(null, null);
        l.a();
    }

    protected void launch() {
        activity = Robolectric.buildActivity(MyApplicationStub.class).setup();
        // idle(0) runs only what is already queued on the main looper without moving its clock, so
        // the splash is showing but its 1500 ms have not yet passed.
        idle(0);
    }

    protected void launchToLogin() {
        launch();
        idle(1500);
    }

    /** The app's process ends and starts again; its preferences stay. */
    protected void relaunch() throws Exception {
        activity.pause().stop().destroy();
        idle(0);
        resetProcess();
        launch();
    }

    protected static void idle(long ms) {
        // Robolectric's paused main looper runs posted tasks only when idled; idleFor moves its
        // clock forward by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static o form() {
        return l.c().x();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends h_2> T find(String name) {
        return (T) new e_2().a(name, form());
    }

    protected static void type(String field, String text) {
        ((ae) find(field)).setText(text);
    }

    protected static void press(String button) {
        ((b_2) find(button)).press();
    }

    protected static void signIn(String regNo, String password) {
        type("UsernameTxt", regNo);
        type("PasswordTxt", password);
        press("Login");
    }

    /** Fills in RegisterScreen for the institution at this index of its combo. */
    protected static void fillRegistration(String regNo, String password, int institution) {
        type("RegNoTxt", regNo);
        type("firstName", "Ada");
        type("surname", "Obi");
        type("EmailAddyTxt", "ada@example.org");
        type("PasswordTxt", password);
        ((f_2) find("InstitutionCmbx")).pick(institution);
    }

    /** From LoginScreen: registers through RegisterScreen, and LoginScreen shows again. */
    protected static void register(String regNo, String password, int institution) {
        press("Register");
        fillRegistration(regNo, password, institution);
        press("submit");
    }
}

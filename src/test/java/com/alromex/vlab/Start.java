/*
 * Runs the app once against an ApiServer on port 8080, where ApiConfig's default base URL points
 * because nothing here sets api_base_url. It lets the looper run for 1600 ms, past the 1500 ms the
 * splash takes in the tests, then prints the shown form's name and title and its component tree.
 */
package com.alromex.vlab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.codename1.j.h_2;
import com.codename1.j.i.e_2;
import com.codename1.j.i_2;
import com.codename1.j.l;
import com.codename1.j.o;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import webapi.ApiServer;

/**
 * The start: runs the app under Robolectric, its host, with the web API stand-in on its default
 * address, lets the splash pass and prints the screen that shows. Run with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer api = ApiServer.start(8080);
        try {
            // setup() takes the activity through create, start and resume, as Driver.launch does.
            Robolectric.buildActivity(MyApplicationStub.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            o form = l.c().x();
            System.out.println("Screen: " + form.bb() + " \"" + form.getTitle() + "\"");
            print(form, "  ");
        } finally {
            api.stop();
        }
    }

    /**
     * Walks the tree depth first, printing each component's type, name and text (text only when it
     * is not null), with two more spaces of indent for each level of nesting.
     */
    private static void print(i_2 container, String indent) {
        for (h_2 c : container.children) {
            System.out.println(indent + e_2.typeOf(c) + " " + c.bb() + (c.getText() != null ? " \"" + c.getText() + "\"" : ""));
            if (c instanceof i_2) {
                print((i_2) c, indent + "  ");
            }
        }
    }
}

// Stand-in of Codename One's Form, under the shortened names that the app calls.
package com.codename1.j;

import android.util.DisplayMetrics;

import com.codename1.j.b.a_2;
import com.codename1.j.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class o extends i_2 {
    private String title;
    public final List<g_2> commands = new ArrayList<>();
    /** Who hears this form's commands. */
    public b_2 commandListener;

    public o() {
        takeScreenSize();
    }

    public void b(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void bF() {
        makeCurrent();
    }

    void makeCurrent() {
        l.c().current = this;
        takeScreenSize();
    }

    private void takeScreenSize() {
        if (l.c().activity() != null) {
            DisplayMetrics m = l.c().activity().getResources().getDisplayMetrics();
            width = m.widthPixels;
            height = m.heightPixels;
        }
    }

    /** The user picks the command with this id. */
    public void pick(int id) {
        for (g_2 c : commands) {
            if (c.a() == id) {
                commandListener.a(new a_2(c));
            }
        }
    }
}

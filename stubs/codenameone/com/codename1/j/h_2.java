// Stand-in of Codename One's Component, under the shortened names that the app calls.
package com.codename1.j;

import com.codename1.j.b.a_2;
import com.codename1.j.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    private String name;
    private String uiid;
    i_2 parent;
    /**
     * Only forms set these, from the screen size; other components keep 0, unlike Codename One,
     * where layout sizes every component.
     */
    protected int width;
    protected int height;
    private int preferredWidth;
    private int preferredHeight;
    protected String text;
    /** Who hears this component's action events. */
    public final List<b_2> listeners = new ArrayList<>();

    public void x(String name) {
        this.name = name;
    }

    public String bb() {
        return name;
    }

    public void a_(String uiid) {
        this.uiid = uiid;
    }

    public i_2 ab() {
        return parent;
    }

    public o ay() {
        h_2 c = this;
        while (c != null && !(c instanceof o)) {
            c = c.parent;
        }
        return (o) c;
    }

    public int R() {
        return width;
    }

    public int S() {
        return height;
    }

    public void h(int width) {
        preferredWidth = width;
    }

    public void i(int height) {
        preferredHeight = height;
    }

    public int getPreferredWidth() {
        return preferredWidth;
    }

    public int getPreferredHeight() {
        return preferredHeight;
    }

    /** The text that this component shows, if it shows one. */
    public String getText() {
        return text;
    }

    protected void fire() {
        a_2 event = new a_2(this);
        for (b_2 l : new ArrayList<>(listeners)) {
            l.a(event);
        }
    }
}

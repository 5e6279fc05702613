// Stand-in of Codename One's UIManager, under the shortened names that the app calls.
package com.codename1.j.g;

import java.util.Hashtable;

public class e_2 {
    private static final e_2 instance = new e_2();
    private final Hashtable theme = new Hashtable();

    public static e_2 a() {
        return instance;
    }

    public void a(Hashtable themeProperties) {
        // The theme is only stored; unlike Codename One, no component takes its style from it.
        theme.clear();
        theme.putAll(themeProperties);
    }
}

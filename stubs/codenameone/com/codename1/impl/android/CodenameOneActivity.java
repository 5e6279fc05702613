// Stand-in of Codename One's CodenameOneActivity: an Android activity with the members that the
// app overrides and calls.
package com.codename1.impl.android;

import android.app.Activity;

public class CodenameOneActivity extends Activity {
    /** The app object. */
    protected Object a() {
        return null;
    }

    public String i() {
        return null;
    }

    public boolean a(String permission) {
        return false;
    }

    /** Whether it waits for another activity's result: it never starts one. */
    public boolean f() {
        return false;
    }

    /** Hands on another activity's result: there is none. */
    public void d() {
    }
}

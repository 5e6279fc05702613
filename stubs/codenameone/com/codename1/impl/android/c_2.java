// Stand-in of Codename One's Android push registration: it keeps the callback and its activity.
package com.codename1.impl.android;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    static final Map<com.codename1.h.a_2, Activity> registered = new HashMap<>();

    public static void a(com.codename1.h.a_2 pushCallback, Activity activity) {
        registered.put(pushCallback, activity);
    }
}

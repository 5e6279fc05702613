// Stand-in of Codename One's Display, under the shortened names that the app calls. Its event
// thread is Android's main looper.
package com.codename1.j;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class l {
    private static final l instance = new l();
    private boolean initialized;
    private Activity activity;
    o current;
    private final Map<String, String> properties = new HashMap<>();

    public static boolean b() {
        return instance.initialized;
    }

    public static void a(Object activity) {
        instance.activity = (Activity) activity;
        instance.initialized = true;
    }

    public static l c() {
        return instance;
    }

    public static void a() {
        instance.initialized = false;
        instance.current = null;
    }

    public Activity activity() {
        return activity;
    }

    public void b(String key, String value) {
        properties.put(key, value);
    }

    public String a(String key, String defaultValue) {
        // Only values stored through b(String, String) come back; Codename One also answers
        // built-in platform keys.
        return properties.getOrDefault(key, defaultValue);
    }

    public o x() {
        return current;
    }

    public String T() {
        return "and";
    }

    public void a(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void b(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

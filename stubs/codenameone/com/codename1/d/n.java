// Stand-in of Codename One's Preferences, kept in the SharedPreferences of the activity that
// Display holds.
package com.codename1.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.codename1.j.l;

public class n {
    private static SharedPreferences store() {
        return l.c().activity().getSharedPreferences("cn1", Context.MODE_PRIVATE);
    }

    public static boolean b(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static void a(String key, boolean value) {
        store().edit().putBoolean(key, value).apply();
    }

    public static void a(String key, long value) {
        store().edit().putLong(key, value).apply();
    }

    public static String b(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    /** Sets a text; null removes the key. */
    public static void a(String key, String value) {
        store().edit().putString(key, value).apply();
    }
}

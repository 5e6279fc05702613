/*
 * Static helpers keyed by name over n: get passes null as the second argument of n.b, and remove
 * writes a null value through n.a, the same call put uses.
 */
package storage;

import com.codename1.d.n;

/**
 * Keeps the app's values through Preferences, so that a signed-in student outlives a restart.
 */
public class StorageCache {

    public static Object get(String key) {
        return n.b(key, (String) null);
    }

    public static void put(String key, String value) {
        n.a(key, value);
    }

    public static void remove(String key) {
        n.a(key, (String) null);
    }
}

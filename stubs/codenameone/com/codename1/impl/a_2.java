// Stand-in of Codename One's push registration: it keeps the callback.
package com.codename1.impl;

public class a_2 {
    static com.codename1.h.a_2 callback;

    public static void a(com.codename1.h.a_2 pushCallback) {
        callback = pushCallback;
    }
}

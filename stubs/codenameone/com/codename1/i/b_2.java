// Stand-in of Codename One's NativeLookup: it keeps each interface's registered implementation.
package com.codename1.i;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    static final Map<Class, Class> registered = new HashMap<>();

    public static void a(Class nativeInterface, Class implementation) {
        registered.put(nativeInterface, implementation);
    }
}

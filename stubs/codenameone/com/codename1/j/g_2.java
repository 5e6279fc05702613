// Stand-in of Codename One's Command, under the shortened names that the app calls.
package com.codename1.j;

public class g_2 {
    public final String name;
    private final int id;

    public g_2(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int a() {
        return id;
    }
}

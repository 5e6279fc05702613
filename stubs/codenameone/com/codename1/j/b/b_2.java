// Stand-in of Codename One's ActionListener, under the shortened names that the app calls.
package com.codename1.j.b;

public interface b_2 {
    void a(a_2 event);
}

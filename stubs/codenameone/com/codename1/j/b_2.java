// Stand-in of Codename One's Button, under the shortened names that the app calls.
package com.codename1.j;

public class b_2 extends s {
    public b_2() {
    }

    public b_2(String text) {
        b(text);
    }

    public void a(com.codename1.j.b.b_2 listener) {
        listeners.add(listener);
    }

    /** The user presses the button. */
    public void press() {
        fire();
    }
}

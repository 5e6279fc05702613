// Stand-in of Codename One's ActionEvent, under the shortened names that the app calls.
package com.codename1.j.b;

import com.codename1.j.h_2;

public class a_2 {
    /** The component or the command that fired. */
    public final Object source;
    private boolean consumed;

    public a_2(Object source) {
        this.source = source;
    }

    public h_2 g() {
        return source instanceof h_2 ? (h_2) source : null;
    }

    public void h() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}

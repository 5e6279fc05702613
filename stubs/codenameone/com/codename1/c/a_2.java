// Stand-in of Codename One's InfiniteProgress, under the shortened names that the app calls.
package com.codename1.c;

import com.codename1.j.h_2;
import com.codename1.j.k;

public class a_2 extends h_2 {
    /** Shows a progress dialog holding this component and returns it. */
    public k a_() {
        k dialog = new k();
        dialog.o(this);
        dialog.bF();
        return dialog;
    }
}

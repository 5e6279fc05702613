// Stand-in of Codename One's SpanLabel, under the shortened names that the app calls.
package com.codename1.c;

import com.codename1.j.i_2;

public class c_2 extends i_2 {
    public c_2() {
    }

    public c_2(String text) {
        c(text);
    }

    public void c(String text) {
        this.text = text;
    }
}

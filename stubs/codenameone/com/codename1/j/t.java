// Stand-in of Codename One's List, under the shortened names that the app calls.
package com.codename1.j;

import com.codename1.j.f.d_2;

import java.util.Vector;

public class t extends h_2 {
    public d_2 model = new d_2(new Vector());

    public void a(d_2 model) {
        this.model = model;
    }

    /** The user picks the item at this index. */
    public void pick(int index) {
        model.c(index);
        fire();
    }
}

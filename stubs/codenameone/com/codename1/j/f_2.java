// Stand-in of Codename One's ComboBox, under the shortened names that the app calls.
package com.codename1.j;

public class f_2 extends t {
    public void c(Object item) {
        model.items.add(item);
    }

    /** The selected item: the first until the user picks one. */
    public Object E() {
        Object picked = model.a(model.selected);
        return picked != null ? picked : model.a(0);
    }
}

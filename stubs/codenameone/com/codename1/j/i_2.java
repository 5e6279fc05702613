// Stand-in of Codename One's Container, under the shortened names that the app calls.
package com.codename1.j;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends h_2 {
    public final List<h_2> children = new ArrayList<>();

    public void o(h_2 c) {
        // A component that already has a parent is added anyway; Codename One throws for it.
        c.parent = this;
        children.add(c);
    }

    /** Adds with a layout constraint; with no renderer here, the constraint places nothing. */
    public void a(Object constraint, h_2 c) {
        o(c);
    }

    /** Revalidate: nothing to lay out without a renderer. */
    public void E() {
    }

    /** The lead parent: no component here leads a container. */
    public i_2 s() {
        return null;
    }
}

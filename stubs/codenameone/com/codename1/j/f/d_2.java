// Stand-in of Codename One's DefaultListModel, under the shortened names that the app calls.
package com.codename1.j.f;

import com.codename1.j.b.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class d_2 {
    public final Vector items;
    /**
     * Selection starts at -1 here, meaning none, while Codename One's DefaultListModel starts with
     * index 0 selected.
     */
    public int selected = -1;
    private final List<g> listeners = new ArrayList<>();

    public d_2(Vector items) {
        this.items = items;
    }

    public Object a(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void c(int index) {
        int old = selected;
        selected = index;
        for (g l : new ArrayList<>(listeners)) {
            l.b(old, index);
        }
    }

    public void a(g listener) {
        listeners.add(listener);
    }
}

// Stand-in of Codename One's RadioButton, under the shortened names that the app calls.
package com.codename1.j;

public class y extends b_2 {
    c_2 group;
    private boolean selected;

    public boolean C() {
        return selected;
    }

    @Override
    public void press() {
        if (group != null) {
            for (y other : group.buttons) {
                other.selected = false;
            }
        }
        selected = true;
        super.press();
    }
}

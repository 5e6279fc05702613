// Stand-in of Codename One's ButtonGroup, under the shortened names that the app calls.
package com.codename1.j;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    final List<y> buttons = new ArrayList<>();

    public void a(y button) {
        button.group = this;
        buttons.add(button);
    }
}

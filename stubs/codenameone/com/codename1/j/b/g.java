// Stand-in of Codename One's SelectionListener, under the shortened names that the app calls.
package com.codename1.j.b;

public interface g {
    void b(int oldSelected, int newSelected);
}

// Stand-in of Codename One's Label, under the shortened names that the app calls.
package com.codename1.j;

public class s extends h_2 {
    public void b(String text) {
        this.text = text;
    }
}

// Stand-in of Codename One's TextField, under the shortened names that the app calls.
package com.codename1.j;

public class ae extends h_2 {
    public ae() {
        text = "";
    }

    public String t() {
        return text;
    }

    /** The user types this text into the field. */
    public void setText(String text) {
        this.text = text;
    }
}

// Stand-in of Codename One's Dialog, under the shortened names that the app calls. It shows
// modeless: it becomes the current form, and disposing it shows the form under it again.
package com.codename1.j;

public class k extends o {
    private o under;

    @Override
    public void bF() {
        o current = l.c().x();
        if (current != this) {
            under = current;
        }
        super.bF();
    }

    public void bG() {
        bF();
    }

    public void bH() {
        if (under != null && l.c().x() == this) {
            under.makeCurrent();
        }
        under = null;
    }

    /**
     * No cancel button is made here, and the call returns at once; Codename One adds one and
     * blocks until a button is pressed.
     */
    public static void a(String title, String text, String ok, String cancel) {
        final k dialog = new k();
        dialog.b(title);
        s message = new s();
        message.b(text);
        dialog.o(message);
        b_2 okButton = new b_2(ok);
        okButton.a(event -> dialog.bH());
        dialog.o(okButton);
        dialog.bF();
    }
}

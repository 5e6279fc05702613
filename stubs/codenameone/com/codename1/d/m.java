// Stand-in of Codename One's NetworkManager, under the shortened names that the app calls.
package com.codename1.d;

public class m {
    private static final m instance = new m();

    public static m e() {
        return instance;
    }

    /** Performs the request and waits for it. */
    public void a(d_2 request) {
        request.perform();
    }

    /** Performs the request on another thread. */
    public void b(d_2 request) {
        // Each request gets a new thread, so requests may overlap; Codename One runs them on its
        // network threads.
        new Thread(request::perform).start();
    }
}

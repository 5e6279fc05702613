// Stand-in of Codename One's WebBrowser: as on Android, its inner component is a BrowserComponent.
package com.codename1.c;

import com.codename1.j.a_2;
import com.codename1.j.h_2;
import com.codename1.j.i_2;

public class d_2 extends i_2 {
    private final a_2 browser = new a_2();

    public d_2() {
        o(browser);
    }

    public h_2 h() {
        return browser;
    }

    /**
     * The base URL is ignored here; Codename One resolves the page's relative links against it.
     */
    public void a(String html, String baseUrl) {
        browser.page = html;
    }

    public void c(String url) {
        browser.url = url;
    }
}

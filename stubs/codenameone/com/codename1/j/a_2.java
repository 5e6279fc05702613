// Stand-in of Codename One's BrowserComponent: it keeps the URL or the page that it was given.
package com.codename1.j;

public class a_2 extends h_2 {
    public String url;
    public String page;
}

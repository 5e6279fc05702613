// Stand-in of Codename One's ConnectionRequest, under the shortened names that the app calls:
// real HTTP through HttpURLConnection.
package com.codename1.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {
    private boolean post = true;
    private String method;
    private String url;
    private final Map<String, String> arguments = new LinkedHashMap<>();
    private boolean failSilently;
    private byte[] response = new byte[0];

    public void a(boolean post) {
        this.post = post;
    }

    public void b(String method) {
        this.method = method;
    }

    public void e(String url) {
        this.url = url;
    }

    public void b(String key, String value) {
        arguments.put(key, value);
    }

    public void c(boolean failSilently) {
        this.failSilently = failSilently;
    }

    public byte[] b() {
        return response;
    }

    protected void a(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        response = out.toByteArray();
    }

    protected void a(int code, String message) {
        System.err.println("HTTP " + code + " " + message + " from " + url);
    }

    /**
     * This only prints the stack trace; Codename One instead shows an error dialog offering a
     * retry unless the request fails silently.
     */
    protected void a(Exception error) {
        if (!failSilently) {
            error.printStackTrace();
        }
    }

    void perform() {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> a : arguments.entrySet()) {
                query.append(query.length() > 0 ? "&" : "").append(URLEncoder.encode(a.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(a.getValue(), "UTF-8"));
            }
            String target = post || query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
            HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
            c.setRequestMethod(method != null ? method.toUpperCase() : post ? "POST" : "GET");
            if (post) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            if (code >= 400) {
                a(code, c.getResponseMessage());
            } else {
                try (InputStream in = c.getInputStream()) {
                    a(in);
                }
            }
        } catch (Exception e) {
            a(e);
        }
    }
}

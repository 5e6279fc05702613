// Stand-in of Codename One's Result under its shortened name: hands on to
// com.codename1.processing.Result of codenameone-core.
package com.codename1.g;

import com.codename1.processing.Result;

import java.util.Hashtable;

public class j {
    private final Result result;

    private j(Result result) {
        this.result = result;
    }

    public static j a(Hashtable content) {
        return new j(Result.fromContent(content));
    }

    public static j a(String content, String format) {
        return new j(Result.fromContent(content, format));
    }

    public String a(String path) {
        return result.getAsString(path);
    }

    public Object b(String path) {
        return result.get(path);
    }

    public int c(String path) {
        return result.getSizeOfArray(path);
    }

    @Override
    public String toString() {
        return result.toString();
    }
}

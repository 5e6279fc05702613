// Stand-in of Codename One's UITimer: runs on the event thread after a delay, while its form shows.
package com.codename1.j.i;

import android.os.Handler;
import android.os.Looper;

import com.codename1.j.l;
import com.codename1.j.o;

public class f {
    private final Runnable task;

    public f(Runnable task) {
        this.task = task;
    }

    public void a(final int ms, final boolean repeat, final o form) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (l.c().x() == form) {
                task.run();
                if (repeat) {
                    a(ms, true, form);
                }
            }
        }, ms);
    }
}

/*
 * Hosts the app in an Android activity. onResume passes itself to l, creates one static
 * AppStateHolder and passes this Runnable to l.c().a. On its first pass run attaches the holder
 * and may queue a one-time registration request. On later passes it shows the form saved in
 * onPause if there is one, and otherwise calls showTheme. onStop drops that saved form and asks
 * the holder to save its own, and onDestroy asks it to release; savedForm is read and written only
 * under stateLock.
 */
package com.alromex.vlab;

import android.os.Bundle;
import android.view.KeyEvent;

import com.b.a.c_2;
import com.codename1.d.d_2;
import com.codename1.d.m;
import com.codename1.d.n;
import com.codename1.i.b_2;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.j.k;
import com.codename1.j.l;
import com.codename1.j.o;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Android activity hosting the Codename One application. It forwards the
 * activity lifecycle to {@link AppStateHolder}.
 */
public class MyApplicationStub extends CodenameOneActivity implements Runnable{
    /**
     * Static, so one holder outlives activity instances; only an onResume that finds it null
     * creates it.
     */
    private static AppStateHolder controller;
    private static MyApplicationStub instance;
    private boolean firstRun = true;
    /**
     * Captured in onPause and shown by the next run after the first; every access is under
     * stateLock.
     */
    private o savedForm;
    private static final Object stateLock = new Object();
    private boolean resumed;
    
    public MyApplicationStub() {
        instance = this;
    }
    
    @Override
    protected Object a(){
        return controller;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
        // The properties and the b_2.a mapping are set only when l.b() is false; otherwise the
        // activity is just passed to l again.
        if (!l.b()) {
            l.a((Object) this);
            l.c().b("build_key", "YOUR_BUILD_KEY");
            l.c().b("package_name", "com.example.vlab");
            l.c().b("built_by_user", "developer@mail.example");
            b_2.a(com.b.a.a_2.class, c_2.class);
        } else {
            l.a((Object) this);
        }
        if (controller == null) {
            controller = new AppStateHolder();
            if(controller instanceof com.codename1.h.a_2){
                com.codename1.impl.a_2.a((com.codename1.h.a_2)controller);
            }
        }
        if(controller instanceof com.codename1.h.a_2){
            com.codename1.impl.android.c_2.a((com.codename1.h.a_2)controller, this);
        }
        l.c().a(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        synchronized (stateLock) {
             savedForm = l.c().x();
        }
        resumed = false;
    }

    @Override
    public void run() {
        // firstRun belongs to each instance, so a new activity instance takes this branch again
        // and checks the preference flag once more.
        if (firstRun) {
            firstRun = false;
            controller.onAttach(this);
    
            // register the device once, on the first launch
            if(n.b("cn1_first_time_req", true)) {	    
                n.a("cn1_first_time_req", false);
                d_2 r = new d_2() {
                    @Override
                    protected void a(InputStream stream) throws IOException{
                        DataInputStream d = new DataInputStream(stream);
                        // The reply is read as one long and stored under UDeviceId__$.
                        n.a("UDeviceId__$", d.readLong());
                    }

                    @Override
                    protected void a(int actionId, String actionName){
                    }
                    
                    @Override
                    protected void a(Exception err){
                        // failures are ignored
                    }
                };
                r.a(false);
                r.c(true);
                r.e("https://codename-one.appspot.com/registerDeviceServlet");
                r.b("a", "VirtualLab");
                r.b("b", "YOUR_BUILD_KEY");
                r.b("by", "developer@mail.example");
                r.b("p", "com.example.vlab");
                r.b("v", l.c().a("AppVersion", "0.1"));
                r.b("pl", l.c().T());
                r.b("u", "");
                m.e().b(r);
            }
        } else {
            // A saved form is shown through bG when it is a k and through bF otherwise; then d()
            // runs and the form is cleared, so a later run with nothing saved reaches showTheme.
            synchronized (stateLock) {
                if (savedForm != null) {
                    if (savedForm instanceof k) {
                        ((k)savedForm).bG();
                    } else {
                        savedForm.bF();
                    }
                    d();
                    savedForm = null;
                    return;
                }
            }
        }
        controller.showTheme();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs only when f() is false. savedForm is dropped so the next run falls through to
        // showTheme, which uses the form the holder saves here.
        if (!f()) {
            synchronized (stateLock) {
                 savedForm = null;
            }
            l.c().a(new Runnable() {
                @Override
                public void run() {
                    controller.saveState();
                }
            });
            resumed = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder's release and then l.a() are passed to l.c().a in that order.
        l.c().a(new Runnable() {
            @Override
            public void run() {
                controller.release();
                l.a();
            }
        });
        resumed = false;
    }

    @Override
    public boolean onKeyDown(final int keyCode,final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String i(){
        return "null";
    }
    
    /**
     * Empty, so a(perm) returns false for every name.
     */
    String[] allowedNames = new String[]{
    };
    
    @Override
    public boolean a(String perm){
        
        // The array is copied into a new list on every call.
        List<String> s = new ArrayList<String>();
        Collections.addAll(s, allowedNames);
        return s.contains(perm);
    }
    
    
}

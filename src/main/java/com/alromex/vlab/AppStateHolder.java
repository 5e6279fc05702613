/*
 * Holds the form captured by saveState; showTheme shows it again through bF, or constructs a new
 * VlabStateMachine from "/theme" when none is held.
 */
package com.alromex.vlab;

import app.screens.VlabStateMachine;

import com.codename1.j.l;
import com.codename1.j.o;

/**
 * Keeps the form that was showing when the application stopped so that it
 * can be shown again when the application comes back.
 */ 
public class AppStateHolder {
    /**
     * Null until saveState runs, and never cleared here, so every later showTheme reuses it.
     */
    private o currentForm;

    public void onAttach(Object appStubInstance) {
    } 
    
    public void showTheme(){
        if(currentForm != null){
            currentForm.bF();
        }else{
            // no saved form: start the state machine from the theme resource
            new VlabStateMachine("/theme");
        }
    }
    
    public void saveState(){
        currentForm = l.c().x();
    }

    public void release() {
    }
}

/*
 * Tests AppStateMachine through Machine, whose hooks only append their names to hooks and whose
 * first form name is read from initialForm, which each test sets before constructing it. The
 * constructor itself shows the first form and runs its hook, so a test can check the current form
 * and the list right after new Machine(). reset clears the list and calls l.a(), as
 * Driver.resetProcess does for a new process, so each test starts from an empty list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.j.b.a_2;
import com.codename1.j.b_2;
import com.codename1.j.g_2;
import com.codename1.j.h_2;
import com.codename1.j.l;
import com.codename1.j.o;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStateMachineTest {
    /** The hooks that ran; static, as the hooks run inside the constructor, before a subclass's fields. */
    static final List<String> hooks = new ArrayList<>();
    /**
     * Static for the same reason as hooks: getInitialFormName is asked during super("/theme"),
     * before any field of Machine would be set.
     */
    static String initialForm;

    static class Machine extends AppStateMachine {
        Machine() {
            super("/theme");
        }

        @Override
        protected String getInitialFormName() {
            return initialForm;
        }

        @Override
        protected boolean isCommand1Hidden() {
            // Returning true hides command 1: the test below expects an event paired with the g_2
            // numbered 1 to be consumed and to reach no hook, while one numbered 5 passes on to
            // onLoginAction.
            return true;
        }

        @Override
        protected void onSplashShown(o f) {
            hooks.add("SplashShown");
        }

        @Override
        protected void onLoginShown(o f) {
            hooks.add("LoginShown");
        }

        @Override
        protected void onLoginAction(h_2 c, a_2 event) {
            hooks.add("LoginAction");
        }
    }

    @Before
    public void reset() {
        hooks.clear();
        l.a();
    }

    @Test
    public void theInitialFormNameDecidesTheFirstForm() {
        initialForm = "LoginScreen";
        new Machine();
        assertEquals("LoginScreen", l.c().x().bb());
        assertEquals(List.of("LoginShown"), hooks);
    }

    @Test
    public void aHiddenCommandIsConsumedAndGoesNoFurther() {
        initialForm = "LoginScreen";
        Machine machine = new Machine();
        // The same Login component is used for both events, so only the g_2 passed with each event
        // decides whether it is consumed.
        h_2 login = machine.a("Login", l.c().x());
        a_2 hidden = new a_2(login);
        machine.a(hidden, new g_2("first", 1));
        assertTrue(hidden.isConsumed());
        assertEquals(List.of("LoginShown"), hooks);

        a_2 shown = new a_2(login);
        machine.a(shown, new g_2("fifth", 5));
        assertFalse(shown.isConsumed());
        assertEquals(List.of("LoginShown", "LoginAction"), hooks);
    }

    @Test
    public void anEventOfAnUnroutedComponentReachesNoHook() {
        initialForm = "SplashScreen";
        Machine machine = new Machine();
        b_2 login = new b_2();
        login.x("Login");
        l.c().x().o(login);
        machine.a(login, new a_2(login));
        // This Login was added to SplashScreen, so its event must reach no hook. LoginShown
        // appears only after LoginScreen is asked for below. Of the two later events, only the
        // press of LoginScreen's own Login adds LoginAction; the event of Other adds nothing.
        assertEquals("Login routes on LoginScreen only", List.of("SplashShown"), hooks);

        o loginScreen = machine.a("LoginScreen", (g_2) null);
        b_2 other = new b_2();
        other.x("Other");
        loginScreen.o(other);
        machine.a(other, new a_2(other));
        ((b_2) machine.a("Login", loginScreen)).press();
        assertEquals(List.of("SplashShown", "LoginShown", "LoginAction"), hooks);
    }
}

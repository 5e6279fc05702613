/*
 * Drives app startup and routes per-screen callbacks to empty hooks that a subclass overrides.
 * Construction runs createInitialForm, which calls onInit, registers eleven builder type names
 * with e_2, obtains resources (loading them from resFile when needed), applies a theme and returns
 * the first screen. Each overridden callback compares a bb() name against the same ten screen
 * names and calls the matching hook, so an unknown name runs nothing. Saving and restoring state
 * wrap the superclass result, and action routing keys on the enclosing container's name plus the
 * component's name. currentComponent is shared state: two dispatchers set it before the hook, and
 * every matching branch clears it afterwards.
 */
package app;

import com.codename1.c.c_2;
import com.codename1.j.ae;
import com.codename1.j.b_2;
import com.codename1.j.f.h;
import com.codename1.j.f_2;
import com.codename1.j.g_2;
import com.codename1.j.h_2;
import com.codename1.j.i.d_2;
import com.codename1.j.i.e_2;
import com.codename1.j.i_2;
import com.codename1.j.o;
import com.codename1.j.s;
import com.codename1.j.t;
import com.codename1.j.y;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Abstract so that an app subclass supplies behaviour by overriding the hooks below; every hook
 * here is empty or returns false, so nothing app-specific happens until one is overridden.
 */
public abstract class AppStateMachine extends e_2 {
    // Container being prepared while a "before show" callback runs
    private i_2 currentComponent;

    /**
     * Runs only when a resource object was supplied or loaded, after c(resFile) and a(r) and
     * before the initial screen is requested, so an override sees r before that screen exists.
     */
    protected void onResourcesLoaded(d_2 res) {
    }

    /**
     * Called first in createInitialForm, before any type registration or resource loading, so an
     * override cannot rely on resources being available yet.
     */
    protected void onInit() {
    }

    /**
     * Starts the whole startup sequence from inside the constructor and discards the returned
     * screen. Because of this, subclass overrides of onInit and the other hooks run before the
     * subclass's own field initializers and constructor body, so they must not depend on subclass
     * fields.
     */
    public AppStateMachine(d_2 res, String resFile, boolean useTheme) {
        createInitialForm(res, resFile, useTheme);
    }

    /**
     * Public and callable again, but each call repeats onInit and the registrations. With useTheme
     * and a null res the file is loaded; with useTheme and a given res that res is used; without
     * useTheme res is passed through as-is and no theme is applied. A non-null result takes the
     * resource path below, a null one falls back to building from resFile.
     */
    public i_2 createInitialForm(d_2 res, String resFile, boolean useTheme) {
        onInit();
        d_2 r;
        // Map the UI builder's component type names to their classes
        e_2.a("Button", b_2.class);
        e_2.a("ComboBox", f_2.class);
        e_2.a("Form", o.class);
        e_2.a("RadioButton", y.class);
        e_2.a("InfiniteProgress", com.codename1.c.a_2.class);
        e_2.a("MultiList", h.class);
        e_2.a("Label", s.class);
        e_2.a("SpanLabel", c_2.class);
        e_2.a("List", t.class);
        e_2.a("TextField", ae.class);
        e_2.a("Container", i_2.class);
        if (useTheme) {
            if (res == null) {
                try {
                    // A name such as "/theme.res" is read with d_2.d and prints the warning, while
                    // "/theme" is read with d_2.c.
                    if (resFile.endsWith(".res")) {
                        r = d_2.d(resFile);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    } else {
                        r = d_2.c(resFile);
                    }
                } catch (IOException e) {
                    // res is null in this branch, so a failed load leaves r null and sends startup
                    // into the fallback branch below instead of throwing.
                    r = res;
                    e.printStackTrace();
                }
            } else {
                r = res;
            }
            if (r != null) {
                applyTheme(r);
            }
        } else {
            r = res;
        }
        // Only the resource branch calls onResourcesLoaded; only the fallback branch runs the
        // showing and shown dispatchers directly.
        o begin;
        if (r != null) {
            // Order matters for the hooks: c(resFile) and a(r) run before onResourcesLoaded, which
            // runs before the initial screen is requested by name.
            c(resFile);
            a(r);
            onResourcesLoaded(r);
            begin = a(getInitialFormName(), (g_2) null);
        } else {
            // Fallback when no resources exist: the screen is built from resFile and cast to o, so
            // a different returned type fails with ClassCastException. f(begin) resolves to this
            // class's f(o) and g(begin) to g(o), so for "SplashScreen" onSplashShowing runs before
            // begin.bF() and onSplashShown after it.
            begin = (o) b(resFile, getInitialFormName());
            b(c());
            f(begin);
            begin.bF();
            g(begin);
        }
        return begin;
    }

    /**
     * Used by both startup branches; returning another of the ten dispatcher names changes which
     * screen is built first and which hooks fire during startup.
     */
    protected String getInitialFormName() {
        return "SplashScreen";
    }

    /**
     * Only the first theme name counts: for names {"A", "B"} only h("A") is passed on. A null or
     * empty array leaves the theme untouched. Called only when useTheme is set and r is non-null.
     */
    protected void applyTheme(d_2 res) {
        String[] themeResourceNames = res.c();
        if (themeResourceNames != null && themeResourceNames.length > 0) {
            com.codename1.j.g.e_2.a().a(res.h(themeResourceNames[0]));
        }
    }

    /**
     * Loads resources from resFile with theming on, since a null res with useTheme true forces the
     * load path.
     */
    public AppStateMachine(String resFile) {
        this(null, resFile, true);
    }

    /**
     * Each getter looks up a fixed, case-sensitive name under root through a(String, h_2) and
     * casts the result; a component of another type under that name throws ClassCastException. The
     * names mix cases, e.g. "DeptCmbx" but "labslist", so they must be copied exactly.
     */
    public c_2 getVlabInstructionsTxt(h_2 root) {
        return (c_2) a("vlab_instructionsTxt", root);
    }

    public ae getSurname(h_2 root) {
        return (ae) a("surname", root);
    }

    public s getDescriptionTxt(h_2 root) {
        return (s) a("descriptionTxt", root);
    }

    public s getUnitsTxt(h_2 root) {
        return (s) a("unitsTxt", root);
    }

    public i_2 getVlabCont(h_2 root) {
        return (i_2) a("vlabCont", root);
    }

    public f_2 getDeptCmbx(h_2 root) {
        return (f_2) a("DeptCmbx", root);
    }

    public i_2 getLabslist(h_2 root) {
        return (i_2) a("labslist", root);
    }

    public ae getEmailAddyTxt(h_2 root) {
        return (ae) a("EmailAddyTxt", root);
    }

    public f_2 getLevelCmbx(h_2 root) {
        return (f_2) a("LevelCmbx", root);
    }

    public i_2 getQuizList(h_2 root) {
        return (i_2) a("quizList", root);
    }

    public ae getPasswordTxt(h_2 root) {
        return (ae) a("PasswordTxt", root);
    }

    public ae getRegNoTxt(h_2 root) {
        return (ae) a("RegNoTxt", root);
    }

    public c_2 getVlabDescriptionTxt(h_2 root) {
        return (c_2) a("vlab_descriptionTxt", root);
    }

    public ae getFirstName(h_2 root) {
        return (ae) a("firstName", root);
    }

    public ae getUsernameTxt(h_2 root) {
        return (ae) a("UsernameTxt", root);
    }

    public y getMale(h_2 root) {
        return (y) a("male", root);
    }

    public i_2 getQuizQuestionsDiv(h_2 root) {
        return (i_2) a("quiz_questionsDiv", root);
    }

    public y getFemale(h_2 root) {
        return (y) a("female", root);
    }

    public f_2 getInstitutionCmbx(h_2 root) {
        return (f_2) a("InstitutionCmbx", root);
    }

    /**
     * The looked-up name is all lower case, "quizdescription", unlike the method name.
     */
    public s getQuizDescription(h_2 root) {
        return (s) a("quizdescription", root);
    }

    /**
     * The four isCommandNHidden hooks are consulted only for command ids 1 to 4 in a(event, cmd);
     * returning true there stops that command's event from being passed on.
     */
    protected boolean isCommand4Hidden() {
        return false;
    }

    protected boolean isCommand2Hidden() {
        return false;
    }

    protected boolean isCommand3Hidden() {
        return false;
    }

    protected boolean isCommand1Hidden() {
        return false;
    }

    /**
     * Command gate: ids 1 to 4 each map to one hidden hook; any other id, such as 0 or 5, skips
     * the switch cases and goes straight to forwarding.
     */
    @Override
    protected void a(com.codename1.j.b.a_2 event, g_2 cmd) {
        switch (cmd.a()) {
            case 1:
                if (isCommand1Hidden()) {
                    // event.h() is called and the method returns, so a hidden command never
                    // reaches the forwarding step below.
                    event.h();
                    return;
                }
                break;
            case 2:
                if (isCommand2Hidden()) {
                    event.h();
                    return;
                }
                break;
            case 3:
                if (isCommand3Hidden()) {
                    event.h();
                    return;
                }
                break;
            case 4:
                if (isCommand4Hidden()) {
                    event.h();
                    return;
                }
                break;
        }
        // Forwarding needs a non-null g(); when it is null the command produces no further
        // dispatch here.
        if (event.g() != null) {
            a(event.g(), event);
        }
    }

    /**
     * Created callback: the bb() name of f picks one of ten hooks. Unlike f(o) and b(i_2),
     * currentComponent is not set first, so a hook here sees whatever value it already held; a
     * matching branch then clears it.
     */
    @Override
    protected void e(o f) {
        if ("CoursesScreen".equals(f.bb())) {
            onCoursesCreated(f);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(f.bb())) {
            onLoginCreated(f);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(f.bb())) {
            onCoursesRendererCreated(f);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(f.bb())) {
            onPreVlabCreated(f);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(f.bb())) {
            onSingleCourseCreated(f);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(f.bb())) {
            onSplashCreated(f);
            this.currentComponent = null;
        } else if ("Main".equals(f.bb())) {
            onMainCreated(f);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(f.bb())) {
            onRegisterCreated(f);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(f.bb())) {
            onVlabCreated(f);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(f.bb())) {
            onQuizQuestionsCreated(f);
            this.currentComponent = null;
        }
    }

    /**
     * Created hooks, one per screen name, all empty by default.
     */
    protected void onCoursesCreated(o f) {
    }

    protected void onLoginCreated(o f) {
    }

    protected void onCoursesRendererCreated(o f) {
    }

    protected void onPreVlabCreated(o f) {
    }

    protected void onSingleCourseCreated(o f) {
    }

    protected void onSplashCreated(o f) {
    }

    protected void onMainCreated(o f) {
    }

    protected void onRegisterCreated(o f) {
    }

    protected void onVlabCreated(o f) {
    }

    protected void onQuizQuestionsCreated(o f) {
    }

    /**
     * Showing callback: currentComponent points at f only while the matching hook runs. When the
     * name matches none of the ten, the field is left pointing at f.
     */
    @Override
    protected void f(o f) {
        this.currentComponent = f;
        if ("CoursesScreen".equals(f.bb())) {
            onCoursesShowing(f);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(f.bb())) {
            onLoginShowing(f);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(f.bb())) {
            onCoursesRendererShowing(f);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(f.bb())) {
            onPreVlabShowing(f);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(f.bb())) {
            onSingleCourseShowing(f);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(f.bb())) {
            onSplashShowing(f);
            this.currentComponent = null;
        } else if ("Main".equals(f.bb())) {
            onMainShowing(f);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(f.bb())) {
            onRegisterShowing(f);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(f.bb())) {
            onVlabShowing(f);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(f.bb())) {
            onQuizQuestionsShowing(f);
            this.currentComponent = null;
        }
    }

    /**
     * Showing hooks; also invoked by createInitialForm's fallback path before bF() is called on
     * the first screen.
     */
    protected void onCoursesShowing(o f) {
    }

    protected void onLoginShowing(o f) {
    }

    protected void onCoursesRendererShowing(o f) {
    }

    protected void onPreVlabShowing(o f) {
    }

    protected void onSingleCourseShowing(o f) {
    }

    protected void onSplashShowing(o f) {
    }

    protected void onMainShowing(o f) {
    }

    protected void onRegisterShowing(o f) {
    }

    protected void onVlabShowing(o f) {
    }

    protected void onQuizQuestionsShowing(o f) {
    }

    /**
     * Container-created callback with the same pattern as f(o): currentComponent is set to ic
     * before dispatch, cleared after a match, and left set to ic when nothing matches.
     */
    @Override
    protected void b(i_2 ic) {
        this.currentComponent = ic;
        if ("CoursesScreen".equals(ic.bb())) {
            onCoursesContainerCreated(ic);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(ic.bb())) {
            onLoginContainerCreated(ic);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(ic.bb())) {
            onCoursesRendererContainerCreated(ic);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(ic.bb())) {
            onPreVlabContainerCreated(ic);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(ic.bb())) {
            onSingleCourseContainerCreated(ic);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(ic.bb())) {
            onSplashContainerCreated(ic);
            this.currentComponent = null;
        } else if ("Main".equals(ic.bb())) {
            onMainContainerCreated(ic);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(ic.bb())) {
            onRegisterContainerCreated(ic);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(ic.bb())) {
            onVlabContainerCreated(ic);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(ic.bb())) {
            onQuizQuestionsContainerCreated(ic);
            this.currentComponent = null;
        }
    }

    /**
     * Container-created hooks, keyed by the same screen names as the o dispatchers.
     */
    protected void onCoursesContainerCreated(i_2 i) {
    }

    protected void onLoginContainerCreated(i_2 i) {
    }

    protected void onCoursesRendererContainerCreated(i_2 i) {
    }

    protected void onPreVlabContainerCreated(i_2 i) {
    }

    protected void onSingleCourseContainerCreated(i_2 i) {
    }

    protected void onSplashContainerCreated(i_2 i) {
    }

    protected void onMainContainerCreated(i_2 i) {
    }

    protected void onRegisterContainerCreated(i_2 i) {
    }

    protected void onVlabContainerCreated(i_2 i) {
    }

    protected void onQuizQuestionsContainerCreated(i_2 i) {
    }

    /**
     * Shown callback: does not set currentComponent, only clears it after a matching hook; in the
     * fallback startup path this runs after begin.bF().
     */
    @Override
    protected void g(o f) {
        if ("CoursesScreen".equals(f.bb())) {
            onCoursesShown(f);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(f.bb())) {
            onLoginShown(f);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(f.bb())) {
            onCoursesRendererShown(f);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(f.bb())) {
            onPreVlabShown(f);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(f.bb())) {
            onSingleCourseShown(f);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(f.bb())) {
            onSplashShown(f);
            this.currentComponent = null;
        } else if ("Main".equals(f.bb())) {
            onMainShown(f);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(f.bb())) {
            onRegisterShown(f);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(f.bb())) {
            onVlabShown(f);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(f.bb())) {
            onQuizQuestionsShown(f);
            this.currentComponent = null;
        }
    }

    /**
     * Shown hooks, empty by default.
     */
    protected void onCoursesShown(o f) {
    }

    protected void onLoginShown(o f) {
    }

    protected void onCoursesRendererShown(o f) {
    }

    protected void onPreVlabShown(o f) {
    }

    protected void onSingleCourseShown(o f) {
    }

    protected void onSplashShown(o f) {
    }

    protected void onMainShown(o f) {
    }

    protected void onRegisterShown(o f) {
    }

    protected void onVlabShown(o f) {
    }

    protected void onQuizQuestionsShown(o f) {
    }

    /**
     * Container-shown callback, dispatching like g(o) but for i_2 objects.
     */
    @Override
    protected void c(i_2 ic) {
        if ("CoursesScreen".equals(ic.bb())) {
            onCoursesContainerShown(ic);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(ic.bb())) {
            onLoginContainerShown(ic);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(ic.bb())) {
            onCoursesRendererContainerShown(ic);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(ic.bb())) {
            onPreVlabContainerShown(ic);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(ic.bb())) {
            onSingleCourseContainerShown(ic);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(ic.bb())) {
            onSplashContainerShown(ic);
            this.currentComponent = null;
        } else if ("Main".equals(ic.bb())) {
            onMainContainerShown(ic);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(ic.bb())) {
            onRegisterContainerShown(ic);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(ic.bb())) {
            onVlabContainerShown(ic);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(ic.bb())) {
            onQuizQuestionsContainerShown(ic);
            this.currentComponent = null;
        }
    }

    /**
     * Container-shown hooks, empty by default.
     */
    protected void onCoursesContainerShown(i_2 i) {
    }

    protected void onLoginContainerShown(i_2 i) {
    }

    protected void onCoursesRendererContainerShown(i_2 i) {
    }

    protected void onPreVlabContainerShown(i_2 i) {
    }

    protected void onSingleCourseContainerShown(i_2 i) {
    }

    protected void onSplashContainerShown(i_2 i) {
    }

    protected void onMainContainerShown(i_2 i) {
    }

    protected void onRegisterContainerShown(i_2 i) {
    }

    protected void onVlabContainerShown(i_2 i) {
    }

    protected void onQuizQuestionsContainerShown(i_2 i) {
    }

    /**
     * Entered callback keyed on a plain name rather than an object, so the hooks below take no
     * arguments and cannot get the object from this call.
     */
    @Override
    protected void f(String n) {
        if ("CoursesScreen".equals(n)) {
            onCoursesEntered();
            this.currentComponent = null;
        } else if ("LoginScreen".equals(n)) {
            onLoginEntered();
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(n)) {
            onCoursesRendererEntered();
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(n)) {
            onPreVlabEntered();
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(n)) {
            onSingleCourseEntered();
            this.currentComponent = null;
        } else if ("SplashScreen".equals(n)) {
            onSplashEntered();
            this.currentComponent = null;
        } else if ("Main".equals(n)) {
            onMainEntered();
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(n)) {
            onRegisterEntered();
            this.currentComponent = null;
        } else if ("vLabScreen".equals(n)) {
            onVlabEntered();
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(n)) {
            onQuizQuestionsEntered();
            this.currentComponent = null;
        }
    }

    /**
     * Entered hooks, empty by default.
     */
    protected void onCoursesEntered() {
    }

    protected void onLoginEntered() {
    }

    protected void onCoursesRendererEntered() {
    }

    protected void onPreVlabEntered() {
    }

    protected void onSingleCourseEntered() {
    }

    protected void onSplashEntered() {
    }

    protected void onMainEntered() {
    }

    protected void onRegisterEntered() {
    }

    protected void onVlabEntered() {
    }

    protected void onQuizQuestionsEntered() {
    }

    /**
     * State save: the superclass builds the table first and the matching add hook puts its own
     * entries into that same table, which is then returned; for an unknown name the superclass
     * table is returned unchanged.
     */
    @Override
    protected Hashtable b(o f) {
        Hashtable data = super.b(f);
        if ("CoursesScreen".equals(f.bb())) {
            addCoursesState(f, data);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(f.bb())) {
            addLoginState(f, data);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(f.bb())) {
            addCoursesRendererState(f, data);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(f.bb())) {
            addPreVlabState(f, data);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(f.bb())) {
            addSingleCourseState(f, data);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(f.bb())) {
            addSplashState(f, data);
            this.currentComponent = null;
        } else if ("Main".equals(f.bb())) {
            addMainState(f, data);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(f.bb())) {
            addRegisterState(f, data);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(f.bb())) {
            addVlabState(f, data);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(f.bb())) {
            addQuizQuestionsState(f, data);
            this.currentComponent = null;
        }
        return data;
    }

    /**
     * Add hooks; entries they put into h join the returned table, and a put with a key the
     * superclass already used replaces that entry.
     */
    protected void addCoursesState(o f, Hashtable h) {
    }

    protected void addLoginState(o f, Hashtable h) {
    }

    protected void addCoursesRendererState(o f, Hashtable h) {
    }

    protected void addPreVlabState(o f, Hashtable h) {
    }

    protected void addSingleCourseState(o f, Hashtable h) {
    }

    protected void addSplashState(o f, Hashtable h) {
    }

    protected void addMainState(o f, Hashtable h) {
    }

    protected void addRegisterState(o f, Hashtable h) {
    }

    protected void addVlabState(o f, Hashtable h) {
    }

    protected void addQuizQuestionsState(o f, Hashtable h) {
    }

    /**
     * State restore mirrors b(o): super.a runs first, so a restore hook runs after the superclass
     * call with h and can change what that call set.
     */
    @Override
    protected void a(o f, Hashtable h) {
        super.a(f, h);
        if ("CoursesScreen".equals(f.bb())) {
            restoreCoursesState(f, h);
            this.currentComponent = null;
        } else if ("LoginScreen".equals(f.bb())) {
            restoreLoginState(f, h);
            this.currentComponent = null;
        } else if ("CoursesRenderer".equals(f.bb())) {
            restoreCoursesRendererState(f, h);
            this.currentComponent = null;
        } else if ("PreVlabScreen".equals(f.bb())) {
            restorePreVlabState(f, h);
            this.currentComponent = null;
        } else if ("SingleCourseScreen".equals(f.bb())) {
            restoreSingleCourseState(f, h);
            this.currentComponent = null;
        } else if ("SplashScreen".equals(f.bb())) {
            restoreSplashState(f, h);
            this.currentComponent = null;
        } else if ("Main".equals(f.bb())) {
            restoreMainState(f, h);
            this.currentComponent = null;
        } else if ("RegisterScreen".equals(f.bb())) {
            restoreRegisterState(f, h);
            this.currentComponent = null;
        } else if ("vLabScreen".equals(f.bb())) {
            restoreVlabState(f, h);
            this.currentComponent = null;
        } else if ("QuizQuestionsScreen".equals(f.bb())) {
            restoreQuizQuestionsState(f, h);
            this.currentComponent = null;
        }
    }

    /**
     * Restore hooks; they receive the same table object the superclass call received.
     */
    protected void restoreCoursesState(o f, Hashtable h) {
    }

    protected void restoreLoginState(o f, Hashtable h) {
    }

    protected void restoreCoursesRendererState(o f, Hashtable h) {
    }

    protected void restorePreVlabState(o f, Hashtable h) {
    }

    protected void restoreSingleCourseState(o f, Hashtable h) {
    }

    protected void restoreSplashState(o f, Hashtable h) {
    }

    protected void restoreMainState(o f, Hashtable h) {
    }

    protected void restoreRegisterState(o f, Hashtable h) {
    }

    protected void restoreVlabState(o f, Hashtable h) {
    }

    protected void restoreQuizQuestionsState(o f, Hashtable h) {
    }

    /**
     * Decides by component name: five names route to hooks and all others to the superclass.
     * Because each hook returns false by default, "DeptCmbx" yields false without consulting
     * super.a at all, whatever the superclass would answer.
     */
    @Override
    protected boolean a(t cmp) {
        String n = cmp.bb();
        if ("CoursesList2".equals(n)) {
            return isCoursesListCustom(cmp);
        }
        if ("DeptCmbx".equals(n)) {
            return isDeptComboCustom(cmp);
        }
        if ("MultiList".equals(n)) {
            return isMultiListCustom(cmp);
        }
        if ("LevelCmbx".equals(n)) {
            return isLevelComboCustom(cmp);
        }
        if ("InstitutionCmbx".equals(n)) {
            return isInstitutionComboCustom(cmp);
        }
        return super.a(cmp);
    }

    /**
     * Each returns false until overridden; returning true changes the answer a(t) gives for that
     * one name only.
     */
    protected boolean isCoursesListCustom(t cmp) {
        return false;
    }

    protected boolean isDeptComboCustom(t cmp) {
        return false;
    }

    protected boolean isMultiListCustom(t cmp) {
        return false;
    }

    protected boolean isLevelComboCustom(t cmp) {
        return false;
    }

    protected boolean isInstitutionComboCustom(t cmp) {
        return false;
    }

    /**
     * Action routing: the pair (name of c(src), name of src) selects the hook. Nothing happens
     * when c(src) is null, its name is null, or the pair is unknown; there is no fallback to the
     * superclass.
     */
    @Override
    protected void a(h_2 c, com.codename1.j.b.a_2 event) {
        h_2 src = c;
        i_2 cnt = c(src);
        if (cnt != null) {
            // parentForm is read before src may be replaced below, so it stays the name of the
            // container found for the original component.
            String parentForm = cnt.bb();
            // The test below compares root.getClass() with i_2.class exactly, so a plain i_2
            // parent keeps the original src while any subclass of i_2 replaces it.
            i_2 root = src.ab().s();
            // Report events of components nested in a custom container as coming from that container
            if (!(root == null || root.getClass() == i_2.class)) {
                src = src.ab().s();
            }
            if (parentForm != null) {
                // Names are compared with equals on the literal, so a null src name simply matches
                // nothing.
                if (parentForm.equals("CoursesScreen") && "CoursesList2".equals(src.bb())) {
                    onCoursesListAction(src, event);
                    return;
                } else if (parentForm.equals("LoginScreen")) {
                    if ("UsernameTxt".equals(src.bb())) {
                        onUsernameAction(src, event);
                        return;
                    } else if ("PasswordTxt".equals(src.bb())) {
                        onPasswordAction(src, event);
                        return;
                    } else if ("Login".equals(src.bb())) {
                        onLoginAction(src, event);
                        return;
                    } else if ("Register".equals(src.bb())) {
                        onRegisterAction(src, event);
                        return;
                    }
                } else if (parentForm.equals("PreVlabScreen") && "performVlabBtn".equals(src.bb())) {
                    onPerformVlabAction(src, event);
                    return;
                } else if (parentForm.equals("Main") && "MultiList".equals(src.bb())) {
                    onMainListAction(src, event);
                    return;
                } else if (parentForm.equals("RegisterScreen")) {
                    if ("RegNoTxt".equals(src.bb())) {
                        onRegNoAction(src, event);
                        return;
                    } else if ("InstitutionCmbx".equals(src.bb())) {
                        onInstitutionAction(src, event);
                        return;
                    } else if ("DeptCmbx".equals(src.bb())) {
                        onDeptAction(src, event);
                        return;
                    } else if ("LevelCmbx".equals(src.bb())) {
                        onLevelAction(src, event);
                        return;
                    } else if ("firstName".equals(src.bb())) {
                        onFirstNameAction(src, event);
                        return;
                    } else if ("surname".equals(src.bb())) {
                        onSurnameAction(src, event);
                        return;
                    } else if ("male".equals(src.bb())) {
                        onMaleAction(src, event);
                        return;
                    } else if ("female".equals(src.bb())) {
                        onFemaleAction(src, event);
                        return;
                    } else if ("EmailAddyTxt".equals(src.bb())) {
                        onEmailAction(src, event);
                        return;
                    } else if ("PasswordTxt".equals(src.bb())) {
                        onPasswordRegAction(src, event);
                        return;
                    } else if ("submit".equals(src.bb())) {
                        onSubmitAction(src, event);
                        return;
                    } else if ("cancel".equals(src.bb())) {
                        onCancelAction(src, event);
                        return;
                    }
                } else if (parentForm.equals("QuizQuestionsScreen") && "Submit".equals(src.bb())) {
                    onQuizSubmitAction(src, event);
                    return;
                }
            }
        }
    }

    /**
     * Action hooks; each receives src after the possible container substitution, which is not
     * necessarily the component that fired the event.
     */
    protected void onCoursesListAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onUsernameAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onPasswordAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onLoginAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onRegisterAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onPerformVlabAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onMainListAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onRegNoAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onInstitutionAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onDeptAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onLevelAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onFirstNameAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onSurnameAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onMaleAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onFemaleAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onEmailAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onPasswordRegAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onSubmitAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    protected void onCancelAction(h_2 c, com.codename1.j.b.a_2 event) {
    }

    /**
     * Runs only for "Submit" under QuizQuestionsScreen.
     */
    protected void onQuizSubmitAction(h_2 c, com.codename1.j.b.a_2 event) {
    }
}

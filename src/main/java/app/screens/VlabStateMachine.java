/*
 * Drives the student-facing screens. Each screen handler sends a SignedRequest, parses its JSON
 * reply and fills or leaves the screen. Login stores the raw student response and its id, and
 * getStudentField, getStudentId and isStudentLoggedIn read them back, so login must succeed before
 * courses, answers or submissions can carry student data. Choices move through shared fields: a
 * tapped course sets selectedCourse, and onSingleCourseShown reads it. That screen's links then
 * set selectedVlab or selectedQuiz for the vLab, pre-vLab and quiz screens. Quiz answers collect
 * in answerSubmissions, which onQuizQuestionsShown resets and onQuizSubmitAction sends as one JSON
 * array.
 */
package app.screens;

import app.AppStateMachine;
import app.signed.SignedRequest;
import storage.StorageCache;

import com.codename1.c.c_2;
import com.codename1.g.j;
import com.codename1.j.g_2;
import com.codename1.j.h_2;
import com.codename1.j.i.d_2;
import com.codename1.j.i.f;
import com.codename1.j.k;
import com.codename1.j.l;
import com.codename1.j.o;
import com.codename1.j.y;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class VlabStateMachine extends AppStateMachine{
    /**
     * Every handler that calls the server replaces this with a new SignedRequest, and the response
     * is read from it right after sendRequest returns.
     */
    SignedRequest request = null;
    /**
     * Set by the courses list listener and read by onSingleCourseShown, so that screen assumes a
     * course was chosen first.
     */
    Hashtable selectedCourse = null;
    /**
     * Set by a vLab link on the course screen; onPreVlabShown reads its title, description and
     * instructions, and onVlabShowing reads its url.
     */
    Hashtable selectedVlab = null;
    /**
     * Set by a quiz link on the course screen; onQuizQuestionsShown reads its name, description
     * and id.
     */
    Hashtable selectedQuiz = null;
    /**
     * Maps a question id to the one submission chosen for it, so a later pick for the same
     * question replaces the earlier one; it is created afresh each time the quiz questions screen
     * is shown.
     */
    HashMap answerSubmissions = null;
    
    public VlabStateMachine(final String resFile){
        super(resFile);
    }
    
    @Override
    protected void onResourcesLoaded(d_2 d) {
        
    }
    
    @Override
    protected void onSplashShown(o f){
        // The Runnable, handed to f with the splash form, picks the first screen: CoursesScreen
        // when a student record is stored, LoginScreen otherwise.
        new f(new Runnable(){
            @Override
            public void run(){
                if(isStudentLoggedIn()){
                    VlabStateMachine.this.a("CoursesScreen", (g_2) null);
                }
                else{
                    VlabStateMachine.this.a("LoginScreen", (g_2) null);
                }  
            }
        }).a(1500, false, f);
    }        
    
    // Whether a signed-in student record is held in storage
    public Boolean isStudentLoggedIn(){
        // Only the presence of the entry is tested; its stored value is the raw login response
        // text and is not checked here.
        return StorageCache.get("student") != null;
    }   
    
    /**
     * Posts the credentials to students/login.json. The login counts as successful only when the
     * reply has a non-empty /response[0]/Student/id. On success the whole response text and that
     * id are stored. On failure an error dialog is raised, storage is left untouched and false is
     * returned.
     */
    public Boolean login(String registration_no, String password){
        request = new SignedRequest();
        Hashtable params = new Hashtable();
        params.put("username", registration_no);
        params.put("password", password);
        k waitDialog = new com.codename1.c.a_2().a_();
        waitDialog.bF();
        request.sendRequest(params, "students/login.json", "POST");
        waitDialog.bH();
        j responseJSONParser = request.parseResponse();
        // Then initialize some properties for interacting within the rest of the app with the logged in student
        Boolean loginSuccessful = false;
        // A missing id and an empty id both count as a failed login.
        if(responseJSONParser.a("/response[0]/Student/id") != null && !responseJSONParser.a("/response[0]/Student/id").equals("")){
            // The full response is kept, not just the id, so getStudentField can later query any
            // path, such as the institution id.
            StorageCache.put("student", request.getResponseText());
            StorageCache.put("student_id", responseJSONParser.a("/response[0]/Student/id"));
            loginSuccessful = true;
        }
        else{
            // If the call failed display Dialog with a generic error message and stay on the same form
            k.a("Error!", "Login failed. RegNo or password is wrong.", "OK", null);
        }
        
        return loginSuccessful;
    }
    
    @Override
    protected void onRegisterAction(h_2 c, com.codename1.j.b.a_2 event) {
        a("RegisterScreen", (g_2) null);
    }
    
    @Override
    protected void onLoginAction(h_2 c, com.codename1.j.b.a_2 event) {
        String registrationNo = getUsernameTxt(c.ay()).t();
        String passwordStr = getPasswordTxt(c.ay()).t();
        System.out.println("u: " + registrationNo);
        
        // An empty username or password skips the call with no message; a failed login stays on
        // this screen because login has already shown its error.
        if(!registrationNo.equals("") && !passwordStr.equals("")){
            if(login(registrationNo, passwordStr)){
                a("CoursesScreen", (g_2) null);
            }
        }
    }
    
    /**
     *
     * @param targetAttribute The target attribute we like to retrieve from the logged in student's record
     * @return string of the target attribute or null if no user is logged in
     */
    public String getStudentField(String targetAttribute){
        // With no stored student this returns null without parsing; otherwise the stored text is
        // parsed again on every call.
        if(!isStudentLoggedIn())
            return null;

        // Get an easily queriable Student record
        j loggedInStudentParser = j.a((String)StorageCache.get("student"), "json");
        
        // Retrieve and return target attribute
        return loggedInStudentParser.a(targetAttribute);
    }

    /**
     * Loads the courses of the signed-in student's institution into the given container.
     *
     * @param cont the container that receives the courses list
     */
    @Override
    protected boolean isCoursesListCustom(com.codename1.j.t cont){
        // Passes on the result of loadCourses, which is always true.
        return loadCourses(cont);
    }

    /**
     * Fetches the courses for the student's institution and caches the raw text under courseList.
     * Each /courses/Course entry becomes a Hashtable row in a list that is added to cont. It
     * returns true even when the reply holds no courses, and the list is then just empty.
     */
    public Boolean loadCourses(com.codename1.j.t cont){
        // Initialize the request
        request = new SignedRequest();

        // Instantiate parameters required in order to load the courses list
        Hashtable params = new Hashtable();

        // institution of the logged in student
        params.put("institution_id", getStudentField("/response[0]/Institution/id"));

        // Make a call for courses available for the logged in student's institution
        request.sendRequest(params, "courses.json" ,"GET");
        
        // Save the response into storage cache
        StorageCache.put("courseList", request.getResponseText());
        
        // Then initialize a course list property with the loaded courses
        j coursesJSONParser = request.parseResponse();
        
        // Parse the JSON response and load courses into a list
        Vector coursesList = new Vector();
        // The count at /courses/Course bounds the loop; three courses, for example, give the paths
        // Course[0], Course[1] and Course[2].
        for(int i = 0; i < coursesJSONParser.c("/courses/Course"); i++){
            coursesList.add( coursesJSONParser.b("/courses/Course[" + i + "]" ));
        }
        
        System.out.println(request.getResponseText());

        // Now instantiate a codename one List with the loaded courses
        com.codename1.j.f.d_2 coursesListView = new com.codename1.j.f.d_2(coursesList);
        coursesListView.c(-1);
        
        // Remember the selected course and open its details
        coursesListView.a(new com.codename1.j.b.g(){        
            @Override
            public void b(int oldSelected, int newSelected) {
                // The row is stored before SingleCourseScreen is requested so onSingleCourseShown
                // can read it; the listener treats -1 as no selection and does not navigate for
                // it.
                selectedCourse = (Hashtable)coursesListView.a(newSelected);
                
                // Navigate to the course details screen once a course is selected
                if(newSelected > -1){
                    VlabStateMachine.this.a("SingleCourseScreen", (g_2) null);
                }
            }
        });
        
        // Add the populated courses list to the container
        cont.a(coursesListView);

        return true;
    }
    
    @Override
    protected void onVlabShowing(final o f){
        // When browser.h() is not a com.codename1.j.a_2, the url goes to l.c().b and the browser
        // only shows a placeholder page; otherwise the browser loads the url itself.
        com.codename1.c.d_2 browser = new com.codename1.c.d_2();
        browser.x("CheckoutWebBrowser");
        
        // selectedVlab must already be set by a vLab link, since its url is read in both branches.
        if(!(browser.h() instanceof com.codename1.j.a_2)){            
            // No embedded browser: open the page outside the app
            l.c().b(selectedVlab.get("url").toString());
            browser.a("<html><body><p>Redirecting to secure checkout page...</p></body></html>", "");
        }
        else{
            browser.c(selectedVlab.get("url").toString());
        }
        // Then show the browser on the screen
        browser.h(f.R());
        browser.i(f.S());

        getVlabCont(f).a("Center", browser);
        f.E();
        f.bF();
    }
    
    @Override
    protected boolean isCommand2Hidden(){        
        // Sign-out the currently logged in student by removing its object from Storage Cache
        StorageCache.remove("student");
        
        // Then redirect to the login screen
        a("LoginScreen", (g_2) null);
        
        // After this the student entry is gone and isStudentLoggedIn is false, while student_id
        // stays stored.
        return true;
    }
        
    /**
     * Reads every registration field and posts them to students/register.json. It moves to
     * LoginScreen only when /response/status is OK; any other status leaves the form as it is,
     * with no message.
     */
    @Override
    protected void onSubmitAction(h_2 c, com.codename1.j.b.a_2 event) {
        // Gather all form fields and send them as a registration request
        String institution = getInstitutionCmbx(c.ay()).E().toString();
        String department = getDeptCmbx(c.ay()).E().toString();
        String level = getLevelCmbx(c.ay()).E().toString();
        String firstName = getFirstName(c.ay()).t();
        String lastName = getSurname(c.ay()).t();
        String regNo = getRegNoTxt(c.ay()).t();
        String email = getEmailAddyTxt(c.ay()).t();
        String password = getPasswordTxt(c.ay()).t();
        String gender;
        
        // Gender falls back to Male when neither getMale nor getFemale reports C() as true, so the
        // request always has a gender value.
        if(getMale(c.ay()).C()){
            gender = "Male";
        }
        else if(getFemale(c.ay()).C()){
            gender = "Female";
        }
        else{
            gender = "Male";
        }

        Hashtable params = new Hashtable();
        params.put("institution", institution);
        params.put("department", department);
        params.put("level", level);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("registration_no", regNo);
        params.put("email_address", email);
        params.put("password", password);
        params.put("gender", gender);
        
        request = new SignedRequest();
        request.sendRequest(params, "students/register.json", "POST");
        
        // Now parse the response and, then redirect to the login screen if registration succeeded
        j registrationResponse = request.parseResponse();
        if(registrationResponse.a("/response/status").equals("OK")){
            a("LoginScreen", (g_2) null);
        }
    }
    
    @Override
    protected void onRegisterShown(o f) {
        
    }
    
    /**
     * Fills the department and institution combo boxes from two GET calls made one after the other
     * on the same request. Each reply is parsed before the next call replaces it. Both calls run
     * between bF and bH on waitDialog, and f.E() comes last.
     */
    @Override
    protected void onRegisterShowing(o f){
        // Now get the dept from the web server api
        request = new SignedRequest();
        
        // Show an infinite-progress dialog before generating the departments
        k waitDialog = new com.codename1.c.a_2().a_();
        waitDialog.bF();
        request.sendRequest(new Hashtable(), "departments.json", "GET");
        System.out.println(request.getResponseText());
        
        j responseJSONParser = request.parseResponse();
        // Now parse the JSON response and add each department to the departments combo box
        for(int i = 0; i < responseJSONParser.c("/departments"); i++){
            getDeptCmbx(f).c(responseJSONParser.a("/departments/Department[" + i + "]/title").toString());
        }
        
        // Now get the list of all available institutions
        request.sendRequest(new Hashtable(), "institutions.json", "GET");
        System.out.println(request.getResponseText());
        
        responseJSONParser = request.parseResponse();
        // Now parse the JSON response and add each institution to the institutions combo box
        for(int i = 0; i < responseJSONParser.c("/institutions"); i++){
            // Institutions are listed by name, and onSubmitAction sends the chosen item's text, so
            // the server receives the name, not an id.
            getInstitutionCmbx(f).c(responseJSONParser.a("/institutions/Institution[" + i + "]/name").toString());
        }
        waitDialog.bH();
        f.E();
    }
    
    /**
     * Fills the course screen from selectedCourse, then makes two GET calls with the same
     * parameters. course_vlabs.json gives one link per vLab and quizzes.json one link per quiz.
     * Each listener keeps its own record in a final local, so a tap stores that record in
     * selectedVlab or selectedQuiz before asking for the matching screen.
     */
    @Override
    protected void onSingleCourseShown(o f){
        request = new SignedRequest();
        f.b(selectedCourse.get("name").toString());
        // A missing description or units value falls back to "N/A" or "0.00"; name and id have no
        // fallback.
        String descriptionStr = selectedCourse.get("description") != null ? selectedCourse.get("description").toString() : "N/A";
        getDescriptionTxt(f).b(descriptionStr);
        String unitsStr = selectedCourse.get("units") != null ? selectedCourse.get("units").toString() : "0.00";
        getUnitsTxt(f).b(unitsStr);
        
        // Now get the vLabs associated with the course and display on the screen
        Hashtable vlabsParams = new Hashtable();
        // The same params table is reused for the quizzes call, so both calls filter by this
        // course id.
        vlabsParams.put("course_id", selectedCourse.get("id").toString());
        
        // Show an infinite-progress dialog before generating the vLabs list
        k waitDialog = new com.codename1.c.a_2().a_();
        waitDialog.bF();
        request.sendRequest(vlabsParams, "course_vlabs.json", "GET");
        
        waitDialog.bH();
        System.out.println(request.getResponseText());
        j responseJSONParser = request.parseResponse();
        
        for(int i = 0; i < responseJSONParser.c("/courseVlabs"); i++){
            // Each vLab record sits under /courseVlabs[i]/Vlab and is taken as a Hashtable; its
            // title labels the link.
            final Hashtable vlab = (Hashtable)responseJSONParser.b("/courseVlabs[" + i + "]/Vlab");
            com.codename1.j.b_2 vlabLink = new com.codename1.j.b_2(vlab.get("title").toString());
            vlabLink.a_("Button");
            vlabLink.a(new com.codename1.j.b.b_2() {
                @Override
                public void a(com.codename1.j.b.a_2 event) {
                    selectedVlab = vlab;
                    VlabStateMachine.this.a("PreVlabScreen", (g_2) null); 
                }
            });
            
            getLabslist(f).o(vlabLink);
        }
        
        // Now load the courses quizzes
        request.sendRequest(vlabsParams, "quizzes.json", "GET");
        waitDialog.bH();
        responseJSONParser = request.parseResponse();
        
        for(int i = 0; i < responseJSONParser.c("/quizzes"); i++){
            final Hashtable quiz = (Hashtable)responseJSONParser.b("/quizzes[" + i + "]/Quiz");
            System.out.println(quiz.get("name").toString());
            com.codename1.j.b_2 quizLink = new com.codename1.j.b_2(quiz.get("name").toString());
            quizLink.a_("Button");
            quizLink.a(new com.codename1.j.b.b_2() {
                @Override
                public void a(com.codename1.j.b.a_2 event) {
                    selectedQuiz = quiz;
                    VlabStateMachine.this.a("QuizQuestionsScreen", (g_2) null); 
                }
            });
            
            getQuizList(f).o(quizLink);            
        }
        
        f.E();
    }
    
    /**
     * Shows selectedVlab's title, plus its description and instructions with "N/A" for either one
     * that is missing. onPerformVlabAction then requests vLabScreen, whose showing handler opens
     * this same vLab's url.
     */
    @Override
    protected void onPreVlabShown(o f){
        f.b(selectedVlab.get("title").toString());
        String descTxt = selectedVlab.get("description") != null ? selectedVlab.get("description").toString() : "N/A";
        getVlabDescriptionTxt(f).c(descTxt);
        String instructionsTxt = selectedVlab.get("instructions") != null ? selectedVlab.get("instructions").toString() : "N/A";
        getVlabInstructionsTxt(f).c(instructionsTxt);
    }
    
    @Override
    protected void onPerformVlabAction(h_2 c, com.codename1.j.b.a_2 event) {
        a("vLabScreen", (g_2) null);
    }
    
    /**
     * Resets answerSubmissions and loads the questions for selectedQuiz's id from
     * quiz_questions.json. For each question it adds a numbered label, then one y per answer, each
     * also added to a new com.codename1.j.c_2 made for that question.
     */
    @Override
    protected void onQuizQuestionsShown(o f) {
        answerSubmissions = new HashMap();
        request = new SignedRequest();
        // Set the quiz's name and description
        f.b(selectedQuiz.get("name").toString());
        getQuizDescription(f).b(selectedQuiz.get("description").toString());
        
        // Instantiate parameters required in order to load the quiz questions
        Hashtable params = new Hashtable();

        // id of the selected quiz
        params.put("quiz_id", selectedQuiz.get("id").toString());
        System.out.println(selectedQuiz.get("id").toString());

        // Show an infinite-progress dialog before generating the quiz question list
        k waitDialog = new com.codename1.c.a_2().a_();
        waitDialog.bF();
        
        // Make a call for quiz questions for the selected quiz
        request.sendRequest(params, "quiz_questions.json" ,"GET");
        
        // Stop processing dialog display
        waitDialog.bH();

        // Finally parse quiz question response
        j quizQuestionsParser = request.parseResponse();
        
        // Add each question and its answers to the screen
        for(int i = 0; i < quizQuestionsParser.c("/quizQuestions"); i++){
            final Hashtable question = (Hashtable)quizQuestionsParser.b("/quizQuestions[" + i + "]/QuizQuestion" );
            // Questions are numbered from 1, so the entry at index 0 shows as "1. " followed by
            // its text.
            c_2 questionText = new c_2((i + 1) + ". " + question.get("question").toString());
            questionText.a_("LargeBlackText");
            getQuizQuestionsDiv(f).o(questionText);
            
            // Group answers by question
            com.codename1.j.c_2 answerGroup = new com.codename1.j.c_2();
            // The answers for question i are read from /quizQuestions[i]/QuizAnswer[k], and their
            // count bounds this loop.
            for(int k = 0; k < quizQuestionsParser.c("/quizQuestions[" + i + "]/QuizAnswer"); k++){
                final Hashtable quizAnswer = (Hashtable)quizQuestionsParser.b("/quizQuestions[" + i + "]/QuizAnswer[" + k + "]");
                y answer = new y();
                answer.x(quizAnswer.get("id").toString());
                answer.b(quizAnswer.get("answer").toString());
                // Each listener keeps its own question and quizAnswer. It builds a submission from
                // the question id, the answer id and the stored student_id, and stores it under
                // the question id. Picking answer 7 and then answer 9 on question 3 leaves only
                // the entry for 9.
                answer.a(new com.codename1.j.b.b_2() {
                    @Override
                    public void a(com.codename1.j.b.a_2 event) {
                        // Now keep this answer as the question's selected answer
                        HashMap answerSubmission = new HashMap();
                        answerSubmission.put("quiz_question_id", question.get("id").toString());
                        answerSubmission.put("quiz_answer_id", quizAnswer.get("id").toString());
                        answerSubmission.put("student_id", getStudentId());
                        
                        // Now save the answer
                        answerSubmissions.put(question.get("id").toString(), answerSubmission);
                    }
                });
                
                answerGroup.a(answer);
                getQuizQuestionsDiv(f).o(answer);
            }
        }
        
        f.E();
    }
    
    /**
     * Sends one JSON object per answered question as a single "submission" string to
     * student_quiz_answers/add.json. It then returns to CoursesScreen; the reply is parsed and
     * printed but not checked. With no answers chosen, nothing is sent and the screen stays.
     */
    @Override
    protected void onQuizSubmitAction(h_2 c, com.codename1.j.b.a_2 event) {
        // Only submit when at least one answer was selected
        if(answerSubmissions.size() > 0){
            // Collect the selected answers into a JSON array
            JSONArray quizSubmission = new JSONArray();
            
            // HashMap iteration order is unspecified, so answers are not sent in question order.
            Iterator it = answerSubmissions.values().iterator();
            while(it.hasNext()){
                JSONObject studentAnswer = new JSONObject( (HashMap)it.next() );
                quizSubmission.put(studentAnswer);
            }
            
            request = new SignedRequest();
            Hashtable params = new Hashtable();
            // The array is sent as text because each request parameter is a single string value.
            params.put("submission", quizSubmission.toString());
            System.out.println(params.toString());
            
            // Show an infinite-progress dialog while the answers are submitted
            k waitDialog = new com.codename1.c.a_2().a_();
            waitDialog.bF();
            request.sendRequest(params, "student_quiz_answers/add.json", "POST");
            waitDialog.bH();
            
            j responseJSONParser = request.parseResponse();
            System.out.println(responseJSONParser.toString());
            
            a("CoursesScreen", (g_2) null);
        }
    }
    
    /**
     * Returns the id stored at login, or null if none is stored; it is read when an answer is
     * picked, so each submission keeps the value of that moment.
     */
    public String getStudentId(){
        return (String) StorageCache.get("student_id");
    }
}

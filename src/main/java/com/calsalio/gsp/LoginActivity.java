/*
 * Signs a user in through the user service and then opens the landing screen. On start, onCreate
 * shows the login form unless a user JSON was stored earlier. If one was stored and no
 * auth-failure extra arrived, it rebuilds a basic session from the stored screen name and password
 * and opens LandingActivity directly. A manual login in loginAction creates a session, looks up
 * the user and their basic-info array, and starts runProgressDialog only when that array has
 * exactly five entries. runProgressDialog then calls doLogin repeatedly from a worker thread, one
 * step per call, and each step's return value moves the progress bar.
 */
package com.calsalio.gsp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import com.calsalio.gsp.cache.userinfo.UserBasicInfo;
import com.calsalio.gsp.cache.userinfo.UserBasicInfoFactory;
import com.calsalio.gsp.databinding.ActivityLoginBinding;
import com.calsalio.gsp.google.GalaxyFirebaseTokenHandler;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.service.user.UserService;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.StarcommonapiService;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Main activity page and its login work
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private String screenName;
    private String pwd;

    private ContentLoadingProgressBar progressBar;
    /**
     * Progress value from 0 to 100. The worker thread in runProgressDialog writes it, and the
     * runnables posted to the handler read it; reaching 100 ends the worker loop.
     */
    private int progressBarStatus;
    /**
     * Number of doLogin steps already taken. doLogin increments it before running a step, and
     * runProgressDialog resets it to zero.
     */
    private int countForProgressStatus;
    /**
     * Created in init on the thread running onCreate, so runnables posted to it run there and can
     * update the progress bar.
     */
    private Handler progressBarHandler;

    private final String LOG_TAG_INFO = LoginActivity.class.getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = LoginActivity.class.getSimpleName() + " GSP Err";

    /**
     * loginAction fills this field and the next one, and doLogin steps 2 and 3 read them, so
     * doLogin depends on a successful loginAction having run first.
     */
    private JSONObject currentUser;
    private JSONArray jsonUserBasicInfoArr;
    private long userId;
    private Session sessionFromCurrentSession;

    // on create from activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //init activity and layout
        init();

        //allow network calls on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //retrieve previous authenticated user session
        String strCurrentUserSession = GSPSession.getString(getString(R.string.current_user_json), "");

        //if not previously authenticated
        if ("".equals(strCurrentUserSession)) {
            //show login activity
            initializeForm();
        } else {
            //check the authentication failed from session
            Intent imIntent = getIntent();
            // A caller marks a rejected stored session with a non-zero int under this key; a
            // missing extra reads as 0 and counts as no failure.
            int authExcp = imIntent.getIntExtra(getResources().getString(R.string.err_auth_exception), 0);
            //if no authentication failure, reuse the stored credentials; otherwise show the login form again
            if (authExcp == 0) {
                try {
                    screenName = GSPSession.getString(getString(R.string.varCurrentUserScreenName), "");
                    pwd = GSPSession.getString(getString(R.string.current_user_pwd), "");
                    sessionFromCurrentSession = SessionContext.createBasicSession(getApplicationContext(), screenName, pwd);
                    Intent intent = new Intent(LoginActivity.this, LandingActivity.class);
                    startActivity(intent);
                } catch (Exception ex) {
                    // Any exception while rebuilding the stored session lands here and shows the
                    // form instead of opening LandingActivity.
                    initializeForm();
                }
            } else {
                // The device is deregistered for the expired session before initializeForm clears
                // the session and resets the fields.
                GalaxyFirebaseTokenHandler.deregisterDevice(LoginActivity.this.getApplicationContext());
                initializeForm();
                Toast.makeText(getApplicationContext(), R.string.msg_session_expire, Toast.LENGTH_LONG).show();
            }
        }

    }

    //init things
    private void init() {
        this.binding = ActivityLoginBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        this.progressBar = binding.loadingProgress;
        progressBarStatus = 0;
        countForProgressStatus = 0;
        userId = 0;
        progressBarHandler = new Handler();

        //create session
        GSPSession.createGalaxySchoolSession(LoginActivity.this.getApplicationContext());
    }

    //initialise login form
    private void initializeForm() {

        //clear old session
        GSPSession.clearSession();

        //reset input values
        binding.txtLoginPhone.setText(R.string.default_loginid);
        binding.txtLoginPassword.setText(R.string.default_password);

        // Both the login button and the keyboard Done action on the password field call
        // loginAction, so either one starts the same login.
        binding.loginButton.setOnClickListener(v -> loginAction(v));

        binding.txtLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginAction(v);
                }
                // Returning false leaves the event unconsumed, so the keyboard's default Done
                // handling still runs after loginAction.
                return false;
            }
        });

    } //end initializeForm

    //login action from button click
    private void loginAction(View v) {
        screenName = binding.txtLoginPhone.getText().toString();
        pwd = binding.txtLoginPassword.getText().toString();
        try {
            // The company id comes from a string resource and must parse as a long; a parse
            // failure lands in the catch below and shows the wrong-credentials toast.
            long companyId = Long.parseLong(getString(R.string.gsp_companyid));

            sessionFromCurrentSession = SessionContext.createBasicSession(
                    LoginActivity.this.getApplicationContext(),
                    screenName,
                    pwd);

            UserService userService = new UserService(sessionFromCurrentSession);

            currentUser = userService.getUserByScreenName(companyId, screenName);
            // getLong throws if the user record has no userId key, which also ends in the
            // wrong-credentials toast.
            userId = currentUser.getLong("userId");

            //get the user basic information info from context service api
            StarcommonapiService starcommonapiService = new StarcommonapiService(sessionFromCurrentSession);

            jsonUserBasicInfoArr = starcommonapiService.getUserBasicInfo(userId);

            //set user info if it's perfect
            if (jsonUserBasicInfoArr.length() == 5) {
                // Exactly five basic-info entries are needed to continue; any other length,
                // including an empty array, shows the role failure alert and clears the session.
                runProgressDialog();
            } else {
                //show the error if something wrong
                GSPUtil.showFailedAlertDialog(
                        LoginActivity.this,
                        getString(R.string.lbl_login_fail_role),
                        true,
                        false
                );

                //clear session for next fresh login
                GSPSession.clearSession();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.msg_user_nameorpwd_wrong, Toast.LENGTH_LONG).show();
        }
    } //end loginAction

    public void runProgressDialog() {

        // Each login runs every step again.
        progressBarStatus = countForProgressStatus = 0;
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            public void run() {
                while (progressBarStatus < 100) {
                    try {
                        // If doLogin throws, the exception is printed and the previous status is
                        // posted again; because the counter was already advanced, the failed step
                        // is not retried and the next pass moves on.
                        progressBarStatus = doLogin();
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                    // Update the progress bar
                    progressBarHandler.post(new Runnable() {
                        public void run() {
                            // Reads the shared field when the runnable runs, which may already
                            // hold a later value than the one set on this pass.
                            progressBar.setProgress(progressBarStatus);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Advances one step per call and returns the progress to show. Call 1 returns 30; call 2 saves
     * the user data and returns 50; call 3 loads basic info through factory type 2 and returns 75;
     * call 4 sends the device token, opens LandingActivity and returns 90. On call 5 the counter
     * goes from 4 to 5, no branch matches, and the do-while loops once to return 100. Later calls
     * return 100 at once.
     */
    public int doLogin() throws Exception {

        do {
            if (countForProgressStatus >= 5) {
                return  100;
            } else {
                countForProgressStatus++;
                if (countForProgressStatus == 1) {
                    return 30;
                } else if (countForProgressStatus == 2) {
                    // These keys are what onCreate checks on the next launch: a non-empty
                    // current_user_json triggers automatic sign-in with the stored screen name and
                    // password.
                    GSPSession.putString(getString(R.string.current_user_json), currentUser.toString());

                    GSPSession.putString(getString(R.string.current_user_pwd), pwd);

                    GSPSession.putLong(getResources().getString(R.string.varUserId), userId);

                    // The stored screen name comes from the server's user record, under the key
                    // named by varScreenName, not from the text typed into the form.
                    GSPSession.putString(getString(R.string.varCurrentUserScreenName), currentUser.getString(getString(R.string.varScreenName)));

                    return 50;
                } else if(countForProgressStatus == 3) {
                    //get userBasicInfo
                    UserBasicInfo teacherBasicInfo = UserBasicInfoFactory.getUserBasicInfo(2);
                    teacherBasicInfo.initializeData(LoginActivity.this, jsonUserBasicInfoArr);
                    return 75;
                } else if(countForProgressStatus == 4) {
                    //send the device id to server
                    GalaxyFirebaseTokenHandler.sendTokenToServer(LoginActivity.this.getApplicationContext(), R.integer.varDeviceRegisterCreate);
                    Intent intent = new Intent(this, LandingActivity.class);
                    startActivity(intent);
                    // LandingActivity is already started at this point; the final value of 100
                    // only arrives on the next call.
                    return 90;
                }
            }
        } while(true);
    }

    /**
     * Back sends the user to the home screen in a new task instead of calling super, so this
     * activity is not finished and stays in its task.
     */
    @Override
    public void onBackPressed() {
        Intent setIntent = new Intent(Intent.ACTION_MAIN);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(setIntent);
    }
}

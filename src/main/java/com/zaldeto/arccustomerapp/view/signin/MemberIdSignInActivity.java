/*
 * Sign-in screen where a member logs in with a user id and password. onCreate binds the views and
 * routes the buttons to onClick. A valid sign-in tap starts a login through
 * AuthenticationRepository and shows a progress dialog. The result arrives later as an EventBus
 * event: AuthenticationDO on success or ErrorResponse on failure. The activity is registered with
 * EventBus only between onStart and onStop, so results posted while it is stopped are not
 * delivered to it.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationRepository;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberIdSignInActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText userIdInput;
    public EditText passwordInput;
    public ImageView fcLogo;
    public Button signInButton;
    public TextView fcDetailsText;
    public TextView forgotPasswordText;
    public TextView signUpText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_member_id_sign_in);
        try {
            // An exception anywhere in this setup is logged at debug level and onCreate returns,
            // so the steps after the failing line, including attaching listeners, are skipped.
            NestedScrollView relativeLayout = findViewById(R.id.mainContainer);
            signInButton = findViewById(R.id.btnSignIn);
            TextInputLayout textInputLayout =
                    findViewById(R.id.passwordInputLayout);
            passwordInput = findViewById(R.id.etPassword);
            TextInputLayout textInputLayout2 =
                    findViewById(R.id.userIdInputLayout);
            userIdInput = findViewById(R.id.etUserId);
            fcLogo = findViewById(R.id.fcLogoImg);
            fcDetailsText = findViewById(R.id.btnGoToFCDetails);
            forgotPasswordText = findViewById(R.id.btnForgotPassword);
            signUpText = findViewById(R.id.btnSignUp);
            AppUiUtils.applyBoldTypeface(this, signInButton);
            AppUiUtils.styleTextViews(
                    this, passwordInput, userIdInput, forgotPasswordText, fcDetailsText);
            // The logo source is AppConstants.lastName when it is non-empty, otherwise the stored
            // FC_IMAGE preference.
            AppUiUtils.loadImageWithSpinner(
                    this,
                    fcLogo,
                    AppConstants.lastName.equals("")
                            ? AppPreferences.getInstance().getString("FC_IMAGE", "")
                            : AppConstants.lastName);
            signInButton.setOnClickListener(this);
            forgotPasswordText.setOnClickListener(this);
            fcDetailsText.setOnClickListener(this);
            signUpText.setOnClickListener(this);
            // The sign-up link is shown only when the package name equals com.ydl.ydllife,
            // compared ignoring case; other builds hide it.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ydllife"))
                AppUiUtils.setViewsVisible(signUpText);
            else AppUiUtils.hideViews(signUpText);
            passwordInput.setTransformationMethod(
                    new PasswordTransformationMethod());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnSignIn:
                // The trimmed user id must be non-empty; otherwise setError marks the field inline
                // and no request is sent.
                if (userIdInput.getText().toString().trim().isEmpty()
                        || userIdInput.getText().toString().trim().isEmpty()) {
                    userIdInput.setError("Enter a valid User Id");
                    return;
                }
                // The password must be non-empty after trimming and ViewInflater.getTextLength
                // must report more than 3, so a length of 3 is rejected and 4 is accepted.
                if (passwordInput.getText().toString().trim().isEmpty()
                        || ViewInflater.getTextLength(passwordInput) <= 3) {
                    passwordInput.setError("Enter a valid password");
                    return;
                }
                // Trimmed values are sent, so leading or trailing spaces the user typed are not
                // part of the credentials; the progress dialog shown next is dismissed by either
                // event handler below.
                new AuthenticationRepository(this)
                        .loginWithMemberId(
                                userIdInput.getText().toString().trim(),
                                passwordInput.getText().toString().trim());
                AppUiUtils.showProgressDialog(this);
                return;
            case R.id.btnSignUp:
                intent = new Intent(this, ArcSignIn.class);
                // false opens ArcSignIn for sign-up; this case uses break instead of return, with
                // the same effect because nothing follows the switch.
                intent.putExtra("isSignIn", false);
                startActivity(intent);
                break;
            case R.id.btnForgotPassword:
                AppUiUtils.showConfirmDialog(
                        this,
                        "Contact your fitness center for renewing your password",
                        "Forgot Password",
                        "Contact Now",
                        "",
                        new WorkoutDialogListener(this, 12));
                return;
            case R.id.btnGoToFCDetails:
                startActivity(new Intent(this, FCInfoActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Delivered by EventBus while the activity is registered. The progress dialog is dismissed
     * before anything that could throw, and any exception in the rest is caught without a message,
     * which leaves the user on this screen.
     */
    @Subscribe
    public void onDataRecieved(AuthenticationDO authenticationDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppPreferences.getInstance().saveAuthentication(authenticationDO);
            ((AppApplication) getApplication()).applyCheckList();
            finish();
            Intent intent = new Intent(this, AppHomePageActitvity.class);
            // Clearing the task means pressing Back on the home page cannot return to this
            // finished sign-in screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        // Error events are shared across screens, so only those naming this activity's full class
        // name are handled; an ErrorResponse naming another activity leaves this screen and its
        // progress dialog untouched.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showAlertDialog(this, "Wrong password or user id", "Alert");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the registrations paired, since
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

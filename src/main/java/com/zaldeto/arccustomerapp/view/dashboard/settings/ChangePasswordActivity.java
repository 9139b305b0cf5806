/*
 * Change-password screen: onCreate binds the two password fields and wires the back, submit and
 * contact taps to ChangePasswordClickListener with codes 0, 1 and 2. Results come back over the
 * default EventBus, which the screen joins only between onStart and onStop, so a result posted
 * while it is stopped is not delivered here. A successful change arrives as an AuthenticationDO
 * event and ends in a success alert. An ErrorResponse is shown as a snackbar only when it names
 * this class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * New password and its confirmation; ChangePasswordClickListener checks and sends them, and a
 * confirmed change closes the screen (DialogActionListener 21).
 */
public class ChangePasswordActivity extends AppCompatActivity {
    /**
     * Null until onCreate has run setContentView and bound them.
     */
    public EditText newPasswordInput, confirmPasswordInput;
    public LinearLayout mainContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read once per creation, and FLAG_SECURE keeps the window out of screenshots
        // and screen recordings; changing the flag later does not affect a screen already created.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_change_password);
        mainContainer = findViewById(R.id.mainContainer);
        newPasswordInput = findViewById(R.id.etNewPassword);
        confirmPasswordInput = findViewById(R.id.etConfirmPassword);
        ImageButton backButton = findViewById(R.id.backBtn);
        Button submitButton = findViewById(R.id.submitBtn);
        TextView contactButton = findViewById(R.id.contactBtn);
        // Each listener gets the screen plus a code that picks its job: 0 for back, 1 for submit,
        // 2 for contact, all handled by the one listener class.
        backButton.setOnClickListener(new ChangePasswordClickListener(this, 0));
        submitButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
        contactButton.setOnClickListener(new ChangePasswordClickListener(this, 2));
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any AuthenticationDO posted on the bus while the screen is started counts as success, with
     * no check of which screen asked for it.
     */
    @Subscribe
    public void onPasswordChanged(AuthenticationDO authenticationDO) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showAlertDialog(this, "Your password has been changed.", "Success!", "OK", "",
                new DialogActionListener(this, 21));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse ev) {
        // Errors reach every subscriber, so this class-name filter keeps another screen's failure
        // from closing this screen's progress dialog; getName() is the fully qualified name, so
        // the sender must post it in that form.
        if (ev.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, ev.getMessage(), 0);
        }
    }
}

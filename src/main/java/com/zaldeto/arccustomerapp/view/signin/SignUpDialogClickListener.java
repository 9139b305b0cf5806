/*
 * Handles button presses on the sign-up screen's dialogs, with the mode fixed at construction
 * choosing which dialog this instance serves. Mode 0 opens a referral-code web link and mode 1
 * restarts the screen in sign-in form. Any other mode submits the form to the activity's auth view
 * model. Every value is read from the owning SignUpActivity's public fields at click time, so
 * those fields must be set before the dialog can be pressed.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.Objects;

public final class SignUpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance: 0 and 1 pick the special branches, and every other value falls to the
     * submit branch.
     */
    public final int mode;
    public final SignUpActivity activity;

    public @Override
    final void onClick(final DialogInterface dialog, final int which) {
        // The field selects the listener variant; the parameter is the pressed button.
        switch (this.mode) {
            default: {
                // Only the positive button submits; any other button just closes without a
                // request.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The wait indicator is shown before any of the three requests starts, and
                    // nothing in this listener hides it.
                    AppUiUtils.showPleaseWait(this.activity);
                    if (this.activity.isSignIn) {
                        this.activity.authViewModel.loginWithMobile(this.activity.mobileNoField.getText().toString());
                        return;
                    }
                    // A string resource, not user input, picks the international flow. Only the
                    // value "1", in any letter case, sends the email-and-password sign-up.
                    if (this.activity.getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                        // The email field's text is passed twice, as the fourth and ninth
                        // arguments. requireNonNull throws if the password field returns null text
                        // instead of sending an empty password.
                        this.activity.authViewModel.internationalSignUp(this.activity.firstName, this.activity.lastName, this.activity.mobileNoField.getText().toString(), this.activity.emailField.getText().toString(), this.activity.gender, this.activity.getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", this.activity.referenceCodeField.getText().toString(), this.activity.countryCodePicker.getSelectedCountryCodeWithPlus(), this.activity.emailField.getText().toString(), Objects.requireNonNull(this.activity.passwordField.getText()).toString());
                        return;
                    }
                    // The domestic sign-up sends empty strings in place of the email and the sixth
                    // argument. The applyOffer extra defaults to false and becomes "1" or "0".
                    this.activity.authViewModel.signUpCustomer(this.activity.firstName, this.activity.lastName, this.activity.mobileNoField.getText().toString(), "", this.activity.gender, "", this.activity.getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", this.activity.referenceCodeField.getText().toString(), this.activity.countryCodePicker.getSelectedCountryCodeWithPlus());
                }
                return;
            }
            // Runs for any button, not just the positive one: the current screen is finished and a
            // fresh SignUpActivity is opened in sign-in mode.
            case 1: {
                this.activity.finish();
                final Intent intent = new Intent(this.activity, SignUpActivity.class);
                intent.putExtra("isSignIn", true);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the new
                // sign-in screen does not return to earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent);
                return;
            }
            case 0: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The link comes from a string resource and is handed to whatever app handles
                    // ACTION_VIEW for that URI.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getResources().getString(R.string.get_referal_code))));
                }
                return;
            }
        }
    }

    public SignUpDialogClickListener(final SignUpActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}

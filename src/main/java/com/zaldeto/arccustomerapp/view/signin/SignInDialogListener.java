/*
 * Handles the buttons of the sign-in screen's alert dialogs. It reads the phone fields, country
 * pickers and stored resend token from the ArcSignIn activity it holds, and starts the matching
 * request.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Buttons of the sign-in screen's dialogs; the mode picks the dialog. Only the positive button
 * (-1) acts: 0, 1 and 2 send the code again to the number of the form shown, 3 opens the
 * reference-code page, 5 sends the sign-in or sign-up request again, 4 only closes.
 */
public final class SignInDialogListener implements DialogInterface.OnClickListener {
    public final ArcSignIn activity;
    public final int mode;

    public SignInDialogListener(ArcSignIn activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative, neutral and any other button values return at once, so those buttons only
        // close the dialog.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        switch (mode) {
            case 0:
            case 1:
            case 2:
                // The please-wait indicator goes up before the request is sent, so it is already
                // showing when the callbacks answer.
                AppUiUtils.showPleaseWait(activity);
                // Uses whichever form is showing: the picker's code with its plus, followed by the
                // field text exactly as typed. For example, "+91" and "9876543210" give
                // "+919876543210"; spaces in the field are not removed.
                String number = activity.isSignInMode
                        ? activity.countryCodePicker.getSelectedCountryCodeWithPlus() + activity.phoneField.getText().toString()
                        : activity.signUpCountryCodePicker.getSelectedCountryCodeWithPlus() + activity.signUpPhoneField.getText().toString();
                // Passes the token saved by PhoneAuthCallbacks.onCodeSent, so the request is tied
                // to the earlier code.
                ArcSignIn.verifyPhoneNumberWithToken(activity, number, activity.resendToken);
                return;
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.get_referal_code))));
                return;
            case 5:
                AppUiUtils.showPleaseWait(activity);
                activity.handleAuthFailure(6);
                return;
            // Mode 4 and any unknown mode land here and do nothing beyond the dialog closing.
            default:
        }
    }
}

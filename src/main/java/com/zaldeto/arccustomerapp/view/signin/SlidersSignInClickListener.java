/*
 * Routes taps on the slider sign-in screen, with the mode passed at construction choosing which
 * button this instance serves. Most modes start ArcSignIn with extras that tell it whether to sign
 * in or sign up and whether to apply an offer. Mode 2 validates the entered credentials first and
 * branches on the activity's loginType. In the member-ID variant it logs in directly through
 * AuthenticationRepository; with any other loginType it passes the phone number on to ArcSignIn's
 * OTP flow. Modes 3, 4, 5 and 7 pause the screen's video before leaving it.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationRepository;

public final class SlidersSignInClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 have their own branches; any other value opens the privacy policy page.
     */
    public final int mode;
    public final SlidersSignInActivity activity;

    public @Override
    final void onClick(final View view) {
        switch (this.mode) {
            // Shows the fixed privacy-policy URL from AppConstants with a hard-coded title.
            default: {
                final Intent intent = new Intent(this.activity, ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                this.activity.startActivity(intent);
                return;
            }
            // Modes 0 and 1 build identical intents: sign-up with the offer applied and no offer
            // call.
            case 0: {
                final Intent intent1 = new Intent(this.activity, ArcSignIn.class);
                intent1.putExtra("isSignIn", false);
                intent1.putExtra("makeOfferCall", false);
                intent1.putExtra("applyOffer", true);
                this.activity.startActivity(intent1);
                return;
            }
            case 1: {
                final Intent intent2 = new Intent(this.activity, ArcSignIn.class);
                intent2.putExtra("isSignIn", false);
                intent2.putExtra("makeOfferCall", false);
                intent2.putExtra("applyOffer", true);
                this.activity.startActivity(intent2);
                return;
            }
            case 2: {
                // Member-ID login checks the user id and password. Any other loginType, including
                // null, takes the phone-number path.
                if (this.activity.loginType != null && this.activity.loginType.equals("SLIDER_MEMBER_ID_LOGIN")) {
                    if (!this.activity.userIdEditText.getText().toString().trim().isEmpty()) {
                        // The password must be non-blank after trimming and longer than three as
                        // measured by ViewInflater.getTextLength. Otherwise only the password
                        // error is set and no request is sent.
                        if (!this.activity.passwordEditText.getText().toString().trim().isEmpty() && ViewInflater.getTextLength(this.activity.passwordEditText) > 3) {
                            new AuthenticationRepository(this.activity).loginWithMemberId(this.activity.userIdEditText.getText().toString().trim(), this.activity.passwordEditText.getText().toString().trim());
                            AppUiUtils.showPleaseWait(this.activity);
                            // Set right after the login request is issued; this listener never
                            // reads it.
                            this.activity.wrongCredentials = true;
                            return;
                        }
                        this.activity.passwordEditText.setError("Enter a valid password");
                        return;
                    }
                    // Reached only when the user id is blank. A valid id with a bad password stops
                    // at the password error above instead.
                    this.activity.userIdEditText.setError("Enter a valid User Id");
                }
                else if (!this.activity.countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase("")) {
                    if (AppUiUtils.isNumeric(this.activity.phoneNumberEditText.getText().toString().trim())) {
                        // Only +91 gets an exact length rule, and it is checked on the untrimmed
                        // text. A ten-digit number with a leading space passes the trimmed numeric
                        // test but counts as 11 characters and fails here. Other codes accept a
                        // numeric value of any length.
                        if (this.activity.countryCodePicker.getSelectedCountryCodeWithPlus().equals("+91") && this.activity.phoneNumberEditText.getText().toString().length() != 10) {
                            this.activity.phoneNumberEditText.setError("Enter a valid 10 digit phone number");
                            return;
                        }
                        // The phone path does not log in here. It hands the trimmed phone number,
                        // the dial code and the country name code to ArcSignIn, flagged for OTP
                        // sign-in.
                        final Intent intent3 = new Intent(this.activity, ArcSignIn.class);
                        intent3.putExtra("isSignIn", true);
                        intent3.putExtra("isOtpFlow", true);
                        intent3.putExtra("isSliderVerifiedTrueCaller", true);
                        intent3.putExtra("phone", this.activity.phoneNumberEditText.getText().toString().trim());
                        intent3.putExtra("countryCode", this.activity.countryCodePicker.getSelectedCountryCodeWithPlus());
                        intent3.putExtra("countryNameCode", this.activity.countryCodePicker.getSelectedCountryNameCode());
                        this.activity.startActivity(intent3);
                        return;
                    }
                    else {
                        this.activity.phoneNumberEditText.setError("Enter a valid phone number.");
                    }
                }
                else {
                    AppUiUtils.showErrorToast(this.activity, "Select valid country code");
                }
                return;
            }
            // Modes 3 and 4 differ only in the number passed to WorkoutDialogListener, which
            // receives this listener rather than the activity.
            case 3: {
                this.activity.pauseVideo();
                if (this.activity.loginType != null && this.activity.loginType.equals("SLIDER_MEMBER_ID_LOGIN")) {
                    AppUiUtils.showConfirmDialog(this.activity, "Contact your fitness center for renewing your password", "Forgot Password", "Contact Now", "", new WorkoutDialogListener(this, 14));
                    return;
                }
                // Outside member-ID login, this button simply opens ArcSignIn with isSignIn false.
                final Intent intent4 = new Intent(this.activity, ArcSignIn.class);
                intent4.putExtra("isSignIn", false);
                this.activity.startActivity(intent4);
                return;
            }
            case 4: {
                this.activity.pauseVideo();
                if (this.activity.loginType != null && this.activity.loginType.equals("SLIDER_MEMBER_ID_LOGIN")) {
                    AppUiUtils.showConfirmDialog(this.activity, "Contact your fitness center for renewing your password", "Forgot Password", "Contact Now", "", new WorkoutDialogListener(this, 15));
                    return;
                }
                final Intent intent5 = new Intent(this.activity, ArcSignIn.class);
                intent5.putExtra("isSignIn", false);
                this.activity.startActivity(intent5);
                return;
            }
            case 5: {
                this.activity.pauseVideo();
                final Intent intent6 = new Intent(this.activity, FCInfoActivity.class);
                intent6.putExtra("isFromSignUp", true);
                this.activity.startActivity(intent6);
                return;
            }
            case 6: {
                // Unlike the other modes that start a new screen from the slider, this one does
                // not pause the video first.
                this.activity.startActivity(new Intent(this.activity, FCListingActivity.class));
                return;
            }
            case 7: {
                this.activity.pauseVideo();
                final Intent intent7 = new Intent(this.activity, ArcSignIn.class);
                intent7.putExtra("isSignIn", false);
                // Unlike modes 0 and 1, makeOfferCall is not set here, so ArcSignIn falls back to
                // its own default.
                intent7.putExtra("applyOffer", true);
                this.activity.startActivity(intent7);
                return;
            }
        }
    }

    public SlidersSignInClickListener(final SlidersSignInActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}

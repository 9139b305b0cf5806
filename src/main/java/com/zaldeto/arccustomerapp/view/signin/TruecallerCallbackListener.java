/*
 * Receives Truecaller's profile result for one of two sign-in activities. It either starts a
 * mobile login with the shared number or marks the screen as off the Truecaller path. The activity
 * is held as a plain Object and cast according to mode, and the failure and verification-required
 * results share one handler.
 */
package com.zaldeto.arccustomerapp.view.signin;

import com.hbb20.CountryCodePicker;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

/**
 * Truecaller's answer on a sign-in screen (mode 0 the slider sign-in, 1 ArcSignIn): a shared
 * profile signs in with its number, which is then taken as verified; otherwise the screen stays
 * on its code-by-SMS path.
 */
public final class TruecallerCallbackListener implements ITrueCallback {
    /**
     * Typed as Object so one class can serve both screens. The mode must match the real class, or
     * the casts below throw ClassCastException.
     */
    public final Object activity;
    public final int mode;

    public TruecallerCallbackListener(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** The profile's number without the country code that the screen's picker shows. */
    public static String localNumber(CountryCodePicker picker, TrueProfile profile) {
        // Strips the picker's code only when the number starts with it. For example, code "+91"
        // and number "+919876543210" give "9876543210". A number from another country is returned
        // whole, including its plus.
        String code = picker.getSelectedCountryCodeWithPlus();
        return profile.phoneNumber.startsWith(code) ? profile.phoneNumber.substring(code.length()) : profile.phoneNumber;
    }

    @Override
    public void onSuccessProfileShared(TrueProfile profile) {
        // A null last name becomes empty, and trim removes the space left behind, so a first name
        // alone yields just that name.
        String name = (profile.firstName + " " + (profile.lastName == null ? "" : profile.lastName)).trim();
        if (mode == 0) {
            SlidersSignInActivity signIn = (SlidersSignInActivity) activity;
            signIn.isTrueCaller = true;
            signIn.trueCallerName = name;
            // The number is stored without its country code, so loginWithMobile sends only the
            // local digits.
            signIn.number = localNumber(signIn.countryCodePicker, profile);
            AppUiUtils.showPleaseWait(signIn);
            // The flag, name and number are set before the request goes out, so they are already
            // in place when its reply arrives.
            signIn.authBo.loginWithMobile(signIn.number);
        } else {
            ArcSignIn signIn = (ArcSignIn) activity;
            signIn.isTrueCallerFlow = true;
            signIn.firstNameField.setText(name);
            // The number is written into the visible phone field, and the login reads it back from
            // that field. So the request sends exactly what the field shows.
            signIn.phoneField.setText(localNumber(signIn.countryCodePicker, profile));
            AppUiUtils.showPleaseWait(signIn);
            signIn.authService.loginWithMobile(signIn.phoneField.getText().toString());
        }
    }

    @Override
    public void onFailureProfileShared(TrueError error) {
        if (mode == 0) {
            ((SlidersSignInActivity) activity).isTrueCaller = false;
        } else {
            ((ArcSignIn) activity).isTrueCallerFlow = false;
        }
    }

    @Override
    public void onVerificationRequired(TrueError error) {
        // Treated as a plain failure: the flag is cleared and no extra verification step is
        // started here.
        onFailureProfileShared(error);
    }
}

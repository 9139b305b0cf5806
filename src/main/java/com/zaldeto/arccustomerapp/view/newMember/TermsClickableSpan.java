/*
 * Turns taps on link spans into navigation. The URL actions read a key from AppPreferences at
 * click time, trim it and pass it as the "url" extra to ArcWebViewActivity. Action 3 instead reads
 * the phone number and token from the ArcSignIn screen that hosts the span.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

/**
 * Link span in terms text; clickAction 0 opens the privacy URL, 1 the centre's user terms,
 * anything else the stored YDL_TERMS page, all in ArcWebViewActivity; 3 sends the sign-in code again.
 */
public final class TermsClickableSpan extends ClickableSpan {
    public final Context context;
    public final int clickAction;

    public TermsClickableSpan(Context context, int clickAction) {
        this.clickAction = clickAction;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        Context context2 = this.context;
        switch (clickAction) {
            case 0:
                Intent intent = new Intent(context2, ArcWebViewActivity.class);
                // The preference is read on every tap, so a URL saved after the span was created
                // is still used.
                intent.putExtra(
                        "url",
                        AppPreferences.getInstance()
                                .getString("FITNESS_CENTER_PRIVACY_TERM_URL", "")
                                .trim());
                context2.startActivity(intent);
                return;
            case 1:
                Intent intent2 = new Intent(context2, ArcWebViewActivity.class);
                intent2.putExtra(
                        "url",
                        AppPreferences.getInstance()
                                .getString("FITNESS_CENTER_TERM_USER_URL", "")
                                .trim());
                context2.startActivity(intent2);
                return;
            case 3:
                // Action 3 requires the span's context to be an ArcSignIn activity; any other
                // context throws ClassCastException here.
                ArcSignIn signIn = (ArcSignIn) context2;
                AppUiUtils.showPleaseWait(signIn);
                // The number is the selected country code with its plus sign followed by the raw
                // field text, taken from the sign-in or sign-up fields depending on isSignInMode;
                // for example "+44" and "7000000000" give "+447000000000".
                String number = signIn.isSignInMode
                        ? signIn.countryCodePicker.getSelectedCountryCodeWithPlus() + signIn.phoneField.getText().toString()
                        : signIn.signUpCountryCodePicker.getSelectedCountryCodeWithPlus() + signIn.signUpPhoneField.getText().toString();
                // Passes the stored resendToken along with the number; the please-wait indicator
                // shown above is not dismissed in this method.
                ArcSignIn.verifyPhoneNumberWithToken(signIn, number, signIn.resendToken);
                return;
            default:
                Intent intent3 = new Intent(context2, ArcWebViewActivity.class);
                intent3.putExtra(
                        "url", AppPreferences.getInstance().getString("YDL_TERMS", "").trim());
                context2.startActivity(intent3);
                return;
        }
    }
}

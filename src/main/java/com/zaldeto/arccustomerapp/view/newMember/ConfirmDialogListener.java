/*
 * Handles button presses on the confirmation dialogs shown from the new-member screen, with the
 * clickAction fixed at construction choosing the behaviour. For action 0, a positive press closes
 * the screen and restarts the home page as the only task in the stack. For any other action, a
 * positive press resets stored preferences, may restore the API key from resources, and opens the
 * sign-in screen. Both paths store the Intent they build in the activity's launchIntent field
 * before starting it.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.world88.R;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final NewMemberActivity activity;
    public final int clickAction;

    public ConfirmDialogListener(NewMemberActivity newMemberActivity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = newMemberActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clickAction = this.clickAction;
        NewMemberActivity newMemberActivity = this.activity;
        switch (clickAction) {
            case 0:
                // Only the positive button navigates away; any other button just closes the dialog
                // and leaves the new-member screen open.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    newMemberActivity.finish();
                    newMemberActivity.launchIntent =
                            new Intent(newMemberActivity, AppHomePageActitvity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing Back
                    // on the home page cannot return to the finished new-member screen.
                    newMemberActivity.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    newMemberActivity.startActivity(newMemberActivity.launchIntent);
                    return;
                }
                dialogInterface.dismiss();
                return;
            default:
                // In this branch a non-positive press returns without doing anything here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AppPreferences.getInstance().resetPreferences();
                    // After the reset, the API key is written again from the YDL_API_KEY resource
                    // when the app is universal, is this exact package, or the IS_MULTI_FC_LOGIN
                    // resource reads "1" ignoring case; it is saved under "APP_API_KEY" and
                    // mirrored into AppConstants.selectedValue.
                    if (AppApplication.isUniversalApp
                            || AppApplication.packageName.equals("com.zaldeto.arccustomerapp")
                            || newMemberActivity
                                    .getResources()
                                    .getString(R.string.IS_MULTI_FC_LOGIN)
                                    .equalsIgnoreCase("1")) {
                        String string =
                                newMemberActivity.getResources().getString(R.string.YDL_API_KEY);
                        ViewInflater.saveString("APP_API_KEY", string);
                        AppConstants.selectedValue = string;
                    }
                    newMemberActivity.launchIntent =
                            new Intent(newMemberActivity, ArcSignIn.class);
                    // MemberIdSignInActivity sets the same extra to false for its sign-up link, so
                    // true asks ArcSignIn for its sign-in side.
                    newMemberActivity.launchIntent.putExtra("isSignIn", true);
                    newMemberActivity.startActivity(newMemberActivity.launchIntent);
                    newMemberActivity.finish();
                    return;
                }
                return;
        }
    }
}

/*
 * Handles the buttons of dialogs shown from the fitness-center info screen. Action 0 is a logout
 * confirmation. On the positive button it resets preferences, may store the default API key again,
 * opens the sign-in screen and closes the current one. Any other action just finishes the
 * activity, whichever button was pressed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.world88.R;

public final class FCInfoDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FCInfoActivity activity;

    public FCInfoDialogListener(FCInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        FCInfoActivity fCInfoActivity = this.activity;
        switch (action) {
            case 0:
                // Only the positive button logs out. Any
                // other button leaves the preferences as they are.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AppPreferences.getInstance().resetPreferences();
                    // Universal builds, the base package, or a multi-center login setting of "1"
                    // store the API key from resources after the reset, both in saved values and
                    // in AppConstants.selectedValue.
                    if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp") || fCInfoActivity.getResources().getString(R.string.IS_MULTI_FC_LOGIN).equalsIgnoreCase("1")) {
                        FitnessCenterConfig.getInstance();
                        String str = fCInfoActivity.getResources().getString(R.string.YDL_API_KEY);
                        ViewInflater.saveValue("APP_API_KEY", str);
                        AppConstants.selectedValue = str;
                    }
                    // isSignIn=true goes to the sign-in screen, and finish() afterwards takes this
                    // screen off the back stack.
                    Intent intent = new Intent(fCInfoActivity, ArcSignIn.class);
                    intent.putExtra("isSignIn", true);
                    fCInfoActivity.startActivity(intent);
                    fCInfoActivity.finish();
                    return;
                }
                return;
            default:
                fCInfoActivity.finish();
                return;
        }
    }
}

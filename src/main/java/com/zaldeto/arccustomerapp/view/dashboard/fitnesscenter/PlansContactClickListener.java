/*
 * Handles two click actions on the plans screen: action 0 closes it, and any other action opens a
 * way to make contact. When the application's training-email flag is set, it opens an email
 * chooser addressed to a fixed training address; otherwise it starts ContactActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

public final class PlansContactClickListener implements View.OnClickListener {
    public final int action;
    public final PlansActivity activity;

    public PlansContactClickListener(PlansActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlansActivity plansActivity = this.activity;
        switch (action) {
            case 0:
                plansActivity.finish();
                return;
            default:
                // The flag is a static application field read at click time, so a change takes
                // effect on the next tap.
                if (AppApplication.useTrainingEmailContact) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"training@gym.example"});
                    plansActivity.startActivity(Intent.createChooser(intent, "Send mail"));
                    return;
                }
                plansActivity.startActivity(new Intent(plansActivity, ContactActivity.class));
        }
    }
}

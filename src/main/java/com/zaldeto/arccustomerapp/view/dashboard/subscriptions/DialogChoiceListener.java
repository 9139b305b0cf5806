/*
 * Click handler for the membership category screen's dialogs. The action code fixed at
 * construction decides which screen the positive button opens, and every other button only
 * dismisses. The context is reached through the ActionClickListener's target, which must be a
 * MultiTypeRecyclerAdapter whose extra field holds a Context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.signin.SignUpActivity;

/**
 * Answers of the membership category screen's dialogs for a visitor: 0 "Sign Up" opens sign-up,
 * 1 "Contact Now" opens the gym's contacts; any other button closes the dialog.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final ActionClickListener listener;
    public final int action;

    public DialogChoiceListener(ActionClickListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative and neutral taps dismiss the dialog and stop, so only the positive button
        // starts an activity.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            dialog.dismiss();
            return;
        }
        Context context = (Context) ((MultiTypeRecyclerAdapter) listener.target).extra;
        switch (action) {
            case 0:
                context.startActivity(new Intent(context, SignUpActivity.class));
                return;
            // Every code other than 0, not only 1, opens ContactActivity.
            default:
                context.startActivity(new Intent(context, ContactActivity.class));
        }
    }
}

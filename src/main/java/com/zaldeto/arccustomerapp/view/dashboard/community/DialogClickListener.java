/*
 * Click handler for an AlertDialog's buttons on the community profile screen. With index 0 it
 * closes the dialog and sends a "profile" request through dispatchRequest, with the checked days
 * joined by commas. Any other index only closes the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;

    public DialogClickListener(CommunityProfileActivity communityProfileActivity, AlertDialog alertDialog, int index) {
        this.index = index;
        this.activity = communityProfileActivity;
        this.dialog = alertDialog;
    }

    public final CommunityProfileActivity activity;
    public final AlertDialog dialog;


    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The dialog is dismissed before the request, so it closes even if dispatchRequest
                // throws.
                this.dialog.dismiss();
                this.activity.currentAction = "profile";
                // profileUserId fills both the second and the twelfth argument. Days
                // ["MONDAY","FRIDAY"] are sent as "MONDAY,FRIDAY", and an empty list as "".
                this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                        TextUtils.join(",", this.activity.selectedDays));
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}

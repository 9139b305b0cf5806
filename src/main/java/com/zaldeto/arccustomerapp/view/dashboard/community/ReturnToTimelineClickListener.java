/*
 * Any button of the dialog opens the timeline screen with the activity's isVideo flag under
 * "goBack2Home", then finishes the add-post activity so it is not left on the back stack.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.DialogInterface;
import android.content.Intent;

public final class ReturnToTimelineClickListener implements DialogInterface.OnClickListener {
    public final AddCommunityPostActivity activity;

    public ReturnToTimelineClickListener(AddCommunityPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, TimelinePostActivity.class);
        intent.putExtra("goBack2Home", activity.isVideo);
        activity.startActivity(intent);   //load timeline
        activity.finish();
    }
}

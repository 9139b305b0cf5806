/*
 * Any button of the dialog opens the timeline screen, passing the activity's isVideo flag under
 * "goBack2Home", then finishes the add-post activity so Back does not return to it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.DialogInterface;
import android.content.Intent;

public final class FinishToTimelineClickListener implements DialogInterface.OnClickListener {
    public final AddCommunityPostActivity activity;

    public FinishToTimelineClickListener(AddCommunityPostActivity activity) {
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

/*
 * Holds direct references to the views of one live-session row, looked up once when the row view
 * is created so binding code can set them without searching the view tree again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

public final class LiveSessionViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView dateTimeText;
    public final TextView joinNowLabel;
    public final SpinKitView liveSpinner;
    public final ImageView trainerImage;
    public final TextView trainerName;
    public final LinearLayout trainerDetails;
    public final TextView scheduledByLabel;
    public final TextView topicText;

    /**
     * Each field is resolved by id from the given row view, and the casts assume the layout's view
     * types match. A mismatched type throws ClassCastException during construction.
     */
    public LiveSessionViewHolder(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.trainerDetails = (LinearLayout) view.findViewById(R.id.trainerDetails);
        this.joinNowLabel = (TextView) view.findViewById(R.id.joinNowL);
        this.scheduledByLabel = (TextView) view.findViewById(R.id.lblScheduledBy);
        this.trainerName = (TextView) view.findViewById(R.id.trainerName);
        this.trainerImage = (ImageView) view.findViewById(R.id.trainerImg);
        this.topicText = (TextView) view.findViewById(R.id.topicTxt);
        this.liveSpinner = (SpinKitView) view.findViewById(R.id.liveSpinner);
        this.dateTimeText = (TextView) view.findViewById(R.id.txtDateTime);
    }
}

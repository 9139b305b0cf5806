/*
 * Holds the child views of one task row, found by id once when the holder is created. Each later
 * bind then only changes their text, tint, visibility and listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TaskViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateText;
    public final TextView taskNameText;
    public final TextView pointsText;
    public final TextView viewDescriptionText;
    public final ImageView logImage;
    public final RelativeLayout imageVideoLayout;
    public final TextView viewVideoText;
    public final TextView viewImageText;
    public final TextView taskTimeText;
    public final TextView viewLinkText;
    public final LinearLayout containerLayout;

    /**
     * Every field is final and assigned here from the inflated row. An id that the layout lacks
     * leaves its field null, and the first bind that touches that field then throws into the
     * adapter's catch.
     */
    public TaskViewHolder(View v) {
        super(v);
        containerLayout = v.findViewById(R.id.container);
        dateText = v.findViewById(R.id.lblDate);
        taskNameText = v.findViewById(R.id.lblTask);
        pointsText = v.findViewById(R.id.taskPoints);
        viewDescriptionText = v.findViewById(R.id.lblViewDescription);
        // Here and above, each id must name a view of the field's widget type, or the cast throws
        // ClassCastException while the holder is being built in onCreateViewHolder.
        logImage = (ImageView) v.findViewById(R.id.logImg);
        imageVideoLayout = (RelativeLayout) v.findViewById(R.id.lytViewImageVideo);
        viewVideoText = (TextView) v.findViewById(R.id.lblViewVideo);
        viewImageText = (TextView) v.findViewById(R.id.lblViewImage);
        taskTimeText = (TextView) v.findViewById(R.id.lblTaskTime);
        viewLinkText = (TextView) v.findViewById(R.id.lblViewLink);
    }
}

/*
 * Holds the title and time views of one session-log row; unlike RequestLogViewHolder, it applies
 * no typefaces.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class SessionLogViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView timeText;

    public SessionLogViewHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.txtTitle);
        timeText = view.findViewById(R.id.txtTime);
    }
}

/*
 * Caches the views of one program card so the adapter can fill in the name, time and days and
 * attach a click listener to the card itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final TextView programName;
    public final TextView programTime;
    public final TextView programDays;

    public ProgramViewHolder(View view) {
        super(view);
        // The root container id is cast to CardView and the texts to TextView, so the layout must
        // match these types or construction throws ClassCastException.
        this.card = (CardView) view.findViewById(R.id.container);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linerMain);
        this.programName = (TextView) view.findViewById(R.id.lblProgramName);
        this.programTime = (TextView) view.findViewById(R.id.lblProgramTime);
        this.programDays = (TextView) view.findViewById(R.id.lblProgramDays);
    }
}

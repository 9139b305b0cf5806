/*
 * Holds the views of one sets_list_item row, looked up once when the row is inflated so each bind
 * in LogSetAdapter reuses them without searching the view tree again. It covers the header with
 * its four column titles, the four value texts and the edit and delete icons.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

final public class SetLogViewHolder extends RecyclerView.ViewHolder
{
      public final ImageView deleteButton;
      public final ImageView editButton;
      public final LinearLayout headerLayout;
      public final TextView repsText;
      public final TextView repsTitleText;
      public final TextView setNoText;
      public final TextView setNoTitleText;
      public final TextView timeText;
      public final TextView timeTitleText;
      public final TextView weightText;
      public final TextView weightTitleText;

    /**
     * Each lookup is cast to its widget type; an id whose view has another type fails here with
     * ClassCastException, and an id missing from the layout leaves its field null.
     */
    public SetLogViewHolder(final View itemView) {
        super(itemView);
        final View top = itemView;
        LinearLayout findViewById = (LinearLayout) top.findViewById(R.id.container);
        this.deleteButton = (ImageView)top.findViewById(R.id.deleteBtn);
        this.editButton = (ImageView)top.findViewById(R.id.editBtn);
        this.timeText = (TextView)top.findViewById(R.id.timeTxt);
        this.repsText = (TextView)top.findViewById(R.id.repsTxt);
        this.weightText = (TextView)top.findViewById(R.id.weightTxt);
        this.setNoText = (TextView)top.findViewById(R.id.setNoTxt);
        // The adapter toggles this layout per row, so only the first row shows the column titles.
        this.headerLayout = (LinearLayout)top.findViewById(R.id.headerLayout);
        this.timeTitleText = (TextView)top.findViewById(R.id.timeTitleTxt);
        this.repsTitleText = (TextView)top.findViewById(R.id.repsTitleTxt);
        this.weightTitleText = (TextView)top.findViewById(R.id.weightTitleTxt);
        this.setNoTitleText = (TextView) top.findViewById(R.id.setNoTitleTxt);
    }
}

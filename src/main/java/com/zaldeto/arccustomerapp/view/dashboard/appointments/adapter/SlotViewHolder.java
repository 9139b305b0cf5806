/*
 * Holds the views of one slot row, found once when the holder is created: the time label, the free
 * or paid label, and the book and cancel controls whose tags the slot click listeners read as list
 * positions.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class SlotViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final TextView freePaidText;
    public final TextView bookSlotButton;
    public final TextView bookCancelButton;

    public SlotViewHolder(View view) {
        super(view);
        CardView container = (CardView) view.findViewById(R.id.container);
        LinearLayout subContainer = (LinearLayout) view.findViewById(R.id.subContainer);
        LinearLayout otherDetails = (LinearLayout) view.findViewById(R.id.lytOtherDetails);
        timeText = (TextView) view.findViewById(R.id.lblTime);
        bookSlotButton = (TextView) view.findViewById(R.id.lblBookSlot);
        bookCancelButton = (TextView) view.findViewById(R.id.lblBookCancel);
        freePaidText = (TextView) view.findViewById(R.id.lblFreePaid);
    }
}

/*
 * Row holder for the slot list, keeping the title text view that SlotsAdapter fills and makes
 * clickable.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class SlotViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public SlotViewHolder(final View view) {
        super(view);
        titleText = view.findViewById(R.id.txtTitle);
    }
}

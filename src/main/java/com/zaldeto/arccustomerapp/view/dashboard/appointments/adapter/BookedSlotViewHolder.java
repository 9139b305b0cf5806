/*
 * Looks up the labels of one booked-appointment row once, so that the adapter's bind step can set
 * their text and visibility without searching the row again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the row labels. The card and layout containers are looked up but not kept.
 */
public final class BookedSlotViewHolder extends RecyclerView.ViewHolder {
	public final TextView dateLabel,timeLabel;
	public final TextView bookedSlotLabel,bookCancelLabel;


	public BookedSlotViewHolder(@NonNull View view) {
		super(view);
		CardView cardView = view.findViewById(R.id.container);
		LinearLayout subContainer = view.findViewById(R.id.subContainer);
		LinearLayout lytOtherDetails = view.findViewById(R.id.lytOtherDetails);
		// Each id must exist in the inflated row layout. Otherwise the field is null and the
		// adapter's later calls on it throw, which its bind catch turns into a log line.
		dateLabel = view.findViewById(R.id.lblDate);
		timeLabel = view.findViewById(R.id.lblTime);
		bookedSlotLabel = view.findViewById(R.id.lblBookedSlot);
		bookCancelLabel = view.findViewById(R.id.lblBookCancel);

	}
}

/*
 * Holds the label views of a booked-class row, found once by id in the row's view, so whoever
 * binds the row can set the date, time, slot count, book-or-cancel text and class name directly.
 * The holder only looks views up; it sets no text and attaches no listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class BookedClassViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateLabel;
    public final TextView timeLabel;
    public final TextView bookedSlotLabel;
    public final TextView bookCancelLabel;
    public final TextView classNameLabel;

    /**
     * Each id must exist in the inflated row; findViewById returns null for a missing id, and the
     * matching field then stays null.
     */
    public BookedClassViewHolder(View itemView) {
        super(itemView);
        CardView container = itemView.findViewById(R.id.container);
        LinearLayout subContainer = itemView.findViewById(R.id.subContainer);
        LinearLayout lytOtherDetails = itemView.findViewById(R.id.lytOtherDetails);
        dateLabel = itemView.findViewById(R.id.lblDate);
        timeLabel = itemView.findViewById(R.id.lblTime);
        bookedSlotLabel = itemView.findViewById(R.id.lblBookedSlot);
        bookCancelLabel = itemView.findViewById(R.id.lblBookCancel);
        classNameLabel = itemView.findViewById(R.id.lblClassName);
    }
}

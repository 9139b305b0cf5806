/*
 * Looks up the views of one appointment list row once, when the holder is created, so the adapter
 * can rebind them for each position without searching the layout again. The adapter writes the
 * title, timing, status, comment and rescheduled texts into these views, colours the status strip
 * and border, and stores the row position in the tags of the clickable views.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * View holder class for appointment list.
 */
public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from the view with id container; the adapter replaces its background and gives it a
     * status-coloured stroke on each bind.
     */
    public final LinearLayout container;
    public final TextView statusText;
    public final TextView timingText;
    public final TextView clientLabel;
    public final TextView titleText;
    public final TextView startVideoText;
    public final TextView commentLabel;
    public final TextView commentText;
    public final TextView clientText;
    public final TextView changeText;
    public final TextView rescheduledFromText;
    public final TextView rescheduledToText;
    /**
     * Tagged with the row position; its click reads the appointment at that position.
     */
    public final ImageView deleteButton;
    public final ImageView editButton;
    /**
     * Strip whose background colour the adapter sets from the appointment status.
     */
    public final View colorView;

    public AppointmentViewHolder(View itemView) {
        super(itemView);
        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.mainContainer);
        changeText = (TextView) itemView.findViewById(R.id.txtChange);
        statusText = (TextView) itemView.findViewById(R.id.txtStatus);
        rescheduledFromText = (TextView) itemView.findViewById(R.id.txtRescheduledFrom);
        rescheduledToText = (TextView) itemView.findViewById(R.id.txtRescheduledTo);
        commentText = (TextView) itemView.findViewById(R.id.txtComment);
        commentLabel = (TextView) itemView.findViewById(R.id.txtCommentL);
        clientText = (TextView) itemView.findViewById(R.id.txtClient);
        clientLabel = (TextView) itemView.findViewById(R.id.txtClientL);
        timingText = (TextView) itemView.findViewById(R.id.txtTiming);
        deleteButton = (ImageView) itemView.findViewById(R.id.deleteAppointment);
        editButton = (ImageView) itemView.findViewById(R.id.editAppointment);
        titleText = (TextView) itemView.findViewById(R.id.txtTitle);
        startVideoText = (TextView) itemView.findViewById(R.id.txtStartVideo);
        CardView horizontal = (CardView) itemView.findViewById(R.id.horizontal);
        View colorView = itemView.findViewById(R.id.colorView);
        this.container = (LinearLayout)itemView.findViewById(R.id.container);
        this.colorView = colorView;
    }
}

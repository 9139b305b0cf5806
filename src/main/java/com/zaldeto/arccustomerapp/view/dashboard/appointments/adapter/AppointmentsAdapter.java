/*
 * Binds a list of appointments to RecyclerView rows and handles requests to edit one of them. Each
 * bind formats the appointment's times, shows or hides the comment, rescheduled and action views,
 * colours the row by status, and tags the clickable views with the row position. The click
 * listeners read that tag back and call handleEditClick. handleEditClick checks that the list's
 * date is today or that editing at any time is enabled, then asks the hosting AppointmentsActivity
 * to load appointment slots for its selected date.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.ydl.world88.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class AppointmentsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list holding AppointmentsListDO.Appointment items; positions stored in view tags index
     * into it, so a click reads whatever item sits at that index when the click happens.
     */
    public final ArrayList appointments;
    /**
     * For edit handling this must be an AppointmentsActivity, because handleEditClick casts it;
     * when it is null, every edit request ends in the toast.
     */
    public final AppointmentListener listener;
    /**
     * Today's date as dd/MM/yyyy, fixed when the adapter is built and compared with editableDate
     * in handleEditClick.
     */
    public final String today;
    /**
     * These time fields are shared across all bindings and hold the values of the last row bound.
     */
    public String endTime;
    public String startTime;
    /**
     * Compared with today's dd/MM/yyyy date; it must be non-null, since handleEditClick calls
     * equalsIgnoreCase on it.
     */
    public final String editableDate;
    public long endMillis;
    public Timestamp endTimestamp;
    public long startMillis;
    public Timestamp startTimestamp;

    public AppointmentsAdapter(Context context, ArrayList appointments, AppointmentListener listener, String editableDate) {
        super();
        this.today = AppUiUtils.formatDate("dd/MM/yyyy", new Date());
        this.startTime = "";
        this.endTime = "";
        this.context = context;
        this.appointments = appointments;
        this.listener = listener;
        this.editableDate = editableDate;
    }

    public static void handleEditClick(AppointmentsAdapter adapter, int position) {
        AppointmentsListDO.Appointment appointment = (AppointmentsListDO.Appointment) adapter.appointments.get(position);
        // Because && binds tighter than ||, the test reads (listener non-null and editableDate
        // equal to today ignoring case) or (listener non-null and editAppointmentAnyTime), so a
        // null listener always leads to the toast.
        AppointmentListener listener = adapter.listener;

        // editing is allowed on the appointment's day, or at any time when that is enabled
        if (listener != null && adapter.editableDate.equalsIgnoreCase(adapter.today) || listener != null && AppApplication.editAppointmentAnyTime) {
            // Cast without a check: a listener of any other type throws ClassCastException here.
            AppointmentsActivity activity = (AppointmentsActivity) listener;
            // A null or empty record id is stored as an empty string, so selectedRecordId is never
            // null after this branch.
            if (appointment.getRecordId() != null && !appointment.getRecordId().equalsIgnoreCase("")) {
                activity.selectedRecordId = appointment.getRecordId();
            } else {
                activity.selectedRecordId = "";
            }
            String selectedDate = activity.selectedDate;
            AppUiUtils.showPleaseWait(activity);
            // The activity holds its selected date as dd/MM/yyyy, and it is rewritten to
            // yyyy-MM-dd for the request; the current time in milliseconds goes along as a string.
            String date = AppUiUtils.formatDate("yyyy-MM-dd", AppUiUtils.parseDate(selectedDate, "dd/MM/yyyy"));
            activity.presenter.loadAppointmentSlots(AppApplication.otTrainerId, date, AppUiUtils.getCurrentTimeMillisString());
        } else {
            // Reached when the listener is null, or when the dates differ and editing at any time
            // is off.
            String msg = "You can change/modify this appointment only on " + appointment.getDate();
            AppUiUtils.showErrorToast(adapter.context, msg);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder builds only AppointmentViewHolder instances.
        AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) holder;

        // Any exception while binding is logged and stops the bind, for example a timestamp that
        // is not a number or a null text field. The rest of the row then keeps what the recycled
        // holder last showed.
        try {
            // getting object at current position from list
            AppointmentsListDO.Appointment appointment = (AppointmentsListDO.Appointment) appointments.get(position);

            // set appointment title
            appointmentViewHolder.titleText.setText(appointment.getAppointmentPurpose());

            // timing
            DateFormat df = new SimpleDateFormat("hh:mm aa");

            // Timestamps are epoch milliseconds held as strings, formatted as hh:mm aa in the
            // device's default zone and locale. For example, a start of 3600000 and an end of
            // 7200000 in a UTC zone read 01:00 AM--02:00 AM.
            if(appointment.getStartTimeStamp() != null && !appointment.getStartTimeStamp().equalsIgnoreCase("") &&
                    appointment.getEndTimeStamp() != null && !appointment.getEndTimeStamp().equalsIgnoreCase("")) {
                startMillis = Long.parseLong(appointment.getStartTimeStamp());
                startTimestamp = new Timestamp(startMillis);
                startTime = df.format(new Date(startTimestamp.getTime()));

                endMillis = Long.parseLong(appointment.getEndTimeStamp());
                endTimestamp = new Timestamp(endMillis);
                endTime = df.format(new Date(endTimestamp.getTime()));

                String tstart = startTime == null ? appointment.getAppointmentStartTime() : startTime;
                String tend = endTime == null ? appointment.getAppointmentEndTime() : endTime;

                appointmentViewHolder.timingText.setText(tstart + "--" + tend);
            }
            else if(appointment.getStartTimeStamp() != null && !appointment.getStartTimeStamp().equalsIgnoreCase("")) {
                // Only a start timestamp is usable: the start is formatted and the shared
                // startTime field is updated, while endTime keeps its value from an earlier bind
                // and is not shown.
                startMillis = Long.parseLong(appointment.getStartTimeStamp());
                startTimestamp = new Timestamp(startMillis);
                startTime = df.format(new Date(startTimestamp.getTime()));

                String tstart = startTime == null ? appointment.getAppointmentStartTime() : startTime;
                // Without an end timestamp the plain appointment end time is shown.
                String tend = appointment.getAppointmentEndTime();

                appointmentViewHolder.timingText.setText(tstart + "--" + tend);
            }
            else if(appointment.getEndTimeStamp() != null && !appointment.getEndTimeStamp().equalsIgnoreCase("")) {
                // Only an end timestamp is usable: the end is formatted, while the start uses the
                // plain start time text.
                endMillis = Long.parseLong(appointment.getEndTimeStamp());
                endTimestamp = new Timestamp(endMillis);
                endTime = df.format(new Date(endTimestamp.getTime()));

                String tstart = appointment.getAppointmentStartTime();
                String tend = endTime == null ? appointment.getAppointmentEndTime() : endTime;

                appointmentViewHolder.timingText.setText(tstart + "--" + tend);
            } else {
                // Neither timestamp is usable, so the plain times are joined with a spaced single
                // dash instead of the double dash used above.
                appointmentViewHolder.timingText.setText(appointment.getAppointmentStartTime() + " - " + appointment.getAppointmentEndTime());
            }

            // hide comment label and comment text
            if(appointment.getToDoTask().equals("")) {
                // The comment views are hidden or shown on every bind because recycled rows keep
                // the visibility set for their previous appointment.
                AppUiUtils.hideViews(appointmentViewHolder.commentText, appointmentViewHolder.commentLabel);
            }
            else {
                // setting comment value
                AppUiUtils.setViewsVisible(appointmentViewHolder.commentText, appointmentViewHolder.commentLabel);
                appointmentViewHolder.commentText.setText(appointment.getToDoTask());
            }

            // setting status value
            appointmentViewHolder.statusText.setText(appointment.getAppointmentStatus());
            // The background is reapplied on each bind, then fetched and cast to GradientDrawable
            // so its fill colour can be set; the cast holds only if the drawable resource is a
            // shape.
            appointmentViewHolder.statusText.setBackgroundResource(R.drawable.rounded_corners);
            // Padding is set after the background because applying a background can replace the
            // view's padding.
            appointmentViewHolder.statusText.setPadding(20, 10, 20, 10);
            GradientDrawable statusDrawable = (GradientDrawable)appointmentViewHolder.statusText.getBackground();

            // The row border follows the same pattern: reset it, then colour its stroke by status.
            appointmentViewHolder.container.setBackgroundResource(R.drawable.rounded_border_white_background);
            GradientDrawable bgShape = (GradientDrawable)appointmentViewHolder.container.getBackground();

            // show change and edit button
            AppUiUtils.setViewsVisible(appointmentViewHolder.changeText, appointmentViewHolder.editButton);

            // colour by status
            switch (appointment.getStatusId().toUpperCase()) {
                // The status id is upper-cased before matching, so a lower-case value selects the
                // same case; a null status id throws and ends the bind.
                case "OPEN" : {
                    appointmentViewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.openColor));
                    statusDrawable.setColor(context.getResources().getColor(R.color.openColor));
                    // The stroke is 3 pixels wide; the strip, the status label fill and the border
                    // all take the same colour.
                    bgShape.setStroke(3, context.getResources().getColor(R.color.openColor));
                    break;
                }
                // Shares the close colour with CANCELLED but keeps the edit button visible.
                case "NO_SHOW" : {
                    appointmentViewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.closeColor));
                    statusDrawable.setColor(context.getResources().getColor(R.color.closeColor));
                    bgShape.setStroke(3, context.getResources().getColor(R.color.closeColor));
                    break;
                }
                case "RESCHEDULED" : {
                    // no need to show change and edit button for rescheduled appointment
                    appointmentViewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.appYellow));
                    AppUiUtils.hideViews(appointmentViewHolder.changeText, appointmentViewHolder.editButton);
                    statusDrawable.setColor(context.getResources().getColor(R.color.appYellow));
                    bgShape.setStroke(3, context.getResources().getColor(R.color.appYellow));
                    break;
                }
                // Cancelled rows, like rescheduled and attended ones, hide the change text and
                // edit button that were made visible just before the switch.
                case "CANCELLED" : {
                    appointmentViewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.closeColor));
                    AppUiUtils.hideViews(appointmentViewHolder.changeText, appointmentViewHolder.editButton);
                    statusDrawable.setColor(context.getResources().getColor(R.color.closeColor));
                    bgShape.setStroke(3, context.getResources().getColor(R.color.closeColor));
                    break;
                }
                case "ATTENDED" : {
                    // no need to show change and edit button for attended appointment
                    appointmentViewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.trainerIdentify));
                    AppUiUtils.hideViews(appointmentViewHolder.changeText, appointmentViewHolder.editButton);
                    statusDrawable.setColor(context.getResources().getColor(R.color.trainerIdentify));
                    bgShape.setStroke(3, context.getResources().getColor(R.color.trainerIdentify));
                    break;
                }
                default: {
                    // any other status is shown in gray
                    appointmentViewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.gray));
                    statusDrawable.setColor(context.getResources().getColor(R.color.gray));
                    bgShape.setStroke(3, context.getResources().getColor(R.color.gray));
                }
            }

            // setting onclick listeners
            appointmentViewHolder.editButton.setTag(position);
            // Each clickable view stores the bound position, which the listeners read back with
            // getTag.
            appointmentViewHolder.deleteButton.setTag(position);
            appointmentViewHolder.clientText.setTag(position);
            appointmentViewHolder.changeText.setTag(position);
            appointmentViewHolder.startVideoText.setTag(position);

            // New listener objects are made on every bind.
            appointmentViewHolder.editButton.setOnClickListener(new AppointmentActionListener(this, 0));
            appointmentViewHolder.changeText.setOnClickListener(new AppointmentActionListener(this, 1));
            appointmentViewHolder.deleteButton.setOnClickListener(new AppointmentItemClickListener(this));

            // set rescheduled from
            if(appointment.getRescheduledFrom().equals("")) {
                // The rescheduled texts are hidden when empty; a null value throws, since equals
                // is called on it.
                AppUiUtils.hideViews(appointmentViewHolder.rescheduledFromText);
            }
            else {
                AppUiUtils.setViewsVisible(appointmentViewHolder.rescheduledFromText);
                appointmentViewHolder.rescheduledFromText.setText("Rescheduled from: " + appointment.getRescheduledFrom());
            }

            // code for setting rescheduled to
            if (appointment.getRescheduledTo().equals("")) {
                AppUiUtils.hideViews(appointmentViewHolder.rescheduledToText);
            } else {
                AppUiUtils.setViewsVisible(appointmentViewHolder.rescheduledToText);
                appointmentViewHolder.rescheduledToText.setText("Rescheduled to: " + appointment.getRescheduledTo());
            }

            // in this app variant the edit button is hidden for today's list
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.runwithaman")) {
                // This date is recomputed at bind time rather than taken from the today field, so
                // the check uses the current day; when it matches editableDate, the edit button is
                // hidden for this package.
                String today = AppUiUtils.formatDate("dd/MM/yyyy", new Date());
                if(today.equalsIgnoreCase(editableDate))
                    AppUiUtils.hideViews(appointmentViewHolder.editButton);
            }
            // This runs after the status switch, so the change text ends hidden on every row,
            // whatever the status.
            AppUiUtils.hideViews(appointmentViewHolder.changeText);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = ViewInflater.inflate(parent, R.layout.appointment_list_item, parent, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return appointments.size();
    }
}

/*
 * Binds booked appointments to rows. Each bind fills the date, a fixed "Booked" badge, an optional
 * Cancel label and a time range. The range is built from epoch-millisecond timestamps when they
 * are present and otherwise falls back to the appointment's own start and end text. The Cancel
 * label is tagged with the row position and given a DeleteClickListener bound to this adapter. Any
 * failure during a bind is caught and logged, and the row keeps whatever it showed before.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lists booked appointments and offers a Cancel action when the server allows it. Items in
 * appointments are cast to AppointmentsListDO.Appointment.
 */
public final class BookedSlotsAdapter extends RecyclerView.Adapter {
	public final Context context;
	/**
	 * The list is shared by reference with the caller, and getItemCount reads its size each time.
	 * Changes the caller makes must be followed by a RecyclerView notify call for the rows to
	 * match.
	 */
	public final ArrayList appointments;
	public final AppointmentClickListener listener;
	/**
	 * These fields are kept across binds, not reset per row. In the one-timestamp branches the
	 * other side shows the appointment's own time.
	 */
	public String formattedStart = "";
	public String formattedEnd = "";
	public long startMillis;
	public Timestamp startTimestamp;
	public long endMillis;
	public Timestamp endTimestamp;
	public BookedSlotsAdapter(Context context, ArrayList list, AppointmentClickListener listener) {
		this.context = context;
		this.appointments = list;
		this.listener = listener;
	}
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The row is inflated without attaching it to parent, because RecyclerView adds it itself.
		View view = ViewInflater.inflate(parent, R.layout.view_booked_appointment_slot_list_raw, parent, false);
		return new BookedSlotViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		BookedSlotViewHolder holder = (BookedSlotViewHolder) viewHolder;
		try {
			AppointmentsListDO.Appointment temp = (AppointmentsListDO.Appointment) appointments.get(position);
			// A null or empty date hides the label. Both branches are needed because holders are
			// recycled and would otherwise keep the previous row's visibility.
			if (null != temp.getDate() && !temp.getDate().equals("")) {
				AppUiUtils.setViewsVisible(holder.dateLabel);
				holder.dateLabel.setText(temp.getDate());
			} else {
				AppUiUtils.hideViews(holder.dateLabel);
			}
			// Every row is shown as Booked, since this list holds only booked appointments.
			holder.bookedSlotLabel.setText("Booked");
			holder.bookedSlotLabel.setTextColor(Color.parseColor("#FFFFFF"));
			holder.bookedSlotLabel.setBackgroundResource(R.drawable.rounded_corners);
			holder.bookedSlotLabel.setPadding(20, 20, 20, 20);
			// The cast needs rounded_corners to load as a GradientDrawable. The primary color is
			// then applied to that drawable.
			GradientDrawable gradientDrawable = (GradientDrawable) holder.bookedSlotLabel.getBackground();
			gradientDrawable.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

			// Cancel is offered only when the flag is "1". A null flag or any other value hides
			// it.
			if (null != temp.getShowBtnCancel() && temp.getShowBtnCancel().equalsIgnoreCase("1")) {
				AppUiUtils.setViewsVisible(holder.bookCancelLabel);
			} else {
				AppUiUtils.hideViews(holder.bookCancelLabel);
			}

			// Formats with the device's default locale and time zone, 12-hour clock. For example,
			// 0 ms in UTC gives "12:00 AM".
			SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");

			// There are four branches: both timestamps, start only, end only, or neither. Example:
			// start "3600000" and end "5400000" give "01:00 AM--01:30 AM" in UTC.
			if (null != temp.getStartTimeStamp() && !temp.getStartTimeStamp().equalsIgnoreCase("") &&
					null != temp.getEndTimeStamp() && !temp.getEndTimeStamp().equalsIgnoreCase("")) {

				// A non-numeric timestamp throws NumberFormatException, and the catch leaves the
				// time label unset for this recycled row.
				startMillis = Long.parseLong(temp.getStartTimeStamp());
				startTimestamp = new Timestamp(startMillis);
				formattedStart = dateFormat.format(new Date(startTimestamp.getTime()));

				endMillis = Long.parseLong(temp.getEndTimeStamp());
				endTimestamp = new Timestamp(endMillis);
				formattedEnd = dateFormat.format(new Date(endTimestamp.getTime()));

				// formattedStart is never null here, because it starts as "" and format never
				// returns null, so the appointment-time fallback is not reached.
				String startTime = formattedStart != null ? formattedStart : temp.getAppointmentStartTime();
				String endTime = formattedEnd != null ? formattedEnd : temp.getAppointmentEndTime();
				holder.timeLabel.setText(startTime + "--" + endTime);
			} else if ((null != temp.getStartTimeStamp() && !temp.getStartTimeStamp().equalsIgnoreCase(""))) {

				startMillis = Long.parseLong(temp.getStartTimeStamp());
				startTimestamp = new Timestamp(startMillis);
				formattedStart = dateFormat.format(new Date(startTimestamp.getTime()));


				String startTime = formattedStart != null ? formattedStart : temp.getAppointmentStartTime();
				String endTime = temp.getAppointmentEndTime();
				holder.timeLabel.setText(startTime + "--" + endTime);
			} else if (null != temp.getEndTimeStamp() && !temp.getEndTimeStamp().equalsIgnoreCase("")) {

				endMillis = Long.parseLong(temp.getEndTimeStamp());
				endTimestamp = new Timestamp(endMillis);
				formattedEnd = dateFormat.format(new Date(endTimestamp.getTime()));

				String startTime = temp.getAppointmentStartTime();
				String endTime = formattedEnd != null ? formattedEnd : temp.getAppointmentEndTime();
				holder.timeLabel.setText(startTime + "--" + endTime);
			} else {
				// This separator differs from the "--" used when any timestamp is present.
				holder.timeLabel.setText(temp.getAppointmentStartTime() + " - " + temp.getAppointmentEndTime());
			}


			// The tag is set on every bind, so a recycled Cancel label carries the position of its
			// current row.
			holder.bookCancelLabel.setTag(position);
			// A new listener is created on every bind. It reads the row position back from the
			// tag.
			holder.bookCancelLabel.setOnClickListener(new DeleteClickListener(this));
		} catch (Exception e) {
			// Any exception, such as a bad cast or a non-numeric timestamp, is logged at debug
			// level, and the rest of that row's setup is skipped.
			AppLogger.debug(e.getLocalizedMessage());
		}
	}

	@Override
	public int getItemCount() {
		return appointments.size();
	}
}

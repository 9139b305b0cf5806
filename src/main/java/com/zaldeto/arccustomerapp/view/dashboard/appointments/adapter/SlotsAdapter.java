/*
 * RecyclerView adapter that draws one row per appointment slot. Each row shows the slot's time
 * range, a Book or Booked button, a Cancel button only for some self-booked slots, and a price
 * badge. Every bind tags both buttons with the row position and attaches fresh click listeners
 * that hold this adapter, so the handlers can look the slot up in the slots list. The startTime
 * and endTime fields are working state that each bind overwrites.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SlotsAdapter extends RecyclerView.Adapter {
	public final Context context;
	/**
	 * Kept by reference, so getItemCount and binding always read this same list.
	 */
	public final List slots;
	public final BookAppointmentListener listener;
	public final String recordDate;
	public String trainerId = "";
	public String defaultStartTime = "";
	public String defaultEndTime = "";

	/**
	 * Shared across every bind rather than per row, and cleared at the start of each bind so a
	 * slot with an empty timestamp does not keep the time formatted for an earlier bound row.
	 */
	public String startTime = "";
	public String endTime = "";

	public SlotsAdapter(Context context, List list, BookAppointmentListener listener, String recordDate, String trainerId) {
		this.context = context;
		this.slots = list;
		this.listener = listener;
		this.recordDate = recordDate;
		this.trainerId = trainerId;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// attachToRoot is false because the RecyclerView attaches the row itself; the parent only
		// supplies layout params.
		View view = layoutInflater.inflate(R.layout.appointment_slots_list_raw, parent, false);
		return new SlotViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		SlotViewHolder holder = (SlotViewHolder) viewHolder;
		// Any exception during binding is logged and skipped, which can leave the row with only
		// some of its views updated.
		try {
			AppointmentSlotsDO.SlotsDO slot = (AppointmentSlotsDO.SlotsDO) slots.get(position);
			// Rows are recycled, so the Cancel button is hidden first. It is shown again only for
			// a slot whose isBooked, selfBooked and showBtnCancel values all equal "1".
			AppUiUtils.hideViews(holder.bookCancelButton);
			startTime = "";
			endTime = "";
			// Only a non-null, non-empty timestamp is formatted; otherwise the time stays "".
			if (null != slot.getStartTimeStamp() && !slot.getStartTimeStamp().equalsIgnoreCase("")) {
				startTime = AppUiUtils.formatMillisToTime(slot.getStartTimeStamp());
			}

			if (null != slot.getEndTimeStamp() && !slot.getEndTimeStamp().equalsIgnoreCase("")) {
				endTime = AppUiUtils.formatMillisToTime(slot.getEndTimeStamp());
			}

			// Falls back to the raw slot times when this slot has not produced a formatted
			// time.
			if (null != startTime && !startTime.equalsIgnoreCase("")
					&& null != endTime && !endTime.equalsIgnoreCase("")) {

				// Only this branch makes the time text visible; the fallback sets text without
				// touching visibility.
				AppUiUtils.setViewsVisible(holder.timeText);
				holder.timeText.setText(startTime + " to " + endTime);

			} else {

				// Example: a start timestamp that formats but an empty end timestamp leaves
				// endTime "", so the row shows the raw slot start and end times.
				holder.timeText.setText(slot.getSlotStartTime() + " to " + slot.getSlotEndTime());

			}
			// isBooked is compared case-insensitively with "1"; null or any other value takes the
			// Book branch.
			if (null != slot.getIsBooked() && slot.getIsBooked().equalsIgnoreCase("1")) {

				AppUiUtils.hideViews(holder.bookCancelButton);
				AppUiUtils.setViewsVisible(holder.bookSlotButton);
				holder.bookSlotButton.setText("Booked");
				if (null != slot.getSelfBooked() && slot.getSelfBooked().equalsIgnoreCase("1")) {
					if (null != slot.getShowBtnCancel() && slot.getShowBtnCancel().equalsIgnoreCase("1")) {
						AppUiUtils.setViewsVisible(holder.bookCancelButton);
						holder.bookCancelButton.setText("Cancel");
					} else {
						AppUiUtils.hideViews(holder.bookCancelButton);
					}
				} else {
					AppUiUtils.hideViews(holder.bookCancelButton);
					holder.bookSlotButton.setText("Booked");
				}
				// Booked slots get white text on a colorPrimary fill, the reverse of the Book
				// style.
				holder.bookSlotButton.setTextColor(context.getResources().getColor(R.color.white));
				// The background is set before padding, because setting a background can replace
				// the view's padding with the drawable's.
				holder.bookSlotButton.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
				holder.bookSlotButton.setPadding(20, 20, 20, 20);
				// This cast requires the rounded background resource to inflate as a
				// GradientDrawable.
				GradientDrawable drawable = (GradientDrawable) holder.bookSlotButton.getBackground();
				drawable.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

			} else {
				holder.bookSlotButton.setText("Book");
				holder.bookSlotButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
				holder.bookSlotButton.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
				holder.bookSlotButton.setPadding(20, 20, 20, 20);
				GradientDrawable drawable = (GradientDrawable) holder.bookSlotButton.getBackground();
				drawable.setColor(ContextCompat.getColor(context, R.color.white));
			}

			// A null or empty price hides the badge.
			if (null != slot.getSlotPrice() && !slot.getSlotPrice().equalsIgnoreCase("")) {

				AppUiUtils.setViewsVisible(holder.freePaidText);
				holder.freePaidText.setBackgroundResource(R.drawable.rounded_corners);
				holder.freePaidText.setPadding(12, 12, 12, 12);

				// Example: "free slot" in any case shows a green "FREE" badge, while "500" shows a
				// blue "Rs. 500" badge.
				if (slot.getSlotPrice().equalsIgnoreCase("FREE SLOT")) {
					GradientDrawable gradientDrawable = (GradientDrawable) holder.freePaidText.getBackground();
					gradientDrawable.setColor(Color.parseColor("#479721"));

					holder.freePaidText.setTextColor(Color.parseColor("#FFFFFF"));
					holder.freePaidText.setText("FREE");
				} else {
					GradientDrawable gradientDrawable = (GradientDrawable) holder.freePaidText.getBackground();
					gradientDrawable.setColor(Color.parseColor("#2768B1"));

					holder.freePaidText.setTextColor(Color.parseColor("#FFFFFF"));
					holder.freePaidText.setText("Rs. " + slot.getSlotPrice());
				}

			} else {

				AppUiUtils.hideViews(holder.freePaidText);
			}


			// The click listeners read this tag to find the slot, so it must be reset on every
			// bind.
			holder.bookSlotButton.setTag(position);
			holder.bookSlotButton.setOnClickListener(new SlotBookingClickListener(this));

			holder.bookCancelButton.setTag(position);
			holder.bookCancelButton.setOnClickListener(new SlotCancelClickListener(this));


		} catch (Exception e) {
			AppLogger.debug(e.getLocalizedMessage());
		}

	}


	@Override
	public int getItemCount() {
		// Row count follows the live size of the shared list.
		return slots.size();
	}
}

/*
 * Shows each slot as one clickable line of start and end time, with a booked suffix. Binding
 * formats the slot's stamps into the sheet's fromTime and toTime fields and uses them only when
 * both are present. Otherwise it prints the slot's raw start and end strings. Each bound row
 * carries its position as a tag for SlotClickListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class SlotsAdapter extends RecyclerView.Adapter {

    public final SelectSlotSheetFragment fragment;
    /**
     * The sheet's list, taken as typed slot objects; rows read it by position.
     */
    public final List<AppointmentSlotsDO.SlotsDO> slots;
    public final Context context;

    public SlotsAdapter(final SelectSlotSheetFragment fragment, final Context context, final ArrayList slots) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.slots = slots;
    }

    @Override
    public final int getItemCount() {
        return slots.size();
    }



    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SlotViewHolder viewHolder = (SlotViewHolder) holder;
        try {
            final AppointmentSlotsDO.SlotsDO slot = slots.get(position);
            String bookedSuffix = "";
            // Only "1" adds the suffix, so a null flag shows no suffix yet is refused on tap.
            if (slot.getIsBooked() != null && slot.getIsBooked().equals("1")) {
                bookedSuffix = " (Booked)";
            }
            // Cleared per row so a row without stamps does not reuse the previous row's times.
            fragment.fromTime = "";
            fragment.toTime = "";
            if (slot.getStartTimeStamp() != null && !slot.getStartTimeStamp().equalsIgnoreCase("")) {
                fragment.fromTime = AppUiUtils.formatMillisToTime(slot.getStartTimeStamp());
            }
            if (slot.getEndTimeStamp() != null && !slot.getEndTimeStamp().equalsIgnoreCase("")) {
                fragment.toTime = AppUiUtils.formatMillisToTime(slot.getEndTimeStamp());
            }

            // Both times are needed: a start stamp with no end stamp falls back to the raw
            // strings.
            if(fragment.fromTime!=null && !fragment.fromTime.equalsIgnoreCase("") && fragment.toTime!=null && !fragment.toTime.equalsIgnoreCase("")){
                AppUiUtils.setViewsVisible(viewHolder.titleText);
                viewHolder.titleText.setText(fragment.fromTime+" to "+fragment.toTime+bookedSuffix);
            }else{
                viewHolder.titleText.setText(slot.getSlotStartTime()+" to "+slot.getSlotEndTime()+bookedSuffix);
            }

            viewHolder.titleText.setTag(Integer.valueOf(position));
            viewHolder.titleText.setOnClickListener(new SlotClickListener(this));
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.appointment_slot_select_item, viewGroup, false);
        return new SlotViewHolder(inflate);
    }
}

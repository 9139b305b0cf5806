/*
 * Binds medical history entries to selectable rows and tracks the chosen ones in a shared id list.
 * Each bind fills the title and description with their first letter upper-cased, hiding either one
 * when it is null or empty, then sets the indicator to a tinted check or outline. The row's
 * container is tagged with its position and given a MedicalHistoryClickListener, which toggles the
 * id in selectedIds and copies the list to the host activity. The selectedIds list is the same
 * object the caller passed in, so the caller sees every toggle.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.profile.MedicalHistoryDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class MedicalHistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<MedicalHistoryDO.MedicalHistoryPointer> pointers;
    /**
     * Ids of the checked entries; an id's presence here decides the indicator on every bind, and
     * the click listener adds and removes ids in place.
     */
    public final List<String> selectedIds;
    /**
     * The activity that the click listener writes the selected ids back to.
     */
    public final MedicalHistoryActivity host;

    public MedicalHistoryAdapter(Context context,
                                 List<MedicalHistoryDO.MedicalHistoryPointer> pointers,
                                 ArrayList<String> selectedIds,
                                 MedicalHistoryActivity host) {
        this.context = context;
        this.pointers = pointers;
        this.selectedIds = selectedIds;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = ViewInflater.inflate(parent,
                R.layout.medical_history_list_item, parent, false);
        return new MedicalHistoryViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicalHistoryViewHolder viewHolder = (MedicalHistoryViewHolder) holder;
        try {
            // An exception in the title or description steps is logged and skips the indicator and
            // click setup for this row.
            MedicalHistoryDO.MedicalHistoryPointer item = pointers.get(position);

            // Empty or null titles hide the view; other titles make it visible again, so a
            // recycled row that once hid it shows it.
            if (item.getTitle() == null || item.getTitle().equalsIgnoreCase("")) {
                viewHolder.titleText.setVisibility(View.GONE);
            } else {
                viewHolder.titleText.setVisibility(View.VISIBLE);
                // Only the first character is upper-cased, e.g. "asthma" becomes "Asthma"; the
                // rest keeps its case.
                viewHolder.titleText.setText(item.getTitle().substring(0, 1).toUpperCase() + item.getTitle().substring(1));
            }

            if (item.getDescription() == null || item.getDescription().equalsIgnoreCase("")) {
                viewHolder.descriptionText.setVisibility(View.GONE);
            } else {
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
                viewHolder.descriptionText.setText(item.getDescription().substring(0, 1).toUpperCase() + item.getDescription().substring(1));
            }

            try {
                // The item's own flag sets the icon first, treating only the string "1" as
                // selected.
                if (item.getIsSelected() == null || !item.getIsSelected().equalsIgnoreCase("1")) {
                    viewHolder.disclosureIndicator.setImageResource(R.drawable.circle_outline);
                    ImageViewCompat.setImageTintList(viewHolder.disclosureIndicator,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBgGray)));
                } else {
                    viewHolder.disclosureIndicator.setImageResource(R.drawable.checkin_success);
                    ImageViewCompat.setImageTintList(viewHolder.disclosureIndicator,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                }

                // This check runs after the flag and overrides it, so the icon shown always
                // follows selectedIds membership.
                if (selectedIds.contains(item.getId())) {
                    viewHolder.disclosureIndicator.setImageResource(R.drawable.checkin_success);
                    ImageViewCompat.setImageTintList(viewHolder.disclosureIndicator,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                } else {
                    viewHolder.disclosureIndicator.setImageResource(R.drawable.circle_outline);
                    ImageViewCompat.setImageTintList(viewHolder.disclosureIndicator,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBgGray)));
                }

                // The click listener reads this position back from the tag, so the position is
                // fixed at bind time.
                viewHolder.container.setTag(position);
                viewHolder.container.setOnClickListener(new MedicalHistoryClickListener(this, viewHolder));
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the pointers list size, and that list must be non-null.
        return pointers.size();
    }
}

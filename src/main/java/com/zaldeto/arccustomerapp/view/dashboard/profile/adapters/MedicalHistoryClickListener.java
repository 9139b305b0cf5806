/*
 * Toggles one medical history entry on a row click. It finds the entry from the position tagged on
 * the clicked view, adds or removes its id in the adapter's selectedIds, swaps the indicator to a
 * check or outline, and writes the list to the host activity as a comma-joined string, e.g. ids
 * "3" and "7" give "3,7". It relies on onBindViewHolder having set the position tag first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.zaldeto.arccustomerapp.model.profile.MedicalHistoryDO;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.ydl.world88.R;

public final class MedicalHistoryClickListener implements View.OnClickListener {

    public final MedicalHistoryAdapter adapter;
    public final MedicalHistoryViewHolder viewHolder;

    public MedicalHistoryClickListener(MedicalHistoryAdapter adapter, MedicalHistoryViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder is an Integer; unboxing throws if no tag was set.
        final int position = (int) v.getTag();
        final MedicalHistoryDO.MedicalHistoryPointer item = adapter.pointers.get(position);
        // The lookup searches the clicked container's subtree, while the tint below goes to the
        // holder's indicator field.
        final ImageView disclosureImage = (ImageView) v.findViewById(R.id.disclosureIndicator);

        // remove item from list
        if (adapter.selectedIds.contains(item.getId())) {
            // Removes by index: contains above guarantees indexOf is not -1, and only the first
            // matching id is removed.
            adapter.selectedIds.remove(adapter.selectedIds.indexOf(item.getId()));
            if (disclosureImage != null) disclosureImage.setImageResource(R.drawable.circle_outline);
            ImageViewCompat.setImageTintList(viewHolder.disclosureIndicator,
                    ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.lightBgGray)));
        } else {
            // add item to list
            adapter.selectedIds.add(item.getId());
            if (disclosureImage != null) disclosureImage.setImageResource(R.drawable.checkin_success);
            ImageViewCompat.setImageTintList(viewHolder.disclosureIndicator,
                    ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.colorPrimary)));
        }

        // keep the activity's comma-separated selection in sync
        adapter.host
                .selectedIds = TextUtils.join(",", adapter.selectedIds).trim();
    }
}

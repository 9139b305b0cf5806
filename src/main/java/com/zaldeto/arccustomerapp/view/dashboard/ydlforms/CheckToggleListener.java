/*
 * Toggles a tick-style option between "1" and "0" when its row is clicked, writing the new value
 * into the adapter's item list and swapping the row's icon and tint to match. Each instance is
 * bound to one adapter position and one option holder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ydl.world88.R;

public final class CheckToggleListener implements View.OnClickListener {
    public final SessionFeedbackAdapter parent;
    public final OptionViewHolder holder;
    public final int position;

    public CheckToggleListener(SessionFeedbackAdapter parent, int position, OptionViewHolder holder) {
        this.parent = parent;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        int id = (int) v.getTag();
        // The current state is read from the item at this listener's position, while the new value
        // goes to the item indexed by the clicked view's tag, which must hold an Integer or the
        // cast throws.
        if (parent.items.get(position).getValue().equals("1")) {
            parent.items.get(id).setValue("0");
            holder.disclosureIcon.setImageResource(R.drawable.circle_outline);
            ImageViewCompat.setImageTintList(holder.disclosureIcon, ColorStateList.valueOf(ContextCompat.getColor(parent.context, R.color.colorPrimaryDark)));
        } else {
            parent.items.get(id).setValue("1");
            holder.disclosureIcon.setImageResource(R.drawable.checkin_success);
            ImageViewCompat.setImageTintList(holder.disclosureIcon, ColorStateList.valueOf(ContextCompat.getColor(parent.context, R.color.colorPrimary)));
        }

    }
}

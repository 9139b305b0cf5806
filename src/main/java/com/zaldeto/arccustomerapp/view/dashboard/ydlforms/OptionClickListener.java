/*
 * Toggles a tick answer when its row is clicked. It reads the current value of the item at the
 * captured position and writes the opposite value, "1" or "0", to the item whose index is in the
 * clicked view's tag. It then switches the icon and tint to match. FormAdapter.bindOptionItem sets
 * that tag to the same position just before it attaches this listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.ydl.world88.R;

public final class OptionClickListener implements View.OnClickListener {

    public final FormAdapter adapter;
    public final int position;
    public final OptionViewHolder holder;

    public OptionClickListener(FormAdapter adapter, int position, OptionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The tag must be an Integer; any other tag, or none, makes this line throw.
        int itemId = (int) v.getTag();

        boolean isTicked = ((FormBaseDO.FormDataDO) adapter.items.get(position)).getValue().equals("1");

        if (isTicked) {

            ((FormBaseDO.FormDataDO) adapter.items.get(itemId)).setValue("0");
            holder.disclosureIcon.setImageResource(R.drawable.circle_outline);
            ImageViewCompat.setImageTintList(holder.disclosureIcon, ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.colorPrimaryDark)));

        } else {

            ((FormBaseDO.FormDataDO) adapter.items.get(itemId)).setValue("1");
            holder.disclosureIcon.setImageResource(R.drawable.checkin_success);
            ImageViewCompat.setImageTintList(holder.disclosureIcon, ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.colorPrimary)));
        }

    }

}

/*
 * Holds one slot row's card, selection button and time label, found once per inflated row, and
 * applies the app typeface to the time label using the adapter's context. The button's look is set
 * later, in SlotAdapter's binding.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class SlotViewHolder extends RecyclerView.ViewHolder {
    public final CardView container;
    public final TextView slotButton, slotTime;

    public SlotViewHolder(SlotAdapter slotAdapter, @NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        slotButton = itemView.findViewById(R.id.lblBookSlot);
        slotTime = itemView.findViewById(R.id.lblSlotTime);
        AppUiUtils.applyTypeface(slotAdapter.context, slotTime);
    }
}

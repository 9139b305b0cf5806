/*
 * Caches the title, description and container views of one MultiTypeRecyclerAdapter row, so
 * binding code can fill them without repeated lookups.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.ydl.world88.R;

public final class TitleDescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText, descriptionText;
    public final LinearLayout itemContainer;

    /**
     * Typefaces come from the item view's own context, semibold for the title and regular for the
     * description.
     */
    public TitleDescriptionViewHolder(MultiTypeRecyclerAdapter multiTypeRecyclerAdapter, View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleTxt);
        descriptionText = itemView.findViewById(R.id.descriptionTxt);
        itemContainer = itemView.findViewById(R.id.container);
        AppUiUtils.applyRegularTypeface(itemView.getContext(), descriptionText);
        AppUiUtils.applySemiBoldTypeface(itemView.getContext(), titleText);
    }

}

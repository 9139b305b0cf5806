/*
 * Caches the indicator, title, description and container views of one medical history row, found
 * once from the inflated row, and styles the title bold and the description regular through the
 * adapter's context. MedicalHistoryAdapter fills these views on each bind, and
 * MedicalHistoryClickListener tints the indicator.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class MedicalHistoryViewHolder extends RecyclerView.ViewHolder {

    public final ImageView disclosureIndicator;
    public final TextView titleText;
    public final TextView descriptionText;
    public final RelativeLayout container;

    public MedicalHistoryViewHolder(MedicalHistoryAdapter adapter, View itemView) {
        super(itemView);

        disclosureIndicator = (ImageView) itemView.findViewById(R.id.disclosureIndicator);
        descriptionText = (TextView) itemView.findViewById(R.id.descriptionTxt);
        titleText = (TextView) itemView.findViewById(R.id.titleTxt);
        container = (RelativeLayout) itemView.findViewById(R.id.container);

        AppUiUtils.applyRegularTypeface(adapter.context, descriptionText);
        AppUiUtils.applyBoldTypeface(adapter.context, titleText);
    }
}

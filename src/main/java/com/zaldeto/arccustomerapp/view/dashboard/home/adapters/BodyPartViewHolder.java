/*
 * Holds one body-part row's views. Each is looked up by id once, when the holder is created, so
 * binding code can reach it without searching the layout again. The adapter is used only for its
 * context, to apply typefaces.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;
import androidx.recyclerview.widget.RecyclerView;

public final class BodyPartViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final ImageView colorImage;
    public final TextView bodyPartText;
    public final TextView checkInsText;
    public final ImageView rightImage;

    public BodyPartViewHolder(BodyPartAdapter adapter, View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        colorImage = itemView.findViewById(R.id.colorImg);
        bodyPartText = itemView.findViewById(R.id.txtBodyPart);
        checkInsText = itemView.findViewById(R.id.txtCheckIns);
        rightImage = itemView.findViewById(R.id.rightImg);
        // Typefaces are applied once per holder, not on every bind: bold for the body-part text,
        // light for the check-in text.
        AppUiUtils.applyBoldTypeface(adapter.context, bodyPartText);
        AppUiUtils.applyLightTypeface(adapter.context, checkInsText);
    }
}

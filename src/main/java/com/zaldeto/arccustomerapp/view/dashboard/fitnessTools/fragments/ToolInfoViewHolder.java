/*
 * Holds one activity level row: it looks up the title, description and container once, then styles
 * the title semi-bold and the description regular.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.ydl.world88.R;

public final class ToolInfoViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView descriptionText;
    public final TextView titleText;

    public ToolInfoViewHolder(ListAdapter adapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.titleTxt);
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.descriptionTxt);
        this.descriptionText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.container);
        this.container = (LinearLayout) findViewById3;
        // The adapter's host must be an ActivityLevelBottomSheet, as that sheet passes itself when
        // building ListAdapter; any other host makes these casts throw ClassCastException.
        AppUiUtils.applyRegularTypeface(((ActivityLevelBottomSheet) adapter.host).getContext(), this.descriptionText);
        AppUiUtils.applySemiBoldTypeface(((ActivityLevelBottomSheet) adapter.host).getContext(), this.titleText);
    }
}

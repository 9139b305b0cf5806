/*
 * View holder for a text row of ListAdapter; it finds the row's text view and gives it the regular
 * typeface.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.razorpay.R;

public final class WeightItemHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public WeightItemHolder(ListAdapter adapter, View view) {
        super(view);
        label = (TextView) view.findViewById(R.id.text);
        // The adapter's host is cast to ReminderDaysSheet, so this holder works only with adapters
        // created by that sheet.
        AppUiUtils.applyRegularTypeface(((ReminderDaysSheet) adapter.host).getContext(), label);
    }
}

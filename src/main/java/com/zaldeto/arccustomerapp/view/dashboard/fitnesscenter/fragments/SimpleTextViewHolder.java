/*
 * Holds the single text view of a list row and gives it the regular typeface, taking the context
 * from the adapter's host.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.razorpay.R;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public SimpleTextViewHolder(ListAdapter adapter, View view) {
        super(view);
        this.textView = view.findViewById(R.id.text);
        // The host is cast to DaysBottomSheet, so this holder only works in adapters hosted by
        // that sheet; any other host throws ClassCastException.
        AppUiUtils.applyRegularTypeface(((DaysBottomSheet)adapter.host).getContext(),textView);
    }
}

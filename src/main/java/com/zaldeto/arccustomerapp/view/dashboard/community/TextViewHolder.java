/*
 * Holds the single text view of a filter-list row and applies the app typeface to it when created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.razorpay.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public TextViewHolder(ListAdapter adapter, View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
        // The adapter's host must be a FilterSheet, whose context is used for the typeface.
        AppUiUtils.applyTypeface(((FilterSheet) adapter.host).getContext(), textView);
    }

}

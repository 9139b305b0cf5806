/*
 * Row holder for the body-part filter list. It finds the row's text view and applies the regular
 * typeface using the context of the BodyPartFilterDialog taken from the adapter's host, so that
 * host must be the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.razorpay.R;

public final class BodyPartViewHolder
        extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public BodyPartViewHolder(ListAdapter adapter, View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.text);
        BodyPartFilterDialog bodyPartFilterDialog = (BodyPartFilterDialog) adapter.host;
        AppUiUtils.applyRegularTypeface(bodyPartFilterDialog.getContext(), this.titleText);
    }
}

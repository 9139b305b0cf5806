/*
 * Holds a row's label, title and description views and styles them, with semi-bold for the title
 * and regular for the other two, using the context of the ExerciseFilterFragment that hosts the
 * adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.razorpay.R;

public final class TitleDescViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final TextView titleView;
    public final TextView descriptionView;

    public TitleDescViewHolder(ListAdapter adapterHelper, View view) {
        super(view);
        label = view.findViewById(R.id.text);
        // The title and description ids come from the app's resource class while the label id
        // comes from the imported R; a row layout without one of these ids leaves that field null.
        titleView  = view.findViewById(com.ydl.world88.R.id.txtTitle);
        descriptionView  = view.findViewById(com.ydl.world88.R.id.txtDesc);
        // The adapter's host must be an ExerciseFilterFragment, or the cast throws
        // ClassCastException.
        AppUiUtils.applySemiBoldTypeface(((ExerciseFilterFragment)adapterHelper.host).getContext(),titleView);
        AppUiUtils.applyRegularTypeface(((ExerciseFilterFragment)adapterHelper.host).getContext(),label,descriptionView);
    }
}

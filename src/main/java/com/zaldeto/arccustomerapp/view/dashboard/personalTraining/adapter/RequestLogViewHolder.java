/*
 * Holds the views of one request row and applies their typefaces once, when the holder is created,
 * so binding does not repeat that work.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class RequestLogViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView timeText;
    public final TextView cancelButton;
    public final TextView acceptButton;

    /**
     * The adapter is used only for its context, which the typeface helpers need. Any view id
     * missing from the inflated layout leaves its field null, and binding that view then throws in
     * the adapter.
     */
    public RequestLogViewHolder(RequestLogAdapter adapter, View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        titleText = view.findViewById(R.id.txtTitle);
        descriptionText = view.findViewById(R.id.txtDescription);
        timeText = view.findViewById(R.id.txtTime);
        cancelButton = view.findViewById(R.id.txtCancel);
        acceptButton = view.findViewById(R.id.txtAccept);

        AppUiUtils.applyBoldTypeface(adapter.context, titleText);
        View[] textViews = {descriptionText};
        AppUiUtils.applyRegularTypeface(adapter.context, textViews);
        AppUiUtils.applySemiBoldTypeface(adapter.context, acceptButton, cancelButton);
        AppUiUtils.applyLightTypeface(adapter.context, timeText);
    }
}

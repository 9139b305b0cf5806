/*
 * Holds the question label and rating bar of one rating row, found once so a recycled row can be
 * rebound without searching the layout again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final TextView questionView;
    public final RatingBar ratingBar;
    public RatingViewHolder(View view) {
        super(view);
        questionView = (TextView) view.findViewById(R.id.txtQuestion);
        ratingBar = (RatingBar) view.findViewById(R.id.rating);
    }
}

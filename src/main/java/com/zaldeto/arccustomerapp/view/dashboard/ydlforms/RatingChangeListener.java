/*
 * Copies each rating change into the adapter item at a fixed position, storing the bar's current
 * rating as a decimal string such as "3.5" or "4.0".
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final SessionFeedbackAdapter parent;
    public final int position;



    public RatingChangeListener(SessionFeedbackAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        parent.items.get(position).setValue(String.valueOf(ratingBar.getRating()));
    }
}

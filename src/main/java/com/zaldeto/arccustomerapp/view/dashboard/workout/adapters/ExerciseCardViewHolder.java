/*
 * Holds the image, card container and title views of one exercise card, found once by id when the
 * holder is built, so binding code can set them directly. The title is switched to the bold
 * typeface using the context of the BatchAdapter passed in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchAdapter;
import com.razorpay.R;

public final class ExerciseCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final CardView container;
    public final TextView title;

    public ExerciseCardViewHolder(final BatchAdapter adapter, final View itemView) {
        super(itemView);
        this.image = (ImageView) itemView.findViewById(R.id.image);
        this.container = (CardView) itemView.findViewById(com.ydl.world88.R.id.container);
        this.title = (TextView) itemView.findViewById(R.id.title);
        AppUiUtils.applyBoldTypeface(adapter.context, this.title);
    }
}

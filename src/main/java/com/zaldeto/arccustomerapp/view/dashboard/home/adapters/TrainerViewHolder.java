/*
 * Caches the name, picture, buy-now label and container views of one trainer cell, and gives the
 * name its regular typeface once, so TrainerAdapter only sets content when binding.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class TrainerViewHolder extends RecyclerView.ViewHolder {
    
    public final LinearLayout container;
    public final TextView trainerNameText;
    public final ImageView trainerImage;
    public final TextView buyNowLabel;

    /**
     * Serves both the grid and the list layout as long as each has these ids; the adapter is used
     * only for its context.
     */
    public TrainerViewHolder(TrainerAdapter adapter, View view) {
        super(view);
        this.buyNowLabel = (TextView) view.findViewById(R.id.lblBuyNow);
        this.trainerNameText = (TextView) view.findViewById(R.id.txtTrainerName);
        this.trainerImage = (ImageView) view.findViewById(R.id.trainerImg);
        this.container = (LinearLayout) view.findViewById(R.id.container);
        AppUiUtils.applyRegularTypeface(adapter.context, this.trainerNameText);
    }
}

/*
 * Holds the text and icon views of one option row and sets the regular typeface on the text using
 * the owning adapter's context, which must already be set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView moreImage;
    public final TextView valueText;

    public OptionViewHolder(OptionsAdapter optionsAdapter, View view) {
        super(view);
        this.valueText = view.findViewById(R.id.txtValue);
        this.moreImage = view.findViewById(R.id.moreImg);
        AppUiUtils.applyRegularTypeface(optionsAdapter.context, this.valueText);
    }
}

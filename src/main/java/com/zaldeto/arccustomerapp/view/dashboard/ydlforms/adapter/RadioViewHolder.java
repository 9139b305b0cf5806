/*
 * Holds the LinearLayout of one radio row, into which RadioAdapter.buildRadioGroup appends the
 * generated RadioGroup.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
   public final LinearLayout container;
   public RadioViewHolder(View view) {
      super(view);
      LinearLayout linearLayout = view.findViewById(R.id.choiceAnswersLayout);
      this.container = linearLayout;
   }
}

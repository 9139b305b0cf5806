/*
 * Holds the container layout and category name text of one referral row, found once by id so an
 * adapter can fill them on each bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ReferralViewHolder extends RecyclerView.ViewHolder {
   public final LinearLayout container;
   public final TextView categoryName;
   public ReferralViewHolder(View view) {
      super(view);
      LinearLayout linearLayout = view.findViewById(R.id.container);
      this.container = linearLayout;
      TextView textView = view.findViewById(R.id.txtCategoryName);
      this.categoryName = textView;
   }
}

/*
 * Holds the views of one exercise summary row (its container, the exercise name and the total-set
 * text), looked up once from the inflated row so binding code can reuse them, and gives both texts
 * the regular typeface using the owning adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class ExerciseSummaryViewHolder extends RecyclerView.ViewHolder {
   public final LinearLayout container;
   public final TextView exerciseNameText;
   public final TextView totalSetText;

   /**
    * The adapter is only used to borrow its context for typeface setup; it is not stored on the
    * holder.
    */
   public ExerciseSummaryViewHolder(CheckoutActionsAdapter adapter, View view) {
      super(view);
      this.container = (LinearLayout)view.findViewById(R.id.container);
      this.exerciseNameText = (TextView)view.findViewById(R.id.txtExerciseName);
      this.totalSetText = (TextView)view.findViewById(R.id.txtTotalSet);
      Context context = adapter.context;
      TextView nameText = this.exerciseNameText;
      AppUiUtils.applyRegularTypeface(context, nameText, this.totalSetText);
   }
}

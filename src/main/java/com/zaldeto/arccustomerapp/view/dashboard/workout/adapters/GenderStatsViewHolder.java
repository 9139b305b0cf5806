/*
 * Caches the widgets of one dashboard day card: the card and its traffic layout, the day name, a
 * disclosure icon, percentage texts for female, male and other genders, and a total line. It then
 * applies the regular typeface to the text fields using the dashboard adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.ydl.world88.R;

public final class GenderStatsViewHolder extends RecyclerView.ViewHolder {
   public final RelativeLayout dayCard;
   public final TextView dayNameLabel;
   public final ImageView disclosureIcon;
   public final TextView femalePercent;
   public final TextView malePercent;
   public final TextView otherGenderPercent;
   public final RelativeLayout trafficLayout;
   public final TextView totalInfo;

   public GenderStatsViewHolder(DashboardRecyclerAdapter adapter, View view) {
      super(view);
      // itemView is the view handed to super(view), so looking widgets up through it finds the
      // same ones as using view directly.
      this.dayCard = (RelativeLayout)this.itemView.findViewById(R.id.dayCard);
      this.dayNameLabel = (TextView)this.itemView.findViewById(R.id.workoutDayNameLabel);
      this.disclosureIcon = (ImageView)this.itemView.findViewById(R.id.disclosureIndicator);
      this.trafficLayout = (RelativeLayout)this.itemView.findViewById(R.id.currentTrafficLayout);
      ImageView femaleIcon = (ImageView)this.itemView.findViewById(R.id.femaleIcon);
      this.femalePercent = (TextView)this.itemView.findViewById(R.id.femalePercent);
      this.malePercent = (TextView)this.itemView.findViewById(R.id.malePercent);
      ImageView maleIcon = (ImageView)this.itemView.findViewById(R.id.maleIcon);
      ImageView otherIcon = (ImageView)this.itemView.findViewById(R.id.otherIcon);
      this.otherGenderPercent = (TextView)this.itemView.findViewById(R.id.otherGenderPercent);
      this.totalInfo = (TextView)this.itemView.findViewById(R.id.totalInfo);
      // Only the day name, the three percentage texts and the total line are styled; the icons and
      // the two layouts keep their default look.
      AppUiUtils.applyRegularTypeface(adapter.context, this.dayNameLabel, null, this.malePercent, this.femalePercent, this.otherGenderPercent, this.totalInfo);
   }
}

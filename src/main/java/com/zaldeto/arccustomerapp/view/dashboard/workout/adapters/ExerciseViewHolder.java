/*
 * Caches the widgets of one exercise row in the workout exercise log list and styles them once
 * with the adapter's context. The widgets are set details, time, reps, weight and sets values and
 * labels, round titles, a nested log RecyclerView with its header, and an add-set button. Binding
 * code reads the public fields directly, or through static getters that each return a single
 * widget of a given holder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
   public final TextView addNewSetButton;
   public final TextView addUpdateLabel;
   public final RecyclerView exerciseLogRecycler;
   public final TextView repsLabel;
   public final TextView repsLabelView;
   public final TextView repsValue;
   public final RelativeLayout roundLayout;
   public final LinearLayout setDetailsLayout;
   public final TextView setsLabel;
   public final TextView setsValue;
   public final TextView timeLabel;
   public final TextView timeValue;
   public final TextView titleRound;
   public final TextView titleRoundDetails;
   public final TextView titleRoundSet;
   public final TextView titleText;
   public final TextView weightLabel;
   public final TextView weightLabelView;
   public final TextView weightUnitLabel;
   public final TextView weightValue;
   public final LinearLayout wtExerciseLogHeader;

   /**
    * Each findViewById runs once here so binding never repeats the search; an id missing from the
    * inflated layout leaves its field null.
    */
   public ExerciseViewHolder(WorkoutExerciseLogAdapter adapter, View view) {
      super(view);
      this.setDetailsLayout = (LinearLayout)view.findViewById(R.id.setDetailsLayout);
      LinearLayout timeLayout = (LinearLayout)view.findViewById(R.id.timeLayout);
      this.timeValue = (TextView)view.findViewById(R.id.workoutTime);
      this.timeLabel = (TextView)view.findViewById(R.id.timeLabel);
      LinearLayout repsLayout = (LinearLayout)view.findViewById(R.id.repsLayout);
      this.repsValue = (TextView)view.findViewById(R.id.workoutreps);
      this.repsLabel = (TextView)view.findViewById(R.id.repsLabel);
      LinearLayout repsWeightLayout = (LinearLayout)view.findViewById(R.id.repsWeight);
      this.weightLabel = (TextView)view.findViewById(R.id.weightLabel);
      this.weightValue = (TextView)view.findViewById(R.id.workoutWeight);
      LinearLayout setsLayout = (LinearLayout)view.findViewById(R.id.setsLayout);
      this.setsValue = (TextView)view.findViewById(R.id.workoutSets);
      this.setsLabel = (TextView)view.findViewById(R.id.setsLabel);
      this.titleText = (TextView)view.findViewById(R.id.titleTxt);
      this.roundLayout = (RelativeLayout)view.findViewById(R.id.relativeRound);
      this.titleRound = (TextView)view.findViewById(R.id.titleRound);
      this.titleRoundSet = (TextView)view.findViewById(R.id.titleRoundSet);
      this.titleRoundDetails = (TextView)view.findViewById(R.id.titleRoundDetails);
      this.exerciseLogRecycler = (RecyclerView)view.findViewById(R.id.exerciseLogRV);
      this.wtExerciseLogHeader = (LinearLayout)view.findViewById(R.id.wtExerciseLogHeader);
      this.weightLabelView = (TextView)view.findViewById(R.id.weightLbl);
      this.weightUnitLabel = (TextView)view.findViewById(R.id.weightUnitLbl);
      this.repsLabelView = (TextView)view.findViewById(R.id.repsLbl);
      this.addUpdateLabel = (TextView)view.findViewById(R.id.addUpdateLbl);
      this.addNewSetButton = (TextView)view.findViewById(R.id.addNewSetBtn);
      // Typeface scheme: the title and the four labels are regular and the four numeric values
      // semi-bold. The round title, round set and add-set button are bold, round details go
      // through applyBoldStyle, and the nested log header labels are semi-bold.
      AppUiUtils.applyRegularTypeface(adapter.context, this.titleText);
      // The labels go in as an explicit View array, the same varargs form the other calls build
      // implicitly.
      View[] labels = new View[]{this.repsLabel, this.timeLabel, this.setsLabel, this.weightLabel};
      Context context = adapter.context;
      AppUiUtils.applyRegularTypeface(context, labels);
      AppUiUtils.applySemiBoldTypeface(context, this.setsValue, this.timeValue, this.repsValue, this.weightValue);
      AppUiUtils.applyBoldTypeface(context, this.titleRound, this.titleRoundSet, this.addNewSetButton);
      AppUiUtils.applyBoldStyle(context, this.titleRoundDetails);
      AppUiUtils.applySemiBoldTypeface(context, this.weightLabelView, this.weightUnitLabel, this.repsLabelView);
   }

   /**
    * These static accessors take the holder as an argument and return one of its final fields,
    * doing no lookup or null check of their own.
    */
   public static TextView getTitleRoundDetails(ExerciseViewHolder holder) {
      return holder.titleRoundDetails;
   }

   public static TextView getAddNewSetButton(ExerciseViewHolder holder) {
      return holder.addNewSetButton;
   }

   public static LinearLayout getExerciseLogHeader(ExerciseViewHolder holder) {
      return holder.wtExerciseLogHeader;
   }

   public static LinearLayout getSetDetailsLayout(ExerciseViewHolder holder) {
      return holder.setDetailsLayout;
   }
}

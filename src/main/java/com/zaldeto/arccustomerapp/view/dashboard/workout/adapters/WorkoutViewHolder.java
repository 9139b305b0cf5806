/*
 * Holds the views of one card in the exercise list: the title, type and muscle text, the sets,
 * reps and time values with their labels, an image with a play icon, and a go-to-log link. The
 * constructor looks each one up by id once. It then passes the title to
 * AppUiUtils.applyBoldTypeface and six other text views to AppUiUtils.applyTypefaceToViews, in
 * both cases with the adapter's context. Because this styling runs only when the holder is
 * created, a recycled holder keeps it through every later bind without repeating the calls.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class WorkoutViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final TextView goToLogView;
    public final TextView repsLabelView;
    public final TextView setsLabelView;
    public final LinearLayout setDetailsLayout;
    public final ImageView playImageView;
    public final TextView timeLabelView;
    public final TextView workoutMuscleView;
    public final TextView workoutRepsView;
    public final TextView workoutSetsView;
    public final TextView workoutTimeView;
    public final TextView workoutTitleView;
    public final TextView workoutTypeView;
    public final ImageView workoutImageView;

    /**
     * Both AppUiUtils calls read adapter.context, so the adapter must already have its context
     * when it creates holders.
     */
    public WorkoutViewHolder(ExerciseListAdapter adapter, View view) {
        super(view);

        cardView = view.findViewById(R.id.cardView);
        goToLogView = view.findViewById(R.id.goToLog);

        // The time, reps and sets groups each pair a value view with a label view, and those pairs
        // are stored in fields. Their container layouts are fetched only into locals.
        setDetailsLayout = view.findViewById(R.id.setDetailsLayout);
        LinearLayout timeLayout = view.findViewById(R.id.timeLayout);
        workoutTimeView = view.findViewById(R.id.workoutTime);
        timeLabelView = view.findViewById(R.id.timeLabel);

        LinearLayout repsLayout = view.findViewById(R.id.repsLayout);
        workoutRepsView = view.findViewById(R.id.workoutreps);
        repsLabelView = view.findViewById(R.id.repsLabel);

        LinearLayout setsLayout = view.findViewById(R.id.setsLayout);
        workoutSetsView = view.findViewById(R.id.workoutSets);
        setsLabelView = view.findViewById(R.id.setsLabel);

        workoutMuscleView = view.findViewById(R.id.workoutMuscle);
        workoutTypeView = view.findViewById(R.id.workoutType);
        workoutTitleView = view.findViewById(R.id.workoutTitle);

        workoutImageView = view.findViewById(R.id.woImg);
        RelativeLayout imageLayout = view.findViewById(R.id.imageLay);
        playImageView = view.findViewById(R.id.playImg);

        // The title is the only view passed to applyBoldTypeface.
        AppUiUtils.applyBoldTypeface(adapter.context, workoutTitleView);

        // The three label views are not in this array, so they keep whatever typeface the layout
        // gives them.
        AppUiUtils.applyTypefaceToViews(adapter.context, new View[]{
                workoutTypeView, workoutMuscleView,
                goToLogView, workoutSetsView, workoutTimeView,
                workoutRepsView
        });


    }
}

/*
 * Caches the views of one workout exercise row so binding code can fill them without repeated
 * lookups. The constructor finds each view by id in the inflated row, hides the image area, and
 * applies the app's typefaces through AppUiUtils using the context of the owning
 * WorkoutExerciseAdapter. All view fields are final and set only in the constructor, so the row
 * layout has to contain every id looked up there.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class
WorkoutSetViewHolder extends RecyclerView.ViewHolder
{

    public final RelativeLayout titleLayout;
    public final RelativeLayout imageLayout;

    public final TextView titleText;

    public final TextView repsLabel;

    /**
     * The adapter is read only for its context, which the typeface calls below need during
     * construction, so it must be non-null.
     */
    public WorkoutSetViewHolder(WorkoutExerciseAdapter adapter, View view) {
        super(view);

        detailsLayout = view.findViewById(R.id.setDetailsLayout);
        LinearLayout timeLayout = view.findViewById(R.id.timeLayout);

        timeValue = view.findViewById(R.id.workoutTime);
        timeLabel = view.findViewById(R.id.timeLabel);

        LinearLayout repsLayout = view.findViewById(R.id.repsLayout);
        repsValue = view.findViewById(R.id.workoutreps);
        repsLabel = view.findViewById(R.id.repsLabel);

        LinearLayout weightLayout = view.findViewById(R.id.repsWeight);
        weightLabel = view.findViewById(R.id.weightLabel);

        weightValue = view.findViewById(R.id.workoutWeight);
        LinearLayout setsLayout = view.findViewById(R.id.setsLayout);
        setsValue = view.findViewById(R.id.workoutSets);
        setsLabel = view.findViewById(R.id.setsLabel);

        titleText = view.findViewById(R.id.titleTxt);

        roundLayout = view.findViewById(R.id.relativeRound);
        roundTitle = view.findViewById(R.id.titleRound);
        roundSetTitle = view.findViewById(R.id.titleRoundSet);
        roundDetails = view.findViewById(R.id.titleRoundDetails);
        titleLayout = view.findViewById(R.id.titleLay);
        moreOptionsButton = view.findViewById(R.id.btnMoreOptions);

        imageLayout = view.findViewById(R.id.imageLay);
        exerciseImage = view.findViewById(R.id.exerciseImg);
        playImage = view.findViewById(R.id.playImg);

        // Each new holder starts with its image area hidden; showing it again is left to the code
        // that binds rows.
        AppUiUtils.hideViews(imageLayout);
        AppUiUtils.applyRegularTypeface(adapter.context, titleText);
        AppUiUtils.applyRegularTypeface(adapter.context, repsLabel, timeLabel, setsLabel, weightLabel);
        // Values get the semi-bold face while their labels use the regular face, so the numbers
        // stand out from their captions.
        AppUiUtils.applySemiBoldTypeface(adapter.context, setsValue, timeValue, repsValue, weightValue);
        // Round headers are bold and the round details light, setting the round block apart from
        // the per-set values.
        AppUiUtils.applyBoldTypeface(adapter.context, roundTitle, roundSetTitle);
        AppUiUtils.applyLightTypeface(adapter.context, roundDetails);
    }

    public final TextView roundDetails;
    public final TextView roundSetTitle;
    public final TextView roundTitle;
    public final RelativeLayout roundLayout;
    public final LinearLayout detailsLayout;

    /**
     * Time, reps, weight and sets each have a value view and a label view, all found in the
     * constructor.
     */
    public final TextView timeValue;
    public final TextView timeLabel;

    public final TextView repsValue;

    public final TextView weightLabel;
    public final TextView weightValue;
    public final TextView setsValue;
    public final TextView setsLabel;

    public final ImageView moreOptionsButton;

    public final ImageView exerciseImage;
    public final ImageView playImage;


}

/*
 * Holds the name, description and add-button views of one exercise search row, found once by id,
 * with the name set in the regular face and the description in the light face using the owning
 * SearchExercisesAdapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {

    /**
     * exercisesAdapter must be non-null, since its context is read during construction.
     */
    public ExerciseViewHolder(SearchExercisesAdapter exercisesAdapter, View view) {
        super(view);
        LinearLayout layout = view.findViewById(R.id.container);
        addButton = view.findViewById(R.id.btnAdd);
        descLabel = view.findViewById(R.id.txtDesc);
        nameLabel = view.findViewById(R.id.txtName);
        AppUiUtils.applyRegularTypeface(exercisesAdapter.context, nameLabel);
        AppUiUtils.applyLightTypeface(exercisesAdapter.context, descLabel);
    }

    public final TextView descLabel;
    public final TextView nameLabel;
    public final ImageView addButton;


}

/*
 * Binds exercise search results into RecyclerView rows that show the exercise name, its body part
 * and an add button. The adapter stores the list it is given and reads it on every bind and count,
 * so later changes to that list appear when rows are rebound. The add button carries its row
 * position as its tag, for the ExerciseItemClickListener that is built with this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchExercisesAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor, kept by reference rather than copied here; getItemCount
     * and onBindViewHolder both read it.
     */
    public final List<ExercisesListDO.ExerciseList> exercises;
    public final ExerciseSearchContract listener;
    public final Context context;

    public SearchExercisesAdapter(Context context, ArrayList<ExercisesListDO.ExerciseList> exercises, ExerciseSearchContract listener) {
        this.exercises = exercises;
        this.listener = listener;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.search_exercise_list_item, parent, false);
        return new ExerciseViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseViewHolder viewHolder = ((ExerciseViewHolder) holder);
        try {
            // A position outside the list throws here and is caught below, so nothing in the row
            // is changed.
            final ExercisesListDO.ExerciseList exercise = (ExercisesListDO.ExerciseList) exercises.get(position);

            TextView nameLabel = viewHolder.nameLabel, descLabel = viewHolder.descLabel;
            ImageView addButton = viewHolder.addButton;


            nameLabel.setText(exercise.getCustomerWorkoutExercise());
            descLabel.setText(exercise.getCustomerWorkoutExerciseBodyPart());
            // Storing the position on the button lets one listener type find the matching exercise
            // without a reference to the holder.
            addButton.setTag(position);
            addButton.setOnClickListener(new ExerciseItemClickListener(this));
            // Already added exercises show a green check, others a plus icon
            if (exercise.getIsAdded() != null && exercise.getIsAdded().equalsIgnoreCase("1")) {
                addButton.setImageResource(R.drawable.checkin_success);
                addButton.setColorFilter(ContextCompat.getColor(context, R.color.appGreen));
            } else {
                addButton.setImageResource(R.drawable.plus_white);
                addButton.setColorFilter(ContextCompat.getColor(context, R.color.black));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return exercises.size();
    }
}

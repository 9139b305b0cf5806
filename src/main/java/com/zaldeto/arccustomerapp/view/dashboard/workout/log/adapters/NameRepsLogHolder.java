/*
 * Caches the header and value views for a row showing an exercise name and a rep count, found by
 * id once in the constructor.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistancePaceLogHolder, resolved once so recycled rows rebind without new
 * lookups.
 */
public final class NameRepsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * repsLabel reads from nameRepsHeaderL rather than repsHeaderL, so the layout given to this
     * holder must carry that id; if the id is missing, the field is null.
     */
    public final TextView nameLabel, repsLabel, nameText, repsText;

    public NameRepsLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseNameRepsHeader);
        nameLabel = itemView.findViewById(R.id.nameHeaderL);
        repsLabel = itemView.findViewById(R.id.nameRepsHeaderL);
        nameText = itemView.findViewById(R.id.nameL);
        repsText = itemView.findViewById(R.id.repsL);
    }
}

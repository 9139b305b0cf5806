/*
 * Bottom sheet that lists either the fitness goals or the fitness levels of a workout plan to pick
 * from. newInstance stores the plan and the selection type in static fields, not in fragment
 * arguments, so onCreateView always reads whatever the most recent newInstance call set.
 * onCreateView rebuilds two parallel name and id lists, and onViewCreated hands them with the
 * selection type to MultiTypeRecyclerAdapter. On attach the host is cast to OptionSelectListener,
 * taken from the parent fragment if there is one and otherwise from the context, and the reference
 * is released on detach.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class WorkoutChoiceSheet extends BottomSheetDialogFragment {


    public static String selectionType;
    public static GoalLevelWorkoutPlanDO workoutPlan;
    public RecyclerView recyclerView;
    /**
     * itemNames and itemIds are parallel: index i in each belongs to the same goal or level, and a
     * skipped entry is left out of both.
     */
    public final ArrayList itemNames = new ArrayList();
    public final ArrayList itemIds = new ArrayList();
    public Button submitButton;
    public OptionSelectListener listener;


    public static WorkoutChoiceSheet newInstance(GoalLevelWorkoutPlanDO workoutPlanDO, String selectiontype) {
        selectionType = selectiontype;
        workoutPlan = workoutPlanDO;
        return new WorkoutChoiceSheet();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes priority over the activity; whichever host is chosen must
        // implement OptionSelectListener, or the cast throws ClassCastException during attach.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            this.listener = (OptionSelectListener) parentFragment;
        } else {
            this.listener = (OptionSelectListener) context;
        }
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.days_bottom_sheet_view, viewGroup, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);
        submitButton = (Button) view.findViewById(R.id.btnSubmit);
        TextView titleTxt = (TextView) view.findViewById(R.id.titleTxt);
        // Cleared first because the lists are instance fields that outlive a view; without this, a
        // second onCreateView on the same sheet would append duplicates.
        itemNames.clear();
        itemIds.clear();

        if (selectionType.equalsIgnoreCase("goal")) {
            titleTxt.setText("Select fitness goal");
            // Goals follow the same rule as levels, so with three goals named "Strength", "  " and
            // "Cardio" two items are added, but a single goal adds none.
            if (workoutPlan.getWorkoutGoals().size() > 1) {
                for (int i = 0; i < workoutPlan.getWorkoutGoals().size(); i++) {
                    // Names are trimmed before the emptiness check, so a whitespace-only name is
                    // dropped together with its id.
                    if (!workoutPlan.getWorkoutGoals().get(i).getWorkoutGoalName().trim().equalsIgnoreCase("")) {
                        itemNames.add(workoutPlan.getWorkoutGoals().get(i).getWorkoutGoalName().trim());
                        itemIds.add(workoutPlan.getWorkoutGoals().get(i).getWorkoutGoalId().trim());
                    }
                }
            }
        } else {
            titleTxt.setText("Select fitness level");
            // A plan with only one level yields an empty list, since one choice needs no picking.
            if (workoutPlan.getWorkoutLevels().size() > 1) {
                for (int i = 0; i < workoutPlan.getWorkoutLevels().size(); i++) {
                    if (!workoutPlan.getWorkoutLevels().get(i).getWorkoutLevelName().trim().equalsIgnoreCase("")) {
                        itemNames.add(workoutPlan.getWorkoutLevels().get(i).getWorkoutLevelName().trim());
                        itemIds.add(workoutPlan.getWorkoutLevels().get(i).getWorkoutLevelId().trim());
                    }
                }
            }
        }
        AppUiUtils.hideViews(submitButton);

        return view;
    }

    @Override
    public final void onDetach() {
        // Cleared so the sheet keeps no reference to its host after detaching.
        this.listener = null;
        super.onDetach();
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The framework calls onViewCreated after onCreateView returns, so both lists are already
        // filled when the adapter receives them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MultiTypeRecyclerAdapter(this, itemNames, itemIds, selectionType, 9));
    }


}

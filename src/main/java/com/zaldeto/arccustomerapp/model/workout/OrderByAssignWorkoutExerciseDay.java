/*
 * Sorts WorkoutDO items ascending by the natural compareTo ordering of each item's
 * getCustomerRoundUnit value.
 */
package com.zaldeto.arccustomerapp.model.workout;

import java.util.Comparator;

public class OrderByAssignWorkoutExerciseDay implements Comparator<WorkoutDO> {

    @Override
    public int compare(WorkoutDO wdo, WorkoutDO wdo1) {
        return wdo.getCustomerRoundUnit().compareTo(wdo1.getCustomerRoundUnit());
    }

}

/*
 * Holds a promotion and a list of WorkoutDO parsed by Gson, accepting several JSON key names for
 * each.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyPartWiseWorkoutsDO {

    @SerializedName(value = "UpgradePlan", alternate = {"Promo"})
    private PromotionalDO upgradePlan;
    /**
     * Any of the four keys fills this list on reading, the last one read wins if several appear,
     * and writing uses "Workouts"; the list is null when none is present.
     */
    @SerializedName(value = "Workouts", alternate = {"Exercise List", "CustomerWorkoutData", "CustomerWorkoutExercise"})
    private List<WorkoutDO> workouts = null;

    public PromotionalDO getUpgradePlan() {
        return upgradePlan;
    }

    public List<WorkoutDO> getWorkouts() {
        return workouts;
    }

    public void setUpgradePlan(PromotionalDO upgradePlan) {
        this.upgradePlan = upgradePlan;
    }

    public void setWorkouts(List<WorkoutDO> workouts) {
        this.workouts = workouts;
    }
}

/*
 * Pairs one day, read from the "DayOfWeek" key, with the list of WorkoutDO parsed from
 * "WorkoutData"; the list stays null when that key is absent.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerWorkoutDO {

    @SerializedName("DayOfWeek")
    private String workoutDay;
    @SerializedName("WorkoutData")
    private List<WorkoutDO> workouts = null;


    public String getWorkoutDay() {
        return workoutDay;
    }

    public List<WorkoutDO> getWorkouts() {
        return workouts;
    }

    public void setWorkoutDay(String workoutDay) {
        this.workoutDay = workoutDay;
    }

    public void setWorkouts(List<WorkoutDO> workouts) {
        this.workouts = workouts;
    }
}

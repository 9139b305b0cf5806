/*
 * Maps a Gson response holding two independent lookup lists, one of workout goals and one of
 * workout levels, each entry an id and name pair kept as strings. Both the outer and inner fields
 * are public and also have accessors, so code can read or replace them either way, while Gson
 * itself sets them by reflection.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoalLevelWorkoutPlanDO {

    @SerializedName("WorkoutGoals")
    public ArrayList<WorkoutGoal> workoutGoals = null;
    @SerializedName("WorkoutLevels")
    public ArrayList<WorkoutLevel> workoutLevels = null;

    public ArrayList<WorkoutGoal> getWorkoutGoals() {
        return workoutGoals;
    }

    public ArrayList<WorkoutLevel> getWorkoutLevels() {
        return workoutLevels;
    }

    public void setWorkoutGoals(ArrayList<WorkoutGoal> workoutGoals) {
        this.workoutGoals = workoutGoals;
    }

    public void setWorkoutLevels(ArrayList<WorkoutLevel> workoutLevels) {
        this.workoutLevels = workoutLevels;
    }

    /**
     * Non-static inner class, so creating one in code takes an enclosing instance, as in plan.new
     * WorkoutGoal(); WorkoutLevel works the same way.
     */
    public class WorkoutGoal {

        @SerializedName("WorkoutGoalId")
        public String workoutGoalId;
        @SerializedName("WorkoutGoalName")
        public String workoutGoalName;

        public String getWorkoutGoalId() {
            return workoutGoalId;
        }

        public String getWorkoutGoalName() {
            return workoutGoalName;
        }

        public void setWorkoutGoalId(String workoutGoalId) {
            this.workoutGoalId = workoutGoalId;
        }

        public void setWorkoutGoalName(String workoutGoalName) {
            this.workoutGoalName = workoutGoalName;
        }
    }

    public class WorkoutLevel {

        @SerializedName("WorkoutLevelId")
        public String workoutLevelId;
        @SerializedName("WorkoutLevelName")
        public String workoutLevelName;

        public String getWorkoutLevelId() {
            return workoutLevelId;
        }

        public String getWorkoutLevelName() {
            return workoutLevelName;
        }

        public void setWorkoutLevelId(String workoutLevelId) {
            this.workoutLevelId = workoutLevelId;
        }

        public void setWorkoutLevelName(String workoutLevelName) {
            this.workoutLevelName = workoutLevelName;
        }
    }
}

/*
 * Value object for one day of a workout schedule, built through its constructor and compared by
 * title and rest-day flag only, so two days that differ just in workoutName are equal.
 */
package com.zaldeto.arccustomerapp.model.workout;

public class WODayDO {
    private String title;
    private String workoutName;
    private boolean isRestDay;

    public WODayDO(String title, String workoutName, boolean isRestDay) {
        this.title = title;
        this.workoutName = workoutName;
        this.isRestDay = isRestDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WODayDO woddo = (WODayDO) o;

        if (isRestDay != woddo.isRestDay) return false;
        return title.equals(woddo.title);
    }

    @Override
    public int hashCode() {
        // Requires a non-null title: a rest day hashes to 31 * title.hashCode() + 1 and a workout
        // day to 31 * title.hashCode(), so changing either while stored in a hash set moves its
        // bucket.
        int result = title.hashCode();
        result = 31 * result + (isRestDay ? 1 : 0);
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public boolean isRestDay() {
        return isRestDay;
    }

    public void setRestDay(boolean restDay) {
        isRestDay = restDay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }
}

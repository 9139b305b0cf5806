/*
 * Carries the data for the other-fitness screen that Gson deserializes: screen and list titles,
 * the next scheduled item with its title, timer dates, and three lists holding workouts,
 * promotions and sponsored blog feeds. No field has a default, so any key absent from the JSON
 * leaves its field null, and callers check for null before use. Getters hand back the stored list
 * itself and setters store the caller's reference, so a change made through either side is shared.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherFitnessWODO {
    @SerializedName("NextSchedule")
    private String nextSchedule;

    @SerializedName("NextScheduleTitle")
    private String nextScheduleTitle;

    @SerializedName("TimerStartDate")
    private String timerStartDate;

    @SerializedName("TimerEndDate")
    private String timerEndDate;

    @SerializedName("ScreenTitle")
    private String screenTitle;

    /**
     * The Java name differs from the payload key, because this field is filled from FeedTitle, so
     * the annotation, not the field name, must match the server.
     */
    @SerializedName("FeedTitle")
    private String listTitle;

    /**
     * Filled from the CustomerWorkoutExercise array, with each element becoming a WorkoutDO.
     */
    @SerializedName("CustomerWorkoutExercise")
    private List<WorkoutDO>workouts;

    @SerializedName("Promotions")
    private List<PromotionalDO>promotions;

    @SerializedName("Sponsored")
    private List<BlogsDO>feeds;

    public List<BlogsDO> getFeeds() {
        return feeds;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getNextSchedule() {
        return nextSchedule;
    }

    public String getNextScheduleTitle() {
        return nextScheduleTitle;
    }

    public List<PromotionalDO> getPromotions() {
        return promotions;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getTimerEndDate() {
        return timerEndDate;
    }

    public List<WorkoutDO> getWorkouts() {
        return workouts;
    }

    public void setFeeds(List<BlogsDO> feeds) {
        this.feeds = feeds;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public void setNextSchedule(String nextSchedule) {
        this.nextSchedule = nextSchedule;
    }

    public void setNextScheduleTitle(String nextScheduleTitle) {
        this.nextScheduleTitle = nextScheduleTitle;
    }

    public void setPromotions(List<PromotionalDO> promotions) {
        this.promotions = promotions;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setTimerEndDate(String timerEndDate) {
        this.timerEndDate = timerEndDate;
    }

    public void setWorkouts(List<WorkoutDO> workouts) {
        this.workouts = workouts;
    }
}

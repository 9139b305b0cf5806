/*
 * Turns workout actions into asynchronous requests on one shared WorkoutInterface implementation.
 * Each public method sends three values with its request: the authorization value held in
 * AppConstants.selectedValue, the form content type, and the USER_ID preference, or "0" when it is
 * unset. It then enqueues the call with a callback object built from this presenter and a numeric
 * code. Because each callback object is handed this presenter, it can reach the public listener
 * and callback fields.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.workout.interfaces.WorkoutInterface;

import retrofit2.Call;

public final class WorkoutPresenter {
    /**
     * Created once when the class loads and shared by every presenter instance.
     */
    public static final WorkoutInterface api = RetrofitProvider.getRetrofit().create(WorkoutInterface.class);
    /**
     * Static, so each constructor overwrites it: after two presenters are built, both see the
     * context of the second.
     */
    public static Context appContext;
    /**
     * Holds the most recent search call, replaced on each searchExercises; being static, it is
     * shared across instances.
     */
    public static Call searchCall;
    /**
     * A name tied to the caller, taken from the context's runtime class unless it is given
     * explicitly.
     */
    public final String contextClassName;
    public WorkoutResultListener listener;
    public WorkoutCallback callback;

    /**
     * Takes the name from the context's class, for example an activity's fully qualified class
     * name.
     */
    public WorkoutPresenter(Context c) {
        appContext = c;
        contextClassName = appContext.getClass().getName();
    }

    /**
     * For callers that supply their own name instead of the context's class name.
     */
    public WorkoutPresenter(Context c, String contextClassName) {
        appContext = c;
        this.contextClassName = contextClassName;
    }

    /**
     * Adds an exercise to a customer workout day. Time, TimeUnits and RoundUnit go out empty and
     * Seq is fixed at "1"; type is passed to WorkoutActionCallback together with 0, unlike the
     * single code the other methods use.
     */
    public final void addExercise(String customerWorkoutId, String exerciseId, String weekDayValue, final String weekDayCount,
                           String reps, String sets, String maxReps, String minWeights, String maxWeight,
                           String weightUnit, final int type) {
        api.addExerciseInDay(AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), customerWorkoutId, exerciseId,
                weekDayValue, weekDayCount, reps, sets, "", "", "1",
                maxReps, minWeights, maxWeight, weightUnit, "").enqueue(new WorkoutActionCallback(this, type, 0));
    }

    /**
     * Sends one recorded set; the number given to WorkoutApiCallback (3 here, other values below)
     * tells it which request finished, so each value must stay unique to its request.
     */
    public final void saveSet(String exerciseId, String recordId, String reps, String weight,
                       String time, String checkinId, String recordDate, String units, String timeUnits,
                       String distance, String calories, String distanceUnits, String caloriesUnits,
                       String customerWorkoutSetId, String exerName, String secondaryDistance,
                       String secondaryDistanceUnits, String secondaryTime, String secondaryTimeUnits,
                       String speedValue, String pace, String setType) {

        // Arguments are forwarded in the order addSetData declares them, so a new field must be
        // inserted at the same position in both.
        api.addSetData(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), exerciseId, recordId,
                reps, weight, time, checkinId, recordDate, units, timeUnits, distance, calories, distanceUnits,
                caloriesUnits, customerWorkoutSetId, exerName, secondaryDistance, secondaryDistanceUnits,
                secondaryTime, secondaryTimeUnits, speedValue, pace, setType)
                .enqueue(new WorkoutApiCallback(this, 3));
    }

    public final void deleteSet(String recordId) {
        // Deletes one recorded set; the result comes back under code 5.
        api.deleteSet(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), recordId)
                .enqueue(new WorkoutApiCallback(this, 5));
    }

    public final void loadOFDetails(String factId, String chkId) {
        // factId is sent as CategoryId and chkId as CheckedInId; the result is reported under code
        // 1.
        api.getOFDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), factId, chkId)
                .enqueue(new WorkoutApiCallback(this, 1));
    }

    /**
     * Logs a session of one other-fitness category for a check-in, from its start to its end; the
     * result is reported under code 21.
     */
    public final void logOFTimer(String factId, String chkId, String startTime, String endTime) {
        api.logOFTimer(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), factId, chkId, startTime, endTime)
                .enqueue(new WorkoutApiCallback(this, 21));
    }

    public final void loadWorkoutLogDetails(String chkId, String exerId, String customerWorkoutId) {

        // The three ids are printed to standard output before the request is sent.
        System.out.println("CHECKIN ID : " + chkId);
        System.out.println("EXERCISE ID : " + exerId);
        System.out.println("CUSTOMER WORKOUT ID : " + customerWorkoutId);
        // The exercise id is passed before the check-in id to match getWOLogDetails; the result is
        // reported under code 2.
        api.getWOLogDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), exerId, chkId,
                customerWorkoutId).enqueue(new WorkoutApiCallback(this, 2));
    }

    /**
     * Fetches the exercise types and body parts; the result is reported under code 18.
     */
    public final void fetchWorkouts() {
        api.getBodyParts(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"))
                .enqueue(new WorkoutApiCallback(this, 18));
    }

    public final void loadWeightTimeRoundUnit() {
        // The result is reported under code 15.
        api.getWeightTimeRoundUnit(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"))
                .enqueue(new WorkoutApiCallback(this, 15));
    }

    public final void loadWorkoutDays() {
        // Reads the user id once for the log line and again for the request, so both show the same
        // value unless the preference changes in between.
        AppLogger.info("Customer Id is " + AppPreferences.getInstance().getString("USER_ID", "0"));
        // The result is reported under code 8.
        api.getWorkoutDays(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0")).
                enqueue(new WorkoutApiCallback(this, 8));
    }

    public final void logWorkout(String chkId, String factId, String name, String desc, String file) {
        // chkId goes out as CheckedInId and factId as BodyPartId, while name, desc and file fill
        // CategoryId, ChallengeId and TaskId in that order; the result is reported under code 19.
        api.logWO(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), chkId,
                factId, name, desc, file).enqueue(new WorkoutApiCallback(this, 19));
    }

    public final void loadRecordedWorkoutList() {
        // The result is reported under code 20.
        api.recordWOList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"))
                .enqueue(new WorkoutApiCallback(this, 20));
    }

    public final void searchExercises(int pageNo, String searchText, String filters, String bodyPartFilters, String categoryFilters) {
        // searchText is sent as SearchExercise and categoryFilters under the WorkoutDays key. The
        // call is stored in searchCall before it is enqueued under code 14.
        searchCall = api.searchExercises(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), searchText, categoryFilters,
                pageNo, filters, bodyPartFilters);
        searchCall.enqueue(new WorkoutApiCallback(this, 14));
    }
}

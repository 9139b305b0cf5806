/*
 * Declares the Retrofit service for the workout features. Every method is a form-encoded POST to a
 * path resolved against the base URL of the Retrofit instance that creates it, and returns an
 * unexecuted Call whose body is parsed as BaseResponseDO. Each method takes the authorization
 * value and the content type as its first two arguments and sends them as headers, followed by
 * form fields named by their @Field keys. WorkoutPresenter builds one shared implementation of
 * this interface and enqueues the calls for the methods it uses, so no request goes out until
 * enqueue or execute is called on a Call.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WorkoutInterface {
    /**
     * Lists recorded sessions and body parts for the customer; only the customer id goes in the
     * body.
     */
    @FormUrlEncoded
    @POST("record-seesion-n-bodypart/")
    Call<BaseResponseDO> recordWOList(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String customerUserId);

    /**
     * Paged exercise search. The categoryFilter argument is sent under the WorkoutDays key and the
     * int page number as PageNo, so page 2 goes out as PageNo=2; Filters and BodyPartFilters
     * travel as plain strings built by the caller.
     */
    @FormUrlEncoded
    @POST("search-customer-exercise/")
    Call<BaseResponseDO> searchExercises(@Header("authorization") String accessToken,
                                         @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String customerUserId,
                                         @Field("SearchExercise") String searchExercise,
                                         @Field("WorkoutDays") String categoryFilter,
                                         @Field("PageNo") int pageNO, @Field("Filters") String filters,
                                         @Field("BodyPartFilters") String bodyPartFilters);

    /**
     * Logs a body-part workout against a check-in. The presenter's logWorkout fills these six
     * fields by position, so the argument order here and there must stay aligned.
     */
    @FormUrlEncoded
    @POST("log-bodypart/")
    Call<BaseResponseDO> logWO(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                               @Field("CustomerUserId") String customerUserId, @Field("CheckedInId") String checkedInId,
                               @Field("BodyPartId") String bodyPartId, @Field("CategoryId") String categoryId,
                               @Field("ChallengeId") String challengeId, @Field("TaskId") String taskId);


    /**
     * Fetches the previous record of one exercise. ExerciseId comes before CheckInId here, the
     * reverse of loadWorkoutLogDetails in the presenter, which takes the check-in id first and
     * swaps the two when calling.
     */
    @FormUrlEncoded
    @POST("previous-record-exercise/")
    Call<BaseResponseDO> getWOLogDetails(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String customerUserId, @Field("ExerciseId") String exerciseId,
                                         @Field("CheckInId") String checkedinId, @Field("CustomerWorkoutId") String customerWorkoutId);


    /**
     * Web service to fetch the workout plans of a trainer for the customer
     */
    @FormUrlEncoded
    @POST("trainer-workout-plans/")
    Call<BaseResponseDO> getWOPlans(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String customerUserId);


    /**
     * Fetches tips of the kind named by TipType for the customer.
     */
    @FormUrlEncoded
    @POST("tips/")
    Call<BaseResponseDO> getWOTips(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String customerUserId, @Field("TipType") String tipType);

    /**
     * Fetches the exercise types and body parts with only the customer id as input; the presenter
     * sends this from fetchWorkouts.
     */
    @FormUrlEncoded
    @POST("fetch-exercisetype-bodyparts/")
    Call<BaseResponseDO> getBodyParts(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String customerUserId);


    /**
     * Posts to the same fetch-exercise path as getExercises and getExercisesToLog. This method and
     * getExercisesToLog send the same four fields, while getExercises adds CheckInId.
     */
    @FormUrlEncoded
    @POST("fetch-exercise/")
    Call<BaseResponseDO> getWorkouts(@Header("authorization") String accessToken,
                                     @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String customerUserId, @Field("BodyPartId") String bodyPartId,
                                     @Field("Filters") String filters,
                                     @Field("BodyPartFilters") String bodyPartFilters);


    /**
     * Fetches the customer's personal records for one body part, narrowed by StartDate, EndDate
     * and TimeStamp and paged by PageNo; the dates travel as whatever strings the caller formats.
     */
    @FormUrlEncoded
    @POST("customer-personal-records/")
    Call<BaseResponseDO> getPRS(@Header("authorization") String accessToken,
                                @Header("content-type") String contentType,
                                @Field("CustomerUserId") String customerUserId, @Field("BodyPartId") String bodyPartId,
                                @Field("StartDate") String startDate, @Field("EndDate") String endDate,
                                @Field("TimeStamp") String timeStamp, @Field("PageNo") int pageNo);

    /**
     * Creates a customer workout plan. NumberOfDays is a String here, so a count of 4 must be
     * passed as "4".
     */
    @FormUrlEncoded
    @POST("create-customer-workout-plan/")
    Call<BaseResponseDO> createWOPlan(@Header("authorization") String accessToken,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String customerUserId, @Field("WorkoutPlanName") String woPlanName,
                                      @Field("NumberOfDays") String numberOfDays, @Field("WorkoutDays") String woDays,
                                      @Field("GoalId") String customer_goal_id, @Field("LevelId") String experience_level_id);


    /**
     * Assigns an existing plan, named by WorkoutPlanId, to the given workout days of the customer.
     */
    @FormUrlEncoded
    @POST("assign-workout-plans/")
    Call<BaseResponseDO> assignWOPlan(@Header("authorization") String accessToken,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String customerUserId, @Field("WorkoutPlanId") String woPlanId,
                                      @Field("WorkoutDays") String workoutDays);

    /**
     * Same path and fields as getWorkouts plus CheckInId, which sits between BodyPartId and
     * Filters in the argument list.
     */
    @FormUrlEncoded
    @POST("fetch-exercise/")
    Call<BaseResponseDO> getExercises(@Header("authorization") String accessToken,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String customerUserId, @Field("BodyPartId") String bodyPartId,
                                      @Field("CheckInId") String checkInId, @Field("Filters") String filters,
                                      @Field("BodyPartFilters") String bodyPartFilters);


    /**
     * Identical in path, headers and fields to getWorkouts; the two differ only in name.
     */
    @FormUrlEncoded
    @POST("fetch-exercise/")
    Call<BaseResponseDO> getExercisesToLog(@Header("authorization") String accessToken,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String customerUserId, @Field("BodyPartId") String bodyPartId,
                                           @Field("Filters") String filters,
                                           @Field("BodyPartFilters") String bodyPartFilters);

    /**
     * Deletes one customer workout, identified by CustomerWorkoutId.
     */
    @FormUrlEncoded
    @POST("delete-customer-workout/")
    Call<BaseResponseDO> deleteWorkout(@Header("authorization") String accessToken,
                                       @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String customerUserId, @Field("CustomerWorkoutId") String customerWorkoutId);

    /**
     * Unlike every other method here, sends no CustomerUserId: the single
     * CustomerWorkoutExerciseId field alone identifies the workout exercise.
     */
    @FormUrlEncoded
    @POST("single-workout/")
    Call<BaseResponseDO> getWorkoutDetails(@Header("authorization") String accessToken,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerWorkoutExerciseId") String customerWorkoutExerciseId);


    /**
     * Web service to fetch the exercises of a customer workout day
     */
    @FormUrlEncoded
    @POST("fetch-customer-workout-exercise/")
    Call<BaseResponseDO> getPersonlizedExercises(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                                 @Field("CustomerUserId") String customerUserId, @Field("CustomerWorkoutDay") String customerWorkoutDay,
                                                 @Field("CheckInId") String checkedinId, @Field("Filters") String filters,
                                                 @Field("BodyPartFilters") String bodyPartFilters);


    /**
     * Web service to fetch the list of customer workouts
     */
    @FormUrlEncoded
    @POST("fetch-customer-workout/")
    Call<BaseResponseDO> getWorkoutList(@Header("authorization") String accessToken, @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String customerUserId);


    /**
     * Web service to add an exercise for a particular day. Its an exercise added by the customer
     */
    @FormUrlEncoded
    @POST("single-customer-workout/")
    Call<BaseResponseDO> addExerciseInDay(@Header("Authorization") String accessToken,
                                          @Header("Content-Type") String contentType,
                                          @Field("CustomerUserId") String customerUserId,
                                          @Field("CustomerWorkoutId") String customerWorkoutId,
                                          @Field("ExerciseId") String exerciseId,
                                          @Field("CustomerWorkoutDayValue") String customerWorkoutDayValue,
                                          @Field("CustomerWorkoutDayCount") String customerWorkoutDayCount,
                                          @Field("Reps") String reps, @Field("Sets") String sets, @Field("Time") String time,
                                          @Field("TimeUnits") String timeUnits, @Field("Seq") String seq,
                                          @Field("MaxReps") String maxReps, @Field("MinWeight") String minWeight,
                                          @Field("MaxWeight") String maxWeight, @Field("WeightUnit") String weightUnit,
                                          @Field("RoundUnit") String roundUnit);


    /**
     * Removes one exercise added to a day. Like addExerciseInDay, it writes the header names
     * capitalised, which makes no difference because HTTP header names are case-insensitive.
     */
    @FormUrlEncoded
    @POST("delete-single-customer-workout/")
    Call<BaseResponseDO> removeExercise(@Header("Authorization") String accessToken,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerUserId") String customerUserId,
                                        @Field("CustomerWorkoutId") String customerWorkoutId);


    /**
     * Records one set with every measure a set can carry: reps and poundage, time, distance,
     * calories, a secondary distance and time, speed and pace, with a unit field beside most
     * values. All are strings; a null one is left out of the body, while an empty one is sent as
     * an empty value.
     */
    @FormUrlEncoded
    @POST("record-exercise/")
    Call<BaseResponseDO> addSetData(@Header("authorization") String accessToken,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String customerUserId, @Field("ExerciseId") String exerciseId,
                                    @Field("RecordId") String recordId, @Field("Reps") String reps,
                                    @Field("Poundage") String poundage, @Field("Time") String time,
                                    @Field("CheckinId") String checkinId, @Field("RecordDate") String recordDate,
                                    @Field("PoundageUnit") String poundageUnit, @Field("TimeUnit") String timeUnits,
                                    @Field("Distance") String distance, @Field("Calories") String calories,
                                    @Field("DistanceUnits") String distanceUnits, @Field("CaloriesUnits") String caloriesUnits,
                                    @Field("CustomerWorkoutSetId") String customerWorkoutSetId,
                                    @Field("ExerciseName") String exerciseName,
                                    @Field("SecondaryDistance") String secondaryDistance,
                                    @Field("SecondaryDistanceUnits") String secondaryDistanceUnits,
                                    @Field("SecondayTime") String secondayTime,
                                    @Field("SecondayTimeUnits") String secondayTimeUnits,
                                    @Field("SpeedValue") String speedValue,
                                    @Field("Pace") String pace, @Field("SetType") String setType);

    /**
     * Deletes one recorded set by its RecordId.
     */
    @FormUrlEncoded
    @POST("record-exercise-delete/")
    Call<BaseResponseDO> deleteSet(@Header("authorization") String accessToken,
                                   @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String customerUserId, @Field("RecordId") String recordId);


    /**
     * Fetches the data for the fitness home screen of the customer.
     */
    @FormUrlEncoded
    @POST("fitness-home-screen-api/")
    Call<BaseResponseDO> getFitnessHomePageData(@Header("authorization") String accessToken,
                                                @Header("content-type") String contentType,
                                                @Field("CustomerUserId") String customerUserId);

    /**
     * Shares the other-fitness path with getOFDetails and differs from it only by the StartTime
     * and EndTime fields.
     */
    @FormUrlEncoded
    @POST("other-fitness/")
    Call<BaseResponseDO> logOFTimer(@Header("authorization") String accessToken,
                                    @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String customerUserId, @Field("CategoryId") String categoryId,
                                    @Field("CheckedInId") String checkedInId, @Field("StartTime") String startTime,
                                    @Field("EndTime") String endTime);


    /**
     * Reads other-fitness details for a category and check-in: same path as logOFTimer, but
     * without the time fields.
     */
    @FormUrlEncoded
    @POST("other-fitness/")
    Call<BaseResponseDO> getOFDetails(@Header("authorization") String accessToken,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String customerUserId, @Field("CategoryId") String categoryId,
                                      @Field("CheckedInId") String checkedInId);

    /**
     * Fetches the customer's workout days; only the customer id is sent.
     */
    @FormUrlEncoded
    @POST("fetch-customer-workout-days/")
    Call<BaseResponseDO> getWorkoutDays(@Header("authorization") String accessToken,
                                        @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String customerUserId);


    /**
     * Fetches the weight, time and round units for the customer, using the capitalised header
     * names.
     */
    @FormUrlEncoded
    @POST("weight-time-round-unit/")
    Call<BaseResponseDO> getWeightTimeRoundUnit(@Header("Authorization") String accessToken,
                                                @Header("Content-Type") String contentType,
                                                @Field("CustomerUserId") String customerUserId);
}

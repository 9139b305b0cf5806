/*
 * Declares the Retrofit endpoints behind the home screen and related features: home page data,
 * announcements, blogs, surveys, offers, body measurements, goals, BMI, personal-training
 * sessions, live sessions and step logging. Every method except goalLists is a form-encoded POST
 * that takes the authorization and content-type values as headers and sends CustomerUserId plus
 * fields specific to that call. HomeRepository builds one shared proxy from this interface and
 * calls nine of these methods, each time with AppConstants.selectedValue and the form content
 * type. Each method returns a Call that sends nothing until it is executed or enqueued.
 */
package com.zaldeto.arccustomerapp.viewModel.home.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Header names appear as both "authorization" and "Authorization". HTTP header names are
 * case-insensitive, so both spellings name the same header.
 */
public interface HomeInterface {

    /**
     * Carries only the user id.
     */
    @FormUrlEncoded
    @POST("class-home-page/")
    Call<BaseResponseDO> courseHomePage(
        @Header("authorization") String selectedValue,
        @Header("content-type") String s,
        @Field("CustomerUserId") String userId
    );

    /**
     * Carries only the user id, the same as courseHomePage.
     */
    @FormUrlEncoded
    @POST("live-trainers/")
    Call<BaseResponseDO> getLiveTrainers(
        @Header("authorization") String selectedValue,
        @Header("content-type") String s,
        @Field("CustomerUserId") String userId
    );

    /**
     * Sends the app version and a device id with the user id, both as plain strings.
     */
    @FormUrlEncoded
    @POST("check-yd-features/")
    Call<BaseResponseDO> featuresCheck(
        @Header("authorization") String selectedValue,
        @Header("content-type") String s,
        @Field("CustomerUserId") String userId,
        @Field("AppVersion") String appVersion,
        @Field("DeviceId") String deviceId
    );

    /**
     * Carries only the user id.
     */
    @FormUrlEncoded
    @POST("is-checked-out/")
    Call<BaseResponseDO> checkoutCheck(
        @Header("authorization") String selectedValue,
        @Header("content-type") String s,
        @Field("CustomerUserId") String userId
    );

    /**
     * ScreenName is passed as given; it is the same field that getSponsoredFeeds fills from
     * HomeRepository.loadSponsoredFeeds.
     */
    @FormUrlEncoded
    @POST("blogs/")
    Call<BaseResponseDO> getBlogs(
            @Header("authorization") String selectedValue,
            @Header("content-type") String s,
            @Field("CustomerUserId") String userId,
            @Field("ScreenName") String screenName
    );

    /**
     * The last three parameters bind in order to TaskId, RecordDate and TimeStamp.
     */
    @FormUrlEncoded
    @POST("log-manual-task/")
    Call<BaseResponseDO> logManualTask(@Header("authorization") String auth, @Header("content-type") String contentType, @Field("CustomerUserId") String userId, @Field("TaskId") String taskId, @Field("RecordDate") String date, @Field("TimeStamp") String time);

    /**
     * Carries only the user id; answers are posted through sendSurveyResult, one choice per call.
     */
    @FormUrlEncoded
    @POST("survey/")
    Call<BaseResponseDO> inAppSurvey(
            @Header("authorization") String auth,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId
    );

    /**
     * Each call carries a single SurveyId, ChoiceId and QuestionId, so several answers take
     * several calls. ChoiceId comes before QuestionId in the parameter list.
     */
    @FormUrlEncoded
    @POST("select-choice/")
    Call<BaseResponseDO> sendSurveyResult(
            @Header("authorization") String auth,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("SurveyId") String surveyId,
            @Field("ChoiceId") String choiceId,
            @Field("QuestionId") String questionId
    );

    /**
     * Paged by the int PageNo and narrowed by CampaignId.
     */
    @FormUrlEncoded
    @POST("product-offer-list/")
    Call<BaseResponseDO> getProductOffers(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("PageNo") int pageNo,@Field("CampaignId") String campaignId);
    /**
     * Has the same signature as getProductOffers, so calling one in place of the other still
     * compiles; only the path differs.
     */
    @FormUrlEncoded
    @POST("customer-redeem-product-offer/")
    Call<BaseResponseDO> getRedeemOffers(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("PageNo") int pageNo,@Field("CampaignId") String campaignId);

    /**
     * HomeRepository.loadSponsoredFeeds passes its paramType here as ScreenName.
     */
    @FormUrlEncoded
    @POST("announcements/")
    Call<BaseResponseDO> getSponsoredFeeds(@Header("authorization") String selectedValue, @Header("content-type") String s, @Field("CustomerUserId") String userId, @Field("ScreenName") String paramType);

    /**
     * Thirty-four String parameters bind by position. After the headers and user id come weight,
     * date and time stamp; then TrainerId, MeasurementId, the two height parts and HeartRate; then
     * BodyFat and sixteen fields from BloodPressure to LowerAbdomen; then BMI and BMR; and last
     * MeasureUnit, WeeklyImage, Extension and DeviationNote. HomeRepository.addWeightRecord sends
     * empty strings for all but six of the values after the user id.
     */
    @FormUrlEncoded
    @POST("add-measurements/")
    Call<BaseResponseDO> addWeight(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId, @Field("WeightKG") String weight, @Field("RecordDate") String recordDate,
                                   @Field("TimeStamp") String timeStamp, @Field("TrainerId") String trainerId, @Field("MeasurementId") String measurementId, @Field("HeightFeet") String heightFeet,
                                   @Field("HeightInch") String heightInch, @Field("HeartRate") String heartRate, @Field("BodyFat") String bodyFat, @Field("BloodPressure") String bloodPressure, @Field("Bust") String bust,
                                   @Field("Chest") String chest, @Field("Waist") String waist, @Field("Hips") String hips, @Field("Midway") String midway, @Field("Thighs") String thighs, @Field("Knees") String knees,
                                   @Field("Calves") String calves, @Field("UpperArm") String upperArm, @Field("Forearm") String forearm, @Field("Neck") String neck, @Field("Shoulder") String shoulder,
                                   @Field("Wrist") String wrist,@Field("UpperAbdomen") String upperAbdomen,@Field("LowerAbdomen") String lowerAbdomen, @Field("BMI") String bmi, @Field("BMR") String bmr,
                                   @Field("MeasureUnit") String measureUnit,@Field("WeeklyImage") String weeklyImage,@Field("Extension") String extension,@Field("DeviationNote") String deviationNote);
    /**
     * MeasurementId comes before CustomerUserId, unlike most methods here; LogType and TrainerId
     * follow.
     */
    @FormUrlEncoded
    @POST("delete-measurements/")
    Call<BaseResponseDO> deleteWeight(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("MeasurementId") String measurementId, @Field("CustomerUserId") String userId, @Field("LogType") String logType,@Field("TrainerId") String trainerId);
    /**
     * Takes no page number, while showWeightList below is paged by PageNo.
     */
    @FormUrlEncoded
    @POST("customer-weight-graph/")
    Call<BaseResponseDO> showWeightGraphList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId);

    /**
     * PageNo is an int and is written into the form as decimal text.
     */
    @FormUrlEncoded
    @POST("list-customer-weight/")
    Call<BaseResponseDO> showWeightList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("PageNo") int pageNo);

    /**
     * Sends a LogType and ActionId pair for the user, both as free strings.
     */
    @FormUrlEncoded
    @POST("tracking-api/")
    Call<BaseResponseDO> trackClick(@Header("authorization") String selectedValue, @Header("content-type") String s, @Field("CustomerUserId") String userId, @Field("LogType") String logType, @Field("ActionId") String actionId);

    /**
     * Paged by PageNo in the same way as showWeightList.
     */
    @FormUrlEncoded
    @POST("list-customer-goal/")
    Call<BaseResponseDO> showGoalList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("PageNo") int pageNo);
    /**
     * Adds one goal, identified by CustomerGoalId.
     */
    @FormUrlEncoded
    @POST("add-customer-goal/")
    Call<BaseResponseDO> addGoal(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("CustomerGoalId") String goalId);
    /**
     * The record id is sent under the field name RecoredId exactly as written, and it comes before
     * the user id; renaming the field changes the request.
     */
    @FormUrlEncoded
    @POST("delete-customer-goal/")
    Call<BaseResponseDO> deleteGoal(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("RecoredId") String record, @Field("CustomerUserId") String userId);

    @POST("goal-list/")
    Call<BaseResponseDO> goalLists(@Header("Authorization") String auth, @Header("Content-Type") String contentType);

    /**
     * Paged by PageNo; showBmiGraphList below takes no page number.
     */
    @FormUrlEncoded
    @POST("list-customer-bmi/")
    Call<BaseResponseDO> showCustomerBmiList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("PageNo") int pageNo);

    @FormUrlEncoded
    @POST("customer-bmi-graph/")
    Call<BaseResponseDO> showBmiGraphList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId);

    /**
     * Carries only the user id.
     */
    @FormUrlEncoded
    @POST("ydl-offer/")
    Call<BaseResponseDO> showOfferList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId);

    /**
     * Type and SubscriptionId narrow the request, and the parameter subscription_id fills
     * SubscriptionId.
     */
    @FormUrlEncoded
    @POST("pt-session-list/")
    Call<BaseResponseDO> getsubscriptionSessionList(@Header("Authorization") String auth, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userId,@Field("Type") String type,@Field("SubscriptionId") String subscription_id);

    /**
     * HomeRepository.loadHomePage supplies the record date and time stamp here.
     */
    @FormUrlEncoded
    @POST("customer-app-homepage/")
    Call<BaseResponseDO> homePage(
        @Header("authorization") String selectedValue,
        @Header("content-type") String s,
        @Field("CustomerUserId") String userId,
        @Field("RecordDate") String date,
        @Field("TimeStamp") String ts
    );

    /**
     * The parameter named path fills CategoryId.
     */
    @FormUrlEncoded
    @POST("customer-pt-sessions/")
    Call<BaseResponseDO> getPersonalTraining(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String string, 
        @Field("CustomerUserId") String userId,
        @Field("CategoryId") String path,
        @Field("SearchTerm") String searchTerm
    );

    /**
     * Covers one SubscriptionId; acceptRejectPtSession below takes a SessionId and a Response.
     */
    @FormUrlEncoded
    @POST("request-pt-session-list/")
    Call<BaseResponseDO> getRequestPTSessionList(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String string,
        @Field("CustomerUserId") String userId,
        @Field("SubscriptionId") String subscriptionId
    );

    /**
     * Response is a free string, and nothing in this interface limits its values.
     */
    @FormUrlEncoded
    @POST("accept-reject-pt-session/")
    Call<BaseResponseDO> acceptRejectPtSession(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String string,
        @Field("CustomerUserId") String userId,
        @Field("SessionId") String sessionId,
        @Field("Response") String response
    );

    /**
     * ts is sent as StartTimeStamp, not as TimeStamp like most other calls.
     */
    @FormUrlEncoded
    @POST("join-live-sessions/")
    Call<BaseResponseDO> joinSession(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String string,
        @Field("CustomerUserId") String userId,
        @Field("LiveSessionId") String liveSessionId,
        @Field("StartTimeStamp") String ts
    );

    /**
     * Steps comes before RecordDate and TimeStamp, and ChallengeId and TaskId are sent as given.
     */
    @FormUrlEncoded
    @POST("log-steps-target/")
    Call<BaseResponseDO> loadStepCount(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String string,
        @Field("CustomerUserId") String userId,
        @Field("Steps") String stepCount,
        @Field("RecordDate") String date,
        @Field("TimeStamp") String ts,
        @Field("ChallengeId") String chId,
        @Field("TaskId") String taskId
    );

    /**
     * Carries only the user id, like courseHomePage and getLiveTrainers.
     */
    @FormUrlEncoded
    @POST("new-member-page/")
    Call<BaseResponseDO> newMemeberPage(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String s,
        @Field("CustomerUserId") String userId
    );

    /**
     * InterestedId is an int and is sent in the form as decimal text; for example, 3 becomes
     * InterestedId=3.
     */
    @FormUrlEncoded
    @POST("customer-interested-in/")
    Call<BaseResponseDO> serviceAlert(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String s,
        @Field("CustomerUserId") String userId,
        @Field("InterestedId") int interestedId
    );
}

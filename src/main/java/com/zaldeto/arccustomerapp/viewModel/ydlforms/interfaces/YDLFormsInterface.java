/*
 * Declares the Retrofit endpoints of the forms API. Each of the seven methods sends a
 * form-urlencoded POST to a path relative to the base URL, with the Authorization and Content-Type
 * headers given by the caller and the fields named in @Field, and returns a Call of BaseResponseDO
 * that does nothing until executed or enqueued. There are four reads (history, custom form,
 * session feedback form, referral needs) and three submits (custom form, referral, session
 * feedback).
 */
package com.zaldeto.arccustomerapp.viewModel.ydlforms.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface YDLFormsInterface {
    /**
     * Needs only the user id; CustomFormCallback's default case reads the response data as a JSON
     * array of history entries.
     */
    @POST("ClientCustomFormHistory/")
    @FormUrlEncoded
    Call<BaseResponseDO> clientCustomFormHistory(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId);

    /**
     * FormType and RecordDate select which form is returned; both are sent as plain strings.
     */
    @POST("get-custom-form/")
    @FormUrlEncoded
    Call<BaseResponseDO> getCustomForm(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("FormType") String formType, @Field("RecordDate") String recordDate);

    @POST("get-custom-session-feedback-form/")
    @FormUrlEncoded
    Call<BaseResponseDO> getSessionFeedbackForm(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId);

    @POST("give-referral-needs-list/")
    @FormUrlEncoded
    Call<BaseResponseDO> referralNeedList(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId);

    /**
     * formData is a single string field, so any structured content must be encoded into it by the
     * caller; every other value is also sent as a string.
     */
    @POST("submit-custom-form/")
    @FormUrlEncoded
    Call<BaseResponseDO> submitCustomForm(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("FormData") String formData, @Field("FormType") String formType, @Field("RecordDate") String recordDate, @Field("TimeStamp") String timeStamp, @Field("ChallengeId") String challengeId, @Field("TaskId") String taskId);

    /**
     * Field names are case-sensitive on the wire: referralAddress is sent as written, starting in
     * lower case.
     */
    @POST("submit-referral/")
    @FormUrlEncoded
    Call<BaseResponseDO> submitReferralForm(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("ReferralNo") String referralNo, @Field("ReferralName") String referralName, @Field("ReferralRel") String referralRelation, @Field("ReferralNeed") String referralNeed, @Field("referralAddress") String referralAddress);

    /**
     * Besides the customer id it carries TrainerUserId and CheckedInId, with the answers as one
     * FeedbackFormData string.
     */
    @POST("submit-session-feedback/")
    @FormUrlEncoded
    Call<BaseResponseDO> submitSessionFeedbackForm(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("TrainerUserId") String trainerUserId, @Field("CheckedInId") String checkedInId, @Field("FeedbackFormData") String feedbackFormData);
}

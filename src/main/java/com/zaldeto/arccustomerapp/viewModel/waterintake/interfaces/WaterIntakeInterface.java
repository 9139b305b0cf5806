/*
 * Declares the form-encoded POST calls that log water intake and load the intake tracker, each
 * with authorization and content type headers.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WaterIntakeInterface {

    /**
     * Records a consumption quantity for RecordDate together with ChallengeId and TaskId.
     * submitWaterIntake sends it, and WaterIntakeCallback's non-zero branch reads the reply.
     */
    @POST("log-water-intake/")
    @FormUrlEncoded
    Call<BaseResponseDO> logWaterIntake (
            @Header("authorization") String token,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("ConsumptionQty") String consumptionQty,
            @Field("RecordDate") String recordDate,
            @Field("TimeStamp") String timeStamp,
            @Field("ChallengeId") String ChallengeId,
            @Field("TaskId") String TaskId);

    /**
     * Loads intake data from StartDate to EndDate; its path is the one that WaterIntakeCallback's
     * branch 0 reports on error.
     */
    @POST("water-intake-tracker/")
    @FormUrlEncoded
    Call<BaseResponseDO> waterIntakeTracker(
            @Header("authorization") String token,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("StartDate") String startDate,
            @Field("EndDate") String endDate,
            @Field("TimeStamp") String timeStamp);
}

/*
 * Declares the two form-encoded POST calls of the sleep tracker, each sending the authorization
 * token and the content type as headers and the customer id and a timestamp as fields.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SleepTrackerInterface {

    /**
     * Requests sleep data for the range from StartDate to EndDate; the reply comes back wrapped in
     * BaseResponseDO.
     */
    @POST("sleep-tracker/")
    @FormUrlEncoded
    Call<BaseResponseDO> sleepTracker (
            @Header("authorization") String token,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("StartDate") String startDate,
            @Field("EndDate") String endDate,
            @Field("TimeStamp") String timeStamp);

    /**
     * Records minutes slept for RecordDate. Both values are sent as strings, so the caller must
     * format them.
     */
    @POST("log-sleep-hours/")
    @FormUrlEncoded
    Call<BaseResponseDO> logSleepHours(
            @Header("authorization") String token,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("RecordDate") String date,
            @Field("Minutes") String minutes,
            @Field("TimeStamp") String timeStamp);
}

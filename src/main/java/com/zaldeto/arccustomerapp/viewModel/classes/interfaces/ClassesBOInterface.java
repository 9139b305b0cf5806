/*
 * Declares a Retrofit service with four form-encoded POST calls for the class schedule: list
 * classes, attend a class, cancel attendance, and cancel a class. Every call takes the
 * Authorization and Content-Type header values from the caller and sends CustomerUserId and
 * TimeStamp fields. Each call returns an unexecuted Call<BaseResponseDO>, so nothing is sent until
 * the caller executes or enqueues it. The paths are relative, so Retrofit resolves them against
 * the base URL of the instance that creates this interface.
 */
package com.zaldeto.arccustomerapp.viewModel.classes.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ClassesBOInterface {

    /**
     * All parameters are String and are bound by position. Swapping two arguments, such as
     * RecordDate and EndDate, still compiles but sends the values under the wrong field names.
     * CategoryId comes last, after TimeStamp.
     */
    @FormUrlEncoded
    @POST("class-listing/")
    Call<BaseResponseDO> classesList(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerUserId") String customerUserId,
                                        @Field("RecordDate") String recordDate,
                                        @Field("EndDate") String endDate,
                                        @Field("TimeStamp") String timeStamp,
                                     @Field("CategoryId") String categoryId);

    /**
     * Takes the same parameters, in the same order, as cancelAttendedClass. Only the path differs,
     * so a call site sends to whichever of the two endpoints it invokes.
     */
    @FormUrlEncoded
    @POST("attend-class/")
    Call<BaseResponseDO> addAttendedClass(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerUserId") String customerUserId,
                                        @Field("ClassId") String classId,
                                        @Field("ClassDate") String classDate,
                                        @Field("TimeStamp") String timeStamp);

    /**
     * Undoes the request sent by addAttendedClass. It sends the same ClassId and ClassDate pair.
     */
    @FormUrlEncoded
    @POST("cancel-attend-class/")
    Call<BaseResponseDO> cancelAttendedClass(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerUserId") String customerUserId,
                                        @Field("ClassId") String classId,
                                        @Field("ClassDate") String classDate,
                                        @Field("TimeStamp") String timeStamp);

    /**
     * Differs from the other calls in field order: TimeStamp comes before ClassId, and
     * SubscriptionId is last. It also uses RecordDate rather than ClassDate.
     */
    @FormUrlEncoded
    @POST("cancel-class/")
    Call<BaseResponseDO> cancelClass(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerUserId") String customerUserId,
                                        @Field("RecordDate") String recordDate,
                                        @Field("TimeStamp") String timeStamp,
                                        @Field("ClassId") String classId,
                                        @Field("SubscriptionId") String subscriptionId);
}

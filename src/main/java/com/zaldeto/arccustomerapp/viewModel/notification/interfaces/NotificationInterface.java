/*
 * Declares the Retrofit call that posts a form-encoded body with the customer id and device token
 * to device-token/. It sends the authorization and content-type values as headers and yields a
 * BaseResponseDO.
 */
package com.zaldeto.arccustomerapp.viewModel.notification.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NotificationInterface {
    @FormUrlEncoded
    @POST("device-token/")
    Call<BaseResponseDO> sendTokenToServer(
            @Header("authorization") String acHeader,
            @Header("content-type") String contentType,
            @Field("CustomerUserId") String id,
            @Field("DeviceToken") String fcmToken
            );
}

/*
 * Declares one form-encoded POST to the customer-feedback path. Retrofit sends the two header
 * arguments as authorization and content-type headers, and the two strings as Feedback and
 * CustomerUserId form fields.
 */
package com.zaldeto.arccustomerapp.viewModel.feedback.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FeedbackInterface  {

 @FormUrlEncoded
 @POST("fitness-center-info/customer-feedback/")
    Call<BaseResponseDO> sendFeedback(@Header("authorization") String apiKey, @Header("content-type") String type, @Field("Feedback") String feedback, @Field("CustomerUserId") String customerUserId);

}

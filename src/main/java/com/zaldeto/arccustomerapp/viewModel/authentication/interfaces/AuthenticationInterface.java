/*
 * Declares the authentication endpoints as Retrofit form posts. Each method turns its arguments
 * into one url-encoded body, and the caller supplies the Authorization and Content-Type headers on
 * every call. The paths are relative, so they resolve against the base URL of the Retrofit
 * instance that creates this interface. Every reply is read as a BaseResponseDO, leaving the
 * status check and data conversion to the caller.
 */
package com.zaldeto.arccustomerapp.viewModel.authentication.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthenticationInterface {

    @FormUrlEncoded
    @POST("mobile-sign-in/")
    Call<BaseResponseDO> loginWithMobile(@Header("Authorization") String authorization,
                                         @Header("Content-Type") String contentType,
                                         @Field("CustomerMobile") String customerMobile);

    /**
     * The member id and password travel in the form body, not in the URL path.
     */
    @FormUrlEncoded
    @POST("member-id-sign-in/")
    Call<BaseResponseDO> loginWithMemberId(@Header("Authorization") String authorization,
                                           @Header("Content-Type") String contentType,
                                           @Field("MemberId") String memberId,
                                           @Field("Password") String password);

    /**
     * The argument order must match what AuthenticationRepository.signUpCustomer passes. Since all
     * are Strings, a swap still compiles and sends values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("customer-sign-up/")
    Call<BaseResponseDO> signUpCustomer(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerFirstName") String firstName,
                                        @Field("CustomerLastName") String lastName,
                                        @Field("CustomerMobile") String mobile,
                                        @Field("CustomerEmail") String email,
                                        @Field("CustomerGender") String gender,
                                        @Field("CustomerDOB") String dob,
                                        @Field("ApplyOffer") String applyOffer,
                                        @Field("ReferenceCode") String referenceCode,
                                        @Field("CountryCode") String countryCode);

    /**
     * Unlike customer-sign-up, this takes AlternateEmail and Password and has no CustomerDOB.
     * CustomerEmail comes after CountryCode in the parameter list.
     */
    @FormUrlEncoded
    @POST("international-sign-up/")
    Call<BaseResponseDO> internationalSignUp(@Header("Authorization") String authorization,
                                             @Header("Content-Type") String contentType,
                                             @Field("CustomerFirstName") String firstName,
                                             @Field("CustomerLastName") String lastName,
                                             @Field("CustomerMobile") String mobile,
                                             @Field("AlternateEmail") String alternateEmail,
                                             @Field("CustomerGender") String gender,
                                             @Field("ApplyOffer") String applyOffer,
                                             @Field("ReferenceCode") String referenceCode,
                                             @Field("CountryCode") String countryCode,
                                             @Field("CustomerEmail") String email,
                                             @Field("Password") String password);

    /**
     * Sends the new password twice, under NewPassword and ConfirmPassword; nothing in this
     * declaration compares them.
     */
    @FormUrlEncoded
    @POST("change-password/")
    Call<BaseResponseDO> changePassword(@Header("Authorization") String authorization,
                                        @Header("Content-Type") String contentType,
                                        @Field("CustomerUserId") String customerUserId,
                                        @Field("NewPassword") String newPassword,
                                        @Field("ConfirmPassword") String confirmPassword);
}

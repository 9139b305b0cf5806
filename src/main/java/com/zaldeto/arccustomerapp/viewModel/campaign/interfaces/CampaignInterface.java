/*
 * Declares the campaign endpoints as Retrofit calls. Each method builds a form-encoded POST to a
 * path relative to the Retrofit base URL, with the authorization token and content type passed as
 * headers and the identifiers sent as form fields. Every call returns the generic BaseResponseDO
 * envelope, so callers must convert its data into a typed model themselves. Nothing is sent until
 * a caller executes or enqueues the returned Call.
 */
package com.zaldeto.arccustomerapp.viewModel.campaign.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CampaignInterface {

    /**
     * PageNo is an int form field and goes out as its decimal text. StartDate and EndDate are
     * passed through unchanged, so their format is set entirely by the caller.
     */
    @FormUrlEncoded
    @POST("customer-points/")
    Call<BaseResponseDO> campaignCustomerPoints(
            @Header("Authorization") String auth_token,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("CampaignId") String CampaignId,
            @Field("PageNo") int PageNo,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate);


    @FormUrlEncoded
    @POST("campaign-details/")
    Call<BaseResponseDO> campaignDetails(
            @Header("Authorization") String auth_token,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("CampaignId") String CampaignId);

    /**
     * SelectDate is sent verbatim as a single form field, with no parsing or checking here.
     */
    @FormUrlEncoded
    @POST("customer-earned-point-status/")
    Call<BaseResponseDO> campaignEarnedPointStatus(
            @Header("Authorization") String auth_token,
            @Header("Content-Type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("CampaignId") String CampaignId,
            @Field("SelectDate") String SelectDate);


    /**
     * The leaderboard is paged the same way as customer points, through the int PageNo field.
     */
    @FormUrlEncoded
    @POST("campaign-leaderboard/")
    Call<BaseResponseDO> campaignLeaderBoard(@Header("Authorization") String auth_token,
                                             @Header("Content-Type") String content_type,
                                             @Field("CustomerUserId") String CustomerUserId,
                                             @Field("CampaignId") String CampaignId,
                                             @Field("PageNo") int PageNo);

    @FormUrlEncoded
    @POST("campaign-winner/")
    Call<BaseResponseDO> campaignWinner(@Header("Authorization") String auth_token,
                                        @Header("Content-Type") String content_type,
                                        @Field("CustomerUserId") String CustomerUserId,
                                        @Field("CampaignId") String CampaignId);



    /**
     * claimProduct and productDetails take the same three fields in the same order and differ only
     * in the path they post to.
     */
    @FormUrlEncoded
    @POST("claim-product/")
    Call<BaseResponseDO> claimProduct(@Header("Authorization") String auth_token,
                                      @Header("Content-Type") String content_type,
                                      @Field("CustomerUserId") String CustomerUserId,
                                      @Field("ProductId") String ProductId,
                                      @Field("CampaignId") String CampaignId);

    @FormUrlEncoded
    @POST("product-details/")
    Call<BaseResponseDO> productDetails(@Header("Authorization") String auth_token,
                                      @Header("Content-Type") String content_type,
                                      @Field("CustomerUserId") String CustomerUserId,
                                      @Field("ProductId") String ProductId,
                                      @Field("CampaignId") String CampaignId);


}

/*
 * Declares the Retrofit service for the fitness-center screens. Each abstract method maps to one
 * HTTP call, and Retrofit builds the implementation from the annotations when it creates an
 * instance of this interface. Most calls POST a form-encoded body of string fields to a path
 * relative to the Retrofit instance's base URL, and the reply is decoded as the shared
 * BaseResponseDO wrapper. Callers supply the authorization and content-type header values on every
 * call. The payment-reporting methods repeat the same batch, slot, date and appointment fields, so
 * a subscription's scheduling data goes along with each gateway result. getPhonePeStatus is the
 * exception: a GET to a caller-supplied URL that returns a PhonePeBO.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.interfaces;

import com.zaldeto.arccustomerapp.model.phonepe.PhonePeBO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Every parameter is a String, and most sit next to other Strings, so swapping two arguments still
 * compiles but sends values under the wrong keys. A returned Call does nothing until execute() or
 * enqueue() runs it. A Call can run only once, so a retry needs clone().
 */
public interface FCInterface {

    @FormUrlEncoded
    @POST("add-subscription/")
    Call<BaseResponseDO> addSubscription(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("MembershipPlanId") String MembershipPlanId,
            @Field("PaymentType") String PaymentType,
            @Field("TrainerId") String TrainerId,
            @Field("CouponCodeApplied") String CouponCodeApplied,
            @Field("ClassId") String ClassId,
            @Field("ClassMembershipType") String ClassMembershipType,
            @Field("SubscriptionStartDate") String SubscriptionStartDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("AppointmentId") String AppointmentId,
            @Field("SlotId") String SlotId,
            @Field("SlotStartTime") String SlotStartTime,
            @Field("SlotEndTime") String SlotEndTime,
            @Field("RecordDate") String RecordDate,
            @Field("CartNote") String CartNote,
            @Field("AddressId") String AddressId);


    /**
     * Shares the scan-qr-code/ path with checkin. On the wire the two requests differ only in
     * their keys: this one sends AutoCheckIn where checkin sends QR_Code, and it has no batch,
     * temperature, challenge or task fields.
     */
    @FormUrlEncoded
    @POST("scan-qr-code/")
    Call<BaseResponseDO> autoCheckin(@Header("authorization") String authorization,
                                     @Header("content-type") String content_type,
                                     @Field("CustomerUserId") String CustomerUserId,
                                     @Field("AutoCheckIn") String autoCheckIn,
                                     @Field("CampaignId") String CampaignId,
                                     @Field("TimeStamp") String TimeStamp,
                                     @Field("RecordDate") String RecordDate
    );

    /**
     * ForteData is a single string field, so any structured data the caller holds has to be
     * serialized into one string before the call. It is then form-encoded like any other value.
     */
    @FormUrlEncoded
    @POST("capture-cyber-payment/")
    Call<BaseResponseDO> captureCyberPayment(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("MembershipPlanId") String MembershipPlanId,
            @Field("ForteData") String ForteData
    );

    /**
     * Sends the scanned QR_Code along with the batch, temperature and challenge context.
     * BodyTemperature travels as text, so a reading such as 36.6 must be formatted by the caller.
     * ChallengeId and TaskId can be null when no challenge applies, and that leaves them out of
     * the body.
     */
    @FormUrlEncoded
    @POST("scan-qr-code/")
    Call<BaseResponseDO> checkin(@Header("authorization") String authorization,
                                 @Header("content-type") String content_type,
                                 @Field("CustomerUserId") String CustomerUserId,
                                 @Field("QR_Code") String QR_Code,
                                 @Field("CampaignId") String CampaignId,
                                 @Field("BatchId") String BatchId,
                                 @Field("TimeStamp") String TimeStamp,
                                 @Field("RecordDate") String RecordDate,
                                 @Field("BodyTemperature") String BodyTemperature,
                                 @Field("ChallengeId") String ChallengeId,
                                 @Field("TaskId") String TaskId
    );

    /**
     * Carries no check-in identifier and no QR code. The request names only the customer, campaign
     * and timestamp, plus the optional challenge and task keys.
     */
    @FormUrlEncoded
    @POST("check-out/")
    Call<BaseResponseDO> checkout(@Header("authorization") String authorization,
                                  @Header("content-type") String content_type,
                                  @Field("CustomerUserId") String CustomerUserId,
                                  @Field("CampaignId") String CampaignId,
                                  @Field("TimeStamp") String TimeStamp,
                                  @Field("ChallengeId") String ChallengeId,
                                  @Field("TaskId") String TaskId
    );

    /**
     * Unlike checkout, this names the check-in explicitly through CheckedInId. PerformanceFlow and
     * ShowNotification are plain strings, so any flag the caller holds as a boolean must be turned
     * into text before the call.
     */
    @FormUrlEncoded
    @POST("customer-checkout-details/")
    Call<BaseResponseDO> checkoutDetails(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("CheckedInId") String CheckedInId,
            @Field("CampaignId") String CampaignId,
            @Field("PerformanceFlow") String PerformanceFlow,
            @Field("ShowNotification") String ShowNotification
    );

    /**
     * Claims a fitness-center offer with only the customer and offer ids. The trainer variant
     * below uses a different path and adds TrainerId.
     */
    @FormUrlEncoded
    @POST("fitness-center-claim-offer/")
    Call<BaseResponseDO> claimFCOffer(@Header("authorization") String authorization,
                                      @Header("content-type") String content_type,
                                      @Field("CustomerUserId") String CustomerUserId,
                                      @Field("OfferId") String OfferId
    );

    /**
     * Same request shape as claimFCOffer plus TrainerId, posted to the trainer-offer path instead.
     */
    @FormUrlEncoded
    @POST("fitness-center-trainer-offer/")
    Call<BaseResponseDO> claimTrainerOffer(@Header("authorization") String authorization,
                                           @Header("content-type") String content_type,
                                           @Field("CustomerUserId") String CustomerUserId,
                                           @Field("TrainerId") String TrainerId,
            @Field("OfferId") String OfferId

    );

    /**
     * Price, day count and start date are all strings, so a 30-day freeze is sent as FreezeDays=30
     * and the caller owns number and date formatting. unfreezeSubscription reverses this using
     * only the subscription id.
     */
    @FormUrlEncoded
    @POST("freeze-subscription/")
    Call<BaseResponseDO> freezeSubscription(@Header("authorization") String authorization,
                                            @Header("content-type") String content_type,
                                            @Field("CustomerUserId") String CustomerUserId,
                                            @Field("SubscriptionId") String SubscriptionId,
                                            @Field("FreezePrice") String FreezePrice,
                                            @Field("FreezeDays") String FreezeDays,
                                            @Field("FreezeStartDate") String FreezeStartDate
    );

    /**
     * The Java parameter is cityName, but the form key is CityName; only the annotation value
     * reaches the server. CategoryId and ServiceType narrow the listing alongside the city.
     */
    @FormUrlEncoded
    @POST("fitness-center-trainers/")
    Call<BaseResponseDO> getAllTrainers(@Header("authorization") String authorization,
                                        @Header("content-type") String content_type,
                                        @Field("CustomerUserId") String CustomerUserId,
                                        @Field("CategoryId") String CategoryId,
                                        @Field("ServiceType") String ServiceType,
                                        @Field("CityName") String cityName
    );

    /**
     * Keyed by TrainerUserId alone. Unlike most calls here, no CustomerUserId is sent.
     */
    @FormUrlEncoded
    @POST("batch-listing/")
    Call<BaseResponseDO> getBatchList(@Header("authorization") String authorization,
                                        @Header("content-type") String content_type,
                                        @Field("TrainerUserId") String TrainerUserId
    );

    /**
     * Adds an AppType key next to the customer and trainer ids. Its value is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("fitness-center-clients/")
    Call<BaseResponseDO> getClientTestimonials(@Header("authorization") String authorization,
                                               @Header("content-type") String content_type,
                                               @Field("CustomerUserId") String CustomerUserId,
                                               @Field("TrainerId") String TrainerId,
                                               @Field("AppType") String appType
    );

    /**
     * Fetches one plan's details for the customer. The list of all the customer's subscriptions
     * comes from getCustomerSubscriptions instead.
     */
    @FormUrlEncoded
    @POST("single-membership-info/")
    Call<BaseResponseDO> getCustomerSubscriptionDetail(@Header("authorization") String authorization,
                                                       @Header("content-type") String content_type,
                                                       @Field("CustomerUserId") String customerUserId,
                                                       @Field("MembershipPlanId") String membershipPlanId
    );

    /**
     * Sends only the customer id, so the server decides which subscriptions the list contains.
     */
    @FormUrlEncoded
    @POST("customer-subscriptions/")
    Call<BaseResponseDO> getCustomerSubscriptions(@Header("authorization") String authorization,
                                                  @Header("content-type") String content_type,
                                                  @Field("CustomerUserId") String CustomerUserId
    );

    /**
     * Shares the membership-plans/ path with getWOPlans. This variant filters by CategoryId and
     * TrainerId, while getWOPlans sends TrainerUserId.
     */
    @FormUrlEncoded
    @POST("membership-plans/")
    Call<BaseResponseDO> getFCMemberShips(@Header("authorization") String authorization,
                                          @Header("content-type") String content_type,
                                          @Field("CustomerUserId") String CustomerUserId,
                                          @Field("CategoryId") String CategoryId,
                                          @Field("TrainerId") String TrainerId
    );

    /**
     * Same three ids as getFCMemberShips, posted to the category path and with the key order
     * reversed. Form keys are matched by name, so the order does not change their meaning.
     */
    @FormUrlEncoded
    @POST("fitness-center-subscription-category/")
    Call<BaseResponseDO> getFCMemberShipsCategory(@Header("authorization") String authorization,
                                                  @Header("content-type") String content_type,
                                                  @Field("CustomerUserId") String CustomerUserId,
                                                  @Field("TrainerId") String TrainerId,
                                                  @Field("CategoryId") String CategoryId
    );

    @POST("fitness-center-info/notices/")
    Call<BaseResponseDO> getFCNotices(@Header("authorization") String authorization,
                                      @Header("content-type") String content_type
    );

    /**
     * Body-less POST like getFCNotices; only the two headers identify the request.
     */
    @POST("fitness-center-offer/")
    Call<BaseResponseDO> getFCOffer(@Header("authorization") String authorization,
                                    @Header("content-type") String content_type
    );

    /**
     * Body-less POST on the rules sub-path of fitness-center-info/. The form-encoded
     * getFitnessCenterInfo call uses the parent path.
     */
    @POST("fitness-center-info/rules/")
    Call<BaseResponseDO> getFCRules(@Header("authorization") String authorization,
                                    @Header("content-type") String content_type
    );

    /**
     * Sends only the customer id. The reply arrives in the shared BaseResponseDO wrapper like the
     * other listing calls.
     */
    @FormUrlEncoded
    @POST("fitness-center-list/")
    Call<BaseResponseDO> getFCs(@Header("authorization") String authorization,
                                @Header("content-type") String content_type,
                                @Field("CustomerUserId") String CustomerUserId
    );

    /**
     * Form-encoded call on the fitness-center-info/ path itself, unlike the notices and rules
     * calls, which post empty bodies to its sub-paths.
     */
    @FormUrlEncoded
    @POST("fitness-center-info/")
    Call<BaseResponseDO> getFitnessCenterInfo(@Header("authorization") String authorization,
                                              @Header("content-type") String content_type,
                                              @Field("CustomerUserId") String CustomerUserId
    );

    @GET
    Call<PhonePeBO> getPhonePeStatus(@Url String url,
                                     @Header("accept") String mediaType,
                                     @Header("X-VERIFY") String Check_sum,
                                     @Header("X-MERCHANT-ID") String merchant_id,
                                     @Header("content-type") String content_type);

    /**
     * Uses the capitalized header names Authorization and Content-Type. HTTP header names are
     * case-insensitive, so these match the lowercase names used elsewhere. ScreenType is passed
     * through as given, and acceptTerms sends the same key back with the customer's Input.
     */
    @FormUrlEncoded
    @POST("terms-conditions-list/")
    Call<BaseResponseDO> getTerms(@Header("Authorization") String authorization,
                                  @Header("Content-Type") String content_type,
                                  @Field("CustomerUserId") String CustomerUserId,
                                  @Field("ScreenType") String ScreenType
    );

    /**
     * Sends only the customer id. getTrafficDetails posts the same single field to the stats path.
     */
    @FormUrlEncoded
    @POST("gym-traffic-meter/")
    Call<BaseResponseDO> getTraffic(@Header("authorization") String authorization,
                                    @Header("content-type") String content_type,
                                    @Field("CustomerUserId") String CustomerUserId
    );

    /**
     * Same body as getTraffic but aimed at the stats path, so the two calls can be swapped only by
     * changing which method is invoked.
     */
    @FormUrlEncoded
    @POST("gym-traffic-meter-stats/")
    Call<BaseResponseDO> getTrafficDetails(@Header("authorization") String authorization,
                                           @Header("content-type") String content_type,
                                           @Field("CustomerUserId") String CustomerUserId
    );

    /**
     * Fetches a single trainer's profile by TrainerId. The list endpoint is getAllTrainers.
     */
    @FormUrlEncoded
    @POST("fitness-center-trainer-profile/")
    Call<BaseResponseDO> getTrainer(@Header("authorization") String authorization,
                                    @Header("content-type") String content_type,
                                    @Field("CustomerUserId") String CustomerUserId,
                                    @Field("TrainerId") String TrainerId
    );

    /**
     * Reuses the membership-plans/ path but sends TrainerUserId instead of TrainerId and
     * CategoryId. The key set is what distinguishes it from getFCMemberShips.
     */
    @FormUrlEncoded
    @POST("membership-plans/")
    Call<BaseResponseDO> getWOPlans(@Header("Authorization") String authorization,
                                  @Header("Content-Type") String content_type,
                                  @Field("TrainerUserId") String TrainerUserId,
                                  @Field("CustomerUserId") String CustomerUserId
    );

    /**
     * Field list is identical to makeFortePayment, including the ForteTraceNumber, ForteRequestId
     * and ForteSignature keys. Only the path differs, so adding a key to one does not add it to
     * the other.
     */
    @FormUrlEncoded
    @POST("make-cyber-payment/")
    Call<BaseResponseDO> makeCyberPayment(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("SubscriptionId") String SubscriptionId,
            @Field("ForteTraceNumber") String ForteTraceNumber,
            @Field("ForteRequestId") String ForteRequestId,
            @Field("ForteSignature") String ForteSignature,
            @Field("PaymentStatus") String PaymentStatus,
            @Field("TransactionNo") String TransactionNo,
            @Field("InstallmentTranxId") String InstallmentTranxId,
            @Field("BatchId") String BatchId,
            @Field("SubscriptionStartDate") String SubscriptionStartDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("SlotId") String SlotId,
            @Field("SlotStartTime") String SlotStartTime,
            @Field("SlotEndTime") String SlotEndTime,
            @Field("RecordDate") String RecordDate,
            @Field("AppointmentId") String AppointmentId
    );

    /**
     * Reports a gateway result together with the scheduling fields: BatchId,
     * SubscriptionStartDate, the slot times, RecordDate and AppointmentId. Fields that do not
     * apply to a plan can be null, which leaves them out of the body.
     */
    @FormUrlEncoded
    @POST("make-forte-payment/")
    Call<BaseResponseDO> makeFortePayment(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("SubscriptionId") String SubscriptionId,
            @Field("ForteTraceNumber") String ForteTraceNumber,
            @Field("ForteRequestId") String ForteRequestId,
            @Field("ForteSignature") String ForteSignature,
            @Field("PaymentStatus") String PaymentStatus,
            @Field("TransactionNo") String TransactionNo,
            @Field("InstallmentTranxId") String InstallmentTranxId,
            @Field("BatchId") String BatchId,
            @Field("SubscriptionStartDate") String SubscriptionStartDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("SlotId") String SlotId,
            @Field("SlotStartTime") String SlotStartTime,
            @Field("SlotEndTime") String SlotEndTime,
            @Field("RecordDate") String RecordDate,
            @Field("AppointmentId") String AppointmentId
    );


    /**
     * Same scheduling and status fields as the other payment reports. The gateway-specific part is
     * PaytmResult and PaytmAmount, both sent as strings, so an amount such as 499.00 must be
     * formatted by the caller.
     */
    @FormUrlEncoded
    @POST("make-paytm-payment/")
    Call<BaseResponseDO> makePaytmPayment(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("SubscriptionId") String SubscriptionId,
            @Field("PaytmResult") String PaytmResult,
            @Field("PaytmAmount") String PaytmAmount,
            @Field("PaymentStatus") String PaymentStatus,
            @Field("TransactionNo") String TransactionNo,
            @Field("InstallmentTranxId") String InstallmentTranxId,
            @Field("BatchId") String BatchId,
            @Field("SubscriptionStartDate") String SubscriptionStartDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("SlotId") String SlotId,
            @Field("SlotStartTime") String SlotStartTime,
            @Field("SlotEndTime") String SlotEndTime,
            @Field("RecordDate") String RecordDate,
            @Field("AppointmentId") String AppointmentId
    );

    /**
     * Mirrors makePaytmPayment field for field, except that the gateway result and amount go under
     * PhonePeResult and PhonePeAmount.
     */
    @FormUrlEncoded
    @POST("make-phonepe-payment/")
    Call<BaseResponseDO> makePhonePePayment(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("SubscriptionId") String SubscriptionId,
            @Field("PhonePeResult") String PhonePeResult,
            @Field("PhonePeAmount") String PhonePeAmount,
            @Field("PaymentStatus") String PaymentStatus,
            @Field("TransactionNo") String TransactionNo,
            @Field("InstallmentTranxId") String InstallmentTranxId,
            @Field("BatchId") String BatchId,
            @Field("SubscriptionStartDate") String SubscriptionStartDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("SlotId") String SlotId,
            @Field("SlotStartTime") String SlotStartTime,
            @Field("SlotEndTime") String SlotEndTime,
            @Field("RecordDate") String RecordDate,
            @Field("AppointmentId") String AppointmentId
    );

    /**
     * The coupon key here is CouponCode, while addSubscription uses CouponCodeApplied. A value
     * moved between the two calls must go under the matching key.
     */
    @FormUrlEncoded
    @POST("subscription-order-summary/")
    Call<BaseResponseDO> orderSummary(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("MembershipPlanId") String MembershipPlanId,
            @Field("TrainerId") String TrainerId,
            @Field("CouponCode") String CouponCode,
            @Field("SubscriptionId") String SubscriptionId
    );

    /**
     * Rating is a string, so a score of 4 is sent as Rating=4. CampaignId ties the rating to a
     * campaign.
     */
    @FormUrlEncoded
    @POST("add-trainer-rating/")
    Call<BaseResponseDO> postTrainerRating(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("TrainerId") String TrainerId,
            @Field("Rating") String Rating,
            @Field("CampaignId") String CampaignId
    );

    /**
     * Posts to make-payment/ and identifies the gateway payment through RazorPayPaymentId. The
     * remaining status and scheduling fields match the other payment reports.
     */
    @FormUrlEncoded
    @POST("make-payment/")
    Call<BaseResponseDO> sendPaymentStatus(
            @Header("authorization") String authorization,
            @Header("content-type") String content_type,
            @Field("CustomerUserId") String CustomerUserId,
            @Field("SubscriptionId") String SubscriptionId,
            @Field("TransactionNo") String TransactionNo,
            @Field("InstallmentTranxId") String InstallmentTranxId,
            @Field("PaymentStatus") String PaymentStatus,
            @Field("RazorPayPaymentId") String RazorPayPaymentId,
            @Field("BatchId") String BatchId,
            @Field("SubscriptionStartDate") String SubscriptionStartDate,
            @Field("TimeStamp") String TimeStamp,
            @Field("SlotId") String SlotId,
            @Field("SlotStartTime") String SlotStartTime,
            @Field("SlotEndTime") String SlotEndTime,
            @Field("RecordDate") String RecordDate,
            @Field("AppointmentId") String AppointmentId
    );

    /**
     * Needs only the customer and subscription ids, unlike freezeSubscription, which also carries
     * price, days and start date.
     */
    @FormUrlEncoded
    @POST("unfreeze-subscription/")
    Call<BaseResponseDO> unfreezeSubscription(@Header("authorization") String authorization,
                                              @Header("content-type") String content_type,
                                              @Field("CustomerUserId") String CustomerUserId,
                                              @Field("SubscriptionId") String SubscriptionId
    );

    /**
     * Pairs with getTerms through the same ScreenType key. Input carries the customer's response
     * as a single string.
     */
    @FormUrlEncoded
    @POST("terms-conditions-acceptance/")
    Call<BaseResponseDO> acceptTerms(@Header("Authorization") String authorization,
                                  @Header("Content-Type") String content_type,
                                  @Field("CustomerUserId") String CustomerUserId,
                                  @Field("ScreenType") String ScreenType,
                                  @Field("Input") String Input
    );
}

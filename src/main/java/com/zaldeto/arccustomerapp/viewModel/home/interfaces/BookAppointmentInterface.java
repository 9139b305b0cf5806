/*
 * Declares the Retrofit endpoints for trainer appointments: fetching slots and booked dates,
 * booking a slot, and the pay-per-session calls that cancel, buy, list and record payment for paid
 * slots. Each method is a form-encoded POST. Its first two arguments become the authorization and
 * content-type headers, and the remaining arguments become form fields under the names given.
 * Every method returns a Retrofit Call that sends nothing until it is executed or enqueued, and
 * each Call can run only once.
 */
package com.zaldeto.arccustomerapp.viewModel.home.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * An implementation comes from Retrofit.create, and the relative paths resolve against that
 * Retrofit instance's base URL. Header names appear in both cases here, and HTTP treats header
 * names as case-insensitive.
 */
public interface BookAppointmentInterface {

   /********************************* book appointment ***********************************************/
   @FormUrlEncoded
   @POST("trainer-appointment-slot/")
   Call<BaseResponseDO> loadAppointmentSlots(
       @Header("authorization") String selectedValue,
       @Header("content-type") String string,
       @Field("CustomerUserId") String userId,
       @Field("TrainerId") String trainerId,
       @Field("RecordDate") String date,
       @Field("TimeStamp") String ts
   );

    @FormUrlEncoded
    @POST("add-trainer-appointment/")
    Call<BaseResponseDO> bookAppointmentSlot(
            @Header("authorization") String selectedValue,
            @Header("content-type") String string,
            @Field("CustomerUserId") String userId,
            @Field("SlotId") String slotId,
            @Field("AppointmentPurpose") String mode,
            @Field("ToDoTask") String purpose,
            @Field("AppointmentDate") String date,
            @Field("TimeStamp") String ts,
            @Field("AppointmentStartTime") String startTime,
            @Field("AppointmentEndTime") String endTime,
            @Field("AppointmentStatus") String status,
            @Field("NotifyClient") String notify,
            @Field("RecordId") String recordId,
            @Field("TrainerId") String trainerId,
            @Field("GoToPayment") String goToPayment
    );

    /**
     * Asks for the customer's appointments between FilterStartDate and FilterEndDate; nothing here
     * parses the dates, so they go out in whatever format the caller passes.
     */
    @FormUrlEncoded
    @POST("fetch-customer-appointment/")
    Call<BaseResponseDO> loadAppointmentDates(
            @Header("authorization") String selectedValue,
            @Header("content-type") String string,
            @Field("CustomerUserId") String userId,
            @Field("FilterStartDate") String startDate,
            @Field("FilterEndDate") String endDate,
            @Field("TimeStamp") String ts
    );

   /********************************* end book appointment ***********************************************/



    //region pay per session


    @FormUrlEncoded
    @POST("delete-trainer-appointment/")
    Call<BaseResponseDO> cancelPaidAppointmentSlot(
        @Header("Authorization") String selectedValue,
        @Header("Content-Type") String string,
        @Field("CustomerUserId") String userId,
        @Field("TrainerUserId") String trainerId,
        @Field("RecordId") String recordId
    );

    /**
     * Sends the trainer, slot, membership and time range for a paid slot. The trainer goes as
     * TrainerId here, while the cancel call above names it TrainerUserId.
     */
    @FormUrlEncoded
    @POST("buy-paid-appointment-slot/")
    Call<BaseResponseDO> buyPaidAppointmentSlot(
        @Header("authorization") String selectedValue,
        @Header("content-type") String string,
        @Field("CustomerUserId") String userId,
        @Field("TrainerId") String trainerId,
        @Field("RecordDate") String recordDate,
        @Field("TimeStamp") String ts,
        @Field("MembershipId") String membershipId,
        @Field("SlotId") String slotId,
        @Field("StartTime") String startTime,
        @Field("EndTime") String endTime,
        @Field("AppointmentId") String appointmentId
    );


    /**
     * PageNo is an int, which Retrofit writes into the form as decimal text; for example, page 2
     * becomes PageNo=2.
     */
    @FormUrlEncoded
    @POST("view-booked-paid-appointment-slot/")
    Call<BaseResponseDO> viewBookedPaidAppointmentSlot(
        @Header("authorization") String selectedValue,
        @Header("content-type") String string,
        @Field("CustomerUserId") String userId,
        @Field("RecordDate") String recordDate,
        @Field("PageNo") int pageNo,
        @Field("TimeStamp") String ts
    );

    //endregion

    @FormUrlEncoded
    @POST("make-paid-appointment-slot/")
    Call<BaseResponseDO> makePaidAppointmentSlot(
        @Header("authorization") String selectedValue,
        @Header("content-type") String string,
        @Field("CustomerUserId") String userId,
        @Field("TrainerId") String trainerId,
        @Field("RecordDate") String recordDate,
        @Field("TimeStamp") String ts,
        @Field("MembershipId") String membershipId,
        @Field("SlotId") String slotId,
        @Field("TransactionNo") String transactionNo,
        @Field("TransactionId") String transactionId,
        @Field("PaymentStatus") String paymentStatus,
        @Field("RazorPayPaymentId") String razorPayPaymentId,
        @Field("StartTime") String startTime,
        @Field("EndTime") String endTime,
        @Field("AppointmentId") String appointmentId
    );


    /**
     * Posts to a different path from makePaidAppointmentSlot. It drops PaymentStatus and the
     * payment id field and adds CustomerName and EmailId, while the other eleven fields keep the
     * same names and order.
     */
    @FormUrlEncoded
    @POST("stripe-make-paid-appointment-slot/")
    Call<BaseResponseDO> stripeMakePaidAppointmentSlot(
        @Header("authorization") String selectedValue,
        @Header("content-type") String string,
        @Field("CustomerUserId") String userId,
        @Field("TrainerId") String trainerId,
        @Field("RecordDate") String recordDate,
        @Field("TimeStamp") String ts,
        @Field("MembershipId") String membershipId,
        @Field("SlotId") String slotId,
        @Field("TransactionNo") String transactionNo,
        @Field("TransactionId") String transactionId,
        @Field("StartTime") String startTime,
        @Field("EndTime") String endTime,
        @Field("AppointmentId") String appointmentId,
        @Field("CustomerName") String customerName,
        @Field("EmailId") String emailId
    );

}

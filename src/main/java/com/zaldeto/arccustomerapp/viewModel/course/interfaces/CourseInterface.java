/*
 * Declares the Retrofit endpoints for fixed programs, courses, lectures, exams, results, course
 * purchase and payment status. Each one is a form-encoded POST that returns a Call of
 * BaseResponseDO. The caller passes the Authorization and Content-Type headers on every call.
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. Nothing is sent until the returned Call is executed or enqueued.
 */
package com.zaldeto.arccustomerapp.viewModel.course.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CourseInterface 
{
   @FormUrlEncoded
    @POST("fixed-program-list/")
    Call<BaseResponseDO> programList(@Header("Authorization") String header,@Header("Content-Type")String type, @Field("CustomerUserId") String member_id);


    /**
     * RecordDate and TimeStamp are plain strings sent exactly as given. No format is enforced
     * here, so the caller must produce what the server expects.
     */
    @FormUrlEncoded
    @POST("add-program-attendance/")
    Call<BaseResponseDO> addProgramAttendance(@Header("Authorization") String header, @Header("Content-Type")String type,
                                              @Field("CustomerUserId") String member_id,
                                              @Field("ProgramId") String programId,
                                              @Field("RecordDate") String recordDate,
                                              @Field("TimeStamp") String timeStamp);

    /**
     * PageNo is an int, so it is always posted; page 2, for example, becomes PageNo=2. A null
     * String field such as SearchTerm is left out of the form body by Retrofit.
     */
    @FormUrlEncoded
    @POST("course-list/")
    Call<BaseResponseDO> courseList(@Header("Authorization") String header, @Header("Content-Type")String type,@Field("CustomerUserId") String user_id,
                                    @Field("TrainerUserId") String trainerUserId,@Field("SearchTerm") String searchTerm,
                                    @Field("PageNo") int pageNO,
                                    @Field("ShowBoughtCourses") String showBoughtCourseOnly,
                                    @Field("CategoryId") String category_id,
                                    @Field("IsWorkshop") String is_workshop);


    /**
     * Lectures are requested per course and trainer, and both ids travel as form fields next to
     * the customer id.
     */
    @FormUrlEncoded
    @POST("course-lecture-list/")
    Call<BaseResponseDO> courseLessions(@Header("Authorization") String header, @Header("Content-Type")String type, @Field("CustomerUserId") String user_id
                                        ,
                                        @Field("CourseId") String course_id,
                                        @Field("TrainerUserId") String trainerId);


    @FormUrlEncoded
    @POST("course-details/")
    Call<BaseResponseDO> courseDetails(@Header("Authorization") String header, @Header("Content-Type")String type,
                                       @Field("CustomerUserId") String user_id,  
                                       @Field("CourseId") String course_id,
                                       @Field("TrainerUserId") String trainerId);

    /**
     * Only the customer and the course identify the question set here; ExamId is not a field of
     * this request.
     */
    @FormUrlEncoded
    @POST("exam-question-list/")
    Call<BaseResponseDO> examQuestionsList(@Header("Authorization") String header,
                                           @Header("Content-Type")String type,
                                           @Field("CustomerUserId") String user_id,
                                           @Field("CourseId") String course_id);


    /**
     * QuestionAnsId is a single string field, so the caller must encode several answers into one
     * value before calling.
     */
    @FormUrlEncoded
    @POST("cust-exam-result/")
    Call<BaseResponseDO> customerExamResult(@Header("Authorization") String header, @Header("Content-Type")String type,
                                            @Field("CustomerUserId") String user_id,
                                            @Field("CourseId") String course_id,
                                            @Field("ExamId") String exam_id,
                                            @Field("QuestionAnsId") String questionAns);

    /**
     * This is paged like courseList, with the int PageNo always present in the body.
     */
    @FormUrlEncoded
    @POST("result-list/")
    Call<BaseResponseDO> courseResultList(@Header("Authorization") String header, @Header("Content-Type")String type,
                                          @Field("CustomerUserId") String user_id,
                                          @Field("CourseId") String course_id,
                                          @Field("ExamDate") String exam_id,
                                          @Field("PageNo") int pageNo);

    @FormUrlEncoded
    @POST("buy-course/")
    Call<BaseResponseDO> buyCourse(@Header("Authorization") String header, @Header("Content-Type")String type,
                                    @Field("CustomerUserId") String user_id,
                                   @Field("CourseId") String course_id);

    /**
     * The transaction id, status and last argument are passed through unchanged under their field
     * names, with no validation here.
     */
    @FormUrlEncoded
    @POST("make-course-payment-status/")
    Call<BaseResponseDO> sendPaymentStatus(@Header("Authorization") String header, @Header("Content-Type")String type,
                                      @Field("CustomerUserId") String user_id,
                                           @Field("CourseId") String course_id,
                                           @Field("TransactionId") String transactionId,
                                           @Field("PaymentStatus") String status,
                                           @Field("RazorPayId") String rrnNumber);

}

/*
 * Declares the Retrofit endpoints for reading one diary entry, loading pages of entries, adding or
 * editing an entry, and deleting one. Each is a form-encoded POST returning a Call of
 * BaseResponseDO, with both headers supplied by the caller. DiaryPresenter uses addDiaryNote.
 */
package com.zaldeto.arccustomerapp.viewModel.diary.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DiaryInterface
{
    @FormUrlEncoded
    @POST("diary-details/")
    Call<BaseResponseDO> diaryDetails(@Header("Authorization") String header, @Header("Content-Type")String type, @Field("CustomerUserId") String user_id, @Field("DiaryId") String diaryId);

    /**
     * PageNo is an int and is always posted. CheckInId and Type narrow the list, and Retrofit
     * drops either from the body when it is null.
     */
    @FormUrlEncoded
    @POST("load-diary/")
    Call<BaseResponseDO> diaryList(@Header("Authorization") String header, @Header("Content-Type") String type, @Field("CustomerUserId") String user_id,
                                   @Field("PageNo") int pageNo,
                                   @Field("CheckInId") String checkInId,
                                   @Field("Type") String dataType
    );

    /**
     * Nineteen form fields follow the two headers, and all of them are Strings. A caller that
     * passes them out of order still compiles but posts values under the wrong names, so
     * DiaryPresenter matches this order argument for argument. The wire name for the symptoms
     * field is SignSymtoms exactly as written.
     */
    @FormUrlEncoded
    @POST("add-new-item-in-diary/")
    Call<BaseResponseDO> addDiaryNote(@Header("Authorization") String header, @Header("Content-Type")String type,
                                      @Field("CustomerUserId") String customerUserId,
                                      @Field("DiaryId") String diaryId,
                                      @Field("ImageLink") String imageLink,
                                      @Field("VideoLink") String videoLink,
                                      @Field("PDFLink") String pdfLink,
                                      @Field("Name") String name,
                                      @Field("CustomerNote") String customerNote,
                                      @Field("Date") String date,
                                      @Field("TimeStamp") String timeStamp,
                                      @Field("IsNoteEdit") String isNoteEdit,
                                      @Field("CheckInId") String checkInId,
                                      @Field("TrainerId") String trainerId,
                                      @Field("TrainerUserId") String trainerUserId,
                                      @Field("Type") String noteType,
                                      @Field("DietActivityRecall") String dietActivityRecall,
                                      @Field("SignSymtoms") String signSymtoms,
                                      @Field("FoodAllowedOrNot") String foodAllowedOrNot,
                                      @Field("MedicalReport") String medicalReport,
                                      @Field("MiscellaneousNotes") String miscellaneousNotes
    );


    /**
     * The entry is identified by DiaryId alone; no customer id is posted with this request.
     */
    @FormUrlEncoded
    @POST("delete-diary-item/")
    Call<BaseResponseDO> deleteDairy(@Header("Authorization") String header, @Header("Content-Type")String type, @Field("DiaryId") String diaryId);
}

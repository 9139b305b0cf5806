/*
 * Declares the Retrofit endpoints of the customer profile service. Each method is a POST to a
 * relative path, resolved against the base URL of the Retrofit instance that creates the
 * interface, and returns a Call whose reply is converted to BaseResponseDO. Each method takes the
 * authorization token and the content type as headers first. The @FormUrlEncoded methods then send
 * their @Field values as a form body. Nothing is sent until a caller executes or enqueues the
 * Call, as ProfileRepository does. Header names appear in both cases, and HTTP treats those as the
 * same header.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProfileInterface {

    @POST("fetch-goal-level/")
    Call<BaseResponseDO> getLevelGoalForPlan(@Header("Authorization") String token, @Header("Content-Type") String headerFields);

    /**
     * It has the same header-only shape as the goal and level request above.
     */
    @POST("measurement-form/")
    Call<BaseResponseDO> getMeasurementForm(@Header("Authorization") String token, @Header("Content-Type") String headerFields);

    @FormUrlEncoded
    @POST("bleedfit-customer-profile/")
    Call<BaseResponseDO> getCustomerDetailForm(@Header("Authorization") String token, @Header("Content-Type") String headerFields, @Field("CustomerUserId") String userId);

    /**
     * All four image strings share one Extension field, so one extension describes every image
     * sent in the call.
     */
    @FormUrlEncoded
    @POST("add-physio-form/")
    Call<BaseResponseDO> addPhysioFormInfo(@Header("Authorization") String token, @Header("Content-Type") String headerFields, @Field("CustomerUserId") String customerId, @Field("PhysioId") String physioId, @Field("CheifComplain") String chiefComplain, @Field("ProblemDuration") String problemDuration, @Field("HowStart") String howStart, @Field("UnknownReason") String unknownReason, @Field("PainGrade") String painGrade, @Field("ImageOne") String file1, @Field("ImageTwo") String file2, @Field("ImageThree") String file3, @Field("ImageFour") String file4, @Field("Extension") String extension,
                                       @Field("Note") String note, @Field("TrainerUserId") String trainerUserId);

    /**
     * There are thirty-three parameters bound by position: two headers, then thirty-one fields.
     * Because every one is a String, a caller that shifts one argument sends each later value
     * under the wrong key with no compile error. ProfileRepository fills TrainerUserId with an
     * empty string.
     */
    @FormUrlEncoded
    @POST("add-customer-info-form/")
    Call<BaseResponseDO> addCustomerDetailsForm(@Header("Authorization") String token, @Header("Content-Type") String headerFields, @Field("CustomerUserId") String customerUserId, @Field("CustomerFirstName") String firstName, @Field("CustomerLastName") String lastName, @Field("CustomerDOB") String dobStr, @Field("TimeStamp") String single, @Field("CustomerEmail") String email, @Field("CustomerWeight") String weightStr, @Field("CustomerHeight") String heightStr, @Field("CustomerWaist") String waist, @Field("CustomerGoal") String goalStr, @Field("CustomerLevel") String levelStr, @Field("DietDetails") String diet, @Field("ExerciseRoutine") String exerciseRoutine, @Field("TakingAnyDrugPrescriptions") String drugPrescriptions, @Field("HeartCondition") String heartCondition,
                                                @Field("PhysicalActivityPain") String paPain, @Field("NonPhysicalActivityPain") String nonPaPain, @Field("AnyDizziness") String dizziness, @Field("AnyJointProblem") String jointProblem, @Field("DoctorPrescritionForBP") String bpPrescription, @Field("OtherReasonPhysicalActivity") String otherReasonPa, @Field("Smoking") String smoking, @Field("Alcohol") String alcohol, @Field("AnyMedicine") String medicine, @Field("AnySurgery") String surgery, @Field("Pregnancy") String pregnancy, @Field("AnyPreExisitingInjury") String preExistingInjury, @Field("TrainerUserId") String trainerUserId, @Field("WaterIntake") String waterIntake,@Field("ChallengeId") String challengeId, @Field("TaskId") String taskId);

    /**
     * Every field is a String, so argument order alone ties a value to its key. The 1KPR to 10KPR
     * keys take strings, so callers must convert their numbers first. An empty string still goes
     * out as a key with an empty value, for example FBS= for the blood sugar slots that
     * ProfileRepository leaves blank.
     */
    @FormUrlEncoded
    @POST("add-measurements/")
    Call<BaseResponseDO> getClientAddMeasurement(@Header("authorization") String auth, @Header("content-type") String content, @Field("CustomerUserId") String UserId, @Field("TrainerId") String TrainerId, @Field("MeasurementId") String MeasurementId, @Field("HeightFeet") String HeightFeet, @Field("HeightInch") String HeightInch, @Field("WeightKG") String WeightKG, @Field("HeartRate") String HeartRate, @Field("BodyFat") String BodyFat, @Field("BloodPressure") String BloodPressure, @Field("Bust") String Bust, @Field("Chest") String Chest, @Field("Waist") String Waist, @Field("Hips") String Hips, @Field("Midway") String Midway, @Field("Thighs") String Thighs, @Field("Knees") String Knees, @Field("Calves") String Calves, @Field("UpperArm") String UpperArm, @Field("Forearm") String Forearm,
                                                 @Field("RecordDate") String RecordDate, @Field("TimeStamp") String TimeStamp, @Field("Neck") String neck, @Field("Shoulder") String shoulder, @Field("Wrist") String wrist, @Field("UpperAbdomen") String uAbdomen, @Field("LowerAbdomen") String lowerAbdomen, @Field("BMI") String bmi, @Field("BMR") String bmr, @Field("VisceralFat") String visceralFat, @Field("SubCutaneousFat") String subCutaneousFat, @Field("BodyMetabolic") String bodyMetabolic,
                                                 @Field("MuscleMass") String muscleMass, @Field("CreatedBy") String createdBy, @Field("MeasureUnit") String measureUnit, @Field("WeeklyImage") String imageStr, @Field("Extension") String extString, @Field("DeviationNote") String deviationNote, @Field("1KPR") String kprTime1, @Field("3KPR") String kprTime3, @Field("5KPR") String kprTime5, @Field("10KPR") String kprTime10, @Field("ImageTwo") String imageTwoStr, @Field("ImageTwoExtension") String extTwoStr,
                                                 @Field("ImageThree") String imageThreeStr, @Field("ImageThreeExtension") String extThreeStr, @Field("ExcessWeight") String excessWeight, @Field("UpperMeasurement") String upperMeasurement, @Field("MiddleMeasurement") String middleMeasurement, @Field("LowerMeasurement") String lowerMeasurement, @Field("WeightLoss") String weightLoss, @Field("CmsLoss") String cmsLoss, @Field("AnkleLeft") String ankleLeft, @Field("AnkleRight") String ankleRight, @Field("ThighLeft") String thighLeft, @Field("ThighRight") String thighRight, @Field("KneeLeft") String kneeLeft, @Field("KneeRight") String kneeRight,
                                                 @Field("CalfLeft") String calfLeft, @Field("CalfRight") String calfRight, @Field("WristLeft") String wristLeft, @Field("WristRight") String wristRight, @Field("FBS") String fbs, @Field("PPBS1") String ppbs1, @Field("PPBS2") String ppbs2, @Field("PPBS3") String ppbs3, @Field("RBS1") String rbs1, @Field("RBS2") String rbs2, @Field("TaskId") String taskId, @Field("ChallengeId") String challengeId,
                                                 @Field("FOOD_PPBS1") String foodPpbs1, @Field("FOOD_PPBS2") String foodPpbs2, @Field("FOOD_PPBS3") String foodPpbs3);

    /**
     * PageNo is an int, which Retrofit writes in its string form, so 2 becomes PageNo=2.
     * ProfileRepository passes the same id as both CustomerUserId and UserId.
     */
    @FormUrlEncoded
    @POST("client-measurements/")
    Call<BaseResponseDO> getClientShowMeasurement(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("PageNo") int pageNo, @Field("UserId") String userId);

    /**
     * The customer id key here is CustomerUserID with a capital D, unlike the CustomerUserId used
     * elsewhere, and keys are sent exactly as written. Only the first child has a location field.
     */
    @FormUrlEncoded
    @POST("child-yogi-register/")
    Call<BaseResponseDO> addChildForm(@Header("Authorization") String token, @Header("Content-Type") String headerFields, @Field("CustomerUserID") String customerUserId, @Field("CustomerProfileId") String profileId, @Field("RefCode") String refCode, @Field("ChildName1") String child1Name, @Field("ChildLocation1") String childLocation1, @Field("ChildDOB1") String childDOB1, @Field("ChildGender1") String childGender1, @Field("ChildName2") String child2Name, @Field("ChildDOB2") String childDOB2, @Field("ChildGender2") String childGender2);

    @FormUrlEncoded
    @POST("view-child-yogi-form/")
    Call<BaseResponseDO> showChildForm(@Header("Authorization") String token, @Header("Content-Type") String headerFields, @Field("CustomerUserId") String customerUserId, @Field("CustomerProfileId") String profileId);

    /**
     * The server receives whichever id the caller chose, and ProfileRepository may send the stored
     * original id instead of the current one.
     */
    @FormUrlEncoded
    @POST("customer-profile/")
    Call<BaseResponseDO> getProfile(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId);

    /**
     * This is bound by position like the other long forms. ProfileRepository.updateProfile passes
     * its arguments in this same order, with CustomerEmail before CustomerMobile and the address
     * fields before the emergency contact fields.
     */
    @FormUrlEncoded
    @POST("edit-customer-profile/")
    Call<BaseResponseDO> updateWholeProfile(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("CustomerFirstName") String firstName, @Field("CustomerLastName") String lastName, @Field("CustomerEmail") String customerEmail, @Field("CustomerMobile") String customerMobile, @Field("CustomerGender") String customerGender, @Field("CustomerDOB") String customerDOB, @Field("TimeStamp") String timeStamp, @Field("CustomerStreetAddr1") String customerStreetAddr1, @Field("CustomerStreetAddr2") String customerStreetAddr2, @Field("CustomerLandmark") String customerLandmark, @Field("CustomerCity") String customerCity, @Field("CustomerState") String customerState, @Field("CustomerPincode") String customerPincode, @Field("CustomerCountry") String customerCountry,
                                              @Field("CustomerEmergencyFirstName") String customerEmergencyFirstName, @Field("CustomerEmergencyLastName") String customerEmergencyLastName, @Field("CustomerEmergencyPhoneNo") String customerEmergencyPhoneNo, @Field("CustomerEmergencyEmail") String customerEmergencyEmail, @Field("CustomerEmergencyRelation") String customerEmergencyRelation, @Field("CustomerSourceOfPromo") String customerSourceOfPromo, @Field("CustomerEmploymentStatus") String customerEmploymentStatus, @Field("CustomerOrganizationName") String customerOrganizationName, @Field("MotivationStatus") String motivationStatus, @Field("CustomerFitnessLevel") String customerFitnessLevel, @Field("CustomerHeight") String customerHeight, @Field("CustomerWeight") String customerWeight, @Field("CustomerGoal") String customerGoal);

    /**
     * The picture travels as a form field string, so the whole base64 image is URL-encoded into
     * the request body, which grows with the image.
     */
    @FormUrlEncoded
    @POST("customer-profile-pic-upload/")
    Call<BaseResponseDO> uploadPic(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("ProfilePic") String picture, @Field("Extension") String extension, @Field("CustomerUserId") String customerUserId);

    /**
     * It has the same shape as the profile picture upload, but uses the CoverPic key and its own
     * path.
     */
    @FormUrlEncoded
    @POST("customer-cover-pic-upload/")
    Call<BaseResponseDO> uploadCoverPic(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CoverPic") String picture, @Field("Extension") String extension, @Field("CustomerUserId") String customerUserId);

    @FormUrlEncoded
    @POST("customer-profile-stats/")
    Call<BaseResponseDO> getStats(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId);

    @FormUrlEncoded
    @POST("customer-measurement-graphs/")
    Call<BaseResponseDO> showMeasurementGraph(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customerUserId);

    /**
     * This report, the running report and the cardio report share one shape: a customer id plus a
     * StartDate and EndDate pair, passed through as strings in whatever format the caller gives.
     */
    @FormUrlEncoded
    @POST("body-part-stats/")
    Call<BaseResponseDO> getWoReport(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("StartDate") String startDate, @Field("EndDate") String endDate);

    @FormUrlEncoded
    @POST("running-analysis/")
    Call<BaseResponseDO> getRunningReport(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("StartDate") String startDate, @Field("EndDate") String endDate);

    @FormUrlEncoded
    @POST("cardio-stats/")
    Call<BaseResponseDO> getCardioReport(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("StartDate") String startDate, @Field("EndDate") String endDate);

    /**
     * The record is identified only by MeasurementId, and no customer id is sent with it.
     */
    @FormUrlEncoded
    @POST("delete-measurement/")
    Call<BaseResponseDO> deleteMeasurement(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("MeasurementId") String measurementId);

    @FormUrlEncoded
    @POST("physio-form-info/")
    Call<BaseResponseDO> getPhysioFormInfo(@Header("Authorization") String token, @Header("Content-Type") String headerField, @Field("CustomerUserId") String customerUserId);

    /**
     * The field order is LogType, StatType, CategoryId, unlike getDetailedWOStats, which sends
     * StatType before LogType. Each caller must follow the order of the method it calls.
     */
    @FormUrlEncoded
    @POST("workout-date-logs/")
    Call<BaseResponseDO> getWOStats(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("LogType") String logType, @Field("StatType") String statType, @Field("CategoryId") String categoryId);

    @FormUrlEncoded
    @POST("checkin-logs/")
    Call<BaseResponseDO> getDetailedWOStats(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("StatType") String statType, @Field("LogType") String logType, @Field("FilterStartDate") String filterStartDate, @Field("FilterEndDate") String filterEndDate);

    /**
     * The BodyPartId key is bound to a parameter named stat, and the key decides what the server
     * receives. The date range uses the FilterStartDate and FilterEndDate keys, not the StartDate
     * and EndDate of the report endpoints.
     */
    @FormUrlEncoded
    @POST("bodypart-date-logs/")
    Call<BaseResponseDO> getDetailedStats(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("BodyPartId") String stat, @Field("LogType") String logType, @Field("FilterStartDate") String filterStartDate, @Field("FilterEndDate") String filterEndDate);

    /**
     * ExerciseIds is a single string, so a caller must pack several ids into it. PageNo is sent as
     * the int's decimal form.
     */
    @FormUrlEncoded
    @POST("exercise-graph/")
    Call<BaseResponseDO> getWoGraph(@Header("Authorization") String token, @Header("Content-Type") String headerField, @Field("CustomerUserId") String customerUserId, @Field("BodyPartId") String bodypartId, @Field("StartDate") String startDate, @Field("EndDate") String endDate, @Field("ExerciseIds") String exerciseIds, @Field("PageNo") int pageNo);

    /**
     * Each call carries one MedicalId and Note pair.
     */
    @FormUrlEncoded
    @POST("medical-history-submit-details/")
    Call<BaseResponseDO> submitMedicalHistroy(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("MedicalId") String medicalId, @Field("Note") String note);

    /**
     * Joining and deleting a batch (further below) take the same customer and batch pair and
     * differ only in path.
     */
    @FormUrlEncoded
    @POST("join-batch/")
    Call<BaseResponseDO> customerJoinBatch(@Header("Authorization") String token, @Header("Content-Type") String headerField, @Field("CustomerUserId") String customerUserId, @Field("BatchId") String batchId);

    /**
     * LogType comes before CategoryId here, which is why ProfileRepository.fetchCategoryStats
     * passes its arguments in a different order from its own parameters.
     */
    @FormUrlEncoded
    @POST("category-checkin-logs/")
    Call<BaseResponseDO> getCategoryWiseDetailedStats(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("LogType") String logType, @Field("CategoryId") String category, @Field("FilterStartDate") String startDate, @Field("FilterEndDate") String endDate);

    @FormUrlEncoded
    @POST("medical-history-pointers/")
    Call<BaseResponseDO> getMedicalHistoryPointers(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId);

    @FormUrlEncoded
    @POST("delete-cust-batch/")
    Call<BaseResponseDO> customerDeleteBatch(@Header("Authorization") String token, @Header("Content-Type") String headerField, @Field("CustomerUserId") String customerUserId, @Field("BatchId") String batchId);

    /**
     * It is paged like the measurement list, with PageNo sent from an int.
     */
    @FormUrlEncoded
    @POST("customer-notifications/")
    Call<BaseResponseDO> getNotifications(@Header("authorization") String authorization, @Header("content-type") String contentType, @Field("CustomerUserId") String customerUserId, @Field("PageNo") int pageNo);

    /**
     * Only the customer id is sent, to the delete-customer-data path.
     */
    @FormUrlEncoded
    @POST("delete-customer-data/")
    Call<BaseResponseDO> deleteUserData(@Header("Authorization") String token, @Header("Content-Type") String headerField, @Field("CustomerUserId") String customerUserId);
}

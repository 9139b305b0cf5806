/*
 * Declares the server's diet endpoints for Retrofit, which turns each abstract method into an HTTP
 * POST to the given relative path. Each method returns an unsent Call<BaseResponseDO> that the
 * caller must enqueue or execute. Every method takes the Authorization and Content-Type headers
 * first, then its form fields, and each @Field parameter becomes a name=value pair in the
 * url-encoded body, named by the annotation string and not by the Java parameter. Java and wire
 * names differ in places: logMealItem sends protiensInGms as Protiens and qtyInGm as
 * QuantityInGms, while addFoodItemAPI sends ProtiensInGms. getMealItemUnit is the only method
 * without @FormUrlEncoded and declares no fields, and changeMealInfo and addNote post to the same
 * change-meal-info/ path with different field sets.
 */
package com.zaldeto.arccustomerapp.viewModel.diet.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Has no implementation in code; DietRepository gets one from RetrofitProvider's Retrofit via
 * create. That proxy builds a fresh request from these annotations each time a method is called.
 */
public interface DietInterface {


    @FormUrlEncoded
    @POST("customer-diet-plan/")
    Call<BaseResponseDO> getDietPlan(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("RecordDate") String recordDate,
            @Field("TimeStamp") String timeStamp,
            @Field("DayId") String dayId,
            @Field("LogDate") String logDate,
            @Field("ShowDietPlan") String showDietPlan
    );


    /**
     * Shares its path with addNote but sends no TimeStamp, ClientNotes or ImageLink; here the
     * caller supplies ShowMealToCustomer rather than a fixed value.
     */
    @FormUrlEncoded
    @POST("change-meal-info/")
    Call<BaseResponseDO> changeMealInfo(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("MealId") String mealId,
            @Field("MealName") String mealName,
            @Field("MealTime") String mealTime,
            @Field("DietPlanId") String dietPlanId,
            @Field("RecordDate") String recordDate,
            @Field("DayId") String dayId,
            @Field("ShowMealToCustomer") String showMealToCustomer
    );

    /**
     * Sends just two fields, the customer and the plan to assign to them.
     */
    @FormUrlEncoded
    @POST("assign-diet-plans/")
    Call<BaseResponseDO> assignDietPlan(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("DietPlanId") String dietPlanId
    );

    /**
     * Filters by both CustomerUserId and TrainerUserId in the same request.
     */
    @FormUrlEncoded
    @POST("trainer-diet-plans/")
    Call<BaseResponseDO> getDietPlanList(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("TrainerUserId") String trainerUserId
    );

    /**
     * PageNo is an int, which Retrofit writes as its decimal text, so page 3 goes out as PageNo=3.
     */
    @FormUrlEncoded
    @POST("schedule-diet-history/")
    Call<BaseResponseDO> scheduledDietPlanHistoryList(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("TrainerUserId") String trainerUserId,
            @Field("SearchPlan") String searchPlan,
            @Field("PageNo") int pageNo
    );

    /**
     * Takes the same four fields as scheduledDietPlanHistoryList, but in another parameter order
     * with CustomerUserId last, so calls to the two cannot share an argument list.
     */
    @FormUrlEncoded
    @POST("customer-diet-history/")
    Call<BaseResponseDO> customerDietPlanHistoryList(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("TrainerUserId") String trainerUserId,
            @Field("SearchPlan") String searchPlan,
            @Field("PageNo") int pageNo,
            @Field("CustomerUserId") String customerUserId
    );

    /**
     * Identifies the item by MasterItemId and also sends both user ids.
     */
    @FormUrlEncoded
    @POST("delete-master-meal-items/")
    Call<BaseResponseDO> deleteFoodItem(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("MasterItemId") String masterItemId,
            @Field("TrainerUserId") String trainerUserId,
            @Field("CustomerUserId") String customerUserId
    );

    /**
     * Twenty-four String fields follow the headers, so the compiler accepts any ordering of the
     * arguments. DietRepository.addFoodItem passes them in this order, which places IsRecipe
     * before PrepTime.
     */
    @FormUrlEncoded
    @POST("add-master-meal-items/")
    Call<BaseResponseDO> addFoodItemAPI(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("TrainerUserId") String trainerUserId,
            @Field("ItemId") String itemId,
            @Field("ItemName") String itemName,
            @Field("FoodType") String foodType,
            @Field("Quantity") String quantity,
            @Field("QuantityUnits") String quantityUnits,
            @Field("Calories") String calories,
            @Field("ProtiensInGms") String proteinsInGms,
            @Field("FatsInGms") String fatsInGms,
            @Field("CarbsInGms") String carbsInGms,
            @Field("FibersInGms") String fibersInGms,
            @Field("PrimarySource") String primarySource,
            @Field("QuantityInGms") String quantityInGms,
            @Field("QuantityInMl") String quantityInMl,
            @Field("DietCategoryId") String dietCategoryId,
            @Field("FoodSubType") String foodSubType,
            @Field("IsRecipe") String isRecipe,
            @Field("PrepTime") String prepTime,
            @Field("Notes") String notes,
            @Field("VideoLink") String videoLink,
            @Field("PDFLink") String pdfLink,
            @Field("Image") String image,
            @Field("Extension") String extension
    );

    @FormUrlEncoded
    @POST("diet-item-listing/")
    Call<BaseResponseDO> showDietItemList(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field(value = "CustomerUserId") String customerUserId,
            @Field("TrainerUserId") String trainerUserId,
            @Field(value = "PageNo") int pageNo,
            @Field(value = "SearchTerm") String searchTerm,
            @Field(value = "MealId") String mealId,
            @Field(value = "RecordDate") String recordDate,
            @Field(value = "TimeStamp") String timestamp,
            @Field(value = "DietCategoryId") String dietCategoryId,
            @Field(value = "IsRecipe") String isRecipe,
            @Field(value = "IsSelf") String isSelf
    );

    /**
     * Fourteen goal fields follow CustomerUserId, each a String, so weights, macros and calorie
     * budgets must already be text when passed in.
     */
    @FormUrlEncoded
    @POST("add-calorie-budget/")
    Call<BaseResponseDO> addDietGoalCalories(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field(value = "CustomerUserId") String customerUserId,
            @Field(value = "GoalId") String goalId,
            @Field(value = "CurrentWeight") String currentWeight,
            @Field(value = "TargetWeight") String targetWeight,
            @Field(value = "TotalCalorieBudget") String totalCalorieBudget,
            @Field(value = "RecordId") String recordId,
            @Field(value = "Protiens") String protiens,
            @Field(value = "Fats") String fats,
            @Field(value = "Fibers") String fibers,
            @Field(value = "Carbs") String carbs,
            @Field(value = "WeeklyWeightTarget") String weeklyWeightTarget,
            @Field(value = "ActivityLevel") String activityLevel,
            @Field(value = "ActivityLevelTitle") String activityLevelTitle,
            @Field(value = "GoalEndDate") String goalEndDate,
            @Field(value = "DirectTracking") String directTracking
    );

    /**
     * Dates is a single string field, so several dates must be packed by the caller into one
     * value.
     */
    @FormUrlEncoded
    @POST("trainer-diet-days/")
    Call<BaseResponseDO> getDietDays(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("Dates") String dates
    );

    /* ==================== MEALS ==================== */

    @FormUrlEncoded
    @POST("change-meal-info/")
    Call<BaseResponseDO> addNote(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("MealId") String mealId,
            @Field("MealName") String mealName,
            @Field("MealTime") String mealTime,
            @Field("DietPlanId") String dietPlanId,
            @Field("RecordDate") String recordDate,
            @Field("TimeStamp") String timeStamp,
            @Field("DayId") String dayId,
            @Field("ClientNotes") String clientNotes,
            @Field("ImageLink") String imageLink,
            @Field("ShowMealToCustomer") String showMealToCustomer
    );

    /* ==================== DIET LOGGING ANALYSIS ==================== */

    @FormUrlEncoded
    @POST("customer-diet-plan-analysis/")
    Call<BaseResponseDO> dietPlanAnalysis(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("StartDate") String startDate,
            @Field("EndDate") String endDate,
            @Field("TimeStamp") String timeStamp
    );

    /* ==================== DIET LOGS ==================== */

    @FormUrlEncoded
    @POST("customer-diet-logs/")
    Call<BaseResponseDO> dietLogs(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("FilterStartDate") String filterStartDate,
            @Field("FilterEndDate") String filterEndDate,
            @Field("TimeStamp") String timeStamp
    );

    /**
     * Removes a diet record by RecordId alone; no user id field is sent, leaving the Authorization
     * header as the only other input.
     */
    @FormUrlEncoded
    @POST("delete-record-diet/")
    Call<BaseResponseDO> deleteLogRecord(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("RecordId") String recordId
    );

    /* ==================== CLIENT LOGGING ===================== */

    @POST("meal-units/")
    Call<BaseResponseDO> getMealItemUnit(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType
    );

    /* ==================== LOAD DATA (CATEGORY) ==================== */

    @FormUrlEncoded
    @POST("fetch-diet-category/")
    Call<BaseResponseDO> getFetchCategory(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("TrainerUserId") String trainerUserId
    );

    /* ==================== GET RECEIPE DETAIL ==================== */
    @FormUrlEncoded
    @POST("reciepe-details/")
    Call<BaseResponseDO> recipeDetails(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field(value = "MasterItemId") String masterItemId
    );

    /* ==================== ADD LOG ITEM ==================== */

    @FormUrlEncoded
    @POST("record-diet/")
    Call<BaseResponseDO> logMealItem(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @Field("CustomerUserId") String customerUserId,
            @Field("MealId") String mealId,
            @Field("ItemId") String itemId,
            @Field("RecordId") String recordId,
            @Field("Quantity") String quantity,
            @Field("QuantityUnits") String quantityUnits,
            @Field("RecordDate") String recordDate,
            @Field("TimeStamp") String timeStamp,
            @Field("Protiens") String protiensInGms,
            @Field("Fats") String fatsInGms,
            @Field("Carbs") String carbsInGms,
            @Field("Fibers") String fibersInGms,
            @Field("Calories") String calories,
            @Field("MasterItemId") String masterItemId,
            @Field("PrimarySource") String primarySource,
            @Field("IsVeg") String isVeg,
            @Field("QuantityInMl") String qtyInMl,
            @Field("QuantityInGms") String qtyInGm,
            @Field("DietCategoryId") String dietCategoryId,
            @Field("FoodSubType") String foodSubType,
            @Field("IsAddedByTrainer") String isAddedByTrainer,
            @Field("ChallengeId") String challengeId,
            @Field("TaskId") String taskId
    );
}

/*
 * Sends the diet screens' requests to the server and hands each reply to a DietResponseCallback.
 * Each public request method builds a Call on the shared, Retrofit-generated dietApi. It passes
 * AppConstants.selectedValue as the Authorization header and the form content type, then enqueues
 * the Call, so the reply arrives asynchronously and none of the methods returns a result. Most
 * methods first read the user id from AppPreferences and send it as CustomerUserId. Each callback
 * is built with this repository and an integer code, and only loadDietItemList stores its Call, in
 * the static activeCall.
 */
package com.zaldeto.arccustomerapp.viewModel.diet.callback;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.content.Context;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.diet.interfaces.DietInterface;

import retrofit2.Call;

/**
 * Instances differ only in contextClassName and listener; dietApi and activeCall are static, so
 * every instance shares them.
 */
public final class DietRepository {

    /**
     * Created once, when the class is initialised, from the Retrofit instance RetrofitProvider
     * returns at that moment; every later request through this proxy uses that instance's
     * settings.
     */
    public static final DietInterface dietApi =
            RetrofitProvider.getRetrofit().create(DietInterface.class);

    /**
     * Set once by a constructor and never changed afterwards.
     */
    public final String contextClassName;
    /**
     * Public and mutable; neither constructor sets it, so it stays null until a caller assigns it.
     */
    public DietPlanView listener;

    // most recent diet item list request
    public static Call activeCall;

    /**
     * Uses the runtime class of the given Context, so a subclass passed in yields the subclass's
     * name; the context itself is not kept.
     */
    public DietRepository(Context context) {
        this.contextClassName = context.getClass().getName();
    }

    /**
     * Keeps the given name exactly as passed, whatever the context's class; passing null stores
     * null.
     */
    public DietRepository(Context context, String contextClassName) {
        this.contextClassName = contextClassName;
    }

    /* ==================== DIET PLAN ==================== */

    // the number passed to each callback tells it which request answered
    public void loadDietDays(String dates) {
        // A missing USER_ID preference falls back to "0", which is then sent as CustomerUserId;
        // the request goes out either way.
        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");

        // dates goes out unchanged as the single Dates field; nothing here parses or checks it.
        dietApi.getDietDays(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        userId,
                        dates
                )
                .enqueue(new DietResponseCallback(this, 6));
    }

    /* ==================== MEALS ==================== */

    public void addMealNote(
            String mealId,
            String mealName,
            String mealTime,
            String dietPlanId,
            String recordDate,
            String timeStamp,
            String clientNotes,
            String dayId,
            String imageLink
    ) {
        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // These five values are printed before the request is built; dietPlanId, recordDate,
        // timeStamp and dayId are sent but not printed.
        ViewInflater.printWithLabel("MEAL ID : ", mealId, System.out);
        ViewInflater.printWithLabel("MEAL NAME : ", mealName, System.out);
        ViewInflater.printWithLabel("MEAL TIME : ", mealTime, System.out);
        ViewInflater.printWithLabel("MEAL NOTE : ", clientNotes, System.out);
        ViewInflater.printWithLabel("MEAL IMAGE : ", imageLink, System.out);

        // Arguments follow addNote's field order, which puts dayId before clientNotes, unlike this
        // method's parameter list. Every argument is a String, so a swapped pair would still
        // compile. ShowMealToCustomer is always sent as "1".
        dietApi.addNote(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        userId,
                        mealId,
                        mealName,
                        mealTime,
                        dietPlanId,
                        recordDate,
                        timeStamp,
                        dayId,
                        clientNotes,
                        imageLink,
                        "1"
                )
                .enqueue(new DietResponseCallback(this, 2));
    }

    /* ==================== ADD FOOD ITEM ==================== */

    public void addFoodItem(
            String itemId,
            String itemName,
            String foodType,
            String quantity,
            String quantityUnits,
            String calories,
            String proteinsInGms,
            String fatsInGms,
            String carbsInGms,
            String fibersInGms,
            String primarySource,
            String quantityInGms,
            String quantityInMl,
            String dietCategoryId,
            String foodSubType,
            String prepTime,
            String notes,
            String videoLink,
            String pdfLink,
            String isRecipe,
            String image,
            String extension
    ) {
        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // Sends an empty TrainerUserId. isRecipe is passed ahead of prepTime to match
        // addFoodItemAPI's field order, which differs from this method's parameters; since every
        // argument is a String, the compiler cannot catch a misplaced one.
        dietApi.addFoodItemAPI(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        userId,
                        "",
                        itemId,
                        itemName,
                        foodType,
                        quantity,
                        quantityUnits,
                        calories,
                        proteinsInGms,
                        fatsInGms,
                        carbsInGms,
                        fibersInGms,
                        primarySource,
                        quantityInGms,
                        quantityInMl,
                        dietCategoryId,
                        foodSubType,
                        isRecipe,
                        prepTime,
                        notes,
                        videoLink,
                        pdfLink,
                        image,
                        extension
                )
                .enqueue(new DietResponseCallback(this, 7));
    }

    public void analyzeDietPlan(String startDate, String endDate, String timeStamp) {

        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");

        // The date range and timeStamp go out unchanged; code 3 is what tells this reply apart in
        // the shared callback class.
        dietApi.dietPlanAnalysis(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        userId,
                        startDate,
                        endDate,
                        timeStamp
                )
                .enqueue(new DietResponseCallback(this, 3));
    }

    /* ==================== CLIENT LOGGING ==================== */

    public void loadMealItemUnits() {
        // Sends only the two headers, with no user id, because getMealItemUnit declares no fields.
        dietApi.getMealItemUnit(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded"
                ).enqueue(new DietResponseCallback(this, 13));
    }

    /* ==================== LOAD DATA (CATEGORY) ==================== */
    public void fetchCategories() {
        // The only field is an empty TrainerUserId; no CustomerUserId is sent for the category
        // list.
        dietApi.getFetchCategory(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        ""
                )
                .enqueue(new DietResponseCallback(this, 5));
    }

    /* ==================== ADD LOG ITEM ==================== */

    public void recordMealItem(
            String mealId,
            String itemId,
            String recordId,
            String quantity,
            String quantityUnits,
            String recordDate,
            String timeStamp,
            String protiensInGms,
            String fatsInGms,
            String carbsInGms,
            String fibersInGms,
            String calories,
            String masterItemId,
            String primarySource,
            String isVeg,
            String qtyInMl,
            String qtyInGm,
            String categoryId,
            String foodSubType,
            String isAddedByTrainer,
            String challengeId,
            String taskId
    ) {
        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The Call is created here but enqueued only after the values below are printed, so
        // nothing is sent until that printing is done. DietInterface sends protiensInGms as
        // Protiens and qtyInGm as QuantityInGms.
        Call call = dietApi.logMealItem(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                userId,
                mealId,
                itemId,
                recordId,
                quantity,
                quantityUnits,
                recordDate,
                timeStamp,
                protiensInGms,
                fatsInGms,
                carbsInGms,
                fibersInGms,
                calories,
                masterItemId,
                primarySource,
                isVeg,
                qtyInMl,
                qtyInGm,
                categoryId,
                foodSubType,
                isAddedByTrainer,
                challengeId,
                taskId
        );
        // Only this request prints a header line before its values; the labels use the Java
        // parameter names, not the form field names.
        System.out.println("RECORD DIET DATA -----");
        ViewInflater.printWithLabel("mealId : ", mealId, System.out);
        ViewInflater.printWithLabel("itemId : ", itemId, System.out);
        ViewInflater.printWithLabel("recordId : ", recordId, System.out);
        ViewInflater.printWithLabel("quantity : ", quantity, System.out);
        ViewInflater.printWithLabel("quantityUnits : ", quantityUnits, System.out);
        ViewInflater.printWithLabel("recordDate : ", recordDate, System.out);
        ViewInflater.printWithLabel("timeStamp : ", timeStamp, System.out);
        ViewInflater.printWithLabel("protiensInGms : ", protiensInGms, System.out);
        ViewInflater.printWithLabel("fatsInGms : ", fatsInGms, System.out);
        ViewInflater.printWithLabel("carbsInGms : ", carbsInGms, System.out);
        ViewInflater.printWithLabel("fibersInGms : ", fibersInGms, System.out);
        ViewInflater.printWithLabel("calories : ", calories, System.out);
        ViewInflater.printWithLabel("masterItemId : ", masterItemId, System.out);
        ViewInflater.printWithLabel("primarySource : ", primarySource, System.out);
        ViewInflater.printWithLabel("isVeg : ", isVeg, System.out);
        ViewInflater.printWithLabel("qtyInMl : ", qtyInMl, System.out);
        ViewInflater.printWithLabel("qtyInGm : ", qtyInGm, System.out);
        ViewInflater.printWithLabel("categoryId : ", categoryId, System.out);
        ViewInflater.printWithLabel("foodSubType : ", foodSubType, System.out);
        // String concatenation prints "null" when isAddedByTrainer is null, as in the taskId line.
        // The printWithLabel lines do not use concat.
        System.out.println("isAddedByTrainer : " + isAddedByTrainer);
        ViewInflater.printWithLabel("challengeId : ", challengeId, System.out);
        System.out.println("taskId : " + taskId);

        // Code 14 marks this reply; enqueue returns at once, and the callback runs when the
        // response or a failure arrives.
        call.enqueue(new DietResponseCallback(this, 14));
    }

    /* ==================== ADD GOAL INFO ==================== */

    public void addDietGoal(
            String goalId,
            String currentWeight,
            String targetWeight,
            String totalCalorieBudget,
            String recordId,
            String protiens,
            String fats,
            String fibers,
            String carbs,
            String weeklyWeightTarget,
            String activityLevel,
            String activityLevelTitle,
            String goalEndDate,
            String directTracking
    ) {
        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // All fourteen goal values go out as the strings given; no range or number check on
        // weights or calories happens here.
        dietApi.addDietGoalCalories(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        userId,
                        goalId,
                        currentWeight,
                        targetWeight,
                        totalCalorieBudget,
                        recordId,
                        protiens,
                        fats,
                        fibers,
                        carbs,
                        weeklyWeightTarget,
                        activityLevel,
                        activityLevelTitle,
                        goalEndDate,
                        directTracking
                )
                .enqueue(new DietResponseCallback(this, 16));
    }

    /**
     * Fetch food item list
     */

    public void loadDietItemList(String searchTerm,
                                 String mealId,
                                 String recordDate,
                                 String timeStamp,
                                 int pageNo,
                                 String dietCategoryId,
                                 String isRecipe,
                                 String isSelf) {
        final String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // Each call replaces the static activeCall, so with two repositories alive only the newest
        // list request of either is held. The earlier Call is only dropped from the field, not
        // cancelled, so its callback still runs. pageNo is written as its decimal text, for
        // example 2 becomes PageNo=2, and TrainerUserId is sent empty.
        activeCall = dietApi.showDietItemList(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                userId, "", pageNo, searchTerm, mealId, recordDate, timeStamp, dietCategoryId, isRecipe, isSelf);
        // Enqueued through the field right after assignment, so activeCall refers to this request
        // from the moment it is sent.
        activeCall.enqueue(new DietResponseCallback(this, 17));
    }


}

/*
 * Routes the outcome of one Retrofit diet request by the integer requestType fixed at
 * construction, so each call needs its own instance built with the matching type. On a response
 * the body is cast to BaseResponseDO and its status compared with "success". A successful payload
 * is either converted through a Gson JSON round trip into a typed model and passed to a
 * presenter.listener method, or posted as an event through AppUiUtils. Failures, non-success
 * statuses and any exception while reading the body end either in listener.handleRequestError with
 * the request's endpoint path or in an AppUiUtils post tagged with presenter.contextClassName.
 * Each type uses the same of these two reporting routes in onFailure as in onResponse.
 */
package com.zaldeto.arccustomerapp.viewModel.diet.callback;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietLogDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so call and response carry no body type and every branch casts
 * response.body() to BaseResponseDO itself. Types 0, 6 and 9 through 12 report through AppUiUtils.
 * Types 1 to 5, 7, 8, 13 to 17 and any other value report to the listener.
 */
public final class DietResponseCallback implements Callback {
   // Selects which diet API request this callback handles.
   public final int requestType;
   /**
    * Supplies the listener that receives parsed results and endpoint errors, and the
    * contextClassName that tags every AppUiUtils post; both are read from it on each callback.
    */
   public final DietRepository presenter;

   /**
    * requestType is not range-checked; a value outside 0 to 17 reaches the default branches, which
    * handle the call like type 7.
    */
   public DietResponseCallback(DietRepository presenter, int requestType) {
      this.requestType = requestType;
      this.presenter = presenter;
   }

   /**
    * Runs when no HTTP response was obtained, as on a network error or cancellation, so only the
    * throwable's localized message is available and never a body. For example, type 4 failing
    * reports "customer-diet-logs/" to the listener, while type 10 posts the throwable's message
    * with contextClassName.
    */
   @Override
   public final void onFailure(Call call, Throwable throwable) {
      // Each endpoint string here matches the one onResponse reports for the same type, so the
      // view sees the same string whether the call failed or the server answered without success;
      // type 14 gives "record-diet/" in both.
      switch (this.requestType) {
         case 0:
            AppUiUtils.postErrorResponse(AppApplication.context, throwable.getLocalizedMessage(), this.presenter.contextClassName, true);
            return;
         case 1:
            this.presenter.listener.handleRequestError("delete-master-meal-items/");
            return;
         case 2:
            this.presenter.listener.handleRequestError("change-meal-info/");
            return;
         case 3:
            this.presenter.listener.handleRequestError("customer-diet-plan-analysis/");
            return;
         case 4:
            this.presenter.listener.handleRequestError("customer-diet-logs/");
            return;
         case 5:
            this.presenter.listener.handleRequestError("fetch-diet-category/");
            return;
         case 6:
            AppUiUtils.postErrorResponse(AppApplication.context, throwable.getLocalizedMessage(), this.presenter.contextClassName, true);
            return;
         case 7:
            this.presenter.listener.handleRequestError("add-master-meal-items/");
            return;
         case 8:
            this.presenter.listener.handleRequestError("add-master-meal-items/");
            return;
         case 9:
            // A cancelled scheduled-plan request is only logged, so cancelling it on purpose shows
            // no error; any other failure is both posted and logged.
            if (call.isCanceled()) {
               AppLogger.debug("Scheduled Diet Plan request was cancelled");
            } else {
               AppUiUtils.postErrorResponse(AppApplication.context, throwable.getLocalizedMessage(), this.presenter.contextClassName, true);
               AppLogger.debug(throwable.getLocalizedMessage());
            }
            // break and return end the method alike here, since nothing follows the switch.
            break;
         case 10:
            AppUiUtils.postErrorResponse(AppApplication.context, throwable.getLocalizedMessage(), this.presenter.contextClassName, true);
            return;
         case 11:
            if (call.isCanceled()) {
               AppLogger.debug("Diet Plan request was cancelled");
            } else {
               AppUiUtils.postErrorResponse(AppApplication.context, throwable.getLocalizedMessage(), this.presenter.contextClassName, true);
               AppLogger.debug(throwable.getLocalizedMessage());
            }
            break;
         case 12:
            AppUiUtils.postErrorResponse(AppApplication.context, throwable.getLocalizedMessage(), this.presenter.contextClassName, true);
            return;
         case 13:
            this.presenter.listener.handleRequestError("meal-units/");
            return;
         case 14:
            this.presenter.listener.handleRequestError("record-diet/");
            return;
         case 15:
            this.presenter.listener.handleRequestError("delete-record-diet/");
            return;
         case 16:
            this.presenter.listener.handleRequestError("add-calorie-budget/");
            return;
         case 17:
            // For the item listing, cancellation is likewise only logged, while other failures
            // report "diet-item-listing/".
            if (call.isCanceled()) {
               AppLogger.debug("Food Item List API Cancel");
            } else {
               this.presenter.listener.handleRequestError("diet-item-listing/");
               return;
            }
            break;
         // Any unlisted type, negative or above 17, is reported under "add-master-meal-items/",
         // like types 7 and 8.
         default:
            this.presenter.listener.handleRequestError("add-master-meal-items/");
            return;
      }

   }

   /**
    * Called for every HTTP response, including error statuses. If the body is null, as Retrofit
    * leaves it for unsuccessful responses, or is not a BaseResponseDO, or its status is null, the
    * cast or the equals call throws inside the try. The branch then takes its catch path, so each
    * type reports an error instead of crashing.
    */
   @Override
   public final void onResponse(Call call, Response response) {
      // Each branch returns from inside its try or catch, so no case falls through to the next.
      switch (this.requestType) {
         case 0:
            try {
               // Only the exact string "success" counts. Any other status passes the whole body,
               // tagged with contextClassName, to postResponseWithClassName. postErrorResponse is
               // used here only for exceptions.
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  // The token's Type travels with the unconverted data, so postArrayEvent receives
                  // both; type 0 converts nothing in this class.
                  Type dataType = (new DietDataTypeToken()).getType();
                  AppUiUtils.postArrayEvent(((BaseResponseDO) response.body()).getData(), dataType);
                  return;
               }

               AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), this.presenter.contextClassName, AppApplication.context, true);
               return;
            } catch (Exception e) {
               AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), this.presenter.contextClassName, true);
               return;
            }
         case 1:
            try {
               AppLogger.debug("Delete Food Item " + ((BaseResponseDO) response.body()).toString());
               // Success passes no payload on, since onMasterMealItemsDeleted takes no arguments.
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  BaseResponseDO parsedResponse = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                  this.presenter.listener.onMasterMealItemsDeleted();
                  return;
               }

               this.presenter.listener.handleRequestError("delete-master-meal-items/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("delete-master-meal-items/");
               return;
            }
         case 2:
            try {
               AppLogger.debug("add note Meal Info " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  BaseResponseDO parsedResponse = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                  this.presenter.listener.onMealInfoChanged();
                  return;
               }

               this.presenter.listener.handleRequestError("change-meal-info/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("change-meal-info/");
               return;
            }
         case 3:
            try {
               AppLogger.debug("Diet Plan Analysis " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  // Serialises the data field back to JSON and parses it into DietPlanAnalysisDO,
                  // turning whatever object getData returns into the typed model; a payload Gson
                  // cannot map throws and is reported for this endpoint. Traced: status "success"
                  // leads to showDietPlanAnalysis(model), and status "failed" leads to
                  // handleRequestError("customer-diet-plan-analysis/").
                  DietPlanAnalysisDO dietPlanAnalysisDO = (DietPlanAnalysisDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), DietPlanAnalysisDO.class);
                  this.presenter.listener.showDietPlanAnalysis(dietPlanAnalysisDO);
                  return;
               }

               this.presenter.listener.handleRequestError("customer-diet-plan-analysis/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("customer-diet-plan-analysis/");
               return;
            }
         case 4:
            try {
               AppLogger.debug("Diet Logs Date " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  DietLogDO dietLogDO = (DietLogDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), DietLogDO.class);
                  // Only the logs list reaches the view. A null data field makes Gson parse "null"
                  // into a null DietLogDO, so getLogs throws and the catch reports
                  // "customer-diet-logs/".
                  this.presenter.listener.showDietLogs(dietLogDO.getLogs());
                  return;
               }

               this.presenter.listener.handleRequestError("customer-diet-logs/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("customer-diet-logs/");
               return;
            }
         case 5:
            try {
               AppLogger.debug("Diet Plan Category " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  DietCategoryDO dietCategoryDO = (DietCategoryDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), DietCategoryDO.class);
                  this.presenter.listener.showDietCategory(dietCategoryDO);
                  return;
               }

               this.presenter.listener.handleRequestError("fetch-diet-category/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("fetch-diet-category/");
               return;
            }
         case 6:
            try {
               AppLogger.debug("Customer Diet days " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  // Passes the raw data with DietPlanDaysDO as the event type, with no conversion
                  // here, unlike the types that go to the listener.
                  AppUiUtils.postEventObject(DietPlanDaysDO.class, ((BaseResponseDO) response.body()).getData());
                  return;
               }

               AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), this.presenter.contextClassName, AppApplication.context, true);
               return;
            } catch (Exception e) {
               AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), this.presenter.contextClassName, true);
               return;
            }
         case 7:
            try {
               AppLogger.debug("Add Recipe " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  BaseResponseDO parsedResponse = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                  this.presenter.listener.onRecipeAdded();
                  return;
               }

               this.presenter.listener.handleRequestError("add-master-meal-items/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("add-master-meal-items/");
               return;
            }
         case 8:
            try {
               AppLogger.debug("Add Recipe " + ((BaseResponseDO) response.body()).toString());
               // Parses data into DietItemListDO and shows it the same way type 17 does, but both
               // failure paths report "add-master-meal-items/" instead of "diet-item-listing/".
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  DietItemListDO dietItemListDO = (DietItemListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), DietItemListDO.class);
                  this.presenter.listener.showDietItemList(dietItemListDO);
                  return;
               }

               this.presenter.listener.handleRequestError("add-master-meal-items/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("add-master-meal-items/");
               return;
            }
         case 9:
            try {
               // Logs only the data object rather than the whole body, as type 11 does.
               AppLogger.debug("Scheduled Diet Plan History " + ((BaseResponseDO) response.body()).getData());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  // Types 9, 10 and 11 post the same CustomerDietPlanDO event from the data; they
                  // differ only in log text and in how onFailure treats cancellation.
                  AppUiUtils.postEventObject(CustomerDietPlanDO.class, ((BaseResponseDO) response.body()).getData());
                  return;
               }

               AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), this.presenter.contextClassName, AppApplication.context, true);
               return;
            } catch (Exception e) {
               AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), this.presenter.contextClassName, true);
               return;
            }
         case 10:
            try {
               AppLogger.debug("Customer Diet Plan " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  AppUiUtils.postEventObject(CustomerDietPlanDO.class, ((BaseResponseDO) response.body()).getData());
                  return;
               }

               AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), this.presenter.contextClassName, AppApplication.context, true);
               return;
            } catch (Exception e) {
               AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), this.presenter.contextClassName, true);
               return;
            }
         case 11:
            try {
               AppLogger.debug("Customer Diet Plan History " + ((BaseResponseDO) response.body()).getData());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  AppUiUtils.postEventObject(CustomerDietPlanDO.class, ((BaseResponseDO) response.body()).getData());
                  return;
               }

               AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), this.presenter.contextClassName, AppApplication.context, true);
               return;
            } catch (Exception e) {
               AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), this.presenter.contextClassName, true);
               return;
            }
         case 12:
            try {
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  // Unlike types 6 and 9 to 11, the event carries the whole response body, not
                  // just its data.
                  AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                  return;
               }

               AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), this.presenter.contextClassName, AppApplication.context, true);
               return;
            } catch (Exception e) {
               AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), this.presenter.contextClassName, true);
               return;
            }
         case 13:
            try {
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  // The same JSON round trip used by the other listener types, producing the
                  // MealItemUnitsDO for showMealUnits.
                  MealItemUnitsDO mealItemUnitsDO = (MealItemUnitsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), MealItemUnitsDO.class);
                  this.presenter.listener.showMealUnits(mealItemUnitsDO);
                  return;
               }

               this.presenter.listener.handleRequestError("meal-units/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("meal-units/");
               return;
            }
         case 14:
            try {
               AppLogger.debug("Log MealItem " + ((BaseResponseDO) response.body()).toString());
               String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  RecordMealItemDO recordMealItemDO = (RecordMealItemDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), RecordMealItemDO.class);
                  // The item parsed from the response data goes to onMealItemRecorded; a null data
                  // field yields a null argument rather than an exception.
                  this.presenter.listener.onMealItemRecorded(recordMealItemDO);
                  return;
               }

               this.presenter.listener.handleRequestError("record-diet/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("record-diet/");
               return;
            }
         case 15:
            try {
               AppLogger.debug("Delete Log MealItem " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                  this.presenter.listener.onRecordDietDeleted();
                  return;
               }

               this.presenter.listener.handleRequestError("delete-record-diet/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("delete-record-diet/");
               return;
            }
         case 16:
            try {
               AppLogger.debug("Add Diet Goal Calories " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                  this.presenter.listener.onCalorieBudgetAdded();
                  return;
               }

               this.presenter.listener.handleRequestError("add-calorie-budget/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("add-calorie-budget/");
               return;
            }
         case 17:
            try {
               AppLogger.debug("Food Item List " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  DietItemListDO dietItemListDO = (DietItemListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), DietItemListDO.class);
                  // Types 17 and 8 both end in showDietItemList, so this call alone does not tell
                  // the view which request produced the list.
                  this.presenter.listener.showDietItemList(dietItemListDO);
                  return;
               }

               this.presenter.listener.handleRequestError("diet-item-listing/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("diet-item-listing/");
               return;
            }
         // Handled like type 7: success calls onRecipeAdded, and every failure reports
         // "add-master-meal-items/"; only the log label differs.
         default:
            try {
               AppLogger.debug("Add Food Item " + ((BaseResponseDO) response.body()).toString());
               if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                  Gson gson = new Gson();
                  BaseResponseDO parsedResponse = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                  this.presenter.listener.onRecipeAdded();
                  return;
               }

               this.presenter.listener.handleRequestError("add-master-meal-items/");
               return;
            } catch (Exception e) {
               this.presenter.listener.handleRequestError("add-master-meal-items/");
               return;
            }
      }
   }
}

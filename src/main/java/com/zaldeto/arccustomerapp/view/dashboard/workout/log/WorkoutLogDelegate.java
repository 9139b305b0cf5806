/*
 * Turns exercise log callbacks into work on the delegate activity. deleteRecord sends a delete
 * request through a fresh WorkoutPresenter. onSaveSetLog checks units and copies the set's values
 * into the activity's logValue fields, then opens a distance sheet, asks to start a workout, or
 * saves. onNoteOrImageAction reformats a date and opens a custom form. The diet listener methods
 * do nothing. Each working method assumes delegate is the activity type it casts to, so a call
 * made with a different delegate throws ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.DistanceSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.ViewClientCustomFormHistory;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.RecyclerClickCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.ydl.world88.R;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One shared class that serves the app's callback interfaces; kind selects the role and delegate
 * holds the object that role needs, so each method casts delegate to the one type it expects.
 */
public final class WorkoutLogDelegate implements RecyclerClickCallback, DietItemActionListener {
    public int kind;
    public final Object delegate;

    public static WorkoutLogDelegate instance;

    public WorkoutLogDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Requires delegate to be an ExerciseLogActivity; the wait indicator is shown right after the
     * delete request is issued.
     */
    public void deleteRecord(String workoutId) {
        ExerciseLogActivity activity = (ExerciseLogActivity) this.delegate;
        int flag = ExerciseLogActivity.FLAG_DEFAULT;
        WorkoutPresenter workoutPresenter = new WorkoutPresenter(activity, activity.getClass().getName());
        workoutPresenter.deleteSet(workoutId);
        AppUiUtils.showPleaseWait(activity);
    }

    public void onDietListLoaded(DietList dietList) {}

    public void onMealItemSelected(int position, int count, String value) {}

    public void onMealItemAction(String action, String foodItemId, String foodName, String recordDate, String quantity, String slot, String unit, String relationId, String viewOnly, String fatSecretFoodId, String fatSecretServingId, boolean isCustom, int adapterPosition, int neutralId) {
    }

    public void onSaveSetLog(Context context, String exerciseId, String isStop, String recordDate, String exerciseType, String objectiveText, String weight, String weightUnit, String reps, String duration, String durationUnit, String distance, String distanceUnit, String plannedSets, String sets, String plannedWeight, String calorie, String calorieUnit, String customVideoUrl, String recordId) {
        ExerciseLogActivity activity = (ExerciseLogActivity) this.delegate;
        // Unit checks depend on the set type code. Code 2 needs weightUnit, the activity's
        // distanceUnitValue, and a distanceUnit whenever a distance is given. Codes 6 and 7 need
        // weightUnit only, and other codes skip the checks. Any failure shows a message and
        // returns before any activity field is touched.
        if (activity.selectedSetTypeCode.equalsIgnoreCase("2")) {
            if (weightUnit.equalsIgnoreCase("")) {
                AppUiUtils.showMessage(activity, "Select valid time Unit");
                return;
            } else if (activity.distanceUnitValue.equalsIgnoreCase("")) {
                AppUiUtils.showMessage(activity, "Select valid distance Unit");
                return;
            } else if (!distance.equalsIgnoreCase("") && distanceUnit.equalsIgnoreCase("")) {
                AppUiUtils.showMessage(activity, "Select valid calorie Unit");
                AppUiUtils.showMessage(activity, "Select valid calorie Unit");
                return;
            }
        } else if ((activity.selectedSetTypeCode.equalsIgnoreCase("6") || activity.selectedSetTypeCode.equalsIgnoreCase("7")) && weightUnit.equalsIgnoreCase("")) {
            AppUiUtils.showColoredMessage(0, context.getResources().getColor(R.color.closeColor), activity, "Select valid time Unit");
            return;
        }
        // The values are copied before the branch below, so the activity holds the whole set
        // whichever path is taken.
        activity.logValueX = exerciseId;
        activity.logValueY = exerciseType;
        activity.logValueGroupC = recordDate;
        activity.logValueZ = weight;
        activity.logValueZ2 = activity.logValueZ2;
        activity.logValueT2 = objectiveText;
        activity.logValueU2 = weightUnit;
        activity.logValueV2 = reps;
        activity.logValueW2 = durationUnit;
        activity.logValueX2 = duration;
        activity.distanceUnit = distanceUnit;
        activity.logValueA2 = plannedSets;
        activity.logValueE2 = sets;
        activity.logValueF2 = plannedWeight;
        activity.logValueG2 = calorie;
        activity.logValueH2 = calorieUnit;
        activity.logValueI2 = customVideoUrl;
        activity.logValueJ2 = recordId;
        activity.logValueK2 = isStop;
        // Codes 10, 13, 17 and 18 prefill the distance sheet with reps and code 11 prefills it
        // with sets, through a static field set before the sheet is shown. These codes open the
        // sheet even without a check-in.
        if (activity.selectedSetTypeCode.equalsIgnoreCase("10") || activity.selectedSetTypeCode.equalsIgnoreCase("13") || activity.selectedSetTypeCode.equalsIgnoreCase("17") || activity.selectedSetTypeCode.equalsIgnoreCase("18")) {
            DistanceSheet.prefillDistance = reps;
            new DistanceSheet().show(activity.getSupportFragmentManager(), "");
        } else if (activity.selectedSetTypeCode.equalsIgnoreCase("11")) {
            DistanceSheet.prefillDistance = sets;
            new DistanceSheet().show(activity.getSupportFragmentManager(), "");
        } else if (activity.checkInId == null || activity.checkInId.equalsIgnoreCase("")) {
            AppUiUtils.showAlertDialog(
                    activity,
                    activity.getResources().getString(R.string.lbl_want_to_start_workout),
                    "Alert", "Yes", "No",
                    new WorkoutDialogListener(this, 4),
                    true, false);
        } else {
            activity.saveLog(isStop);
        }
    }

    public void onNoteOrImageAction(String formId, String recordDate, String formName, String action, String status, String submittedBy, int position, int viewType) {
        // Converts recordDate from dd/MM/yyyy to the yyyy-MM-dd form put in the intent; both
        // formatters use the default locale and time zone.
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = inputFormat.parse(recordDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        String formattedDate = outputFormat.format(date);
        // Requires delegate to be a ViewClientCustomFormHistory, which supplies the context and
        // starts the form screen with type CUSTOM_CLIENT_FORM, the form id and the action.
        Intent intent = new Intent((ViewClientCustomFormHistory) this.delegate, YDLFormActivity.class);
        intent.putExtra("formType", "CUSTOM_CLIENT_FORM");
        intent.putExtra("formId", formId);
        intent.putExtra("action", action);
        intent.putExtra("recordDate", formattedDate);
        ((ViewClientCustomFormHistory) this.delegate).startActivity(intent);
    }
}

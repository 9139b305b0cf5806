/*
 * Routes a View click to a handler chosen by an integer fixed at construction, so one listener
 * class serves several screens. Kinds 0 to 5 pass the click to the target's own onClick. Kind 6
 * sends an order change from a description bottom sheet through the order-history screen's
 * repository. Kind 7 logs a screen view. Kind 8 resets the measurement form's unit choices,
 * collects field values into a key map and submits them in one API call. The target must be of the
 * class its kind casts to, or the cast throws ClassCastException.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.view.View;
import android.widget.RadioButton;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DescriptionSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DescriptionSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenFragment;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.MeasurementFormCallback;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.SubmitResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.util.HashMap;
import java.util.Map;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch; a value outside 0 to 8 matches no case and there is no default,
     * so such a click does nothing.
     */
    public final int kind;
    /**
     * Receiver of the click, cast per kind; for example kind 7 needs a CustomScreenFragment and
     * kind 8 a MeasurementFormCallback.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once; counter is the index of the second measurement loop.
        int kind = this.kind;
        int counter = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((YdlStripeCourseActivity) target).onClick(view);
                return;
            case 1:
                ((YdlStripeEcommerceActivity) target).onClick(view);
                return;
            case 2:
                ((YdlStripeEcommerceSubscribeActivity) target).onClick(view);
                return;
            case 3:
                ((YdlStripeMakeAppointmentSlotPaidActivity) target).onClick(view);
                return;
            case 4:
                ((YdlStripeMembershipPaymentActivity) target).onClick(view);
                return;
            case 5:
                ((ChallengeListActivity) target).onClick(view);
                return;
            case 6:
                // both modes send the order update through the repository and then close the sheet
                DescriptionSheet descriptionSheet = (DescriptionSheet) target;
                System.out.println("DISPLAY DATE  : null");
                System.out.println("DISPLAY DAY  : null");
                // mode is static on DescriptionSheet, so it is shared by every sheet and read from
                // the class rather than from descriptionSheet; the comparison ignores case, so
                // "modify" also matches.
                if (DescriptionSheet.mode.equalsIgnoreCase("MODIFY")) {
                    // An empty description only sets an error on the input and leaves the sheet
                    // open; no request is sent.
                    if (ViewInflater.isEmpty(descriptionSheet.descriptionInput)) {
                        descriptionSheet.descriptionInput.setError("Enter valid Description");
                    } else {
                        DescriptionSheetListener descriptionSheetListener = descriptionSheet.listener;
                        String sheetMode = DescriptionSheet.mode;
                        String description = descriptionSheet.descriptionInput.getText().toString();
                        // The listener is cast to OrderHistoryListActivity, so a sheet whose
                        // listener is any other class throws ClassCastException here.
                        OrderHistoryListActivity orderHistoryListActivity = (OrderHistoryListActivity) descriptionSheetListener;
                        // getClass() on a null listener throws NullPointerException outside the
                        // try, so the click aborts before the loading view is shown.
                        orderHistoryListActivity.getClass();
                        try {
                            // The loading view is shown before the request; if anything in the try
                            // throws, the exception is only logged and the view is not hidden
                            // here.
                            AppUiUtils.setViewsVisible(orderHistoryListActivity.loadingView);
                            EcommerceRepository ecommerceRepository = new EcommerceRepository(orderHistoryListActivity);
                            ecommerceRepository.callback = orderHistoryListActivity;
                            // The screen's current filters are sent back with the typed
                            // description, the sheet mode and the current time in milliseconds as
                            // a string.
                            ecommerceRepository.skipOrder(orderHistoryListActivity.sortFilter, orderHistoryListActivity.categoryFilter, orderHistoryListActivity.productFilter, description, sheetMode, AppUiUtils.getCurrentTimeMillisString());
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                        // Runs whether the request was started or its setup threw.
                        descriptionSheet.dismiss();
                    }
                }
                // Checked separately, not as an else; a mode equal to neither MODIFY nor SKIP
                // reaches the final return with no effect.
                if (DescriptionSheet.mode.equalsIgnoreCase("SKIP")) {
                    OrderHistoryListActivity orderHistoryListActivity2 = (OrderHistoryListActivity) descriptionSheet.listener;
                    orderHistoryListActivity2.getClass();
                    try {
                        AppUiUtils.setViewsVisible(orderHistoryListActivity2.loadingView);
                        EcommerceRepository ecommerceRepository2 = new EcommerceRepository(orderHistoryListActivity2);
                        ecommerceRepository2.callback = orderHistoryListActivity2;
                        // SKIP sends an empty description and passes storeFilter in the slot where
                        // the MODIFY branch passes the mode.
                        ecommerceRepository2.skipOrder(orderHistoryListActivity2.sortFilter, orderHistoryListActivity2.categoryFilter, orderHistoryListActivity2.productFilter, "", orderHistoryListActivity2.storeFilter, AppUiUtils.getCurrentTimeMillisString());
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    descriptionSheet.dismiss();
                    return;
                }
                return;
            case 7:
                CustomScreenFragment customScreenFragment = (CustomScreenFragment) target;
                customScreenFragment.logScreenView();
                return;
            case 8:
                MeasurementFormCallback measurementFormCallback = (MeasurementFormCallback) target;
                NewMeasurementMainActivity activity = measurementFormCallback.activity;
                // The three radio groups are set to radioOne, feet and inches, and kilograms
                // before any field is read, so the form always submits with these choices.
                RadioButton radioButton = (RadioButton) activity.modeRadioGroup.findViewById(R.id.radioOne);
                radioButton.setChecked(true);
                ((RadioButton) activity.heightUnitGroup.findViewById(R.id.rbFeetInchesUnit)).setChecked(true);
                ((RadioButton) activity.weightUnitGroup.findViewById(R.id.rbWeightKgUnit)).setChecked(true);
                // collect the entered values, keyed by the field hint without its unit text
                for (int i = 0; i < activity.unusedListTwo.size(); i++) {
                    // unusedListOne must hold an input at every index of unusedListTwo, since both
                    // are read with i. Example: if heightUnit is cm, the hint "Waist in cm" loses
                    // " in " to become "Waistcm", then loses "cm" to become "Waist", the key
                    // looked up in unusedMapOne.
                    String replace = ((TextInputLayout) activity.unusedListTwo.get(i)).getHint().toString().replace(" in ", "").replace(NewMeasurementMainActivity.heightUnit, "").trim();
                    // A label not present in unusedMapOne is skipped, so its value never reaches
                    // the request.
                    if (activity.unusedMapOne.containsKey(replace)) {
                        if (((TextInputEditText) activity.unusedListOne.get(i)).getText() != null) {
                            HashMap values = activity.unusedMapTwo;
                            String key = (String) activity.unusedMapOne.get(replace);
                            values.put(key, ((TextInputEditText) activity.unusedListOne.get(i)).getText().toString());
                        } else {
                            // A null text is stored as an empty string so the key still exists in
                            // unusedMapTwo.
                            activity.unusedMapTwo.put((String) activity.unusedMapOne.get(replace), "");
                        }
                    }
                }
                // Pairs unusedListFour labels with unusedListThree inputs by the same index; here
                // the hint is only trimmed, not stripped of unit text. HashMap.put replaces, so a
                // key filled by both loops keeps this loop's value.
                while (counter < activity.unusedListFour.size()) {
                    String trim = ((TextInputLayout) activity.unusedListFour.get(counter)).getHint().toString().trim();
                    if (activity.unusedMapOne.containsKey(trim)) {
                        if (((TextInputEditText) activity.unusedListThree.get(counter)).getText() != null) {
                            HashMap values2 = activity.unusedMapTwo;
                            String key2 = (String) activity.unusedMapOne.get(trim);
                            values2.put(key2, ((TextInputEditText) activity.unusedListThree.get(counter)).getText().toString());
                        } else {
                            activity.unusedMapTwo.put((String) activity.unusedMapOne.get(trim), "");
                        }
                    }
                    counter++;
                }
                // Prints each collected pair to standard output; unusedMapTwo is not cleared in
                // this method, so entries from an earlier click stay unless overwritten.
                for (Map.Entry<String, String> entry : activity.unusedMapTwo.entrySet()) {
                    System.out.println("DATA  : " + String.valueOf(entry.getKey()) + " / " + String.valueOf(entry.getValue()));
                }
                // A key with no collected value is sent as an empty string, except the image and
                // extension fields, which fall back to the static encoded images on
                // NewMeasurementMainActivity. An empty measurement id is sent when measurementData
                // is null. Height, weight and note come straight from their inputs, not from the
                // map. The call is enqueued, and its response goes to a SubmitResponseCallback
                // wrapping measurementFormCallback rather than back to this method.
                activity.profileApi.getClientAddMeasurement(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", ""), "", activity.measurementData != null ? activity.measurementData.getMeasurementId() : "", activity.heightFeetInput.getText().toString(), activity.heightInchesInput.getText().toString(), activity.weightInput.getText().toString(), activity.unusedMapTwo.getOrDefault("HeartRate", ""), activity.unusedMapTwo.getOrDefault("BodyFat", ""), activity.unusedMapTwo.getOrDefault("BloodPressure", ""), activity.unusedMapTwo.getOrDefault("Bust", ""), activity.unusedMapTwo.getOrDefault("Chest", ""), activity.unusedMapTwo.getOrDefault("Waist", ""), activity.unusedMapTwo.getOrDefault("Hips", ""), activity.unusedMapTwo.getOrDefault("Midway", ""), activity.unusedMapTwo.getOrDefault("Thighs", ""), activity.unusedMapTwo.getOrDefault("Knees", ""), activity.unusedMapTwo.getOrDefault("Calves", ""), activity.unusedMapTwo.getOrDefault("UpperArm", ""), activity.unusedMapTwo.getOrDefault("Forearm", ""), activity.navBarTitle.getText().toString(), AppUiUtils.getCurrentTimeMillisString(), activity.unusedMapTwo.getOrDefault("Neck", ""), activity.unusedMapTwo.getOrDefault("Shoulder", ""), activity.unusedMapTwo.getOrDefault("Wrist", ""), activity.unusedMapTwo.getOrDefault("UpperAbdomen", ""), activity.unusedMapTwo.getOrDefault("LowerAbdomen", ""), activity.unusedMapTwo.getOrDefault("BMI", ""), activity.unusedMapTwo.getOrDefault("BMR", ""), activity.unusedMapTwo.getOrDefault("VisceralFat", ""), activity.unusedMapTwo.getOrDefault("SubCutaneousFat", ""), activity.unusedMapTwo.getOrDefault("BodyMetabolicAge", ""), activity.unusedMapTwo.getOrDefault("MuscleMass", ""), activity.unusedMapTwo.getOrDefault("CreatedBy", ""), activity.unusedMapTwo.getOrDefault("MeasureUnit", ""), activity.unusedMapTwo.getOrDefault("WeeklyImage", NewMeasurementMainActivity.imageOneBase64), activity.unusedMapTwo.getOrDefault("Extension", NewMeasurementMainActivity.imageOneExtension), activity.noteInput.getText().toString(), activity.unusedMapTwo.getOrDefault("1KPR", ""), activity.unusedMapTwo.getOrDefault("3KPR", ""), activity.unusedMapTwo.getOrDefault("5KPR", ""), activity.unusedMapTwo.getOrDefault("10KPR", ""), activity.unusedMapTwo.getOrDefault("ImageTwo", NewMeasurementMainActivity.imageTwoBase64), activity.unusedMapTwo.getOrDefault("ImageTwoExtension", NewMeasurementMainActivity.imageTwoExtension), activity.unusedMapTwo.getOrDefault("ImageThree", NewMeasurementMainActivity.imageThreeBase64), activity.unusedMapTwo.getOrDefault("ImageThreeExtension", NewMeasurementMainActivity.imageThreeExtension), activity.unusedMapTwo.getOrDefault("ExcessWeight", ""), activity.unusedMapTwo.getOrDefault("UpperMeasurement", ""), activity.unusedMapTwo.getOrDefault("MiddleMeasurement", ""), activity.unusedMapTwo.getOrDefault("LowerMeasurement", ""), activity.unusedMapTwo.getOrDefault("WeightLoss", ""), activity.unusedMapTwo.getOrDefault("CmsLoss", ""), activity.unusedMapTwo.getOrDefault("AnkleLeft", ""), activity.unusedMapTwo.getOrDefault("AnkleRight", ""), activity.unusedMapTwo.getOrDefault("ThighLeft", ""), activity.unusedMapTwo.getOrDefault("ThighRight", ""), activity.unusedMapTwo.getOrDefault("KneeLeft", ""), activity.unusedMapTwo.getOrDefault("KneeRight", ""), activity.unusedMapTwo.getOrDefault("CalfLeft", ""), activity.unusedMapTwo.getOrDefault("CalfRight", ""), activity.unusedMapTwo.getOrDefault("WristLeft", ""), activity.unusedMapTwo.getOrDefault("WristRight", ""), activity.unusedMapTwo.getOrDefault("FBS", ""), activity.unusedMapTwo.getOrDefault("PPBS1", ""), activity.unusedMapTwo.getOrDefault("PPBS2", ""), activity.unusedMapTwo.getOrDefault("PPBS3", ""), activity.unusedMapTwo.getOrDefault("RBS1", ""), activity.unusedMapTwo.getOrDefault("RBS2", ""), NewMeasurementMainActivity.taskId, NewMeasurementMainActivity.challengeId, activity.unusedMapTwo.getOrDefault("FOOD_PPBS1", ""), activity.unusedMapTwo.getOrDefault("FOOD_PPBS2", ""), activity.unusedMapTwo.getOrDefault("FOOD_PPBS3", "")).enqueue(new SubmitResponseCallback(measurementFormCallback));
                return;
            // Kinds 9 to 15 were ExoPlayer, Material and Guava internals that no caller of the app builds;
            // they are dropped (they can't compile against the served libraries).
        }
    }
}

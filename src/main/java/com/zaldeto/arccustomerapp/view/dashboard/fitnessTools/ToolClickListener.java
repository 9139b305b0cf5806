/*
 * Handles the clicks on the fitness-tool screen. Each listener instance carries an integer action
 * fixed at construction, and onClick switches on it to toggle unit fields, pick a gender, open
 * other screens, save a result or run the selected calculation. A calculation reads the current
 * input fields of ToolActivity and picks the inch or centimetre field by whichever one is visible.
 * It writes its output as strings into activity.entries, then fills the result views from those
 * entries. All state lives on the shared activity, so unit and gender toggles only affect a
 * calculation run after them, and save-to-logs reads whatever entries the last calculation left
 * behind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;

import java.util.ArrayList;

/**
 * One instance is built per clickable view. The same class serves both input toggles and result
 * actions, so the meaning of a click depends only on the action number passed in.
 */
public final class ToolClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Numbers 0–15 have their own cases, and any other value falls
     * through to the default neck-centimetre toggle.
     */
    public final int action;
    /**
     * Shared screen whose fields are read as inputs and whose entries, gender and views are
     * written as outputs.
     */
    public final ToolActivity activity;

    /**
     * No range check is done here; an action outside 0–15 silently behaves like the default case.
     */
    public ToolClickListener(ToolActivity toolActivity, int action) {
        this.action = action;
        activity = toolActivity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Neck unit toggle back to inches. The body-fat calculation later chooses inches
                // or centimetres purely by which neck field is visible.
                AppUiUtils.hideViews(activity.neckCmField);
                AppUiUtils.showViews(activity.neckField);
                break;
            case 1:
                try {
                    // Hides the soft keyboard before the activity-level sheet opens. A failure is
                    // only logged, and the sheet is still shown.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // The tag identifies this sheet in the activity's fragment manager.
                ActivityLevelBottomSheet.newInstance().show(activity.getSupportFragmentManager(), "DAYS_SHEET");
                break;
            case 2:
                // Ideal-weight text used in the BMI advice messages. It is filled from the first
                // element returned by calculateIdealWeight.
                String target = "";
                if (activity.toolType == 1) {
                    if (!activity.validateInputs()) {
                        // Failed validation leaves an empty list, which the check after the tool
                        // branches turns into an early return with no result shown.
                        activity.entries = new ArrayList<>();
                    } else {
                        double heightInMeters = 0;
                        if (activity.heightField.getVisibility() == View.VISIBLE) {
                            // Height is taken in inches: the inches from heightField plus the
                            // separate inches field. The centimetre path converts to inches
                            // instead, so both paths feed the same 0.0254 metres-per-inch scaling
                            // below.
                            heightInMeters = activity.heightField.getInches() + activity.heightInchesField.getDoubleValue();
                        } else {
                            heightInMeters = activity.heightCmField.getCmToInches();
                        }
                        double height = heightInMeters * 0.0254;
                        double weight = activity.weightField.getDoubleValue();
                        // Standard BMI, kilograms over metres squared. Example: 70 kg at 70 inches
                        // gives height 1.778 m, squared 3.161, so BMI is about 22.14.
                        double bmi = weight / (height * height);
                        // Rounds to two decimals before classification. Because of this, no value
                        // can fall strictly between 24.99 and 25 or between 29.99 and 30, so the
                        // range tests below leave no gaps.
                        double roundBMI = Math.round(bmi * 100.0) / 100.0;
                        activity.entries = new ArrayList<>();
                        activity.entries.add("" + activity.decimalFormat.format(roundBMI));
                        // Only the first element is used, as the target weight string embedded in
                        // the advice text.
                        ArrayList bmiValue = activity.calculateIdealWeight();
                        if (bmiValue.size() > 0) {
                            target = (String) bmiValue.get(0);
                        }
                        // Classification order is under 18.5, then 18.5–24.99, then 25–29.99, then
                        // 30–35, and everything above 35 lands in the final severe branch.
                        // Example: 22.14 gives "Normal" with no advice line, so entries holds two
                        // items.
                        if (roundBMI < 18.5) {
                            activity.entries.add("Underweight");
                            double difference = Double.parseDouble(target) - activity.weightField.getDoubleValue();
                            // The gain advice is added only when the target is not below the
                            // current weight. Otherwise an underweight result has just two entries
                            // and no tip card.
                            if (!(difference < 0)) {
                                activity.entries.add("Your ideal weight should be "+target+". You need to gain " + activity.decimalFormat.format(difference) + " Kgs to become healthy");
                            }
                        } else {
                            if (roundBMI >= 18.5 && roundBMI <= 24.99) {
                                activity.entries.add("Normal");
                            } else {
                                if (roundBMI >= 25 && roundBMI <= 29.99) {
                                    activity.entries.add("Over weight");
                                    double difference = activity.weightField.getDoubleValue() - Double.parseDouble(target);
                                    activity.entries.add("Your ideal weight should be "+target+". You need to lose " + activity.decimalFormat.format(difference) + " Kgs to become healthy");
                                } else {
                                    if (roundBMI >= 30 && roundBMI <= 35) {
                                        activity.entries.add("Obesity");
                                        double difference = activity.weightField.getDoubleValue() - Double.parseDouble(target);
                                        activity.entries.add("Your ideal weight should be "+target+". You need to lose " + activity.decimalFormat.format(difference) + " Kgs to become healthy");
                                    } else {
                                        activity.entries.add("Severe Obesity");
                                        double difference = activity.weightField.getDoubleValue() - Double.parseDouble(target);
                                        activity.entries.add("Your ideal weight should be "+target+". You need to lose " + activity.decimalFormat.format(difference) + " Kgs to become healthy");
                                    }
                                }
                            }
                        }
                    }
                } else if (activity.toolType == 2) {
                    // This tool takes its whole result list from calculateCalories, with no
                    // validateInputs call in this listener.
                    activity.entries = activity.calculateCalories();
                } else if (activity.toolType == 3) {
                    if (!activity.validateInputs()) {
                        activity.entries = new ArrayList<>();
                    } else {
                        ArrayList<String> bmr = activity.calculateCalories();
                        // The first string from calculateCalories is parsed as the base calorie
                        // figure. Example: 1600 with an activity factor of 1.55 gives 2480
                        // Kcal/day.
                        double total_calories = Double.parseDouble(bmr.get(0));
                        double total_activity = activity.activityField.getDoubleValue();
                        activity.entries = new ArrayList<>();
                        activity.entries.add("" + activity.decimalFormat.format(total_calories * total_activity));
                        activity.entries.add("Kcal/day");
                    }
                } else if (activity.toolType == 4) {
                    // The ideal-weight result list is shown as returned, and its first element
                    // becomes the displayed number.
                    activity.entries = activity.calculateIdealWeight();
                } else if (activity.toolType == 5) {
                    if (!activity.validateInputs()) {
                        activity.entries = new ArrayList<>();
                    } else {
                        double heightInMeters = 0;
                        if (activity.heightField.getVisibility() == View.VISIBLE) {
                            double height = activity.heightField.getInches();
                            // Despite the variable name, this value is in centimetres: inches
                            // times 2.54. Example: 70 inches gives 177.8.
                            heightInMeters = (height + activity.heightInchesField.getDoubleValue())*2.54;
                        } else {
                            heightInMeters = activity.heightCmField.getDoubleValue();
                        }
                        double waistValue = 0;
                        if (activity.waistField.getVisibility() == View.VISIBLE) {
                            // Waist and neck are brought to centimetres the same way, so the
                            // logarithms below always see centimetre values.
                            waistValue = activity.waistField.getDoubleValue()*2.54;
                        } else {
                            waistValue = activity.waistCmField.getDoubleValue();
                        }
                        double neckValue = 0;
                        if (activity.neckField.getVisibility() == View.VISIBLE) {
                            neckValue = activity.neckField.getDoubleValue()*2.54;
                        } else {
                            neckValue = activity.neckCmField.getDoubleValue();
                        }
                        AppLogger.debug("Waist Calculation " + waistValue + "--" + neckValue);
                        double weight = activity.weightField.getDoubleValue();
                        // Hip is read as entered, without unit conversion, and is used only in the
                        // female formula.
                        double hip = activity.hipField.getDoubleValue();
                        double bmiValue = 0;
                        if (activity.gender.equals("male")) {
                            // Male body-fat percentage from log10 of waist minus neck and log10 of
                            // height. Example: waist 85, neck 38, height 178 cm give a denominator
                            // of about 1.0612, so 495/1.0612 − 450 is about 16.4.
                            bmiValue = 495.0 / (1.0324 - 0.19077 * Math.log10(waistValue - neckValue) + 0.15456 * Math.log10(heightInMeters)) - 450;
                        } else {
                            // The female variant adds hip to the waist before subtracting neck. A
                            // non-positive argument to log10 yields NaN or an infinite term, which
                            // the display step turns into "0%".
                            bmiValue = 495.0 / (1.29579 - 0.35004 * Math.log10(waistValue + hip - neckValue) + 0.22100 * Math.log10(heightInMeters)) - 450;
                        }
                        AppLogger.debug("Body Fat " + bmiValue+"--"+waistValue + "--" + neckValue+"--"+Math.log10(waistValue - neckValue)+"--"+Math.log10(heightInMeters)+"--"+heightInMeters);
                        AppLogger.debug("Body Fat1 " + activity.heightField.getInches()+"--"+activity.heightInchesField.getDoubleValue()+"--"+(activity.heightField.getInches()+activity.heightInchesField.getDoubleValue()));
                        activity.entries = new ArrayList<>();
                        activity.entries.add("" + activity.decimalFormat.format(bmiValue));
                    }
                } else if (activity.toolType == 6) {
                    if (!activity.validateInputs()) {
                        activity.entries = new ArrayList<>();
                    } else {
                        double heightInches = 0, heightInMeters = 0;
                        if (activity.heightField.getVisibility() == View.VISIBLE) {
                            double height = activity.heightField.getInches();
                            heightInches = height + activity.heightInchesField.getDoubleValue();
                            heightInMeters = heightInches*2.54;
                        } else {
                            // Centimetre input is used directly, so the formulas below always
                            // receive height in centimetres.
                            heightInMeters = activity.heightCmField.getDoubleValue();
                        }
                        double weight = activity.weightField.getDoubleValue();
                        double lbm = 0;
                        double height = 0;
                        if (activity.gender.equals("male")) {
                            height = heightInMeters;
                            // Lean body mass in kilograms from weight and height in cm. Example: a
                            // male at 80 kg and 180 cm gives 32.56 + 48.06 − 19.2 = 61.42.
                            lbm = 0.407 * weight + 0.267 * height - 19.2;
                        } else {
                            height = heightInMeters;
                            lbm = 0.252 * weight + 0.473 * height - 48.3;
                        }
                        AppLogger.debug("Height " +height+"--"+heightInches);
                        AppLogger.debug("Lean Body Mass "+lbm);
                        activity.entries = new ArrayList<>();
                        activity.entries.add("" + activity.decimalFormat.format(lbm));
                    }
                } else if (activity.toolType == 7) {//Resting Metabolic Rate
                    if (!activity.validateInputs()) {
                        activity.entries = new ArrayList<>();
                    } else {
                        double heightInches = 0, heightInMeters = 0;
                        if (activity.heightField.getVisibility() == View.VISIBLE) {
                            double height = activity.heightField.getInches();
                            heightInches = height + activity.heightInchesField.getDoubleValue();
                            heightInMeters = heightInches * 2.54;
                        } else {
                            heightInMeters = activity.heightCmField.getDoubleValue();
                        }
                        double weight = activity.weightField.getDoubleValue();
                        double age = activity.ageField.getDoubleValue();
                        double rmr = 0;
                        double height = 0;
                        if (activity.gender.equals("male")) {
                            height = heightInMeters;
                            // Resting rate from weight, height in cm and age, with separate
                            // coefficient sets by gender. Example: a male at 80 kg, 180 cm, age 30
                            // gives about 1853.6 Kcal/day.
                            rmr = 88.362 + (13.397 * weight) + (4.799 * height) - (5.677 * age);
                        } else {
                            height = heightInMeters;
                            rmr = 447.593 + (9.247 * weight) + (3.098 * height) - (4.330 * age);
                        }
                        AppLogger.debug("Height " + height + "--" + heightInches);
                        AppLogger.debug("Resting Metabolic Rate " + rmr);
                        activity.entries = new ArrayList<>();
                        activity.entries.add("" + activity.decimalFormat.format(rmr));
                        activity.entries.add("Kcal/day");
                    }
                } else if (activity.toolType == 8) {//TDEE
                    if (!activity.validateInputs()) {
                        activity.entries = new ArrayList<>();
                    } else {
                        double heightInches = 0, heightInMeters = 0;
                        if (activity.heightField.getVisibility() == View.VISIBLE) {
                            double height = activity.heightField.getInches();
                            heightInches = height + activity.heightInchesField.getDoubleValue();
                            heightInMeters = heightInches * 2.54;
                        } else {
                            heightInMeters = activity.heightCmField.getDoubleValue();
                        }
                        double weight = activity.weightField.getDoubleValue();
                        double age = activity.ageField.getDoubleValue();
                        double bmi = activity.bodyFatField.getDoubleValue();
                        double rmr = 0;
                        // Lean mass from body-fat percent. Example: 80 kg at 20% gives 64 kg. Only
                        // weight, body fat and the activity factor enter this result, although
                        // height and age are read.
                        double lbm = ((100.0 - bmi) * weight) / 100.0;
                        AppLogger.debug("Data LBM " + lbm);
                        // Example: 64 kg lean mass gives 370 + 1382.4 = 1752.4.
                        rmr = 370 + 21.6 * lbm;
                        AppLogger.debug("Data BMR " + rmr);
                        // Stored on the activity, not just in entries, because the BMR display
                        // reads dailyCalories for its TDEE card.
                        activity.dailyCalories = rmr * activity.activityFactor;
                        AppLogger.debug("Data TDEE " + activity.dailyCalories);
                        activity.entries = new ArrayList<>();
                        activity.entries.add("" + activity.decimalFormat.format(activity.dailyCalories));
                        // An empty second entry keeps the list at two items, so the TDEE display
                        // can set the unit view from index 1 and leave it blank.
                        activity.entries.add("");
                    }
                } else {
                    // An unknown tool type alerts, then continues to the display code with
                    // whatever entries already exist. None of the display branches match it, but
                    // the result layout is still shown.
                    AppUiUtils.showAlert(activity, "Page not found", "Alert");
                }
                // An unknown tool type goes on after the alert; a known one stops on an empty result
                if (activity.toolType >= 1 && activity.toolType <= 8 && activity.entries.size() == 0){
                    return;
                }
                // The BMR display needs at least two entries: the value and its unit. A third
                // entry becomes tip text.
                if (activity.toolType == 2) {// BMR
                    activity.resultHeader.setText("Your BMR Score is");
                    activity.resultText.setText(activity.entries.get(0));
                    activity.bmrResultText.setText(activity.entries.get(0));
                    activity.resultUnit.setText(activity.entries.get(1));
                    activity.bmrResultUnit.setText(activity.entries.get(1));
                    if (activity.entries.size() > 2) {
                        activity.resultTipDescription.setText(activity.entries.get(2));
                        AppUiUtils.showViews(activity.resultTipCard);
                        // Tapping the tip opens the calorie-intake tool through action 9.
                        activity.resultTipCard.setOnClickListener(new ToolClickListener(activity, 9));
                    }
                    // When the application's package name matches this fixed value, the plain
                    // result views are swapped for the BMR and TDEE cards. The TDEE card shows
                    // dailyCalories, which this file writes only in the TDEE branch.
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.partnerclub")) {
                        AppUiUtils.hideViews(activity.resultIcon, activity.resultHeader, activity.resultText, activity.resultUnit);
                        AppUiUtils.showViews(activity.tdeeResultCard, activity.bmrResultCard);
                        activity.tdeeResultText.setText(String.valueOf(activity.decimalFormat.format(activity.dailyCalories)));
                        activity.tdeeResultUnit.setText("KCal/day");
                    } else {
                        AppUiUtils.showViews(activity.resultIcon, activity.resultHeader, activity.resultText, activity.resultUnit);
                        AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    }
                } else if (activity.toolType == 1) {// BMI
                    activity.resultHeader.setText("Your BMI Score is");
                    activity.resultText.setText(activity.entries.get(0));
                    // For BMI the second entry is the category text, such as "Normal", shown in
                    // the BMI unit view.
                    activity.bmiResultUnit.setText(activity.entries.get(1));
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    if (activity.entries.size() > 2) {
                        activity.resultTipDescription.setText(activity.entries.get(2));
                        AppUiUtils.showViews(activity.resultTipCard);
                        // With advice text present, the history link and label are hidden. Action
                        // 3 brings the label back when the form is reopened.
                        AppUiUtils.hideViews(activity.viewHistoryLayout, activity.viewHistoryLabel);
                    }
                } else if (activity.toolType == 4) {// ideal weight
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    activity.resultHeader.setText("Your ideal body weight is");
                    activity.resultText.setText(activity.entries.get(0));
                    activity.resultUnit.setText("Kgs");
                } else if (activity.toolType == 3) {// calorie intake
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    activity.resultHeader.setText("Your recommended daily calorie intake is");
                    activity.resultText.setText(activity.entries.get(0));
                    activity.resultUnit.setText(activity.entries.get(1));
                } else if (activity.toolType == 5) {// body fat
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    activity.resultHeader.setText("Your body fat is");
                    // A formula that went NaN is shown as "0%". The check compares
                    // case-insensitively against the formatted text.
                    if (activity.entries.get(0) == null || activity.entries.get(0).toUpperCase().equalsIgnoreCase("NAN")){
                        activity.resultText.setText("0%");
                    } else {
                        // Negative body-fat values, such as the −450 produced when waist does not
                        // exceed neck, are also shown as "0%".
                        if (Double.parseDouble(activity.entries.get(0)) > 0) {
                            activity.resultText.setText(activity.entries.get(0) + "%");
                        } else {
                            activity.resultText.setText("0%");
                        }
                    }
                    activity.resultUnit.setText("");
                } else if (activity.toolType == 6) {// lean body mass
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    activity.resultHeader.setText("Your Lean Body Mass is");
                    activity.resultText.setText(activity.entries.get(0));
                    activity.resultUnit.setText("");
                } else if (activity.toolType == 7) {// resting metabolic rate
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    activity.resultHeader.setText("Resting Metabolic Rate is");
                    activity.resultText.setText(activity.entries.get(0));
                    activity.resultUnit.setText(activity.entries.get(1));
                } else if (activity.toolType == 8) {// TDEE
                    AppUiUtils.hideViews(activity.tdeeResultCard, activity.bmrResultCard);
                    activity.resultHeader.setText("TDEE is");
                    activity.resultText.setText(activity.entries.get(0));
                    activity.resultUnit.setText(activity.entries.get(1));
                }
                // Every successful calculation swaps the input form for the result panel and the
                // sponsored feed area.
                AppUiUtils.hideViews(activity.addNewLayout);
                AppUiUtils.showViews(activity.resultLayout, activity.sponsoredFeedLayout);
                // Feeds are requested only when none are loaded yet, so repeated calculations do
                // not refetch. The loader stays up until that request's handling dismisses it.
                if (activity.sponsoredFeed.size() == 0) {
                    new HomeRepository(activity.getClass().getName()).loadSponsoredFeeds("FitnessTools");
                    AppUiUtils.showLoader(activity);
                }
                // The keyboard is hidden last, after the result views are visible.
                AppUiUtils.hideKeyboard(activity, activity.mainContainer);
                break;
            case 3:
                // Returns from the result panel to the input form. Only BMI also restores the
                // history label and save button.
                AppUiUtils.hideViews(activity.resultLayout, activity.resultTipCard, activity.sponsoredFeedLayout);
                AppUiUtils.showViews(activity.addNewLayout);
                if (activity.toolType == 1) {
                    AppUiUtils.showViews(activity.viewHistoryLabel, activity.saveToLogsButton);
                }
                break;
            case 4:
                // Opens the trainers list on top of this screen without finishing it.
                activity.startActivity(new Intent(activity, TrainersListActivity.class));
                break;
            case 5://History
                // Actions 5 and 6 build the same history intent, and only BMI adds the "bmi"
                // screen type extra.
                activity.historyIntent = new Intent(activity, WeightListsActivity.class);
                if (activity.toolType == 1) {
                    activity.historyIntent.putExtra("screenType", "bmi");
                }
                activity.startActivity(activity.historyIntent);
                break;
            case 6:
                activity.historyIntent = new Intent(activity, WeightListsActivity.class);
                if (activity.toolType == 1) {
                    activity.historyIntent.putExtra("screenType", "bmi");
                }
                activity.startActivity(activity.historyIntent);
                break;
            case 7: //Save to logs
                // Saves the first entry of the last calculation, so a result must already exist.
                // Each tool puts its value in a different argument slot: BMR sixth, BMI fifth,
                // body fat fourth, with the current time as the timestamp.
                if (activity.toolType == 2) {
                    HomeRepository homeRepository = new HomeRepository(activity);
                    homeRepository.addWeightRecord("", "", AppUiUtils.getCurrentTimeMillisString(), "", "", activity.entries.get(0));
                    AppUiUtils.showLoader(activity);
                } else if (activity.toolType == 1) {
                    HomeRepository homeRepository = new HomeRepository(activity);
                    homeRepository.addWeightRecord("", "", AppUiUtils.getCurrentTimeMillisString(), "", activity.entries.get(0), "");
                    AppUiUtils.showLoader(activity);
                } else if (activity.toolType == 5) {
                    HomeRepository homeRepository = new HomeRepository(activity);
                    homeRepository.addWeightRecord("", "", AppUiUtils.getCurrentTimeMillisString(), activity.entries.get(0), "", "");
                    AppUiUtils.showLoader(activity);
                } else if (activity.toolType == 3 || activity.toolType == 4 || activity.toolType == 6
                        || activity.toolType == 7 || activity.toolType == 8) {
                    // These results are not saved to the logs
                } else {
                    // Only tool types outside 1–8 reach this alert; the other unsaved types do
                    // nothing.
                    AppUiUtils.showAlert(activity, "Page not found", "Alert");
                }
                break;
            case 8:
                // Closes the tool screen.
                activity.finish();
                break;
            case 9:
                // Starts a fresh tool screen preset to calorie intake, the target of the BMR tip
                // card.
                Intent intent2 = new Intent(activity, ToolActivity.class);
                intent2.putExtra("TOOL_TYPE", 3);
                activity.startActivity(intent2);
                break;
            case 10:
                // The gender string chosen here is compared to "male" by the formulas. Anything
                // else, including the "female" set by action 11, uses the female coefficients.
                activity.gender = "male";
                activity.maleCard.setCardElevation(8);
                activity.femaleCard.setCardElevation(0);
                AppUiUtils.showViews(activity.maleTick);
                AppUiUtils.hideViews(activity.femaleTick);
                // Only the body-fat tool uses hip, and only for females, so the hip field is
                // hidden for males and shown for females.
                if (activity.toolType == 5) {
                    AppUiUtils.hideViews(activity.hipField);
                }
                break;
            case 11:
                activity.gender = "female";
                activity.femaleCard.setCardElevation(8);
                activity.maleCard.setCardElevation(0);
                AppUiUtils.hideViews(activity.maleTick);
                AppUiUtils.showViews(activity.femaleTick);
                if (activity.toolType == 5) {
                    AppUiUtils.showViews(activity.hipField);
                }
                break;
            case 12:
                // Height unit toggles. Calculations pick centimetres or inches purely from which
                // of these two views is visible.
                AppUiUtils.showViews(activity.heightCmField);
                AppUiUtils.hideViews(activity.heightField);

                break;
            case 13:
                AppUiUtils.hideViews(activity.heightCmField);
                AppUiUtils.showViews(activity.heightField);
                break;
            case 14:
                // Waist unit toggles, read the same way by the body-fat calculation.
                AppUiUtils.showViews(activity.waistCmField);
                AppUiUtils.hideViews(activity.waistField);
                break;
            case 15:
                AppUiUtils.hideViews(activity.waistCmField);
                AppUiUtils.showViews(activity.waistField);
                break;
            default:
                // Any action not listed, including neck-centimetre clicks, lands here and shows
                // the centimetre neck field.
                AppUiUtils.showViews(activity.neckCmField);
                AppUiUtils.hideViews(activity.neckField);
                break;
        }
    }
}

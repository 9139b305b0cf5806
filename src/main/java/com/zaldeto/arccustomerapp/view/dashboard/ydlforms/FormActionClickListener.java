/*
 * Handles a form screen button: action 0 closes the activity and any other action submits the
 * form. Submitting first validates the activity's data. It then serializes activity.answers to
 * JSON with Gson and passes that JSON to a new YDLFormsViewModel, together with the form type,
 * today's date, the current time in milliseconds, the challenge id and the task id. Finally it
 * shows a wait indicator.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.google.gson.Gson;

import java.util.Date;

public final class FormActionClickListener implements View.OnClickListener {

    public final int action;
    public final YDLFormActivity activity;

    public FormActionClickListener(YDLFormActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only 0 is special; every other value, e.g. 1, takes the submit path.
        switch (action) {

            case 0:
                activity.finish();
                break;

            default:

                    System.out.println("INSIDE SUBMIT BUTON");
                try{
                    System.out.println("INSIDE TRY");

                    if(activity.form==null){
                        System.out.println("DATA OBJECT IS NULL");
                    }else{
                        // When the form is null or validation fails, nothing is sent and the
                        // activity stays open.
                        if(YDLFormActivity.validateData(activity)) {
                            System.out.println("INSIDE VALIDATE DATA FUNCTION");
                            //Create jsondata from user selectd answers
                            String c_FormData = new Gson().toJson(activity.answers);
                            YDLFormsViewModel ydlFormsViewModel = new YDLFormsViewModel(activity);
                            ydlFormsViewModel.view = activity;
                            // Only the day part goes here; the time is sent separately as a
                            // millisecond string.
                            String dateStr = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                            ydlFormsViewModel.submitCustomForm(c_FormData, activity.formType, dateStr, AppUiUtils.getCurrentTimeMillisString(), activity.challengeId, activity.taskId);
                            AppUiUtils.showPleaseWait(activity);
                        }else{
                            System.out.println("INSIDE VALIDATE DATA FUNCTION FAIL");
                        }
                    }

                }catch(Exception ex){
                    // Any exception from validation, serialization or submission is printed and
                    // goes no further, so the click then has no other effect.
                    System.out.println("INSIDE EXCEPTIONS : "+ex.toString());
                    ex.getLocalizedMessage();
                }
                break;


        }

    }

}

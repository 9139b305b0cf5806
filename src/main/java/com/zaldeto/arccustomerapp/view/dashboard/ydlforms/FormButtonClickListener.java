/*
 * Handles the two buttons of the session feedback form: action 0 closes the activity, and any
 * other action validates the loaded form and, if it passes, sends it to the server. Validation
 * walks the activity's form, builds one answer per field and stores the list on the activity. A
 * valid answer object is serialized with Gson and submitted through the view model's form service,
 * whose callback is handed the view model; the wait dialog is shown right after the request is
 * queued.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;

import com.zaldeto.arccustomerapp.model.ydlforms.SessionAnswerDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.CustomFormCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class FormButtonClickListener implements View.OnClickListener {
    public final SessionFeedbackCustomFormActivity activity;
    public final int action;



    public FormButtonClickListener(SessionFeedbackCustomFormActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: activity.finish();
                    break;
            default: AppUiUtils.hideKeyboard(activity, activity.mainContainer);
                    boolean isValid = true;
                    // With no loaded form nothing is validated or sent, and the click only hides
                    // the keyboard.
                    if (activity.sessionForm != null) {
                        activity.answer = new SessionFeedbackAnswerBaseDO();
                        ArrayList<SessionAnswerDO> answerDOS = new ArrayList<SessionAnswerDO>();
                        for (int j = 0; j < activity.sessionForm.getFormData().size(); j++) {
                            SessionFeedbackFormDO.FormDataDO formDataDO = activity.sessionForm.getFormData().get(j);

                            // Null ids and values become empty strings, so Gson, which leaves out
                            // null fields by default, still writes both keys.
                            SessionAnswerDO answerDO = new SessionAnswerDO((formDataDO.getInputId() != null? formDataDO.getInputId(): ""), formDataDO.getValue() != null ? formDataDO.getValue() : "", "");

                            // isValid is set again for each field, so the loop stops at the first
                            // required field whose value is null or empty. For fields [required
                            // "x", optional "", required ""] the first two answers are kept, the
                            // third shows the toast and nothing is sent.
                            if (formDataDO.getRequired().equals("1") && (formDataDO.getValue() == null || formDataDO.getValue().equals(""))) {
                                isValid = false;
                            } else {
                                isValid = true;
                            }
                            if (!isValid) {
                                AppUiUtils.showErrorToast(activity, "Please fill all required details");
                                break;
                            }
                            answerDOS.add(answerDO);
                        }
                        // The answer list is stored even when validation failed, holding only the
                        // fields before the one that stopped the loop.
                        activity.answer.setAnswers(answerDOS);

                        if (isValid) {
                            Gson gson = new Gson();
                            String sessionFeedbackForm = gson.toJson(activity.answer);
                            YDLFormsViewModel viewModel = new YDLFormsViewModel(activity);
                            viewModel.view = activity;
                            // The user id comes from preferences and falls back to "0" when none
                            // is stored.
                            YDLFormsViewModel.formService.submitSessionFeedbackForm(AppConstants.selectedValue,
                                    "application/x-www-form-urlencoded", com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0"),
                                    activity.trainerUserId, activity.checkInId, sessionFeedbackForm)
                                    .enqueue(new CustomFormCallback(viewModel, 5));
                            AppUiUtils.showPleaseWait(activity);

                        }
                    }
        }
    }
}

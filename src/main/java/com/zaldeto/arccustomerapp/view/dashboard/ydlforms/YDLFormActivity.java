/*
 * Loads a custom form of a given type and date, shows its fields in a list and submits the
 * answers. onCreate reads the intent extras, fills in defaults, binds the views and asks the view
 * model for the form while a wait dialog shows; results come back through the listener callbacks
 * on this activity. onCustomFormLoaded stores the form and hands its field list to the adapter,
 * and validateData later reads that same list to build the answers. After a successful submission
 * the screen either opens the result view or shows a confirmation dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.AnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.AnswerDO;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsListener;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YDLFormActivity extends AppCompatActivity implements YDLFormsListener{
    public ImageButton backButton;
    public RecyclerView formRecyclerView;
    public Button submitButton;

    public TextView titleView;
    public TextView compulsoryLabel;
    /**
     * Filled only in onCustomFormLoaded; the list adapter is built from the form's own field list
     * instead.
     */
    public final ArrayList<FormBaseDO.FormDataDO> formDataItems = new ArrayList<FormBaseDO.FormDataDO>();
    /**
     * Set by onCustomFormLoaded; before that, validateData throws on it and its catch returns
     * false.
     */
    public FormBaseDO form;
    public AnswerBaseDO answers;
    /**
     * challengeId and taskId stay empty unless the intent supplies non-empty values.
     */
    public String formType = "", recordDate = "", challengeId = "", taskId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_d_l_form);
        if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
            challengeId = getIntent().getStringExtra("challengeId");
        }
        if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
            taskId = getIntent().getStringExtra("taskId");
        }
        String action = getIntent().getStringExtra("action");

        // A missing or empty type falls back to "FITNESS".
        if (getIntent().getStringExtra("formType") != null && !getIntent().getStringExtra("formType").equalsIgnoreCase("")) {
            formType = getIntent().getStringExtra("formType");
        } else {
            formType = "FITNESS";
        }
        // A missing or empty date becomes today's date in yyyy-MM-dd form.
        if (getIntent().getStringExtra("recordDate") != null && !getIntent().getStringExtra("recordDate").equalsIgnoreCase("")) {
            recordDate = getIntent().getStringExtra("recordDate");
        } else {
            recordDate = com.zaldeto.arccustomerapp.utils.AppUiUtils.formatDate("yyyy-MM-dd", new Date());
        }
        // A failure while finding the views is only logged, and onCreate carries on.
        try {
            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            titleView = (TextView) findViewById(R.id.txtTitle);
            compulsoryLabel = (TextView) findViewById(R.id.lblCompulsoryField);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            formRecyclerView = (RecyclerView) findViewById(R.id.formRV);
            submitButton = (Button) findViewById(R.id.btnSubmit);
            // Submit stays hidden until onCustomFormLoaded finds at least one field.
            AppUiUtils.hideViews(submitButton);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
        // 0 closes the screen, 1 validates and submits the form
        backButton.setOnClickListener(new FormActionClickListener(this, 0));
        submitButton.setOnClickListener(new FormActionClickListener(this, 1));
        YDLFormsViewModel viewModel = new YDLFormsViewModel(this);
        viewModel.fetchCustomForm(formType, recordDate);
        viewModel.view = this;
        // The wait dialog is dismissed only by onCustomFormLoaded, onCustomFormSubmitted or
        // onRequestFailed.
        AppUiUtils.showPleaseWait(YDLFormActivity.this);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Collects the answers into activity.answers; shows a toast and returns false when a required field is empty
    public static boolean validateData(YDLFormActivity activity) {
        try {
            System.out.println("INSIDE VALIDATE DATA");
            boolean isValid = true;
            activity.answers = new AnswerBaseDO();
            ArrayList<AnswerDO> answerDOS = new ArrayList<AnswerDO>();
            System.out.println("DATA OBJECT GET FORM DATA SIZE : " + activity.form.getFormData().size());
            // isValid is reset for every field, so the result reflects only the field where the
            // loop stopped, or the last field when none fails.
            for (int j = 0; j < activity.form.getFormData().size(); j++) {
                System.out.println("INSIDE FOR LOOP : " + j);
                FormBaseDO.FormDataDO formDataDO = activity.form.getFormData().get(j);
                System.out.println("INSIDE FOR LOOP : STEP 01");
                AnswerDO answerDO = new AnswerDO(formDataDO.getInputId(), formDataDO.getValue(), "");

                // A field whose required flag or value is null throws here and lands in the catch,
                // which returns false without a toast. For a required field with value "" the
                // toast shows and the loop ends before that field's answer is added.
                if (formDataDO.getRequired().equals("1") && formDataDO.getValue().equals("")) {
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (!isValid) {
                    AppUiUtils.showErrorToast(activity, "Please fill all required details");
                    break;
                }
                // A required field with an option whose value is empty also fails. Its answer is
                // still added, and the loop then stops with isValid left false.
                for (int i = 0; i < activity.form.getFormData().get(j).getOptions().size(); i++) {
                    if (formDataDO.getOptions().size() > 0 && formDataDO.getOptions().get(i).getOptionValue().equals("") && formDataDO.getOptions().get(i).getOptionValue() != null && formDataDO.getRequired().equals("1")) {
                        AppUiUtils.showErrorToast(activity, "Please select required option");
                        isValid = false;
                        break;
                    }
                }
                answerDOS.add(answerDO);
                if (!isValid) {
                    break;
                }
            }
            // The answers gathered up to the stopping field are stored even when false is
            // returned.
            activity.answers.setAnswers(answerDOS);
            return isValid;
        } catch (Exception e) {
            System.out.println("INSIDE EXCEPTION OF VALIDATE DATA");
            String a = e.getLocalizedMessage();
            System.out.println("INSIDE VALIDATE DATA EXCEPTION : " + e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Form history is not shown on this screen, so this callback is empty.
     */
    @Override
    public final void onCustomFormHistoryLoaded(List<ClientCustomFormHistory> history) {

    }

    @Override
    public final void onCustomFormLoaded(FormBaseDO formBaseDO) {
        AppUiUtils.dismissProgressDialog(YDLFormActivity.this);
        form = formBaseDO;

        // The title falls back to a string resource when the form's title is null or empty.
        titleView.setText(formBaseDO.getTitle() != null && !form.getTitle().equals("") ? form.getTitle() : getResources().getString(R.string.fitness_profile_form_title));

        // A null or empty field list hides both the list and the submit button, so nothing can be
        // submitted.
        if ( formBaseDO.getFormData() != null && formBaseDO.getFormData().size() > 0 ) {
            AppUiUtils.setViewsVisible(formRecyclerView, submitButton);
            // The loop stops at the first required field and makes the compulsory-field note
            // visible; when no field is required, the note is never made visible here.
            for (int k = 0; k < form.getFormData().size(); k++ ) {
                if ( form.getFormData().get(k).getRequired().equalsIgnoreCase("1") ) {
                    AppUiUtils.setViewsVisible(compulsoryLabel);
                    break;
                }else {
                    LinearLayout.LayoutParams param=(LinearLayout.LayoutParams)titleView.getLayoutParams();
                    param.setMargins(0,12,0,16);
                    titleView.setLayoutParams(param);

                    formDataItems.addAll(form.getFormData());
                }
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            formRecyclerView.setLayoutManager(manager);
            // Fixed size tells the RecyclerView that changes to its items do not alter its own
            // dimensions, so it can skip re-measuring itself.
            formRecyclerView.setHasFixedSize(true);

            // The adapter gets the form's own field list, the same objects validateData reads when
            // building answers.
            FormAdapter dataAdapter = new FormAdapter(this, form.getFormData());
            formRecyclerView.setAdapter(dataAdapter);
        } else {
            AppUiUtils.hideViews(formRecyclerView, submitButton);
        }
    }

    @Override
    public final void onCustomFormSubmitted(boolean value) {
        AppUiUtils.dismissProgressDialog(YDLFormActivity.this);
            // On success, one specific application package opens the result screen with the same
            // type and date and closes this one; every other package shows an alert dialog
            // instead.
            if (value) {
                if(AppApplication.packageName.equalsIgnoreCase("com.ydl.thestepsforlife")){
                    Intent intent = new Intent(YDLFormActivity.this, YDLFormResultView.class);
                    intent.putExtra("formType", formType);
                    intent.putExtra("recordDate", recordDate);
                    startActivity(intent);
                    finish();
                }else {
                    AppUiUtils.showConfirmDialogWithCancel(YDLFormActivity.this, "Form has been submitted", "Alert", "Ok", "", new WorkoutDialogListener(YDLFormActivity.this, 8), false);
                }
            } else {
                AppUiUtils.showErrorToast(YDLFormActivity.this, "Something went wrong");
            }

    }

    @Override
    public final void onRequestFailed(String globalError) {
        // A failed request only closes the wait dialog; no error is shown to the user.
        AppUiUtils.dismissProgressDialog(YDLFormActivity.this);
    }
    /**
     * The remaining listener callbacks are not used by this screen and are left empty.
     */
    @Override
    public final void onSessionFeedbackSubmitted(boolean status) {
    }
    @Override
    public final void onSessionFeedbackFormLoaded(SessionFeedbackFormDO form) {

    }
    @Override
    public final void onReferralSubmitted() {

    }
    @Override
    public final void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsDO) {

    }
}

/*
 * Collects a referral on one screen. onCreate binds the views, wires the three click targets and
 * starts the needs request, and the returned needs are kept in referralNeeds for later. Tapping
 * the needs text passes the current selection and that list to ReferralSheetFragment through its
 * static fields, then shows the sheet. Submit checks the name, the chosen need, the mobile number
 * and the relation, and sends them with the address and selectedNeedId only when every check
 * passes. A progress dialog opens before each request and is dismissed by whichever listener
 * method answers it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetFragment;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.CustomFormCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsListener;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.interfaces.YDLFormsInterface;
import com.ydl.world88.R;
import java.util.List;

/**
 * Screen for submitting a referral: loads the list of needs, lets the user pick one in a bottom
 * sheet, validates the inputs and posts them. Network results come back through the
 * YDLFormsListener methods.
 */
public class GiveReferralActivity extends AppCompatActivity implements View.OnClickListener,
        YDLFormsListener, ReferralSheetListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Anchor for the failure snackbar and the view passed when the keyboard is hidden on submit.
     */
    public RelativeLayout mainContainer;
    public TextView navTitle, nameLabel, needsLabel, needsText, mobileLabel, relationLabel, addressLabel, submitButton;
    public ImageButton backButton;
    public EditText nameInput, mobileInput, relationInput, addressInput;

    /**
     * Both start empty and are handed to the sheet as its heading texts; the id is also what
     * submitReferral sends as the chosen need.
     */
    public String selectedNeedId = "", selectedNeedTitle = "";
    /**
     * Its view field is pointed at this activity so request results arrive through the listener
     * methods below.
     */
    public YDLFormsViewModel presenter;
    /**
     * Stays null until onReferralNeedsLoaded runs, so a tap on the needs text before then gives
     * the sheet a null list.
     */
    public ReferralNeedsDO referralNeeds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_referral);
        // Any exception from binding, wiring or starting the request is logged, and the steps
        // after it are skipped.
        try {
            bindViews();
            backButton.setOnClickListener(this);
            needsText.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            presenter = new YDLFormsViewModel(this);
            // The view is assigned before loadReferralNeeds so the callback already has a screen
            // to report to.
            presenter.view = this;
            loadReferralNeeds();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Each lookup is cast to its widget type; a throw here is logged and leaves every field after
     * it null.
     */
    public void bindViews() {
        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            navTitle = (TextView) findViewById(R.id.navBarTitle);
            nameLabel = (TextView) findViewById(R.id.lblReferralName);
            needsLabel = (TextView) findViewById(R.id.lblReferralNeeds);
            needsText = (TextView) findViewById(R.id.spSelectReferralNeeds);
            mobileLabel = (TextView) findViewById(R.id.lblReferralMobileNo);
            relationLabel = (TextView) findViewById(R.id.lblRelationWithReferral);
            addressLabel = (TextView) findViewById(R.id.lblReferralAddress);
            nameInput = (EditText) findViewById(R.id.etReferralName);
            mobileInput = (EditText) findViewById(R.id.etReferralMobileNo);
            relationInput = (EditText) findViewById(R.id.etRelationWithReferral);
            addressInput = (EditText) findViewById(R.id.etReferralAddress);
            submitButton = (TextView) findViewById(R.id.btnSubmit);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadReferralNeeds() {
        try {
            // This dialog is closed by onReferralNeedsLoaded or onRequestFailed.
            AppUiUtils.showPleaseWait(this);
            YDLFormsViewModel viewModel = presenter;
            String apiKey = AppConstants.selectedValue;
            AppPreferences.getInstance();
            // The user id comes from preferences and falls back to "0" when none is stored.
            String userId = AppPreferences.getString("USER_ID", "0");
            // The result is routed by the code passed to CustomFormCallback; 2 is the code used here
            // for the referral needs list.
            YDLFormsViewModel.formService.referralNeedList(apiKey,
                    "application/x-www-form-urlencoded", userId)
                    .enqueue(new CustomFormCallback(viewModel, 2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsResponse) {
        // The dialog is dismissed before the response is stored, so it closes even if storing
        // fails.
        AppUiUtils.dismissProgressDialog(GiveReferralActivity.this);
        try {
            // The needs are only kept here; nothing is drawn until the sheet is opened.
            this.referralNeeds = referralNeedsResponse;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onCustomFormLoaded(FormBaseDO formBase) {

    }

    @Override
    public void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackForm) {

    }

    @Override
    public void onCustomFormSubmitted(boolean isFormSubmitted) {

    }

    @Override
    public void onReferralSubmitted() {
        AppUiUtils.dismissProgressDialog(GiveReferralActivity.this);
        // The success string is the message, the cancel label is empty, and the dialog's outcome
        // is handled by a WorkoutDialogListener built on this activity.
        AppUiUtils.showConfirmDialogWithCancel(GiveReferralActivity.this, getResources().getString(R.string.lbl_referral_successful),
                "Successful", "Ok", "", new WorkoutDialogListener(this, 7), false);
    }

    @Override
    public void onCustomFormHistoryLoaded(List<ClientCustomFormHistory> history) {

    }

    @Override
    public void onSessionFeedbackSubmitted(boolean isFormSubmitted) {

    }

    @Override
    public void onRequestFailed(String eMessage) {
        AppUiUtils.dismissProgressDialog(GiveReferralActivity.this);
        try {
            // The snackbar text is fixed; eMessage is not displayed but is handed to the RETRY
            // action's listener.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new WorkoutActionListener(26, this, eMessage));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id; ids not listed fall to the default and do nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.spSelectReferralNeeds:
                // The bottom sheet reads the current selection from its static fields
                ReferralSheetFragment.headingText = selectedNeedId;
                ReferralSheetFragment.subHeadingText = selectedNeedTitle;
                ReferralSheetFragment.referralNeeds = referralNeeds;
                ReferralSheetFragment bottomSheetFragment = new ReferralSheetFragment();
                bottomSheetFragment.show(getSupportFragmentManager(), "");
                break;

            case R.id.btnSubmit:
                // The keyboard is hidden first so the field errors and toast are not covered.
                AppUiUtils.hideKeyboard(this, mainContainer);
                // Every check runs even after one fails, so all missing fields are flagged in a
                // single tap.
                boolean hasRequiredFields = true;
                if (ViewInflater.isEmpty(nameInput)) {
                    nameInput.setError(getResources().getString(R.string.lbl_error_referral_enter_name));
                    hasRequiredFields = false;
                } else {
                    nameInput.setError(null);
                }
                // A need counts as chosen only when the displayed text no longer equals the
                // placeholder string, compared case-insensitively; otherwise a toast is shown,
                // since this is a TextView rather than an input with its own error.
                if (needsText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.lbl_referral_select_needs))) {
                    AppUiUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_referral_need));
                    hasRequiredFields = false;
                } else {
                    mobileInput.setError(null);
                }
                if (ViewInflater.isEmpty(mobileInput)) {
                    mobileInput.setError(getResources().getString(R.string.lbl_error_referral_enter_mobile_no));
                    hasRequiredFields = false;
                } else {
                    mobileInput.setError(null);
                }
                if (ViewInflater.isEmpty(relationInput)) {
                    relationInput.setError(getResources().getString(R.string.lbl_error_relation_enter_with_referral));
                    hasRequiredFields = false;
                } else {
                    relationInput.setError(null);
                }

                // Returning here leaves onClick without sending anything.
                if(!hasRequiredFields) {
                    return;
                }
                submitReferral();
                break;

            default:
                break;
        }
    }

    /**
     * Reads the inputs at send time; the address is not validated and may be sent empty.
     */
    public void submitReferral() {
        try {
            AppUiUtils.showPleaseWait(this);
            YDLFormsViewModel viewModel = presenter;
            String mobileNo = mobileInput.getText().toString();
            String name = nameInput.getText().toString();
            String relation = relationInput.getText().toString();
            String needId = selectedNeedId;
            String address = addressInput.getText().toString();
            YDLFormsInterface api = YDLFormsViewModel.formService;
            String apiKey = AppConstants.selectedValue;
            AppPreferences.getInstance();
            // Uses the same content type and stored user id as the needs request; the dialog
            // opened above is closed by onReferralSubmitted or onRequestFailed.
            api.submitReferralForm(apiKey, "application/x-www-form-urlencoded",
                    AppPreferences.getString("USER_ID", "0"), mobileNo, name, relation, needId, address)
                    .enqueue(new CustomFormCallback(viewModel, 3));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Loads a session feedback form and shows its fields in a list. onCreate reads checkInId and
 * trainerUserId from the intent, binds the views, gives each button its own
 * FormButtonClickListener and requests the form. When the form arrives,
 * onSessionFeedbackFormLoaded sets the title, adjusts its margins and hands the form's fields to
 * SessionFeedbackAdapter. After a submission, onSessionFeedbackSubmitted either thanks the user
 * and closes the screen or shows an error toast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackAnswerBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.CustomFormCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsListener;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.ydl.world88.R;
import java.util.List;

public class SessionFeedbackCustomFormActivity extends AppCompatActivity implements YDLFormsListener {
    public RecyclerView formList;
    public TextView titleText,compulsoryLabel;
    public Button submitButton;
    public ImageButton backButton;
    public RelativeLayout mainContainer;
    /**
     * Null until onSessionFeedbackFormLoaded stores the response.
     */
    public SessionFeedbackFormDO sessionForm;
    public SessionFeedbackAnswerBaseDO answer;
    /**
     * getStringExtra returns null when an extra is absent, so these empty defaults are replaced by
     * null in that case.
     */
    public String checkInId = "", trainerUserId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_feedback_custom_form);
        checkInId = getIntent().getStringExtra("checkInId");
        trainerUserId = getIntent().getStringExtra("trainerUserId");
        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            titleText = (TextView) findViewById(R.id.txtTitle);
            compulsoryLabel = (TextView) findViewById(R.id.lblCompulsoryField);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            formList = (RecyclerView) findViewById(R.id.formRV);
            submitButton = (Button) findViewById(R.id.btnSubmit);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        // Each listener gets this activity and a different index, 0 for back and 1 for submit.
        backButton.setOnClickListener(new FormButtonClickListener(this, 0));
        submitButton.setOnClickListener(new FormButtonClickListener(this, 1));
        YDLFormsViewModel presenter = new YDLFormsViewModel(this);
        String apiKey = AppConstants.selectedValue;
        // The user id falls back to "0" when none is stored.
        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        YDLFormsViewModel.formService.getSessionFeedbackForm(apiKey,
                "application/x-www-form-urlencoded", userId)
                .enqueue(new CustomFormCallback(presenter, 4));
        presenter.view = this;
        // This dialog is closed by onSessionFeedbackFormLoaded or onRequestFailed.
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public void onCustomFormLoaded(FormBaseDO formBase) {

    }

    @Override
    public void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsResponse) {

    }

    @Override
    public void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackForm) {
        AppUiUtils.dismissProgressDialog(SessionFeedbackCustomFormActivity.this);
        sessionForm = sessionFeedbackForm;
        // The form's own title is used unless it is null or empty, in which case the default
        // string resource is shown.
        titleText.setText((sessionForm.getTitle() != null) && (!sessionForm.getTitle().equals("")) ? sessionForm.getTitle() : getResources().getString(R.string.lbl_give_session_feedback_title));
        // Margins are applied for each leading optional field, up to the first required one
        for (int i = 0; i < sessionForm.getFormData().size(); i++) {
            if (sessionForm.getFormData().get(i).getRequired().equalsIgnoreCase("1")) {
                break;
            }
            // For fields [optional, optional, required], the same 0/12/0/16 pixel margins are
            // applied twice before the loop stops at index 2; if the first field is required, the
            // title keeps its layout margins.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            params.setMargins(0, 12, 0, 16);
            titleText.setLayoutParams(params);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        formList.setLayoutManager(layoutManager);
        // Tells the RecyclerView that changes to its items do not change its own size.
        formList.setHasFixedSize(true);
        // The adapter receives the form's field list as returned, without a copy made here.
        final SessionFeedbackAdapter adapter = new SessionFeedbackAdapter(this, sessionForm.getFormData());
        formList.setAdapter(adapter);
    }

    @Override
    public void onCustomFormSubmitted(boolean isFormSubmitted) {

    }

    @Override
    public void onReferralSubmitted() {

    }

    @Override
    public void onCustomFormHistoryLoaded(List<ClientCustomFormHistory> history) {

    }

    @Override
    public void onSessionFeedbackSubmitted(boolean isSessionFeedbackSubmitted) {
        AppUiUtils.dismissProgressDialog(SessionFeedbackCustomFormActivity.this);
        // On success the user sees a short toast and the screen closes; on failure it stays open
        // for another try.
        if (isSessionFeedbackSubmitted) {
            AppUiUtils.showShortInfoToast(this, "Thanks for your feedback!");
            finish();
        } else {
            AppUiUtils.showErrorToast(this, "Something went wrong");
        }
    }

    @Override
    public void onRequestFailed(String eMessage) {
        // A failure only closes the dialog; no message is shown here.
        AppUiUtils.dismissProgressDialog(SessionFeedbackCustomFormActivity.this);
    }
}

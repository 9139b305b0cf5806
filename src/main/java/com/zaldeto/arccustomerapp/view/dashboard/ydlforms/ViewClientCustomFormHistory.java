/*
 * Lists the signed-in user's custom form history. onCreate binds the views, sets a centered title,
 * hides the error text and requests the history using the user id from preferences.
 * onCustomFormHistoryLoaded then shows either the error text, for an empty list, or a RecyclerView
 * backed by MultiTypeRecyclerAdapter. A failed request shows a snackbar whose RETRY action goes to
 * a WaterIntakeClickListener, and the back button closes the screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.WorkoutLogDelegate;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.CustomFormCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsListener;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.ydl.world88.R;
import java.util.List;

/**
 * Screen for a client's custom form history: the forms sent are listed, and a tap on one opens it;
 * with none, the error text shows instead of the list.
 */
public class ViewClientCustomFormHistory extends AppCompatActivity implements View.OnClickListener, YDLFormsListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Anchor view for the failure snackbar.
     */
    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public TextView navTitle;
    public RecyclerView historyList;
    /**
     * Hidden at start and shown only when the history comes back empty.
     */
    public TextView errorText;

    /**
     * Its view field is set to this activity so the history result reaches
     * onCustomFormHistoryLoaded.
     */
    public YDLFormsViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_client_custom_form_history);
        // Any exception while binding or starting the request is logged, and the steps after it
        // are skipped.
        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            navTitle = (TextView) findViewById(R.id.navBarTitle);
            errorText = (TextView) findViewById(R.id.txtError);
            historyList = (RecyclerView) findViewById(R.id.rvFormHistory);

            getIntent().getStringExtra("customerUserId");

            backButton.setOnClickListener(this);
            navTitle.setText(getResources().getString(R.string.view_client_custom_form_title));
            navTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            presenter = new YDLFormsViewModel(this);
            presenter.view = this;
            // The error text stays hidden until a result decides between it and the list.
            AppUiUtils.hideViews(errorText);
            loadFormHistory();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadFormHistory() {
        // This dialog is closed by onCustomFormHistoryLoaded or onRequestFailed.
        AppUiUtils.showPleaseWait(this);
        try {
            YDLFormsViewModel viewModel = this.presenter;
            String apiKey = AppConstants.selectedValue;
            AppPreferences.getInstance();
            // The user id falls back to "0" when none is stored.
            String userId = AppPreferences.getString("USER_ID", "0");
            YDLFormsViewModel.formService.clientCustomFormHistory(apiKey,
                    "application/x-www-form-urlencoded", userId)
                    .enqueue(new CustomFormCallback(viewModel, 6));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onCustomFormLoaded(FormBaseDO formBase) {

    }

    @Override
    public void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsResponse) {

    }

    @Override
    public void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackForm) {

    }

    @Override
    public void onCustomFormSubmitted(boolean isFormSubmitted) {

    }

    @Override
    public void onReferralSubmitted() {

    }

    @Override
    public void onCustomFormHistoryLoaded(List<ClientCustomFormHistory> history) {
        // The dialog is dismissed before anything else, so it closes even if showing the result
        // throws.
        AppUiUtils.dismissProgressDialog(ViewClientCustomFormHistory.this);
        try {
            // A null list throws here, and the catch only logs it, leaving both views as they
            // were.
            if (history.isEmpty()) {
                AppUiUtils.hideViews(historyList);
                AppUiUtils.setViewsVisible(errorText);
                return;
            }
            // Both visibilities are set on every non-empty load, so a later load restores the list
            // after an earlier empty one.
            AppUiUtils.hideViews(errorText);
            AppUiUtils.setViewsVisible(historyList);
            // A new layout manager and adapter are attached on each load instead of updating the
            // old ones.
            historyList.setLayoutManager(new LinearLayoutManager(this));
            historyList.setAdapter(new MultiTypeRecyclerAdapter(history, this, new WorkoutLogDelegate(this, 0), null, 8));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onSessionFeedbackSubmitted(boolean isFormSubmitted) {

    }

    @Override
    public void onRequestFailed(String eMessage) {
        AppUiUtils.dismissProgressDialog(ViewClientCustomFormHistory.this);
        try {
            // The snackbar text is fixed, and eMessage is not shown; RETRY goes to a listener
            // built with this activity.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new WaterIntakeClickListener(this, 6));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }
}

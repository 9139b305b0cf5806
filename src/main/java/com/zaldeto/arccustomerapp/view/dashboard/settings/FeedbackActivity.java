/*
 * Lets the user type feedback and submit it, and offers a contact button. Clicks are handled by
 * FeedbackClickListener instances with action codes 0 to 2, and the submit reply arrives as a
 * BaseResponseDO on EventBus. The centre's email and mobile are collected into the lists here,
 * either from the cached AppApplication.fitnessCenterInfo or from a fetched FCInfoDO event. The
 * click listener reads the emails list when it opens mail. Events are delivered only while the
 * activity is started.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedbackActivity extends AppCompatActivity {
    public EditText inputField;
    public FCInfoDO centerInfo;
    public TextView hintLabel, headerText, navBarTitle, firstLine, secondLine, title, contactButton;
    public Button submitButton;
    public ImageButton backButton;
    public Intent intent;
    public RelativeLayout mainContainer;

    /**
     * Gets one entry per load of centre data; FeedbackClickListener reads the emails list for its
     * mail action.
     */
    public final ArrayList phoneNumbers = new ArrayList();
    public final ArrayList emails = new ArrayList();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_feedback);
        secondLine = findViewById(R.id.contactSecLine);
        contactButton = findViewById(R.id.contactBtn);
        firstLine = findViewById(R.id.contactFirstLine);
        hintLabel = findViewById(R.id.hintLabel);
        title = findViewById(com.razorpay.R.id.title);
        ImageView titleImg = findViewById(R.id.titleImg);
        mainContainer= findViewById(R.id.mainContainer);
        submitButton = findViewById(R.id.submitBtn);
        inputField = findViewById(R.id.inputField);
        headerText = findViewById(R.id.txtHeader);
        backButton = findViewById(R.id.backBtn);
        navBarTitle = findViewById(R.id.navBarTitle);

        // With direct mail contact enabled, the hint label reads "Write Us".
        if (AppApplication.useDirectMailContact)
           hintLabel.setText("Write Us");
        // No wait dialog is shown for this fetch, and the emails list stays empty until the event
        // arrives.
        if (AppApplication.fitnessCenterInfo == null) {
            new FitnessCenterRepository(this);
            FitnessCenterRepository.fetchFitnessCenterInfo();
        } else {
            centerInfo = AppApplication.fitnessCenterInfo;
            emails.add(centerInfo.getFitnessCenterEmail());
            phoneNumbers.add(centerInfo.getFitnessCenterMobile());
        }
        // The back, submit and contact buttons map to the listener's switch cases 0, 1 and 2.
        backButton.setOnClickListener(new FeedbackClickListener(this, 0));
        submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
        contactButton.setOnClickListener(new FeedbackClickListener(this, 2));
        AppUiUtils.applyBoldTypeface(this, title, contactButton, submitButton);
        AppUiUtils.applyRegularTypeface(this, headerText, firstLine, secondLine, hintLabel, inputField);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
        AppUiUtils.dismissProgressDialog(this);
        // Only a "success" status shows the confirmation and clears the input. Any other status
        // only closes the wait dialog and leaves the typed text in place.
        if (baseResponseDO.getStatus().equals("success")) {
            AppUiUtils.showAlertDialog(this, "Feedback Submitted.", "Success!");
            inputField.setText("");
        }
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO centerInfo) {
        AppUiUtils.dismissProgressDialog(this);
        this.centerInfo = centerInfo;

            emails.add(centerInfo.getFitnessCenterEmail());
            phoneNumbers.add(this.centerInfo.getFitnessCenterMobile());

    }


    /**
     * Closes the wait dialog for any ErrorResponse on the bus, whatever screen it names.
     */
    @Subscribe
    public void errorResponse(ErrorResponse ev) {
        AppUiUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse ev) {
        // The snackbar appears only when the error names this activity's class. errorResponse
        // above receives the same event, so the dialog is dismissed either way.
        if (ev.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to send your response", 0);
        }
    }


}

/*
 * Shows the fitness center's name, description, address and contacts. onCreate uses the copy
 * cached in AppApplication when there is one; otherwise it starts the fetch through the retry
 * action. The result comes back over the EventBus to onSuccessEvent or onErrorEvent, and only
 * between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The center's name, description, address and contacts; fetched when not yet held, with a retry
 * (ActionClickListener 24) when the fetch fails.
 */
public class AboutUsActivity extends AppCompatActivity {
    public TextView nameText, descriptionText, addressText, contactText;
    public LinearLayout mainContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        mainContainer = findViewById(R.id.mainContainer);
        nameText = findViewById(R.id.txtCenterName);
        descriptionText = findViewById(R.id.txtDescription);
        addressText = findViewById(R.id.txtAddress);
        contactText = findViewById(R.id.txtContact);
        ImageButton backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(view -> finish());
        // The cached center info is shown at once without a request; only when it is null is the
        // fetch started.
        if (AppApplication.fitnessCenterInfo != null) {
            showCenterInfo(AppApplication.fitnessCenterInfo);
        } else {
            // The retry listener is invoked directly, so the first load goes through the same path
            // as a tap on RETRY.
            new ActionClickListener(this, 24).onClick(mainContainer);
        }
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
    public void onSuccessEvent(FCInfoDO centerInfo) {
        AppUiUtils.dismissProgressDialog(this);
        showCenterInfo(centerInfo);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse ev) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 24));
    }

    public final void showCenterInfo(FCInfoDO centerInfo) {
        nameText.setText(centerInfo.getFitnessCenterName());
        descriptionText.setText(centerInfo.getFitnessCenterDescription());
        // Street, city and state are joined with commas and the pincode follows after a space,
        // e.g. "S, C, T P".
        addressText.setText(centerInfo.getFitnessCenterStreet1() + ", " + centerInfo.getFitnessCenterCity() + ", "
                + centerInfo.getFitnessCenterState() + " " + centerInfo.getFitnessCenterPincode());
        // The mobile number and the email are shown on two separate lines.
        contactText.setText(centerInfo.getFitnessCenterMobile() + "\n" + centerInfo.getFitnessCenterEmail());
    }
}

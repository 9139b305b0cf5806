/*
 * Shows the gym's details and lets the user call or email it, open its timings, rules and
 * memberships, or log out. onCreate binds the views, sets which buttons show and starts loadInfo.
 * The fetch result comes back over the EventBus: onInfoLoaded fills the screen and keeps the info
 * in fcInfo, and onErrorEvent offers a retry. onClick works from fcInfo, so contact and timing
 * taps do nothing until the info has loaded. Events reach this screen only between onStart and
 * onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The gym's info screen: name, logo, description, address, contacts, timings, rules, facilities
 * and social links; memberships ("showMembershipBtn") and log out for a member who is signed in
 * from the new-member home.
 */
public class FCInfoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until onInfoLoaded runs; the contact and timings branches of onClick check it before
     * use.
     */
    public FCInfoDO fcInfo;
    public LinearLayout mainContainer;
    public ImageView logoImage;
    public TextView nameText, tagLineText, descriptionText, addressText, websiteText;
    public Button membershipsButton, logoutButton;
    public RecyclerView facilitiesList, socialLinksList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fc_info);
        mainContainer = findViewById(R.id.mainContainer);
        logoImage = findViewById(R.id.imgLogo);
        nameText = findViewById(R.id.lblFCName);
        tagLineText = findViewById(R.id.lblTagLine);
        descriptionText = findViewById(R.id.lblDescription);
        addressText = findViewById(R.id.lblAddress);
        websiteText = findViewById(R.id.lblWebsite);
        membershipsButton = findViewById(R.id.btnMemberships);
        logoutButton = findViewById(R.id.btnLogout);
        facilitiesList = findViewById(R.id.facilitiesRV);
        socialLinksList = findViewById(R.id.socialLinksRV);
        // Facilities are laid out three per row, and social links run in one horizontal row.
        facilitiesList.setLayoutManager(new GridLayoutManager(this, 3));
        socialLinksList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // All seven views share this activity as listener, and onClick tells them apart by id; the
        // memberships and logout buttons are registered even when they are hidden just below.
        for (int id : new int[]{R.id.backBtn, R.id.callBtn, R.id.emailBtn, R.id.btnTimings, R.id.btnRules, R.id.btnMemberships, R.id.btnLogout}) {
            findViewById(id).setOnClickListener(this);
        }
        // Both buttons start hidden. Memberships shows only when the caller passed
        // showMembershipBtn as true, and logout needs that as well as the stored IS_USER_LOGGED_IN
        // flag, so a launch without the extra never shows logout.
        AppUiUtils.hideViews(membershipsButton, logoutButton);
        if (getIntent().getBooleanExtra("showMembershipBtn", false)) {
            AppUiUtils.setViewsVisible(membershipsButton);
            AppPreferences.getInstance();
            if (AppPreferences.getBoolean("IS_USER_LOGGED_IN", false)) {
                AppUiUtils.setViewsVisible(logoutButton);
            }
        }
        // Runs on every create, so a recreated screen fetches again and does not reuse an earlier
        // result.
        loadInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void loadInfo() {
        // The wait dialog opened here is closed by onInfoLoaded or, for errors tagged with this
        // class, by onErrorEvent.
        AppUiUtils.showPleaseWait(this);
        // The repository is constructed with this screen before the static fetch is called, and
        // the instance is not kept.
        new FitnessCenterRepository(this);
        FitnessCenterRepository.fetchFitnessCenterInfo();
    }

    @Subscribe
    public void onInfoLoaded(FCInfoDO info) {
        AppUiUtils.dismissProgressDialog(this);
        fcInfo = info;
        nameText.setText(text(info.getFitnessCenterName()));
        tagLineText.setText(text(info.getFitnessCenterTagLine()));
        descriptionText.setText(text(info.getFitnessCenterDescription()));
        AppUiUtils.loadImage(this, logoImage, text(info.getFitnessCenterLogo()));
        // Blank and null parts are skipped, and a comma goes only between kept parts; e.g. street1
        // " X ", street2 null, landmark "  ", city "Y" gives "X, Y".
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{info.getFitnessCenterStreet1(), info.getFitnessCenterStreet2(), info.getFitnessCenterLandmark(),
                info.getFitnessCenterCity(), info.getFitnessCenterState(), info.getFitnessCenterPincode()}) {
            if (!text(part).isEmpty()) {
                address.append(address.length() == 0 ? "" : ", ").append(part.trim());
            }
        }
        addressText.setText(address.toString());
        websiteText.setText(text(info.getFitnessCenterWebsite()));
        // One adapter class serves both lists, with the last argument telling facilities (0) from
        // social links (1); a null list from the server becomes an empty one, so the adapter
        // always gets a list.
        facilitiesList.setAdapter(new FacilityAdapter(this, info.getFitnessCenterFacilities() == null ? new ArrayList() : info.getFitnessCenterFacilities(), this, 0));
        socialLinksList.setAdapter(new FacilityAdapter(this, info.getFitnessCenterSocialLinks() == null ? new ArrayList() : info.getFitnessCenterSocialLinks(), this, 1));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this class's name are handled; errors meant for other screens
        // are ignored here, and the wait dialog stays open for them.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionListener(this, 10));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.callBtn || id == R.id.emailBtn) {
            if (fcInfo == null) {
                return;
            }
            // The gym's numbers (or addresses) that are set; one opens at once, several are offered.
            List<String> contacts = new ArrayList<>();
            // Calls gather up to four numbers and email gathers two addresses, always in this
            // order.
            String[] all = id == R.id.callBtn
                    ? new String[]{fcInfo.getFitnessCenterMobile(), fcInfo.getFitnessCenterLandline(), fcInfo.getFitnessCenterSupMobile(), fcInfo.getFitnessCenterSupTollFree()}
                    : new String[]{fcInfo.getFitnessCenterEmail(), fcInfo.getFitnessCenterSupEmail()};
            for (String contact : all) {
                // Values are trimmed before the duplicate check, so " 111 " and "111" count as one
                // entry.
                if (!text(contact).isEmpty() && !contacts.contains(contact.trim())) {
                    contacts.add(contact.trim());
                }
            }
            if (contacts.isEmpty()) {
                AppUiUtils.showErrorToast(this, "Not available");
                return;
            }
            String[] items = contacts.toArray(new String[0]);
            if (items.length == 1) {
                // With one entry the dialog listener is invoked directly as though item 0 had been
                // picked, so no chooser is shown; the dialog argument is null in this case.
                new ContactDialogListener(this, id, items, 0).onClick(null, 0);
            } else {
                new AlertDialog.Builder(this).setItems(items, new ContactDialogListener(this, id, items, 0)).show();
            }
        } else if (id == R.id.btnTimings) {
            // Without loaded info or timings the tap does nothing; otherwise the timings go to the
            // next screen as a JSON string in the "data" extra.
            if (fcInfo != null && fcInfo.getFitnessCenterTimmings() != null) {
                Intent intent = new Intent(this, FCTimingsActivity.class);
                intent.putExtra("data", new Gson().toJson(fcInfo.getFitnessCenterTimmings()));
                startActivity(intent);
            }
        } else if (id == R.id.btnRules) {
            startActivity(new Intent(this, FCRulesNoticesActivity.class).putExtra("type", "RULES"));
        } else if (id == R.id.btnMemberships) {
            startActivity(new Intent(this, FCMembershipsActivity.class));
        } else if (id == R.id.btnLogout) {
            // Only "Yes" acts, through FCInfoDialogListener; "No" has no listener and just closes
            // the dialog.
            new AlertDialog.Builder(this).setMessage("Are you sure you want to log out?")
                    .setPositiveButton("Yes", new FCInfoDialogListener(this, 0)).setNegativeButton("No", null).show();
        }
    }

    /**
     * Turns null into "" and trims, so every isEmpty check in this class treats a blank or
     * whitespace-only value as missing.
     */
    private static String text(String value) {
        return value == null ? "" : value.trim();
    }
}

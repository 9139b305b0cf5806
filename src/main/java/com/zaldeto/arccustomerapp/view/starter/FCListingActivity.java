/*
 * Lists fitness centers for the user to pick, with an optional fixed list of branches from
 * resources shown above the fetched ones. onCreate fills the fixed list and starts an asynchronous
 * request for the center list, attaching an empty adapter first. onSuccessEvent and onError handle
 * the reply as EventBus events. Registration starts in onStart and lasts until onDestroy.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.InstallmentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FCListingActivity extends AppCompatActivity {


    public RecyclerView fcList;
    public RecyclerView constantFcList;

    /**
     * Raw lists: fcs holds the centers shown in fcList, and the two constant lists are parallel
     * arrays of branch names and their API keys.
     */
    public List fcs;
    public List constantBranches;
    public List constantBranchesApiKeys;
    public EditText searchText;
    public TextView titleText;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fclisting);
        RelativeLayout navbarLayout = findViewById(R.id.navBarLayout);

        ImageButton backBtn = findViewById(R.id.backBtn);
        // The back button uses WaterIntakeClickListener with action code 14.
        backBtn.setOnClickListener(new WaterIntakeClickListener(FCListingActivity.this, 14));

        fcList = findViewById(R.id.fcList);

        constantFcList = findViewById(R.id.fcConstantList);
        searchText = findViewById(R.id.searchTxt);
        titleText = findViewById(R.id.titleTxt);

        AppUiUtils.setupSearchField(FCListingActivity.this, searchText);
        AppUiUtils.applyBoldTypeface(FCListingActivity.this, titleText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FCListingActivity.this, LinearLayoutManager.VERTICAL, false);
        fcList.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(FCListingActivity.this, LinearLayoutManager.VERTICAL, false);
        constantFcList.setLayoutManager(layoutManager1);
        // The custom title applies only when opened with goToHome, and never for the one package
        // name excluded below.
        if (getIntent().getBooleanExtra("goToHome", false)) {

            if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                titleText.setText(getResources().getString(R.string.fc_listing_title));
            }
        }
        // An empty adapter is attached right away so the list has an adapter before the network
        // reply replaces it.
        fcs = new ArrayList();
        FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(FCListingActivity.this, fcs, getIntent().getBooleanExtra("goToHome", false));
        fcList.setAdapter(fitnessCenterAdapter);


        // Each list is first set to an empty ArrayList, so a missing array resource leaves it
        // empty rather than null. Arrays.asList returns a fixed-size list backed by the resource
        // array.
        try {
            constantBranches = new ArrayList();
            constantBranches = Arrays.asList(getResources().getStringArray(R.array.ConstantBranches));

        } catch (Resources.NotFoundException ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

        try {
            constantBranchesApiKeys = new ArrayList();
            constantBranchesApiKeys = Arrays.asList(getResources().getStringArray(R.array.ConstantBranchesApiKey));

        } catch (Resources.NotFoundException ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

        System.out.println(constantBranchesApiKeys.size());

        // A non-empty branch array shows the fixed list, with InstallmentAdapter pairing names
        // with keys by position.
        if(constantBranches != null && constantBranches.size() > 0) {
            AppUiUtils.setViewsVisible(constantFcList);
            InstallmentAdapter installmentAdapter = new InstallmentAdapter(FCListingActivity.this, constantBranches,constantBranchesApiKeys, getIntent().getBooleanExtra("goToHome", false));
            constantFcList.setAdapter(installmentAdapter);
    } else {
        AppUiUtils.hideViews(constantFcList);
    }
        //ENABLING AND DISABLING CONSTANT BRANCHES
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ironsport")) {

            // For this one package, the list is rebuilt only when the keys are also non-empty;
            // otherwise it is hidden, overriding the result above.
            if(constantBranches != null && constantBranches.size() > 0) {
                if(constantBranchesApiKeys != null && constantBranchesApiKeys.size() > 0) {
                    AppUiUtils.setViewsVisible(constantFcList);
            System.out.println("00001");
            System.out.println(constantBranchesApiKeys.size());
            InstallmentAdapter installmentAdapter = new InstallmentAdapter(FCListingActivity.this, constantBranches,constantBranchesApiKeys, getIntent().getBooleanExtra("goToHome", false));
            constantFcList.setAdapter(installmentAdapter);
                } else {
                    AppUiUtils.hideViews(constantFcList);
                }
            } else {
                AppUiUtils.hideViews(constantFcList);
            }
        }

        try {
            FitnessCenterRepository fcRepository = new FitnessCenterRepository(FCListingActivity.this);
            String fcKey = getResources().getString(R.string.YDL_MULTI_BRANCH_KEY);
            // The multi-branch key is used when set. An empty value falls back to the
            // single-center API key.
            if(fcKey.equals("")) {
                fcKey = getResources().getString(R.string.YDL_API_KEY);
            }
            String userId = AppPreferences.getInstance().getString("USER_ID", "");
            String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
            // enqueue returns at once and the reply is handled on a callback, so showing the wait
            // dialog afterwards still covers the wait. Exceptions thrown while setting up the
            // request are only logged.
            fcRepository.fitnessCenterApi.getFCs(fcKey,"application/x-www-form-urlencoded",userId)
                    .enqueue(new FitnessCenterResponseCallback(fcRepository, 1));
            AppUiUtils.showPleaseWait(FCListingActivity.this);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }

    /**
     * Unregistering here rather than in onStop keeps results arriving while the activity is in the
     * background.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppUiUtils.dismissProgressDialog(FCListingActivity.this);
    }

    /**
     * Dismisses the wait dialog, then rebuilds the adapter from the received list instead of
     * changing the one attached in onCreate.
     */
    @Subscribe
    public void onSuccessEvent(List<FCListDO> fcListDO) {
        AppUiUtils.dismissProgressDialog(FCListingActivity.this);
        try {
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife") || AppApplication.packageName.equalsIgnoreCase("com.ydl.fitclubdemo") || AppApplication.packageName.equalsIgnoreCase("com.ydl.ironsport")) {
                // For the three listed packages, entries whose payload equals the multi-branch key
                // are removed in place from the received list. Any exception, such as from a null
                // payload, is logged and leaves the old adapter in place.
                for (int i = 0; i < fcListDO.size(); i++) {
                    if (fcListDO.get(i).getPayload().equals(getResources().getString(R.string.YDL_MULTI_BRANCH_KEY))) {
                        fcListDO.remove(i);
                    }
                }

                fcs = fcListDO;
            } else {
                fcs = fcListDO;
            }
            FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(FCListingActivity.this, fcs, getIntent().getBooleanExtra("goToHome", false));
            fcList.setAdapter(fitnessCenterAdapter);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Any error reply closes the wait dialog and shows a fixed alert, whatever the error content.
     */
    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(FCListingActivity.this);
        final String msg = "Failed to load data";
        AppUiUtils.showAlertDialog(FCListingActivity.this, msg, "INTERNET ERROR");
    }

    /**
     * The isRegistered guard matters because onStop does not unregister: after a stop and restart
     * the activity is still registered, and EventBus throws on a second registration.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only calls super; the EventBus registration is kept until onDestroy.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }


}

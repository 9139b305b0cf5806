/*
 * Shows the client's body measurements either as graphs or as a paged log list, depending on which
 * of the two tabs is selected. It also manages a single measurement reminder. onResume picks the
 * data to load from the selected tab and calls fetchMeasurements, which starts a ProfileRepository
 * request. Results come back as EventBus events to the onSuccessEvent/onErrorEvent subscribers,
 * which are only registered between onStart and onStop. The reminder state lives in preferences:
 * scheduleReminder and cancelReminder write it, while onResume and refresh read it back into the
 * reminder card and switch.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.PageEndScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ShowMeasurementGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeTabListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WorkStatusObserver;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ClientMeasurementAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.MeasurementGraphAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;


import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Activity for listing customer Client Show Measurement
 * It contains list of all customer measurement
 */
public class MeasurementsListActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ReminderCallback {

    public ClientMeasurementAdapter measurementsAdapter;
    public MeasurementGraphAdapter graphAdapter;
    public RelativeLayout mainContainer;
    /**
     * pageNumber is the next log page to request and starts at 1. totalCount is the server's total
     * number of log entries; the scroll listener stops paging once measurementList holds that
     * many.
     */
    public int pageNumber = 1, totalCount;
    public TextView headingText;
    public ImageButton backButton;
    public RecyclerView measurementsRecycler;
    public NestedScrollView scrollView;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list shared with measurementsAdapter. Pages are appended to it in place, and it is
     * cleared before each reload from page 1.
     */
    public ArrayList measurementList;
    public TextView errorText;
    public LinearLayout addMeasurementLayout;
    public TextView addMeasurementText;
    public Intent addIntent;
    public SpinKitView loadMoreLoader;
    public RecyclerView graphRecycler;
    public TabLayout tabLayout;
    /**
     * Read in onResume to decide between graph and log loading. It is captured once in onCreate,
     * after both tabs are added.
     */
    public int selectedTabPosition;
    /**
     * requestType "" means the log list and "graph" means the graph view; any other value sends
     * fetchMeasurements to its delete branch. pendingId is passed along as the id of the
     * measurement to delete.
     */
    public String pendingId = "", requestType = "";
    public ProfileRepository profileRepository;
    public Switch reminderSwitch;
    public TextView reminderText, reminderMessageText;
    public CardView reminderCard;
    public ShowMeasurementGraphDO graphData;
    public MeasurementsListActivity() {
        super();
        new JSONArray();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_client_show_measurement_list);
        try {

            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            headingText = (TextView) findViewById(R.id.txtScreenHeading);
            addMeasurementLayout = (LinearLayout) findViewById(R.id.linearAddMeasurement);
            addMeasurementText = (TextView) findViewById(R.id.txtAddMeasurement);
            errorText = (TextView) findViewById(R.id.txtError);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            measurementsRecycler = (RecyclerView) findViewById(R.id.recyclerClientShowMeasurement);
            scrollView = (NestedScrollView) findViewById(R.id.scrolling);
            loadMoreLoader = (SpinKitView) findViewById(R.id.loadMoreLoader);
            graphRecycler = (RecyclerView) findViewById(R.id.measurementGraphRV);
            reminderCard = (CardView) findViewById(R.id.measurementReminderCV);
            RelativeLayout reminderRel = (RelativeLayout) findViewById(R.id.measurementReminderRL);
            reminderMessageText = (TextView) findViewById(R.id.lblReminderMsg);
            reminderText = (TextView) findViewById(R.id.lblReminder);
            reminderSwitch = (Switch) findViewById(R.id.remiderStatusTB);

            tabLayout = (TabLayout) findViewById(R.id.tabLayout);

            if (AppApplication.isPartnerGymApp) {
                AppUiUtils.hideViews(reminderCard);
            }
            // When the IS_RUNNING string resource is "1", the tabs and the reminder card are both
            // hidden.
            if (getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(tabLayout, reminderCard);
            }
            AppUiUtils.setViewsVisible(addMeasurementLayout);

            com.google.android.material.tabs.TabLayout.Tab firstTab = tabLayout.newTab();
            firstTab.setText("Graph");
            tabLayout.addTab(firstTab);

            com.google.android.material.tabs.TabLayout.Tab secondTab = tabLayout.newTab();
            secondTab.setText("Log");
            tabLayout.addTab(secondTab);

            // TabLayout selects the first tab added when nothing is selected yet, so this is
            // normally 0, the Graph tab.
            selectedTabPosition = tabLayout.getSelectedTabPosition();

            tabLayout.addOnTabSelectedListener(new ChallengeTabListener(this, 2));

            reminderSwitch.setOnCheckedChangeListener(this);

            backButton.setOnClickListener(this);
            addMeasurementLayout.setOnClickListener(this);
            measurementList = new ArrayList<>();
            // The adapter gets the same list object, so notifyDataSetChanged after appending to
            // measurementList is enough to refresh it.
            measurementsAdapter = new ClientMeasurementAdapter(this, measurementList, new MonthScrollListener(this, 28));
            measurementsRecycler.setAdapter(measurementsAdapter);
            layoutManager = new LinearLayoutManager(this);
            measurementsRecycler.setLayoutManager(layoutManager);
            measurementsRecycler.setHasFixedSize(true);

            AppUiUtils.applyBoldTypeface(MeasurementsListActivity.this, headingText, addMeasurementText, reminderMessageText);
            AppUiUtils.applyLightTypeface(MeasurementsListActivity.this, reminderText);

            // Paging is limited to log mode and only while fewer entries are loaded than the
            // server reported. For example, with totalCount 25 and 10 entries loaded, reaching the
            // end asks for page 2.
            scrollView.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                if (requestType.equals("") && measurementList.size() < totalCount) {
                    pageNumber++;
                    fetchMeasurements(pageNumber, requestType, pendingId);
                }
            }));

            // When the screen was opened from the reminder notification, the stored reminder flag
            // and time are cleared.
            if (getIntent().getStringExtra("screen") != null && getIntent().getStringExtra("screen").trim().equalsIgnoreCase("notification")) {
                cancelReminder();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(MeasurementsListActivity.this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The tab's text, not its index, selects the branch. "Log" reloads the list from page 1
        // after clearing it; anything else loads graphs.
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(selectedTabPosition);
        tab.select();
        if (tab.getText().toString().equalsIgnoreCase("Log")) {
            measurementList.clear();
            requestType = "";
            pageNumber = 1;
            fetchMeasurements(1, "", pendingId);
        } else {
            requestType = "graph";
            // The graph branch of fetchMeasurements ignores the page number.
            fetchMeasurements(pageNumber, "graph", pendingId);
            AppUiUtils.hideViews(measurementsRecycler);
            AppUiUtils.setViewsVisible(graphRecycler);

        }

        // Mirrors refresh(), so the card matches the stored reminder state each time the screen
        // returns.
        if (ViewInflater.getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
            reminderMessageText.setText("Reminders Enabled");
            reminderText.setText("You will be notified at " + AppPreferences.getInstance().getString("BODY_MEASUREMENT_REMINDER_TIME", "") + " on your selected day");
            reminderSwitch.setChecked(true);
        } else {
            reminderMessageText.setText(getResources().getString(R.string.lbl_measurement_reminder_enable));
            reminderText.setText("You will be notified on your chosen day at your chosen time");
            reminderSwitch.setChecked(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop mean events arriving while the activity
        // is stopped are not delivered to it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * method for initializing the fetchMeasurements service
     */
    public final void fetchMeasurements(int pageNumber, String type, String id) {
        try {
            errorText.setVisibility(View.GONE);
            // A new repository is created on every call and handed to the response callback.
            profileRepository = new ProfileRepository(this);
            if (type.equalsIgnoreCase("")) {
                if (pageNumber == 1) {
                    AppUiUtils.showLoader(this, true);
                    profileRepository.fetchClientMeasurements(pageNumber);
                } else {
                    loadMoreLoader.setVisibility(View.VISIBLE);
                    profileRepository.fetchClientMeasurements(pageNumber);
                }
            } else if (type.equalsIgnoreCase("graph")) {
                AppUiUtils.showLoader(this, true);
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                // The graph request passes callback code 12, and the delete request below passes
                // 3; ProfileResponseCallback uses that code.
                ProfileRepository.api.showMeasurementGraph(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", userId)
                        .enqueue(new ProfileResponseCallback(profileRepository, 12));
            } else {
                AppUiUtils.showLoader(this, true);
                ProfileRepository.api.deleteMeasurement(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", id)
                        .enqueue(new ProfileResponseCallback(profileRepository, 3));
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Checking the switch opens the time picker only if no reminder is stored yet. This keeps
     * onResume and refresh, which call setChecked(true) for an existing reminder, from reopening
     * it. Unchecking cancels the reminder; a programmatic setChecked(false) also lands here when
     * the state changes.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (!ViewInflater.getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                ReminderTimeBottomSheet reminderFragment = new ReminderTimeBottomSheet();
                // The static reminderType is set before show, so the sheet knows which reminder it
                // is configuring.
                ReminderTimeBottomSheet.reminderType = "measurementReminder";
                reminderFragment.setCancelable(false);
                reminderFragment.show(getSupportFragmentManager(), "");
            }
        } else {
            cancelReminder();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // When launched from a notification there may be no screen to return to. Back
                // opens the home page if a USER_ID is stored, otherwise sign-in, and finishes this
                // activity.
                if (getIntent().getStringExtra("screen") != null && getIntent().getStringExtra("screen").trim().equalsIgnoreCase("notification")) {
                    if (!AppPreferences.getInstance().getString("USER_ID", "").equals("")) {
                        Intent i = new Intent(this, AppHomePageActitvity.class);
                        startActivity(i);
                        finish();
                    } else {
                        Intent intent = new Intent(this, ArcSignIn.class);
                        intent.putExtra("isSignIn", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.linearAddMeasurement:
                // Partner gym builds use a different add-measurement screen. Both receive mode
                // "addMeasurement".
                if (AppApplication.isPartnerGymApp) {
                    addIntent = new Intent(MeasurementsListActivity.this, OTMeasurementActivity.class);
                } else {
                    addIntent = new Intent(MeasurementsListActivity.this, NewMeasurementMainActivity.class);
                }
                addIntent.putExtra("mode", "addMeasurement");
                startActivity(addIntent);
                break;
        }
    }

    @Subscribe
    public void onSuccessEvent(ShowMeasurementGraphDO response) {
        AppUiUtils.dismissProgressDialog(MeasurementsListActivity.this);
        try {
            graphData = response;
            if (response.getMeasurementGraphs().size() > 0) {
                AppUiUtils.hideViews(errorText, measurementsRecycler);
                AppUiUtils.setViewsVisible(graphRecycler);
                graphAdapter = new MeasurementGraphAdapter(MeasurementsListActivity.this, response.getMeasurementGraphs());
                graphRecycler.setLayoutManager(new LinearLayoutManager(this));
                graphRecycler.setNestedScrollingEnabled(false);
                graphRecycler.setHasFixedSize(true);
                graphRecycler.setAdapter(graphAdapter);
            } else {
                errorText.setText("No data found");
                AppUiUtils.setViewsVisible(errorText);
                AppUiUtils.hideViews(graphRecycler, measurementsRecycler);

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO response) {
        try {
            measurementList.clear();
            requestType = "";
            pageNumber = 1;
            fetchMeasurements(1, "", pendingId);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(ClientsShowMeasurementDO response) {
        if (pageNumber == 1) {
            AppUiUtils.dismissProgressDialog(MeasurementsListActivity.this);
        } else {
            loadMoreLoader.setVisibility(View.GONE);
        }
        try {
            if (response.getClientMeasurementsArrayList().size() != 0) {
                AppUiUtils.setViewsVisible(measurementsRecycler);
                // Integer.parseInt throws on a non-numeric count, which the catch below only logs.
                totalCount = Integer.parseInt(response.getTotalCount());
                for (int pos = 0; pos < response.getClientMeasurementsArrayList().size(); pos++) {
                    measurementList.add(response.getClientMeasurementsArrayList().get(pos));
                }
                measurementsAdapter.notifyDataSetChanged();
            } else {
                if (pageNumber == 1) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("No data available");
                    measurementsAdapter.notifyDataSetChanged();
                } else {
                    errorText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        if (response.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(MeasurementsListActivity.this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 17));
        }
    }

    @Subscribe
    public void errorResponse(ErrorResponse response) {
    }

    @Override
    public final void refresh() {
        if (ViewInflater.getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
            reminderMessageText.setText("Reminders Enabled");
            reminderText.setText("You will be notified at " + AppPreferences.getInstance().getString("BODY_MEASUREMENT_REMINDER_TIME", "") + " on your selected day");
            reminderSwitch.setChecked(true);
        } else {
            reminderMessageText.setText(getResources().getString(R.string.lbl_measurement_reminder_enable));
            reminderText.setText("You will be notified on your chosen day at your chosen time");
            reminderSwitch.setChecked(false);
        }
    }

    @Override
    public final void saveReminder(String time, String date) {
        try {
            Date strDate = new SimpleDateFormat("dd-MM-yyyy hh:mm aa").parse(date + " " + time);
            strDate.toString();
            AppPreferences.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", date + " " + time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(strDate);
            scheduleReminder(date, time);
            reminderMessageText.setText("Reminders Enabled");
            reminderText.setText("You will be notified at " + AppPreferences.getInstance().getString("BODY_MEASUREMENT_REMINDER_TIME", "") + " on your selected day");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, enqueues and then cancels a request by its own id. It then clears the stored flag
     * and time, which onResume and refresh read to show the reminder as off.
     */
    public final void cancelReminder() {
        WorkManager instance = WorkManager.getInstance(this);
        WorkRequest oneTimeTicketCancellationWork = new OneTimeWorkRequest.Builder(MeasurementNotifReceiver.class).build();
        instance.enqueue(Collections.singletonList(oneTimeTicketCancellationWork));
        instance.cancelWorkById(oneTimeTicketCancellationWork.getId());
        AppPreferences.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
        AppPreferences.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", "");
    }

    /**
     * The delay is the chosen moment minus the current time in milliseconds. For example, a time
     * two hours ahead gives 7,200,000 ms. The flag and time are stored only after enqueue
     * succeeds.
     */
    public final void scheduleReminder(String date, String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            Date strDate = sdf.parse(date + " " + time);
            Log.e("Measurement Date", strDate.toString());
            Calendar currentDate = Calendar.getInstance();
            long milisce = currentDate.getTimeInMillis();
            currentDate.setTime(strDate);
            long selectedTime = (currentDate.getTimeInMillis() - milisce);
            Log.e("Measurement Milisecond", "" + milisce + "--" + currentDate.getTimeInMillis() + "--" + selectedTime);
            // No conditions such as network or charging are placed on the work.
            androidx.work.Constraints constraints = androidx.work.Constraints.NONE;

            OneTimeWorkRequest.Builder build = new OneTimeWorkRequest.Builder(MeasurementNotifReceiver.class).setInitialDelay(selectedTime, TimeUnit.MILLISECONDS);
            build.setConstraints(constraints);
            WorkRequest oneTimeTicketCancellationWork = build.build();
            WorkManager instance = WorkManager.getInstance(this);
            instance.enqueue(Collections.singletonList(oneTimeTicketCancellationWork));
            AppPreferences.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
            AppPreferences.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", date + " " + time);
            // The observer is tied to this activity's lifecycle, so it only receives status
            // updates while the activity is active.
            instance.getWorkInfoByIdLiveData(oneTimeTicketCancellationWork.getId()).observe(this, new WorkStatusObserver(1));

        } catch (Exception e) {
            Log.e("Measurement Error ", e.getLocalizedMessage());
        }
    }
}

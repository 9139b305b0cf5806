/*
 * Screen for a customer's logged weight or BMI history, chosen by the "screenType" intent extra
 * ("weight" or "bmi"), with a line chart, a paged list, a target row and, on weight screens, a
 * reminder switch. Requests go out through HomeRepository and its homeService with a HomeCallback,
 * and results come back as EventBus events to the @Subscribe methods, which receive them only
 * between onStart and onStop. The measurements list is shared with WeightListAdapter: page-1 loads
 * clear it first and showWeightList appends each page. The reminder switch opens
 * ReminderDaysSheet, saveReminder schedules a daily WorkManager job, and the reminder state lives
 * in AppPreferences keys.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.home.CustomerAddWeightDO;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightGraphDO;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.WeightAddBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.WeightAddHost;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.WeightListAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.db.chart.model.LineSet;
import com.db.chart.view.LineChartView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeightListsActivity extends AppCompatActivity implements View.OnClickListener, WeightAddHost, ReminderCallback, DaysSelectionCallback, CompoundButton.OnCheckedChangeListener {

    public FloatingActionButton addWeightFab;
    public LineChartView weightChart;
    public RelativeLayout mainContainer;
    /**
     * The same list instance the adapter displays; it is cleared before every page-1 load and
     * grows as showWeightList appends pages.
     */
    public ArrayList<CustomerWeightListDO.ClientMeasurement> measurements;
    public RecyclerView weightRecycler;
    public WeightListAdapter weightAdapter;
    /**
     * pageNumber starts at 1 and is sent with each list request; totalCount is parsed from each
     * non-empty list response.
     */
    public int pageNumber, totalCount;
    public TextView weightText, weightUnitText, currentWeightText, errorText, targetHeaderText, targetWeightText,
            reminderMessage, reminderLabel;
    public CardView reminderCard;
    public Switch reminderSwitch;
    public LinearLayout targetLayout;
    public ImageButton backButton;
    /**
     * Set to the launching intent in onCreate and replaced by a ToolActivity intent when the BMI
     * add button is tapped.
     */
    public Intent toolIntent = null;
    /**
     * Dispatched by handleWeightRequest, case-insensitively, as "add", "show" or "delete"; any
     * other value sends no request.
     */
    public String requestType = "";
    /**
     * weightInput and notesInput are final empty strings that are passed through on every
     * handleWeightRequest call.
     */
    public final String weightInput = "";
    public final String notesInput = "";
    /**
     * Set from the adapter's row events and used as the record id for a delete.
     */
    public String measurementId = "";
    /**
     * Attached to each chart animation built in the graph event handler.
     */
    public final UiTaskRunnable chartAnimationListener;

    public WeightListsActivity() {
        this.pageNumber = 1;
        this.chartAnimationListener = new UiTaskRunnable(this, 6);
    }

    @Override
    public final void refresh() {
        // Reminder text applies only on weight screens, and a missing screenType extra makes this
        // call throw.
        if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
            // With the flag set, the label shows the stored day and time, e.g. day "Monday" and
            // time "07:30 PM" give "You will be notified at Monday, 07:30 PM".
            if (ViewInflater.getBoolean("LOG_WEIGHT_REMINDER", false)) {
                reminderMessage.setText("Reminders Enabled");
                reminderLabel.setText("You will be notified at " +
                        AppPreferences.getInstance().getString("LOG_WEIGHT_REMINDER_DAY", "") +
                        ", " + AppPreferences.getInstance().getString("LOG_WEIGHT_REMINDER_TIME", ""));
                reminderSwitch.setChecked(true);
            } else {
                reminderMessage.setText(getResources().getString(R.string.lbl_enable_weight_reminder));
                reminderLabel.setText("You will be notified on your chosen day & time every week");
                // With the flag off, all three reminder keys are reset, so no stale day or time is
                // shown later.
                AppPreferences.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
                AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_DAY", "");
                AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", "");
                // setChecked calls onCheckedChanged when the state actually changes, so unchecking
                // here also runs the cancel branch there.
                reminderSwitch.setChecked(false);
            }
        }
    }

    @Override
    public final void saveReminder(String time, String day) {

        try {
            Calendar calendarInstance = Calendar.getInstance();
            long timeInMillis = calendarInstance.getTimeInMillis();
            // The time must match "hh:mm aa", a 12-hour clock with an AM/PM marker, e.g. "07:30
            // PM" parses to hour 19 and minute 30; input that does not match throws and is caught
            // below, so nothing is scheduled.
            Date date = new SimpleDateFormat("hh:mm aa").parse(time);
            Log.e("Log Weight Date ",date.toString());
            // Today's date is kept and only the clock fields are replaced, giving the next run
            // time for today.
            calendarInstance.set(Calendar.HOUR_OF_DAY, date.getHours());
            calendarInstance.set(Calendar.MINUTE, date.getMinutes());
            calendarInstance.set(Calendar.SECOND, 0);
            calendarInstance.getTimeInMillis();
            // Delay until today's chosen time, e.g. now 18:00 and chosen 19:30 gives 5,400,000 ms;
            // a time already past today is moved to the same time tomorrow.
            long timeInterval = calendarInstance.getTimeInMillis() - timeInMillis;
            if (timeInterval < 0) {
                timeInterval += TimeUnit.DAYS.toMillis(1);
            }

            Log.e("Log Weight Millisecond", calendarInstance.get(Calendar.DAY_OF_MONTH)+"--"+calendarInstance.get(Calendar.MONTH)+"--"+calendarInstance.get(Calendar.YEAR));
            Log.e("Log Weight Millisecond",timeInterval+"--"+timeInMillis+"--"+calendarInstance.getTimeInMillis());

            // The reminder job waits for a connected network; the other conditions are switched
            // off.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(false)
                    .setRequiresStorageNotLow(false)
                    .build();

            // Daily reminder whose first run is delayed until the chosen time
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(LogWeightReminderNotificationReceiver.class, 1, TimeUnit.DAYS)
                    .setInitialDelay(timeInterval, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build();

            // Each call enqueues the periodic request under one unique name, so repeated saves
            // replace the earlier request.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork("LOG_WEIGHT_REMINDER_WORK", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
            // The enabled flag and time are stored only after the work is enqueued, so a parse
            // failure leaves the preferences unchanged.
            AppPreferences.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
            AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", time);
            // The observer is bound to this activity's lifecycle and logs each state change of the
            // reminder work through WorkStatusObserver kind 0.
            WorkManager.getInstance()
                    .getWorkInfoByIdLiveData(periodicWorkRequest.getId())
                    .observe(this, new WorkStatusObserver(0));

        } catch (Exception ex) {
            Log.e("Log Weight Error ",ex.getLocalizedMessage());
        }

    }

    /**
     * Hides the error text and shows the wait dialog, then sends one request chosen by requestType
     * and screenType; the event handlers dismiss the dialog when the response arrives. The user id
     * falls back to "0" when none is stored, and the token comes from AppConstants.selectedValue.
     * Any exception, including a missing screenType extra, is only logged.
     */
    public final void handleWeightRequest(String requestType, int pageNumber, String weightInput, String notesInput, String measurementId) {
        try {
            errorText.setVisibility(View.GONE);
            AppUiUtils.showWaitDialog(this, true);
            HomeRepository repository = new HomeRepository(this);
            if (requestType.equalsIgnoreCase("add")) {
                // An add request carries the current time string and three empty trailing values;
                // it does not depend on screenType.
                repository.addWeightRecord(weightInput, notesInput, AppUiUtils.getCurrentTimeMillisString(), "", "", "");
                return;
            } else if (requestType.equalsIgnoreCase("show")) {
                if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
                    String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                    String authToken = AppConstants.selectedValue;
                    // Weight lists and BMI lists use different endpoints and different
                    // HomeCallback codes, 6 here and 15 for BMI.
                    HomeRepository.homeService.showWeightList(authToken, "application/x-www-form-urlencoded", userId, pageNumber).enqueue(new HomeCallback(repository, 6));
                    return;
                } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("bmi")) {
                    String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                    String authToken = AppConstants.selectedValue;
                    HomeRepository.homeService.showCustomerBmiList(authToken, "application/x-www-form-urlencoded", userId, pageNumber).enqueue(new HomeCallback(repository, 15));
                    return;
                } else {
                    return;
                }
            } else if (requestType.equalsIgnoreCase("delete")) {
                if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
                    // The record type sent with the delete follows the screen, "weight" or "bmi".
                    repository.deleteWeightRecord(measurementId, "weight");
                    return;
                } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("bmi")) {
                    repository.deleteWeightRecord(measurementId, "bmi");
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // No sheet is opened when a reminder is already stored, so setChecked(true) from
            // onResume or refresh does not reopen it.
            if (!ViewInflater.getBoolean("LOG_WEIGHT_REMINDER", false)) {

                // Days offered in the bottom sheet for picking the reminder day
                ReminderDaysSheet.selectedDays = new ArrayList<>();
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Monday", false));
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Tuesday", false));
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Wednesday", false));
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Thursday", false));
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Friday", false));
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Saturday", false));
                ReminderDaysSheet.selectedDays.add(new AppFilterDO("Sunday", false));

                // The arguments bundle must be set, because the sheet calls getArguments().getInt
                // in onCreateView.
                Bundle args = new Bundle();
                args.putInt("maxCount", 1);
                ReminderDaysSheet dialog = new ReminderDaysSheet();
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "DAYS_SHEET");

            }
        } else {
            WorkManager workManager = WorkManager.getInstance(this);
            // The new one-time request is cancelled by id; the saved periodic reminder is
            // cancelled by its unique name.
            WorkRequest workRequest = new OneTimeWorkRequest.Builder(LogWeightReminderNotificationReceiver.class).build();
            workManager.enqueue(Collections.singletonList(workRequest));
            workManager.cancelWorkById(workRequest.getId());
            workManager.cancelUniqueWork("LOG_WEIGHT_REMINDER_WORK");
            // Clearing the stored state makes refresh and onResume show the disabled text
            // afterwards.
            AppPreferences.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
            AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", "");
            AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_DAY", "");

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks from views other than the back button and the add button fall through the empty
        // branch and do nothing.
        if (id == R.id.backBtn) {
            finish();
        } else if (id != R.id.fabAddWeight) {
        } else {
            if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
                // On weight screens the add sheet is shown in place; on BMI screens the add opens
                // ToolActivity with TOOL_TYPE 1.
                new WeightAddBottomSheet().show(getSupportFragmentManager(), "");
            } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("bmi")) {
                toolIntent = new Intent(this, ToolActivity.class);
                toolIntent.putExtra("TOOL_TYPE", 1);
                toolIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(toolIntent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LinearLayout navBar;
        LinearLayout reminderView;
        LinearLayout linearChartLayout;
        super.onCreate(savedInstanceState);
        // The fields below are set once here and used by every later handler, which fail if a view
        // id is missing from the layout.
        setContentView((int) R.layout.activity_weight_lists);
        navBar = findViewById(R.id.navBarLayout);
        reminderView = findViewById(R.id.reminderTitle);
        linearChartLayout = findViewById(R.id.linearChart);
        targetLayout = findViewById(R.id.targetLay);
        targetHeaderText = findViewById(R.id.weightTargetHeaderL);
        targetWeightText = findViewById(R.id.weightTargetL);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            RelativeLayout relativeChart = findViewById(R.id.relativeGraph);
            weightChart = findViewById(R.id.chart);
            weightText = findViewById(R.id.weightL);
            weightUnitText = findViewById(R.id.weightUnitL);
            currentWeightText = findViewById(R.id.currentWeightL);
            weightRecycler = findViewById(R.id.recyclerWeightList);
            errorText = findViewById(R.id.errorL);
            addWeightFab = findViewById(R.id.fabAddWeight);
            reminderCard = findViewById(R.id.logWeightReminderCV);
            RelativeLayout reminderLay = findViewById(R.id.logWeightReminderRL);
            reminderMessage = findViewById(R.id.lblReminderMsg);
            reminderLabel = findViewById(R.id.lblReminder);
            reminderSwitch = findViewById(R.id.remiderStatusTB);
            reminderSwitch.setOnCheckedChangeListener(this);
            backButton.setOnClickListener(this);
            addWeightFab.setOnClickListener(this);
            toolIntent = getIntent();
            // setupHeaders styles the text fields, so it must run after they are looked up.
            setupHeaders();
            // The reminder card starts hidden and is shown only on weight screens whose
            // AppApplication.packageName is not the excluded package.
            AppUiUtils.hideViews(reminderCard, reminderCard);
            if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
                currentWeightText.setText("Last Logged Weight");
                if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.healthwalafitness")) {
                    AppUiUtils.setViewsVisible(reminderCard);
                }
            } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("bmi")) {
                currentWeightText.setText("Last Logged BMI");
                // BMI screens hide both the reminder card and the target row.
                AppUiUtils.hideViews(reminderCard, targetLayout);
            }
            this.measurements = new ArrayList<>();
            // The adapter holds this same list, so clearing and refilling measurements followed by
            // notifyDataSetChanged updates the rows.
            // A row's delete, confirmed in its dialog, deletes that record.
            this.weightAdapter = new WeightListAdapter(this, new EventSink() {
                @Override
                public void logEvent(String id, String action) {
                    // Whatever action string the adapter sends becomes the request type, so only
                    // "add", "show" or "delete" lead to a request.
                    requestType = action;
                    measurementId = id;
                    handleWeightRequest(requestType, pageNumber, weightInput, notesInput, measurementId);
                }

                @Override
                public void logLeveledEvent(int position, String action, int subPosition) {
                }
            }, getIntent().getStringExtra("screenType"), this.measurements);
            this.weightRecycler.setAdapter(weightAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(WeightListsActivity.this, LinearLayoutManager.VERTICAL, false);
            this.weightRecycler.setLayoutManager(layoutManager);
            this.weightRecycler.setHasFixedSize(true);
            this.weightRecycler.addOnScrollListener(new ListScrollListener(this, 11));
            // The graph is requested once here, while the list itself is first loaded in onResume;
            // an exception anywhere in this block is logged and leaves the remaining setup undone.
            loadGraph();
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a wait dialog still showing from a pending request when the activity goes away.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        // Only errors tagged with this class's name are handled, so errors posted for other
        // screens are ignored.
        if (error.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // The snackbar offers a RETRY action through ActionClickListener.
            AppUiUtils.showSnackbarWithAction(this.mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this,9));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume, including the return from the add sheet or ToolActivity, clears the list
        // and reloads page 1; clearing first keeps the appended page from duplicating rows.
        this.measurements.clear();
        this.requestType = "show";
        this.pageNumber = 1;
        handleWeightRequest(this.requestType, this.pageNumber, this.weightInput, this.notesInput, this.measurementId);
        // This screenType check is outside any try block, so a missing extra throws here.
        if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
            if (ViewInflater.getBoolean("LOG_WEIGHT_REMINDER", false)) {
                reminderMessage.setText("Reminders Enabled");
                reminderLabel.setText("You will be notified at " +
                        AppPreferences.getInstance().getString("LOG_WEIGHT_REMINDER_DAY", "") +
                        ", " + AppPreferences.getInstance().getString("LOG_WEIGHT_REMINDER_TIME", ""));
                reminderSwitch.setChecked(true);
            } else {
                reminderMessage.setText(getResources().getString(R.string.lbl_enable_weight_reminder));
                reminderLabel.setText("You will be notified on your chosen day & time every week");
                reminderSwitch.setChecked(false);
            }
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart comes before the request sent in onResume, so its response can
        // reach the handlers; events posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(CustomerAddWeightDO addWeightDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            this.requestType = "show";
            this.pageNumber = 1;
            this.measurements.clear();
            handleWeightRequest(this.requestType, this.pageNumber, this.weightInput, this.notesInput, this.measurementId);
            loadGraph();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void loadGraph() {
        HomeRepository repository = new HomeRepository(this);
        // Weight and BMI graphs use different endpoints and HomeCallback codes, 7 and 14; any
        // other screenType sends nothing.
        if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
            String userId = AppPreferences.getInstance().getString("USER_ID", "0");
            String authToken = AppConstants.selectedValue;
            HomeRepository.homeService.showWeightGraphList(authToken, "application/x-www-form-urlencoded", userId).enqueue(new HomeCallback(repository, 7));
        } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("bmi")) {
            String userId = AppPreferences.getInstance().getString("USER_ID", "0");
            String authToken = AppConstants.selectedValue;
            HomeRepository.homeService.showBmiGraphList(authToken, "application/x-www-form-urlencoded", userId).enqueue(new HomeCallback(repository, 14));
        }
    }

    public final void setupHeaders() {
        AppUiUtils.applyLightTypeface(this, currentWeightText, targetHeaderText);
        AppUiUtils.applyBoldTypeface(this, weightText, weightUnitText, reminderMessage, targetWeightText);
        AppUiUtils.applyLightTypeface(this, reminderLabel);
    }

    public final void showWeightList(CustomerWeightListDO weightListDO) {
        try {
            // An empty page resets the screen only when it is page 1; an empty later page returns
            // without changing what is shown.
            if (weightListDO.getClientMeasurements().size() == 0) {
                if (this.pageNumber == 1) {
                    this.errorText.setVisibility(View.VISIBLE);
                    this.errorText.setText("No data found.");
                    this.weightText.setText("--");
                    this.weightUnitText.setText("");
                    AppUiUtils.hideViews(this.weightRecycler);
                }
                return;
            }

            weightRecycler.setVisibility(View.VISIBLE);
            // Parsed before any row is appended, so a non-numeric total is caught below and the
            // whole page is dropped.
            totalCount = Integer.parseInt(weightListDO.getTotalCount());
            for (int i = 0; i < weightListDO.getClientMeasurements().size(); i++) {
                measurements.add((CustomerWeightListDO.ClientMeasurement) weightListDO.getClientMeasurements().get(i));
            }
            if (getIntent().getStringExtra("screenType").equalsIgnoreCase("weight")) {
                if (measurements.size() > 0) {
                    // The header shows the first entry of the accumulated list, with "Kg" on
                    // weight screens and no unit on BMI screens, both read through getWeightKG.
                    weightText.setText(measurements.get(0).getWeightKG());
                    weightUnitText.setText("Kg");
                } else {
                    weightText.setText("--");
                    weightUnitText.setText("");
                }
            } else if (measurements.size() > 0) {
                weightText.setText(measurements.get(0).getWeightKG());
                weightUnitText.setText("");
            } else {
                weightText.setText("--");
                weightUnitText.setText("");
            }
            // A missing target hides the row only if no target text was set earlier, so a target
            // already shown by the graph response stays visible; e.g. a target of "70" shows "70
            // Kg".
            if (weightListDO.getTargetWeight() == null || weightListDO.getTargetWeight().equals("")) {
                if (targetWeightText.getText().toString().equals("")) {
                    AppUiUtils.hideViews(targetLayout);
                }
            } else {
                AppUiUtils.setViewsVisible(targetLayout);
                targetWeightText.setText(weightListDO.getTargetWeight() + " Kg");
            }
            // The adapter holds the same list, so this redraws the newly appended rows.
            weightAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO responseDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            this.requestType = "show";
            this.pageNumber = 1;
            this.measurements.clear();
            handleWeightRequest(this.requestType, this.pageNumber, this.weightInput, this.notesInput, this.measurementId);
            loadGraph();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(CustomerWeightListDO weightListDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Dismisses the wait dialog, then fills the list and header from the response.
            showWeightList(weightListDO);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(CustomerWeightGraphDO weightGraphDO) {
        try {
            String[] labels;
            float[] values;
            if (weightGraphDO.getWeightGraph().size() != 0) {
                // One value and one label per graph entry, e.g. weights 72.5, null and 71 give
                // values [72.5, 0, 71] and labels ["", null, ""].
                values = new float[weightGraphDO.getWeightGraph().size()];
                labels = new String[weightGraphDO.getWeightGraph().size()];
                for (int i = 0; i < weightGraphDO.getWeightGraph().size(); i++) {
                    if (((CustomerWeightGraphDO.WeightGraph) weightGraphDO.getWeightGraph().get(i)).getWeightKG() != null) {
                        // A null weight leaves that value at 0 and its label null.
                        values[i] = ((CustomerWeightGraphDO.WeightGraph) weightGraphDO.getWeightGraph().get(i)).getWeightKG().floatValue();
                        labels[i] = "";
                    }
                }
                LineSet points = new LineSet(labels, values);
                points.e = Color.parseColor("#FFFFFF");
                points.d = 3.0f;
                // Data from an earlier response is cleared before the new set is added, so
                // repeated loads do not stack lines.
                if (this.weightChart.getData() != null) {
                    this.weightChart.getData().clear();
                    this.weightChart.j();
                }
                AppUiUtils.setViewsVisible(this.weightChart);
                this.weightChart.clearAnimation();
                this.weightChart.a(points);
                com.db.chart.animation.Animation animation = new com.db.chart.animation.Animation();
                animation.a = this.chartAnimationListener;
                this.weightChart.m(animation);
            } else {
                // An empty graph hides the chart instead of drawing an empty line.
                AppUiUtils.hideViews(this.weightChart);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        // Runs after the try block, so the target row is updated even when building the chart
        // fails, using the same rule as the list response.
        if (weightGraphDO.getTargetWeight() == null || weightGraphDO.getTargetWeight().equals("")) {
            if (this.targetWeightText.getText().toString().equals("")) {
                AppUiUtils.hideViews(this.targetLayout);
            }
        } else {
            AppUiUtils.setViewsVisible(this.targetLayout);
            this.targetWeightText.setText(weightGraphDO.getTargetWeight() + " Kg");
        }
    }

    @Subscribe
    public void onSuccessEvent(List<Object> a) {
        AppUiUtils.dismissProgressDialog(this);
    }
}

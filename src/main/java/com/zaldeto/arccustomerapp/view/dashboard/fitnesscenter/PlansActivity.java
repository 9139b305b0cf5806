/*
 * Shows a vertically paging list of workout or diet plans, chosen by the "Type" extra, and lets
 * the user assign a workout plan for a chosen day. onCreate binds the views, starts the list
 * request that matches the type through WorkoutPresenter or DietRepository, and opens a wait
 * dialog. Replies come back as EventBus events, which reach this screen only between onStart and
 * onStop. onWOsRecieved and onDietsRecieved each accept only lists that match requestType.
 * onSelected sends the assign request, and assigned and onError handle its reply. requestType,
 * planId and planAssigned are the state these steps share.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.BaseDietPlanDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaySelectionListener;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.zaldeto.arccustomerapp.viewModel.workout.interfaces.WorkoutInterface;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class PlansActivity extends AppCompatActivity implements DaySelectionListener {
    /**
     * Holds 0 and serves as both the first-element index and the mode code 0 passed to helper
     * listeners and the snackbar call.
     */
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView plansList;
    /**
     * Lists from the last accepted replies, kept raw and handed to PlansAdapter.
     */
    public List workoutPlans;
    public List dietPlans;
    public TextView titleText;
    public TextView contactText;
    public TextView emptyText;
    public RelativeLayout mainContainer;
    /**
     * Sent unchanged by onSelected, so it holds whatever plan id is current when a day is picked.
     */
    public String planId = "";
    /**
     * Filled from the "Type" extra. Only "WORKOUT_PLANS" and "DIET_PLANS" start a request; any
     * other value, including "", only sets the title.
     */
    public String requestType = "";
    /**
     * Becomes true once an assign request has been sent, so a later failure no longer swaps the
     * list for the empty text.
     */
    public boolean planAssigned = false;
    public boolean freePlan;

    /**
     * Handles the assign reply. A status of exactly "success" opens a confirm dialog whose
     * listener gets mode 0 for workout or 1 for diet; any other status shows an error snackbar.
     */
    @Subscribe
    public void assigned(BaseResponseDO responseDO) {
        AppUiUtils.dismissProgressDialog(this);
        if (responseDO.getStatus().equals("success")) {

            if (requestType.equals("WORKOUT_PLANS")) {

                String packageName = AppApplication.packageName;
                AppUiUtils.showConfirmDialog(this, getResources().getString(R.string.lbl_assigned_workout_plan), "Alert", "Check My Plan Now", "", new PlansDialogListener(this, DEFAULT_INDEX));
            } else if (requestType.equals("DIET_PLANS")) {
                String packageName = AppApplication.packageName;
                AppUiUtils.showConfirmDialog(this, "Diet Plan has been Assigned", "Alert", "Check My Plan Now", "", new PlansDialogListener(this, 1));
            }
        } else {
            AppUiUtils.showSnackbarWithColor(mainContainer, "Something went wrong!", DEFAULT_INDEX);
        }

    }

    /**
     * Fired by the day picker. It sends the workout assign request for the current planId and the
     * chosen date; the reply arrives as an event through WorkoutApiCallback.
     */
    @Override
    public final void onSelected(int position, String date) {
        String scheduleDate = date;
        // The presenter goes only into WorkoutApiCallback, together with code 6. The request
        // itself is sent through the static WorkoutPresenter.api field.
        WorkoutPresenter presenter = new WorkoutPresenter(this);
        WorkoutInterface workoutInterface = WorkoutPresenter.api;
        String authKey = AppConstants.selectedValue;
        // USER_ID falls back to "0" when it is not stored.
        workoutInterface.assignWOPlan(authKey, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), planId, scheduleDate)
                .enqueue(new WorkoutApiCallback(presenter, 6));
        // Set before the reply arrives, so onError can tell an assign failure from a list-load
        // failure.
        planAssigned = true;
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before any content is set, so this window blocks screenshots from the start
        // whenever the app-wide switch is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);

        // Any exception during setup is only logged, which can leave the screen partly bound.
        try {
            setContentView(R.layout.activity_plans);
            emptyText = findViewById(R.id.emptyText);
            contactText = findViewById(R.id.contactText);
            mainContainer = findViewById(R.id.mainContainer);
            plansList = findViewById(R.id.plansRV);
            titleText = findViewById(R.id.screenTitle);

            // This condition is for HERBALIFE
            if (getResources().getString(R.string.IS_HERBALIFE).equals("1")) {
                AppUiUtils.hideViews(contactText);
            }

            // The back button and the contact text share PlansContactClickListener and are told
            // apart by mode 0 and mode 1.
            findViewById(R.id.backBtn).setOnClickListener(new PlansContactClickListener(this, DEFAULT_INDEX));

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            plansList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Snapping makes each fling settle on one item, so the vertical list pages through the
            // plans one at a time.
            PagerSnapHelper startSnapHelper = new PagerSnapHelper();
            startSnapHelper.attachToRecyclerView(plansList);
            // Without the extra, requestType stays "" and the else branch below runs.
            if (getIntent().getStringExtra("Type") != null)
                requestType = getIntent().getStringExtra("Type");
            // Defaults to false when the extra is missing.
            freePlan = getIntent().getBooleanExtra("FreePlan", false);
            if (requestType.equals("WORKOUT_PLANS")) {
                titleText.setText("Plans");
                WorkoutPresenter presenter = new WorkoutPresenter(this);
                String authKey = AppConstants.selectedValue;
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                // The callback gets the presenter and code 0. The list reply is meant for
                // onWOsRecieved.
                WorkoutPresenter.api.getWOPlans(authKey, "application/x-www-form-urlencoded", userId)
                        .enqueue(new WorkoutApiCallback(presenter, 0));
            } else if (requestType.equals("DIET_PLANS")) {
                titleText.setText("Plans");
                DietRepository dietRepository = new DietRepository(this);
                String authKey = AppConstants.selectedValue;
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                // The final "" argument is sent unchanged with the user id.
                DietRepository.dietApi.getDietPlanList(authKey, "application/x-www-form-urlencoded", userId, "")
                        .enqueue(new DietResponseCallback(dietRepository, 0));

            } else {
                titleText.setText("Plans");
            }
            // Opened for every type. The event handlers close it.
            AppUiUtils.showPleaseWait(this);

            AppUiUtils.applyBoldTypeface(this, titleText,contactText);
            contactText.setOnClickListener(new PlansContactClickListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events posted while the screen is stopped do
        // not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ErrorResponse events go to every registered screen, so only those carrying this activity's
     * class name are handled. Before an assignment, a failure hides the list and shows emptyText;
     * after one, the list stays.
     */
    @Subscribe
    public void onError(ErrorResponse response) {
        String className = response.getClassName();
        if (className.equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Something went wrong!", DEFAULT_INDEX);
            if (!planAssigned) {
                AppUiUtils.hideViews(plansList);
                AppUiUtils.setViewsVisible(emptyText);
            }
        }
    }

    /**
     * EventBus matches events by runtime class, and generics are erased, so both List handlers
     * receive every List event. This one returns early unless requestType is workout and the first
     * element, if there is one, is a WOPlansDO. For example, a diet list is ignored here and
     * leaves the dialog open. An empty list passes and shows the empty state.
     */
    @Subscribe
    public void onWOsRecieved(List<WOPlansDO> workoutPlans) {
        if (!requestType.equals("WORKOUT_PLANS") || (!workoutPlans.isEmpty()
                && !(((List<?>) workoutPlans).get(DEFAULT_INDEX) instanceof WOPlansDO))) {
            return;
        }
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (workoutPlans.size() > 0) {
                WOPlansDO subscriptionPlansObj = workoutPlans.get(DEFAULT_INDEX);
            }
            this.workoutPlans = workoutPlans;
            if (workoutPlans.size() > 0) {
                AppUiUtils.hideViews(emptyText, contactText);
                AppUiUtils.setViewsVisible(plansList);
                // Mode 1 marks workout rows. This activity is passed as the DaySelectionListener,
                // so picking a day calls onSelected.
                PlansAdapter memberItemsAdapter = new PlansAdapter(this, this.workoutPlans, this, 1);
                plansList.setAdapter(memberItemsAdapter);
                plansList.setNestedScrollingEnabled(false);
            } else {
                AppUiUtils.hideViews(plansList);
                AppUiUtils.setViewsVisible(emptyText);
                // The contact prompt returns only when IS_HERBALIFE is "0", matching its hiding in
                // onCreate.
                if (getResources().getString(R.string.IS_HERBALIFE).equals("0")) {
                    AppUiUtils.setViewsVisible(contactText);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Same guard and binding as onWOsRecieved, but for BaseDietPlanDO lists under "DIET_PLANS".
     * Its adapter uses mode 0.
     */
    @Subscribe
    public void onDietsRecieved(List<BaseDietPlanDO> dietPlans) {
        if (!requestType.equals("DIET_PLANS") || (!dietPlans.isEmpty()
                && !(((List<?>) dietPlans).get(DEFAULT_INDEX) instanceof BaseDietPlanDO))) {
            return;
        }
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (dietPlans.size() > 0) {
                BaseDietPlanDO subscriptionPlansObj = dietPlans.get(DEFAULT_INDEX);
            }
            this.dietPlans = dietPlans;
            if (dietPlans.size() > 0) {
                AppUiUtils.hideViews(emptyText, contactText);
                AppUiUtils.setViewsVisible(plansList);
                PlansAdapter memberItemsAdapter = new PlansAdapter(this, this.dietPlans, this, 0);
                plansList.setAdapter(memberItemsAdapter);
                plansList.setNestedScrollingEnabled(false);
            } else {
                AppUiUtils.hideViews(plansList);
                AppUiUtils.setViewsVisible(emptyText);
                if (getResources().getString(R.string.IS_HERBALIFE).equals("0")) {
                    AppUiUtils.setViewsVisible(contactText);
                }
            }

        } catch (Exception e) {

        }
    }

}

/*
 * Shows the choices for recording a workout: a list of fitness sessions and, when the workout
 * allows gym workouts, a list of body parts. onCreate reads the launch extras, shows a wait dialog
 * and asks WorkoutPresenter to load the recorded workout list. Replies come back as EventBus
 * events, which reach the subscriber methods only between onStart and onStop. A BaseWorkoutDO
 * event stores the workout and rebuilds the lists through refreshLists. A successful
 * BaseResponseDO either finishes the screen or shows the recorded alert, and error or
 * OtherFitnessWODO events dismiss the wait dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.OtherFitnessWODO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrackWOActivity extends AppCompatActivity {
    public Button startButton;
    /**
     * Read from the launch intent. When true, a successful save shows a confirmation dialog
     * instead of closing the screen.
     */
    public boolean showRecordedAlert = false;
    public RecyclerView verticalRecycler, horizontalRecycler;
    public TextView workoutLabel, sessionLabel, orLabel;
    public BaseWorkoutDO workout;
    /**
     * These default to empty strings, but the getStringExtra assignments in onCreate set most of
     * them to null when an extra is missing. Only route keeps its default in that case.
     */
    public String route = "", workoutName = "", categoryId = "", categoryType = "", imageUrl = "", checkInId = "";
    /**
     * Set by the body-part adapter's selection callback in refreshLists.
     */
    public String bodyPartId = "";
    public final String name = "";
    public String bodyPartName = "";

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog still tied to this activity as it is destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Needs workout to be set and its show-gym flag to be non-null; workOutsReceived calls this
     * after each load.
     */
    public final void refreshLists() {
        // The session list is shown only when there is at least one other-fitness category;
        // otherwise its views are left unchanged.
        if (workout.getOtherFitnessCat() != null && workout.getOtherFitnessCat().size()>0) {
            AppUiUtils.setViewsVisible(sessionLabel, horizontalRecycler);

            LinearLayoutManager horizontalManager = new LinearLayoutManager(
                    this, RecyclerView.HORIZONTAL, false);
            LinearLayoutManager horizontalManager2 = new LinearLayoutManager(
                    this, RecyclerView.VERTICAL, false);

            // A flag of "1" lays the sessions out in a horizontal row; any other value stacks them
            // vertically.
            horizontalRecycler.setLayoutManager(workout.getShowGymWO().equals("1") ? horizontalManager : horizontalManager2);

            horizontalRecycler.setNestedScrollingEnabled(false);
            // The screen width in pixels is passed to BatchAdapter together with the gym flag.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            BatchAdapter batchAdapter = new BatchAdapter((workout.getOtherFitnessCat() != null && workout.getOtherFitnessCat().size() > 0) ?
                    workout.getOtherFitnessCat() : null,
                    this,workout.getShowGymWO().equals("1"), width,
                    new ExoPlayerBuilder(this, 1));
            horizontalRecycler.setAdapter(batchAdapter);
        }
        // The body-part list is shown only when the gym flag is "1". Its callback keeps only the
        // selected ids and drops the names.
        if (workout.getShowGymWO().equals("1")){
            AppUiUtils.setViewsVisible(workoutLabel, verticalRecycler);
            //Code related to workout
            DashboardRecyclerAdapter dashboardRecyclerAdapter = new DashboardRecyclerAdapter(workout.getBodyParts() != null ? workout.getBodyParts() : null, this,
                    (ids, names) -> bodyPartId = ids);
            String tag = AppApplication.tag;
            verticalRecycler.setLayoutManager(new LinearLayoutManager(this));
            verticalRecycler.setItemAnimator(new DefaultItemAnimator());
            verticalRecycler.setNestedScrollingEnabled(false);
            verticalRecycler.setAdapter(dashboardRecyclerAdapter);
            dashboardRecyclerAdapter.notifyDataSetChanged();
        }else {
            AppUiUtils.hideViews(workoutLabel, verticalRecycler);
        }

        // The "or" label between the two lists appears only when both lists are visible at this
        // point.
        if (horizontalRecycler.getVisibility() == View.VISIBLE && verticalRecycler.getVisibility() == View.VISIBLE) {
            AppUiUtils.setViewsVisible(orLabel);
        } else {
            AppUiUtils.hideViews(orLabel);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide setting asks for it, FLAG_SECURE blocks screenshots and hides the
        // window content in the recent-apps view.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_track_wo);
        try {
            startButton = findViewById(R.id.btnStartWO);
            RelativeLayout mainContainer = findViewById(R.id.mainContainer);
            verticalRecycler = findViewById(R.id.verticalRV);
            workoutLabel = findViewById(R.id.workoutL);
            orLabel = findViewById(R.id.orL);
            horizontalRecycler = findViewById(R.id.horizontalRV);
            sessionLabel = findViewById(R.id.sessionL);

            LinearLayout navLayout = findViewById(R.id.navBarLayout);
            ((ImageButton) findViewById(R.id.backBtn)).setOnClickListener(new TrackWorkoutClickListener(this, 0));
            AppUiUtils.applyBoldTypeface(this, sessionLabel, workoutLabel, startButton);
            AppUiUtils.applyRegularTypeface(this, orLabel);
            // A missing Route extra leaves route as "", so the equals call in onSuccessEvent still
            // works.
            showRecordedAlert = getIntent().getBooleanExtra("showRecordedAlert", false);
            if (getIntent().getStringExtra("Route") != null)
                route = getIntent().getStringExtra("Route");
            checkInId = getIntent().getStringExtra("checkInID");
            workoutName = getIntent().getStringExtra("name");
            imageUrl = getIntent().getStringExtra("image");

            categoryType = getIntent().getStringExtra("categoryType");
            categoryId = getIntent().getStringExtra("categoryId");
            getIntent().getStringExtra("id");
            // The wait dialog stays up until one of the EventBus handlers dismisses it.
            AppUiUtils.showPleaseWait(this);
            new WorkoutPresenter(this, this.getClass().getName()).loadRecordedWorkoutList();

            startButton.setOnClickListener(new TrackWorkoutClickListener(this, 1));

        } catch (Exception e) {

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means replies that arrive while the
        // screen is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //Response
    @Subscribe
    public void successResponse(OtherFitnessWODO baseResponseDO) {
        // An OtherFitnessWODO reply removes the wait dialog and closes the screen.
        try {
            AppUiUtils.dismissProgressDialog(this);
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    //Error
    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        // Errors only remove the wait dialog and log the message; the screen stays open.
        AppUiUtils.dismissProgressDialog(this);
        AppLogger.info(errorResponse.getMessage());
    }


    @Subscribe
    public void workOutsReceived(BaseWorkoutDO baseWorkoutDO) {
        // Each loaded workout replaces the current one and rebuilds the lists. Exceptions are
        // logged rather than shown to the user.
        try {
            AppUiUtils.dismissProgressDialog(this);
            workout = baseWorkoutDO;
            refreshLists();
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponse) {
        // Any status other than "success" is ignored, so the wait dialog stays up. On success with
        // the alert flag set, the positive button reads "Now Log Exercises" for the EXERCISES
        // route and "View Details" otherwise. The user's choice goes to WorkoutDialogListener with
        // code 6.
        if (baseResponse.getStatus().equals("success")) {
            AppUiUtils.dismissProgressDialog(this);

            if (showRecordedAlert) {
                String buttonAction = route.equals("EXERCISES") ? "Now Log Exercises" : "View Details";
                AppUiUtils.showConfirmDialogWithCancel(this, getResources().getString(R.string.lbl_workout_has_recorded),
                        "Yay!",
                        buttonAction,
                        "Go Back",
                        new WorkoutDialogListener(this, 6), true);
            } else
                finish();
        }
    }
}

/*
 * Shows the summary screen after a workout check-in. onCreate binds the layout, reads the check-in
 * id and flow flags from the launching intent, hides the optional cards and asks for the sponsored
 * feed. Each onResume shows a wait dialog and requests the checkout details for the check-in.
 * Results arrive as EventBus events at the @Subscribe methods, so registering in onStart and
 * unregistering in onStop limits delivery to the visible screen. onSuccess fills in the rules,
 * tips, points, session counter, level and feedback card. The trainer-list event either opens a
 * trainer sheet or goes straight to the feedback form.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainersListDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.CheckoutActionsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.SessionFeedbackCustomFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSheetListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class CheckoutActivity extends AppCompatActivity implements TrainerSheetListener {

    /**
     * Static, so it is shared by every instance. onSuccess sets it from the comma-separated
     * feedback value, and isFeedbackDay reads it; it keeps its last value until a later response
     * replaces it.
     */
    public static List feedbackDays;
    /**
     * Set by onSuccess to the latest checkout details; stays null until the first response
     * arrives.
     */
    public CheckoutDetailsDO checkoutResponse;
    public ImageView gymLogo, closeBtn, levelIcon;
    public SpinKitView backBtn;
    public TextView btnRecordWO, exerciseLbl, recordWOLbl, tipInfoTxt, txtClickToStartWO, rulesTxt, todayWO, todayWOTitle, exerciseSetsLbl, longPressLbl, stepTxt;
    public RecyclerView blogRecyclerView;
    public CardView todayWOCardView, pointsCard, profileCardView, exerciseChartCardView, lytLevel;
    public TextView tipTitle, checkoutTitle, bntPerformanceStats, btnUploadVideo, txtReps, txtKg, lblLevelDesc, pointsEarnedLbl;
    public RecyclerView exerciseRV;
    public RelativeLayout exerciseLblLayout, tipLay, exerciseStatsRl;
    public LinearLayout mainLayout;
    /**
     * These start empty, but getStringExtra returns null for a missing extra, so after onCreate
     * they can hold null; onResume handles that for checkInID.
     */
    public String checkInID = "", campaignId = "", challengeId = "", taskId = "";
    public View exerciseDiv, loaderLayout, errorLayout;
    public CardView feedbackCV;
    /**
     * Read from the intent. It swaps the two post flags sent in onResume, and onSuccess uses it to
     * hide the record-workout controls and retitle the screen.
     */
    public boolean performanceFlow = false;
    /**
     * Width in pixels, measured in onCreate and passed to HomeAdapter when the sponsored list is
     * built.
     */
    public int screenWidth;
    public List sponsoredFeed;

    /**
     * Maps today's Calendar day to an upper-case English day name and checks whether feedbackDays
     * contains it. Returns false when the list is null or empty, or on any exception. Example:
     * with feedbackDays ["MONDAY", "THURSDAY"], a Thursday gives "THURSDAY" and the result is
     * true. On a Tuesday it gives false.
     */
    public static boolean isFeedbackDay() {

        try {
            Calendar calendar = Calendar.getInstance();
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String dayString = "";

            if (dayOfWeek == Calendar.MONDAY) {
                dayString = "MONDAY";
            } else if (dayOfWeek == Calendar.TUESDAY) {
                dayString = "TUESDAY";
            } else if (dayOfWeek == Calendar.WEDNESDAY) {
                dayString = "WEDNESDAY";
            } else if (dayOfWeek == Calendar.THURSDAY) {
                dayString = "THURSDAY";
            } else if (dayOfWeek == Calendar.FRIDAY) {
                dayString = "FRIDAY";
            } else if (dayOfWeek == Calendar.SATURDAY) {
                dayString = "SATURDAY";
            } else if (dayOfWeek == Calendar.SUNDAY) {
                dayString = "SUNDAY";
            }

            // contains compares whole strings exactly, so case and spaces in the split values must
            // match the names above.
            if (feedbackDays != null && feedbackDays.size() > 0) {
                if (feedbackDays.contains(dayString)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } catch (Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
            return false;
        }

    }

    /**
     * Called only after onSuccessEvent has stored a non-empty sponsoredFeed, so the adapter always
     * gets a list. Turning off nested scrolling keeps the list from scrolling on its own inside a
     * scrolling parent.
     */
    public final void setupSponsoredFeed() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CheckoutActivity.this, LinearLayoutManager.VERTICAL, false);
        blogRecyclerView.setLayoutManager(layoutManager);
        blogRecyclerView.setNestedScrollingEnabled(false);
        HomeAdapter courseAdapter = new HomeAdapter(screenWidth, CheckoutActivity.this, sponsoredFeed);
        blogRecyclerView.setAdapter(courseAdapter);
        AppUiUtils.setViewsVisible(blogRecyclerView);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The width is read from the default display through the application's WindowManager
        // before the layout is set, so it is ready for the adapter.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        setContentView(R.layout.activity_checkout);

        //initialise
        backBtn = findViewById(R.id.loader);
        closeBtn = findViewById(R.id.crossBtn);
        btnRecordWO = findViewById(R.id.btnRecordWO);
        recordWOLbl = findViewById(R.id.recordWOL);
        txtClickToStartWO = findViewById(R.id.txtClickToStartWO);
        tipInfoTxt = findViewById(R.id.tipDescription);
        LinearLayout rulesNTipsLayout = findViewById(R.id.rulesNTipsLayout);
        rulesTxt = findViewById(R.id.rulesTxt);
        tipLay = findViewById(R.id.tipLay);
        tipTitle = findViewById(R.id.tipTitle);
        ImageView tipIcon = findViewById(R.id.tipIcon);
        closeBtn = findViewById(R.id.crossBtn);
        RelativeLayout mainContainer = findViewById(R.id.mainContainer);
        errorLayout = findViewById(R.id.errorLayout);
        loaderLayout = findViewById(R.id.loaderLayout);
        NestedScrollView workoutsLayout = findViewById(R.id.workoutsLayout);
        blogRecyclerView = findViewById(R.id.blogList);
        bntPerformanceStats = findViewById(R.id.bntPerformanceStats);
        todayWOCardView = findViewById(R.id.todayWOCard);
        todayWO = findViewById(R.id.todayWO);
        todayWOTitle = findViewById(R.id.todayWOTitle);
        checkoutTitle = findViewById(R.id.checkoutTitle);
        exerciseStatsRl = findViewById(R.id.exerciseStatsRL);
        txtReps = findViewById(R.id.txtReps);
        txtKg = findViewById(R.id.txtKg);
        longPressLbl = findViewById(R.id.txtTime);
        exerciseRV = findViewById(R.id.exerciseRV);
        exerciseLblLayout = findViewById(R.id.exerciseLblLayout);
        exerciseLbl = findViewById(R.id.lblExercise);
        exerciseSetsLbl = findViewById(R.id.lblSets);
        exerciseDiv = findViewById(R.id.exerciseDiv);
        pointsCard = findViewById(R.id.pointsCard);
        pointsEarnedLbl = findViewById(R.id.pointEarnedL);
        stepTxt = findViewById(R.id.stepTxt);
        gymLogo = findViewById(R.id.gymLogo);
        btnUploadVideo = findViewById(R.id.btnUploadWOVideo);
        profileCardView = findViewById(R.id.fitnessProfileCV);
        exerciseChartCardView = findViewById(R.id.exerciseGraphCV);
        lytLevel = findViewById(R.id.lytLevel);
        mainLayout = findViewById(R.id.linearMain);
        levelIcon = findViewById(R.id.imgLevel);
        lblLevelDesc = findViewById(R.id.lblLevelDesc);

        feedbackCV = findViewById(R.id.giveFeedbackCard);

        //read intent extras
        Intent mIntent = getIntent();
        // Each extra is read in its own try, so a failure on one still lets the others be read.
        try {
            checkInID = mIntent.getStringExtra("checkInID");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        try {
            challengeId = mIntent.getStringExtra("challengeId");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        try {
            taskId = mIntent.getStringExtra("taskId");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        performanceFlow = mIntent.getBooleanExtra("performanceFlow", false);

        // An auto checkout only changes the heading text; the rest of the flow is the same.
        if (mIntent.getBooleanExtra("autocheckout", false)) {
            checkoutTitle.setText(getResources().getString(R.string.lbl_amazing_last_workout));
        }

        // WorkoutHomeClickListener gets this activity plus an int code that selects the action.
        // Codes 1 to 7 are wired here; code 0 is wired to btnRecordWO in onSuccess, once a
        // response exists.
        closeBtn.setOnClickListener(new WorkoutHomeClickListener(this, 1));
        bntPerformanceStats.setOnClickListener(new WorkoutHomeClickListener(this, 2));
        stepTxt.setOnClickListener(new WorkoutHomeClickListener(this, 3));
        btnUploadVideo.setOnClickListener(new WorkoutHomeClickListener(this, 4));
        exerciseChartCardView.setOnClickListener(new WorkoutHomeClickListener(this, 5));
        profileCardView.setOnClickListener(new WorkoutHomeClickListener(this, 6));

        feedbackCV.setOnClickListener(new WorkoutHomeClickListener(this, 7));

        //setup typeface
        AppUiUtils.applyBoldTypeface(this, tipTitle, checkoutTitle, todayWO, bntPerformanceStats, btnRecordWO, btnUploadVideo, stepTxt);
        AppUiUtils.applyRegularTypeface(this, rulesTxt, tipInfoTxt, recordWOLbl, pointsEarnedLbl);
        AppUiUtils.applySemiBoldTypeface(this, longPressLbl, txtReps, txtKg, exerciseLbl, exerciseSetsLbl, lblLevelDesc);

        // All optional cards start hidden. The branches below, or onSuccess, show them only when
        // their condition holds.
        AppUiUtils.hideViews(todayWOCardView, pointsCard, gymLogo, profileCardView, exerciseChartCardView, lytLevel, feedbackCV);

        //setup fitness center logo
        if (getApplication().getPackageName().equalsIgnoreCase("com.example.fitcoach")) {

            if (AppApplication.fitnessCenterInfo != null && !AppApplication.fitnessCenterInfo.getFitnessCenterLogo().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(gymLogo);
                AppUiUtils.loadImageWithSpinner(CheckoutActivity.this, gymLogo, AppApplication.fitnessCenterInfo.getFitnessCenterLogo());
            } else {
                AppUiUtils.setViewsVisible(gymLogo);
                gymLogo.setImageResource(R.mipmap.ic_launcher);
            }
        } else {
            AppUiUtils.hideViews(gymLogo);
        }

        // The profile card needs both the assessment flag and the form flag; any other mix hides
        // it.
        if (AppApplication.showAssessment) {

            if (AppApplication.viewParqForm) {
                AppUiUtils.setViewsVisible(profileCardView);
            } else {
                AppUiUtils.hideViews(profileCardView);
            }
        } else {
            AppUiUtils.hideViews(profileCardView);
        }

        // The volume chart needs the graph flag and an IS_YOGA string resource equal to "0".
        if (AppApplication.showExerciseVolumeGraph) {

            if (getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(exerciseChartCardView);
            } else {
                AppUiUtils.hideViews(exerciseChartCardView);
            }
        } else {
            AppUiUtils.hideViews(exerciseChartCardView);
        }

        // The screen name "Checkout" passed here must match the one
        // onSuccessEvent(SponsoredFeedDO) checks, or the feed is ignored.
        HomeRepository repository = new HomeRepository(getClass().getName());
        repository.loadSponsoredFeeds("Checkout");

    }

    /**
     * Shown 3 s after the checkout details arrive: the loader and the start hint give way to the
     * counter and the table of the exercises done (name and best set).
     */
    public final void showExerciseSummary(CheckoutDetailsDO response) {
        AppUiUtils.hideViews(backBtn, txtClickToStartWO);
        AppUiUtils.setViewsVisible(todayWOTitle, todayWO, exerciseStatsRl, exerciseRV, exerciseLblLayout, exerciseDiv);
        // A fresh layout manager and adapter replace any earlier ones each time this runs.
        exerciseRV.setLayoutManager(new LinearLayoutManager(this));
        exerciseRV.setAdapter(new CheckoutActionsAdapter(this, response.getCheckoutExerciseDOS(), 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Closes the wait dialog opened in onResume, so it does not outlive the activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Error Handling
     */
    @Subscribe
    public void onError(ErrorResponse errorResponse) {

        // A failed request only closes the dialog and logs the message. Views keep whatever state
        // they had.
        AppUiUtils.dismissProgressDialog(this);
        AppLogger.info(errorResponse.getMessage());

    }

    @Override
    public final void onPause() {
        super.onPause();

        try {

            // Pauses only the player in the first visible feed row. Before the feed arrives the
            // adapter is null, and a row may lack a videoView. The resulting exceptions are caught
            // and logged, so onPause always completes.
            if (blogRecyclerView.getAdapter().getItemCount() > 0) {

                View view = blogRecyclerView.getLayoutManager().findViewByPosition(((LinearLayoutManager) blogRecyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                PlayerView playerView = (PlayerView) view.findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The details are requested again on every resume, so coming back from another screen
        // refreshes the summary.
        AppUiUtils.showPleaseWait(this);

        FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
        // This local copy shadows the field; if the field is null, it falls back to the intent
        // extra.
        String checkInID = this.checkInID;

        if (checkInID == null) {
            checkInID = getIntent().getStringExtra("checkInID");
        }

        // The two flags are sent as opposite "0"/"1" strings. Normally postRecord is "0" and
        // postNoRecord is "1"; performanceFlow swaps them.
        String postRecord = "0";
        String postNoRecord = "1";

        if (performanceFlow) {
            postRecord = "1";
            postNoRecord = "0";
        }

        // request the checkout details for this check-in
        ViewInflater.execute(fitnessCenterRepository, 9, FitnessCenterRepository.fitnessCenterApi.checkoutDetails(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), checkInID, "", postRecord, postNoRecord));
    }

    @Override
    public final void onStart() {
        super.onStart();

        //reqdEvent
        EventBus.getDefault().register(this);
    }

    //unReqdEvent
    @Override
    public final void onStop() {
        super.onStop();

        // Once unregistered, events posted while the screen is stopped are not delivered to this
        // instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the details requested in onResume. The dialog is closed first, so a failure later in
     * the method still leaves it closed.
     */
    @Subscribe
    public void onSuccess(CheckoutDetailsDO response) {

        try {

            AppUiUtils.dismissProgressDialog(this);
            // The recorded-session count is stored globally and drives the counter card below.
            AppApplication.counterText = response.getSessionRecorded();
            String rules = "", tips = "";
            checkoutResponse = response;

            if (!AppApplication.isOnlineTrainingApp) {
                for (String rule : response.getRules()) {
                    // Joins the items with newlines, with no newline before the first. Example:
                    // ["A", "B"] becomes "A\nB".
                    rules += rules != "" ? "\n" + rule : rule;
                }

                for (String tip : response.getTips()) {
                    tips += tips != "" ? "\n" + tip : tip;
                }

                AppApplication.pendingText = "";

                // Rules and tips replace the layout's text only when non-empty. The tip block is
                // hidden when there are no tips.
                if (!rules.equals("")) {
                    rulesTxt.setText(rules);
                }

                if (!tips.equals("")) {
                    tipInfoTxt.setText(tips);
                }

                if (!rules.equals("")) {
                    AppUiUtils.setViewsVisible(rulesTxt);
                }

                if (!tips.equals("")) {
                    AppUiUtils.setViewsVisible(tipLay);
                } else {
                    AppUiUtils.hideViews(tipLay);
                }
            }

            // campaignId is normalised, so a null or blank value becomes empty.
            if (response.getCampaignId() != null && !response.getCampaignId().equalsIgnoreCase("")) {
                campaignId = response.getCampaignId();
            } else {
                campaignId = "";
            }

            // The points card appears if either the point message or the button text is non-empty.
            // The label itself depends only on the point message; "20" gives "You have earned 20
            // coins".
            if ((response.getPointMsg() != null && !response.getPointMsg().equalsIgnoreCase(""))
                    || (response.getButtonTxt() != null && !response.getButtonTxt().equalsIgnoreCase(""))) {

                AppUiUtils.setViewsVisible(pointsCard);

                if (response.getPointMsg() != null && !response.getPointMsg().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(pointsEarnedLbl);
                    String finalString = "You have earned " + response.getPointMsg() + " coins";
                    pointsEarnedLbl.setText(finalString);
                } else {
                    AppUiUtils.hideViews(pointsEarnedLbl);
                }

            } else {
                AppUiUtils.hideViews(pointsCard);
            }

            // An empty counter or "0" counts as no recorded session. That path hides the card and
            // switches both texts to the missed-workout wording.
            if (!AppApplication.counterText.equals("") && !AppApplication.counterText.equals("0")) {
                AppUiUtils.setViewsVisible(todayWOCardView);
                todayWO.setText(AppApplication.counterText);
                recordWOLbl.setText(getResources().getString(R.string.lbl_change_your_workout_now));
                btnRecordWO.setText(getResources().getString(R.string.lbl_change_your_recorded_workout));

                // With a total time and outside the special package, the loader and start hint
                // show first. The counter and exercise table are hidden until showExerciseSummary
                // runs 3000 ms later.
                if (response.getTotalTime() != null && !response.getTotalTime().equalsIgnoreCase("") && !AppApplication.packageName.equals("com.zaldeto.arccustomerapp//TEMP")) {
                    AppUiUtils.setViewsVisible(backBtn, txtClickToStartWO);
                    AppUiUtils.hideViews(todayWOTitle, todayWO);
                    AppUiUtils.hideViews(exerciseStatsRl, exerciseRV, exerciseLblLayout, exerciseDiv);
                    final CheckoutDetailsDO finalResponse = response;
                    new android.os.Handler().postDelayed(
                            () -> showExerciseSummary(
                                    finalResponse), 3000);
                } else {
                    AppUiUtils.hideViews(exerciseStatsRl);
                    AppUiUtils.hideViews(exerciseRV, exerciseLblLayout, exerciseDiv);
                }

                // In the special package, the hint shows and UiTaskRunnable with code 15 runs
                // after the same 3000 ms delay.
                if (AppApplication.packageName.equals("com.zaldeto.arccustomerapp//TEMP")) {
                    AppUiUtils.setViewsVisible(backBtn, txtClickToStartWO);
                    AppUiUtils.hideViews(todayWOTitle, todayWO);
                    new android.os.Handler().postDelayed(
                            new UiTaskRunnable(this,
                                    15), 3000);
                }

            } else {
                AppUiUtils.hideViews(todayWOCardView);
                recordWOLbl.setText(getResources().getString(R.string.lbl_missed_workout));
                btnRecordWO.setText(getResources().getString(R.string.lbl_record_workout_now));
            }

            // The record button gets its listener only after a response, with code 0.
            btnRecordWO.setOnClickListener(new WorkoutHomeClickListener(this, 0));

            if (AppApplication.canUploadVideo) {
                AppUiUtils.setViewsVisible(btnUploadVideo);
            } else {
                AppUiUtils.hideViews(btnUploadVideo);
            }

            // One build package hides the weight and reps headers and the record controls.
            if (AppApplication.packageName.equals("com.example.runclub")) {
                AppUiUtils.hideViews(txtKg, txtReps, longPressLbl, recordWOLbl, btnRecordWO);
            }

            // This runs after the counter branch, so in the performance flow it overrides the
            // record texts set there by hiding them, and retitles the screen.
            if (performanceFlow) {
                AppUiUtils.hideViews(recordWOLbl, btnRecordWO);
                checkoutTitle.setText(getResources().getString(R.string.lbl_workout_report));
            }

            // Without level info only the level card is hidden; the background keeps its current
            // color.
            if (response.getLevelInfo() != null) {

                if (response.getLevelInfo().getText() != null && !response.getLevelInfo().getText().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(lytLevel);
                    lblLevelDesc.setText(response.getLevelInfo().getText());
                } else {
                    AppUiUtils.hideViews(lytLevel);
                }

                // The icon is shown only when it is non-empty and differs from one fixed address
                // string.
                if (response.getLevelInfo().getIcon() != null && !response.getLevelInfo().getIcon().equalsIgnoreCase("")
                        && !response.getLevelInfo().getIcon().equalsIgnoreCase("https://www.fitnessplatform.example/static/")) {
                    AppUiUtils.setViewsVisible(levelIcon);
                    AppUiUtils.loadImageWithSpinner(CheckoutActivity.this, levelIcon, response.getLevelInfo().getIcon());

                } else {
                    AppUiUtils.hideViews(levelIcon);
                }

                if (response.getLevelInfo().getBgColor() != null && !response.getLevelInfo().getBgColor().equalsIgnoreCase("")) {
                    // Color.parseColor throws IllegalArgumentException on a malformed color. The
                    // outer catch then skips the remaining steps, including the feedback card.
                    mainLayout.setBackgroundColor(Color.parseColor(response.getLevelInfo().getBgColor()));
                } else {
                    mainLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }

            } else {
                AppUiUtils.hideViews(lytLevel);
            }

            // When the value is null or empty, feedbackDays and the card's visibility keep their
            // previous state.
            if (response.getShowGiveFeedback() != null && !response.getShowGiveFeedback().equalsIgnoreCase("")) {

                try {
                    // Split on commas only. Items are kept as they are, so a space after a comma
                    // stays in the day name and that day will not match.
                    feedbackDays = Arrays.asList(response.getShowGiveFeedback().split("\\,"));

                    if (isFeedbackDay()) {
                        AppUiUtils.setViewsVisible(feedbackCV);
                    } else {
                        AppUiUtils.hideViews(feedbackCV);
                    }
                } catch (Exception ex) {
                    AppLogger.debug(ex.getLocalizedMessage());
                }
            }


        } catch (Exception ex) {
            // Any failure here leaves the views not yet updated as they were.
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }

    /**
     * A non-empty trainer list is handed over through the static TrainerSheetFragment.trainers
     * field before the sheet is shown. The sheet cannot be dismissed by cancelling it.
     */
    @Subscribe
    public void onSuccessEvent(TrainersListDO response) {
        AppUiUtils.dismissProgressDialog(this);

        try {

            if (response.getTrainers() != null && response.getTrainers().size() > 0) {
                TrainerSheetFragment.trainers = response.getTrainers();

                TrainerSheetFragment myBottomSheet = new TrainerSheetFragment();
                myBottomSheet.setCancelable(false);
                myBottomSheet.show(getSupportFragmentManager(), "");

            } else {
                // With no trainers, the feedback form opens directly with the check-in id and an
                // empty trainer id.
                Intent intent = new Intent(CheckoutActivity.this, SessionFeedbackCustomFormActivity.class);
                intent.putExtra("checkInId", checkInID);
                intent.putExtra("trainerUserId", "");
                startActivity(intent);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }


    /**
     * Several screens may request sponsored feeds, so events tagged for other screens are ignored.
     * A null screen name throws and is only logged. An empty feed leaves the list as it is.
     */
    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO response) {

        try {

            if (!response.getScreenName().equals("Checkout")) {
                return;
            }

            if (response.getSponsoredFeed() != null && response.getSponsoredFeed().size() > 0) {
                sponsoredFeed = response.getSponsoredFeed();
                setupSponsoredFeed();
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }
}

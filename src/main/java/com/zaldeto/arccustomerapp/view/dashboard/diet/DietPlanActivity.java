/*
 * Shows a customer's diet plan for one day of the current Monday-to-Sunday week, with calorie and
 * macro totals, a sponsored feed carousel and daily meal reminders. onCreate builds the week's
 * dates and picks selectedDate. onResume then either loads that day's plan directly (analysis
 * mode) or loads the whole week's plan days. Replies arrive as EventBus events: the DietPlanDaysDO
 * handler finds the day that matches selectedDate and calls loadDietPlan. The CustomerDietPlanDO
 * handler prunes the plan, binds the list, computes totals and reschedules reminders.
 * selectedDate, dayId, screenMode, usePseudoDate and customerDietPlan are the shared state these
 * steps read and write.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.terms.TermsDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.TaskCompleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.UploadFailureListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.UploadPausedListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.UploadProgressListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.UploadSuccessListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.ItemSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.BottomSheetMarker;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietMealCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.MealSheetHost;
import com.zaldeto.arccustomerapp.view.dashboard.general.AlertDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.DialogCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.firestore.v1.u;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the dialog, meal-sheet, repository-view and date-selection callback interfaces, so
 * repositories, adapters and dialogs call back into this one activity rather than into separate
 * objects.
 */
public class DietPlanActivity extends AppCompatActivity implements DialogCallback, DietMealCallback, MealSheetHost, DietPlanView, ItemSelectionListener, BottomSheetMarker {

    /**
     * Plan for the selected day as last received. It is null until the first plan reply arrives.
     * Pruning, onMealItemUpdated and onMealItemRecorded change it in place, and the next reply
     * replaces it.
     */
    public CustomerDietPlanDO customerDietPlan;

    public List<String> quickActions;

    /**
     * Index of the carousel item in view. The scroll listener and the auto-scroll task both update
     * it, and onPause uses it to find the player to pause.
     */
    public int currentVideoPosition = 0;

    /**
     * Created at most once and reused on later feed replies; onDestroy removes any pending post of
     * it.
     */
    public Runnable autoScrollTask;

    /**
     * Day being shown, always in yyyy-MM-dd form. onCreate sets it, onItemSelected changes it, and
     * it is matched against weekDates and sent by loadDietPlan.
     */
    public String selectedDate = "";
    /**
     * Taken from each plan reply and sent with meal notes in submitMealUpload.
     */
    public String dietPlanId = "";
    /**
     * Set by onMealItemUpdated so that onMealItemRecorded can write the server's record id back
     * into the same meal item.
     */
    public int dietPlanIndex, mealItemIndex;
    public StorageReference storage;
    /**
     * screenMode is "0" in analysis mode and "1" otherwise, and loadDietPlan sends it to the
     * server. dayId comes from the intent or from the matched plan day. challengeId and taskId are
     * forwarded with each recorded meal item.
     */
    public String userType = "", dayId = "", notes = "", screenMode = "1", challengeId = "",
            taskId = "";
    /**
     * Note for the selected day. It takes priority over the plan-wide notes when the note text is
     * shown.
     */
    public String note;
    public String mealId = "", mealName = "", mealTime = "", mealNote = "", goalChangeFlag = "1";
    public final String defaultText = "";
    public CardView reminderCard;

    /**
     * Parallel lists with seven entries each; index 0 is Monday in both, so a day name and its
     * date share an index.
     */
    public ArrayList<String> weekDayNames, weekDates;
    public LinearLayout planPdfLayout;

    public RelativeLayout mainContainer;
    public RecyclerView dietRecyclerView, dateRecyclerView, horizontalRecyclerView;
    public TextView createdByText, caloriesLabel, earnedCaloriesLabel, proteinValue,
            carbsValue, fatsValue, fibersValue, emptyLabel, calculateGoalLabel, noMealLabel,
            calculateMacrosLabel, changePlanButton, setCaloriesButton, startTrackingOrLabel,
            getPlanButton, createdByLabel, manuallyLabel, standardPlanLabel, viewScheduledPlanOrLabel,
            screenTitle, dateSelectedText, startTrackingButton, standardPlanButton, reminderMessageLabel,
            viewScheduledPlansButton, calculateMacrosButton, planTitleLabel, manuallySetGoalLabel, reminderLabel, planAssignedDateLabel,
            planPdfLabel, upComingPlanLabel, expiredPlanLabel, selectedDateLabel, proteinLabel,
            carbsLabel, fatsLabel, fibersLabel;
    public RelativeLayout upgradeMembershipLayout, horizontalSponsoredFeedLayout, dietHeaderLayout;
    public LinearLayout earnedLayout, createdByLayout, emptyLayout, upcomingPlanLayout, expiredPlanLayout,
            calendarViewLayout, planDetailsLayout, planInfoButtonsLayout;
    public ReadMoreTextView noteTextView;
    public ProgressBar caloriesMeter;
    public String pickedImageUri = "", mealNameFilter = "", searchText = "", sortOrder = "", dietMode = "";
    public TermsDO terms;
    public View calendarDivider, headerDivider, planInfoButtonsDivider;

    public ImageButton backButton;
    public ImageView addMealImage, reminderImage;
    public Switch reminderSwitch;

    public DietPlanAdapter dietAdapter;

    public DietPlanDaysDO dietPlanDays;

    /**
     * The three lists below are parallel: index i holds meal i's time, its name and a summary of
     * its items. They are rebuilt on every plan reply before reminders are scheduled.
     */
    public final ArrayList<String> reminderTimes = new ArrayList<>();
    public final ArrayList<String> reminderMealNames = new ArrayList<>();
    public final ArrayList<String> reminderMealItems = new ArrayList<>();
    /**
     * One entry is appended for each alarm that scheduleReminders sets.
     */
    public final ArrayList<PendingIntent> reminderPendingIntents = new ArrayList<>();
    public PageIndicatorView sliderDotspanel;

    public MealItemUnitsDO mealItemUnits;
    public PendingIntent pendingIntent;
    /**
     * assignedByTrainer decides whether consumed values are shown against targets. usePseudoDate
     * makes loadDietPlan send today as the record date and the selected day as the pseudo date.
     */
    public boolean assignedByTrainer = false, usePseudoDate = false;
    /**
     * Up to two decimal places with no trailing zeros, so 1234.567 prints as "1234.57" and 12.0 as
     * "12".
     */
    public final DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Recomputed from zero by computeTotals each time a plan is processed.
     */
    public double totalCalories = 0.0, totalProtein = 0.0, totalCarbs = 0.0, totalFats = 0.0, totalFibers = 0.0;
    public double targetCalories = 0.0, targetProtein = 0.0, targetCarbs = 0.0, targetFats = 0.0, targetFibers = 0.0;
    /**
     * Created in the constructor, so its posts run on the thread that constructs the activity; the
     * auto-scroll task relies on this to touch views.
     */
    public final Handler handler;

    public DietPlanActivity() {

        handler = new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the app-wide flag set, FLAG_SECURE blocks screenshots and screen recording of this
        // window.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_diet_plan);
        // All setup runs in one try. An exception here, such as a missing view, is logged and
        // skips the rest of setup, including the click listeners.
        try {
            noteTextView = findViewById(R.id.txtNote);
            mainContainer = findViewById(R.id.mainContainer);
            headerDivider = findViewById(R.id.headerDiv);
            LinearLayout reminderTitleLayout = findViewById(R.id.reminderTitle);
            dietHeaderLayout = findViewById(R.id.dietHeaderLay);
            setCaloriesButton = findViewById(R.id.btnSetCalories);
            manuallySetGoalLabel = findViewById(R.id.lblManuallySetGoal);
            changePlanButton = findViewById(R.id.btnChangePlan);
            calculateGoalLabel = findViewById(R.id.lblCalaculateGoal);
            emptyLayout = findViewById(R.id.emptyLayout);
            getPlanButton = findViewById(R.id.btnGetPlan);
            emptyLabel = findViewById(R.id.emptyL);
            calculateMacrosLabel = findViewById(R.id.lblCalculateMacrosOr);
            calculateMacrosButton = findViewById(R.id.btnCalculateMacros);
            standardPlanLabel = findViewById(R.id.lblStandardPlanOr);
            standardPlanButton = findViewById(R.id.btnStandardPlan);
            manuallyLabel = findViewById(R.id.lblManuallyOr);
            planPdfLabel = findViewById(R.id.lblPlanPdf);
            createdByLayout = findViewById(R.id.createdByLayout);
            planDetailsLayout = findViewById(R.id.planDetailsLayout);
            createdByText = findViewById(R.id.txtCreatedBy);
            ImageView dp = findViewById(R.id.dp);
            createdByLabel = findViewById(R.id.createdByL);
            planAssignedDateLabel = findViewById(R.id.planAssignedDate);
            planTitleLabel = findViewById(R.id.planTitleL);
            ImageView titleImage = findViewById(R.id.titleImg);
            screenTitle = findViewById(R.id.screenTitle);
            dateSelectedText = findViewById(R.id.txtDateSelected);
            RelativeLayout backLayout = findViewById(R.id.backBtnLayout);
            backButton = findViewById(R.id.backBtn);
            dietRecyclerView = findViewById(R.id.dietRV);
            horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            sliderDotspanel = findViewById(R.id.pageIndicator);
            horizontalRecyclerView = findViewById(R.id.horizontalRV);
            reminderCard = findViewById(R.id.dietReminderCV);
            RelativeLayout dietReminderRelativeLayout = findViewById(R.id.dietReminderRL);
            reminderMessageLabel = findViewById(R.id.lblReminderMsg);
            reminderLabel = findViewById(R.id.lblReminder);
            reminderSwitch = findViewById(R.id.remiderStatusTB);
            reminderImage = findViewById(R.id.reminderImg);
            addMealImage = findViewById(R.id.otherImg);
            earnedLayout = findViewById(R.id.earnedLinear);
            caloriesLabel = findViewById(R.id.lblCalories);
            earnedCaloriesLabel = findViewById(R.id.lblEarnedCalories);
            caloriesMeter = findViewById(R.id.caloriesMeter);
            proteinValue = findViewById(R.id.txtProtein);
            proteinLabel = findViewById(R.id.lblProtein);
            carbsValue = findViewById(R.id.txtCarbs);
            carbsLabel = findViewById(R.id.lblCarbs);
            fatsValue = findViewById(R.id.txtFats);
            fatsLabel = findViewById(R.id.lblFats);
            fibersValue = findViewById(R.id.txtFibers);
            fibersLabel = findViewById(R.id.lblFibers);
            calendarDivider = findViewById(R.id.divViewCalender);
            startTrackingOrLabel = findViewById(R.id.lblStartTrackingOr);
            startTrackingButton = findViewById(R.id.btnStartTracking);
            upgradeMembershipLayout = findViewById(R.id.upgradeMembrshipLay);
            calendarViewLayout = findViewById(R.id.calendarViewLyt);
            selectedDateLabel = findViewById(R.id.lblSelectedate);
            dateRecyclerView = findViewById(R.id.rvDate);
            noMealLabel = findViewById(R.id.lblNoMeal);
            viewScheduledPlansButton = findViewById(R.id.btnViewScheduledDietsPlan);
            viewScheduledPlanOrLabel = findViewById(R.id.lblViewScheduledDietsPlanOr);
            planInfoButtonsLayout = findViewById(R.id.linearPlanInfoButtons);
            planPdfLayout = findViewById(R.id.planPdfLayout);
            upcomingPlanLayout = findViewById(R.id.upcomingPlanLayout);
            expiredPlanLayout = findViewById(R.id.expiredPlanLayout);
            upComingPlanLabel = findViewById(R.id.lblViewUpComingPlan);
            expiredPlanLabel = findViewById(R.id.lblViewExpiredPlan);
            planInfoButtonsDivider = findViewById(R.id.divPlanInfoButtons);

            dateSelectedText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            quickActions = Arrays.asList(getResources().getStringArray(R.array.QuickActions));
            screenTitle.setText(getResources().getString(R.string.lbl_diet_plan));
            // Root storage reference; uploadMealImage builds the upload path under it.
            storage = FirebaseStorage.getInstance().getReference();
            // Names are in Monday-first order so they line up with weekDates built below.
            weekDayNames = new ArrayList<>();
            weekDayNames.add("Mon");
            weekDayNames.add("Tue");
            weekDayNames.add("Wed");
            weekDayNames.add("Thu");
            weekDayNames.add("Fri");
            weekDayNames.add("Sat");
            weekDayNames.add("Sun");

            weekDates = new ArrayList<>();

            // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves back
            // to this week's Monday. On a Sunday, for example, it goes back six days rather than
            // forward one.
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // Move to Monday of the current week

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Adds seven consecutive yyyy-MM-dd strings, Monday through Sunday.
            for (int i = 0; i < 7; i++) {
                weekDates.add(dateFormat.format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1); // Move to the next day
            }

            // For these three package names the selected-date label is hidden, and the branch
            // below defaults the day to this week's Monday.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dieticiankajal") ||
            AppApplication.packageName.equalsIgnoreCase("com.ydl.discoveringwellness") ||
            AppApplication.packageName.equalsIgnoreCase("com.ydl.holisticliving")) {
                AppUiUtils.hideViews(selectedDateLabel);
            }

            // A non-empty recordDate extra takes priority. It is shown as dd MMM yyyy, or shown
            // unchanged if it does not parse as yyyy-MM-dd.
            if (getIntent().getStringExtra("recordDate") != null && !getIntent().getStringExtra("recordDate").equalsIgnoreCase("")) {
                selectedDate = getIntent().getStringExtra("recordDate");
                try {
                    Date date = AppUiUtils.parseDate(selectedDate, "yyyy-MM-dd");

                    String formattedDate = AppUiUtils.formatDate("dd MMM yyyy", date);
                    dateSelectedText.setText(formattedDate);
                } catch (Exception e) {
                    dateSelectedText.setText(selectedDate);
                }


            } else if(AppApplication.packageName.equalsIgnoreCase("com.ydl.dieticiankajal") ||
                    AppApplication.packageName.equalsIgnoreCase("com.ydl.discoveringwellness") ||
            AppApplication.packageName.equalsIgnoreCase("com.ydl.holisticliving")) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setFirstDayOfWeek(Calendar.MONDAY);
                calendar1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                selectedDate = dateFormat.format(calendar1.getTime());
                String date = AppUiUtils.formatDate("dd MMM yyyy", calendar1.getTime());
                dateSelectedText.setText(date);

            } else {
                selectedDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                String date = AppUiUtils.formatDate("dd MMM yyyy", new Date());
                dateSelectedText.setText(date);
            }

            if (getIntent().getStringExtra("dayId") != null) {
                dayId = getIntent().getStringExtra("dayId");
            }

            // A title extra replaces the screen title and hides the date text. The plan-reply
            // handler hides that text again because it can re-show it.
            if (getIntent().getStringExtra("title") != null) {
                screenTitle.setText(getIntent().getStringExtra("title"));
                AppUiUtils.hideViews(dateSelectedText);
            }

            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                    challengeId = getIntent().getStringExtra("challengeId");
            }
            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }

            // The extra is read under the key exactly as spelled here, so senders must use the
            // same spelling.
            usePseudoDate = getIntent().getBooleanExtra("psuedoDate", false);
            note = getIntent().getStringExtra("note");
            if (note == null) note = "";

            // Requests meal item units; the reply comes back through showMealUnits.
            fetchDietData();

            // The dietAnalysis screen type hides the week calendar and switches to mode "0"; every
            // other value, or no value, uses the calendar and mode "1".
            if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis")) {
                AppUiUtils.hideViews(calendarDivider, calendarViewLayout);
                screenMode = "0";
            } else {
                AppUiUtils.setViewsVisible(calendarDivider, calendarViewLayout);
                AppUiUtils.hideViews(dietHeaderLayout);
                screenMode = "1";
            }
            // The number passed to DietPlanClickListener selects which action it runs; 7 is the
            // back action.
            backButton.setOnClickListener(new DietPlanClickListener(this, 7));

            AppUiUtils.applyBoldTypeface(this, screenTitle, changePlanButton,
                    getPlanButton, setCaloriesButton, standardPlanButton,
                    viewScheduledPlansButton, calculateMacrosButton,
                    reminderMessageLabel, startTrackingButton);

            AppUiUtils.applyRegularTypeface(this, planAssignedDateLabel, createdByLabel, createdByText,
                    proteinValue, carbsValue, fatsValue, fibersValue,
                    caloriesLabel, dateSelectedText);

            AppUiUtils.applyLightTypeface(this, reminderLabel, proteinLabel, carbsLabel,
                    fatsLabel, fibersLabel, earnedCaloriesLabel,
                    calculateGoalLabel, manuallySetGoalLabel);

            // Plan-dependent views start hidden. The reply handlers show the ones that apply once
            // data arrives.
            AppUiUtils.hideViews(dietHeaderLayout, headerDivider, planDetailsLayout, dateSelectedText,
                    changePlanButton, emptyLayout, reminderCard, earnedLayout, addMealImage, reminderImage,
                    dietRecyclerView, caloriesMeter, planInfoButtonsLayout, planInfoButtonsDivider);

            // Requests the sponsored feed for this screen.
            trackScreenView();

            // Each index selects the action that DietPlanClickListener runs for that view
            createdByLayout.setOnClickListener(new DietPlanClickListener(this, 8));
            getPlanButton.setOnClickListener(new DietPlanClickListener(this, 9));
            setCaloriesButton.setOnClickListener(new DietPlanClickListener(this, 10));
            startTrackingButton.setOnClickListener(new DietPlanClickListener(this, 11));
            changePlanButton.setOnClickListener(new DietPlanClickListener(this, 12));
            standardPlanButton.setOnClickListener(new DietPlanClickListener(this, 13));
            calculateMacrosButton.setOnClickListener(new DietPlanClickListener(this, 14));
            viewScheduledPlansButton.setOnClickListener(new DietPlanClickListener(this, 15));
            planPdfLayout.setOnClickListener(new DietPlanClickListener(this, 0));
            reminderSwitch.setOnCheckedChangeListener(new DietPlanCheckedListener(this, 0));
            reminderImage.setOnClickListener(new DietPlanClickListener(this, 1));
            addMealImage.setOnClickListener(new DietPlanClickListener(this, 2));
            dateSelectedText.setOnClickListener(new DietPlanClickListener(this, 3));
            upgradeMembershipLayout.setOnClickListener(new DietPlanClickListener(this, 4));
            upcomingPlanLayout.setOnClickListener(new DietPlanClickListener(this, 5));
            expiredPlanLayout.setOnClickListener(new DietPlanClickListener(this, 6));

        } catch (Exception e) {
            // A failure anywhere in setup only reaches the debug log.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the pending auto-scroll post stops the carousel loop from running after the
        // activity is gone.
        AppUiUtils.dismissProgressDialog(this);
        if (autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Pauses the player in the carousel item in view. If there is no adapter yet or the
            // item view is not laid out, the resulting exception is caught and logged.
            if (horizontalRecyclerView.getAdapter().getItemCount() > 0) {
                View view = horizontalRecyclerView.getLayoutManager().findViewByPosition(currentVideoPosition);
                PlayerView playerView = view.findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
                    player.setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The crop resumes only when onActivityResult stored a picked URI before asking for the
        // permission; any other result shows the cancel toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission's result is checked.
        if (pickedImageUri != null && !pickedImageUri.equals("") && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startImageCrop(Uri.parse(pickedImageUri));
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so data reloads after returning from other screens. Analysis mode
        // loads the selected day directly; the calendar mode asks for all seven dates at once,
        // joined by commas.
        if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis")) {
            AppUiUtils.hideViews(headerDivider, dietHeaderLayout, dietRecyclerView, changePlanButton, reminderCard, earnedLayout, reminderImage,
                    addMealImage, startTrackingOrLabel, startTrackingButton, emptyLayout);
            screenMode = "0";
            loadDietPlan(selectedDate);
        } else {
            screenMode = "1";
            DietRepository dietRepository = new DietRepository(this);
            dietRepository.loadDietDays(TextUtils.join(",", weekDates));

            // The wait dialog is dismissed when the plan-days reply or an error event arrives.
            AppUiUtils.showPleaseWait(this);
        }

        // Requests the diet terms; the reply arrives as a TermsDO event in onSuccess.
        FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
        fitnessCenterRepository.getTerms("DIET");

        // Brings the reminder card in line with the stored flag. setChecked notifies the listener
        // set in onCreate when the checked state actually changes.
        if (AppPreferences.getInstance().getBoolean("DIET_PLAN_REMINDER", false)) {
            reminderImage.setImageResource(R.drawable.remider_on_icon);
            reminderMessageLabel.setText("Reminders Enabled");
            reminderLabel.setText("You will get notified daily 5 mins before your meal time");
            reminderSwitch.setChecked(true);
        } else {
            reminderImage.setImageResource(2131231766);
            reminderMessageLabel.setText("Enable Diet Reminders");
            reminderLabel.setText("Get notified daily 5 mins before your meal time");
            reminderSwitch.setChecked(false);
        }

        // The upgrade banner appears only in partner gym builds for users without a subscription.
        if (AppApplication.isPartnerGymApp && !AppApplication.isSubscribed) {
            AppUiUtils.setViewsVisible(upgradeMembershipLayout);
        } else {
            AppUiUtils.hideViews(upgradeMembershipLayout);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the @Subscribe handlers only
        // receive events while the activity is started; events posted while it is stopped are
        // missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void showMealUnits(MealItemUnitsDO data) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            mealItemUnits = data;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccess(TermsDO response) {
        try {
            terms = response;
            if (!response.getAlertTitle().isEmpty() && !terms.getAlertDescription().isEmpty())
                AlertDialogFragment.newInstance(terms.getAlertTitle(), terms.getAlertDescription(),
                        terms.getAlertButtonText()).show(getSupportFragmentManager(), "ALERT_SHEET");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onMealInfoChanged() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            loadDietPlan(selectedDate);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onMealItemRecorded(RecordMealItemDO response) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(dietPlanIndex).getMealItems().get(mealItemIndex)).setRecordId(response.getRecordId());
            ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(dietPlanIndex).getMealItems().get(mealItemIndex)).setRecordDate(response.getRecordDate());
            dietAdapter.notifyItemChanged(dietPlanIndex);
            computeTotals(customerDietPlan);
            loadDietPlan(selectedDate);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onRecordDietDeleted() {
        AppUiUtils.showPleaseWait(this);
        try {
            loadDietPlan(selectedDate);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Override
    public final void onMasterMealItemsDeleted() {
    }

    @Override
    public final void onRecipeAdded() {

    }

    @Override
    public final void onItemSelected(String date) {
        try {
            selectedDate = date;
            DietRepository dietRepository = new DietRepository(this);
            dietRepository.loadDietDays(TextUtils.join(",", weekDates));
            AppUiUtils.showPleaseWait(this);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse field) {
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void showDietCategory(DietCategoryDO data) {

    }

    @Override
    public final void showDietItemList(DietItemListDO data) {

    }

    @Override
    public final void showDietPlanAnalysis(DietPlanAnalysisDO data) {

    }


    @Override
    public final void onCalorieBudgetAdded() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showConfirmDialog(this,
                    "Your target has been set. Now let's start tracking your meals",
                    "Successful", "Ok", "", new DietPlanDialogListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public final void onConfirmed() {
        FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
        fitnessCenterRepository.acceptTerms("DIET");
        AppUiUtils.showAlertDialog(this, terms.getAlertPositive(), "");
    }

    @Override
    public final void onCancelled() {
        AppUiUtils.showConfirmAlertWithNegative(this, terms.getAlertnegative(), "Alert", "View & Accept", "Cancel", new DietPlanDialogListener(this, 0), true, false);
    }

    @Override
    public final void handleRequestError(String errorMessage) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop ends here without a message.
        if (resultCode == RESULT_CANCELED) return;

        if (requestCode == 200 && resultCode == RESULT_OK) {
            Uri imageUri = u.I(this, data);
            // When this check on the picked URI is true, the URI is stored and
            // READ_EXTERNAL_STORAGE is requested with code 0, and cropping resumes in
            // onRequestPermissionsResult. Otherwise cropping starts at once.
            if (u.S(this, imageUri)) {
                pickedImageUri = String.valueOf(imageUri);
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startImageCrop(imageUri);
            }
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 203) {
                Uri uri = u.y(data).getUriContent();
                // The decoded bitmap is discarded; an IOException while reading it skips the
                // upload entirely.
                try {
                    MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    pickedImageUri = uri.toString();
                    uploadMealImage(this, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if (resultCode == 204) {
            Toast.makeText(this, "Something went wrong...", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registers this activity as the listener so showMealUnits receives the units.
     */
    public final void fetchDietData() {
        DietRepository dietRepository = new DietRepository(this);
        dietRepository.listener = this;
        dietRepository.loadMealItemUnits();
    }


    /**
     * Each setup option is hidden when its resource flag is "1". The "or" label before an option
     * shows only if some earlier option is visible, so separators appear only between visible
     * buttons. The blocks must stay in this order because each one reads the visibility the
     * earlier blocks set. For example, with calculation disabled and manual entry enabled, the
     * get-plan button and manual label are hidden, set-calories shows, and start-tracking then
     * shows its "or" label.
     */
    public final void updateButtonVisibility() {
        try {
            if (getResources().getString(R.string.DISABLE_CALCULATE_DAILY_CALORIE_INTAKE).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(getPlanButton);
            } else {
                AppUiUtils.setViewsVisible(getPlanButton);
            }
            if (getResources().getString(R.string.DISABLE_MANUALLY_DAILY_CALORIE_INTAKE).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(setCaloriesButton, manuallyLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(manuallyLabel);
                } else {
                    AppUiUtils.hideViews(manuallyLabel);
                }

                AppUiUtils.setViewsVisible(setCaloriesButton);
            }
            if (getResources().getString(R.string.DISABLE_DIRECT_TRACKING_CALORIE).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(startTrackingButton, startTrackingOrLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE ||
                        setCaloriesButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(startTrackingOrLabel);
                } else {
                    AppUiUtils.hideViews(startTrackingOrLabel);
                }
                AppUiUtils.setViewsVisible(startTrackingButton);
            }
            if (getResources().getString(R.string.DISABLE_STANDARD_PLANS).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(standardPlanButton, standardPlanLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE ||
                        setCaloriesButton.getVisibility() == View.VISIBLE || startTrackingButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(standardPlanLabel);
                } else {
                    AppUiUtils.hideViews(standardPlanLabel);
                }
                AppUiUtils.setViewsVisible(standardPlanButton);
            }

            // Unlike the other options, this one depends on app-wide flags rather than a resource
            // string.
            if (AppApplication.showFutureAndHistoryDiets && AppApplication.isNotExpired) {
                if (getPlanButton.getVisibility() == View.VISIBLE ||
                        setCaloriesButton.getVisibility() == View.VISIBLE || startTrackingButton.getVisibility() == View.VISIBLE ||
                        standardPlanButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(viewScheduledPlanOrLabel);
                } else {
                    AppUiUtils.hideViews(viewScheduledPlanOrLabel);
                }
                AppUiUtils.setViewsVisible(viewScheduledPlansButton);
            } else {
                AppUiUtils.hideViews(viewScheduledPlansButton, viewScheduledPlanOrLabel);
            }
            if (getResources().getString(R.string.DISABLE_CALCULATOR_MACROS).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(calculateMacrosButton, calculateMacrosLabel);
            } else {
                if (getPlanButton.getVisibility() == View.VISIBLE ||
                        setCaloriesButton.getVisibility() == View.VISIBLE || startTrackingButton.getVisibility() == View.VISIBLE ||
                        standardPlanButton.getVisibility() == View.VISIBLE || viewScheduledPlansButton.getVisibility() == View.VISIBLE) {
                    AppUiUtils.setViewsVisible(calculateMacrosLabel);
                } else {
                    AppUiUtils.hideViews(calculateMacrosLabel);
                }

                AppUiUtils.setViewsVisible(calculateMacrosButton);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    /**
     * The two branches differ only in the storage permission: READ_MEDIA_IMAGES on Android 13 and
     * later, READ_EXTERNAL_STORAGE before that, each requested together with CAMERA. The result
     * goes to the PermissionListener built with 5.
     */
    public final void requestMediaPermissions() {
        PermissionListener permissionListener = new PermissionListener(this, 5);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.gun0912.tedpermission.b permissionBuilder = com.gun0912.tedpermission.c.h1(this);
            permissionBuilder.a = permissionListener;
            permissionBuilder.c = "Permission denied";
            permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
            permissionBuilder.e = "Go To Settings";
            permissionBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            permissionBuilder.check();
        } else {
            com.gun0912.tedpermission.b permissionBuilder = com.gun0912.tedpermission.c.h1(this);
            permissionBuilder.a = permissionListener;
            permissionBuilder.c = "Permission denied";
            permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
            permissionBuilder.e = "Go To Settings";
            permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            permissionBuilder.check();
        }
    }


    @Override
    public final void onMealItemUpdated(String recordId, String itemName, String consumedCalories,
                                  String consumedQuantity, String quantityUnits,
                                  String proteinInGms, String carbsInGms, String fatInGms,
                                  String fiberInGms, String selectedServing, String itemId,
                                  int adapterPosition, int mealItemPosition,
                                  String categoryId, String defaultServing, String quantityInMl,
                                  String quantityInGm, String selectedCalorie, String foodSubType) {
        // These indexes must be set before the request is sent, because onMealItemRecorded reads
        // them when the reply arrives.
        this.dietPlanIndex = adapterPosition;
        this.mealItemIndex = mealItemPosition;
        recordMealItemRequest(recordId, itemName, selectedServing, consumedQuantity, quantityUnits, proteinInGms, fatInGms, carbsInGms, fiberInGms, consumedCalories, itemId, categoryId, defaultServing, quantityInMl, quantityInGm, selectedCalorie, foodSubType);

        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setCalories(consumedCalories);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setQuantity(consumedQuantity);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setQuantityUnits(quantityUnits);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setProtiensInGms(proteinInGms);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setCarbsInGms(carbsInGms);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setFatsInGms(fatInGms);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setFibersInGms(fiberInGms);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setQuantityInMl(quantityInMl);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setQuantityInGms(quantityInGm);
        ((CustomerDietPlanDO.DietPlanDO.MealItem) customerDietPlan.getDietPlanList().get(adapterPosition).getMealItems().get(mealItemPosition)).setFoodSubType(foodSubType);
    }

    @Override
    public final void showDietLogs(List data) {

    }

    /* Sponsored Feed Starts Here */
    public final void trackScreenView() {
        HomeRepository homeRepository = new HomeRepository(this.getClass().getName());
        homeRepository.loadSponsoredFeeds("DietPlanMain");
    }

    @Subscribe
    public void successResponse(SponsoredFeedDO response) {
        try {
            // The same event type can carry feeds for other screens, so only replies for this
            // screen are used.
            if (response.getScreenName().equals("DietPlanMain")) {
                if (response.getSponsoredFeed() != null && response.getSponsoredFeed().size() > 0) {
                    AppUiUtils.setViewsVisible(horizontalSponsoredFeedLayout);
                    horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    // A tapped feed item opens the screen its link names.
                    HomeAdapter adapter = new HomeAdapter(this,
                            response.getSponsoredFeed(), true, 0, (link, linkId) -> {
                        Intent linkIntent = AppUiUtils.getIntentForScreen(this, link, linkId, "", "", null, "");
                        if (linkIntent != null) startActivity(linkIntent);
                    });
                    horizontalRecyclerView.setAdapter(adapter);

                    // A single item gets no dots, snapping or auto-scroll.
                    if (response.getSponsoredFeed().size() > 1) {
                        AppUiUtils.setViewsVisible(sliderDotspanel);
                        horizontalRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        new PagerSnapHelper().attachToRecyclerView(horizontalRecyclerView);
                        sliderDotspanel.setCount(adapter.getItemCount());
                        // The indicator follows the item the list settles on.
                        horizontalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    currentVideoPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                                    sliderDotspanel.setSelection(currentVideoPosition);
                                }
                            }
                        });

                        // Removing any queued post before posting again keeps one loop running,
                        // even when several feed replies arrive.
                        try {
                            if (autoScrollTask != null) {
                                handler.removeCallbacks(autoScrollTask);
                            }
                            if (autoScrollTask == null) {
                                // Every 3 seconds the next item (after the last, the first) is
                                // scrolled into view.
                                autoScrollTask = new Runnable() {
                                    @Override
                                    public void run() {
                                        // The modulo wraps the position, so with three items
                                        // position 2 moves on to 0.
                                        currentVideoPosition = (currentVideoPosition + 1) % horizontalRecyclerView.getAdapter().getItemCount();
                                        sliderDotspanel.setSelection(currentVideoPosition);
                                        horizontalRecyclerView.smoothScrollToPosition(currentVideoPosition);
                                        handler.postDelayed(this, 3000L);
                                    }
                                };
                            }
                            handler.postDelayed(autoScrollTask, 3000L);
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                    } else {
                        AppUiUtils.hideViews(sliderDotspanel);
                    }
                } else {
                    AppUiUtils.hideViews(horizontalSponsoredFeedLayout);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Subscribe
    public void successResponse(DietPlanDaysDO response) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            dietPlanDays = response;

            if (dietPlanDays.getPdfUrl() != null && !dietPlanDays.getPdfUrl().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(planPdfLayout);
            } else {
                AppUiUtils.hideViews(planPdfLayout);
            }

            if (AppApplication.showFutureAndHistoryDiets && AppApplication.isNotExpired) {
                AppUiUtils.setViewsVisible(upcomingPlanLayout, expiredPlanLayout);
            } else {
                AppUiUtils.hideViews(upcomingPlanLayout, expiredPlanLayout);
            }

            // The button row and its divider show when at least one of the PDF, upcoming or
            // expired buttons is visible.
            if(planPdfLayout.getVisibility() == View.VISIBLE ||
                    upcomingPlanLayout.getVisibility() == View.VISIBLE ||
                    expiredPlanLayout.getVisibility() == View.VISIBLE) {
                AppUiUtils.setViewsVisible(planInfoButtonsLayout, planInfoButtonsDivider);
            } else {
                AppUiUtils.hideViews(planInfoButtonsLayout, planInfoButtonsDivider);
            }

            // The empty setup state is shown when there are no plan days, or when the plan was
            // created by the current user (createdBy equals the stored USER_ID). A null createdBy
            // with days present throws, and the exception is only logged.
            if (dietPlanDays.getDietPlanDays() == null || dietPlanDays.getDietPlanDays().size() <= 0 || dietPlanDays.getCreatedBy().equalsIgnoreCase(AppPreferences.getInstance().getString("USER_ID", "0"))) {
                updateButtonVisibility();
                AppUiUtils.hideViews(calendarViewLayout, calendarDivider, dietRecyclerView, noMealLabel,
                        planInfoButtonsLayout, planInfoButtonsDivider);
                AppUiUtils.setViewsVisible(emptyLayout);
                // The empty label shows if any of the first three setup options is not GONE;
                // otherwise the text says no plan is assigned.
                if (getPlanButton.getVisibility() != View.GONE ||
                        setCaloriesButton.getVisibility() != View.GONE ||
                        startTrackingButton.getVisibility() != View.GONE) {
                    AppUiUtils.setViewsVisible(emptyLabel);
                    calculateGoalLabel.setText(getResources().getString(R.string.lblCalculateGoal));
                } else {
                    AppUiUtils.hideViews(emptyLabel);
                    calculateGoalLabel.setText("No diet plan assigned yet");
                }
            } else {
                AppUiUtils.setViewsVisible(calendarViewLayout, calendarDivider, dietRecyclerView);
                AppUiUtils.hideViews(emptyLayout, dietHeaderLayout, dateSelectedText, screenTitle, noMealLabel);

                // From here on, loadDietPlan sends today as the record date and the chosen day as
                // the pseudo date.
                usePseudoDate = true;
                // matches treats selectedDate as a regex, but yyyy-MM-dd holds only digits and
                // hyphens, so it behaves as equality. The plan days are read by the same index, so
                // they must be in Monday-first order. A selectedDate outside this week matches
                // nothing and loads no plan.
                for (int index = 0; index < weekDates.size(); index++) {
                    if (weekDates.get(index).matches(selectedDate)) {
                        dayId = dietPlanDays.getDietPlanDays().get(index).getDayId();
                        String selectedDay = dietPlanDays.getDietPlanDays().get(index).getDayName();
                        note = (dietPlanDays.getDietPlanDays().get(index).getDayNotes() != null) ? dietPlanDays.getDietPlanDays().get(index).getDayNotes() : "";
                        notes = (dietPlanDays.getNotes() != null) ? dietPlanDays.getNotes() : "";
                        loadDietPlan(selectedDate);
                    }
                }
                // The label uses "dd MMM, yyyy", with a comma, unlike the header date text.
                Date date = AppUiUtils.parseDate(selectedDate, "yyyy-MM-dd");

                String formattedDate = AppUiUtils.formatDate("dd MMM, yyyy", date);
                selectedDateLabel.setText(formattedDate);
                // The date strip is rebuilt on each reply with the current selectedDate. Its seven
                // grid columns give one cell per weekday.
                DashboardRecyclerAdapter adapter = new DashboardRecyclerAdapter(this, weekDayNames, weekDates, selectedDate, this);
                dateRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
                dateRecyclerView.setHasFixedSize(true);
                dateRecyclerView.setNestedScrollingEnabled(false);
                dateRecyclerView.setAdapter(adapter);
                // Only the exact value "1" counts as assigned by a trainer; null or any other
                // value clears the flag.
                if (dietPlanDays.getIsAssignedByTrainer() != null &&
                        dietPlanDays.getIsAssignedByTrainer().equalsIgnoreCase("1")) assignedByTrainer = true;
                else assignedByTrainer = false;
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Drops meal items whose name is null or empty. The i-- re-checks the index after a removal,
     * because the next item shifts into it; for names "", "", "Oats" both blanks are removed and
     * Oats is kept.
     */
    public final void removeEmptyMealItems() {
        List<CustomerDietPlanDO.DietPlanDO> mealItems = customerDietPlan.getDietPlanList();
        List<CustomerDietPlanDO.DietPlanDO> emptyMealItems = new ArrayList<>();
        for (int index = 0; index < mealItems.size(); index++) {
            for (int i = 0; i < mealItems.get(index).getMealItems().size(); i++) {
                CustomerDietPlanDO.DietPlanDO.MealItem mealItem = mealItems.get(index).getMealItems().get(i);
                if (mealItem.getItemName() == null || mealItem.getItemName().equals("")) {
                    customerDietPlan.getDietPlanList().get(index).getMealItems().remove(i);
                    i--;
                }
            }
        }
    }

    @Subscribe
    public void successResponse(CustomerDietPlanDO response) {
        try {
            customerDietPlan = response;

            removeHiddenMeals();

            removeEmptyMealItems();


            dietRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            dietAdapter = new DietPlanAdapter(this, customerDietPlan.getDietPlanList(),
                    selectedDate, new DietPlanItemCallbacks(this), new DietPlanAdapterSource(this));
            dietRecyclerView.setAdapter(dietAdapter);
            dietRecyclerView.setNestedScrollingEnabled(false);
            AppUiUtils.dismissProgressDialog(this);
            dietPlanId = customerDietPlan.getDietPlanId();

            if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis")) {
                AppUiUtils.setViewsVisible(dateSelectedText, headerDivider, dietHeaderLayout, screenTitle);
                screenMode = "0";
            } else {
                screenMode = "1";
                AppUiUtils.hideViews(dietHeaderLayout, dateSelectedText, screenTitle);
            }

            if (getIntent().getStringExtra("title") != null) {
                AppUiUtils.hideViews(dateSelectedText);
            }

            // The day note wins over the plan-wide notes; the note view is hidden when both are
            // empty.
            if (note != null && !note.equals("")) {
                AppUiUtils.setViewsVisible(noteTextView);
                noteTextView.setText("Note: " + note);
            } else if (notes != null && !notes.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(noteTextView);
                noteTextView.setText("Note: " + notes);
            } else {
                AppUiUtils.hideViews(noteTextView);
            }

            AppUiUtils.hideViews(emptyLayout, changePlanButton);
            AppUiUtils.hideViews(reminderCard);
            AppUiUtils.setViewsVisible(reminderImage, addMealImage);
            // A resource flag of "1" hides the add-meal button.
            if (getResources().getString(R.string.DISABLE_ADD_MEAL).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(addMealImage);
            } else
                AppUiUtils.setViewsVisible(addMealImage);

            // With no meals left after pruning, only the no-meal label shows.
            if (customerDietPlan.getDietPlanList().size() > 0) {
                AppUiUtils.setViewsVisible(dietRecyclerView, reminderImage);
                AppUiUtils.hideViews(noMealLabel);
                if (AppApplication.showCaloriesBreakdown) {
                    AppUiUtils.setViewsVisible(earnedLayout);
                } else {
                    AppUiUtils.hideViews(earnedLayout);
                }
                if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis")) {
                    AppUiUtils.hideViews(reminderImage);
                }
            } else {
                AppUiUtils.hideViews(dietRecyclerView, earnedLayout, reminderImage);
                AppUiUtils.setViewsVisible(noMealLabel);
            }

            computeTotals(customerDietPlan);


            // For trainer plans, values read consumed/target unless HIDE_ASSIGNED_VALUES is set,
            // so 1250.5 of 2000 kcal shows "1250.5/2000 Kcal". Plans set up by the user show
            // totals only.
            if (assignedByTrainer) {
                if (getResources().getString(R.string.HIDE_ASSIGNED_VALUES).equalsIgnoreCase("0")) {
                    earnedCaloriesLabel.setText(df.format(totalCalories) + "/" + df.format(targetCalories) + " Kcal");
                    proteinValue.setText(df.format(totalProtein) + "/" + df.format(targetProtein) + " gm");
                    carbsValue.setText(df.format(totalCarbs) + "/" + df.format(targetCarbs) + " gm");
                    fatsValue.setText(df.format(totalFats) + "/" + df.format(targetFats) + " gm");
                    fibersValue.setText(df.format(totalFibers) + "/" + df.format(targetFibers) + " gm");

                } else {
                    earnedCaloriesLabel.setText(df.format(totalCalories) + " Kcal");
                    proteinValue.setText(df.format(totalProtein) + " gm");
                    carbsValue.setText(df.format(totalCarbs) + " gm");
                    fatsValue.setText(df.format(totalFats) + " gm");
                    fibersValue.setText(df.format(totalFibers) + " gm");
                }
                if (getResources().getString(R.string.HIDE_CALORIES_PROGRESSBAR).equalsIgnoreCase("0")) {
                    AppUiUtils.setViewsVisible(caloriesMeter);
                    // Both zero gives 0%. Below target gives a truncated percentage: 1250.5 of
                    // 2000 is 62.525, shown as 62. Otherwise the meter is full and red, which also
                    // covers a zero target with non-zero intake and so avoids dividing by zero.
                    if ((totalCalories == 0) && (targetCalories == 0)) {
                        caloriesMeter.setProgress(0);
                        earnedCaloriesLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        AppUiUtils.applySemiBoldTypeface(this, earnedCaloriesLabel);
                    } else if (totalCalories < targetCalories) {
                        caloriesMeter.setProgress((int) ((totalCalories * 100.0) / targetCalories));
                        earnedCaloriesLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        AppUiUtils.applyLightTypeface(this, earnedCaloriesLabel);
                    } else {
                        caloriesMeter.setProgress(100);
                        earnedCaloriesLabel.setTextColor(ContextCompat.getColor(this, R.color.red));
                        AppUiUtils.applySemiBoldTypeface(this, earnedCaloriesLabel);
                    }
                } else {
                    AppUiUtils.hideViews(caloriesMeter);
                }
            } else {
                AppUiUtils.hideViews(caloriesMeter);
                earnedCaloriesLabel.setText(df.format(totalCalories) + " Kcal");
                proteinValue.setText(df.format(totalProtein) + " gm");
                carbsValue.setText(df.format(totalCarbs) + " gm");
                fatsValue.setText(df.format(totalFats) + " gm");
                fibersValue.setText(df.format(totalFibers) + " gm");
            }

            // Cleared first so the parallel lists hold only the current meals, in list order.
            reminderTimes.clear();
            reminderMealNames.clear();
            reminderMealItems.clear();
            for (int index = 0; index < customerDietPlan.getDietPlanList().size(); index++) {
                reminderTimes.add(customerDietPlan.getDietPlanList().get(index).getMealTime());
                reminderMealNames.add(customerDietPlan.getDietPlanList().get(index).getMealName());
                CustomerDietPlanDO.DietPlanDO dietPlanMealItems = customerDietPlan.getDietPlanList().get(index);
                String subtext = "";
                for (int i = 0; i < dietPlanMealItems.getMealItems().size(); i++) {
                    CustomerDietPlanDO.DietPlanDO.MealItem item = dietPlanMealItems.getMealItems().get(i);
                    String itemName = item.getItemName();
                    String quantity = item.getQuantity();
                    String units = item.getQuantityUnits();
                    // Each item adds a line such as "Oats - 50 gm"; a meal with no items gets the
                    // default prompt instead.
                    subtext += itemName + " - " + quantity + " " + units + "\n";
                }
                if (subtext.equals("")) {
                    subtext = "Log your meals and track your progress";
                }
                reminderMealItems.add(subtext);
            }

            // Reminders are only refreshed when a screenType extra is present and is not
            // dietAnalysis. If reminders are on, they are cancelled, which clears the flag, and
            // the flag is set back so the check below schedules alarms for the current meals.
            if (getIntent().getStringExtra("screenType") != null &&
                    !getIntent().getStringExtra("screenType").equalsIgnoreCase("dietAnalysis")) {
                if (AppPreferences.getInstance().getBoolean("DIET_PLAN_REMINDER", false)) {
                    cancelReminders();
                    AppPreferences.getInstance().putBoolean("DIET_PLAN_REMINDER", true);
                }

                if (AppPreferences.getInstance().getBoolean("DIET_PLAN_REMINDER", false)) {
                    scheduleReminders();
                }
            }

        } catch (Exception e) {
            AppUiUtils.dismissProgressDialog(this);
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Removes meals whose show flag is "0". After each removal it recurses to restart the scan, so
     * meals shifting into the removed index are not skipped. A meal with no flag throws, which is
     * logged and ends the pass.
     */
    public final void removeHiddenMeals() {
        try {
            if (customerDietPlan.getDietPlanList() != null && customerDietPlan.getDietPlanList().size() > 0) {
                for (int i = 0; i < customerDietPlan.getDietPlanList().size(); i++) {
                    if (customerDietPlan.getDietPlanList().get(i).getShowMealToCustomer().equals("0")) {
                        customerDietPlan.getDietPlanList().remove(i);
                        removeHiddenMeals();
                    }
                }
            }


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Cancels alarms with request codes 0 up to the stored count minus one. Each matches its alarm
     * because PendingIntent matching ignores the extras that scheduleReminders adds. If the stored
     * count is 0, nothing changes, including the stored flag.
     */
    public final void cancelReminders() {
        int dietReminderCount = AppPreferences.getInstance().getInt("NO_OF_DIET_PLAN_REMINDER");
        if (dietReminderCount > 0) {
            int numberOfReminders = AppPreferences.getInstance().getInt("NO_OF_DIET_PLAN_REMINDER");

            AlarmManager[] alarmManagers = new AlarmManager[numberOfReminders];

            for (int index = 0; index < numberOfReminders; index++) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(getApplicationContext(), DietReminderNotificationReceiver.class);
                alarmManager.cancel(PendingIntent.getBroadcast(getApplicationContext(), index, intent, PendingIntent.FLAG_MUTABLE));
            }
            reminderImage.setImageResource(2131231766);
            reminderMessageLabel.setText("Enable Diet Reminders");
            reminderLabel.setText("Get notified daily 5 mins before your meal time");

            AppPreferences.getInstance().putBoolean("DIET_PLAN_REMINDER", false);
            // Arguments go value first, then key; this stores a count of 0.
            AppPreferences.getInstance().putInt(0, "NO_OF_DIET_PLAN_REMINDER");
        }
    }


    /**
     * Sets one daily repeating alarm per meal, five minutes before its "hh:mm aa" time. "08:30 AM"
     * fires at 08:25. "08:02 AM" sets the minute to -3, which Calendar normalizes to 07:57. A time
     * already past today moves to tomorrow.
     */
    public final void scheduleReminders() {
        int numberOfReminders = reminderTimes.size();

        AlarmManager[] alarmManagers = new AlarmManager[numberOfReminders];
        Intent[] intents = new Intent[reminderTimes.size()];

        if (reminderTimes.size() > 0) {
            for (int index = 0; index < numberOfReminders; index++) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                    // A time that fails to parse skips only that meal, but it is still counted in
                    // the number stored for cancelReminders.
                    Date date = sdf.parse(reminderTimes.get(index));
                    calendar.set(Calendar.HOUR_OF_DAY, date.getHours());
                    calendar.set(Calendar.MINUTE, date.getMinutes() - 5);
                    calendar.set(Calendar.SECOND, 0);

                    // Move to tomorrow if the time has already passed today
                    if (calendar.before(Calendar.getInstance())) {
                        calendar.add(Calendar.DATE, 1);
                    }

                    intents[index] = new Intent(getApplicationContext(), DietReminderNotificationReceiver.class);
                    intents[index].putExtra("mealName", reminderMealNames.get(index));
                    intents[index].putExtra("mealItem", reminderMealItems.get(index));
                    // The request code is the meal's index, which is what cancelReminders uses to
                    // find the alarm.
                    pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), index, intents[index], PendingIntent.FLAG_MUTABLE);
                    alarmManagers[index] = (AlarmManager) getSystemService(ALARM_SERVICE);

                    // Schedule the alarm to repeat daily at the specified time
                    alarmManagers[index].setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                    this.reminderPendingIntents.add(pendingIntent);
                    AppLogger.info("R:// reminder added for " + reminderMealNames.get(index) + " at " + calendar.getTime().toString());
                } catch (ParseException e) {
                    AppLogger.debug("Diet reminder set alkarm error: " + e.getLocalizedMessage());
                }
            }

            reminderImage.setImageResource(R.drawable.remider_on_icon);
            reminderMessageLabel.setText("Reminders Enabled");
            reminderLabel.setText("You will get notified daily 5 mins before your meal time");

            // The count stored here tells cancelReminders how many request codes to cancel.
            AppPreferences.getInstance().putBoolean("DIET_PLAN_REMINDER", true);
            AppPreferences.getInstance().putInt(numberOfReminders, "NO_OF_DIET_PLAN_REMINDER");
        }

    }

    /**
     * Only meals with show flag "1" count. A recorded item (non-empty recordId) adds its values to
     * the totals, and adds its original targets only when it counts as trainer-added. An
     * unrecorded item adds its values to the targets only. For example, an unlogged 300 kcal
     * trainer item gives target 300 and total 0; logged at 250, it gives total 250 and target 300;
     * a logged user item with flag "0" at 100 kcal adds 100 to the total only. A number that does
     * not parse stops the pass with partial sums.
     */
    public final void computeTotals(CustomerDietPlanDO response) {
        try {
            totalCalories = 0;
            totalProtein = 0;
            totalCarbs = 0;
            totalFats = 0;
            totalFibers = 0;

            targetCalories = 0;
            targetProtein = 0;
            targetCarbs = 0;
            targetFats = 0;
            targetFibers = 0;
            for (int index = 0; index < response.getDietPlanList().size(); index++) {
                if (response.getDietPlanList().get(index).getShowMealToCustomer().equals("1")) {
                    for (int i = 0; i < response.getDietPlanList().get(index).getMealItems().size(); i++) {
                        if (response.getDietPlanList().get(index).getMealItems().get(i).getRecordId() != null &&
                                !response.getDietPlanList().get(index).getMealItems().get(i).getRecordId().equalsIgnoreCase("")) {
                            // Items without an explicit "0" flag count as added by the trainer
                            boolean isAddedByTrainer = true;
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getIsAddedByTrainer() != null) {
                                if (response.getDietPlanList().get(index).getMealItems().get(i).getIsAddedByTrainer().equalsIgnoreCase("0")) {
                                    isAddedByTrainer = false;
                                }
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getCalories() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getCalories().equalsIgnoreCase("")) {
                                totalCalories += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getCalories());
                                if (isAddedByTrainer) {
                                    targetCalories += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getOriginalTargetCalories());
                                }
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getProtiensInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getProtiensInGms().equalsIgnoreCase("")) {
                                totalProtein += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getProtiensInGms());
                                if (isAddedByTrainer) {
                                    targetProtein += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getOriginalTargetProteins());
                                }
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getCarbsInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getCarbsInGms().equalsIgnoreCase("")) {
                                totalCarbs += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getCarbsInGms());
                                if (isAddedByTrainer) {
                                    targetCarbs += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getOriginalTargetCarbs());
                                }
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getFatsInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getFatsInGms().equalsIgnoreCase("")) {
                                totalFats += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getFatsInGms());
                                if (isAddedByTrainer) {
                                    targetFats += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getOriginalTargetFats());
                                }
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getFibersInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getFibersInGms().equalsIgnoreCase("")) {
                                totalFibers += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getFibersInGms());
                                if (isAddedByTrainer) {
                                    targetFibers += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getOriginalTargetFibers());
                                }
                            }

                        } else {
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getCalories() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getCalories().equalsIgnoreCase("")) {
                                targetCalories += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getCalories());
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getProtiensInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getProtiensInGms().equalsIgnoreCase("")) {
                                targetProtein += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getProtiensInGms());
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getCarbsInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getCarbsInGms().equalsIgnoreCase("")) {
                                targetCarbs += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getCarbsInGms());
                            }
                            if (response.getDietPlanList().get(index).getMealItems().get(i).getFatsInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getFatsInGms().equalsIgnoreCase("")) {
                                targetFats += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getFatsInGms());
                            }

                            if (response.getDietPlanList().get(index).getMealItems().get(i).getFibersInGms() != null &&
                                    !response.getDietPlanList().get(index).getMealItems().get(i).getFibersInGms().equalsIgnoreCase("")) {
                                targetFibers += Double.parseDouble(response.getDietPlanList().get(index).getMealItems().get(i).getFibersInGms());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Converts selectedDate from yyyy-MM-dd to dd/MM/yyyy and adds the current time in millis, a
     * constant "1", and challengeId and taskId. The reply arrives through onMealItemRecorded.
     */
    public final void recordMealItemRequest(String recordId, String planId, String optionId, String consumedQuantity, String quantityUnits, String proteinInGms,
                                       String fatsInGms, String carbsInGms, String fibersInGms, String consumedCalories, String qtyUnitId,
                                       String mealType, String source, String quantityInMl, String quantityInGms, String targetCalories, String subType) {
        DietRepository dietRepository = new DietRepository(this, this.getClass().getName());
        dietRepository.listener = this;
        dietRepository.recordMealItem(recordId, planId, optionId, consumedQuantity,
                quantityUnits, AppUiUtils.formatDate("dd/MM/yyyy",
                        AppUiUtils.parseDate(selectedDate, "yyyy-MM-dd")), AppUiUtils.getCurrentTimeMillisString(),
                proteinInGms, fatsInGms, carbsInGms, fibersInGms,
                consumedCalories, qtyUnitId, mealType, source, quantityInMl, quantityInGms, targetCalories, subType, "1", challengeId, taskId);
    }

    /**
     * Uploads to client_meal_media/<dd-MM-yyyy>/<stored mobile>_<millis>.<extension>, where the
     * extension is looked up from the content type (image/jpeg gives jpg). The progress dialog is
     * opened here, before the upload starts.
     */
    public final void uploadMealImage(Context context, Uri imageUri) {
        try {
            AppUiUtils.showProgressDialog(context, "Uploading...", false);
            StorageReference storageReference = storage.child("client_meal_media/" + AppUiUtils.formatDate("dd-MM-yyyy", new Date()) + "/" +
                    AppPreferences.getInstance().getString("USER_MOBILE", "0") + "_" + System.currentTimeMillis() + "." +
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(imageUri)));
            UploadTask uploadTask = storageReference.putFile(imageUri);
            uploadTask.d.a(null, null, new TaskCompleteListener(this, storageReference, 2));
            uploadTask.f_2.a(null, null,
                    new UploadProgressListener(this, context, 1));
            uploadTask.g_2.a(null, null,
                    new UploadPausedListener(this, context, 1));
            uploadTask.c.a(null, null,
                    new UploadFailureListener(context, 1));
            uploadTask.b.a(null, null,
                    new UploadSuccessListener(this, context, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Saves a meal note with its image link, using the current dietPlanId, selectedDate and dayId.
     */
    public final void submitMealUpload(String mealId, String mealName, String mealTime,
                                 String mealNote, String imageLink) {
        AppUiUtils.showPleaseWait(this);

        DietRepository dietRepository = new DietRepository(this);
        dietRepository.listener = this;
        dietRepository.addMealNote(mealId, mealName, mealTime, dietPlanId, selectedDate,
                AppUiUtils.getCurrentTimeMillisString(), mealNote, dayId, imageLink);
    }


    /**
     * Marks the user type as "1" and sends a diet goal whose other fields are all blank.
     */
    public static void loadDefaultPlan(DietPlanActivity activity) {
        activity.userType = "1";
        AppUiUtils.showPleaseWait(activity);
        DietRepository dietRepository = new DietRepository(activity);
        dietRepository.listener = activity;
        dietRepository.addDietGoal("", "", "", "", "", "",
                "", "", "", "", "",
                "", "", activity.userType);

    }

    /**
     * Uses its own repository and listener for the delete, so the reply does not depend on which
     * activity state sent it.
     */
    public static void deleteLogRecord(DietPlanActivity activity, String recordId) {
        DietRepository dietRepository = new DietRepository(activity, activity.getClass().getName());
        dietRepository.listener = activity;
        String apiKey = AppConstants.selectedValue;
        // The server's reply is handled by DietResponseCallback using code 15.
        DietRepository.dietApi.deleteLogRecord(apiKey, "application/x-www-form-urlencoded", recordId)
                .enqueue(new DietResponseCallback(dietRepository, 15));
    }

    /**
     * Values are captured at call time. With usePseudoDate, a selected Wednesday is sent as the
     * pseudo date while today's date becomes the record date. The reply is handled with code 10 by
     * DietResponseCallback.
     */
    public final void loadDietPlan(String recordDate) {
        DietRepository dietRepository = new DietRepository(this, this.getClass().getName());
        String pseudoRecordDate = "";
        if (usePseudoDate) {
            pseudoRecordDate = recordDate;
            recordDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
        }
        String timeStamp = AppUiUtils.getCurrentTimeMillisString();
        String tempDayId = dayId;
        String tempScreenMode = screenMode;

        System.out.println("RECORD DATE : " + recordDate);
        System.out.println("RECORD DATE : " + timeStamp);
        System.out.println("RECORD DATE : " + tempDayId);
        System.out.println("RECORD DATE : " + pseudoRecordDate);
        System.out.println("RECORD DATE : " + tempScreenMode);
        DietRepository.dietApi.getDietPlan(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"),
                recordDate, timeStamp, tempDayId, pseudoRecordDate, tempScreenMode)
                .enqueue(new DietResponseCallback(dietRepository, 10));


        // The wait dialog is dismissed when the plan reply or an error event arrives.
        AppUiUtils.showPleaseWait(this);
    }


    /**
     * Called directly from onActivityResult, or from onRequestPermissionsResult once the storage
     * permission is granted. Any exception is logged.
     */
    public final void startImageCrop(Uri scannedUri) {
        try {
            org.greenrobot.eventbus.i crop = u.a(scannedUri);
            crop.D();
            crop.A();
            crop.F();
            crop.G();
            crop.E(false);
            crop.C(true);
            crop.H(this);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            Bundle data = new Bundle();
            data.putString("open_time", AppUiUtils.getCurrentTimeMillisString());
            data.putString("error", e.getLocalizedMessage());
        }
    }


}

/*
 * Shows the days of the customer's workout plan, fills the plan header and keeps weekly workout
 * reminders in step with those days. reloadWorkoutPlan starts a load through WorkoutPresenter, and
 * the outcome comes back over EventBus while the activity sits between onStart and onStop.
 * workOutsReceived stores the WODaysDO and calls showWorkoutDays, which fills the list and
 * rebuilds the reminder alarms. Failures tagged with this class name reach onErrorEvent, which
 * shows the empty state instead. Reminder state lives in AppPreferences as an on/off flag, a
 * stored time and an alarm count, and cancelReminders uses that count to rebuild the same
 * PendingIntents that scheduleReminders registered.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.WODaysDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaySelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutResultListener;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkoutDaysActivity extends AppCompatActivity implements ReminderCallback, DaySelectionListener,
        WorkoutResultListener {
    public LinearLayout createdByLayout, noteLayout;
    public TextView planTitleText, emptyText, emptyHeaderText;
    public TextView createdByText, createdByNameText, createPlanButton;
    public ImageButton backButton;
    public RecyclerView workoutDaysRecycler;
    /**
     * Null until the first workOutsReceived event, so showWorkoutDays must not run before then.
     */
    public WODaysDO workoutDaysData;
    /**
     * Taken from the launching intent when present; otherwise they stay empty strings, never null.
     */
    public String categoryId = "", checkInId = "";
    public boolean makeSilentCall = false;
    /**
     * Value written back as the alarm count when reminders are cancelled.
     */
    public static final int DEFAULT_ID = 0;
    public PendingIntent p_intent_reminder;
    /**
     * day_names and day_values are parallel lists rebuilt in showWorkoutDays: index i holds one
     * plan day's weekday name and its workout label, and i is also the PendingIntent request code
     * for that day's alarm.
     */
    public final ArrayList<String> day_names = new ArrayList<>();
    /**
     * Every PendingIntent scheduled during this activity's lifetime is appended here; the list is
     * never cleared.
     */
    public final ArrayList<PendingIntent> intentArray = new ArrayList<>();
    public final ArrayList<String> day_values = new ArrayList<>();
    public LinearLayout emptyLayout, planDetailsLayout;
    public TextView trackDirectlyOrText, getPlanButton, trackDirectlyButton, navBarTitle;
    public RelativeLayout upgradeMembershipLayout;
    public ImageView trainerImage, reminderImage, otherImage, analysisImage;
    public TextView noteTitleText, noteText, planAssignedDateText, planPdfText, firstOrText;
    /**
     * Set only when the plan was not created by the gym.
     */
    public String trainerId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and the recents preview of this screen when the app-wide
        // switch is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_all_workouts);
        otherImage = findViewById(R.id.otherImg);
        reminderImage = findViewById(R.id.reminderImg);
        analysisImage = findViewById(R.id.analysisImg);
        emptyHeaderText = findViewById(R.id.emptyHeaderL);
        navBarTitle = findViewById(R.id.navBarTitle);
        emptyLayout = findViewById(R.id.emptyLayout);
        getPlanButton = findViewById(R.id.btnGetPlan);
        emptyText = findViewById(R.id.emptyL);
        createdByLayout = findViewById(R.id.createdByLayout);
        planDetailsLayout = findViewById(R.id.planDetailsLayout);
        createdByNameText = findViewById(R.id.txtCreatedBy);
        trainerImage = findViewById(R.id.dp);
        createdByText = findViewById(R.id.createdByL);
        planAssignedDateText = findViewById(R.id.planAssignedDate);
        planTitleText = findViewById(R.id.planTitleL);
        RelativeLayout mainContainer = findViewById(R.id.mainContainer);
        workoutDaysRecycler = findViewById(R.id.workoutDayRecyler);
        RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        createPlanButton = findViewById(R.id.btnCreatePlan);
        trackDirectlyButton = findViewById(R.id.btnTrackDirectly);
        firstOrText = findViewById(R.id.firstORtxtL);
        trackDirectlyOrText = findViewById(R.id.trackDirectlyORL);
        upgradeMembershipLayout = findViewById(R.id.upgradeMembrshipLay);
        noteLayout = findViewById(R.id.noteLayout);
        noteTitleText = findViewById(R.id.lblNoteTitle);
        noteText = findViewById(R.id.lblNote);
        planPdfText = findViewById(R.id.lblPlanPdf);
        planPdfText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        AppUiUtils.applyBoldTypeface(this, planTitleText, getPlanButton, emptyHeaderText, noteTitleText,
                trackDirectlyButton);
        AppUiUtils.applyRegularTypeface(this, planAssignedDateText, createdByText, createdByNameText,
                emptyText);
        AppUiUtils.applyLightTypeface(this, noteText);
        // All plan content starts hidden until workOutsReceived or onErrorEvent decides between
        // the list and the empty state.
        AppUiUtils.hideViews(planDetailsLayout, emptyLayout, navBarTitle, otherImage, reminderImage,
                noteLayout, planPdfText);
        if (getResources().getString(R.string.DISABLE_WORKOUT_BTN_GET_PLAN).equalsIgnoreCase("1"))
            AppUiUtils.hideViews(getPlanButton);
        else
            AppUiUtils.setViewsVisible(getPlanButton);
        if (!AppApplication.canCreateWoPlan) {
            emptyText.setText(getResources().getString(R.string.lbl_no_workout_plan_available));
            AppUiUtils.hideViews(firstOrText, createPlanButton);
        } else {
            emptyText.setText(getResources().getString(R.string.lbl_no_customized_workout_plan_available));
        }
        // Runs after the canCreateWoPlan branch, so in the membership app it replaces the empty
        // text and shows the create button again even if that branch hid it.
        if (AppApplication.isMembershipApp) {
            emptyText.setText("No plan available. Please use below options to start tracking your exercises routine");
            AppUiUtils.setViewsVisible(firstOrText, createPlanButton);
            createPlanButton.setText(getResources().getString(R.string.lbl_get_customized_workout_plan));
        }
        // The integer tells WorkoutDaysClickListener which view was clicked, with 0 to 9 each used
        // for one view.
        backButton.setOnClickListener(new WorkoutDaysClickListener(this, 1));
        if (getIntent().getStringExtra("categoryId") != null)
            categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().getStringExtra("checkInID") != null)
            checkInId = getIntent().getStringExtra("checkInID");
        // Defaults to false when the extra is absent.
        makeSilentCall = getIntent().getBooleanExtra("makeSilentCall", false);
        createdByLayout.setOnClickListener(new WorkoutDaysClickListener(this, 2));
        createPlanButton.setOnClickListener(new WorkoutDaysClickListener(this, 3));
        upgradeMembershipLayout.setOnClickListener(new WorkoutDaysClickListener(this, 4));
        trackDirectlyButton.setOnClickListener(new WorkoutDaysClickListener(this, 5));
        getPlanButton.setOnClickListener(new WorkoutDaysClickListener(this, 6));
        otherImage.setOnClickListener(new WorkoutDaysClickListener(this, 7));
        reminderImage.setOnClickListener(new WorkoutDaysClickListener(this, 8));
        planPdfText.setOnClickListener(new WorkoutDaysClickListener(this, 9));
        analysisImage.setOnClickListener(new WorkoutDaysClickListener(this, 0));
        reloadWorkoutPlan();
        // These three checks run in order and later ones win: the resource flag can show the track
        // options again after canTrackDirectly hid them, and one package name shows only the
        // button, not its OR text.
        if (!AppApplication.canTrackDirectly)
            AppUiUtils.hideViews(trackDirectlyOrText, trackDirectlyButton);
        if (getResources().getString(R.string.SHOW_DIRECTLY_TRACK_WORKOUT_PLAN).equalsIgnoreCase("1"))
            AppUiUtils.setViewsVisible(trackDirectlyOrText, trackDirectlyButton);
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.rubiowellness"))
            AppUiUtils.setViewsVisible(trackDirectlyButton);
    }

    /**
     * Shows the progress dialog, which workOutsReceived or onErrorEvent dismisses. The presenter
     * gets this class name so that its error events can be matched in onErrorEvent.
     */
    public void reloadWorkoutPlan() {
        AppUiUtils.showPleaseWait(this);
        new WorkoutPresenter(this, getClass().getName()).loadWorkoutDays();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload; every other result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            reloadWorkoutPlan();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        try {
            // Every registered subscriber receives each ErrorResponse, so the class name filters
            // out failures meant for other screens. A null class name throws and ends up in the
            // catch below.
            if (errorResponse.getClassName().equals(getClass().getName())) {
                AppUiUtils.dismissProgressDialog(this);
                // The list and its toolbar icons are hidden so that only the empty layout with its
                // plan options remains.
                AppUiUtils.hideViews(workoutDaysRecycler, navBarTitle, otherImage, reminderImage, noteLayout,
                        planPdfText);
                AppUiUtils.setViewsVisible(emptyLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reminder state can change while the activity is in the background, so the icon is
        // re-read from preferences each time it resumes.
        updateReminderIcon();
        if (AppApplication.isMembershipApp && !AppApplication.isSubscribed)
            AppUiUtils.setViewsVisible(upgradeMembershipLayout);
        else
            AppUiUtils.hideViews(upgradeMembershipLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so load results and errors are
        // delivered only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void saveReminder(String selectedTime, String selectedDate) {
        AppPreferences.getInstance().putString("WORKOUT_PLAN_REMINDER_TIME", selectedTime);
        scheduleReminders();
    }

    public void cancelReminders() {
        // The count saved by scheduleReminders says how many request codes, 0 to n-1, currently
        // have alarms.
        int no_of_array_reminder = AppPreferences.getInstance().getInt("NO_OF_WORKOUT_PLAN_REMINDER");
        if (no_of_array_reminder > 0) {
            AlarmManager[] alarmManager1 = new AlarmManager[no_of_array_reminder];
            int i;
            for (i = 0; i < no_of_array_reminder; i++) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // A PendingIntent matches an earlier one by component and request code, not by
                // extras, so this rebuilt intent finds the alarm set for index i.
                final Intent my_intent = new Intent(getApplicationContext(), WorkoutReminderNotificationReceiver.class);
                alarmManager.cancel(PendingIntent.getBroadcast(getApplicationContext(), i, my_intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            // The flag and count are reset only when alarms existed, but the icon below is
            // refreshed in either case.
            AppPreferences.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", false);
            AppPreferences.getInstance().putInt(DEFAULT_ID, "NO_OF_WORKOUT_PLAN_REMINDER");
        }
        updateReminderIcon();
    }

    /**
     * Sets one weekly alarm per entry of day_names, using the stored reminder time, and then marks
     * reminders as on. An empty day list does nothing and leaves the flag as it was.
     */
    public void scheduleReminders() {
        AlarmManager[] alarmManager = new AlarmManager[day_names.size()];
        Intent[] myIntent = new Intent[day_names.size()];
        if (day_names.size() > 0) {
            int i;
            for (i = 0; i < alarmManager.length; i++) {
                try {
                    //getting calendar instance.
                    Calendar calendar = Calendar.getInstance();
                    // "hh" with "aa" reads a 12-hour clock, and getHours returns the 24-hour
                    // value: "07:30 PM" gives 19 and 30. An empty or malformed stored time throws
                    // ParseException and skips only that day.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm aa");
                    Date date = inputFormat.parse(AppPreferences.getInstance().getString("WORKOUT_PLAN_REMINDER_TIME", ""));

                    // Matching is exact, so any other spelling leaves the calendar on today's
                    // weekday.
                    switch (day_names.get(i)) {
                        case "Sunday":
                        case "SUNDAY":
                        case "sunday":
                        case "sun":
                        case "Sun":
                        case "SUN":
                            // Setting DAY_OF_WEEK moves the date within the current week, so the
                            // result can fall before today.
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                            break;
                        case "Monday":
                        case "MONDAY":
                        case "monday":
                        case "mon":
                        case "Mon":
                        case "MON":
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                            break;
                        case "Tuesday":
                        case "TUESDAY":
                        case "tuesday":
                        case "tue":
                        case "Tue":
                        case "TUE":
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
                            break;
                        case "WEDNESDAY":
                        case "Wednesday":
                        case "wednesday":
                        case "wed":
                        case "Wed":
                        case "WED":
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
                            break;
                        case "Thursday":
                        case "THURSDAY":
                        case "thursday":
                        case "thu":
                        case "Thu":
                        case "THU":
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
                            break;
                        case "FRIDAY":
                        case "Friday":
                        case "friday":
                        case "fri":
                        case "Fri":
                        case "FRI":
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                            break;
                        case "SATURDAY":
                        case "Saturday":
                        case "saturday":
                        case "sat":
                        case "Sat":
                        case "SAT":
                            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                            break;
                    }

                    calendar.set(Calendar.HOUR_OF_DAY, date.getHours());
                    calendar.set(Calendar.MINUTE, date.getMinutes());
                    calendar.set(Calendar.SECOND, 0);

                    // A past time is pushed one week ahead. Example: on a Wednesday at 10:00, a
                    // Monday 19:30 reminder lands on this week's Monday, which has passed, so it
                    // moves to next Monday 19:30.
                    if (calendar.before(Calendar.getInstance())) {
                        calendar.add(Calendar.DATE, 7);
                    }

                    myIntent[i] = new Intent(getApplicationContext(), WorkoutReminderNotificationReceiver.class);
                    // The receiver gets this day's label from day_values at the same index.
                    myIntent[i].putExtra("workoutName", day_values.get(i));

                    // Request code i together with FLAG_UPDATE_CURRENT replaces any alarm left
                    // under the same index from an earlier run.
                    p_intent_reminder = PendingIntent.getBroadcast(getApplicationContext(), i, myIntent[i], PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    alarmManager[i] = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    // repeats weekly on the selected day
                    alarmManager[i].setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, p_intent_reminder);

                    intentArray.add(p_intent_reminder);

                    System.out.println("D:// " + calendar.getTimeInMillis() + " " + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.DAY_OF_WEEK) + " " + calendar.get(Calendar.HOUR_OF_DAY) + " " + calendar.get(Calendar.MINUTE) + " " + calendar.get(Calendar.SECOND));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            AppPreferences.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", true);
            // After the loop i equals the number of days, including any skipped because parsing
            // failed. That count bounds cancelReminders later.
            AppPreferences.getInstance().putInt(i, "NO_OF_WORKOUT_PLAN_REMINDER");
            updateReminderIcon();
        }
    }


    /**
     * These presenter result callbacks have no work on this screen and are left empty.
     */
    @Override
    public void onWorkoutLoaded(BaseWorkoutDO baseWorkoutDO) {

    }

    @Override
    public void onWeightTimeRoundsLoaded(WeightTimeRoundListDO weightTimeRoundListDO) {

    }

    @Override
    public void onExercisesLoaded(ExercisesListDO exercisesListDO) {

    }

    @Override
    public void onWorkoutDeleted(int type, boolean isSuccess) {

    }

    @Override
    public void onWorkoutUpdated(int type, boolean isSuccess) {

    }

    @Override
    public void refresh() {
        updateReminderIcon();
    }

    /**
     * Fills the screen from workoutDaysData and resyncs reminders with the plan's days. Any
     * exception, including a null field, is logged and the rest of the update is skipped.
     */
    public void showWorkoutDays() {
        try {
            if (workoutDaysData.getPdfUrl() != null && !workoutDaysData.getPdfUrl().equalsIgnoreCase(""))
                AppUiUtils.setViewsVisible(planPdfText);
            else
                AppUiUtils.hideViews(planPdfText);
            if (workoutDaysData.getNotes() != null && !workoutDaysData.getNotes().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(noteLayout);
                noteText.setText(workoutDaysData.getNotes());
            } else
                AppUiUtils.hideViews(noteLayout);
            List<WODaysDO.DaysObject> workoutDays = this.workoutDaysData.getCustomerWorkoutData();
            String planId = "";
            // A missing plan id reaches the adapter as an empty string, not null.
            if (workoutDaysData.getPlanId() != null)
                planId = workoutDaysData.getPlanId();
            WorkoutDaysAdapter workoutDaysAdapter = new WorkoutDaysAdapter(this, workoutDays, this, planId);
            String packageNameForCode = AppApplication.packageName;
            RecyclerView.LayoutManager rcmanager = new LinearLayoutManager(this);
            workoutDaysRecycler.setLayoutManager(rcmanager);
            workoutDaysRecycler.setItemAnimator(new DefaultItemAnimator());
            workoutDaysRecycler.setNestedScrollingEnabled(false);
            workoutDaysRecycler.setAdapter(workoutDaysAdapter);
            workoutDaysAdapter.notifyDataSetChanged();
            // With no days the method returns here, before the day lists and alarms are rebuilt,
            // so existing reminders stay as they were.
            if (workoutDays.size() <= 0) {
                AppUiUtils.setViewsVisible(emptyLayout);
                AppUiUtils.hideViews(workoutDaysRecycler, navBarTitle, otherImage, reminderImage, planPdfText);
                return;
            } else {
                AppUiUtils.setViewsVisible(workoutDaysRecycler, navBarTitle, otherImage, reminderImage);
                AppUiUtils.hideViews(emptyLayout);
            }
            // This resource flag overrides the otherImage visibility set just above.
            if (getResources().getString(R.string.DISABLE_CHANGE_WORKOUT).equalsIgnoreCase("1"))
                AppUiUtils.hideViews(otherImage);
            else
                AppUiUtils.setViewsVisible(otherImage);
            // set days in alarm
            day_names.clear();
            day_values.clear();
            for (int i = 0; i < workoutDays.size(); i++) {
                day_names.add(workoutDays.get(i).getDayOfWeek());
                day_values.add(workoutDays.get(i).getDayOfWeekValue());
            }
            // cancelReminders clears the flag, so it is set back at once to let the next check
            // reschedule on the new days. Example: a plan going from 3 days to 2 cancels codes 0
            // to 2, then schedules codes 0 and 1 and stores a count of 2.
            if (AppPreferences.getInstance().getBoolean("WORKOUT_PLAN_REMINDER", false)) {
                cancelReminders();
                AppPreferences.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", true);
            }
            if (AppPreferences.getInstance().getBoolean("WORKOUT_PLAN_REMINDER", false)) {
                scheduleReminders();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The preference flag is the single source for the icon, whichever path changed it.
     */
    public void updateReminderIcon() {
        if (AppPreferences.getInstance().getBoolean("WORKOUT_PLAN_REMINDER", false))
            reminderImage.setImageResource(R.drawable.remider_on_icon);
        else
            reminderImage.setImageResource(R.drawable.remider_off_icon);
    }

    @Override
    public void onPlanCreated(boolean isCreated) {
        if (isCreated) {
            AppUiUtils.showLongInfoToast(this, getResources().getString(R.string.lbl_workout_plan_created));
            // Reloading fetches the new plan through the same event path as the first load.
            reloadWorkoutPlan();
        } else
            AppUiUtils.showAlertDialog(this, "Failed to create your plan", "Alert");
    }

    @Override
    public void onSelected(int day, String dayName) {
        // This presenter has no class name, and the listener is set so that the create result
        // reaches onPlanCreated and onApiFailure here.
        WorkoutPresenter workoutPresenter = new WorkoutPresenter(this);
        workoutPresenter.listener = this;
        // The int is sent as a string, so a pick of 4 becomes "4".
        String dayNumber = "" + day;
        String label = getResources().getString(R.string.lbl_workout_days);
        // Creates a plan for the picked day count; the result arrives through WorkoutApiCallback with
        // code 13 and is expected to reach onPlanCreated via the listener set above.
        WorkoutPresenter.api.createWOPlan(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), label, dayNumber, dayName, "3", "3")
                .enqueue(new WorkoutApiCallback(workoutPresenter, 13));
        // The request is asynchronous, so the progress dialog is shown after it is queued but
        // before any reply arrives.
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public void onApiFailure(String errorMessage) {
        // errorMessage is ignored and a fixed message is shown instead.
        AppUiUtils.showAlertDialog(this, "Something went wrong. Please try again", "Alert");
    }

    @Subscribe
    public void workOutsReceived(WODaysDO workoutDaysData) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            // The field must be set before showWorkoutDays, which reads it rather than the
            // parameter.
            this.workoutDaysData = workoutDaysData;
            // The plan header below is still filled when showWorkoutDays returns early on an empty
            // day list.
            showWorkoutDays();
            // A null creator flag hides the whole header. "1" takes the name and image from
            // AppConstants, while any other value uses the trainer's fields.
            if (workoutDaysData.getIsCreatedByGym() != null) {
                AppUiUtils.setViewsVisible(planDetailsLayout);
                if (workoutDaysData.getIsCreatedByGym().equals("1")) {
                    createdByNameText.setText(AppConstants.firstName);
                    AppUiUtils.loadCrossFadeImage(this, trainerImage, AppConstants.lastName);
                } else {
                    createdByNameText.setText(workoutDaysData.getTrainerName());
                    trainerId = workoutDaysData.getTrainerId();
                    AppUiUtils.loadCrossFadeImage(this, trainerImage, workoutDaysData.getDp());
                }
                // Produces text such as "<plan name> was assigned to you on <date>", using the
                // values exactly as the server sent them.
                planAssignedDateText.setText(
                        workoutDaysData.getPlanName() + " was assigned to you on " +
                                workoutDaysData.getAssignedDate()
                );
            } else
                AppUiUtils.hideViews(planDetailsLayout);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Settings screen for either water or posture reminders, chosen by the "screenType" intent extra,
 * where "waterIntake" in any case means water and anything else means posture. onCreate fills the
 * interval list and restores the saved start and end times from AppPreferences, and the time
 * fields open a picker that writes back through PostureTimeListener. On submit the times are
 * validated, the old reminder is cancelled, and the new interval and times are saved. A schedule
 * method then reads these values back from preferences and enqueues a uniquely named periodic
 * WorkManager job. The activity instance carries state across these steps in durations,
 * intervalHours, useHourUnit, workRequest and the two work ids.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zaldeto.arccustomerapp.model.postureReminder.PostureReminderDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeAdapter;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ReminderSettingActivity extends AppCompatActivity
        implements View.OnClickListener {

    public RecyclerView durationList;
    /**
     * The PostureReminderDO rows shown by whichever adapter is active; both setup methods append
     * to this one list, so onCreate calls exactly one of them.
     */
    public final ArrayList durations = new ArrayList<>();
    public ImageButton backButton;
    public ImageView infoIcon;
    public Button submitButton;
    public TextView reminderLabel, timingsLabel;
    public EditText startTimeInput, endTimeInput;
    public WaterIntakeAdapter waterAdapter;

    public CourseContentAdapter postureAdapter;
    /**
     * Assigned only when the device runs API level 26 or newer; the schedule methods enqueue it
     * and then read its id.
     */
    public PeriodicWorkRequest workRequest;
    /**
     * The amount is read in the unit given by useHourUnit: 20 means 20 minutes when it is false,
     * and 2 means 2 hours when it is true.
     */
    public long intervalHours = 0;
    /**
     * Starts false and is set to true only by the "Every N Hours" cases of the schedule switches.
     */
    public boolean useHourUnit = false;
    /**
     * Ids of the request enqueued by this instance, passed to cancelWorkById by the cancel
     * methods; they stay unset until a schedule method has run.
     */
    public UUID postureWorkId, waterWorkId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_setting);

        // Any exception thrown during view lookup or list setup ends setup at that point, and the
        // remaining steps are skipped.
        try {

            backButton = findViewById(R.id.backBtn);
            infoIcon = findViewById(R.id.imginfo);
            reminderLabel = findViewById(R.id.lblPostureReminder);
            timingsLabel = findViewById(R.id.txtTimings);
            startTimeInput = findViewById(R.id.etStartTime);
            endTimeInput = findViewById(R.id.etEndTime);
            durationList = findViewById(R.id.rvDuration);
            backButton = findViewById(R.id.backBtn);
            submitButton = findViewById(R.id.btnSubmit);

            // This activity is the only click listener for these views, and onClick dispatches on
            // the view id.
            backButton.setOnClickListener(this);
            infoIcon.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            startTimeInput.setOnClickListener(this);
            endTimeInput.setOnClickListener(this);

            // getStringExtra returns null when the extra is absent, so the null check comes first;
            // a missing or other value falls to the posture branch.
            if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("waterIntake")) {

                reminderLabel.setText("Water Reminder");
//                Setting adapter for water reminder
                setupWaterList();
                // An empty string means no time is saved, which is also what cancelWaterReminder
                // writes, so the field keeps its layout text in that case.
                if (!AppPreferences.getInstance().getString("LOG_WATER_REMINDER_START_TIME", "").equalsIgnoreCase("")) {
                    startTimeInput.setText(AppPreferences.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
                }

                if (!AppPreferences.getInstance().getString("LOG_WATER_REMINDER_END_TIME", "").equalsIgnoreCase("")) {
                    endTimeInput.setText(AppPreferences.getInstance().getString("LOG_WATER_REMINDER_END_TIME", ""));
                }

            } else {

                // Posture branch, which also serves as the default when screenType is missing.
                setupPostureList();
                if (!AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", "").equalsIgnoreCase("")) {
                    startTimeInput.setText(AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
                }

                if (!AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_END_TIME", "").equalsIgnoreCase("")) {
                    endTimeInput.setText(AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_END_TIME", ""));
                }

            }

        } catch (Exception ex) {
            ex.getLocalizedMessage();
        }
    }

    /**
     * Stops the job by its stored id and blanks the water flag, interval and times in preferences.
     * Submit calls this before saving the new values, because in the other order the new values
     * would be wiped.
     */
    public final void cancelWaterReminder() {
        try {
            WorkManager.getInstance(this).cancelWorkById(waterWorkId);
            AppPreferences.getInstance().putBoolean(
                    "LOG_WATER_REMINDER", false);

            AppPreferences.getInstance().putString(
                    "LOG_WATER_REMINDER_INTERVAL", "");

            AppPreferences.getInstance().putString(
                    "LOG_WATER_REMINDER_START_TIME", "");

            AppPreferences.getInstance().putString(
                    "LOG_WATER_REMINDER_END_TIME", "");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Posture counterpart of cancelWaterReminder, using the posture id and the LOG_POSTURE_* keys.
     */
    public final void cancelPostureReminder() {
        try {
            WorkManager.getInstance(this).cancelWorkById(postureWorkId);
            AppPreferences.getInstance().putBoolean(
                    "LOG_POSTURE_REMINDER", false);

            AppPreferences.getInstance().putString(
                    "LOG_POSTURE_REMINDER_INTERVAL", "");

            AppPreferences.getInstance().putString(
                    "LOG_POSTURE_REMINDER_START_TIME", "");

            AppPreferences.getInstance().putString(
                    "LOG_POSTURE_REMINDER_END_TIME", "");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    /**
     * The seven labels must match the case strings in schedulePostureReminder exactly, because the
     * saved label is what decides the interval.
     */
    public final void setupPostureList() {
        try {

            durations.add(new PostureReminderDO("Never"));
            durations.add(new PostureReminderDO("Every 20 Minutes"));
            durations.add(new PostureReminderDO("Every 30 Minutes"));
            durations.add(new PostureReminderDO("Every 60 Minutes"));
            durations.add(new PostureReminderDO("Every 2 Hours"));
            durations.add(new PostureReminderDO("Every 3 Hours"));
            durations.add(new PostureReminderDO("Every 4 Hours"));

            // Looks up the saved label through PostureReminderDO equality; when no element is
            // equal (for example when nothing was saved), indexOf returns -1.
            int pos = durations.indexOf(new PostureReminderDO(AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_INTERVAL", "")));
            postureAdapter = new CourseContentAdapter(this, this, durations, pos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            durationList.setLayoutManager(layoutManager);
            // The list is laid out inside the screen's own scroll, and setHasFixedSize tells
            // RecyclerView that item changes do not resize the list itself.
            durationList.setNestedScrollingEnabled(false);
            durationList.setHasFixedSize(true);
            durationList.setAdapter(postureAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Same labels as the posture list, but the initial selection comes from the water interval key
     * and the rows use WaterIntakeAdapter.
     */
    public final void setupWaterList() {
        try {

            durations.add(new PostureReminderDO("Never"));
            durations.add(new PostureReminderDO("Every 20 Minutes"));
            durations.add(new PostureReminderDO("Every 30 Minutes"));
            durations.add(new PostureReminderDO("Every 60 Minutes"));
            durations.add(new PostureReminderDO("Every 2 Hours"));
            durations.add(new PostureReminderDO("Every 3 Hours"));
            durations.add(new PostureReminderDO("Every 4 Hours"));

            // As with the posture list, pos is -1 when the saved water interval matches no label.
            int pos = durations.indexOf(new PostureReminderDO(AppPreferences.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", "")));
            waterAdapter = new WaterIntakeAdapter(this, durations, pos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            durationList.setLayoutManager(layoutManager);
            durationList.setNestedScrollingEnabled(false);
            durationList.setHasFixedSize(true);
            durationList.setAdapter(waterAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etStartTime:
                showTimePicker(true);
                break;
            case R.id.etEndTime:
                showTimePicker(false);
                break;
            case R.id.btnSubmit:
                try {
                    // validateTimes shows its own toast on failure, so nothing is cancelled or
                    // saved in that case.
                    if (validateTimes()) {
                        if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("waterIntake")) {
                            // Cancel runs first because it blanks the preferences that are
                            // rewritten just below; scheduleWaterReminder then reads these saved
                            // strings back rather than the input fields.
                            cancelWaterReminder();
                            //Saving the selected duration into preferences
                            AppPreferences.getInstance().putString(
                                    "LOG_WATER_REMINDER_INTERVAL", waterAdapter.getSelectedItem().getDuration());

                            AppPreferences.getInstance().putString(
                                    "LOG_WATER_REMINDER_START_TIME", startTimeInput.getText().toString().trim());

                            AppPreferences.getInstance().putString(
                                    "LOG_WATER_REMINDER_END_TIME", endTimeInput.getText().toString().trim());

                            scheduleWaterReminder();
                        } else {
                            // Same order for posture: cancel, save the adapter's selected label
                            // and the trimmed times, then schedule.
                            cancelPostureReminder();
                            //Saving the selected duration into preferences
                            AppPreferences.getInstance().putString(
                                    "LOG_POSTURE_REMINDER_INTERVAL", postureAdapter.getSelectedReminder().getDuration());

                            AppPreferences.getInstance().putString(
                                    "LOG_POSTURE_REMINDER_START_TIME", startTimeInput.getText().toString().trim());

                            AppPreferences.getInstance().putString(
                                    "LOG_POSTURE_REMINDER_END_TIME", endTimeInput.getText().toString().trim());

                            schedulePostureReminder();
                        }

                    }
                } catch (Exception ex) {
                    // Exceptions from cancelling or saving are only logged, and the screen stays
                    // open.
                    AppLogger.debug(ex.getLocalizedMessage());
                }
                break;
            case R.id.backBtn:
                finish();
                break;
            case R.id.imginfo:
                // Shows the reminder info string from resources in an alert dialog titled "Alert".
                AppUiUtils.showAlertDialog(this, getResources().getString(R.string.info_about_reminders), "Alert");
                break;
        }
    }

    /**
     * Starts the first posture reminder tomorrow at the saved start time and repeats it at the
     * saved interval, as unique work named "PostureReminder". The saved end time is not read here.
     */
    public final void schedulePostureReminder() {
        try {

            Calendar cal30 = Calendar.getInstance();
            // The baseline instant for the initial delay, which is computed as mSelectedDate minus
            // this value.
            long timeAt30 = cal30.getTimeInMillis();

            // The pattern matches what PostureTimeListener writes, for example "03:05 PM". Text
            // that does not parse throws ParseException, which the outer catch handles, so no work
            // is enqueued.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");

            Date mDate = sdf.parse(AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
            cal30.setTime(new Date());
            // Date.getHours returns 0-23, so HOUR_OF_DAY gets the 24-hour value; seconds and
            // milliseconds keep the current time's values.
            cal30.set(Calendar.HOUR_OF_DAY, mDate.getHours());
            cal30.set(Calendar.MINUTE, mDate.getMinutes());
            // Moving a day ahead makes the first run tomorrow. For example, at Monday 10:00 with
            // start "03:05 PM", the target is Tuesday 15:05 and the delay is about 29 h 5 min.
            cal30.add(Calendar.DATE, 1);
            // Captured before the 7-day adjustment below, so that adjustment changes only the
            // cal30 value that is logged afterwards, not the delay.
            long mSelectedDate = cal30.getTimeInMillis();
            AppLogger.debug("Posture DataReminder " + cal30.getTimeInMillis() + "--" + mDate.toString());
            AppLogger.debug("Posture Start Time-" + AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
            AppLogger.debug("Posture Millisecond--" + cal30.get(Calendar.DATE) + "--" + cal30.get(Calendar.MONTH) + "--" + cal30.get(Calendar.YEAR));
            AppLogger.debug("Posture Millisecond" + mSelectedDate + "--" + timeAt30 + "--" + cal30.getTimeInMillis());

            // Maps the saved label to an amount and unit; a label matching no case (such as "")
            // leaves intervalHours and useHourUnit as they were. For example, "Every 2 Hours" sets
            // 2 with hours as the unit.
            switch (AppPreferences.getInstance().getString("LOG_POSTURE_REMINDER_INTERVAL", "")) {
                case "Every 20 Minutes":
                    intervalHours = 20;
                    break;
                case "Every 30 Minutes":
                    intervalHours = 30;
                    break;
                case "Every 60 Minutes":
                    intervalHours = 60;
                    break;
                case "Every 2 Hours":
                    useHourUnit = true;
                    intervalHours = 2;
                    break;
                case "Every 3 Hours":
                    useHourUnit = true;
                    intervalHours = 3;
                    break;
                case "Every 4 Hours":
                    useHourUnit = true;
                    intervalHours = 4;
                    break;
                // "Never" cancels the job and clears the posture preferences, but execution
                // continues and still builds and enqueues a request with interval 0.
                case "Never":
                    intervalHours = 0;
                    cancelPostureReminder();
                    break;
            }

            if (cal30.before(java.util.Calendar.getInstance())) {
                cal30.add(java.util.Calendar.DATE, 7);
            }
            AppLogger.info("Date pr " + cal30.get(Calendar.DATE));

            // Empty constraints, so the work is not held back for network, charging or similar
            // conditions.
            Constraints constraints = new Constraints.Builder().build();


            if (useHourUnit) {
                // The request is only built on API level 26 and newer, but the enqueue call below
                // runs on every level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PostureReminderNotificationReceiver.class, intervalHours, TimeUnit.HOURS);
                    builder.addTag("PostureReminder");
                    // attach the constraints to the work spec
                    builder.setConstraints(constraints);
                    workRequest = builder.setInitialDelay(mSelectedDate - timeAt30, TimeUnit.MILLISECONDS)
                            .build();
                }
                // With REPLACE, an existing job under the same unique name is cancelled and
                // replaced by this one, so repeated submits do not stack jobs.
                WorkManager.getInstance(this).enqueueUniquePeriodicWork("PostureReminder", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PostureReminderNotificationReceiver.class, intervalHours, TimeUnit.MINUTES);
                    builder.addTag("PostureReminder");
                    PeriodicWorkRequest.Builder delayedBuilder = builder.setInitialDelay(mSelectedDate - timeAt30, TimeUnit.MILLISECONDS);
                    // attach the constraints to the work spec
                    delayedBuilder.setConstraints(constraints);
                    workRequest = delayedBuilder.build();
                }
                WorkManager.getInstance(this).enqueueUniquePeriodicWork("PostureReminder", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
            }

            try {
                // Stores the id that cancelPostureReminder uses; if workRequest is null, the
                // exception is caught and a message is printed.
                postureWorkId = workRequest.getId();
            } catch (Exception e) {
                System.out.println("WORKER REQUEST ID ERROR");
            }


            // The toast follows the adapter's current selection, not the saved preference: "Never"
            // or an empty label gives the red "deactivated" toast.
            if (postureAdapter.getSelectedReminder().getDuration().equals("Never") || postureAdapter.getSelectedReminder().getDuration().equals("")) {
                AppUiUtils.showCustomToast(Toast.LENGTH_LONG, Color.RED, this, "Reminders are deactivated");
            } else {
                AppUiUtils.showLongInfoToast(this, "Reminders have been activated");

            }
            finish();

        } catch (Exception e) {
            // On any failure, such as a parse error, the error is only logged; no toast is shown
            // and the screen stays open.
            Log.e("Posture Error ", e.getLocalizedMessage());
        }
    }

    /**
     * Mirrors schedulePostureReminder with the water keys, the name and tag "WaterReminder", and
     * WaterReminderNotificationReceiver. Unlike the posture version, its catch block still shows a
     * toast and closes the screen.
     */
    public final void scheduleWaterReminder() {
        try {

            Calendar cal30 = Calendar.getInstance();
            long timeAt30 = cal30.getTimeInMillis();

            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");

            Date mDate = sdf.parse(AppPreferences.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
            cal30.setTime(new Date());
            cal30.set(Calendar.HOUR_OF_DAY, mDate.getHours());
            cal30.set(Calendar.MINUTE, mDate.getMinutes());
            cal30.add(Calendar.DATE, 1);
            long mSelectedDate = cal30.getTimeInMillis();
            AppLogger.debug("Water DataReminder " + cal30.getTimeInMillis() + "--" + mDate.toString());
            AppLogger.debug("Water Start Time-" + AppPreferences.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
            AppLogger.debug("Water Millisecond--" + cal30.get(Calendar.DATE) + "--" + cal30.get(Calendar.MONTH) + "--" + cal30.get(Calendar.YEAR));
            AppLogger.debug("Water Millisecond" + mSelectedDate + "--" + timeAt30 + "--" + cal30.getTimeInMillis());

            switch (AppPreferences.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", "")) {
                case "Every 20 Minutes":
                    intervalHours = 20;
                    break;
                case "Every 30 Minutes":
                    intervalHours = 30;
                    break;
                case "Every 60 Minutes":
                    intervalHours = 60;
                    break;
                case "Every 2 Hours":
                    useHourUnit = true;
                    intervalHours = 2;
                    break;
                case "Every 3 Hours":
                    useHourUnit = true;
                    intervalHours = 3;
                    break;
                case "Every 4 Hours":
                    useHourUnit = true;
                    intervalHours = 4;
                    break;
                // As with posture, "Never" cancels the job and clears the water preferences, then
                // still goes on to enqueue a request with interval 0.
                case "Never":
                    intervalHours = 0;
                    cancelWaterReminder();
                    break;
            }

            if (cal30.before(java.util.Calendar.getInstance())) {
                cal30.add(java.util.Calendar.DATE, 7);
            }
            AppLogger.info("Date pr " + cal30.get(Calendar.DATE));

            Constraints constraints = new Constraints.Builder().build();


            if (useHourUnit) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WaterReminderNotificationReceiver.class, intervalHours, TimeUnit.HOURS);
                    builder.addTag("WaterReminder");
                    PeriodicWorkRequest.Builder delayedBuilder = builder.setInitialDelay(mSelectedDate - timeAt30, TimeUnit.MILLISECONDS);
                    // attach the constraints to the work spec
                    delayedBuilder.setConstraints(constraints);
                    workRequest = delayedBuilder.build();
                }
                WorkManager.getInstance(this).enqueueUniquePeriodicWork("WaterReminder", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WaterReminderNotificationReceiver.class, intervalHours, TimeUnit.MINUTES);
                    builder.addTag("WaterReminder");
                    // attach the constraints to the work spec
                    builder.setConstraints(constraints);
                    workRequest = builder.setInitialDelay(mSelectedDate - timeAt30, TimeUnit.MILLISECONDS)
                            .build();
                }
                WorkManager.getInstance(this).enqueueUniquePeriodicWork("WaterReminder", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
            }

            try {
                // Stores the id that cancelWaterReminder passes to cancelWorkById.
                waterWorkId = workRequest.getId();
            } catch (Exception e) {
                System.out.println("WORKER REQUEST ID ERROR");
            }

            if (waterAdapter.getSelectedItem().getDuration().equals("Never") || waterAdapter.getSelectedItem().getDuration().equals("")) {
                AppUiUtils.showCustomToast(Toast.LENGTH_LONG, Color.RED, this, "Reminders are deactivated");
            } else {
                AppUiUtils.showLongInfoToast(this, "Reminders have been activated");

            }
            finish();
        } catch (Exception e) {
            // Logs the message together with the line number of the top stack frame, then shows
            // the same toast choice as on success.
            Log.e("Water Error ", e.getLocalizedMessage() + "-> "+e.getStackTrace()[0].getLineNumber());

            if (waterAdapter.getSelectedItem().getDuration().equals("Never") || waterAdapter.getSelectedItem().getDuration().equals("")) {
                AppUiUtils.showCustomToast(Toast.LENGTH_LONG, Color.RED, this, "Reminders are deactivated");
            } else {
                AppUiUtils.showLongInfoToast(this, "Reminders have been activated");

            }
            // Closes the screen even though scheduling failed.
            finish();
        }
    }

    /**
     * Opens a 12-hour picker, since is24HourView is false, preset to the current time; the
     * listener writes the result into the start field when isStart is true, otherwise the end
     * field.
     */
    public final void showTimePicker(boolean isStart) {
        // Get current time
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new PostureTimeListener(ReminderSettingActivity.this, isStart), hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * Returns false with a toast when either field is empty or when the start is later than the
     * end; otherwise it returns true.
     */
    public final boolean validateTimes() {

        if (startTimeInput.getText().toString().equals("")) {
            AppUiUtils.showCustomToast(Toast.LENGTH_LONG, getResources().getColor(R.color.closeColor), this, "Please enter start time");
            return false;
        } else if (endTimeInput.getText().toString().equals("")) {
            AppUiUtils.showCustomToast(Toast.LENGTH_LONG, getResources().getColor(R.color.closeColor), this, "Please enter end time");
            return false;
        } else {

            // Both times are moved onto today's date so that only hour and minute are compared.
            // For example, "09:00 PM" to "08:00 AM" becomes 21:00 after 08:00 and is rejected.
            DateFormat feedbackDateFormat = new SimpleDateFormat("hh:mm a");
            Date currentDate = new Date();

            Calendar calendar = Calendar.getInstance();
            Date startTime, endTime;
            startTime = new Date();
            endTime = new Date();

            try {

                startTime = feedbackDateFormat.parse(startTimeInput.getText().toString());
                calendar.setTime(currentDate);
                // getHours gives the parsed 24-hour value, so "03:05 PM" sets 15:05 on today's
                // date.
                calendar.set(Calendar.HOUR_OF_DAY, startTime.getHours());
                calendar.set(Calendar.MINUTE, startTime.getMinutes());
                startTime = calendar.getTime();


                endTime = feedbackDateFormat.parse(endTimeInput.getText().toString());
                calendar.setTime(currentDate);
                calendar.set(Calendar.HOUR_OF_DAY, endTime.getHours());
                calendar.set(Calendar.MINUTE, endTime.getMinutes());
                endTime = calendar.getTime();

                // Equal start and end times pass, because after() is false for equal instants.
                if (startTime.after(endTime)) {
                    AppUiUtils.showCustomToast(Toast.LENGTH_LONG, getResources().getColor(R.color.closeColor), this, "Please enter valid end time");
                    return false;
                }

            } catch (ParseException e) {
                // A parse failure is only printed, and control falls through to return true.
                e.printStackTrace();
            }


            return true;
        }
    }

}

/*
 * Shows the user's water intake over the last 30 days and lets them add or remove one serving at a
 * time. onResume calls loadWaterTracker, and its reply arrives in onTrackerLoaded. That method
 * fills in the total, target progress, average and chart, and stores the size of one serving in
 * waterQuantity. The plus and minus buttons call logWater, which submits the amount in litres;
 * onLogSuccess then reloads the tracker, so every change is redrawn from the returned figures. A
 * please-wait dialog is shown before each request and is dismissed in the success callbacks.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.libraries.CustomMarkerView;
import com.zaldeto.arccustomerapp.model.waterIntake.WaterIntakeTrackerDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanCheckedListener;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeCallback;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeListener;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeService;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WaterIntakeActivity extends AppCompatActivity implements View.OnClickListener, WaterLogListener, WaterIntakeListener {

    public com.github.mikephil.charting.charts.LineChart chart;
    public TextView dailyIntakeLabel;
    public ImageButton backButton;
    public TextView waterAmountText;
    public TextView waterUnitLabel;
    public TextView waterLabel;
    /**
     * Set to today in onCreate and then moved back 30 days to derive startDate, so afterwards it
     * holds the start of the range, not the current time.
     */
    public Calendar calendar;
    /**
     * Bounds of the tracker request in yyyy-MM-dd form; endDate is today and startDate is 30 days
     * earlier.
     */
    public String startDate = "", endDate = "";
    public LinearLayout dailyIntakeLayout;
    public Switch reminderSwitch;
    public TextView reminderMsgLabel;
    public TextView reminderLabel;
    public FloatingActionButton addWeightFab;
    public ImageView reminderImage;
    public ImageView addIntakeButton;
    public ImageView subtractIntakeButton;
    public ImageView moreButton;
    /**
     * Size of one plus or minus tap in millilitres, kept as text; replaced by the tracker's value
     * on each load, with 250 as the fallback.
     */
    public String waterQuantity = "250";
    /**
     * Both ids come from the launching intent, stay empty when absent, and are sent with every
     * log.
     */
    public String challengeId = "";
    public String taskId = "";
    public ProgressBar waterProgressBar;
    public TextView waterTargetLabel;
    public WaterIntakeTrackerDO waterTracker;
    /**
     * Today's total in litres as last loaded; forced to 0 when the server value contains a minus
     * sign, and used for the target progress.
     */
    public double currentConsumption = 0.0;
    /**
     * Remembered from the latest logWater call so that onLogSuccess knows whether to show the
     * toast.
     */
    public boolean showLogToast = false;
    public TextView avgIntakeLabel;
    /**
     * Keeps the reminder tooltip to one attempt per activity instance, even though onTrackerLoaded
     * runs after every reload.
     */
    public boolean tooltipShown = false;

    @SuppressLint("NewApi")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_intake);
        try {
            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            RelativeLayout navBarLayout = (RelativeLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            reminderImage = (ImageView) findViewById(R.id.reminderImg);
            waterAmountText = (TextView) findViewById(R.id.waterTxt);
            waterLabel = (TextView) findViewById(R.id.waterL);
            waterUnitLabel = (TextView) findViewById(R.id.lblWaterUnit);
            dailyIntakeLayout = (LinearLayout) findViewById(R.id.dailyIntakeLayout);
            dailyIntakeLabel = (TextView) findViewById(R.id.dailyIntakeL);
            chart = (com.github.mikephil.charting.charts.LineChart) findViewById(R.id.chart);
            avgIntakeLabel = (TextView) findViewById(R.id.avgIntakeL);
            CardView remiderStatusCardView = (CardView) findViewById(R.id.waterReminderCV);
            reminderSwitch = (Switch) findViewById(R.id.remiderStatusTB);
            reminderMsgLabel = (TextView) findViewById(R.id.lblReminderMsg);
            reminderLabel = (TextView) findViewById(R.id.lblReminder);

            addWeightFab = (FloatingActionButton) findViewById(R.id.fabAddWeight);
            addIntakeButton = (ImageView) findViewById(R.id.imgAddWaterIntake);
            subtractIntakeButton = (ImageView) findViewById(R.id.imgSubtractWaterIntake);
            moreButton = (ImageView) findViewById(R.id.imgMore);
            waterProgressBar = (ProgressBar) findViewById(R.id.waterProgressBar);
            waterTargetLabel = (TextView) findViewById(R.id.waterTargetLabel);

            backButton.setOnClickListener(this);
            reminderImage.setOnClickListener(this);
            addWeightFab.setOnClickListener(this);
            addIntakeButton.setOnClickListener(this);
            subtractIntakeButton.setOnClickListener(this);
            moreButton.setOnClickListener(this);

            AppUiUtils.hideViews(addWeightFab, waterTargetLabel);

            // An extra that is missing or blank leaves the id empty rather than null, so the
            // submit call always receives a string.
            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase(""))
                challengeId = getIntent().getStringExtra("challengeId");

            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase(""))
                taskId = getIntent().getStringExtra("taskId");


            reminderSwitch.setOnCheckedChangeListener(new DietPlanCheckedListener(this, 2));

            reminderMsgLabel.setText("Enable Water Intake Reminders");
            reminderLabel.setText("You will be notified every 30 mins");


            // endDate is formatted first because the add below changes this calendar in place; for
            // example, a run on 31 March gives endDate 2024-03-31 and then startDate 2024-03-01.
            calendar = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            endDate = sdf.format(calendar.getTime());
            String endDateString = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
            AppLogger.debug("Data2 weekEndDate " + endDate);
            calendar.add(Calendar.DATE, -30);
            startDate = sdf.format(calendar.getTime());
            String startDateString = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
            AppLogger.debug("Data1 weekStartDate " + startDate);

            Drawable myDrawable = getResources().getDrawable(R.drawable.circular_progress_bar);
            // The bar works in percent from 0 to 100, and onTrackerLoaded sets the percentage; a
            // secondary progress of 100 keeps the full track drawn behind it.
            waterProgressBar.setProgress(0);
            waterProgressBar.setSecondaryProgress(100);
            waterProgressBar.setMax(100);
            waterProgressBar.setProgressDrawable(myDrawable);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }


    /**
     * Posts the 30-day tracker request with the stored user id, or "0" when none is stored. The
     * response goes to a WaterIntakeCallback holding a service whose listener is this activity,
     * which is where the please-wait dialog is dismissed.
     */
    public final void loadWaterTracker() {
        AppUiUtils.showPleaseWait(this);

        WaterIntakeService waterIntakeService = new WaterIntakeService();
        waterIntakeService.listener = this;
        String currentTime = AppUiUtils.getCurrentTimeMillisString();
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        WaterIntakeService.api.waterIntakeTracker(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", userId, startDate, endDate, currentTime)
                .enqueue(new WaterIntakeCallback(waterIntakeService, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reloading on every resume picks up logs and reminder settings changed on other screens.
        loadWaterTracker();

        // Reminders count as on only when a start time has been saved, so an empty preference
        // shows the off icon.
        if (AppPreferences.getInstance().getString("LOG_WATER_REMINDER_START_TIME", "").equalsIgnoreCase(""))
            reminderImage.setImageResource(R.drawable.remider_off_icon);
        else
            reminderImage.setImageResource(R.drawable.remider_on_icon);
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.backBtn:
                finish();
                break;

            case R.id.fabAddWeight:
                DialogFragment waterIntakeSheet = WaterIntakeSheet.newInstance();
                waterIntakeSheet.setCancelable(false);
                waterIntakeSheet.show(getSupportFragmentManager(), "");
                break;

            case R.id.imgAddWaterIntake:
                try {
                    // Converts the per-tap millilitres to litres; for example, "250" becomes 0.25
                    // and is logged with a success toast.
                    double waterQtLitre = Double.parseDouble(waterQuantity);
                    logWater(String.valueOf(waterQtLitre / 1000), true);

                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;


            case R.id.imgSubtractWaterIntake:
                try {
                    double waterQtLitre = Double.parseDouble(waterQuantity);
                    // The subtraction is sent as a negative litre string, "-0.25" for a 250 ml
                    // serving, and without a toast.
                    logWater("-" + String.valueOf(waterQtLitre / 1000), false);

                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;

            case R.id.imgMore:
                try {
                    PopupMenu popup = new PopupMenu(this, moreButton);
                    popup.inflate(R.menu.manually_water_intake_menu);

                    popup.setOnMenuItemClickListener(new DiaryMenuItemListener(4, this));
                    popup.show();
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;

            case R.id.reminderImg:

                Intent postureReminderIntent = new Intent(this, ReminderSettingActivity.class);
                postureReminderIntent.putExtra("screenType", "waterIntake");
                startActivity(postureReminderIntent);

                break;
        }
    }


    /**
     * The quantity parameter shadows the waterQuantity field, so the per-tap size is left
     * unchanged. The date is sent as dd/MM/yyyy in the default locale, together with the current
     * time in millis and the challenge and task ids.
     */
    @Override
    public final void logWater(String waterQuantity, boolean showLogAddedToast) {
        try {

            showLogToast = showLogAddedToast;

            AppLogger.debug("Water Intake Qty " + waterQuantity);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String currentDate = sdf.format(new Date());

            AppUiUtils.showPleaseWait(this);
            WaterIntakeService waterIntakeService = new WaterIntakeService();
            waterIntakeService.listener = this;
            waterIntakeService.submitWaterIntake(waterQuantity, currentDate, AppUiUtils.getCurrentTimeMillisString(), challengeId, taskId);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onLogSuccess() {
        AppUiUtils.dismissProgressDialog(WaterIntakeActivity.this);
        try {
            // Reloads so that the total, the progress and the state of the minus button reflect
            // the new log.
            loadWaterTracker();
            if (showLogToast)
                AppUiUtils.showShortInfoToast(WaterIntakeActivity.this, "Water log added");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onTrackerLoaded(WaterIntakeTrackerDO waterTracker) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            this.waterTracker = waterTracker;

            if (!tooltipShown) {
                tooltipShown = true;
                // The preference key is passed along with the tooltip, so whether it actually
                // appears is decided inside showTooltip.
                AppUiUtils.showTooltip(this, reminderImage, "Click here to set reminders", "IS_WATER_REMINDER_TOOLTIP_SHOWN", 1);
            }

            if (this.waterTracker.getWaterLogQuantityMsg() != null && !this.waterTracker.getWaterLogQuantityMsg().equalsIgnoreCase(""))
                waterUnitLabel.setText(this.waterTracker.getWaterLogQuantityMsg());
            else
                waterUnitLabel.setText(getResources().getString(R.string.lbl_quantity_of_water));

            if (this.waterTracker.getWaterLogQuantity() != null && !this.waterTracker.getWaterLogQuantity().equalsIgnoreCase(""))
                waterQuantity = this.waterTracker.getWaterLogQuantity();
            else
                waterQuantity = "250";

            // An empty value or "none" means nothing is logged today: the total shows " -- " and
            // the minus button is greyed out and detached.
            if (this.waterTracker.getCurrentConsumption() != null && !this.waterTracker.getCurrentConsumption().equalsIgnoreCase("") && !this.waterTracker.getCurrentConsumption().equalsIgnoreCase("none")) {

                subtractIntakeButton.setOnClickListener(this);

                // Exactly 1.0 reads "litre"; any other value, including 0.5, gets "litres". A
                // non-numeric value throws here, and the catch skips the rest of the update.
                String unit = (Double.parseDouble(this.waterTracker.getCurrentConsumption()) == 1.0) ? "" : "s";

                // A negative total is shown as 0. The comparison below still uses the raw value,
                // so the minus button becomes disabled.
                if (this.waterTracker.getCurrentConsumption().contains("-")) {
                    waterAmountText.setText("0");
                    currentConsumption = 0.0;
                } else {
                    waterAmountText.setText(this.waterTracker.getCurrentConsumption() + " litre" + unit);
                    currentConsumption = (Double.parseDouble(this.waterTracker.getCurrentConsumption()));
                }

                // Minus stays active only while today's total in millilitres covers one serving.
                // For example, 0.2 L gives 200 ml, which is below 250, so minus is greyed out and
                // loses its listener; a tap could otherwise push the total below zero.
                if ((Double.parseDouble(this.waterTracker.getCurrentConsumption()) * 1000) >= Double.parseDouble(waterQuantity)) {
                    ImageViewCompat.setImageTintList(addIntakeButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue)));
                    ImageViewCompat.setImageTintList(subtractIntakeButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue)));
                    subtractIntakeButton.setOnClickListener(this);
                } else {
                    ImageViewCompat.setImageTintList(addIntakeButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue)));
                    ImageViewCompat.setImageTintList(subtractIntakeButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray)));
                    subtractIntakeButton.setOnClickListener(null);
                }
            } else {
                waterAmountText.setText(" -- ");
                ImageViewCompat.setImageTintList(addIntakeButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue)));
                ImageViewCompat.setImageTintList(subtractIntakeButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray)));
                subtractIntakeButton.setOnClickListener(null);
            }

            if (this.waterTracker.getWaterTarget() != null && !this.waterTracker.getWaterTarget().equalsIgnoreCase("")) {
                double target = Double.parseDouble(this.waterTracker.getWaterTarget());
                AppUiUtils.setViewsVisible(waterProgressBar, waterTargetLabel);

                String unit = (Double.parseDouble(this.waterTracker.getWaterTarget()) == 1.0) ? "" : "s";

                // Meeting or passing the target both show the achieved message and a full bar.
                if (currentConsumption == target) {
                    waterTargetLabel.setText("Daily target of " + this.waterTracker.getWaterTarget() + " litre" + unit + " has been achieved!");
                    int progress = (int) Math.round(100);
                    waterProgressBar.setProgress(progress);
                } else if (currentConsumption > target) {
                    waterTargetLabel.setText("Daily target of " + this.waterTracker.getWaterTarget() + " litre" + unit + " has been achieved!");
                    int progress = (int) Math.round(100);
                    waterProgressBar.setProgress(progress);
                } else {
                    waterTargetLabel.setText("Daily Target " + this.waterTracker.getWaterTarget() + " litre" + unit);
                    // The progress is the percentage of the target reached; for example, 1.2 L of
                    // 2.0 L gives 60.
                    double result = (currentConsumption * 100) / target;
                    int progress = (int) Math.round(result);
                    waterProgressBar.setProgress(progress);
                }
            } else
                AppUiUtils.hideViews(waterProgressBar, waterTargetLabel);

            if (this.waterTracker.getAverageConsumption() != null && !this.waterTracker.getAverageConsumption().equalsIgnoreCase("")) {

                // A zero or negative average hides the line, and so does a missing one.
                if (Double.parseDouble(this.waterTracker.getAverageConsumption()) > 0) {
                    AppUiUtils.setViewsVisible(avgIntakeLabel);
                    avgIntakeLabel.setText("Your daily average water intake is " + this.waterTracker.getAverageConsumption() + " litres");
                } else
                    AppUiUtils.hideViews(avgIntakeLabel);
            } else
                AppUiUtils.hideViews(avgIntakeLabel);

            // The chart needs at least two days of data; with fewer, dailyIntakeLayout keeps
            // whatever visibility it had before.
            if (this.waterTracker.getAnalysis() != null && this.waterTracker.getAnalysis().size() > 1) {
                AppUiUtils.setViewsVisible(dailyIntakeLayout);

                ArrayList<Entry> entries = new ArrayList<>();
                ArrayList<String> lables = new ArrayList<>();
                ArrayList<String> suffixes = new ArrayList<>();
                ArrayList<String> xAXIES = new ArrayList<>();
                ArrayList<String> prefix = new ArrayList<>();

                for (int i = 0; i < this.waterTracker.getAnalysis().size(); i++) {

                    WaterIntakeTrackerDO.Analysis analysis = this.waterTracker.getAnalysis().get(i);

                    // Each day becomes a point whose x index is its position in the list and whose
                    // y value is its total consumption.
                    Entry value = new Entry(analysis.getTotalConsumption(), i);
                    prefix.add("");
                    suffixes.add(" litres");

                    entries.add(value);
                    // Each marker label is the day's date, turned from dd/MM/yyyy into dd MMM
                    // yyyy. Entries in lables, prefix and suffixes line up by index with the chart
                    // entries.
                    lables.add(AppUiUtils.formatDate("dd MMM yyyy", AppUiUtils.parseDate(analysis.getDate(), "dd/MM/yyyy")));
                    // The x labels are all blank, so the axis shows no dates; the dates appear
                    // only in the marker when a point is tapped.
                    xAXIES.add("");
                }

                com.github.mikephil.charting.data.LineDataSet lineDataSet = new com.github.mikephil.charting.data.LineDataSet("Water Intake", entries);
                lineDataSet.o = true;
                lineDataSet.p = true;
                lineDataSet.h = false;
                lineDataSet.k(R.color.colorPrimary);
                lineDataSet.n();
                lineDataSet.m(1.5f);

                lineDataSet.u = Utils.convertDpToPixel(3);
                lineDataSet.w = false;
                lineDataSet.i = Utils.convertDpToPixel(10);
                lineDataSet.g = Typeface.DEFAULT;


                // The blank x-label list and the data set must have one item per day for the
                // indexes to match.
                LineData data = new LineData(xAXIES, lineDataSet);

                chart.getLegend().a = (false);
                chart.setTouchEnabled(true);
                chart.setClickable(true);
                // Both zoom gestures are turned off, so touches serve only to highlight points for
                // the marker view.
                chart.setPinchZoom(false);
                chart.setDoubleTapToZoomEnabled(false);
                chart.getXAxis().s = (2);

                chart.getAxisRight().a = (false);
                chart.setDescription("");
                chart.getXAxis().e = (false);
                chart.setData(data);
                chart.getXAxis().q = (true);
                chart.setExtraOffsets(4, 0, 4, 1);


                chart.d();


                chart.setHighlightPerTapEnabled(true);

                // The marker view receives the three lists built in the loop, giving each point a
                // date label with an empty prefix and a " litres" suffix.
                CustomMarkerView mv = new CustomMarkerView(this);
                mv.setLables(lables);
                mv.setSuffixes(suffixes);
                mv.setPrefix(prefix);
                chart.setMarkerView(mv);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showError(String errorMessage) {
    }

}

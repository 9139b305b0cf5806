/*
 * Shows the user's sleep data for the last 30 days. onCreate binds the views, builds a start date
 * 30 days back and an end date of today, and calls fetchSleepData, which shows a wait dialog and
 * enqueues the sleep-tracker request. fetchSleepDataResponse fills the screen from a
 * SleepTrackerDO: it dismisses the dialog, stores the data in sleepData, and sets today's total
 * and the daily average. When there are at least two analysis items it also draws a line chart
 * with a tap marker. The floating button opens LogSleepBottomSheet, whose submit path reports back
 * through this activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.libraries.CustomMarkerView;
import com.zaldeto.arccustomerapp.model.sleepTracker.SleepTrackerDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet.LogSleepBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet.LogSleepListener;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerCallback;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerListener;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerService;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements LogSleepListener so the bottom sheet's cast in onAttach succeeds, and
 * SleepTrackerListener so it can be assigned to SleepTrackerService.listener for both the fetch
 * and the log-sleep requests.
 */
public class SleepTrackerActivity extends AppCompatActivity implements View.OnClickListener, LogSleepListener, SleepTrackerListener {

    public ImageButton backButton;
    public TextView sleepCountText, timeAsleepLabel, sleepStagesText, avgTimeAsleepText;
    public LinearLayout sleepStagesLayout;
    public LineChart sleepChart;
    public FloatingActionButton addSleepFab;
    /**
     * Holds the last SleepTrackerDO passed to fetchSleepDataResponse and stays null until then.
     */
    public SleepTrackerDO sleepData;
    /**
     * onCreate moves this 30 days back, so after creation it no longer holds the current time.
     */
    public Calendar calendar;
    /**
     * Both are yyyy-MM-dd strings that stay empty until onCreate sets them, and fetchSleepData
     * sends them as the request range.
     */
    public String weekStartDate = "", weekEndDate ="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_tracker);
        // Any exception while binding views or building the dates is only logged. In that case no
        // request is sent and the screen stays unfilled.
        try {
            RelativeLayout mainContainer = findViewById(R.id.mainContainer);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            sleepCountText = findViewById(R.id.sleepCount);
            timeAsleepLabel = findViewById(R.id.lblTimeAsleep);
            sleepStagesText = findViewById(R.id.sleepStages);
            avgTimeAsleepText = findViewById(R.id.avgTimeAsleepL);
            sleepStagesLayout = findViewById(R.id.sleepStagesLayout);
            sleepChart = findViewById(R.id.chart);
            addSleepFab = findViewById(R.id.fabAddSleepTime);
            backButton.setOnClickListener(this);
            addSleepFab.setOnClickListener(this);

            calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = calendar.getTime();
            weekEndDate = format.format(date);
            AppLogger.debug("Data2 weekEndDate "+ weekEndDate);

            // The end date is formatted before this step, so the range runs from 30 days ago
            // through today inclusive.
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            date = calendar.getTime();
            weekStartDate = format.format(date);
            AppLogger.debug("Data1 weekStartDate "+ weekStartDate);
            fetchSleepData();

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Shows the wait dialog first; fetchSleepDataResponse is where it gets dismissed. A new
     * service is created for each call, with this activity as its listener.
     */
    public final void fetchSleepData() {
        AppUiUtils.showPleaseWait(this);
        SleepTrackerService service = new SleepTrackerService();
        service.listener = this;
        String startDate = weekStartDate;
        String endDate = this.weekEndDate;
        // The current time in milliseconds, as a string, is passed as the last request argument.
        String token = AppUiUtils.getCurrentTimeMillisString();
        // Falls back to "0" when no user id is stored.
        String userId = AppPreferences.getString("USER_ID", "0");
        // Callback tag 0 marks this fetch; the submit path in LogSleepClickListener passes 1 for
        // the log-sleep request.
        SleepTrackerService.api.sleepTracker(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", userId, startDate, endDate, token).enqueue(new SleepTrackerCallback(service, 0));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.fabAddSleepTime:
                LogSleepBottomSheet bottomSheet = new LogSleepBottomSheet();
                // A non-cancelable sheet can only be closed through its own cancel or submit
                // buttons.
                bottomSheet.setCancelable(false);
                bottomSheet.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Every section is guarded separately, but a parse error in any of them jumps to the outer
     * catch, which leaves the later sections unrendered.
     */
    public final void fetchSleepDataResponse(SleepTrackerDO sleepData) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            this.sleepData = sleepData;
            // A null, empty or "none" (any case) value shows " -- ". A parsable value of zero or
            // less shows "0".
            if (this.sleepData.getTodaysSleepMinutes() != null && !this.sleepData.getTodaysSleepMinutes().equalsIgnoreCase("")
                    && !this.sleepData.getTodaysSleepMinutes().equalsIgnoreCase("none")) {
                float sleepMinutes = Float.parseFloat(this.sleepData.getTodaysSleepMinutes());
                // Example: "452.6" parses to 452.6, which rounds to 453 and is passed to
                // formatDuration.
                int minutesAsleep = Math.round(sleepMinutes);
                if (sleepMinutes > 0) {
                    sleepCountText.setText(AppUiUtils.formatDuration(minutesAsleep));
                } else
                    sleepCountText.setText("0");

            } else {
                sleepCountText.setText(" -- ");
            }

                // The average is shown only when the rounded value is above zero. For example, 0.4
                // passes the first check but rounds to 0, so the view is hidden again.
                if (this.sleepData.getAverageSleepMinutes() != null && !this.sleepData.getAverageSleepMinutes().equalsIgnoreCase("")) {
                    double avgMin = Double.parseDouble(this.sleepData.getAverageSleepMinutes());
                    if (avgMin > 0) {
                        AppUiUtils.setViewsVisible(avgTimeAsleepText);
                        int avgMinInt = (int) Math.round(avgMin);
                        String average = AppUiUtils.formatDuration(avgMinInt);
                        if (avgMinInt > 0)
                            avgTimeAsleepText.setText("Your daily average sleep duration is " + average);
                        else
                            AppUiUtils.hideViews(avgTimeAsleepText);
                    } else
                        AppUiUtils.hideViews(avgTimeAsleepText);
                } else {
                    AppUiUtils.hideViews(avgTimeAsleepText);
                }

            // The chart is built only for two or more analysis items. With fewer,
            // sleepStagesLayout keeps whatever visibility it had.
            if (this.sleepData.getAnalysis() != null && this.sleepData.getAnalysis().size() > 1) {
                AppUiUtils.setViewsVisible(sleepStagesLayout);
                ArrayList<Entry> yVals = new ArrayList<Entry>();
                ArrayList<String> labels = new ArrayList<String>();
                ArrayList<String> suffixes = new ArrayList<String>();
                ArrayList<String> xVals = new ArrayList<String>();
                ArrayList<String> prefixes = new ArrayList<String>();

                for (int i = 0; i < this.sleepData.getAnalysis().size(); i++) {
                    SleepTrackerDO.Analysis analysis = this.sleepData.getAnalysis().get(i);
                    try {
                        // The float is truncated, not rounded: "475.9" becomes 475, giving 7 hours
                        // with 55 left over, so the chart point is 7 and the suffix reads " Hr 55
                        // Min".
                        int totalMins = Float.valueOf(analysis.getTotalSleepMinutes()).intValue();
                        int asleepMin = Math.round(totalMins);
                        int totalHours = asleepMin/60;
                        int totalMin = asleepMin%60;
                        // The y value is whole hours only, and the minutes appear only in the
                        // marker suffix. The x index is the loop index, so an item skipped by the
                        // catch below leaves a gap at its position.
                        Entry barEntry = new Entry(totalHours, i);
                        String suffixText = String.format( " Hr "+ "%d Min", totalMin);
                        prefixes.add("");
                        suffixes.add(suffixText);
                        yVals.add(barEntry);
                        // Converts each item's dd/MM/yyyy date to dd MMM yyyy for the marker
                        // label.
                        String date = AppUiUtils.formatDate("dd MMM yyyy", AppUiUtils.parseDate(analysis.getDate(), "dd/MM/yyyy"));
                        labels.add(date);
                        xVals.add("");
                    } catch (NumberFormatException e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
                LineDataSet barSet = new LineDataSet("Time Asleep", yVals);
                barSet.o = true;
                barSet.p = true;
                barSet.h = false;
                barSet.k(R.color.colorPrimary);
                barSet.n();
                barSet.m(1.5f);
                barSet.u = Utils.convertDpToPixel(3f);
                barSet.w = false;
                barSet.i = Utils.convertDpToPixel(10f);
                barSet.g = Typeface.DEFAULT;

                // xVals holds one empty string per entry, so the x axis shows no dates; each
                // point's date appears only in the marker.
                LineData data = new LineData(xVals, barSet);
                sleepChart.getLegend().a = false;
                sleepChart.setTouchEnabled(true);
                sleepChart.setClickable(true);
                sleepChart.setPinchZoom(false);
                sleepChart.setDoubleTapToZoomEnabled(false);
                sleepChart.getXAxis().s = 2;
                sleepChart.getAxisRight().a = false;
                sleepChart.setDescription("");

                sleepChart.getXAxis().e = false;
                sleepChart.setData(data);
                sleepChart.getXAxis().q = true;
                sleepChart.setExtraOffsets(4f, 0f, 4f, 1f);
                sleepChart.d();
                sleepChart.setHighlightPerTapEnabled(true);
                // The labels, suffixes and prefixes lists are filled in the same order as yVals,
                // so the marker shows text for the entry at the same position.
                CustomMarkerView mv = new CustomMarkerView(this);
                mv.setLables(labels);
                mv.setSuffixes(suffixes);
                mv.setPrefix(prefixes);
                sleepChart.setMarkerView(mv);

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }
}

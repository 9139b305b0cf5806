/*
 * Shows a gym's live traffic and last-week traffic per session, from JSON passed in the launching
 * intent or from network requests started in onCreate. Results come back as EventBus events, which
 * this activity receives only between onStart and onStop. trafficReceived supplies the overall
 * counts, and the two onSuccessEvent handlers supply the per-session list. Each handler stores its
 * part and calls populateViews, which needs both parts before it can fill the counts, the live
 * line chart and the session list. The session context menu then changes selectedSession, and
 * updateChartForSession redraws the bar chart for that session.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ApiRequestHandler;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDetailsDO;
import com.zaldeto.arccustomerapp.model.home.TrafficDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;
import com.db.chart.tooltip.Tooltip;
import com.db.chart.view.ChartView;
import com.db.chart.view.HorizontalBarChartView;
import com.db.chart.view.LineChartView;
import com.google.gson.Gson;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity for displaying fitness center traffic details
 */
public class FCTrafficActivity extends AppCompatActivity {

    /**
     * Last-week traffic, one entry per session. Its order fixes the indexes used by
     * selectedSession and sessionNames.
     */
    public List<FCTrafficDetailsDO> trafficDetails;
    /**
     * Index into trafficDetails that the bar chart shows. populateViews sets it back to 0 each
     * time it runs, so every new data event shows the first session again.
     */
    public int selectedSession;

    public RecyclerView sessionsRecyclerView;
    public LineChartView chart;
    public TextView femalesCount, femaleValue;
    public TextView malesCount, maleValue;
    public TextView othersCount, otherValue;
    public TextView totalCount;
    public TextView lastWeekHeader;
    public TextView trafficInfo, sessionSortInfo;
    public TextView totalCountLabel;
    public RelativeLayout mainContainer;
    public LinearLayout toolTipLayout;
    public HorizontalBarChartView horizontalBarChart;
    public Button sessionButton;
    public ImageButton backButton;
    public FCTrafficDO trafficData;
    /**
     * getStringExtra returns null when there is no "data" extra, and onCreate treats null the same
     * as an empty string by requesting the traffic from the server.
     */
    public String trafficJson = "";
    /**
     * Session titles in the same order as trafficDetails. The context menu is built from this
     * list, and a menu choice is turned back into an index by finding its title here.
     */
    public final ArrayList sessionNames = new ArrayList();
    public TrafficDetailsDO trafficDetailsData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays when the
        // application-wide restriction is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_fctraffic);
        sessionsRecyclerView = findViewById(R.id.sessionsRV);
        LinearLayout sessionFilterLayout = findViewById(R.id.sessionFilterLayout);
        sessionSortInfo = findViewById(R.id.sessionSortInfoL);
        sessionButton = findViewById(R.id.sessionTxt);
        totalCountLabel = findViewById(R.id.totalCountL);
        totalCount = findViewById(R.id.totalCount);
        mainContainer = findViewById(R.id.mainContainer);
        LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        NestedScrollView dataLayout = findViewById(R.id.dataLayout);
        horizontalBarChart = findViewById(R.id.horizontalBarChart);
        lastWeekHeader = findViewById(R.id.lastWeekHeader);
        trafficInfo = findViewById(R.id.trafficInfo);
        femalesCount = findViewById(R.id.txtFemalesCount);
        malesCount = findViewById(R.id.txtMalesCount);
        othersCount = findViewById(R.id.txtOthersCount);
        chart = findViewById(R.id.chart);
        toolTipLayout = findViewById(R.id.toolTip);
        femaleValue = findViewById(R.id.femaleValue);
        maleValue = findViewById(R.id.maleValue);
        otherValue = findViewById(R.id.otherValue);

        backButton.setOnClickListener(new FCTrafficClickListener(this, 0));

        // Gson returns null for a null string, so a missing extra leaves trafficData null without
        // throwing. Malformed JSON throws, is only printed, and also leaves trafficData unset.
        try {
            Gson gson = new Gson();
            Intent intent = getIntent();
            trafficJson = intent.getStringExtra("data");
            trafficData = (FCTrafficDO) gson.fromJson(trafficJson, FCTrafficDO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUiUtils.applyBoldTypeface(this, malesCount, femalesCount, othersCount,
                lastWeekHeader, totalCount);
        AppUiUtils.applyLightTypeface(this, trafficInfo, totalCountLabel);
        AppUiUtils.applyRegularTypeface(this, sessionSortInfo);

        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        // The overall traffic is fetched only when the intent carried none. FCTrafficDO events are
        // handled by trafficReceived.
        if (trafficJson == null || trafficJson.isEmpty()) {
            String customerId = AppPreferences.getInstance().getString("USER_ID", "0");
            String trainerId = AppConstants.selectedValue;
            ApiRequestHandler.enqueue(repository, 10,
                    FitnessCenterRepository.fitnessCenterApi.getTraffic(trainerId,
                            "application/x-www-form-urlencoded", customerId));
        }

        String customerId = AppPreferences.getInstance().getString("USER_ID", "0");
        String trainerId = AppConstants.selectedValue;

        // Session details are requested on every create. This request and the one above run
        // asynchronously, so their results can arrive in either order.
        FitnessCenterRepository.fitnessCenterApi.getTrafficDetails(trainerId,
                "application/x-www-form-urlencoded", customerId)
                .enqueue(new FitnessCenterResponseCallback(repository, 11));


        // The wait dialog is dismissed by the event handlers and again in onDestroy.
        AppUiUtils.showPleaseWait(this);

        // A zero-duration fade makes the tooltip layout invisible at once while keeping it in the
        // layout.
        toolTipLayout.animate().alpha(0).setDuration(0);

    }


    /**
     * This method populates the default data
     */
    public final void populateViews() {
        // If trafficData or trafficDetails is still null, the first use throws, the exception is
        // logged and the remaining views stay as they were. The handler for the other part calls
        // this method again later.
        try {

            // The total is compared as text. Exactly "0" hides the live chart, and any other value
            // draws one point per gym meter reading, each with an empty label.
            if (!trafficData.getTotalCheckins().equals("0")) {
                float[] gymMeterDataList =
                        new float[trafficData.getListGymMeter().size()];
                String[] barLabel = new String[trafficData.getListGymMeter().size()];
                for (int i = 0; i < trafficData.getListGymMeter().size(); i++) {
                    gymMeterDataList[i] = trafficData.getListGymMeter().get(i);
                    barLabel[i] = "";
                }
                com.db.chart.model.LineSet dataSet = new com.db.chart.model.LineSet(barLabel, gymMeterDataList);
                dataSet.e = Color.parseColor("#FFFFFF");
                dataSet.d = 3.0F;
                chart.a(dataSet);
                com.db.chart.animation.Animation anim = new com.db.chart.animation.Animation();
                anim.a = animationListener;
                chart.m(anim);

            } else {
                AppUiUtils.hideViews(chart);
            }
            malesCount.setText(trafficData.getTotalMaleCheckins());
            femalesCount.setText(trafficData.getTotalFemaleCheckins());
            // Only the "others" count gets a default: null or empty becomes "0".
            if (trafficData.getTotalOtherCheckins() != null &&
                    !trafficData.getTotalOtherCheckins().equalsIgnoreCase("")) {
                othersCount.setText(trafficData.getTotalOtherCheckins());
            } else {
                othersCount.setText("0");
            }
            totalCount.setText(trafficData.getTotalCheckins());

            // The "hh:mm aaa" pattern gives 12-hour time, so 14:05 is shown as "02:05 PM". The
            // current-time string must parse as a long millisecond value, or the method jumps to
            // the catch block.
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aaa");
            long currentTime = Long.parseLong(AppUiUtils.getCurrentTimeMillisString());
            Timestamp time = new Timestamp(currentTime);
            Date date = new Date(time.getTime());
            String localTime = dateFormat.format(date);
            if (!localTime.equalsIgnoreCase("")) {
                trafficInfo.setText("* Above Live Gym Traffic calculated at " + localTime);
            } else {
                trafficInfo.setText("* Above Live Gym Traffic calculated at " + trafficData.getTimeNow());
            }

            // Every repopulation starts again from the first session, so a session the user picked
            // earlier is dropped.
            selectedSession = 0;

            // The tooltip gets its colour and two 150 ms alpha animations, one to 1 and one to 0,
            // before it is handed to the bar chart.
            final Tooltip tip = new Tooltip(this);
            tip.setBackgroundColor(Color.parseColor("#f39c12"));

            // tooltip fades in and out
            tip.a(
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1)).setDuration(150);


            (tip.d = ObjectAnimator.ofPropertyValuesHolder(tip,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0))).setDuration(150);

            horizontalBarChart.i2 = tip;
            horizontalBarChart.setOnEntryClickListener(new FCTrafficChartListener(this));

            horizontalBarChart.setOnClickListener(new FCTrafficClickListener(this, 1));

            // updateChartForSession reads trafficDetails directly, so it can run before
            // sessionNames is rebuilt below.
            updateChartForSession();

            // Names are rebuilt from an empty list each time. indexOf returns the first match,
            // so a repeated name still resolves to its first index.
            sessionNames.clear();
            for (int i = 0; i < trafficDetails.size(); i++) {
                sessionNames.add(((FCTrafficDetailsDO) trafficDetails.get(i)).getSession());
            }

            // registerForContextMenu makes a long press on the button open the menu built in
            // onCreateContextMenu.
            registerForContextMenu(sessionButton);

            sessionButton.setOnClickListener(new FCTrafficClickListener(this, 2));

            // The session-count row appears only when the TrafficDetailsDO event supplied a
            // non-empty list. When the details came as a plain list, trafficDetailsData is null
            // and the row is hidden.
            if (trafficDetailsData != null && trafficDetailsData.getSessionCounts() != null && trafficDetailsData.getSessionCounts().size() > 0) {
                AppUiUtils.setViewsVisible(sessionsRecyclerView);
                sessionsRecyclerView.setLayoutManager(new LinearLayoutManager(FCTrafficActivity.this, RecyclerView.HORIZONTAL, false));
                MultiViewAdapter sessionsAdapter = new MultiViewAdapter(this, this, trafficDetailsData.getSessionCounts(), 8);
                sessionsRecyclerView.setAdapter(sessionsAdapter);
            } else {
                AppUiUtils.hideViews(sessionsRecyclerView);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The same runnable is given to the live line chart animation and to every bar chart
     * animation.
     */
    public final UiTaskRunnable animationListener = new UiTaskRunnable(this, 2);

    /**
     * Rebuilds the bar chart and the sort label from trafficDetails at selectedSession, so both
     * must be set first. An out-of-range index throws and is logged.
     */
    public final void updateChartForSession() {
        try {
            String sessionName = ((FCTrafficDetailsDO) trafficDetails.get(selectedSession)).getSession();
            // "Total", "Over All" and "Reset" are treated as the unsorted view: the button reads
            // "SORT" and a prompt is shown. Any other session shows its own name.
            if (sessionName.equals("Total") || sessionName.equals("Over All") || sessionName.equals("Reset")) {
                sessionButton.setText("SORT");
                sessionSortInfo.setText("Click Sort to Check Live Gym Traffic at different parts of the day");
            } else {
                sessionButton.setText(sessionName);
                sessionSortInfo.setText("Traffic statistics are sorted by");
            }

            com.db.chart.model.ChartSet chartSet = new com.db.chart.model.BarSet();

            List<FCTrafficDetailsDO.Meter> meter = ((FCTrafficDetailsDO) trafficDetails.get(selectedSession)).getMeter();

            // Each meter entry becomes one bar, labelled with its day and sized by its check-in
            // count parsed as a float, so "12" becomes 12.0f. A non-numeric count throws before
            // the old data is cleared, which leaves the previous session's bars on screen.
            for (int i = 0; i < meter.size(); i++) {
                com.db.chart.model.ChartEntry point = new com.db.chart.model.Bar(meter.get(i).getDay(), Float.parseFloat(meter.get(i).getTotalCheckins()));
                // Only the first five bars get a colour here. Bars from index 5 on keep whatever
                // colour the Bar has by default.
                switch (i) {
                    case 0:
                        point.a(Color.parseColor("#77c63d"));
                        break;
                    case 1:
                        point.a(Color.parseColor("#27ae60"));
                        break;
                    case 2:
                        point.a(Color.parseColor("#47bac1"));
                        break;
                    case 3:
                        point.a(Color.parseColor("#16a085"));
                        break;
                    case 4:
                        point.a(Color.parseColor("#3498db"));
                        break;
                }
                chartSet.a.add(point);
            }

            // The existing sets are cleared first so that the chart holds only the new set.
            horizontalBarChart.getData().clear();
            horizontalBarChart.a(chartSet);
            ChartView chart = horizontalBarChart;
            chart.c.k = 1;
            com.db.chart.animation.Animation horizontalBarOptions = new com.db.chart.animation.Animation();
            horizontalBarOptions.a = animationListener;
            chart.m(horizontalBarOptions);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        String currentSelected = (String) item.getTitle();

        // Example: with sessionNames ["Total", "Morning", "Evening"], choosing "Evening" gives
        // index 2. A title not in the list returns false.
        int index = sessionNames.indexOf(currentSelected);
        if (index == -1) return false;

        // Choosing the session already shown returns false and skips the redraw.
        if (selectedSession == index) {
            return false;
        }

        selectedSession = (index == -1) ? 0 : index;
        updateChartForSession();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }


    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(List<FCTrafficDetailsDO> trafficDetailsDOList) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // An empty list returns early. The dialog is already closed, but the views keep what
            // they showed before. A null list throws here, is logged, and also returns.
            if (trafficDetailsDOList.size() > 0) {
                FCTrafficDetailsDO trafficDetailsDO = trafficDetailsDOList.get(0);
            } else {
                return;
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
            return;
        }

        trafficDetails = trafficDetailsDOList;
        populateViews();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        // Errors are matched by class name, so failures reported for other screens are ignored.
        if (error.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data",
                    0);
        }
    }

    @Subscribe
    public void onSuccessEvent(TrafficDetailsDO sessionCountDO) {
        AppUiUtils.dismissProgressDialog(this);
        trafficDetailsData = sessionCountDO;

        trafficDetails = trafficDetailsData.getLastWeekTraffic();

        populateViews();

    }

    @Subscribe
    public void trafficReceived(FCTrafficDO traffic) {
        try {
            trafficData = traffic;
            if (trafficDetails != null) {
                populateViews();
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Session");
        // Each item id equals its index, but onContextItemSelected finds the session by title.
        for (int i = 0; i < sessionNames.size(); i++) {
            menu.add(Menu.NONE, i, Menu.NONE, (CharSequence) sessionNames.get(i));
        }
    }


}

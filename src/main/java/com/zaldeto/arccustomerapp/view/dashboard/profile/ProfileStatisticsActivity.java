/*
 * Shows a customer's workout statistics. onCreate binds the views, requests the stats and a
 * sponsored feed for the "PerformanceMain" screen, and shows a wait dialog. Data reaches the
 * screen through EventBus subscribers, which are registered only between onStart and onStop. The
 * CustomerStatsDO handler fills the text views and lists and, when body-part sessions exist, calls
 * buildBarChart; onErrorEvent swaps in the empty layout instead. buildBarChart draws one bar per
 * body part, and sortMode picks which session count each bar shows; the sort button's context menu
 * changes sortMode and rebuilds the chart. A feed with more than one item becomes a snapping
 * carousel with a runnable posted on the handler, which onDestroy cancels, while onPause pauses
 * the carousel's video player.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.db.chart.view.HorizontalBarChartView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProfileStatisticsActivity extends AppCompatActivity implements View.OnClickListener {
    public CardView statsHeader;
    public RelativeLayout mainContainer;
    /**
     * Position of the carousel item whose video player onPause pauses; it starts at 0.
     */
    public int currentVideoPosition = 0;
    public TextView totalCheckinsView, totalCheckinsTitleView, avgWOTimeLabelView, avgWOTimeView, competitiveInfoView, recordedWOTitleView, lastMonthCheckinsTitleView, workoutHrsLabelView,
            lastMonthCheckinsView, currentCheckinsTitleView, currentCheckinsView, checkinsHeaderView, recordedWOView, missedWorkoutsTitleView, missedWorkoutsView, skippedDaysTitleView, skippedDaysView,
            continuousDaysTitleView, continuousDaysView, workoutHrsView, pageDescription, thisWeekWODaysLabel;
    public Button sortButton;
    public HorizontalBarChartView horizontalBarChart;
    public RecyclerView statsDaysRecycler;
    public LinearLayout statsViewLayout, navBarLayout, newBodyPartLayout, emptyLayout;
    public RelativeLayout sponsoredFeedLayout;
    public PageIndicatorView pageIndicator;
    public ProfileStatisticsSlideRunnable autoScrollTask;
    public NestedScrollView dataLayoutScroll;
    /**
     * Period labels for the sort context menu. A label's position in this list is the sortMode
     * value that buildBarChart switches on, so the order must match its cases: 0 Total, 1 This
     * Week, 2 This Month, 3 Last Week, 4 Last Month.
     */
    public final ArrayList<String> sortOptions = new ArrayList<>();
    /**
     * Created once with the activity and reused by every chart animation that buildBarChart
     * builds.
     */
    public final ProfileStatisticsSlideRunnable chartAnimationTask = new ProfileStatisticsSlideRunnable(this, 0);
    /**
     * Selected period, as an index into sortOptions; 0 (Total) makes each bar show the all-time
     * session count.
     */
    public int sortMode = 0;
    public ImageButton backButton;
    /**
     * Created while the activity is constructed on the main thread, so this no-argument Handler
     * posts to the main looper; it runs autoScrollTask.
     */
    public final android.os.Handler handler = new android.os.Handler();
    /**
     * Null until the first stats event arrives. buildBarChart reads it, so the chart can only be
     * built after onSuccessEvent(CustomerStatsDO) has stored it.
     */
    public CustomerStatsDO customerStats;
    public RecyclerView horizontalRecycler, bodyPartsRecycler, sessionsRecycler;
    public TextView newBodyPartLayoutHeader, sessionsCountLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_statistics);
        statsHeader = findViewById(R.id.statsHeader);
        horizontalBarChart = findViewById(R.id.horizontalBarChart);
        sortButton = findViewById(R.id.btnSort);
        sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
        pageIndicator = findViewById(R.id.pageIndicator);
        horizontalRecycler = findViewById(R.id.horizontalRV);
        newBodyPartLayout = findViewById(R.id.newBodyPartLayout);
        bodyPartsRecycler = findViewById(R.id.bodyPartsRV);
        newBodyPartLayoutHeader = findViewById(R.id.newbodyPartLayoutHeader);
        sessionsCountLabel = findViewById(R.id.sessionsCountL);
        sessionsRecycler = findViewById(R.id.sessionsRV);
        missedWorkoutsTitleView = findViewById(R.id.missedWorkoutsTitle);
        missedWorkoutsView = findViewById(R.id.missedWorkouts);
        recordedWOTitleView = findViewById(R.id.recordedWOTitle);
        recordedWOView = findViewById(R.id.recordedWO);
        lastMonthCheckinsTitleView = findViewById(R.id.lastMonthCheckinsTitle);
        lastMonthCheckinsView = findViewById(R.id.lastMonthCheckins);
        currentCheckinsTitleView = findViewById(R.id.currentCheckinsTitle);
        currentCheckinsView = findViewById(R.id.currentCheckins);
        checkinsHeaderView = findViewById(R.id.checkinsHeader);
        competitiveInfoView = findViewById(R.id.competitiveInfo);
        avgWOTimeLabelView = findViewById(R.id.avgWOTimeLabel);
        avgWOTimeView = findViewById(R.id.avgWOTime);
        RelativeLayout bodyPartLayout = findViewById(R.id.bodyPartLayout);
        thisWeekWODaysLabel = findViewById(R.id.thisWeekWODaysL);
        statsDaysRecycler = findViewById(R.id.statsDaysRV);
        continuousDaysTitleView = findViewById(R.id.continousDaysTitle);
        continuousDaysView = findViewById(R.id.continousDays);
        ImageView screenHeaderImage = findViewById(R.id.screenheaderImg);
        workoutHrsView = findViewById(R.id.workoutHrs);
        mainContainer = findViewById(R.id.mainContainer);
        pageDescription = findViewById(R.id.pageDescrptn);
        navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        emptyLayout = findViewById(R.id.emptyLayout);
        dataLayoutScroll = findViewById(R.id.dataLayout);
        statsViewLayout = findViewById(R.id.statsView);
        skippedDaysTitleView = findViewById(R.id.skippedDaysTitle);
        skippedDaysView = findViewById(R.id.skippedDays);
        totalCheckinsTitleView = findViewById(R.id.totalCheckinsTitle);
        totalCheckinsView = findViewById(R.id.totalCheckins);
        RelativeLayout headerLayout = findViewById(R.id.headerLayout);
        workoutHrsLabelView = findViewById(R.id.workoutHrsLabel);
        // The body-part grid has three columns and no nested scrolling of its own, so it moves
        // with the surrounding scroll container.
        bodyPartsRecycler.setHasFixedSize(true);
        bodyPartsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        bodyPartsRecycler.setNestedScrollingEnabled(false);
        // The sponsored strip stays hidden until a feed with at least one item arrives.
        AppUiUtils.hideViews(sponsoredFeedLayout);

        Intent intent = getIntent();
        // When "BodyPartsOnly" is true, only the body-part section is shown; when it is absent or
        // false, the header and stats block are shown instead.
        boolean showOnlyBodyParts = intent.getBooleanExtra("BodyPartsOnly", false);
        if (showOnlyBodyParts) {
            AppUiUtils.hideViews(statsHeader, statsViewLayout);
            AppUiUtils.setViewsVisible(newBodyPartLayout);
        } else {
            AppUiUtils.setViewsVisible(statsHeader, statsViewLayout);
            AppUiUtils.hideViews(newBodyPartLayout);
        }

        ProfileRepository presenter = new ProfileRepository(this);
        // A missing user id falls back to "0", and that value is still sent with the request.
        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        // The callback is given request code 21. This class handles the outcome in
        // onSuccessEvent(CustomerStatsDO) and onErrorEvent.
        ProfileRepository.api.getStats(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId)
                .enqueue(new ProfileResponseCallback(presenter, 21));
        // The dialog is dismissed by the stats success handler, by an error event carrying this
        // class name, or in onDestroy.
        AppUiUtils.showPleaseWait(ProfileStatisticsActivity.this);
        AppUiUtils.applyBoldTypeface(this, totalCheckinsView, skippedDaysView, workoutHrsView, thisWeekWODaysLabel, sortButton);
        AppUiUtils.applyRegularTypeface(this, totalCheckinsTitleView, missedWorkoutsTitleView, recordedWOTitleView, skippedDaysTitleView);
        AppUiUtils.applyLightTypeface(this, pageDescription, workoutHrsLabelView);
        backButton.setOnClickListener(this);
        // Each value view and its title view go to the same branch in onClick, so tapping either
        // one opens the same list.
        totalCheckinsView.setOnClickListener(this);
        recordedWOView.setOnClickListener(this);
        missedWorkoutsView.setOnClickListener(this);
        totalCheckinsTitleView.setOnClickListener(this);
        recordedWOTitleView.setOnClickListener(this);
        missedWorkoutsTitleView.setOnClickListener(this);

        // Content and empty layouts start hidden. The success handler reveals the data scroll and
        // the description; the error handler reveals the empty layout.
        AppUiUtils.hideViews(dataLayoutScroll, emptyLayout, pageDescription, competitiveInfoView);

        // Index follows insertion order, so choosing "Last Month" later resolves to sortMode 4.
        sortOptions.add("Total");
        sortOptions.add("This Week");
        sortOptions.add("This Month");
        sortOptions.add("Last Week");
        sortOptions.add("Last Month");
        // Registration lets the button open the menu built in onCreateContextMenu.
        registerForContextMenu(sortButton);
        sortButton.setOnClickListener(new ActionClickListener(this, 18));

        // The repository is tagged with this class name. The request names the screen that the
        // feed handler filters on.
        HomeRepository homeRepository = new HomeRepository(getClass().getName());
        homeRepository.loadSponsoredFeeds("PerformanceMain");
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select an option");
        // Each option's index is used as its item id and order, although onContextItemSelected
        // resolves the choice by title rather than by id.
        for (int i = 0; i < sortOptions.size(); i++) {
            menu.add(0, i, 0, sortOptions.get(i));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // The title is looked up in sortOptions, so "This Month" gives 2. An unknown title, or the
        // period already shown, returns false and leaves the chart unchanged.
        String selectedText = (String) item.getTitle();
        int sortPosition = Arrays.asList(sortOptions.toArray()).indexOf(selectedText);
        if (sortPosition == -1) {
            return false;
        } else if (sortMode == sortPosition) {
            return false;
        } else {
            sortMode = sortPosition == -1 ? 0 : sortPosition;
            buildBarChart();
        }
        return true;
    }


    /**
     * Builds one bar per body-part session, in list order, so a chart entry index equals the list
     * index the click listener uses. It needs customerStats with a non-null body-part list.
     */
    public void buildBarChart() {

        com.db.chart.model.ChartSet barSet = new com.db.chart.model.BarSet();
        List<BodyPartStatsDO> bodyPartSessions = customerStats.getBodyPartSessions();
        for (int i = 0; i < bodyPartSessions.size(); i++) {
            // Each bar starts with the all-time session count. Cases 1 to 4 replace it with the
            // count for this week, this month, last week or last month. For example, sortMode 3
            // with five last-week sessions gives a bar of 5. Counts are truncated with intValue.
            com.db.chart.model.ChartEntry bar = new com.db.chart.model.Bar(bodyPartSessions.get(i).getBodyPartName(), bodyPartSessions.get(i).getCustomerSessions().intValue());
            switch (sortMode) {
                case 1:
                    bar = new com.db.chart.model.Bar(bodyPartSessions.get(i).getBodyPartName(), bodyPartSessions.get(i).getCurrentWeekCustomerSessions().intValue());
                    // The button text is rewritten once per bar with the same label. The default
                    // case, Total, shows "FILTER".
                    sortButton.setText("This Week");
                    break;
                case 2:
                    bar = new com.db.chart.model.Bar(bodyPartSessions.get(i).getBodyPartName(), bodyPartSessions.get(i).getCurrentMonthCustomerSessions().intValue());
                    sortButton.setText("This Month");
                    break;
                case 3:
                    bar = new com.db.chart.model.Bar(bodyPartSessions.get(i).getBodyPartName(), bodyPartSessions.get(i).getLastWeekCustomerSessions().intValue());
                    sortButton.setText("Last Week");
                    break;
                case 4:
                    bar = new com.db.chart.model.Bar(bodyPartSessions.get(i).getBodyPartName(), bodyPartSessions.get(i).getLasttMonthCustomerSessions().intValue());
                    sortButton.setText("Last Month");
                    break;
                default:
                    sortButton.setText("FILTER");
            }

            // bar colour by position
            switch (i) {
                case 0:
                    bar.a(Color.parseColor("#77c63d"));
                    break;
                case 1:
                    bar.a(Color.parseColor("#27ae60"));
                    break;
                case 2:
                    bar.a(Color.parseColor("#47bac1"));
                    break;
                case 3:
                    bar.a(Color.parseColor("#16a085"));
                    break;
                case 4:
                    bar.a(Color.parseColor("#3498db"));
                    break;
                case 5:
                    bar.a(Color.parseColor("#675432"));
                    break;
                case 6:
                    bar.a(Color.parseColor("#887766"));
                    break;
                case 7:
                    bar.a(Color.parseColor("#db093c"));
                    break;
                case 8:
                    bar.a(Color.parseColor("#349800"));
                    break;
                case 9:
                    bar.a(Color.parseColor("#0998db"));
                    break;
                // Bars from index 10 onward all share this one colour.
                default:
                    bar.a(Color.parseColor("#66a97a"));
                    break;
            }

            barSet.a.add(bar);
        }
        // The chart's existing data is cleared before the new set is handed over, so picking
        // another period replaces the bars instead of adding to them.
        horizontalBarChart.getData().clear();
        horizontalBarChart.a(barSet);

        // The lambda captures the list read in this call, so a click opens the body part as it was
        // when the chart was last built. The activity gets its name as the title and the whole
        // item as a Gson JSON string.
        horizontalBarChart.setOnEntryClickListener(entryIndex -> startActivity(new Intent(this, BodyStatsDetailsActivity.class)
                .putExtra("title", bodyPartSessions.get(entryIndex).getBodyPartName())
                .putExtra("data", new com.google.gson.Gson().toJson(bodyPartSessions.get(entryIndex)))));

        // Each rebuild creates a new animation object but hands it the same shared
        // chartAnimationTask.
        com.db.chart.animation.Animation chartAnim = new com.db.chart.animation.Animation();
        chartAnim.a = chartAnimationTask;
        horizontalBarChart.m(chartAnim);
    }


    @Override
    public void onClick(View v) {
        // Back finishes the activity. Each stat pair opens the check-in list with its own type.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.totalCheckinsTitle:
            case R.id.totalCheckins:
                // The title's current text is passed as the display name, so a relabelled title
                // carries through to the list screen.
                openCheckIns("TOTAL_CHECKINS", totalCheckinsTitleView.getText().toString());
                break;
            case R.id.recordedWOTitle:
            case R.id.recordedWO:
                openCheckIns("RECORDED_WORKOUTS", recordedWOTitleView.getText().toString());
                break;
            case R.id.missedWorkoutsTitle:
            case R.id.missedWorkouts:
                openCheckIns("MISSED_WORKOUTS", missedWorkoutsTitleView.getText().toString());
                break;
        }
    }

    /**
     * catId is always sent as an empty string from here. Only the type and the display name vary.
     */
    public void openCheckIns(String type, String displayName) {
        Intent intent = new Intent(this, TotalCheckInsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("catId", "");
        intent.putExtra("displayName", displayName);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Only the player at currentVideoPosition is paused. If no adapter is set yet, or that
            // item isn't laid out, the exception is caught and logged so onPause still completes.
            if (horizontalRecycler.getAdapter().getItemCount() > 0) {
                PlayerView playerView = (PlayerView) horizontalRecycler.getLayoutManager().findViewByPosition(currentVideoPosition).findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
        // Removes a pending carousel post so it can't run after destruction. The task is null if
        // no feed ever had more than one item.
        if (autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Subscribe
    public void onSuccessEvent(CustomerStatsDO statsDO) {
        // The dialog is dismissed before any field is read, so a failure further down still clears
        // it.
        AppUiUtils.dismissProgressDialog(this);
        customerStats = statsDO;
        try {
            // Counts arrive as strings and are compared as text. A null field throws; the catch at
            // the end then leaves the later views unset and the data scroll hidden.
            if (customerStats.getTotalCheckins().equals("0")) {
                // The label stays hidden, but the sessionCounts check below can make the recycler
                // visible again.
                AppUiUtils.hideViews(sessionsCountLabel, sessionsRecycler);
            }
            workoutHrsView.setText(customerStats.getFormattedWorkoutHrs());
            // A value of "1" switches both labels to fitness-activity wording.
            if (customerStats.getIsOtherFitness().equals("1")) {
                workoutHrsLabelView.setText("Total Hours of Fitness Activity");
                avgWOTimeLabelView.setText("Average Fitness Activity Time");
            }
            totalCheckinsView.setText(customerStats.getTotalCheckins());
            missedWorkoutsView.setText(customerStats.getMissedWO());
            recordedWOView.setText(customerStats.getRecordedWO());
            pageDescription.setText("* The above analysis are since you started your fitness journey with our App on " + customerStats.getWorkoutStartDate());
            // The day strip gets a new horizontal layout manager and a new adapter on every stats
            // event.
            statsDaysRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            statsDaysRecycler.setAdapter(new FitnessCenterAdapter(this, customerStats.getLastWeekActivity()));
            avgWOTimeView.setText(statsDO.getAvgWorkoutHRs());
            // Only the first competitive stat is shown; an empty list leaves the text unset.
            if (!statsDO.getCompetitiveStats().isEmpty()) {
                competitiveInfoView.setText(statsDO.getCompetitiveStats().get(0).getAnalysis());
            }
            lastMonthCheckinsView.setText(customerStats.getLastMonthCheckins());
            currentCheckinsView.setText(customerStats.getCurrentMonthCheckins());
            // The chart is built only when there is at least one body part. Otherwise the sort
            // button is hidden, since there is nothing to sort.
            if (customerStats.getBodyPartSessions() != null && customerStats.getBodyPartSessions().size() > 0) {
                AppUiUtils.setViewsVisible(sortButton);
                buildBarChart();
            } else {
                AppUiUtils.hideViews(sortButton);
            }

            // The data scroll and description appear only if every step above ran without
            // throwing.
            AppUiUtils.setViewsVisible(pageDescription, dataLayoutScroll);


            // A non-empty session list gets a horizontal strip using the adapter's view type 9;
            // otherwise the strip is hidden.
            if (customerStats.getSessionCounts() != null && customerStats.getSessionCounts().size() > 0) {
                AppUiUtils.setViewsVisible(sessionsRecycler);
                sessionsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(this, this, customerStats.getSessionCounts(), 9);
                sessionsRecycler.setAdapter(multiViewAdapter);
            } else {
                AppUiUtils.hideViews(sessionsRecycler);
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers are active only between onStart and onStop. An event posted while the
        // activity is stopped isn't delivered to it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors carrying this activity's class name are handled; any other error event is
        // ignored here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "No data found", 0);
            // The empty layout and nav bar replace the data views, and the back button switches to
            // the back_black image.
            AppUiUtils.setViewsVisible(emptyLayout, navBarLayout);
            backButton.setImageResource(R.drawable.back_black);
            AppUiUtils.hideViews(pageDescription, dataLayoutScroll);
        }

    }

    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO sponserAppDo) {
        try {
            // Only the feed for "PerformanceMain", the screen requested in onCreate, is handled;
            // feeds for other screens are ignored.
            if (sponserAppDo.getScreenName().equals("PerformanceMain")) {
                if (sponserAppDo.getSponsoredFeed() != null && sponserAppDo.getSponsoredFeed().size() > 0) {
                    AppUiUtils.setViewsVisible(sponsoredFeedLayout);
                    horizontalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    HomeAdapter adapter = new HomeAdapter(this, sponserAppDo.getSponsoredFeed(), true, 0,
                            new SponsoredLinkSink(this));
                    horizontalRecycler.setAdapter(adapter);
                    // A single item is shown without paging. With more than one item,
                    // PagerSnapHelper settles the strip on one item per swipe, and the indicator
                    // is sized to the adapter's item count.
                    if (sponserAppDo.getSponsoredFeed().size() > 1) {
                        AppUiUtils.setViewsVisible(pageIndicator);
                        horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
                        PagerSnapHelper snapHelper = new PagerSnapHelper();
                        snapHelper.attachToRecyclerView(horizontalRecycler);
                        pageIndicator.setCount(adapter.getItemCount());
                        horizontalRecycler.addOnScrollListener(new CarouselPageListener(pageIndicator));
                        try {
                            // Any pending post is removed before reposting, so repeated feed
                            // events leave only one queued run. The runnable is created once,
                            // reused, and first runs after 3000 ms.
                            if (autoScrollTask != null)
                                handler.removeCallbacks(autoScrollTask);
                            if (autoScrollTask == null)
                                autoScrollTask = new ProfileStatisticsSlideRunnable(this, 1);
                            handler.postDelayed(autoScrollTask, 3000);
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                    } else {
                        AppUiUtils.hideViews(pageIndicator);
                    }
                } else {
                    // A null or empty feed keeps the strip hidden.
                    AppUiUtils.hideViews(sponsoredFeedLayout);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Shows session counts (total, this week, this month, last week and last month) for one body part
 * or workout category, and opens the check-ins list for whichever period the user taps. The counts
 * come either from a JSON "data" extra parsed with Gson, or from a stats request whose result or
 * error reaches the EventBus subscribers, which are only registered between onStart and onStop. A
 * sponsored feed is requested in onCreate and arrives as a SponsoredFeedDO event. When it has
 * several items, it fills a snapping horizontal carousel that a Handler-posted task advances.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyStatsDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set only when the "data" extra is parsed. openCheckInsList uses its nullness to choose
     * between sending a body part id and sending type plus category, and onSuccessEvent never
     * assigns it.
     */
    public BodyPartStatsDO bodyPartStats;
    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public TextView navBarTitle, totalText, totalLabel, thisWeekText, thisMonthText, lastWeekText, lastMonthText;
    public TextView thisWeekLabel, thisMonthLabel, lastWeekLabel, lastMonthLabel, moreDetailsButton, bodyPartText;
    public TextView navBarTitleText;
    /**
     * Starts as "" but onCreate overwrites it with the "title" extra, which may be null. showStats
     * can replace it with the uppercased body part name, and it is sent on as "displayName".
     */
    public String bodyPartId, displayTitle = "";
    public String sessionType, categoryId;
    public UiTaskRunnable sponsoredFeedTask;
    public PageIndicatorView pageIndicator;
    /**
     * The adapter position whose item view onPause looks up to pause its video player.
     */
    public int currentPosition=0;
    public RelativeLayout sponsoredFeedLayout;
    public RecyclerView horizontalRecyclerView;
    /**
     * Created when the activity is constructed, so it posts to the main thread. It only schedules
     * sponsoredFeedTask, which onDestroy and successResponse remove before it runs again.
     */
    public final Handler handler = new Handler();

    public LinearLayout lastMonthLayout, lastWeekLayout, thisMonthLayout, thisWeekLayout,totalSessionLayout;
    /**
     * Needs sessionType and categoryId already set, as onCreate does on both fetch branches. The
     * user id falls back to "0" when none is stored. The call is enqueued asynchronously, so the
     * wait dialog appears first and is closed by onSuccessEvent or onErrorEvent.
     */
    public final void fetchWorkoutStats() {
        ProfileRepository repository = new ProfileRepository(this);
        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        ProfileRepository.api.getWOStats(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", userId, "ALL", sessionType, categoryId)
                .enqueue(new ProfileResponseCallback(repository, 23));
        AppUiUtils.showWaitDialog(this, true);
    }
    @Override
    public void onClick(View view) {
        // Each tile's layout, number and label map to the same period key. Every other registered
        // view (the total number, total label, total layout and more-details button) falls to the
        // default, "All".
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            case R.id.lastWeekLayout:
            case R.id.lastWeek:
            case R.id.lastWeekL:
                openCheckInsList("LastWeek");
                break;
            case R.id.thisWeekLayout:
            case R.id.thisWeek:
            case R.id.thisWeekL:
                openCheckInsList("CurrentWeek");
                break;
            case R.id.thisMonthLayout:
            case R.id.thisMonth:
            case R.id.thisMonthL:
                openCheckInsList("CurrentMonth");
                break;
            case R.id.lastMonthLayout:
            case R.id.lastMonth:
            case R.id.lastMonthL:
                openCheckInsList("LastMonth");
                break;
            default:
                openCheckInsList("All");
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The secure flag is set before the content view so the whole screen is excluded from
        // screenshots and recordings while the app-wide switch is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_body_stats_details);
        // Any exception during setup is only logged, which can leave later fields unset and the
        // screen partly wired.
        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            navBarTitleText = (TextView) findViewById(R.id.navBarTitle);
            totalLabel = (TextView) findViewById(R.id.totalL);
            totalText = (TextView) findViewById(R.id.total);
            moreDetailsButton = (TextView) findViewById(R.id.moreDetailsBtn);
            lastMonthLabel = (TextView) findViewById(R.id.lastMonthL);
            lastMonthText = (TextView) findViewById(R.id.lastMonth);
            lastWeekLabel = (TextView) findViewById(R.id.lastWeekL);
            lastWeekText = (TextView) findViewById(R.id.lastWeek);
            thisMonthLabel = (TextView) findViewById(R.id.thisMonthL);
            thisMonthText = (TextView) findViewById(R.id.thisMonth);
            thisWeekLabel = (TextView) findViewById(R.id.thisWeekL);
            thisWeekText = (TextView) findViewById(R.id.thisWeek);
            bodyPartText = (TextView) findViewById(R.id.bodyPart);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            navBarTitle = (TextView) findViewById(R.id.navBarTitle);
            sponsoredFeedLayout = (RelativeLayout) findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicator);
            horizontalRecyclerView = (RecyclerView) findViewById(R.id.horizontalRV);
            lastMonthLayout = (LinearLayout) findViewById(R.id.lastMonthLayout);
            lastWeekLayout = (LinearLayout) findViewById(R.id.lastWeekLayout);
            thisMonthLayout = (LinearLayout) findViewById(R.id.thisMonthLayout);
            thisWeekLayout = (LinearLayout) findViewById(R.id.thisWeekLayout);
            totalSessionLayout=(LinearLayout) findViewById(R.id.totalSessionLayout);

            // navBarTitle and navBarTitleText are bound to the same view id, so both refer to one
            // view.
            navBarTitle.setText("");
            backButton.setOnClickListener(this);
            moreDetailsButton.setOnClickListener(this);
        totalText.setOnClickListener(this);
        totalLabel.setOnClickListener(this);
            thisMonthText.setOnClickListener(this);
            thisMonthLabel.setOnClickListener(this);
            thisWeekText.setOnClickListener(this);
            thisWeekLabel.setOnClickListener(this);
            lastMonthText.setOnClickListener(this);
            lastMonthLabel.setOnClickListener(this);
            lastWeekText.setOnClickListener(this);
            lastWeekLabel.setOnClickListener(this);
            totalSessionLayout.setOnClickListener(this);
            thisWeekLayout.setOnClickListener(this);
            thisMonthLayout.setOnClickListener(this);
            lastWeekLayout.setOnClickListener(this);
            lastMonthLayout.setOnClickListener(this);
            displayTitle = getIntent().getStringExtra("title");

            // Without an explicit title, derive one from the stats type
            sessionType = getIntent().getStringExtra("type");
            // An explicit title always wins. With no title, "RECORDED_WORKOUTS" gives "Recorded
            // Workouts", and any other non-null type such as "X" gives "Total Check-Ins". With
            // neither extra, displayTitle stays null.
            if (displayTitle==null){
                if (sessionType!=null){
                    switch (sessionType){
                        case "RECORDED_WORKOUTS":
                            displayTitle="Recorded Workouts";
                            break;
                        case "MISSED_WORKOUTS":
                            displayTitle="Missed Workouts";
                            break;
                        default:
                            displayTitle="Total Check-Ins";
                            break;
                    }
                }
            }

            Gson gsonObj = new Gson();
            String bodyPartStatsObj = getIntent().getStringExtra("data");
            bodyPartId = getIntent().getStringExtra("bodyPartId");
            // Reads the same extra again, so sessionType is unchanged from the read above.
            sessionType = getIntent().getStringExtra("type");
            // Parsed data is shown at once and its own body part id replaces the extra. A type
            // alone triggers a fetch with an empty category. With neither, the fetch uses an empty
            // type and the "catId" extra.
            if (bodyPartStatsObj!=null) {
                bodyPartStats = (BodyPartStatsDO) gsonObj.fromJson(bodyPartStatsObj, BodyPartStatsDO.class);
                bodyPartId=bodyPartStats.getBodyPartId();
                showStats(bodyPartStats);
            } else if (sessionType!=null){
                categoryId = "";
                fetchWorkoutStats();
            } else {
                sessionType = "";
                categoryId = getIntent().getStringExtra("catId");
                fetchWorkoutStats();
            }
            applyTextStyles();
            HomeRepository repository = new HomeRepository(getClass().getName());
            // The screen name passed here is the one successResponse requires before it uses a
            // SponsoredFeedDO event.
            repository.loadSponsoredFeeds("StatsPrimaryScreen");

        } catch (Exception exception) {
            AppLogger.info(exception.getLocalizedMessage());
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a wait dialog that may still be open if the fetch has not answered. It also drops
        // any pending auto-advance so the task cannot run against a destroyed activity.
        AppUiUtils.dismissProgressDialog(this);
        if (sponsoredFeedTask!=null){
            handler.removeCallbacks(sponsoredFeedTask);
        }
    }
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this class's name are handled, so failures from other screens'
        // requests leave this screen alone.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer,"Failed to load data",0);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        try{
            // Pauses the video in the carousel item at currentPosition. If there is no adapter, or
            // that position has no laid-out view, the resulting exception is caught and logged.
            if(horizontalRecyclerView.getAdapter().getItemCount()>0){
                PlayerView videoPlayer = (PlayerView)horizontalRecyclerView.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.videoView);
                if (videoPlayer.getPlayer() != null) {
                    SimpleExoPlayer player = (SimpleExoPlayer) videoPlayer.getPlayer();
                    player.setPlayWhenReady(false);
                }
            }
        }catch(Exception exception){
            AppLogger.info(exception.getLocalizedMessage());
        }
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so stats, errors or feeds posted while the
        // activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }
    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onSuccessEvent(BodyPartStatsDO bodyPartStatsDO) {
        AppUiUtils.dismissProgressDialog(this);
        showStats(bodyPartStatsDO);
    }
    /**
     * period is one of "LastWeek", "CurrentWeek", "CurrentMonth", "LastMonth" or "All", as chosen
     * in onClick. The period and the current displayTitle are always sent, whichever identifier
     * branch runs.
     */
    public final void openCheckInsList(String period) {
        Intent checkInsIntent = new Intent(this, TotalCheckInsActivity.class);
        if (bodyPartStats==null) {
            checkInsIntent.putExtra("type",sessionType);
            checkInsIntent.putExtra("catId",categoryId);
        }else {
            checkInsIntent.putExtra("bodyPartId", bodyPartId);
        }
        checkInsIntent.putExtra("StatsParam", period);
        checkInsIntent.putExtra("displayName", displayTitle);
        startActivity(checkInsIntent);
    }
    @Override
    public final void onResume() {
        // Nothing is restarted here, so a carousel video paused in onPause stays paused on return.
        super.onResume();
    }
    public final void applyTextStyles(){
        // The numbers and the body part heading get the bold face, and the period labels get the
        // regular face.
        AppUiUtils.applyBoldTypeface(this,thisWeekText,thisMonthText,lastWeekText,lastMonthText,totalText,bodyPartText);
        AppUiUtils.applyRegularTypeface(this,thisWeekLabel,thisMonthLabel,lastWeekLabel,lastMonthLabel,totalLabel);

    }

    /**
     * Each count is written as a plain decimal string. A name such as "Chest" becomes "CHEST" in
     * both the heading and displayTitle, so later check-ins screens receive "CHEST" as
     * displayName. Without a name, the heading shows the current displayTitle instead.
     */
    public final void showStats(BodyPartStatsDO bodyPartStatsDO){
        try{
            totalText.setText(Integer.toString(bodyPartStatsDO.getCustomerSessions()));
            thisWeekText.setText(Integer.toString(bodyPartStatsDO.getCurrentWeekCustomerSessions()));
            thisMonthText.setText(Integer.toString(bodyPartStatsDO.getCurrentMonthCustomerSessions()));
            lastWeekText.setText(Integer.toString(bodyPartStatsDO.getLastWeekCustomerSessions()));
            lastMonthText.setText(Integer.toString(bodyPartStatsDO.getLasttMonthCustomerSessions()));
            if (bodyPartStatsDO.getBodyPartName()!=null){
                bodyPartText.setText(bodyPartStatsDO.getBodyPartName().toUpperCase());
                displayTitle=bodyPartStatsDO.getBodyPartName().toUpperCase();
            }else{
                bodyPartText.setText(displayTitle);
            }

        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }


    @Subscribe
    public void successResponse(SponsoredFeedDO sponsoredFeedResponse) {
        try {
            // Feeds requested for other screens are ignored.
            if (!sponsoredFeedResponse.getScreenName().equals("StatsPrimaryScreen")) {
                return;
            }
            // The carousel is shown only for a non-null, non-empty list, and is hidden otherwise.
            if (sponsoredFeedResponse.getSponsoredFeed()!=null && sponsoredFeedResponse.getSponsoredFeed().size() > 0) {
                AppUiUtils.setViewsVisible(sponsoredFeedLayout);
                horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                HomeAdapter adapter = new HomeAdapter(this, sponsoredFeedResponse.getSponsoredFeed(), true, 0,
                        new SponsoredLinkSink(this));
                horizontalRecyclerView.setAdapter(adapter);
                // Paging extras apply only with two or more items: the indicator count, snapping
                // to one item per swipe, indicator updates on scroll, and the timed auto-advance.
                // A single item hides the indicator.
                if (sponsoredFeedResponse.getSponsoredFeed().size() > 1) {
                    AppUiUtils.setViewsVisible(pageIndicator);
                    horizontalRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    new PagerSnapHelper().attachToRecyclerView(horizontalRecyclerView);
                    pageIndicator.setCount(adapter.getItemCount());
                    horizontalRecyclerView.addOnScrollListener(new CarouselPageListener(pageIndicator));

                    // Auto-advance the sponsored feed after 3 seconds
                    try {
                        // Any pending run is removed before posting, so repeated feed events leave
                        // at most one scheduled advance. The runnable is created once and then
                        // reused.
                        if (sponsoredFeedTask!=null){
                            handler.removeCallbacks(sponsoredFeedTask);
                        }
                        if (sponsoredFeedTask==null){
                            sponsoredFeedTask = new UiTaskRunnable(this, 10);
                        }
                        handler.postDelayed(sponsoredFeedTask, 3000L);
                    } catch (Exception exception) {
                        AppLogger.debug(exception.getLocalizedMessage());
                    }
                } else {
                    AppUiUtils.hideViews(pageIndicator);
                }
            } else {
                AppUiUtils.hideViews(sponsoredFeedLayout);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }

    }

}

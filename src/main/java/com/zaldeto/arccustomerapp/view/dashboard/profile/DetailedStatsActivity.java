/*
 * Shows a log of past sessions for one body part, one category or one workout type, with a filter
 * for the time range and a carousel of sponsored items. onCreate binds the views and reads the
 * intent extras. onResume and each new filter choice call fetchStats, and results arrive as
 * EventBus events, which this activity receives only between onStart and onStop. onSuccessEvent
 * fills the session list, successResponse fills the carousel and schedules its auto-scroll on the
 * shared handler, and onErrorEvent shows a failure message. The wait dialog opened by fetchStats
 * is closed by a success event, a matching error event or onDestroy.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailedStatsActivity extends AppCompatActivity {

    public ImageButton backButton;
    public Button changeButton;
    public TextView emptyText;
    public RecyclerView recyclerView;
    /**
     * Order matters: each label's index is its context menu item id and the value kept in
     * selectedFilterIndex, so index 0, "All Sessions", matches the starting statsParam of "All".
     */
    public final ArrayList<String> filterOptions = new ArrayList<>();
    public int selectedFilterIndex = 0;
    public RecyclerView horizontalRecyclerView;
    /**
     * Adapter position of the carousel item whose player onPause stops.
     */
    public int videoPosition = 0;
    public PageIndicatorView pageIndicator;
    public LinearLayout checkInCalendarView;
    public RelativeLayout sponsoredFeedLayout;
    public TextView logTypeText, checkInLabel, logDetailsLabel;
    /**
     * Period sent with every stats request. The menu sets it to "All", "CurrentWeek", "LastWeek",
     * "CurrentMonth" or "LastMonth", and onCreate may replace it with the raw "StatsParam" extra.
     */
    public String statsParam = "All";
    public RelativeLayout mainContainer;
    public DetailedStatsDO stats;
    /**
     * When this is set, requests go by body part, and type and categoryId stay null.
     */
    public String bodyPartId;
    public String type, categoryId;
    /**
     * Both stay empty and are passed unchanged to every repository call.
     */
    public final String searchQuery = "", sortOrder = "";
    /**
     * Built with the looper of the thread that creates the activity, and used only to post the
     * carousel auto-scroll.
     */
    public final Handler handler = new Handler();
    /**
     * Created once and then reused, so removing it from handler cancels whichever scroll is
     * pending.
     */
    public UiTaskRunnable scrollRunnable;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view; FLAG_SECURE keeps the window out of screenshots and the
        // recent-apps preview.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_detailed_stats);
        // If any view lookup or listener setup throws, onCreate logs and returns without reading
        // the extras, which leaves the filter list empty.
        try {
            checkInCalendarView = findViewById(R.id.checkInCalendarV);
            emptyText = findViewById(R.id.emptyText);
            mainContainer = findViewById(R.id.mainContainer);
            recyclerView = findViewById(R.id.recyclerView);
            LinearLayout logLayout = findViewById(R.id.logLayout);
            changeButton = findViewById(R.id.changeBtn);
            logTypeText = findViewById(R.id.logType);
            checkInLabel = findViewById(R.id.lblCheckIn);
            sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = findViewById(R.id.pageIndicator);
            horizontalRecyclerView = findViewById(R.id.horizontalRV);
            backButton = findViewById(R.id.backBtn);
            logDetailsLabel = findViewById(R.id.logDetailsL);


            // The second argument tells the shared listener class which view was clicked: 0 for
            // back, 1 for the filter button and 2 for the calendar view.
            backButton.setOnClickListener(new DetailedStatsClickListener(this, 0));
            changeButton.setOnClickListener(new DetailedStatsClickListener(this, 1));


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }


        try {

            filterOptions.add("All Sessions");
            filterOptions.add("This Week");
            filterOptions.add("This Month");
            filterOptions.add("Last Week");
            filterOptions.add("Last Month");

            // A body part id takes priority; type and catId are read only when it is absent, and
            // this decides which branch fetchStats takes.
            bodyPartId = getIntent().getStringExtra("bodyPartId");
            if (bodyPartId == null) {
                type = getIntent().getStringExtra("type");
                categoryId = getIntent().getStringExtra("catId");
            }
            AppLogger.debug("123 " + getIntent().getStringExtra("displayName"));

            if (getIntent().getStringExtra("displayName") != null) {
                logDetailsLabel.setText("Viewing logs of  " + getIntent().getStringExtra("displayName"));
                AppUiUtils.setViewsVisible(logDetailsLabel);
            } else {
                AppUiUtils.hideViews(logDetailsLabel);
            }

            try {
                // The value is kept as passed; a missing value falls back to "All" in the catch below.
                statsParam = getIntent().getStringExtra("StatsParam");
                switch (statsParam) {
                    case "CurrentWeek":
                    case "LastMonth":
                    case "LastWeek":
                    case "CurrentMonth":

                        break;
                    default:
                        break;

                }
            } catch (Exception e) {
                statsParam = "All";
                AppLogger.debug(e.getLocalizedMessage());
            }

            // Registering lets the filter button show the menu built in onCreateContextMenu.
            registerForContextMenu(changeButton);
            AppUiUtils.applyBoldTypeface(this, logTypeText);
            AppUiUtils.applySemiBoldTypeface(this, changeButton);
            AppUiUtils.applyLightTypeface(this, logDetailsLabel);
            AppUiUtils.applyLabelTypeface(this, checkInLabel);
            checkInCalendarView.setOnClickListener(new DetailedStatsClickListener(this, 2));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Picks one of three queries: by body part when bodyPartId is set, otherwise by workout type
     * when categoryId is null or empty, otherwise by category. For example, with bodyPartId null
     * and catId "" it calls fetchDetailedWorkoutStats(type, statsParam, "", ""). The wait dialog
     * stays up until onSuccessEvent, a matching onErrorEvent or onDestroy closes it.
     */
    public final void fetchStats() {
        ProfileRepository profileRepository = new ProfileRepository(this);
        if (bodyPartId != null) {
            profileRepository.fetchDetailedStats(bodyPartId, statsParam, searchQuery, sortOrder);
        } else {
            if (categoryId == null || categoryId.isEmpty()) {
                profileRepository.fetchDetailedWorkoutStats(type, statsParam, searchQuery, sortOrder);
            } else {
                profileRepository.fetchCategoryStats(categoryId, statsParam, searchQuery, sortOrder);
            }
        }
        AppUiUtils.showWaitDialog(this, true);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select An Option");
        // Item ids equal list indexes, though onContextItemSelected finds the choice by its title.
        for (int i = 0; i < filterOptions.size(); i++) {
            menu.add(Menu.NONE, i, 0, filterOptions.get(i));
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        String title = (String) item.getTitle();
        // Looks the title up among the labels. An unknown title, or the filter already chosen,
        // returns false without a new request.
        int index = Arrays.asList(filterOptions.toArray()).indexOf(title);
        if (index == -1) return false;
        if (selectedFilterIndex == index) return false;

        selectedFilterIndex = index != -1 ? index : 0;
        title = filterOptions.get(selectedFilterIndex);

        // Maps the label to the server period, so "Last Week" gives "LastWeek"; "All Sessions"
        // falls to the default "All".
        switch (title) {
            case "This Week":
                statsParam = "CurrentWeek";
                break;
            case "Last Week":
                statsParam = "LastWeek";
                break;
            case "This Month":
                statsParam = "CurrentMonth";
                break;
            case "Last Month":
                statsParam = "LastMonth";
                break;
            default:
                statsParam = "All";
                break;
        }
        changeButton.setText(title);
        // Reloads with the new period; the dialog this opens is closed when the result or error
        // event arrives.
        fetchStats();
        return true;
    }


    @Override
    public final void onPause() {
        super.onPause();
        try {
            // A null anywhere along this chain throws and is only logged: no adapter yet, no
            // laid-out item at videoPosition, or no video view in that item.
            if (horizontalRecyclerView.getAdapter().getItemCount() > 0) {
                PlayerView p = horizontalRecyclerView.getLayoutManager().findViewByPosition(videoPosition).findViewById(R.id.videoView);
                if (p.getPlayer() != null) {
                    ((SimpleExoPlayer) (p.getPlayer())).setPlayWhenReady(false);
                }
            }
        } catch (Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads after each pause and not only on
        // first show.
        fetchStats();


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open by a request that never answered; the pending auto-scroll is
        // removed so it does not run on a destroyed activity.
        AppUiUtils.dismissProgressDialog(this);

        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here, before onResume starts a request, so the reply can reach the subscriber
        // methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Events posted while the activity is stopped are not delivered here; onStart registers
        // again and onResume then requests fresh data.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(DetailedStatsDO stats) {
        AppUiUtils.dismissProgressDialog(this);
        this.stats = stats;
        // A new layout manager and adapter replace the old ones on every result, so a filter
        // change redraws the whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(DetailedStatsActivity.this, RecyclerView.VERTICAL, false));
        DetailedStatsLogAdapter detailedStatsLogAdapter = new DetailedStatsLogAdapter(DetailedStatsActivity.this, this.stats.getBodyPartSessionsLog(), DetailedStatsActivity.this);
        recyclerView.setAdapter(detailedStatsLogAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        AppUiUtils.setViewsVisible(recyclerView);
        AppUiUtils.hideViews(emptyText);

        // An empty log swaps the list for the empty-state text, reversing the visibility set just
        // above.
        if (this.stats.getBodyPartSessionsLog().size() == 0) {
            AppUiUtils.hideViews(recyclerView);
            AppUiUtils.setViewsVisible(emptyText);
        }
    }

    @Subscribe
    public void successResponse(SponsoredFeedDO sponsoredFeedDO) {
        try {

            // The sponsored feed event is shared across screens, and only the one tagged
            // "StatsSecondaryScreen" is used here; a null screen name throws and is logged.
            if (!sponsoredFeedDO.getScreenName().equals("StatsSecondaryScreen")) return;

            if (sponsoredFeedDO.getSponsoredFeed() != null && sponsoredFeedDO.getSponsoredFeed().size() > 0) {
                AppUiUtils.setViewsVisible(sponsoredFeedLayout);
            } else {
                AppUiUtils.hideViews(sponsoredFeedLayout);
                return;
            }

            horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(DetailedStatsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            HomeAdapter horizontalLayoutAdapter = new HomeAdapter(this, sponsoredFeedDO.getSponsoredFeed(), true, 0, new SponsoredLinkSink(this));
            horizontalRecyclerView.setAdapter(horizontalLayoutAdapter);


            // With one item the carousel shows without indicator, snapping or auto-scroll; with
            // two or more, all three are set up.
            if (sponsoredFeedDO.getSponsoredFeed().size() > 1) {
                AppUiUtils.setViewsVisible(pageIndicator);
            } else {
                AppUiUtils.hideViews(pageIndicator);
                return;
            }

            horizontalRecyclerView.setItemAnimator(new DefaultItemAnimator());
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(horizontalRecyclerView);

            pageIndicator.setCount(horizontalLayoutAdapter.getItemCount());
            horizontalRecyclerView.addOnScrollListener(new CarouselPageListener(pageIndicator));

            // Clearing any pending post first leaves only one scheduled scroll, which starts after
            // 3000 ms.
            if (scrollRunnable != null) handler.removeCallbacks(scrollRunnable);
            if (scrollRunnable == null) scrollRunnable = new UiTaskRunnable(this, 11);

            handler.postDelayed(scrollRunnable, 3000);

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Errors carry the class name of the screen that made the request; errors for other
        // screens are ignored here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);

        }
    }
}

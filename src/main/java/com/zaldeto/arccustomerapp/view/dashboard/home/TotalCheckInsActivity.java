/*
 * Shows a month calendar of check-ins for one body part, category or workout type, and lists the
 * logged sessions of a chosen day beneath it. onCreate reads the intent extras, sets startDate and
 * endDate to the bounds of the current month, and requests stats and a sponsored feed. Results
 * arrive as EventBus events while the activity is started. onSuccessEvent marks logged days on the
 * calendar and, on the first load, jumps to the day of the first log entry. successResponse builds
 * an auto-scrolling sponsored carousel, and sessionLogs is the list shared with the session
 * adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.snackbar.Snackbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TotalCheckInsActivity extends AppCompatActivity {
    /**
     * Starting carousel index used for currentPosition.
     */
    public static final int INITIAL_POSITION = 0;

    public LinearLayout mainContainer;
    public ImageButton backBtn;
    public ImageView infoImg, dateImg;
    public TextView summaryTxt, navBarTitle, sessionLogLbl, dateSelectedTxt, headerTxt, subtitleTxt, noDataLbl, navTitleTxt;
    public View headerDivider, footerDivider;
    public MaterialCalendarView calendarView;
    public RecyclerView checkInRV,horizontalRV;
    public PageIndicatorView pageIndicator;
    public BodyPartSessionsAdapter checkInAdapter;
    /**
     * Handed to checkInAdapter at creation and only cleared and refilled in place; being final, it
     * is never reassigned.
     */
    public final ArrayList<DetailedStatsDO.BodyPartSessionsLog> sessionLogs = new ArrayList<>();
    public DetailedStatsDO detailedStats;
    /**
     * Passed as the filter argument on every stats request.
     */
    public final String allFilter = "All";
    public String bodyPartId, type,catId;
    /**
     * Days whose log has a non-empty title; noTitleDates holds days whose title is empty. Both are
     * rebuilt on every successful response.
     */
    public final ArrayList<CalendarDay> checkInDates  = new ArrayList<>();
    public final ArrayList<CalendarDay> noTitleDates  = new ArrayList<>();
    /**
     * Read from the intent with a default of true, and set to false after the first response so
     * later reloads keep the current selection.
     */
    public boolean goToLastRecordDate = false;
    /**
     * Holds the month being viewed; after resetDateRange its day-of-month is left at the month's
     * last day, so for a 30-day month it holds day 30.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * yyyy-MM-dd bounds sent with each request; empty until resetDateRange runs.
     */
    public String startDate = "", endDate = "";
    public final Handler handler = new Handler();
    public UiTaskRunnable autoScrollTask;
    public int currentPosition = INITIAL_POSITION;
    public RelativeLayout horizontalSponsoredFeedLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting screenshot policy
        if(AppApplication.restrictScreenshot) {
            // Set before setContentView so the secure flag covers the window from its first frame.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_total_check_ins);
        try {
            horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            pageIndicator = findViewById(R.id.pageIndicator);
            horizontalRV=findViewById(R.id.horizontalRV);
            navTitleTxt = findViewById(R.id.navTitleTxt);
            dateSelectedTxt = findViewById(R.id.dateSelectedTxt);
            navBarTitle = findViewById(R.id.navBarTitle);
            dateImg = findViewById(R.id.dateImg);
            ImageView titleImg = findViewById(R.id.titleImg);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backBtn = findViewById(R.id.backBtn);
            infoImg = findViewById(R.id.infoImg);
            mainContainer = findViewById(R.id.mainContainer);
            calendarView = findViewById(R.id.calendarView);
            sessionLogLbl = findViewById(R.id.sessionLogLbl);
            checkInRV = findViewById(R.id.checkInRV);
            noDataLbl = findViewById(R.id.noDataLbl);
            type = getIntent().getStringExtra("type");
            // Defaults to true, so a caller that omits this extra opens on the day of the first
            // log entry.
            goToLastRecordDate = getIntent().getBooleanExtra("goToLastRecordDate",true);
            AppUiUtils.setViewsVisible(sessionLogLbl, dateSelectedTxt);
            AppUiUtils.hideViews(noDataLbl);
            AppUiUtils.applyBoldTypeface(this, sessionLogLbl,navTitleTxt);
            AppUiUtils.applyRegularTypeface(this,noDataLbl);
            AppUiUtils.applyLightTypeface(this, dateSelectedTxt);
            checkInAdapter = new BodyPartSessionsAdapter(this, sessionLogs, this);
            backBtn.setOnClickListener(new CheckInsClickListener(this, 0));
            infoImg.setOnClickListener(new CheckInsClickListener(this, 1));
            dateImg.setOnClickListener(new CheckInsClickListener(this, 2));
            Calendar sevenDaysBefore = Calendar.getInstance();
            calendarView.setSelected(true);
            calendarView.setOnDateChangedListener(new CheckInsDateSelectedListener(this));
                // A bodyPartId extra takes priority; only without it are type and catId used by
                // fetchCheckIns.
                if (getIntent().getStringExtra("bodyPartId") != null) {
                    bodyPartId = getIntent().getStringExtra("bodyPartId");
                } else {
                    type = getIntent().getStringExtra("type");
                    catId = getIntent().getStringExtra("catId");
                }
            // Formatting and re-parsing with a date-only pattern drops the time of day, leaving
            // calendar at the start of today.
            Date otherDate = AppUiUtils.parseDate(AppUiUtils.formatDate("yyyy-MM-dd", new Date()), "yyyy-MM-dd");
            calendar.setTime(otherDate);
            // Computes the month bounds without a request, because fetchCheckIns is called
            // explicitly two lines later, after the ids are set.
            resetDateRange(false);
            calendarView.setOnMonthChangedListener(new CheckInsMonthChangedListener(this));
            fetchCheckIns();
            // The class name is given to the repository, and onErrorEvent only reacts to an
            // ErrorResponse carrying this same class name.
            HomeRepository repository = new HomeRepository(getClass().getName());
            // This screen name is the one successResponse accepts; feeds for any other name are
            // ignored.
            repository.loadSponsoredFeeds("StatsSecondaryScreen");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // detailedStats is null until the first response arrives, so the first onResume after
        // onCreate does not send a second request.
        if (detailedStats != null) {
            fetchCheckIns();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the video in the carousel item at currentPosition; if there is no adapter or that
        // item is not laid out, the exception is only logged.
        try {
            if (horizontalRV.getAdapter().getItemCount() > 0) {
                PlayerView videoView = horizontalRV.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.videoView);
                if (videoView.getPlayer() != null) ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
            }
        }catch (Exception e){
            AppLogger.info(e.getLocalizedMessage());
        }

    }

    /**
     * Chooses one request: bodyPartId gives detailed stats, otherwise a non-empty catId gives
     * category stats, otherwise type gives workout stats. Each uses the current startDate and
     * endDate. The wait dialog shown afterwards is dismissed by onSuccessEvent, onErrorEvent or
     * onDestroy.
     */
    public final void fetchCheckIns() {
        ProfileRepository repo = new ProfileRepository(this);

        if (bodyPartId != null) {
            repo.fetchDetailedStats(bodyPartId, allFilter, startDate, endDate);
        } else {
            if (catId != null && !catId.isEmpty()) {
                repo.fetchCategoryStats(catId, allFilter, startDate, endDate);
            } else {
                repo.fetchDetailedWorkoutStats(type, allFilter, startDate, endDate);
            }
        }

        AppUiUtils.showWaitDialog(this,true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Handles the stats response in two guarded passes: first it marks every logged day on the
     * calendar, then it updates the list and label visibility. On the first load it also selects a
     * day.
     */
    @Subscribe
    public void onSuccessEvent(DetailedStatsDO response) {
        detailedStats = response;

        try {
            checkInDates.clear();
            noTitleDates.clear();
            // Each dated log becomes a CalendarDay. Calendar.MONTH is zero-based, so a log on the
            // 5th of March gives MONTH 2 and CalendarDay(year, 3, 5).
            if (detailedStats.getBodyPartSessionsLog().size() > 0) {
                for (int i = 0; i < detailedStats.getBodyPartSessionsLog().size(); i++) {
                    if (detailedStats.getBodyPartSessionsLog().get(i).getLogDate() != null) {
                        Date d = AppUiUtils.parseDate(detailedStats.getBodyPartSessionsLog().get(i).getLogDate(), "EEEE dd MMM yyyy hh:mm a");
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(d);
                        CalendarDay date = new CalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
                        if (!detailedStats.getBodyPartSessionsLog().get(i).getTitle().equals("")) {
                            checkInDates.add(date);
                            calendarView.a(new WorkoutDayDecorator(checkInDates, TotalCheckInsActivity.this, 1));
                        } else {
                            noTitleDates.add(date);
                            calendarView.a(new WorkoutDayDecorator(noTitleDates, TotalCheckInsActivity.this, 0));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while marking days dismisses the dialog and returns, so the list and
            // selection steps below are skipped.
            AppLogger.debug(e.getLocalizedMessage());
            AppUiUtils.dismissProgressDialog(this);
            return;
        }

        try {
            // sessionLogs still holds whatever it contained before this response, so this step
            // only refreshes visibility for those entries.
            if (sessionLogs.size() > 0) {
                AppUiUtils.hideViews(noDataLbl);
                AppUiUtils.setViewsVisible(sessionLogLbl, checkInRV);
                checkInAdapter.notifyDataSetChanged();
            } else {
                AppUiUtils.hideViews(checkInRV);
                AppUiUtils.setViewsVisible(sessionLogLbl, noDataLbl);
            }
            AppUiUtils.dismissProgressDialog(this);
            if (goToLastRecordDate) {
                if (detailedStats.getBodyPartSessionsLog().size() > 0) {
                    // The pattern expects a weekday name, two-digit day, short month, year and
                    // 12-hour time with AM/PM. The yyyy-MM-dd form is used for comparison and the
                    // dd MMM yyyy form for display.
                    Date d = AppUiUtils.parseDate(detailedStats.getBodyPartSessionsLog().get(0).getLogDate(), "EEEE dd MMM yyyy hh:mm a");
                    String date = AppUiUtils.formatDate("yyyy-MM-dd", d);
                    String formatedDate = AppUiUtils.formatDate("dd MMM yyyy", d);
                    dateSelectedTxt.setText(formatedDate);
                    Calendar cs = Calendar.getInstance();
                    cs.setTime(d);
                    // Refilled with every log on the same day as entry 0. Comparing yyyy-MM-dd
                    // strings ignores the time, so several sessions on one day are all kept.
                    sessionLogs.clear();
                    if (detailedStats.getBodyPartSessionsLog().size() > 0) {
                        for (int i = 0; i < detailedStats.getBodyPartSessionsLog().size(); i++) {
                            if (detailedStats.getBodyPartSessionsLog().get(i).getLogDate() != null) {
                                Date d_ = AppUiUtils.parseDate(detailedStats.getBodyPartSessionsLog().get(i).getLogDate(), "EEEE dd MMM yyyy hh:mm a");
                                String date_ = AppUiUtils.formatDate("yyyy-MM-dd", d_);
                                if (date_.equals(date)) {
                                    sessionLogs.add(detailedStats.getBodyPartSessionsLog().get(i));
                                }
                            }
                        }
                    }
                    checkInAdapter.notifyDataSetChanged();
                    if (sessionLogs.size() > 0) {
                        AppUiUtils.hideViews(noDataLbl);
                        AppUiUtils.setViewsVisible(sessionLogLbl);
                        AppUiUtils.setViewsVisible(sessionLogLbl, checkInRV, dateSelectedTxt);
                        // The layout manager and adapter are attached only here, when the
                        // first-load day has entries.
                        checkInRV.setLayoutManager(new LinearLayoutManager(this));
                        checkInRV.setAdapter(checkInAdapter);
                        checkInRV.setNestedScrollingEnabled(false);

                    } else {
                        AppUiUtils.hideViews(checkInRV);
                        AppUiUtils.setViewsVisible(sessionLogLbl, noDataLbl, dateSelectedTxt);
                    }
                    calendarView.setSelected(true);
                    // The month is again offset by one, and the same day is both selected and
                    // scrolled into view.
                    calendarView.setSelectedDate(new CalendarDay(cs.get(Calendar.YEAR), cs.get(Calendar.MONTH) + 1, cs.get(Calendar.DATE)));
                    calendarView.setCurrentDate(new CalendarDay(cs.get(Calendar.YEAR), cs.get(Calendar.MONTH) + 1, cs.get(Calendar.DATE)));

                }
                // Cleared whether or not any logs existed, so month changes and onResume reloads
                // never jump again.
                goToLastRecordDate = false;
            }
            // With no day selected, both the list and the no-data label are hidden, leaving only
            // the section label.
            if (dateSelectedTxt.getText().toString().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(checkInRV,noDataLbl);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Other screens can post ErrorResponse events too, so only errors tagged with this class
        // name are shown here.
        if (response.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Clears the selected day, the session list and the calendar decorators, then sets startDate
     * and endDate to the first and last day of calendar's month. For a 31-day month that gives day
     * 01 and day 31. With isApiCall true it immediately requests that range.
     */
    public final void resetDateRange(boolean isApiCall) {
        try {
            dateSelectedTxt.setText("");
            sessionLogs.clear();
            // Drop all day decorators from the calendar and redraw it
            calendarView.t.clear();
            calendarView.f.p = calendarView.t;
            calendarView.f.d();
            // The minimum day must be set and formatted before the maximum overwrites the same
            // field.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            startDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            endDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            if(isApiCall)
            {
                fetchCheckIns();
            }
            AppLogger.debug("Calendar Date2 "+startDate+"--"+endDate);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
    /**
     * Builds the horizontal sponsored carousel, and hides its layout when the feed is null or
     * empty.
     */
    @Subscribe
    public  void successResponse(SponsoredFeedDO sfdo){
        try {

            if (!sfdo.getScreenName().equals("StatsSecondaryScreen")) {
                return;
            }
            if (sfdo.getSponsoredFeed() != null && sfdo.getSponsoredFeed().size()>0) {
                AppUiUtils.setViewsVisible(horizontalSponsoredFeedLayout);
                horizontalRV.setLayoutManager(new LinearLayoutManager(TotalCheckInsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                // Each item callback scrolls back to currentPosition and restarts the 3000 ms
                // auto-scroll timer, removing the pending task so only one stays queued.
                HomeAdapter sponsoredFeedAdapter = new HomeAdapter(TotalCheckInsActivity.this, sfdo.getSponsoredFeed(), true, 0, (link, linkId) -> {
                    horizontalRV.smoothScrollToPosition(currentPosition);

                    if (autoScrollTask != null) {
                        handler.removeCallbacks(autoScrollTask);
                    }
                    autoScrollTask = new UiTaskRunnable(TotalCheckInsActivity.this, 4);
                    handler.postDelayed(autoScrollTask, 3000);
                });
                horizontalRV.setAdapter(sponsoredFeedAdapter);

                // Snapping, the page indicator and auto-scroll are set up only for two or more
                // items; a single item gets none of them.
                if (sfdo.getSponsoredFeed().size() > 1) {
                    AppUiUtils.setViewsVisible(pageIndicator);
                    horizontalRV.setItemAnimator(new DefaultItemAnimator());

                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(horizontalRV);
                    pageIndicator.setCount(sponsoredFeedAdapter.getItemCount());
                    horizontalRV.addOnScrollListener(new ListScrollListener(TotalCheckInsActivity.this, 10));
                    // Any pending task is removed first, and an existing task object is reused, so
                    // repeated feed responses still leave one delayed post.
                    if(autoScrollTask!=null){
                        handler.removeCallbacks(autoScrollTask);
                    }
                    if(autoScrollTask == null) {
                        autoScrollTask = new UiTaskRunnable(TotalCheckInsActivity.this, 4);
                    }
                    handler.postDelayed(autoScrollTask, 3000);
                } else {
                    AppUiUtils.hideViews(pageIndicator);
                }
            } else {
                AppUiUtils.hideViews(horizontalSponsoredFeedLayout);
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

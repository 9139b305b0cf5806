/*
 * Screen that lists the user's personal records page by page and lets the user narrow them by body
 * part and date range. Each load goes through loadRecords, which builds a request from the current
 * filters and page and enqueues it. Results are handled by the EventBus subscribers dataRecieved
 * and onError, which receive events only while registered between onStart and onStop. Filters
 * change through the date-range sheet via saveDateRange, through BodyPartFilterDialog writing
 * straight into public fields, or are cleared by the filter text. Every change resets to page 1,
 * empties the list and reloads, and scrolling to the bottom requests the next page.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.model.workout.logs.PersonalRecordDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeCallback;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter.PersonalRecordAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalRecordsActivity
        extends AppCompatActivity
        implements View.OnClickListener,
        DateRangeCallback,
        FilterListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Date filter bounds as given by the date-range sheet. Empty strings mean no date filter, and
     * both must be non-empty for the dates to appear in the filter summary.
     */
    public String fromDate = "";
    public String toDate = "";
    /**
     * Ids and names of the chosen body parts. BodyPartFilterDialog replaces these with its own
     * lists, so they may be shared with a dialog instance.
     */
    public ArrayList bodyPartIds = new ArrayList();

    public ArrayList bodyPartNames = new ArrayList();
    /**
     * Workout data whose body-part list backs the filter dialog. It starts as an empty object and
     * is replaced when workOutsReceived runs.
     */
    public BaseWorkoutDO workout = new BaseWorkoutDO();
    public TextView filterText;
    public TextView headingText;
    public TextView noRecordsText;
    public TextView selectedFilterText;
    /**
     * One-based page of the current or next request. Scrolling increments it, any filter change or
     * refresh resets it to 1, and an error steps it back.
     */
    public int page = 1;
    /**
     * Records accumulated across pages and shown by the adapter. It is final, so the adapter keeps
     * the same list instance while it is cleared and refilled.
     */
    public final ArrayList records = new ArrayList();
    public boolean firstLoad = true;
    /** True while a page request is pending; paging waits for its answer. */
    private boolean isLoading = false;
    /** Set once the last page has arrived; a reload from page 1 clears it. */
    private boolean lastPageReached = false;
    public ImageButton backButton;
    public ImageView calendarButton;
    public ImageView filterButton;
    public LinearLayout filterContainer;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    public PersonalRecordAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Comma-separated body-part ids sent with the request. An empty string means no body-part
     * filter and also decides which filter icon is shown.
     */
    public String selectedBodyParts = "";
    public RecyclerView recordsList;
    public SpinKitView loadMoreSpinner;
    public CampaignAdapter fallbackAdapter;

    /**
     * Handles a page of records. It clears the loading state and spinners, re-enables
     * pull-to-refresh and writes the filter summary. It then either shows the empty state or
     * merges the page into records, and finally updates the filter icon. Any exception, including
     * a non-numeric total count, is caught and logged, and the remaining steps are skipped.
     */
    @Subscribe
    public void dataRecieved(PersonalRecordDO personalRecordDO) {
        try {
            this.isLoading = false;
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(this.loadMoreSpinner);
            this.refreshLayout.setRefreshing(false);
            this.refreshLayout.setEnabled(true);
            // There are four cases: body parts and dates, body parts only, dates only, or no
            // filter, which hides the summary. Names print as the list's text without brackets, so
            // [Chest, Back] becomes "Chest, Back".
            if (this.bodyPartNames.size() > 0 && !this.fromDate.equalsIgnoreCase("") && !this.toDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(this.filterContainer);
                String names = this.bodyPartNames.toString();
                this.selectedFilterText.setText("Selected Body Part: " + names.replace("[", "").replace("]", "")
                        + "\nSelected Date from " + this.fromDate + " to " + this.toDate);
            } else if (this.bodyPartNames.size() > 0) {
                AppUiUtils.setViewsVisible(this.filterContainer);
                String names = this.bodyPartNames.toString();
                this.selectedFilterText.setText("Selected Body Part: " + names.replace("[", "").replace("]", ""));
            } else if (!this.fromDate.equalsIgnoreCase("") && !this.toDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(this.filterContainer);
                this.selectedFilterText.setText("Selected Date from " + this.fromDate + " to " + this.toDate);
            } else {
                AppUiUtils.hideViews(this.filterContainer);
            }
            // An empty page on any page number marks the end, which stops the scroll listener from
            // asking for more.
            if (personalRecordDO.getRecords().size() == 0) {
                this.lastPageReached = true;
            }
            // Only an empty first page counts as having no records; an empty later page leaves the
            // rows already listed.
            if (personalRecordDO.getRecords().size() == 0 && this.page == 1) {
                AppUiUtils.hideViews(this.recordsList);
                AppUiUtils.setViewsVisible(this.noRecordsText);
                if (this.firstLoad) {
                    this.firstLoad = false;
                    this.noRecordsText.setText("No personal records found.\nPlease log your exercise sets when you check-in so as to help the app predict your PRs");
                } else {
                    this.noRecordsText.setText("No personal records found.");
                }
            } else {
                AppUiUtils.hideViews(this.noRecordsText);
                AppUiUtils.setViewsVisible(this.recordsList);
                int totalCount = Integer.parseInt(personalRecordDO.getTotalCount());
                // Page 1 replaces the list, so a reload after a filter change shows no stale rows.
                if (this.page == 1) {
                    this.records.clear();
                }
                this.records.addAll(personalRecordDO.getRecords());
                // Paging ends once every record the server counted is held. For example, a total
                // of 25 served 10 per page ends after page 3, when 25 rows are held.
                if (this.records.size() >= totalCount) {
                    this.lastPageReached = true;
                }
                this.adapter.notifyDataSetChanged();
            }
            // The icon reflects only the body-part filter, not the date range.
            if (TextUtils.isEmpty(this.selectedBodyParts)) {
                this.filterButton.setImageResource(R.drawable.filter_not_applied);
                return;
            }
            this.filterButton.setImageResource(R.drawable.filter_applied);
        }
        catch (Exception exception) {
            AppLogger.info(exception.getLocalizedMessage());
        }
    }

    /**
     * Pull-to-refresh shows the spinner and reloads from page 1 with the list emptied first, so
     * loadRecords also shows the wait dialog and reopens paging.
     */
    @Override
    public final void onRefresh() {
        this.refreshLayout.setRefreshing(true);
        this.page = 1;
        this.records.clear();
        this.adapter.notifyDataSetChanged();
        this.loadRecords();
    }

    /**
     * Sends a records request for the current body-part ids, dates and page, with the user id from
     * preferences ("0" if none) and a current-time string, then marks a load as pending. Page 1
     * shows the blocking wait dialog and reopens paging; later pages show only the footer spinner.
     */
    public final void loadRecords() {
        WorkoutPresenter workoutPresenter = new WorkoutPresenter(this);
        String string2 = this.selectedBodyParts;
        String string3 = this.fromDate;
        String string4 = this.toDate;
        String string5 = AppUiUtils.getCurrentTimeMillisString();
        int n = this.page;
        WorkoutPresenter.api.getPRS(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), string2, string3, string4, string5, n)
                .enqueue(new WorkoutApiCallback(workoutPresenter, 12));
        // Blocks the scroll listener from requesting another page until dataRecieved or onError
        // clears this flag.
        this.isLoading = true;
        if (this.page == 1) {
            this.lastPageReached = false;
            AppUiUtils.showPleaseWait(this);
        } else {
            AppUiUtils.setViewsVisible(this.loadMoreSpinner);
        }
    }

    /**
     * Dispatches by view id. Back closes the screen, the calendar opens the date-range sheet, the
     * filter icon opens the body-part dialog, and the filter text clears every filter.
     */
    @Override
    public void onClick(View view) {
        int n = view.getId();
        if (n != R.id.backBtn) {
            if (n != R.id.calendarImg) {
                if (n != R.id.filterImg) {
                    // Clearing drops the dates and any selected body parts and unticks those parts
                    // in the workout list, so the dialog opens with nothing selected next time. It
                    // then reloads page 1 with no filter.
                    if (n == R.id.txtFilter) {
                        this.fromDate = "";
                        this.toDate = "";
                        this.bodyPartIds.clear();
                        this.bodyPartNames.clear();
                        n = 0;
                        while (n < this.workout.getBodyParts().size()) {
                            BodyPartDO bodyPartDO = (BodyPartDO) this.workout.getBodyParts().get(n);
                            if (bodyPartDO.isBodyPartSelected()) {
                                this.bodyPartIds.add(bodyPartDO.getBodyPartId());
                                this.bodyPartNames.add(bodyPartDO.getBodyPartName());
                            }
                            ++n;
                        }
                        if (this.bodyPartIds.size() > 0) {
                            n = 0;
                            while (n < this.workout.getBodyParts().size()) {
                                BodyPartDO bodyPartDO = (BodyPartDO) this.workout.getBodyParts().get(n);
                                if (this.bodyPartIds.contains(bodyPartDO.getBodyPartId())) {
                                    bodyPartDO.setBodyPartSelected(false);
                                }
                                ++n;
                            }
                            this.bodyPartIds.clear();
                            this.bodyPartNames.clear();
                        }
                        this.selectedBodyParts = "";
                        this.page = 1;
                        this.records.clear();
                        this.adapter.notifyDataSetChanged();
                        this.loadRecords();
                    }
                } else if (this.workout.getBodyParts() != null && this.workout.getBodyParts().size() > 0) {
                    BodyPartFilterDialog.bodyParts = this.workout.getBodyParts();
                    new BodyPartFilterDialog().show(this.getSupportFragmentManager(), "");
                } else {
                    AppUiUtils.showPleaseWait(this);
                    WorkoutPresenter workoutPresenter = new WorkoutPresenter(this, this.getClass().getName());
                    workoutPresenter.fetchWorkouts();
                }
            } else {
                DateRangeBottomSheet dateRangeBottomSheet = new DateRangeBottomSheet();
                dateRangeBottomSheet.show(this.getSupportFragmentManager(), "");
            }
        } else {
            this.finish();
        }
    }

    /**
     * Binds views and listeners, starts the first page load, then sets up the list and
     * scroll-based paging. Pull-to-refresh stays disabled until the first reply or error turns it
     * back on.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE is applied before the layout is set.
        if (AppApplication.restrictScreenshot) {
            // FLAG_SECURE: block screenshots
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        this.setContentView(R.layout.activity_personal_records);
        RelativeLayout mainContainer = (RelativeLayout) this.findViewById(R.id.mainContainer);
        RelativeLayout navHeader = (RelativeLayout) this.findViewById(R.id.navHeader);
        this.backButton = (ImageButton) this.findViewById(R.id.backBtn);
        this.calendarButton = (ImageView) this.findViewById(R.id.calendarImg);
        this.filterButton = (ImageView) this.findViewById(R.id.filterImg);
        this.refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.refreshLayout);
        this.scrollView = (NestedScrollView) this.findViewById(com.razorpay.R.id.scrollView);
        this.headingText = (TextView) this.findViewById(R.id.txtScreenHeading);
        this.recordsList = (RecyclerView) this.findViewById(R.id.personalRecordRV);
        this.noRecordsText = (TextView) this.findViewById(R.id.lblNoFound);
        this.loadMoreSpinner = (SpinKitView) this.findViewById(R.id.loadMoreComment);
        this.filterContainer = (LinearLayout) this.findViewById(R.id.linearFilter);
        this.selectedFilterText = (TextView) this.findViewById(R.id.txtSelectedFilter);
        this.filterText = (TextView) this.findViewById(R.id.txtFilter);
        this.backButton.setOnClickListener(this);
        this.calendarButton.setOnClickListener(this);
        this.filterButton.setOnClickListener(this);
        this.filterText.setOnClickListener(this);
        this.refreshLayout.setOnRefreshListener(this);
        // Stays off until dataRecieved or onError re-enables it.
        this.refreshLayout.setEnabled(false);
        AppUiUtils.applyBoldTypeface(this, this.headingText, this.filterText);
        // The request is sent before the adapter exists. Its reply is handled only after onStart
        // registers this activity with EventBus.
        this.loadRecords();
        this.adapter = new PersonalRecordAdapter(this, this.records);
        this.recordsList.setAdapter(this.adapter);
        this.layoutManager = new LinearLayoutManager(this);
        this.recordsList.setLayoutManager(this.layoutManager);
        this.recordsList.setHasFixedSize(true);
        // Nested scrolling is off, so the outer NestedScrollView does the scrolling and its
        // listener below drives paging.
        this.recordsList.setNestedScrollingEnabled(false);
        this.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Loads the next page only when scrolling down, with no load pending, paging not ended
            // and the bottom reached. With content 3000 px tall in an 1800 px viewport, it fires
            // once scrollY reaches 1200.
            if (!this.isLoading && !this.lastPageReached && scrollY > oldScrollY && scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                this.page++;
                this.loadRecords();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Handles a failed request. It clears the loading state and spinners, rolls the page back so
     * the same page is requested again on the next scroll, and re-enables pull-to-refresh.
     */
    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(this);
        AppLogger.info(errorResponse.getMessage());
        this.isLoading = false;
        AppUiUtils.hideViews(this.loadMoreSpinner);
        this.refreshLayout.setRefreshing(false);
        // For example, a failed page 3 sets page to 2, and the next bottom scroll requests page 3
        // again; page 1 is never lowered.
        if (this.page > 1) {
            this.page--;
        }
        this.refreshLayout.setEnabled(true);
        // Placeholder records for the TEMP package build
        if (this.records.size() == 0 && this.getApplicationContext().getPackageName().equals("com.zaldeto.arccustomerapp//TEMP")) {
            AppUiUtils.dismissProgressDialog(this);
            ArrayList arrayList = new ArrayList();
            String string1 = "7 RM";
            String string2 = "25 Kg";
            String string3 = "Chest";
            String string4 = "31st Jan 2020";
            String string5 = "Heighest Lift in Gym";
            String string6 = "Flat Dumbell Press";
            String string7 = "#5E35B1";
            PersonalReportDO personalReportDO = new PersonalReportDO(string1, string2, string3, string4, string5, string6, string7);
            arrayList.add(personalReportDO);
            personalReportDO = new PersonalReportDO("10 RM", "15 Kg", "Shoulder", "1st Jan 2020", "Heighest Lift in Gym", "Incline Dumbell Press", "#303F9F");
            arrayList.add(personalReportDO);
            arrayList.add(new PersonalReportDO("12 RM", "", "Quadriceps", "2nd Jan 2020", "Heighest Lift in Gym", "Assisted Squats", "#1976D2"));
            arrayList.add(new PersonalReportDO("10 RM", "", "Triceps", "3rd Jan 2020", "", "Parallel Bar Dips", "#03A9F4"));
            this.fallbackAdapter = new CampaignAdapter(this, arrayList, 8);
            this.recordsList.setLayoutManager(new LinearLayoutManager(this));
            this.recordsList.setHasFixedSize(true);
            this.recordsList.setAdapter(this.fallbackAdapter);
            this.recordsList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Clears the pending flag on each start, so paging is not left blocked by a request whose
     * result was not handled while the activity was unregistered.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.isLoading = false;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback from the date-range sheet. It stores the new bounds and reloads from page 1 with
     * the list emptied; body-part filters are kept.
     */
    @Override
    public final void saveDateRange(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.page = 1;
        this.records.clear();
        this.adapter.notifyDataSetChanged();
        this.loadRecords();
    }

    /**
     * Receives fetched workout data after the filter icon found no body parts loaded. It caches
     * the data, publishes its body parts to the dialog's static field and opens the dialog. If an
     * exception is thrown, it is logged and no dialog appears.
     */
    @Subscribe
    public void workOutsReceived(BaseWorkoutDO baseWorkoutDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            this.workout = baseWorkoutDO;
            BodyPartFilterDialog.bodyParts = baseWorkoutDO.getBodyParts();
            BodyPartFilterDialog bodyPartFilterDialog = new BodyPartFilterDialog();
            bodyPartFilterDialog.show(this.getSupportFragmentManager(), "");
        }
        catch (Exception exception) {
            AppLogger.info(exception.getLocalizedMessage());
        }
    }
}

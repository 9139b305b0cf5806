/*
 * Shows a paged list of exercise volume graphs for one chosen body part over a date range. On
 * creation it loads the recorded workouts through WorkoutPresenter. That result arrives as an
 * EventBus event and supplies the data for the body part selection sheet. Choosing a body part, an
 * exercise filter or a date range updates bodyPartId, filterValue, startDate and endDate, then
 * calls fetchVolumeGraph. For body part and date changes it also returns to page 1 and clears the
 * list. Event delivery depends on the registration made in onStart and removed in onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SelectionListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.ExerciseFilterFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VolumeGraphAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileView;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is the listener for its own buttons, the body part sheet, the filter sheet, the
 * date range sheet and the profile repository, so every result lands in a method below that reads
 * and writes the same fields.
 */
public class ExerciseGraphActivity extends AppCompatActivity implements View.OnClickListener, SelectionListener, ProfileView, DateRangeCallback, FilterListener
{

    public RelativeLayout mainContainer, selectedDateLayout;
    public ImageButton backButton;
    public ImageView calendarImage,filterImage;
    public TextView bodyPartLabel, headingText, descriptionText, selectedDateText, resetLabel,noDataText;
    public RecyclerView exerciseGraphList;
    public SpinKitView loadingView;
    public LinearLayoutManager layoutManager;
    public VolumeGraphAdapter volumeAdapter;
    /**
     * Starts as an empty object rather than null, so a body part tap opens the sheet with it until
     * workOutsReceived replaces it with loaded data.
     */
    public BaseWorkoutDO selectedWorkout = new BaseWorkoutDO();
    /**
     * Set when a body part tap found no workout data; workOutsReceived then opens the sheet itself
     * and clears the flag.
     */
    public boolean pendingBodyPartSheet = false;
    public NestedScrollView scrollView;
    /**
     * endDate holds the earlier bound and startDate the later one, because onCreate and
     * saveDateRange store them that way. fetchVolumeGraph passes endDate before startDate, so the
     * request gets the earlier date first. An empty bodyPartId means no body part is chosen yet,
     * which blocks the filter sheet.
     */
    public String selectedBodyPartName = "",bodyPartId = "",filterValue = "",endDate = "",startDate = "";
    public static final int ZERO_VALUE = 0;
    /**
     * One-based page sent with each graph request; showWorkoutGraph replaces the list on page 1
     * and appends to it on any other page.
     */
    public int pageNumber = 1;
    /**
     * Backing list shared with volumeAdapter; being final it is only cleared and refilled in
     * place, so the adapter always holds the same list.
     */
    public final ArrayList volumeGraphs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_graph);

        // Any exception during setup is only logged, leaving the screen partly initialised instead
        // of closing it.
        try
        {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            RelativeLayout layoutParent = (RelativeLayout) findViewById(R.id.navHeader);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            calendarImage = (ImageView) findViewById(R.id.calendarImg);
            bodyPartLabel = (TextView) findViewById(R.id.lblSelectPart);
            scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            headingText = (TextView) findViewById(R.id.txtScreenHeading);
            descriptionText = (TextView) findViewById(R.id.lblDescription);
            selectedDateLayout = (RelativeLayout) findViewById(R.id.selectedDateLayout);
            selectedDateText = (TextView) findViewById(R.id.txtSelectedDate);
            resetLabel = (TextView) findViewById(R.id.lblReset);
            exerciseGraphList = (RecyclerView) findViewById(R.id.rvExerciseGraph);
            noDataText = (TextView) findViewById(R.id.noDataLbl);
            loadingView = (SpinKitView) findViewById(R.id.loadMoreData);
            filterImage = (ImageView) findViewById(R.id.filterImg);

            backButton.setOnClickListener(this);
            calendarImage.setOnClickListener(this);
            bodyPartLabel.setOnClickListener(this);
            resetLabel.setOnClickListener(this);
            filterImage.setOnClickListener(this);

            resetLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

            AppUiUtils.applyBoldTypeface(this,bodyPartLabel,headingText,resetLabel);
            AppUiUtils.applyRegularTypeface(this,selectedDateText,descriptionText);
            // Everything but the header starts hidden. workOutsReceived reveals the heading, body
            // part label and description, and showWorkoutGraph reveals the filter icon, date row
            // and list.
            AppUiUtils.hideViews(headingText,descriptionText,exerciseGraphList,noDataText,loadingView,bodyPartLabel,calendarImage,selectedDateLayout,filterImage);
            // Starts the workout load before the adapter below exists; its result is handled in
            // workOutsReceived, which does not use the adapter.
            fetchWorkouts();

            //initialize calendar
            Calendar calendarData;
            DateFormat dateFormat;

            //init and format calendar data
            calendarData = Calendar.getInstance();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // startDate becomes today and endDate the same day one month earlier. Calendar.add
            // clamps the day, so from a 31st the earlier bound becomes the last day of a shorter
            // previous month.
            startDate = dateFormat.format(calendarData.getTime());
            String weekEndDate = AppUiUtils.formatDate("dd MMM yyyy",calendarData.getTime());
            AppLogger.debug("Data2 weekEndDate "+endDate);
            calendarData.add(Calendar.MONTH, -1);
            endDate = dateFormat.format(calendarData.getTime());
            String onMonthBack = AppUiUtils.formatDate("dd MMM yyyy",calendarData.getTime());
            AppLogger.debug("Data1 weekStartDate "+startDate);
            // The label reads earlier date to later date in dd MMM yyyy form, the same order sent
            // to the server.
            selectedDateText.setText("Date: "+onMonthBack+" to "+weekEndDate);

            // The adapter receives the body part name as it stands now, still an empty string.
            volumeAdapter = new VolumeGraphAdapter(this,volumeGraphs,selectedBodyPartName);
            exerciseGraphList.setAdapter(volumeAdapter);
            layoutManager = new LinearLayoutManager(ExerciseGraphActivity.this);
            exerciseGraphList.setLayoutManager(layoutManager);
            exerciseGraphList.setHasFixedSize(true);
            // Nested scrolling is off so the list moves with the enclosing NestedScrollView, whose
            // scroll changes go to ScrollChangeListener instead.
            exerciseGraphList.setNestedScrollingEnabled(false);
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 24));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Requests one page of graph data for the current body part, filter, date range and
     * pageNumber. A fresh ProfileRepository is made on each call with this activity set as its
     * callback, and the ProfileView methods below handle the reply. The user id falls back to "0"
     * when none is stored. The spinner is shown after enqueueing and is hidden by showWorkoutGraph
     * and showRequestError.
     */
    public void fetchVolumeGraph() {
        AppUiUtils.hideViews(descriptionText, noDataText);
        ProfileRepository presenter = new ProfileRepository((Context) this);
        presenter.callback = this;
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        ProfileRepository.api.getWoGraph(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, bodyPartId, endDate, startDate, filterValue, pageNumber)
                .enqueue(new ProfileResponseCallback(presenter, 13));
        AppUiUtils.setViewsVisible(loadingView);
    }

    /**
     * Shows a blocking progress dialog and asks WorkoutPresenter for the recorded workouts,
     * tagging the request with this class name; onErrorEvent compares against that name.
     */
    public void fetchWorkouts()
    {
        AppUiUtils.showPleaseWait(this);
        WorkoutPresenter presenter = new WorkoutPresenter(this,getClass().getName());
        presenter.loadRecordedWorkoutList();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblSelectPart:
                // With workout data held, the body part sheet opens at once. Otherwise the
                // workouts are reloaded, and the pending flag makes workOutsReceived open the
                // sheet after loading. The sheet gets its inputs through static fields, which are
                // set before it is created.
                if (selectedWorkout != null) {
                    SelectionListSheet.filterMode = "bodyPart";
                    SelectionListSheet.workoutData = selectedWorkout;
                    SelectionListSheet bottomSheetDialog = new SelectionListSheet();
                    bottomSheetDialog.show(getSupportFragmentManager(), "");
                    pendingBodyPartSheet = false;
                } else {
                    fetchWorkouts();
                    pendingBodyPartSheet = true;
                }
                break;
            case R.id.filterImg:
                // The exercise filter needs a chosen body part, whose id is handed over as
                // searchText. The current filterValue is passed so earlier choices carry over, and
                // the exercise list starts empty.
                if(!bodyPartId.equals("")) {
                    // the stored user id is read here but not used
                    AppPreferences.getInstance().getString("USER_ID", "");
                    ExerciseFilterFragment.searchText = bodyPartId;
                    ExerciseFilterFragment.selectedIdsCsv = filterValue;
                    ExerciseFilterFragment.exercises = new ArrayList<>();
                    ExerciseFilterFragment.selectMode = true;
                    ExerciseFilterFragment.selectionPending = false;
                    ExerciseFilterFragment bottomSheetFragment = new ExerciseFilterFragment();
                    bottomSheetFragment.show(getSupportFragmentManager(), "");
                }else
                    AppUiUtils.showShortInfoToast(this,"Select a bodypart");
                break;
            case R.id.lblReset:
                // The reset label opens the date range sheet; the activity implements
                // DateRangeCallback, whose saveDateRange handles a chosen range.
                DateRangeBottomSheet rangeBottomSheet = new DateRangeBottomSheet();
                rangeBottomSheet.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Receives the body part chosen in SelectionListSheet: the key is shown on the label and the
     * value becomes bodyPartId. It clears filterValue and its icon, so no filter from the previous
     * part is sent. It then returns to page 1, empties the list and fetches again.
     */
    @Override
    public void onSelectionChanged(String selectedKey, String selectedValue) {
        try
        {
            selectedBodyPartName = selectedKey;
            bodyPartId = selectedValue;
            filterValue = "";
            filterImage.setImageResource(R.drawable.filter_not_applied);
            bodyPartLabel.setText(selectedBodyPartName);
            pageNumber = 1;
            volumeGraphs.clear();
            volumeAdapter.notifyDataSetChanged();
            fetchVolumeGraph();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * An empty selection means no filter and resets the icon. The request reuses the current
     * pageNumber and the list is not cleared here, so showWorkoutGraph replaces it only if
     * pageNumber is 1.
     */
    @Override
    public void onFilterSelected(String selectedValue) {
        filterValue = selectedValue;
        if(filterValue.length() > 0)
            filterImage.setImageResource(R.drawable.filter_applied);
        else
            filterImage.setImageResource(R.drawable.filter_not_applied);
        fetchVolumeGraph();
    }

    @Override
    public void onFilterPairSelected(String displayValue, String storedValue) {

    }

    /**
     * The parameters are stored crosswise: the startDate argument goes into this.endDate and the
     * endDate argument into this.startDate. This keeps endDate as the earlier bound sent first. If
     * parsing throws, the fields are already changed but no fetch is made.
     */
    @Override
    public void saveDateRange(String startDate, String endDate) {
        try
        {
            this.endDate = startDate;
            this.startDate = endDate;
            Date date1 = AppUiUtils.parseDate(endDate,"yyyy-MM-dd");
            Date date2 = AppUiUtils.parseDate(startDate,"yyyy-MM-dd");
            String toDate = AppUiUtils.formatDate("dd MMM yyyy",date1);
            String fromDate = AppUiUtils.formatDate("dd MMM yyyy",date2);
            selectedDateText.setText("Date: "+fromDate+" to "+toDate);
            pageNumber = 1;
            volumeGraphs.clear();
            volumeAdapter.notifyDataSetChanged();
            fetchVolumeGraph();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing, such as the one from fetchWorkouts, so it
        // does not outlive the activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * EventBus subscriber for the loaded workouts. It stores the data for the body part sheet and
     * opens the sheet if a tap was waiting for it.
     */
    @Subscribe
    public void workOutsReceived(BaseWorkoutDO workout) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.setViewsVisible(headingText,bodyPartLabel,descriptionText);
            selectedWorkout = workout;
            if (pendingBodyPartSheet) {
                SelectionListSheet.filterMode = "bodyPart";
                SelectionListSheet.workoutData = workout;
                SelectionListSheet bottomSheetDialog = new SelectionListSheet();
                bottomSheetDialog.show(getSupportFragmentManager(), "");
                pendingBodyPartSheet = false;
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events are not limited to this screen, so only those whose class name matches the
        // one given to WorkoutPresenter are handled. This retry listener gets 0, while
        // showRequestError passes 1.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ExerciseGraphClickListener(this,0));
        }
    }

    @Override
    public void showChildForm(ChildFormDO childFormData) {

    }

    @Override
    public void onChildFormAdded() {

    }

    @Override
    public void showCustomerForm(CustomerFormDetailsDO customerData) {

    }

    @Override
    public void onCustomerInfoAdded() {

    }

    @Override
    public void showPhysioForm(PhysiotheraphyFormDetailsDO physioData) {

    }

    @Override
    public void onPhysioFormAdded() {

    }

    /**
     * Handles one page of graph data. The date row shows only when both bounds are non-empty.
     */
    @Override
    public void showWorkoutGraph(WorkoutVolumeGraphDO response) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadingView);
        try {
            AppUiUtils.hideViews(descriptionText);
            AppUiUtils.setViewsVisible(filterImage);
            if(endDate.equalsIgnoreCase("") || startDate.equalsIgnoreCase("")) {
                AppUiUtils.hideViews(selectedDateLayout);
            }else
                AppUiUtils.setViewsVisible(selectedDateLayout);

            // An empty first page means no data, while an empty later page keeps the list shown.
            // For example, page 1 with 3 graphs replaces the list with those 3. Page 2 with 0
            // graphs leaves the list as it was.
            if (response.getVolumeGraphs().size() != ZERO_VALUE || pageNumber != 1) {
                AppUiUtils.hideViews(noDataText);
                AppUiUtils.setViewsVisible(exerciseGraphList);
                // a malformed count throws here and the list is left unchanged
                Integer.parseInt(response.getTotalCount());
                if (pageNumber == 1)
                    volumeGraphs.clear();
                volumeGraphs.addAll(response.getVolumeGraphs());
                volumeAdapter.notifyDataSetChanged();
            } else {
                AppUiUtils.hideViews(exerciseGraphList);
                AppUiUtils.setViewsVisible(noDataText);
                // The no-data message differs depending on whether an exercise filter is applied.
                if (filterValue.length() > 0)
                    noDataText.setText(getResources().getString(R.string.lbl_no_bodypart_exercise_volume));
                else
                    noDataText.setText("No exercise analysis found for " + getResources().getString(R.string.lbl_exercise_volume_prefix) + "\nTry selecting another bodypart");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showRequestError(String errorMessage) {
        try {
            // Clears both the dialog and the spinner, because either may be showing depending on
            // which request failed.
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(loadingView);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ExerciseGraphClickListener(this,1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limit the two Subscribe methods to the
        // started activity; events posted while it is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lets the user search, filter and page through workout exercises and add them to a plan day.
 * onCreate reads the day extras and already added ids, then asks WorkoutPresenter for weight
 * units; the first page loads only once they arrive. Results come back through
 * WorkoutResultListener callbacks, which append to the shared exercises list, mark known ids as
 * added and create or refresh the adapter. A filter change resets paging and reloads, and the back
 * press reports whether anything was added.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.create.AddExercisePlainDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.general.ExerciseFilterFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterListener;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutResultListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchExercisesActivity extends AppCompatActivity implements
        WorkoutResultListener,
        ExerciseSearchContract,
        ExerciseAddCallback,
        FilterListener {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When screenshots are restricted app-wide, FLAG_SECURE keeps this window out of
        // screenshots and screen recordings.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_search_exercises);

        scrollView = findViewById(com.razorpay.R.id.scrollView);
        loadMoreLoader = findViewById(R.id.loadMoreLoader);
        noDataLabel = findViewById(R.id.noDataFndLbl);
        exerciseList = findViewById(R.id.rvExerciseList);
        searchField = findViewById(R.id.etSearchExercise);
        headingText = findViewById(R.id.txtScreenHeading);
        navDivider = findViewById(R.id.navDiv);
        filterButton = findViewById(R.id.btnFilter);
        LinearLayout backFrame = findViewById(R.id.backBtnLayout);
        backButton = findViewById(R.id.backBtn);

        //Removed initial focus from search field
        searchField.clearFocus();

        // planId and dayId are defaulted to "" below when missing; dayValue gets no default and is
        // sent as it is with every search and add request.
        planId = getIntent().getStringExtra("planId");
        dayId = getIntent().getStringExtra("dayId");
        dayValue = getIntent().getStringExtra("dayValue");



        String exerciseIds = getIntent().getStringExtra("exerciseIds");
        if (exerciseIds != null) {
            // The regex trims spaces around commas, so "12, 15 ,20" becomes 12, 15 and 20; each
            // new page is matched against these ids.
            addedExerciseIds.addAll(Arrays.asList(exerciseIds.split("\\s*,\\s*")));
        }

        if (planId == null) {
            planId = "";
        }
        if (dayId == null) {
            dayId = "";
        }


        backButton.setOnClickListener(new SearchExercisesClickListener(this, 0));
        layoutManager = new LinearLayoutManager(SearchExercisesActivity.this);
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setHasFixedSize(true);
        exerciseList.setNestedScrollingEnabled(false);
        // The last child's height minus the viewport height is the largest scroll offset, so
        // reaching it while scrolling down means the bottom was hit and the next page is
        // requested.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY) {

                    // The check counts 10 items per page: with totalCount 25, page 2 (20) goes on
                    // to page 3, but page 3 (30) stops here.
                    if (pageNumber * 10 >= totalCount) {
                        return;
                    }

                    ++pageNumber;
                    fetchExercises();
                }
            }
        });

        searchField.addTextChangedListener(new SearchTextWatcher(this, 13));
        AppUiUtils.applyBoldTypeface(this, headingText);
        filterButton.setOnClickListener(new SearchExercisesClickListener(this, 1));

        // The listener is set before the request so the units reach onWeightTimeRoundsLoaded.
        WorkoutPresenter presenter = new WorkoutPresenter(SearchExercisesActivity.this);
        presenter.listener = SearchExercisesActivity.this;
        presenter.loadWeightTimeRoundUnit();

    }

    @Override
    public final void onPlanCreated(boolean b) {

    }

    @Override
    public final void onWorkoutLoaded(BaseWorkoutDO workOutsDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            workoutData = workOutsDO;
            showFilterSheet();
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Builds one filter entry per category from filterOptions, then one per body part when there
     * are at least two; entries found in appliedFilters or selectedBodyParts start selected. Only
     * the first entry of each group carries a heading. The list and a pending flag go to
     * ExerciseFilterFragment through its static fields before it is shown.
     */
    public final void showFilterSheet() {
        ArrayList<Object> exercises = new ArrayList<>();
        // With filterOptions "" the split still yields one empty category, so the sheet always
        // gets at least one category entry.
        String[] categories = filterOptions.split(",");
        List<String> selectedCats = Arrays.asList(appliedFilters.split(","));

        for (int i = 0; i < categories.length; i++) {
            AppFilterDO filter = new AppFilterDO(categories[i], false, i == 0 ? "Select category" : "", "");
            if (selectedCats.contains(filter.getTitle())) {
                filter.setSelected(true);
            }
            exercises.add(filter);
        }
        if (workoutData.getBodyParts() != null && workoutData.getBodyParts().size() > 1) {

            String[] selectedBps = selectedBodyParts.split(",");
            List<String> selectedBps2 = Arrays.asList(selectedBps);
            for (int i = 0; i < workoutData.getBodyParts().size(); i++) {
                AppFilterDO filter = new AppFilterDO(workoutData.getBodyParts().get(i).getBodyPartName(), false,
                        workoutData.getBodyParts().get(i).getBodyPartId(),
                        true, i == 0 ? "Select bodypart" : "",
                        workoutData.getBodyParts().get(i).getExercisesAvailable() == null ?
                                "" : "Total " + workoutData.getBodyParts().get(i).getExercisesAvailable() + " exercises");
                if (selectedBps2.contains(workoutData.getBodyParts().get(i).getBodyPartId())) {
                    filter.setSelected(true);
                }
                exercises.add(filter);
            }
        }
        ExerciseFilterFragment.exercises = exercises;
        ExerciseFilterFragment.selectionPending = true;
        ExerciseFilterFragment fragment = new ExerciseFilterFragment();
        fragment.show(getSupportFragmentManager(), "FILTER_SHEET");
    }

    /**
     * A call whose category and body parts both match the current ones returns at once, so
     * reselecting the same filter does not reload. Otherwise it restarts at page 1 with an empty
     * list, swaps the filter icon and fetches.
     */
    public final void applyFilter(String category, String bodyPartIds) {

        if (category.equals(selectedCategory) && selectedBodyParts.equals(bodyPartIds)) {
            return;
        }

        this.selectedCategory = category;
        this.selectedBodyParts = bodyPartIds;
        pageNumber = 1;
        exercises.clear();
        // exerciseAdapter is null until the first result arrives, so it is only refreshed once it
        // exists.
        if (exerciseAdapter != null) {
            exerciseAdapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(selectedBodyParts) && TextUtils.isEmpty(selectedCategory)) {
            filterButton.setImageResource(R.drawable.filter_not_applied);
        } else {
            filterButton.setImageResource(R.drawable.filter_applied);
        }
        fetchExercises();
    }


    /**
     * Requests page pageNumber with the current search text, filters and day value and shows the
     * load-more spinner; the scroll listener advances pageNumber and applyFilter resets it to 1
     * before calling here.
     */
    public final void fetchExercises() {
        WorkoutPresenter presenter = new WorkoutPresenter(SearchExercisesActivity.this);
        // Cancel a search request that is still running
        if (WorkoutPresenter.searchCall != null) {
            WorkoutPresenter.searchCall.cancel();
        }
        presenter.listener = SearchExercisesActivity.this;
        presenter.searchExercises(pageNumber, searchText, selectedCategory, selectedBodyParts, dayValue);
        AppUiUtils.setViewsVisible(loadMoreLoader);
        loadMoreLoader.animate();
    }

    /**
     * Marks rows whose id is in addedExerciseIds with isAdded "1" and appends the page to
     * exercises. The adapter is created on the first page and only refreshed after, as later pages
     * go into the same exercises list it was built with.
     */
    @Override
    public final void onExercisesLoaded(ExercisesListDO body) {
        try {
            WorkoutPresenter.searchCall = null;
            int k = 0;
            if (body.getExerciseList() != null) {
                for (int i = 0; i < body.getExerciseList().size(); i++) {
                    if (addedExerciseIds.contains(body.getExerciseList().get(i).getCustomerWorkoutExerciseId())) {
                        body.getExerciseList().get(i).setIsAdded("1");
                        k++;
                    }
                }
            }
            // k counts the rows marked as added in this page and is only logged.
            AppLogger.debug("k value: " + k);
            AppUiUtils.hideViews(loadMoreLoader);
            // The response's filters replace the stored ones, so the next filter sheet reflects
            // the latest page.
            appliedFilters = body.getAppliedFilters();
            filterOptions = body.getFilters();
            try {
                // A null exercise list makes addAll throw, and a non-numeric total makes parseInt
                // throw; the inner catch logs either and leaves totalCount and the adapter
                // unchanged.
                exercises.addAll(body.getExerciseList());
                totalCount = Integer.parseInt(body.getTotalCount());
                if (exerciseAdapter == null) {
                    exerciseAdapter = new SearchExercisesAdapter(this, exercises, this);
                    exerciseList.setAdapter(exerciseAdapter);
                } else {
                    exerciseAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                AppLogger.debug("Search list error: " + e.getLocalizedMessage());
            }
        } catch (Exception e) {
            AppLogger.debug("Search list error: " + e.getLocalizedMessage());
        }
    }

    /**
     * Clearing searchCall keeps the next fetch from cancelling a request that has already ended,
     * and the dialog left open by addExercise is closed.
     */
    @Override
    public final void onApiFailure(String message) {
        AppUiUtils.dismissProgressDialog(this);
        WorkoutPresenter.searchCall = null;
    }

    /**
     * The workout and exercise ids come from the row at position in exercises, while sets, reps,
     * weight range and unit come from the passed exercise. The wait dialog stays up until
     * onWorkoutUpdated or onApiFailure closes it.
     */
    @Override
    public final void addExercise(AddExercisePlainDO exercise, int position) {
        WorkoutPresenter presenter = new WorkoutPresenter(SearchExercisesActivity.this);
        presenter.listener = SearchExercisesActivity.this;
        presenter.addExercise(exercises.get(position).getCustomerWorkoutId(),
                exercises.get(position).getCustomerWorkoutExerciseId(), dayValue,
                dayId, exercise.getMinReps(), exercise.getSets(), exercise.getMaxReps(),
                exercise.getMinWeight(), exercise.getMaxWeight(), exercise.getWeightUnit(), position);
        AppUiUtils.showPleaseWait(SearchExercisesActivity.this);
    }

    @Override
    public final void onWorkoutDeleted(int position, boolean fromSearchView) {
        AppUiUtils.showLongInfoToast(this, "Exercise has been removed");
        exercises.get(position).setIsAdded("0");
        // exerciseAdapter is non-null only after a page has loaded.
        exerciseAdapter.notifyDataSetChanged();
    }

    /**
     * The first page is fetched only here, so weightTimeRounds is set before any row tap can open
     * the add sheet.
     */
    @Override
    public final void onWeightTimeRoundsLoaded(WeightTimeRoundListDO body) {
        this.weightTimeRounds = body;
        fetchExercises();
    }

    /**
     * EventBus entry doing the same as onWorkoutLoaded for workout data posted as an event.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void workOutsReceived(BaseWorkoutDO workOutsDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            workoutData = workOutsDO;
            showFilterSheet();
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onWorkoutUpdated(int position, boolean fromSearchView) {
        // Once set, this stays true for the rest of the visit and is what onBackPressed returns.
        exerciseAdded = true;
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showShortInfoToast(this, "Exercise has been added");
        // Marking the row "1" makes the click listener ignore further taps on it.
        exercises.get(position).setIsAdded("1");
        exerciseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("exerciseAdded", exerciseAdded);
        setResult(Activity.RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    public final void onFilterSelected(String category) {
        applyFilter(category, "");
    }

    @Override
    public final void onFilterPairSelected(String category, String bodyParts) {
        applyFilter(category, bodyParts);
    }

    public String searchText = "";
    public String planId;
    public String dayId;
    public String dayValue;
    public String appliedFilters = "";
    public TextView noDataLabel;
    public RecyclerView exerciseList;
    public EditText searchField;
    /**
     * pageNumber is 1-based; totalCount comes from the latest response and stops paging in the
     * scroll listener.
     */
    public int pageNumber = 1, totalCount = 0;
    public NestedScrollView scrollView;
    public SpinKitView loadMoreLoader;
    public TextView headingText;
    public SearchExercisesAdapter exerciseAdapter;
    public final ArrayList<ExercisesListDO.ExerciseList> exercises = new ArrayList<>();
    public final ArrayList<String> addedExerciseIds = new ArrayList<>();
    public View navDivider;
    public LinearLayoutManager layoutManager;
    public ImageButton backButton;
    public ImageView filterButton;
    public BaseWorkoutDO workoutData = new BaseWorkoutDO();
    /**
     * Empty selectedCategory and selectedBodyParts mean no filter, which shows the not-applied
     * icon.
     */
    public String selectedCategory = "";
    public String selectedBodyParts = "";
    public String filterOptions = "";
    public WeightTimeRoundListDO weightTimeRounds;
    public boolean exerciseAdded = false;
}

/*
 * A dialog that lists exercises as filter rows, and in select mode also lets the user search, page
 * through and pick them. Its list data, search text, CSV of preselected ids and mode flags live in
 * static fields, so every instance shares them and a caller sets exercises (and selectMode,
 * selectedIdsCsv) before showing it. In select mode onViewCreated requests the first page through
 * WorkoutPresenter when the list is empty, and onExercisesLoaded appends each returned page as
 * AppFilterDO rows to the shared list. The host, a parent fragment or else the activity, must
 * implement FilterListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutResultListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseFilterFragment extends androidx.fragment.app.DialogFragment implements WorkoutResultListener {

    /**
     * Ids parsed from selectedIdsCsv; loaded rows whose id is contained here start out selected.
     */
    public ArrayList selectedIds = new ArrayList<>();
    public TextInputLayout searchLayout;
    public Button resetButton, submitButton;
    public RecyclerView exerciseList;
    public TextView noDataLabel;
    public SpinKitView loadMoreLoader;
    public EditText searchInput;
    public ListAdapter adapter;
    /**
     * Page index passed to searchExercises; it starts at 1, and an empty result on page 1 is what
     * brings up the no-data label.
     */
    public int currentPage = 1;
    public static String searchText = "";
    public String keyword = "";
    public static String selectedIdsCsv = "";
    public FilterListener host;
    /**
     * Shared backing list of the adapter; it must be non-null before onCreateView, since the
     * adapter wraps it and onViewCreated reads its size, and loaded pages are appended to it.
     */
    public static List exercises;
    public static boolean selectMode, selectionPending;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence as host; whichever is chosen must implement
        // FilterListener or the cast throws ClassCastException during attach.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            host = (FilterListener) fragment;
        } else {
            host = (FilterListener) context;
        }
    }

    @Override
    public void onDetach() {
        host = null;
        super.onDetach();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.app_filter_layout, container, false);
        exerciseList = layout.findViewById(R.id.list);
        submitButton = layout.findViewById(R.id.btnSubmit);
        resetButton = layout.findViewById(R.id.btnReset);
        TextView titleText = layout.findViewById(R.id.titleTxt);
        searchInput = layout.findViewById(R.id.etSearch);
        noDataLabel = layout.findViewById(R.id.noDataFndLbl);
        loadMoreLoader = layout.findViewById(R.id.loadMoreLoader);
        searchLayout = layout.findViewById(R.id.searchLayout);

        AppUiUtils.applyBoldTypeface(getContext(), resetButton, submitButton);
        titleText.setText("Apply Filters");
        submitButton.setOnClickListener(new FilterSubmitListener(this,0));
        resetButton.setOnClickListener(new FilterSubmitListener(this,1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        exerciseList.setLayoutManager(layoutManager);
        exerciseList.setHasFixedSize(true);

        // The adapter wraps the static list itself, so appending to exercises and calling
        // notifyDataSetChanged is enough to show new rows.
        adapter = new ListAdapter(this, exercises, 3);

        if (selectMode) {
            AppUiUtils.setViewsVisible(searchLayout);
            if (selectedIdsCsv.length() > 0) {
                // Splits the shared CSV, so "12,40" yields the ids "12" and "40"; an empty CSV
                // leaves selectedIds as it was.
                List fetchedExercises = Arrays.asList(selectedIdsCsv.split(","));
                selectedIds = new ArrayList<>(fetchedExercises);
            }
            searchInput.addTextChangedListener(new SearchTextWatcher(this,11));

            exerciseList.addOnScrollListener(new InfiniteScrollListener(this, layoutManager));
            titleText.setText("Select exercises");
        }

        return layout;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        exerciseList.setAdapter(adapter);

        // Only select mode fetches, and only when the shared list is empty, so a list kept from an
        // earlier showing is reused without a request; outside select mode the loader is hidden
        // and the list shows whatever exercises already holds.
        if (selectMode) {
            if (exercises.size() == 0) {
                loadExercises();
            }
        } else {
            AppUiUtils.hideViews(loadMoreLoader);
        }
    }

    public void loadExercises() {
        WorkoutPresenter presenter = new WorkoutPresenter(getContext());
        // Setting listener makes this fragment the WorkoutResultListener that receives this
        // presenter's results.
        presenter.listener = this;
        AppUiUtils.setViewsVisible(loadMoreLoader);
        // cancel any search that is still running
        if (WorkoutPresenter.searchCall != null) {
            WorkoutPresenter.searchCall.cancel();
            WorkoutPresenter.searchCall = null;
        }
        presenter.searchExercises(currentPage, keyword, "", searchText, "Mon");
    }

    /**
     * The remaining WorkoutResultListener callbacks have no use in this dialog and are left empty.
     */
    @Override
    public void onWorkoutLoaded(BaseWorkoutDO data) {}

    @Override
    public void onWeightTimeRoundsLoaded(WeightTimeRoundListDO data) {}

    @Override
    public void onWorkoutUpdated(int clickedPosition, boolean notify) {}

    @Override
    public void onWorkoutDeleted(int clickedPosition, boolean notify) {}

    @Override
    public void onPlanCreated(boolean res) {}


    @Override
    public void onExercisesLoaded(ExercisesListDO data) {
        AppUiUtils.hideViews(loadMoreLoader);
        // Clears the static call handle so the next loadExercises finds nothing to cancel.
        WorkoutPresenter.searchCall = null;
        try {
            if (data.getExerciseList().size() == 0) {
                // An empty later page leaves the rows already shown untouched; only an empty first
                // page swaps the list for the no-data label.
                if (this.currentPage == 1) {
                    AppUiUtils.hideViews(exerciseList);     // hide complete list on new search
                    AppUiUtils.setViewsVisible(noDataLabel);
                }
            } else {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(exerciseList);
                // A total count that is not an integer throws here, so the catch below logs it and
                // this page's rows are not added.
                int totalCount = Integer.parseInt(data.getTotalCount());
                if (data.getExerciseList().size() > 0) {
                    for (int i = 0; i < data.getExerciseList().size(); i++) {
                        ExercisesListDO.ExerciseList exObj = data.getExerciseList().get(i);
                        // Selection state comes from selectedIds, so a row preselected through the
                        // CSV shows as selected on whichever page it arrives.
                        boolean selected = selectedIds.contains(data.getExerciseList().get(i).getCustomerWorkoutExerciseId());
                        AppFilterDO filterItem = new AppFilterDO(exObj.getCustomerWorkoutExercise(), selected, exObj.getCustomerWorkoutExerciseId(), false);
                        exercises.add(filterItem);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onApiFailure(String message) {
        try {
            Context context = getContext();
            // getResources throws if the fragment is no longer attached when the failure arrives;
            // the catch keeps that from crashing the app.
            AppUiUtils.showCustomToast(1, getResources().getColor(R.color.closeColor), context, "Something went wrong. Please try again.");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Bottom sheet that lists the courses in the static sharedCourses list and lets the user pick one
 * to filter results by. On attach it finds its ResultsFilterHost in the parent fragment or, when
 * there is no parent, in the hosting context. The adapter built in onCreateView reaches that host
 * through the listener field when a row is tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

import java.util.List;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public class CourseResultsFilterSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Read but never written here; it is handed to the adapter as is, so callers set it before
     * showing the sheet.
     */
    public static List sharedCourses;
    public ImageView closeButton;
    public ResultsFilterHost listener;
    public RecyclerView filterList;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // Either cast throws ClassCastException if the parent or context does not implement
            // ResultsFilterHost.
            this.listener = (ResultsFilterHost) parentFragment;
        } else {
            this.listener = (ResultsFilterHost) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared so the sheet keeps no reference to its host after it detaches.
        listener = null;
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_course_results_filter_bottom_sheet, container, false);
        // Any failure while wiring views is only logged, and the inflated view is still returned.
        try {

            this.closeButton = rootView.findViewById(R.id.imgClose);
            this.filterList = rootView.findViewById(R.id.rvFilter);

            closeButton.setOnClickListener(v -> dismiss());
            FilterAdapter filterAdapter = new FilterAdapter(this, getContext(), sharedCourses);

            filterList.setLayoutManager(new LinearLayoutManager(getContext()));
            filterList.setNestedScrollingEnabled(false);
            filterList.setHasFixedSize(true);
            filterList.setAdapter(filterAdapter);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return rootView;
    }
}

/*
 * Bottom sheet that lists five activity levels to pick from. newInstance fills the shared static
 * list before creating the sheet, onAttach finds who receives the choice, onCreateView reuses the
 * days sheet layout with a new title and a hidden submit button, and onViewCreated hands the list
 * to ListAdapter in mode 1.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class ActivityLevelBottomSheet extends BottomSheetDialogFragment {
    /**
     * Static and shared by every instance; only newInstance fills it, so the sheet must be created
     * through that method before its view is built.
     */
    public static ArrayList<ActivityLevelDO> activityLevels;
    public ActivityLevelListener listener;
    public RecyclerView recyclerView;
    public Button submitButton;

    /**
     * Each call replaces the list with a fresh one holding the same five entries, ordered from
     * least to most active, with factors rising from 1.2 to 1.9.
     */
    public static ActivityLevelBottomSheet newInstance() {
        activityLevels = new ArrayList<>();
        activityLevels.add(new ActivityLevelDO("Sedentary", "little or no exercise", 1.2));
        activityLevels.add(new ActivityLevelDO("Lightly active", "light exercise/sports 1-3 days/week", 1.375));
        activityLevels.add(new ActivityLevelDO("Moderately active", "moderate exercise/sports 3-5 days/week", 1.55));
        activityLevels.add(new ActivityLevelDO("Very active", "hard exercise/sports 6-7 days a week", 1.725));
        activityLevels.add(new ActivityLevelDO("Extra active", "very high intensity exercise/sports & a physical job", 1.9));
        return new ActivityLevelBottomSheet();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A sheet shown from a child fragment manager reports to its parent fragment; otherwise
        // the hosting activity must implement ActivityLevelListener, or the cast throws
        // ClassCastException.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            this.listener = (ActivityLevelListener) parentFragment;
        } else {
            this.listener = (ActivityLevelListener) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared so the sheet keeps no reference to its host after detaching.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
        View findViewById = view.findViewById(R.id.list);
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnSubmit);
        this.submitButton = (Button) findViewById2;
        View findViewById3 = view.findViewById(R.id.btnSubmit);
        this.submitButton = (Button) findViewById3;
        View findViewById4 = view.findViewById(R.id.titleTxt);
        ((TextView) findViewById4).setText("Select your activity level");
        Button button = this.submitButton;
        AppUiUtils.hideViews(button);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView4 = this.recyclerView;
        // The adapter gets this sheet as its host; ToolInfoViewHolder relies on that by casting
        // the host back to ActivityLevelBottomSheet.
        recyclerView4.setAdapter(new ListAdapter(this, activityLevels, 1));
    }
}

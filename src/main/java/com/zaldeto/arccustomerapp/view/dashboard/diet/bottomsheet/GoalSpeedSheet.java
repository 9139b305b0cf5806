/*
 * Shows a bottom sheet that lists either goal or speed options. Callers fill the static type,
 * allItems and selectedItems before showing it. onViewCreated reads those fields to set the
 * heading and to build a MultiTypeRecyclerAdapter with view type 2. onAttach takes the parent
 * fragment, or failing that the host context, as the GoalSpeedHost, and onDetach drops that
 * reference.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class GoalSpeedSheet extends BottomSheetDialogFragment {
    public RecyclerView optionsList;
    public TextView heading;

    /**
     * These fields are static, so they are shared by all instances and reset if the process is
     * recreated. type and selectedItems must be non-null before onViewCreated runs, or it throws.
     */
    public static String type;
    public static ArrayList allItems;
    public static ArrayList selectedItems;

    public GoalSpeedHost host;

    @Override
    public final void onAttach(Context context2) {
        super.onAttach(context2);

        // A parent fragment takes priority over the activity. Whichever one is used must implement
        // GoalSpeedHost, or the cast throws ClassCastException.
        final Fragment parredFragment = getParentFragment();

        if (parredFragment != null) {
            host = (GoalSpeedHost) parredFragment;
        } else {
            host = (GoalSpeedHost) context2;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_goal_speed_sheet, container, false);

        ViewGroup coverLayout = rootView.findViewById(R.id.container);

        heading = rootView.findViewById(R.id.txtScreenHeading);

        optionsList = rootView.findViewById(R.id.rvListItem);

        AppUiUtils.applyBoldTypeface(getContext(), heading);

        return rootView;
    }

    @Override
    public final void onDetach() {
        // Cleared so the detached sheet keeps no reference to its host.
        host = null;

        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A type other than "goal" or "speed" leaves the heading text from the layout.
        if (type.equalsIgnoreCase("goal"))
            heading.setText("Select Goal");
        else if (type.equalsIgnoreCase("speed"))
            heading.setText("Select Speed");

        // The list is built only when something is already selected. With an empty selectedItems
        // the sheet shows just the heading.
        if (selectedItems.size() > 0) {

            // The list may change size with its content and has nested scrolling turned off.
            optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
            optionsList.setHasFixedSize(false);
            optionsList.setNestedScrollingEnabled(false);
            optionsList
                    .setAdapter(new MultiTypeRecyclerAdapter(this, allItems, selectedItems, type, 2));
        }
    }
}

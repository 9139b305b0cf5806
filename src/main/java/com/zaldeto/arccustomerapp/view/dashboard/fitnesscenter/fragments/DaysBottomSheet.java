/*
 * Shows a bottom sheet that lists the seven weekdays, each wrapped in an unselected AppFilterDO,
 * and titles it by how many days the user should pick. newInstance refills the shared static day
 * list with fresh unselected entries and stores the count in the arguments. onAttach resolves the
 * callback from the parent fragment or, when there is none, from the hosting context. onCreateView
 * sets the title and wires the submit button, and onViewCreated binds the static list to a
 * ListAdapter whose host is this sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class DaysBottomSheet extends BottomSheetDialogFragment {

    /**
     * Number of days the user is asked to pick, read back from the arguments in onCreateView; the
     * value 7 switches the title to a per-app wording.
     */
    public int maxCount;
    public DaySelectionListener listener;
    public RecyclerView recyclerView;
    public Button submitButton;
    /**
     * Shared by every instance and null until newInstance first runs; the adapter is given this
     * list, so a sheet should be created through newInstance.
     */
    public static ArrayList dayFilters;

    public static DaysBottomSheet newInstance(int maxCount) {
        dayFilters = new ArrayList<>();
        dayFilters.add(new AppFilterDO("Monday", false));
        dayFilters.add(new AppFilterDO("Tuesday", false));
        dayFilters.add(new AppFilterDO("Wednesday", false));
        dayFilters.add(new AppFilterDO("Thursday", false));
        dayFilters.add(new AppFilterDO("Friday", false));
        dayFilters.add(new AppFilterDO("Saturday", false));
        dayFilters.add(new AppFilterDO("Sunday", false));
        final Bundle args = new Bundle();
        args.putInt("maxCount", maxCount);
        DaysBottomSheet fragment = new DaysBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A nested host takes precedence; otherwise the activity must implement
        // DaySelectionListener, or the cast throws ClassCastException.
        Fragment parent = getParentFragment();
        if (parent != null)
            listener = (DaySelectionListener) parent;
        else
            listener = (DaySelectionListener) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
        recyclerView = contentView.findViewById(R.id.list);
        submitButton = contentView.findViewById(R.id.btnSubmit);
        submitButton = contentView.findViewById(R.id.btnSubmit);
        TextView title=contentView.findViewById(R.id.titleTxt);
        // Requires the arguments set by newInstance; a sheet built with the plain constructor has
        // no arguments to read here.
        maxCount =getArguments().getInt("maxCount");
        // Default title: for example, maxCount 3 gives "Select 3 days".
        title.setText("Select "+maxCount+" days");
        // Seven days means every day, so the title names the activity instead of a count. It
        // checks the app package first, then the IS_YOGA flag, then IS_PHYSIO_THERAPHY, each flag
        // compared with "1".
        if(maxCount==7) {
            if(AppApplication.packageName.equalsIgnoreCase("com.example.tenantone"))
                title.setText("Select your running days");
            else  if(getContext().getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1"))
                title.setText("Select your yoga days");
            else if(getContext().getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1"))
                title.setText("Select your exercise days");
            else
                title.setText("Select your workout days");
        }
        // Submit handling lives in the shared ClickActionListener and is selected by action code
        // 20.
        submitButton.setOnClickListener(new ClickActionListener(this, 20));
        return contentView;
    }

    @Override
    public void onDetach() {
        // Cleared so the sheet keeps no reference to its host after detaching.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The third argument, 2, selects the adapter's mode for this list; SimpleTextViewHolder
        // casts the adapter's host back to DaysBottomSheet, so this sheet must be the host.
        recyclerView.setAdapter(new ListAdapter(this, dayFilters,2));
    }
}

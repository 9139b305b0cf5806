/*
 * Bottom sheet that shows the entries of the static selectedDays list in a vertical RecyclerView,
 * with a fixed title and the submit button hidden. onAttach takes the listener from the parent
 * fragment when the sheet is nested, otherwise from the host context, and onDetach clears it. The
 * caller fills selectedDays and sets the arguments before showing the sheet, as
 * WeightListsActivity does.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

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

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class ReminderDaysSheet extends BottomSheetDialogFragment {
    /**
     * Static, so every sheet instance shares it; it must be assigned before the view is created,
     * because onViewCreated hands it to the adapter.
     */
    public static ArrayList selectedDays;
    public DaysSelectionCallback listener;
    public RecyclerView daysList;
    public Button submitButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement DaysSelectionCallback makes this cast throw
        // ClassCastException during attach.
        Fragment parent = getParentFragment();
        if (parent != null) {
            this.listener = (DaysSelectionCallback) parent;
        } else {
            this.listener = (DaysSelectionCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
        this.daysList = (RecyclerView) root.findViewById(R.id.list);
        this.submitButton = (Button) root.findViewById(R.id.btnSubmit);
        this.submitButton = (Button) root.findViewById(R.id.btnSubmit);
        TextView title = (TextView) root.findViewById(R.id.titleTxt);
        getArguments().getInt("maxCount");
        title.setText("Select reminder day");
        AppUiUtils.hideViews(this.submitButton);
        return root;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext();
        this.daysList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The sheet itself is passed as the adapter host, and WeightItemHolder casts that host
        // back to ReminderDaysSheet to get a context.
        this.daysList.setAdapter(new ListAdapter(this, selectedDays,4));
    }

}

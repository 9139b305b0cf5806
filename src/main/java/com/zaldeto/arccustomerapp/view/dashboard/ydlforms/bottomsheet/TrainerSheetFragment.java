/*
 * Dialog that lists the static trainers list through a community ListAdapter. onAttach resolves
 * the host listener, and onCreateView inflates the layout and finds the list and title views.
 * onViewCreated runs after that and sets the layout manager and adapter, so trainers must be set
 * before the sheet is shown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.ydl.world88.R;

import java.util.List;

public class TrainerSheetFragment extends DialogFragment {

    public TrainerSheetListener listener;

    public RecyclerView trainerList;
    public TextView titleText;

    /**
     * Static and shared by all instances; ListAdapter receives it as it stands when the view is
     * created.
     */
    public static List trainers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Parent fragment first, else the host context; either one must implement
        // TrainerSheetListener or the cast throws.
        Fragment parent = this.getParentFragment();
        if (parent != null) {
            listener = (TrainerSheetListener) parent;
        } else {
            listener = (TrainerSheetListener)context;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trainers_bottom_sheet_list_raw, container, false);
        trainerList = view.findViewById(R.id.list);
        titleText = view.findViewById(R.id.titleTxt);

        return view;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        trainerList.setLayoutManager(new LinearLayoutManager(getContext()));
        trainerList.setAdapter(new ListAdapter(TrainerSheetFragment.this, trainers, 6));

    }

}

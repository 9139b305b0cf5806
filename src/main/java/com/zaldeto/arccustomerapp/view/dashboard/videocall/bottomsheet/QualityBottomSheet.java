/*
 * Shows a bottom sheet listing three video quality choices, High (720), Medium (480) and Low
 * (240), in a vertical list. newInstance fills the shared static option list and must run before
 * the sheet's view is created, because onCreateView hands that list to MultiViewAdapter along with
 * this sheet. onAttach resolves the selection callback from the parent fragment when there is one,
 * otherwise from the host activity context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.VideoQualityDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class QualityBottomSheet extends BottomSheetDialogFragment {

    public QualitySelectionListener listener;
    public RecyclerView qualityList;
    public TextView heading;
    /**
     * Static, so every sheet shares one list, and each newInstance call replaces it with a fresh
     * one.
     */
    public static ArrayList qualityOptions;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            // The host must implement QualitySelectionListener; otherwise this cast throws
            // ClassCastException on attach.
            listener = (QualitySelectionListener) parent;
        } else {
            listener = (QualitySelectionListener) context;
        }
    }

    public static QualityBottomSheet newInstance() {
        qualityOptions = new ArrayList();
        qualityOptions.add(new VideoQualityDO("High", "720"));
        qualityOptions.add(new VideoQualityDO("Medium", "480"));
        qualityOptions.add(new VideoQualityDO("Low", "240"));
        return new QualityBottomSheet();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the slot-selection sheet layout; its heading text is overwritten below.
        View view = inflater.inflate(R.layout.layout_select_slot_sheet, container, false);

        try {
            heading = (TextView) view.findViewById(R.id.txtScreenHeading);
            qualityList = (RecyclerView) view.findViewById(R.id.slotRV);

            qualityList.setLayoutManager(new LinearLayoutManager(getContext()));
            qualityList.setHasFixedSize(true);
            qualityList.setNestedScrollingEnabled(false);
            qualityList.setAdapter(new MultiViewAdapter(this, getContext(), qualityOptions, 10));
            AppUiUtils.applyBoldTypeface(getContext(), heading);
            heading.setText("Select Video Quality");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }
}

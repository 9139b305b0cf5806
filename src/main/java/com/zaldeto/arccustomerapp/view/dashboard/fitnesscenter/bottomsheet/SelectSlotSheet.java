/*
 * Bottom sheet that lists batches for the user to pick from and reports the chosen batch id to its
 * host. newInstance stores the list, the action and showDays in static fields, and onCreateView
 * reads them to build a mode 0 BatchAdapter; so newInstance must run before the view is created,
 * and all instances share the latest values. The sheet passes itself as the adapter's host, and
 * the confirm dialog later calls listener and dismiss through it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class SelectSlotSheet extends BottomSheetDialogFragment {
    public BatchSelectionListener listener;
    public int screenWidth;
    /**
     * Static, so all instances share it and it keeps its value until the next newInstance call.
     */
    public static String action = "";
    public static boolean showDays;
    public static ArrayList batches;
    public RecyclerView slotRecycler;
    public TextView headingText;

    /**
     * showDays is reset to false here, so sheets made this way hide the days and service labels.
     */
    public static SelectSlotSheet newInstance(ArrayList arrayList, String str) {
        batches = arrayList;
        showDays = false;
        action = str;
        return new SelectSlotSheet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The parent fragment, or else the activity, must implement BatchSelectionListener, or
            // this cast throws ClassCastException.
            this.listener = (BatchSelectionListener) parentFragment;
        } else {
            this.listener = (BatchSelectionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_select_slot_sheet, viewGroup, false);
        this.headingText = inflate.findViewById(R.id.txtScreenHeading);
        this.slotRecycler = inflate.findViewById(R.id.slotRV);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Raw pixel width of the default display, which the adapter uses to size its cards.
        this.screenWidth = metrics.widthPixels;
        // An empty action gives a horizontal list; any other action, such as
        // checkIn, gives a vertical one.
        if (action.equalsIgnoreCase("")) {
            this.slotRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            this.slotRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        this.slotRecycler.setHasFixedSize(true);
        this.slotRecycler.setNestedScrollingEnabled(false);
        this.slotRecycler.setAdapter(new BatchAdapter(this, getContext(), batches, showDays, this.screenWidth, action));
        AppUiUtils.applyBoldTypeface(getContext(), this.headingText);
        this.headingText.setText("Select Batch");
        return inflate;
    }

    @Override
    public void onDetach() {
        // Releases the host reference that onAttach set.
        clearListener();
        super.onDetach();
    }

    private void clearListener() {
        this.listener = null;
    }
}

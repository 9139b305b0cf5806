/*
 * Lists filter options in a vertical RecyclerView backed by MultiViewAdapter, with a close icon
 * wired through ClickActionDispatcher. The rows come from the static filterOptions list, so it
 * must be set before the view is created. onAttach binds the host as a ContactSheetCallback,
 * taking the parent fragment first and the activity otherwise, and onDetach clears it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.List;

public class FilterListSheet extends BottomSheetDialogFragment {


    public RecyclerView filterList;

    public ImageView closeButton;

    public ContactSheetCallback listener;
    /**
     * Static and shared by all instances; it is read only once, when the adapter is built in
     * onCreateView.
     */
    public static List filterOptions;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            listener = (ContactSheetCallback) parent;
        } else {
            listener = (ContactSheetCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View filterView = inflater.inflate(R.layout.layout_delivery_filter_sheet, container, false);
        try {
            closeButton = filterView.findViewById(R.id.imgClose);
            filterList = filterView.findViewById(R.id.rvFilter);
            // Code 29 is only a value for ClickActionDispatcher; its effect is defined in that
            // class.
            closeButton.setOnClickListener(new ClickActionDispatcher(this, 29));
            // The sheet itself is passed as the first argument and 4 as a mode code; both are
            // interpreted by MultiViewAdapter.
            MultiViewAdapter adapter = new MultiViewAdapter(this, getContext(), filterOptions, 4);
            filterList.setLayoutManager(new LinearLayoutManager(getContext()));
            filterList.setNestedScrollingEnabled(false);
            // Fixed size tells RecyclerView that item changes do not alter the list's own
            // dimensions, so it can skip re-measuring.
            filterList.setHasFixedSize(true);
            filterList.setAdapter(adapter);

        } catch (Exception e) {

            // Setup failures are only logged, and the view is returned regardless.
            AppLogger.debug(e.getLocalizedMessage());
        }

        return filterView;
    }



    @Override
    public final void onDetach() {
        // Cleared so the sheet holds no host reference after detaching.
        listener = null;
        super.onDetach();
    }

}

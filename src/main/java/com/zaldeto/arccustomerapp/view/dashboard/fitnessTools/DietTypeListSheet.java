/*
 * Shows a bottom sheet whose list is built from the shared static dietTypes, handing the sheet
 * itself to the adapter alongside a listener captured on attach. onAttach takes the parent
 * fragment as the ToolMarker when the sheet is nested, else the hosting context, and either cast
 * throws ClassCastException if that host does not implement it. onCreateView then inflates the
 * layout and wires the list, and onDetach clears the listener again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Bottom sheet that lists the static dietTypes through a MultiViewAdapter in mode 6 and reports
 * picks to a ToolMarker host.
 */
public class DietTypeListSheet extends BottomSheetDialogFragment {

    public TextView title;
    public RecyclerView recyclerView;
    public ToolMarker listener;
    /**
     * Static and raw, so it must be filled before the sheet's view is created; a null list reaches
     * the adapter unchanged.
     */
    public static ArrayList dietTypes;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The parent fragment wins whenever one exists, so the activity is then never used as
            // the listener.
            listener = (ToolMarker) parentFragment;
        } else {
            listener = (ToolMarker) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater dialog, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = dialog.inflate(R.layout.diet_typw_sheet, container, false);
        // Any failure while wiring the list is only logged, so the sheet can still show with an
        // empty list.
        try {
            title = v.findViewById(R.id.navBarTitle);
            recyclerView = v.findViewById(R.id.rvDietType);
            recyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // The sheet is attached by the time its view is created, so getContext() is not null
            // here.
            recyclerView.setAdapter(new MultiViewAdapter(this, getContext(), dietTypes, 6));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return v;
    }

    @Override
    public final void onDetach() {
        // Cleared so that a detached sheet keeps no reference to its former host.
        listener = null;
        super.onDetach();
    }
}

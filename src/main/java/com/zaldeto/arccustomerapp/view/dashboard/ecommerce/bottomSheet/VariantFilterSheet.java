/*
 * Shows one of two static option lists in a RecyclerView through DeliveryFilterAdapter, under the
 * title "Select variants". The static filterType picks the list: "first" gives firstOptions with
 * mode 0, and anything else gives secondOptions with mode 1. Callers set these statics before
 * showing the sheet. The host is bound as a ListSheetCallback in onAttach and cleared in onDetach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.List;

public class VariantFilterSheet extends BottomSheetDialogFragment {

    public TextView headingText, noFoundLabel;
    public RecyclerView filterList;
    public ImageView closeButton;
    public ListSheetCallback listener;
    /**
     * Static, so it is shared by all instances and kept between showings until reassigned; null
     * selects the second list.
     */
    public static String filterType;
    /**
     * Read only when the adapter is built in onCreateView.
     */
    public static List firstOptions, secondOptions;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            listener = (ListSheetCallback) parent;
        } else {
            listener = (ListSheetCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View filterView = inflater.inflate(R.layout.layout_delivery_filter_sheet, container, false);
        try {
            headingText = filterView.findViewById(R.id.txtScreenHeading);
            closeButton = filterView.findViewById(R.id.imgClose);
            filterList = filterView.findViewById(R.id.rvFilter);
            noFoundLabel = filterView.findViewById(R.id.lblNoFound);
            // The no-results label starts hidden; nothing in this class shows it again.
            AppUiUtils.hideViews(noFoundLabel);
            // Close is routed through ClickActionListener with code 2.
            closeButton.setOnClickListener(new ClickActionListener(this, 2));
            headingText.setText("Select variants");
            // "first" shows the first option list, anything else the second one
            if (filterType != null && filterType.equalsIgnoreCase("first")) {
                // "FIRST" also matches because the check ignores case, and a null filterType goes
                // to the else branch without calling equalsIgnoreCase.
                DeliveryFilterAdapter adapter = new DeliveryFilterAdapter(this, getContext(), firstOptions, 0);
                // Both branches set up the list the same way; only the data list and the mode code
                // differ.
                filterList.setLayoutManager(new LinearLayoutManager(getContext()));
                filterList.setNestedScrollingEnabled(false);
                filterList.setHasFixedSize(true);
                filterList.setAdapter(adapter);
            } else {
                DeliveryFilterAdapter adapter = new DeliveryFilterAdapter(this, getContext(), secondOptions, 1);
                filterList.setLayoutManager(new LinearLayoutManager(getContext()));
                filterList.setNestedScrollingEnabled(false);
                filterList.setHasFixedSize(true);
                filterList.setAdapter(adapter);
            }

        } catch (Exception e) {

            // Setup failures are only logged, and the view is returned regardless.
            AppLogger.debug(e.getLocalizedMessage());
        }

        return filterView;
    }



    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

}

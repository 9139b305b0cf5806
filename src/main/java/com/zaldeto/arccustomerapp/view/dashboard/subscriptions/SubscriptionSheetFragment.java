/*
 * A dialog fragment with a bottom-dialog style that lists every plan from the static plans field
 * through a SubscriptionAdapter, under an "All Plans" heading. The plans field must be set before
 * the view is created, since the adapter reads it directly. onAttach takes the SubscriptionHost
 * from the parent fragment, or else from the host context, and onDetach clears it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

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
import com.ydl.world88.R;

import java.util.List;

public class SubscriptionSheetFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Static, so it is shared by every instance and outlives any one dialog.
     */
    public static List plans;
    public SubscriptionHost listener;
    public TextView heading;
    public RecyclerView slotList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            // Throws ClassCastException if the parent fragment, or the context below, does not
            // implement SubscriptionHost.
            listener = (SubscriptionHost) parent;
        } else {
            listener = (SubscriptionHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomDialogBottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_select_slot_sheet, container, false);
        heading = v.findViewById(R.id.txtScreenHeading);
        slotList = v.findViewById(R.id.slotRV);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        slotList.setLayoutManager(new LinearLayoutManager(getContext()));
        slotList.setHasFixedSize(true);
        // A fixed size means adapter changes do not resize the view, and nested scrolling is
        // turned off so scrolls are not passed to enclosing scrolling parents.
        slotList.setNestedScrollingEnabled(false);
        slotList.setAdapter(new SubscriptionAdapter(this, plans, getContext()));

        AppUiUtils.styleHeading(getContext(), heading);
        heading.setText("All Plans");

        return v;
    }

    @Override
    public void onDetach() {
        // The reference is cleared so a detached fragment no longer holds its host.
        listener = null;
        super.onDetach();
    }
}

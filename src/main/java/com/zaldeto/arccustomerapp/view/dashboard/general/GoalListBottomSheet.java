/*
 * A bottom sheet that lists goals from the static goals field so the user can pick one. The caller
 * must set goals before the sheet's view is created, since onViewCreated hands it straight to a
 * GoalListAdapter. The host, taken from a parent fragment or else the activity and cast to
 * GoalListHost, is read by GoalClickListener when a row is tapped, while both buttons only dismiss
 * the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.List;

public class GoalListBottomSheet extends BottomSheetDialogFragment {

    /**
     * Shared across instances; the adapter holds this same list, and its getItemCount throws if
     * the list is still null.
     */
    public static List goals;
    public GoalListHost host;
    public View rootView;
    public TextView titleView;
    public Button submitButton, cancelButton;
    public RecyclerView goalList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The cast fails during attach if the chosen host does not implement GoalListHost.
            host = (GoalListHost) parentFragment;
        } else {
            host = (GoalListHost) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the sheet keeps no reference to a host that has gone away.
        host = null;
        super.onDetach();;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.app_bottom_recyclerview, container, false);
        RelativeLayout containerLayout = rootView.findViewById(R.id.container);
        titleView = rootView.findViewById(R.id.titleTxt);
        goalList = rootView.findViewById(R.id.listRV);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        AppUiUtils.applyBoldTypeface(getContext(), titleView, cancelButton, submitButton);
        // Both buttons close the sheet; a goal row's tap submits that goal.
        submitButton.setOnClickListener(new SheetButtonListener(this, 0));
        cancelButton.setOnClickListener(new SheetButtonListener(this, 1));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        goalList.setLayoutManager(new LinearLayoutManager(getContext()));
        goalList.setAdapter(new GoalListAdapter(this, goals));
    }
}

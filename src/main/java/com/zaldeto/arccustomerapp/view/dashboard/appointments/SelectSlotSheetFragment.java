/*
 * Full-screen dialog listing appointment slots to pick from. It takes its list from the static
 * pendingSlots and hands it to a SlotsAdapter. Its listener comes from its parent fragment or,
 * failing that, its host. The adapter and click handlers reach back into this fragment for its
 * listener, context and dismiss.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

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

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

public class SelectSlotSheetFragment extends DialogFragment {

    public SlotSheetListener listener;
    public TextView headingText;
    /**
     * Scratch values the adapter overwrites for each row it binds, so they hold the last bound
     * row's times.
     */
    public String fromTime = "";
    public String toTime = "";
    public RecyclerView slotList;

    /**
     * Must be set before the view is created; the adapter is built over whatever list it holds
     * then.
     */
    public static ArrayList pendingSlots;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        final Fragment parentFragment = this.getParentFragment();
        if (parentFragment != null) {
            // A parent fragment takes priority; whichever is used must implement SlotSheetListener
            // or the cast fails.
            listener = (SlotSheetListener) parentFragment;
        } else {
            listener = (SlotSheetListener) context;
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogSample);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.layout_select_slot_sheet, viewGroup, false);
        headingText = inflate.findViewById(R.id.txtScreenHeading);
        (slotList = inflate.findViewById(R.id.slotRV)).setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(getContext()));
        this.slotList.setHasFixedSize(true);
        this.slotList.setNestedScrollingEnabled(false);
        this.slotList.setAdapter(new SlotsAdapter(this, this.getContext(), pendingSlots));
        AppUiUtils.applyBoldTypeface(this.getContext(), this.headingText);
        headingText.setText((CharSequence) "Select a slot");
        return inflate;
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }
}

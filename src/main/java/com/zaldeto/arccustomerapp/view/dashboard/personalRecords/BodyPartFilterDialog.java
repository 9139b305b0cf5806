/*
 * Full-screen dialog that lists body parts for filtering personal records. The list comes from the
 * static bodyParts field, which must be set before show() because onViewCreated hands it straight
 * to the adapter. onAttach binds the listener to the parent fragment if there is one, otherwise to
 * the host activity, and onDetach drops it. The three buttons share one click listener class, told
 * apart by action codes 0 dismiss, 1 submit and 2 reset.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public class BodyPartFilterDialog
        extends DialogFragment {

    public FilterListener listener;

    public String selectedIdsText;
    public TextView titleText;
    /**
     * This field is static, so it is shared by every dialog instance and outlives any one of them.
     * The click listener reads selection flags from it.
     */
    public static List bodyParts;
    public RecyclerView bodyPartList;
    public Button submitButton;
    public Button resetButton;
    public TextView dismissButton;

    /**
     * Rebuilt on each submit and handed to the activity by reference.
     */
    public final ArrayList selectedIds = new ArrayList();
    public final ArrayList selectedNames = new ArrayList();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = this.getParentFragment();
        // Whichever host is used must implement FilterListener, or the cast throws
        // ClassCastException.
        if (fragment != null) {
            this.listener = (FilterListener) fragment;
        } else {
            this.listener = (FilterListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogSample);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.personal_report_body_part_filter, group, false);
        this.bodyPartList = (RecyclerView) view.findViewById(R.id.list);
        this.submitButton = (Button) view.findViewById(R.id.btnSubmit);
        this.resetButton = (Button) view.findViewById(R.id.btnReset);
        this.dismissButton = (TextView) view.findViewById(R.id.btnDismiss);
        this.titleText = (TextView) view.findViewById(R.id.titleTxt);
        this.titleText.setText("Select Body Part");
        // The reset and dismiss buttons are forced visible here.
        AppUiUtils.setViewsVisible(this.resetButton, this.dismissButton);
        this.dismissButton.setOnClickListener(new BodyPartFilterClickListener(this, 0));
        this.submitButton.setOnClickListener(new BodyPartFilterClickListener(this, 1));
        this.resetButton.setOnClickListener(new BodyPartFilterClickListener(this, 2));
        return view;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
                this.bodyPartList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The dialog is passed as the adapter's host, which BodyPartViewHolder casts back to
        // BodyPartFilterDialog.
        this.bodyPartList.setAdapter(new ListAdapter(this, bodyParts, 5));
    }
}

/*
 * A bottom sheet where the user types a weight and submits it. The host comes from the parent
 * fragment when there is one, otherwise from the activity, is cast to WeightAddHost and is cleared
 * again on detach. Submit and cancel both use WeightAddClickListener, with codes 0 and 1, which
 * reads weightInput and host from this sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class WeightAddBottomSheet extends BottomSheetDialogFragment {

    public View rootView;
    public WeightAddHost host;
    public TextView titleView, unitLabel;
    public Button submitButton, cancelButton;
    public EditText weightInput;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            // The cast throws ClassCastException during attach if the host does not implement
            // WeightAddHost, and WeightAddClickListener later needs it to be a WeightListsActivity
            // as well.
            host = (WeightAddHost) fragment;
        } else {
            host = (WeightAddHost) context;
        }
    }

    @Override
    public void onDetach() {
        host = null;
        super.onDetach();;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.app_weight_add, container, false);
        RelativeLayout containerLayout = rootView.findViewById(R.id.container);
        titleView = rootView.findViewById(R.id.titleTxt);
        weightInput = rootView.findViewById(R.id.etWeight);
        unitLabel = rootView.findViewById(R.id.weightUnitL);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        AppUiUtils.applyBoldTypeface(getContext(), titleView, unitLabel, cancelButton, submitButton);
        submitButton.setOnClickListener(new WeightAddClickListener(this, 0));
        cancelButton.setOnClickListener(new WeightAddClickListener(this, 1));
        return rootView;
    }
}

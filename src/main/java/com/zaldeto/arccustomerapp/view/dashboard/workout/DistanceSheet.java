/*
 * Bottom sheet that reuses the weight-entry layout to ask for a distance. It relabels the title
 * and hint, prefills the last static value, and leaves submit and cancel to
 * DistanceSheetClickListener. That listener reads distanceEdit and calls back through the listener
 * field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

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

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

public class DistanceSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Taken from the parent fragment when there is one, otherwise from the host context. The cast
     * throws if that host does not implement DistanceListener. It is cleared in onDetach.
     */
    public DistanceListener listener;
    public EditText distanceEdit;
    public TextView titleText;
    public TextInputLayout weightInput;
    /**
     * Static, so the value is shared by every instance and stays set across openings until someone
     * assigns it again.
     */
    public static String prefillDistance;
    public Button submitButton, cancelButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            listener = (DistanceListener) parentFragment;
        } else {
            listener = (DistanceListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_weight_add, container, false);
        // Any failure while binding views is logged, and the inflated view is still returned.
        try {
            RelativeLayout container1 = (RelativeLayout) view.findViewById(R.id.container);
            titleText = (TextView) view.findViewById(R.id.titleTxt);
            weightInput = (TextInputLayout) view.findViewById(R.id.weightTextInput);
            distanceEdit = (EditText) view.findViewById(R.id.etWeight);
            cancelButton = (Button) view.findViewById(R.id.btnCancel);
            submitButton = (Button) view.findViewById(R.id.btnSubmit);

            AppUiUtils.applyBoldTypeface(getContext(), titleText, cancelButton, submitButton);


            titleText.setText("Distance");
            weightInput.setHint("Enter distance");

            // Null and empty values leave the field blank.
            if (prefillDistance != null && !prefillDistance.equalsIgnoreCase("")) {
                distanceEdit.setText(prefillDistance);
            }

            submitButton.setOnClickListener(new DistanceSheetClickListener(this, 0));
            cancelButton.setOnClickListener(new DistanceSheetClickListener(this, 1));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


        return view;
    }

    /**
     * Cleared before super so the sheet keeps no reference to its host after detaching.
     */
    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}

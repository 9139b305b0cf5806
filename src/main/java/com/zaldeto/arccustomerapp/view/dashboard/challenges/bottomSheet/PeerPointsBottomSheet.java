/*
 * Bottom sheet for entering a points value. Its two buttons are handled by
 * PeerPointsButtonListener, which checks the entry against the static bounds minPoints and
 * maxPoints. The bounds must be set before the view is created, because the hint is built from
 * them once in onCreateView. The callback is only non-null between onAttach and onDetach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public class PeerPointsBottomSheet extends BottomSheetDialogFragment {

    public Button cancelButton, submitButton;
    public EditText pointsInput;
    public TextInputLayout pointsLayout;
    public TextView heading;
    public PeerPointsCallback callback;
    /**
     * Static, so every sheet shares it until it is reassigned; while either bound is empty, the
     * default hint stays and submit does nothing.
     */
    public static String minPoints = "";
    public static String maxPoints = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A sheet opened from a fragment reports to that fragment, otherwise to the activity; the
        // chosen host must implement PeerPointsCallback or the cast throws ClassCastException.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            callback = (PeerPointsCallback) fragment;
        } else {
            callback = (PeerPointsCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.peer_points_bottom_sheet, container, false);
        try {
            LinearLayout mainContainer = contentView.findViewById(R.id.mainContainer);
            heading = contentView.findViewById(R.id.txtScreenHeading);
            pointsLayout = contentView.findViewById(R.id.inputLayoutPoints);
            pointsInput = contentView.findViewById(R.id.etPoints);
            cancelButton = contentView.findViewById(R.id.btnCancel);
            submitButton = contentView.findViewById(R.id.btnSubmit);

            if (!(minPoints.equalsIgnoreCase("") || maxPoints.equalsIgnoreCase(""))) {
                pointsLayout.setHint("Enter Points between " +  minPoints + " to " + maxPoints);
            }

            submitButton.setOnClickListener(new PeerPointsButtonListener(this, 0));
            cancelButton.setOnClickListener(new PeerPointsButtonListener(this, 1));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return contentView;
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }
}

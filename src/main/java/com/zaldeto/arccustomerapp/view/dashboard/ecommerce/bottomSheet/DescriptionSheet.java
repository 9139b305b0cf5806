/*
 * Shows a bottom sheet built from order_skip_modify_layout, retitled "Add Description" with an
 * "Enter Description" hint. The static mode decides what is visible: "MODIFY" shows the heading
 * and description field, and any other value shows only the filter layout. onAttach binds the host
 * as a DescriptionSheetListener, taking the parent fragment when there is one and the activity
 * context otherwise. Submit and cancel clicks go to ClickDispatcher and ClickActionListener with
 * numeric action codes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.payment.stripe.ClickDispatcher;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

public class DescriptionSheet extends BottomSheetDialogFragment {

    /**
     * Host resolved in onAttach; onDetach here only calls super and leaves this reference in
     * place.
     */
    public DescriptionSheetListener listener;
    public TextInputLayout descriptionLayout;
    public RelativeLayout filterLayout;
    public TextView headingText, activityLabel, cancelButton, submitButton;
    public EditText descriptionInput;

    /**
     * Static, so every instance shares it and it must be assigned before onCreateView reads it.
     */
    public static String mode;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // A parent fragment takes precedence over the activity as the host, so whichever one is
        // used must implement DescriptionSheetListener or the cast throws.
        if (parent != null) {
            listener = (DescriptionSheetListener) parent;
        } else {
            listener = (DescriptionSheetListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View addView = inflater.inflate(R.layout.order_skip_modify_layout, container, false);
        try {
            headingText = addView.findViewById(R.id.txtScreenHeading);
            descriptionLayout = addView.findViewById(R.id.txtInputLayout);
            filterLayout = addView.findViewById(R.id.filterLayout);
            descriptionInput = addView.findViewById(R.id.etDesc);
            cancelButton = addView.findViewById(R.id.txtCancel);
            submitButton = addView.findViewById(R.id.txtSubmit); activityLabel = addView.findViewById(R.id.activityLbl);
            headingText.setText("Add Description");
            descriptionLayout.setHint("Enter Description");
            // Code 6 is only a value passed to ClickDispatcher; what it triggers is decided in
            // that class.
            submitButton.setOnClickListener(new ClickDispatcher(this, 6));
            // The match ignores case, so "modify" and "MODIFY" both select the description view;
            // every other value falls to the filter view.
            if (mode.equalsIgnoreCase("MODIFY")) {
                AppUiUtils.hideViews(filterLayout);
                AppUiUtils.setViewsVisible(headingText, descriptionLayout);
            } else {
                AppUiUtils.setViewsVisible(filterLayout);
                AppUiUtils.hideViews(headingText, descriptionLayout);
            }
            // Wired after the mode switch, so if any earlier step in the try block throws, this
            // line is skipped.
            cancelButton.setOnClickListener(new ClickActionListener(this, 1));
            AppUiUtils.applyBoldTypeface(getContext(), headingText, cancelButton, submitButton);
        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());
        }

        return addView;
    }



    @Override
    public final void onDetach() {
        super.onDetach();
    }

}

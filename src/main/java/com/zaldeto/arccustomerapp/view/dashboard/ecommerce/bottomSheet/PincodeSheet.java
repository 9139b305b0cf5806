/*
 * Collects a pincode in a bottom sheet, prefilled from the PRODUCT_CART_PINCODE preference when a
 * value is saved. Submit and cancel go to PincodeClickListener with codes 0 and 1. Submit reports
 * the text to the PincodeListener host bound in onAttach, taking the parent fragment first and the
 * activity otherwise.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class PincodeSheet extends BottomSheetDialogFragment {

    public PincodeListener listener;
    public EditText pincodeInput;
    public Button submitButton, cancelButton;
    /**
     * Used by the click listener to hide the keyboard, so it must be bound before any click.
     */
    public LinearLayout mainContainer;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            listener = (PincodeListener) parent;
        } else {
            listener = (PincodeListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View filterView = inflater.inflate(R.layout.layout_pincode_sheet, container, false);
        try {
            mainContainer = filterView.findViewById(R.id.mainContainer);
            pincodeInput = filterView.findViewById(R.id.etPincode);
            submitButton = filterView.findViewById(R.id.btnSubmit);
            cancelButton = filterView.findViewById(R.id.btnCancel);
            // An empty stored value, which is also the default, leaves the field blank; a
            // non-empty value is read from preferences a second time and copied in.
            if (!AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
                pincodeInput.setText(AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE",""));
            }
            submitButton.setOnClickListener(new PincodeClickListener(this, 0));
            cancelButton.setOnClickListener(new PincodeClickListener(this, 1));
        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());
        }

        return filterView;
    }



    @Override
    public final void onDetach() {
        // Drops the host reference when the sheet detaches.
        listener = null;
        super.onDetach();
    }

}

/*
 * Shows a bottom sheet where the user enters a quantity, picks a unit from a spinner, then submits
 * or cancels. newInstance fills the static unit list that onCreateView gives to the spinner
 * adapter, so it must run before the view is built. onAttach finds the WaterLogListener and
 * onDetach clears it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public class WaterIntakeSheet extends BottomSheetDialogFragment {
    public EditText quantityInput;
    public Spinner unitSpinner;
    public Button submitButton, cancelButton;
    public WaterLogListener listener;
    /**
     * Static, so every sheet shares one list; it stays null until newInstance runs, and each call
     * replaces it.
     */
    public static ArrayList units = null;

    public static WaterIntakeSheet newInstance() {
        units = new ArrayList();
        // Index 0 holds a prompt, not a unit; the real units sit at indexes 1 and 2.
        units.add("Select Unit");
        units.add("millilitres");
        units.add("litre");
        return new WaterIntakeSheet();
    }

    public WaterIntakeSheet() {
    }

    //for corresponding parent caller
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // A nested sheet reports to its parent fragment; otherwise the hosting context must
        // implement WaterLogListener or the cast throws ClassCastException.
        if (parentFragment != null)
            listener = (WaterLogListener) parentFragment;
        else {
            listener = (WaterLogListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_weight_intake_sheet, container, false);

        // A failure while wiring views is only logged, and the inflated view is still returned,
        // possibly without adapter or click listeners.
        try {

            quantityInput = view.findViewById(R.id.etQty);
            unitSpinner = view.findViewById(R.id.spQtyUnit);
            submitButton = view.findViewById(R.id.btnSubmit);
            cancelButton = view.findViewById(R.id.btnCancel);

            ArrayAdapter qtyUnitArrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, units);
            unitSpinner.setAdapter(qtyUnitArrayAdapter);

            // the index tells the shared listener which button was pressed
            submitButton.setOnClickListener(new WaterIntakeSubmitListener(this, 0));
            cancelButton.setOnClickListener(new WaterIntakeSubmitListener(this, 1));


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }

    @Override
    public final void onDetach() {
        // Cleared on detach so the sheet keeps no reference to its former host.
        listener = null;
        super.onDetach();
    }
}

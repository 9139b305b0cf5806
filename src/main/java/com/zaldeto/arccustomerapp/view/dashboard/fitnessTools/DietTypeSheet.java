/*
 * Shows a diet form in a bottom sheet dialog, with a title, protein, carbs and fats inputs and a
 * submit button. onAttach resolves the DietSheetListener before any view exists. onCreateView then
 * inflates the layout and fills the view fields. onDetach drops the listener again, so it is set
 * only while the sheet is attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public class DietTypeSheet extends BottomSheetDialogFragment {
    public DietSheetListener listener;
    public TextView title;
    public EditText proteinInput;
    public EditText carbsInput;
    public EditText fatsInput;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A parent fragment, when present, takes priority over the host activity; either cast
        // throws ClassCastException if that object does not implement DietSheetListener.
        Fragment fragment = getParentFragment();

        if (fragment != null) {
            listener = (DietSheetListener) fragment;

        } else {
            listener = (DietSheetListener) context;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_diet_type_sheet, container, false);

        // A failed lookup or cast is only logged, so the fields after the failure stay null while
        // the inflated view is still returned.
        try {
            title = (TextView) view.findViewById(R.id.navBarTitle);
            proteinInput = (EditText) view.findViewById(R.id.etProtein);
            carbsInput = (EditText) view.findViewById(R.id.etCarbs);
            fatsInput = (EditText) view.findViewById(R.id.etFats);

            ((Button) view.findViewById(R.id.btnSubmit)).setOnClickListener(v -> {

            });

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }


    @Override
    public void onDetach() {
        listener = null; // Clear the reference
        super.onDetach();
    }


}

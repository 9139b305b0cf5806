/*
 * Shows a bottom sheet with a body temperature field and a submit button. onAttach picks the
 * TemperatureListener, onCreateView inflates the layout, limits what can be typed and hands submit
 * clicks to an ActionClickListener, and onDetach drops the listener reference.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class BodyTemperatureSheet extends BottomSheetDialogFragment {

    public TemperatureListener listener;
    public LinearLayout mainContainer;
    public TextView heading;
    public Button submitButton;
    public EditText temperatureInput;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The listener is the parent fragment when nested, otherwise the host activity
        Fragment parent = getParentFragment();

        if (parent != null) {
            // The cast throws ClassCastException when the parent fragment, or the activity below,
            // does not implement TemperatureListener, so attaching fails for such hosts.
            listener = (TemperatureListener) parent;
        } else {
            listener = (TemperatureListener) context;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.body_temperature_bottom_sheet, container, false);

        // Any exception while wiring views is only logged; the view is still returned, possibly
        // without the filter or click handler.
        try {
            mainContainer = view.findViewById(R.id.mainContainer);

            heading = view.findViewById(R.id.txtScreenHeading);
            temperatureInput = view.findViewById(R.id.etBodyTemperature);
            submitButton = view.findViewById(R.id.btnSubmit);

            // setFilters replaces the field's filter array, so each edit is checked against
            // TemperatureInputFilter's pattern: up to three digits and at most one decimal place.
            temperatureInput.setFilters(new InputFilter[]{new TemperatureInputFilter()});

            submitButton.setOnClickListener(new ActionClickListener(this, 7));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }

    @Override
    public final void onDetach() {
        // Cleared so the sheet keeps no reference to a host it has left; code reading it after
        // detach sees null.
        listener = null;
        super.onDetach();
    }

}

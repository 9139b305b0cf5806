/*
 * Bottom sheet for adding or editing a meal's name and time, or, in note mode, its note.
 * newInstance writes the values into both the static fields and the arguments Bundle. onCreate
 * copies the Bundle back into the statics, and onViewCreated fills the views from them and wires
 * the time field, submit button and cancel button. MealSheetClickListener and MealTimeSetListener
 * read and write this sheet's views and statics, and the host is resolved in onAttach and cleared
 * in onDetach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class MealInfoSheet extends BottomSheetDialogFragment {
    public TextView heading;

    public EditText mealNameInput;
    public EditText timeInput;

    /**
     * Cancel is routed through ClickActionDispatcher with action 17, and submit through
     * MealSheetClickListener.
     */
    public TextView cancelButton, submitButton;

    /**
     * These values are static, so they are shared by every instance; each sheet copies its own
     * arguments back into them when it is created.
     */
    public static String mealId;
    public static String mealName;
    public static String mealTime;
    public static String dayName;
    public static String mealNote;
    public static boolean isNoteMode;

    /**
     * Holds the parent fragment or activity. MealSheetClickListener casts it to DietPlanActivity
     * to submit the form.
     */
    public MealSheetHost host;

    /**
     * Stores the arguments in the static fields and in the fragment's arguments Bundle, so a sheet
     * the system recreates after process death gets its data back.
     */
    public static MealInfoSheet newInstance(String mealId, String mealName, String mealTime, String mealNote,
            String dayName, boolean isNoteMode) {
        MealInfoSheet.mealId = mealId;
        MealInfoSheet.mealName = mealName;
        MealInfoSheet.mealTime = mealTime;
        MealInfoSheet.dayName = dayName;
        MealInfoSheet.isNoteMode = isNoteMode;
        MealInfoSheet.mealNote = mealNote;

        MealInfoSheet sheet = new MealInfoSheet();
        Bundle args = new Bundle();
        args.putString("mealId", mealId);
        args.putString("mealName", mealName);
        args.putString("mealTime", mealTime);
        args.putString("dayName", dayName);
        args.putString("mealNote", mealNote);
        args.putBoolean("isNoteMode", isNoteMode);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments override whatever another instance last wrote into the shared statics. If
        // there are no arguments, the statics keep their current values.
        Bundle args = getArguments();
        if (args != null) {
            mealId = args.getString("mealId");
            mealName = args.getString("mealName");
            mealTime = args.getString("mealTime");
            dayName = args.getString("dayName");
            mealNote = args.getString("mealNote");
            isNoteMode = args.getBoolean("isNoteMode");
        }
    }

    @Override
    public final void onAttach(Context context2) {
        super.onAttach(context2);

        // The parent fragment is used first, otherwise the activity. Either one must implement
        // MealSheetHost, or the cast throws.
        final Fragment parredFragment = getParentFragment();

        if (parredFragment != null) {
            this.host = (MealSheetHost) parredFragment;
        } else {
            this.host = (MealSheetHost) context2;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_change_meal_info, container, false);

        heading = rootView.findViewById(R.id.txtScreenHeading);

        mealNameInput = rootView.findViewById(R.id.etMealName);
        timeInput = rootView.findViewById(R.id.etTime);

        cancelButton = rootView.findViewById(R.id.txtCancel);
        submitButton = rootView.findViewById(R.id.txtSubmit);

        AppUiUtils.applyBoldTypeface(getContext(), heading, cancelButton, submitButton);

        return rootView;
    }

    @Override
    public final void onDetach() {
        this.host = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            // An empty mealId means a new meal. A null mealId throws here, and the catch below
            // then skips every later step, including wiring the click listeners.
            if (mealId.equals("")) {
                heading.setText("Add Meal");
            } else {
                heading.setText("Change Meal Info");
            }

            // A null or empty name or time leaves the matching field untouched.
            if (mealName != null && !mealName.equalsIgnoreCase("")) {
                mealNameInput.setText(mealName);
            }

            if (mealTime != null && !mealTime.equalsIgnoreCase("")) {
                timeInput.setText(mealTime);
            }

            // Note mode reuses the meal-name field for the note text and hides the time field, so
            // submit then sends the note instead of a new name.
            if (isNoteMode) {
                mealNameInput.setHint("Enter Note");
                // This overwrites any meal name set above, and a null note leaves the field empty.
                mealNameInput.setText(MealInfoSheet.mealNote);

                if (mealNote != null && !mealNote.isEmpty()) {
                    heading.setText("\uD83D\uDCDD  Edit Note");
                } else {
                    heading.setText("➕  Add Note");
                }

                AppUiUtils.hideViews(timeInput);
            }

            // Mode 0 opens the time picker and mode 1 validates and submits.
            timeInput.setOnClickListener(new MealSheetClickListener(this, 0));
            submitButton.setOnClickListener(new MealSheetClickListener(this, 1));
            cancelButton.setOnClickListener(new ClickActionDispatcher(this, 17));

        } catch (Exception e) {
            // Only the message is logged, and the sheet stays open with whatever was set before
            // the failure.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

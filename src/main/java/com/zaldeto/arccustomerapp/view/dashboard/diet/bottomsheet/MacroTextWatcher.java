/*
 * Recomputes calories on every text change by passing the current text of the protein, carbs and
 * fats inputs to the sheet's static updateCalories. Because all three fields are always read, the
 * same watcher works on any one of them. Every mode runs the identical call, so mode only tells
 * instances apart.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the calories from the current protein, carbs and fats inputs
 * whenever the watched text changes.
 */
public final class MacroTextWatcher implements TextWatcher {
    public final int mode;
    public final AddEditFoodSheet fragment;

    public MacroTextWatcher(AddEditFoodSheet fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    /**
     * By the time onTextChanged runs, the edited field already holds the new text, so reading it
     * back gives the updated value on each keystroke.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                AddEditFoodSheet.updateCalories(fragment, fragment.proteinInput.getText().toString(),
                        fragment.carbsInput.getText().toString(),
                        fragment.fatsInput.getText().toString());
                break;
            case 1:
                AddEditFoodSheet.updateCalories(fragment, fragment.proteinInput.getText().toString(),
                        fragment.carbsInput.getText().toString(),
                        fragment.fatsInput.getText().toString());
                break;
            default:
                AddEditFoodSheet.updateCalories(fragment, fragment.proteinInput.getText().toString(),
                        fragment.carbsInput.getText().toString(),
                        fragment.fatsInput.getText().toString());
                break;
        }
    }
    @Override public void afterTextChanged(Editable s) {}
}

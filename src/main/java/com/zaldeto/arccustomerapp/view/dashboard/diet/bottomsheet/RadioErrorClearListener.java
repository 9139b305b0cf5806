package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.widget.RadioGroup;

/**
 * Clears the RadioButton errors of AddEditFoodSheet when a choice is made.
 * mode 0 = raw/cooked buttons, any other mode = veg/non-veg buttons.
 */
public final class RadioErrorClearListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final AddEditFoodSheet fragment;

    public RadioErrorClearListener(AddEditFoodSheet fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears both buttons of a pair, since the submit check marks only one of them but clears
        // both.
        switch (mode) {
            case 0:
                fragment.rawRadio.setError(null);
                fragment.cookedRadio.setError(null);
                break;
            default:
                fragment.vegRadio.setError(null);
                fragment.nonVegRadio.setError(null);
                break;
        }
    }
}

/*
 * Handles spinner selections for three separate screens. The target is cast according to mode, so
 * a target of the wrong type fails with ClassCastException at the first selection. Mode 0 shows or
 * hides the per-unit quantity block of the food sheet, and mode 1 stores the picked state. Any
 * other mode records the chosen subscription tenure or rejects the placeholder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.view.View;
import android.widget.AdapterView;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionTenureDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.ydl.world88.R;

/**
 * Spinner selection handling.
 * mode 0 = quantityUnitSpinner (AddEditFoodSheet), mode 1 = a spinner of
 * AddAddressActivity, any other mode = tenure spinner (EcommerceSubscribeProductActivity).
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    /**
     * Held as Object because each mode expects a different screen type, and it is cast inside the
     * matching case.
     */
    public final Object target;

    public SpinnerSelectionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                AddEditFoodSheet fragment = (AddEditFoodSheet) target;
                String name = fragment.quantityUnitSpinner.getSelectedItem().toString();
                AppLogger.info("index is" + position + " " + name);
                // The name is lower-cased before the switch, so "KG" matches "kg". Weight units,
                // volume units and the placeholder hide the per-unit block. Any other unit, for
                // example "cup", shows the block with the hint "Enter one cup's quantity".
                switch (name.toLowerCase()) {
                    case "kilograms":
                    case "millilitre":
                    case "litres":
                    case "kilogram":
                    case "gm":
                    case "kg":
                    case "ml":
                    case "gms":
                    case "kgs":
                    case "gram":
                    case "grams":
                    case "litre":
                    case "select units":
                    case "millilitres":
                        // The input is cleared before hiding, so a hidden block keeps no earlier
                        // quantity.
                        fragment.unitQtyInput.setText("");
                        AppUiUtils.hideViews(fragment.unitQtyDetailsLayout);
                        break;
                    default:
                        AppUiUtils.setViewsVisible(fragment.unitQtyDetailsLayout);
                        fragment.unitQtyInputLayout.setHint("Enter one " + name + "'s quantity");
                        break;
                }
                break;
            case 1:
                ((AddAddressActivity) target).selectedState = parent.getItemAtPosition(position).toString();
                break;
            default:
                EcommerceSubscribeProductActivity activity = (EcommerceSubscribeProductActivity) target;
                // The placeholder tenure is recognised by comparing its label with
                // lbl_select_tenure. Choosing it shows an error toast, resets the button text and
                // empties tenureValue. A real tenure stores its value and refreshes quantity and
                // price.
                if (((SubscriptionTenureDO) activity.tenureOptions.get(position)).getTenureLabel().equalsIgnoreCase(activity.getResources().getString(R.string.lbl_select_tenure))) {
                    AppUiUtils.showErrorToast(activity, activity.getResources().getString(R.string.lbl_error_msg_tenure));
                    activity.subscribeButton.setText(activity.getResources().getString(R.string.lbl_btn_subscribe));
                    activity.tenureValue = "";
                } else {
                    activity.tenureValue = ((SubscriptionTenureDO) activity.tenureOptions.get(position)).getTenureValue();
                    activity.updateQuantityAndPrice("");
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}

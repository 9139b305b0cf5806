/*
 * Handles clicks from FilterBottomSheetFragment buttons. Action 0 only dismisses the sheet. Any
 * other action copies one of the fragment's static selection lists into the hosting
 * ProductFilterActivity, refreshes the matching spinner text and then dismisses. The sheet's
 * listener is cast to ProductFilterActivity, so the host must be that activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductFilterActivity;

import java.util.List;

public final class FilterClickListener implements View.OnClickListener {
    public final int actionType;
    public final FilterBottomSheetFragment sheet;

    public FilterClickListener(FilterBottomSheetFragment sheet, int actionType) {
        this.actionType = actionType;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                sheet.dismiss();
                break;
            default:
                // Only "size", in any case, takes this branch; every other filterType, including
                // an unknown one, goes to the color branch.
                if (FilterBottomSheetFragment.filterType.equalsIgnoreCase("size")) {
                    FilterHostListener host = sheet.listener;
                    // storeNames holds the selected size ids added by VariantToggleClickListener
                    // case 0; the activity is given this same list object.
                    List selectedIds = FilterBottomSheetFragment.storeNames; // size ids
                    ProductFilterActivity activity = (ProductFilterActivity) host;
                    try {
                        activity.sizeIds = selectedIds;
                        if (activity.sizeNames.size() > 0) {
                            // Joins the names through List.toString with the brackets stripped, so
                            // [S, M] becomes "S, M"; an empty list shows the placeholder instead.
                            String sizeText = activity.sizeNames.toString().replace("[", "").replace("]", "");
                            activity.sizeSpinner.setText(sizeText);
                        } else {
                            activity.sizeSpinner.setText("Select Size");
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else {
                    FilterHostListener host = sheet.listener;
                    // sizeNames holds the selected color ids added by VariantToggleClickListener's
                    // default branch.
                    List selectedIds = FilterBottomSheetFragment.sizeNames; // color ids
                    ProductFilterActivity activity = (ProductFilterActivity) host;
                    activity.colorIds = selectedIds;
                    if (activity.colorNames.size() > 0) {
                        String colorText = activity.colorNames.toString().replace("[", "").replace("]", "");
                        activity.colorSpinner.setText(colorText);
                    } else {
                        activity.colorSpinner.setText("Select Color");
                    }
                }
                // Reached after either branch has updated the activity.
                sheet.dismiss();
                break;
        }
    }
}

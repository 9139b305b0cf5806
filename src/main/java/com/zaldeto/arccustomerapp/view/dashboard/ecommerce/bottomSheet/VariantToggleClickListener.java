/*
 * Toggles size or color variants in FilterBottomSheetFragment's static selection lists when a
 * variant row is clicked. The row position comes from the view tag. The variant is looked up
 * through adapter.items as a ProductFilterDO, using the fragment's selectedFilterIndex and
 * selectedOptionIndex. Sizes keep ids in storeNames and names in categoryNames; colors keep ids in
 * sizeNames and names in colorNames, and each pair stays index-aligned. FilterClickListener later
 * hands the id lists to ProductFilterActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.CategoryColorVariant;
import com.zaldeto.arccustomerapp.model.ecommerce.CategorySizeVariant;
import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;

public final class VariantToggleClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Its items must be a ProductFilterDO for the casts below to succeed.
     */
    public final MultiViewAdapter adapter;

    public VariantToggleClickListener(MultiViewAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // The clicked view's tag must be an Integer row position.
                int sizePosition = (Integer) view.getTag();
                ProductFilterDO listObj = (ProductFilterDO) adapter.items;
                // Path: the filter at selectedFilterIndex, then its store category at
                // selectedOptionIndex, then the size variant at the tagged position; both static
                // indexes must be set before any click.
                CategorySizeVariant sizeVariant = (CategorySizeVariant) ((StoreCategory) ((Filter) listObj.getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(FilterBottomSheetFragment.selectedOptionIndex)).getCategorySizeVariant().get(sizePosition);
                // toggle the size in the selection
                if (FilterBottomSheetFragment.storeNames != null && FilterBottomSheetFragment.storeNames.size() > 0) {
                    if (FilterBottomSheetFragment.storeNames.contains(sizeVariant.getSizeId())) {
                        // Removing at the same index from both lists keeps ids and names aligned;
                        // an int index selects List.remove(int) rather than remove(Object).
                        int index = FilterBottomSheetFragment.storeNames.indexOf(sizeVariant.getSizeId());
                        FilterBottomSheetFragment.storeNames.remove(index);
                        FilterBottomSheetFragment.categoryNames.remove(index);
                    } else {
                        FilterBottomSheetFragment.storeNames.add(sizeVariant.getSizeId());
                        FilterBottomSheetFragment.categoryNames.add(sizeVariant.getSizeName());
                    }
                } else {
                    // The empty case just appends; storeNames must already exist for this to work.
                    FilterBottomSheetFragment.storeNames.add(sizeVariant.getSizeId());
                    FilterBottomSheetFragment.categoryNames.add(sizeVariant.getSizeName());
                }
                break;
            default:
                // The color branch mirrors the size one, reading getCategoryColorVariant at the
                // tagged position.
                int colorPosition = (Integer) view.getTag();
                ProductFilterDO listObj1 = (ProductFilterDO) adapter.items;
                CategoryColorVariant colorVariant = (CategoryColorVariant) ((StoreCategory) ((Filter) listObj1.getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(FilterBottomSheetFragment.selectedOptionIndex)).getCategoryColorVariant().get(colorPosition);
                // toggle the color in the selection
                if (FilterBottomSheetFragment.sizeNames != null && FilterBottomSheetFragment.sizeNames.size() > 0) {
                    if (FilterBottomSheetFragment.sizeNames.contains(colorVariant.getColorId())) {
                        // Same paired removal for colors, keeping sizeNames and colorNames
                        // aligned.
                        int index = FilterBottomSheetFragment.sizeNames.indexOf(colorVariant.getColorId());
                        FilterBottomSheetFragment.sizeNames.remove(index);
                        FilterBottomSheetFragment.colorNames.remove(index);
                    } else {
                        FilterBottomSheetFragment.sizeNames.add(colorVariant.getColorId());
                        FilterBottomSheetFragment.colorNames.add(colorVariant.getColorName());
                    }
                } else {
                    // The empty case just appends; sizeNames must already exist for this to work.
                    FilterBottomSheetFragment.sizeNames.add(colorVariant.getColorId());
                    FilterBottomSheetFragment.colorNames.add(colorVariant.getColorName());
                }
                break;
        }
    }
}

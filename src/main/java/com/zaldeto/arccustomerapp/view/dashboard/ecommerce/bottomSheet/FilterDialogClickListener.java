/*
 * Handles button presses on confirmation dialogs for three flows chosen by actionType. Code 0
 * applies a picked store to ProductFilterActivity, code 1 applies a picked category, and any other
 * code deletes a logged workout set through WorkoutPresenter. In the filter flows, listener is
 * cast to HomeFeatureClickListener; its holder is taken as a MultiViewAdapter whose extra is the
 * FilterBottomSheetFragment, and that fragment's listener is the activity. position is the chosen
 * row index: it is stored on the activity, or used to look up the set to delete.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductFilterActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.SetLogClickListener;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final View.OnClickListener listener;
    /**
     * Index of the chosen row; it becomes storeIndex or categoryIndex, or indexes adapter.sets in
     * the delete flow.
     */
    public final int position;

    public FilterDialogClickListener(View.OnClickListener listener, int position, int actionType) {
        this.actionType = actionType;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                // -1 is the positive button
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    HomeFeatureClickListener l = (HomeFeatureClickListener) listener;
                    // Reaches the activity through listener.holder.extra and then the sheet's
                    // listener; each cast throws ClassCastException if an object has another type.
                    FilterHostListener host = ((FilterBottomSheetFragment) ((MultiViewAdapter) l.holder).extra).listener;
                    Filter data = (Filter) l.payload;
                    String storeId = data.getStoreId();
                    String storeName = data.getStoreName();
                    ProductFilterActivity activity = (ProductFilterActivity) host;
                    try {
                        activity.storeId = storeId;
                        activity.storeIndex = position;
                        activity.storeSpinner.setText(storeName);
                        // Choosing a store resets everything below it: category index 0 with an
                        // empty id and placeholder text, and all size and color lists cleared, so
                        // nothing picked under the previous store survives.
                        activity.categoryIndex = 0;
                        activity.categoryId = "";
                        activity.categorySpinner.setText("Select Category");
                        activity.sizeIds.clear();
                        activity.sizeNames.clear();
                        activity.colorIds.clear();
                        activity.colorNames.clear();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    ((FilterBottomSheetFragment) ((MultiViewAdapter) l.holder).extra).dismiss();
                    break;
                }
                dialog.dismiss();
                break;
            case 1:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    HomeFeatureClickListener l = (HomeFeatureClickListener) listener;
                    FilterHostListener host = ((FilterBottomSheetFragment) ((MultiViewAdapter) l.holder).extra).listener;
                    StoreCategory data = (StoreCategory) l.payload;
                    String categoryId = data.getCategoryId();
                    String categoryName = data.getCategoryName();
                    ProductFilterActivity activity = (ProductFilterActivity) host;
                    try {
                        // Choosing a category keeps the current store but clears the size and
                        // color selections and resets both of their spinners to placeholders.
                        activity.categoryId = categoryId;
                        activity.categoryIndex = position;
                        activity.categorySpinner.setText(categoryName);
                        activity.sizeIds.clear();
                        activity.sizeNames.clear();
                        activity.colorIds.clear();
                        activity.colorNames.clear();
                        activity.sizeSpinner.setText("Select Size");
                        activity.colorSpinner.setText("Select Color");
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    ((FilterBottomSheetFragment) ((MultiViewAdapter) l.holder).extra).dismiss();
                    break;
                }
                // Reached only for non-positive buttons, since the positive path breaks out
                // earlier.
                dialog.dismiss();
                break;
            default:
                // A row without a record id is skipped silently.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    break;
                }
                // Assumes the caller passed a SetLogClickListener; its adapter supplies both the
                // set list and the LogWOActivity.
                SetLogClickListener l = (SetLogClickListener) listener;
                // Sets whose record id is null are left untouched; the id is read from the same
                // list entry again on the next lines.
                if (((SetLogDO) l.adapter.sets.get(position)).getRecordId() != null) {
                    LogWOActivity activity = l.adapter.activity;
                    String recordId = ((SetLogDO) l.adapter.sets.get(position)).getRecordId();
                    activity.getClass();
                    // A new presenter is built for each delete, bound to the activity and given
                    // the activity's class name.
                    WorkoutPresenter presenter = new WorkoutPresenter(activity, activity.getClass().getName());
                    presenter.deleteSet(recordId);
                    // The wait indicator is shown right after the delete request is issued.
                    AppUiUtils.showPleaseWait(activity);
                }
                break;
        }
    }
}

/*
 * Shows product filter choices in a dialog styled as a bottom sheet, driven by static fields that
 * the caller sets before showing it. `onCreateView` reads `filterType` together with the selected
 * indexes into `productFilter`. From these it picks the heading, decides whether to show the list
 * or a "not found" message, and sets whether the submit button is visible. The host listener comes
 * from the parent fragment, or from the activity when there is none, and is cleared on detach.
 * Close and submit clicks both go to `FilterClickListener`, told apart by the codes 0 and 1.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.ydl.world88.R;

import java.util.List;

public class FilterBottomSheetFragment extends androidx.fragment.app.DialogFragment {

    public ImageView closeButton;
    public TextView headingText;
    public RecyclerView filterRecycler;
    public TextView emptyMessageText;
    public Button submitButton;
    public MultiViewAdapter filterAdapter;

    /**
     * These are static, so every instance of this fragment shares them, and the last value written
     * wins; `onCreateView` reads them only when the view is built.
     */
    public static ProductFilterDO productFilter;
    public static String filterType = "";
    public static String selectedFilterValue = "";
    public static String selectedFilterLabel = "";
    /**
     * `selectedFilterIndex` picks the store entry in `productFilter.getFilterList()`, and
     * `selectedOptionIndex` picks a store category within that entry for the size and color
     * filters.
     */
    public static int selectedFilterIndex = 0;
    public static int selectedOptionIndex = 0;

    public static List storeNames;
    public static List categoryNames;
    public static List sizeNames;
    public static List colorNames;
    public FilterHostListener listener;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            listener = (FilterHostListener) parentFragment;
        } else {
            listener = (FilterHostListener) context;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in `onCreate` so the custom bottom-dialog theme is set before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomDialogBottomDialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_delivery_filter_sheet, container, false);
        try {
            closeButton = view.findViewById(R.id.imgClose);
            headingText = view.findViewById(R.id.txtScreenHeading);
            filterRecycler = view.findViewById(R.id.rvFilter);
            emptyMessageText = view.findViewById(R.id.lblNoFound);
            submitButton = view.findViewById(R.id.btnSubmit);


            // An empty or unknown `filterType` takes the default branch, which only sets the
            // heading and leaves list, message and submit visibility as the layout defines them.
            switch (filterType) {
                case "category":
                    headingText.setText("Select Category");
                    AppUiUtils.hideViews(submitButton);
                    // Category looks one level below the selected store entry; store, further
                    // down, checks the filter list itself.
                    if (productFilter.getFilterList().get(selectedFilterIndex).getStoreCategories() != null && productFilter.getFilterList().get(selectedFilterIndex).getStoreCategories().size() > 0) {
                        showFilterList();
                    } else {
                        showEmptyMessage("category");
                    }
                    break;
                case "size":
                    headingText.setText("Select Size");
                    // Size and color show submit only when their variant list has items; category
                    // and store always hide it.
                    if (productFilter.getFilterList().get(selectedFilterIndex).getStoreCategories().get(selectedOptionIndex).getCategorySizeVariant() != null && productFilter.getFilterList().get(selectedFilterIndex).getStoreCategories().get(selectedOptionIndex).getCategorySizeVariant().size() > 0) {
                        showFilterList();
                        AppUiUtils.setViewsVisible(submitButton);
                    } else {
                        AppUiUtils.hideViews(submitButton);
                        showEmptyMessage("size");
                    }
                    break;
                case "color":
                    headingText.setText("Select Color");
                    if (productFilter.getFilterList().get(selectedFilterIndex).getStoreCategories().get(selectedOptionIndex).getCategoryColorVariant() != null && productFilter.getFilterList().get(selectedFilterIndex).getStoreCategories().get(selectedOptionIndex).getCategoryColorVariant().size() > 0) {
                        showFilterList();
                        AppUiUtils.setViewsVisible(submitButton);
                    } else {
                        AppUiUtils.hideViews(submitButton);
                        showEmptyMessage("color");
                    }
                    break;
                case "store":
                    headingText.setText("Select Store");
                    AppUiUtils.hideViews(submitButton);
                    if (productFilter.getFilterList() != null && productFilter.getFilterList().size() > 0) {
                        showFilterList();
                    } else {
                        showEmptyMessage("store");
                    }
                    break;
                default:
                    headingText.setText("Select Filter");
                    break;
            }

            // Listeners are attached after the switch, so they are attached only if nothing in it
            // throws.
            closeButton.setOnClickListener(new FilterClickListener(this, 0));
            submitButton.setOnClickListener(new FilterClickListener(this, 1));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }


    @Override
    public final void onDetach() {
        // Cleared so no callback reaches a host the fragment has left.
        listener = null;
        super.onDetach();
    }

    /**
     * Hides the list and fills the message from `status`, for example "category" gives "No
     * category found.".
     */
    public final void showEmptyMessage(String status) {
        try {
            AppUiUtils.hideViews(filterRecycler);
            AppUiUtils.setViewsVisible(emptyMessageText);
            emptyMessageText.setText("No " + status + " found.");
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void showFilterList() {
        try {
            AppUiUtils.hideViews(emptyMessageText);
            AppUiUtils.setViewsVisible(filterRecycler);
            // The adapter receives the whole `productFilter` rather than the selected sublist,
            // together with this fragment and the constant 5.
            filterAdapter = new MultiViewAdapter(this, getContext(), productFilter, 5);
            filterRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is turned off and the size is fixed, so the list does not scroll on
            // its own inside the sheet.
            filterRecycler.setNestedScrollingEnabled(false);
            filterRecycler.setHasFixedSize(true);
            filterRecycler.setAdapter(filterAdapter);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

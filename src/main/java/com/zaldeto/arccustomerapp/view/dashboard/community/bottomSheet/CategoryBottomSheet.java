/*
 * Shows the community categories held in the static selectedCategoryList as a bottom-sheet list
 * and reports the tapped category back to a host. onAttach picks the listener from the parent
 * fragment if there is one, otherwise from the activity. onCreateView only finds the views, and
 * onViewCreated fills the list or shows the no-data text. A tap passes the id and name to the
 * listener and dismisses the sheet, and onDetach clears the listener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

/**
 * CategoryBottomSheet.java This class is used to display the community category list
 */

public class CategoryBottomSheet extends BottomSheetDialogFragment {
    //Bottom sheet related ui
    public TextView headingText,noDataText;
    public ImageView closeButton;
    public RecyclerView categoryRecyclerView;
    /**
     * Static, so it must be assigned before the sheet's view is created; onViewCreated reads it
     * with no null check, and a null throws inside its try, which logs the error and leaves the
     * close button without a click listener.
     */
    public static CommunityCategoryListDO selectedCategoryList;
    public CategoryAdapter categoryAdapter;

    //Listener for the selected category
    public CategorySelectListener listener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity; whichever is chosen must implement
        // CategorySelectListener, or the cast throws ClassCastException.
        Fragment parent = getParentFragment();
        if(parent!=null)
            listener = (CategorySelectListener) parent;
        else
            listener = (CategorySelectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_community_category_list_bottom_sheet,container,false);
        headingText = view.findViewById(R.id.txtScreenHeading);
        noDataText = view.findViewById(R.id.lblNoData);
        closeButton =  view.findViewById(R.id.imgClose);
        categoryRecyclerView =  view.findViewById(R.id.recyclerView);

        AppUiUtils.applyBoldTypeface(getContext(), headingText);

        return view;
    }

    @Override
    public void onDetach() {
        // Cleared so a late tap does not call into a host that is gone; the item click handler
        // checks for null before calling it.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            //Set heading
            headingText.setText("Select Category");

            // A null or empty category list hides the RecyclerView and shows the no-data text
            // instead.
            if (selectedCategoryList.getCategoryList() != null && selectedCategoryList.getCategoryList().size() > 0) {
                AppUiUtils.hideViews(noDataText);
                AppUiUtils.setViewsVisible(categoryRecyclerView);
                // Each tap forwards the id and name to the listener, if still attached, and then
                // dismisses; dismiss runs even when the listener is null.
                categoryAdapter = new CategoryAdapter(getContext(), selectedCategoryList, (id, categoryName) -> {
                    try {
                        if (listener != null)
                            listener.onCategorySelected(id,categoryName);
                        dismiss();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                });

                categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                categoryRecyclerView.setHasFixedSize(true);
                categoryRecyclerView.setNestedScrollingEnabled(false);
                categoryRecyclerView.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();

            } else {
                AppUiUtils.hideViews(categoryRecyclerView);
                AppUiUtils.setViewsVisible(noDataText);
            }

            //Close on tap
            closeButton.setOnClickListener(view12 -> CategoryBottomSheet.this.dismiss());

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

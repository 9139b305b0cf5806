/*
 * Bottom sheet that lists the addresses held in the static addressList. When that list has
 * entries, they are shown in a RecyclerView through a MultiViewAdapter built with mode 3. When it
 * is null or empty, a no-data text is shown instead. The add-address text gets an
 * AddressClickListener of type 0, which calls the listener's onAddRequested and dismisses. The
 * close icon gets type 1, which only dismisses. The listener is resolved on attach from the parent
 * fragment or the host context, and cleared on detach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.List;

public class AddressListSheet extends BottomSheetDialogFragment {
    /**
     * Static, so the value is shared by every instance and every caller.
     */
    public static String selectedAddressId = "";
    /** The screen that opened the sheet; "AddSubscription" hides the rows' secondary action. */
    public static String openedFrom = "";
    /**
     * Read only when the view is created; null and empty both lead to the no-data text.
     */
    public static List addressList;
    public AddressSheetListener listener;
    public TextView headingText;
    public TextView noDataText;
    public TextView addAddressText;
    public ImageView closeIcon;
    public RecyclerView addressRecycler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            // Throws ClassCastException during attach if neither the parent fragment nor the host
            // implements AddressSheetListener.
            this.listener = (AddressSheetListener) getParentFragment();
        } else {
            this.listener = (AddressSheetListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_address_list_sheet, viewGroup, false);
        try {
            LinearLayout mainContainer = (LinearLayout) inflate.findViewById(R.id.mainContainer);
            this.headingText = (TextView) inflate.findViewById(R.id.txtScreenHeading);
            this.closeIcon = (ImageView) inflate.findViewById(R.id.imgClose);
            this.noDataText = (TextView) inflate.findViewById(R.id.txtNoData);
            this.addressRecycler = (RecyclerView) inflate.findViewById(R.id.rvAddress);
            this.addAddressText = (TextView) inflate.findViewById(R.id.txtAddAddress);
            List list = addressList;
            if (list != null && list.size() > 0) {
                AppUiUtils.hideViews(this.noDataText);
                AppUiUtils.setViewsVisible(this.addressRecycler);
                // The adapter is built with this sheet, the context and the static list itself;
                // the last argument, 3, is the adapter's mode value.
                MultiViewAdapter adapter = new MultiViewAdapter(this, getContext(), addressList, 3);
                this.addressRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                // With nested scrolling off, the list does not pass its scroll on to an enclosing
                // scrolling parent.
                this.addressRecycler.setNestedScrollingEnabled(false);
                // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
                // change its own size.
                this.addressRecycler.setHasFixedSize(true);
                this.addressRecycler.setAdapter(adapter);
            } else {
                // Null or empty list: the recycler is hidden, so no adapter is ever attached to
                // it.
                AppUiUtils.hideViews(this.addressRecycler);
                AppUiUtils.setViewsVisible(this.noDataText);
            }
            this.addAddressText.setOnClickListener(new AddressClickListener(this, 0));
            this.closeIcon.setOnClickListener(new AddressClickListener(this, 1));
        } catch (Exception e10) {
            AppLogger.debug(e10.getLocalizedMessage());
        }
        return inflate;
    }

    /** After an edit is handed to the host: this sheet closes, the host shows the reloaded list. */
    public void refreshList() {
        dismiss();
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }
}

/*
 * Dialog in a bottom-dialog style that lets the user pick delivery slots. The slots to list come
 * from the static selectedSlotInfo, and a DeliverySlotsAdapter shows them along with the shared
 * static selectedSlots list. When there are no slots, an empty-state text is shown instead. Submit
 * and close both get a SlotSheetClickListener, which checks the slot count and hands selectedSlots
 * to the host. selectedSlotInfo must be set before the view is created. If it is null, the check
 * after the heading throws, the error is logged, and the sheet has neither a list nor click
 * handlers.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.DeliverySlotsAdapter;
import com.ydl.world88.R;

import java.util.List;

public class DeliverySlotSheet extends DialogFragment {
    /**
     * Static and shared; read here for the slot list and by SlotSheetClickListener for the maximum
     * number of slots.
     */
    public static SubscriptionSlotDO selectedSlotInfo;
    /**
     * Static list given to the adapter and later read by SlotSheetClickListener, which passes on
     * whatever this list holds when tapped.
     */
    public static List selectedSlots;
    public ImageView closeIcon;
    public TextView emptyText;
    public TextView headingText;
    public DeliverySlotListener listener;
    public RecyclerView slotList;
    public Button submitButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            // Throws ClassCastException during attach if neither the parent fragment nor the host
            // implements DeliverySlotListener.
            this.listener = (DeliverySlotListener) getParentFragment();
        } else {
            this.listener = (DeliverySlotListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is created, which is why it is in onCreate rather
        // than onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomDialogBottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_delivery_filter_sheet, viewGroup, false);
        try {
            this.closeIcon = (ImageView) inflate.findViewById(R.id.imgClose);
            this.headingText = (TextView) inflate.findViewById(R.id.txtScreenHeading);
            this.slotList = (RecyclerView) inflate.findViewById(R.id.rvFilter);
            this.emptyText = (TextView) inflate.findViewById(R.id.lblNoFound);
            this.submitButton = (Button) inflate.findViewById(R.id.btnSubmit);
            this.headingText.setText("Select Delivery Slot");
            if (selectedSlotInfo.getDeliverySlot() != null && selectedSlotInfo.getDeliverySlot().size() > 0) {
                AppUiUtils.hideViews(this.emptyText);
                AppUiUtils.setViewsVisible(this.slotList);
                this.slotList.setAdapter(new DeliverySlotsAdapter(getContext(), selectedSlotInfo.getDeliverySlot(), selectedSlots));
                this.slotList.setLayoutManager(new LinearLayoutManager(getContext()));
                this.slotList.setNestedScrollingEnabled(false);
                this.slotList.setHasFixedSize(true);
            } else {
                // Null or empty slot list: the recycler is hidden and the empty-state text is
                // shown.
                AppUiUtils.hideViews(this.slotList);
                AppUiUtils.setViewsVisible(this.emptyText);
                this.emptyText.setText("No delivery slot found.");
            }
            this.submitButton.setOnClickListener(new SlotSheetClickListener(this, 0));
            this.closeIcon.setOnClickListener(new SlotSheetClickListener(this, 1));
        } catch (Exception e10) {
            // Failures are only logged; the returned view may lack its list or click handlers.
            AppLogger.debug(e10.getLocalizedMessage());
        }
        return inflate;
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }
}

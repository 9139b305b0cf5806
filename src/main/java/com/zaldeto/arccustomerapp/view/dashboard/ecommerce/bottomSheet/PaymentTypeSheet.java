/*
 * Offers cash or online payment, plus a close icon. Each of the three views gets a
 * PaymentOptionClickListener with code 0, 1 or 2, which calls back into the host and dismisses.
 * The host is resolved in onAttach, taking the parent fragment first and then the activity, and is
 * cleared in onDetach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public class PaymentTypeSheet extends BottomSheetDialogFragment {

    /**
     * Null from onDetach until the next onAttach.
     */
    public PaymentTypeListener listener;
    public TextView cashLabel, onlineLabel;
    public ImageView closeButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            listener = (PaymentTypeListener) parent;
        } else {
            listener = (PaymentTypeListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View filterView = inflater.inflate(R.layout.layout_payment_type_sheet, container, false);
        try {
            cashLabel = filterView.findViewById(R.id.lblCashPayment);
            onlineLabel = filterView.findViewById(R.id.lblOnlinePayment);
            closeButton = filterView.findViewById(R.id.imgClose);
            cashLabel.setOnClickListener(new PaymentOptionClickListener(this, 0));
            onlineLabel.setOnClickListener(new PaymentOptionClickListener(this, 1));
            // Code 2 matches no case in PaymentOptionClickListener, so close only dismisses.
            closeButton.setOnClickListener(new PaymentOptionClickListener(this, 2));
        } catch (Exception e) {

            // Binding errors are only logged; the view is returned even if some labels got no
            // listener.
            AppLogger.debug(e.getLocalizedMessage());
        }

        return filterView;
    }



    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

}

package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Button listener of the payment result dialog of ProductDeliverySlotsActivity: a tap hands the
 * payment status that the dialog shows to onItemClick.
 */
public abstract class PaymentDialogListener implements View.OnClickListener {
    public int status;

    public abstract void onItemClick(int status);

    public void onOrderCallback(OrderPaymentDO orderPayment) {
    }

    public void onOrderCallback(SubscriptionOrderPaymentDO subscriptionOrderPayment) {
    }

    public void onActionCallback(BaseResponseDO simpleResponse) {
    }

    @Override
    public void onClick(View view) {
        onItemClick(status);
    }
}

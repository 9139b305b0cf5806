/*
 * Funnels a tap on a plain view or a dialog button into one onItemClick call that carries the
 * current status. status starts at 1 and nothing in this class changes it, so any other value has
 * to be written to the public field before the tap. The three order and action hooks are empty, so
 * a subclass overrides only the ones it needs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

/**
 * Button listener of ProductDeliverySlotsActivity's payment result and order placed dialogs: a tap
 * hands the status that the dialog shows (an order placed without payment counts as done) to
 * onItemClick.
 */
public abstract class PaymentDialogListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public int status = 1;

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

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onItemClick(status);
    }
}

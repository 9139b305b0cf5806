/*
 * Reports a Razorpay payment for a membership or an installment to the fitness-center API and
 * finishes with the answer that comes back over EventBus. updateTransactionStatus queues the
 * request through ViewInflater.enqueueCall with a FitnessCenterRepository. The reply arrives as a
 * PaymentStatusDO or an ErrorResponse event, and the @Subscribe methods receive it only while the
 * screen is registered, between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Razorpay payment of a membership or an installment; the result goes back under code 7777. */
public class YDLPaymentActivity extends RazorpayCheckoutActivity {

    @Override
    public void updateTransactionStatus(String status, String paymentId) {
        // Sends the user ID (default "0"), both transaction fields, the given status and
        // Razorpay's payment ID, plus subscription, batch and slot details from the intent. An
        // absent extra is sent as an empty string. The reply is delivered over EventBus, not
        // through a callback.
        ViewInflater.enqueueCall(new FitnessCenterRepository(this), 28,
                FitnessCenterRepository.fitnessCenterApi.sendPaymentStatus(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", "0"), extra("subscriptionId"), transactionNo, transactionId,
                        status, paymentId, extra("batchId"), extra("subscriptionStartDate"), AppUiUtils.getCurrentTimeMillisString(),
                        extra("slotId"), extra("startTime"), extra("endTime"), extra("appointmentRecordDate"), extra("appointmentId")));
    }

    @Subscribe
    public void onPaymentStatus(PaymentStatusDO paymentStatusDO) {
        // Receives every PaymentStatusDO posted while this screen is registered and finishes the
        // screen with its status.
        finishWithStatus(paymentStatusDO.getPaymentStatus());
    }

    @Subscribe
    public void errorEvent(ErrorResponse errorResponse) {
        // Any ErrorResponse posted while this screen is registered lands here, not only errors
        // from this request. OK then takes action 1 and returns to the caller as unpaid.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", dialogListener(1));
    }

    @Override
    DialogInterface.OnClickListener dialogListener(int action) {
        return new YdlPaymentClickListener(this, action);
    }

    @Override
    String paidStatus() {
        // The course and appointment screens send "1" on success; this screen sends "PI".
        return "PI";
    }

    @Override
    int resultCode() {
        return 7777;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop pair up. A reply posted while the screen
        // is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

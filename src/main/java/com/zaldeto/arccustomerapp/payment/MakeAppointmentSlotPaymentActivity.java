/*
 * Sends the result of a Razorpay checkout for a paid appointment slot to the booking API and
 * returns the server's answer to the calling screen. The base class opens checkout and, on
 * success, calls updateTransactionStatus. The BookAppointmentViewModel built there routes the
 * reply back through the BookAppointmentView callbacks: onPaymentMade finishes the screen with the
 * server's status, and onError2 shows a failure dialog. The other view callbacks do nothing on
 * this screen.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.AppointmentResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentView;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentViewModel;

/** Razorpay payment of a paid appointment slot; the result goes back under code 555. */
public class MakeAppointmentSlotPaymentActivity extends RazorpayCheckoutActivity implements BookAppointmentView {

    @Override
    public void updateTransactionStatus(String status, String paymentId) {
        // A new view model is built for each status update, with this screen set as its callback,
        // so the reply can reach only this instance's onPaymentMade or onError2.
        BookAppointmentViewModel viewModel = new BookAppointmentViewModel(this);
        viewModel.setCallback(this);
        // Every booking field comes from the intent through extra(), so a missing one is sent as
        // an empty string. The user ID falls back to "0" when none is saved. transactionNo and
        // transactionId were read from the intent in the base class's onCreate.
        BookAppointmentViewModel.api.makePaidAppointmentSlot(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), extra("trainerId"), extra("appointmentRecordDate"),
                AppUiUtils.getCurrentTimeMillisString(), extra("membershipId"), extra("slotId"), transactionNo, transactionId,
                status, paymentId, extra("startTime"), extra("endTime"), extra("appointmentId"))
                .enqueue(new AppointmentResponseCallback(viewModel, 3));
    }

    @Override
    public void onPaymentMade(AppointmentMakePaymentDO ampdo) {
        finishWithStatus(ampdo.getPaymentStatus());
    }

    @Override
    public void onError2(String endPoint) {
        AppUiUtils.dismissProgressDialog(this);
        // A server failure uses action 1, the same as a back press, so OK returns to the caller as
        // unpaid rather than reporting a declined payment.
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", dialogListener(1));
    }

    @Override
    DialogInterface.OnClickListener dialogListener(int action) {
        return new MakeAppointmentPaymentClickListener(this, action);
    }

    @Override
    String paidStatus() {
        // The status sent after a successful checkout; YDLPaymentActivity sends "PI" instead.
        return "1";
    }

    @Override
    int resultCode() {
        return 555;
    }

    /**
     * BookAppointmentView requires these; this screen only needs the payment callbacks, so they
     * stay empty.
     */
    @Override
    public void onSlotsLoaded(AppointmentSlotsDO asdo) {
    }

    @Override
    public void onAppointmentsLoaded(AppointmentsListDO aldo) {
    }

    @Override
    public void onBookingResult(String result, String bookingId, boolean status) {
    }

    @Override
    public void onAppointmentDeleted() {
    }
}

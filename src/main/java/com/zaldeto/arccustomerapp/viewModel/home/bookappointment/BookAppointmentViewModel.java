/*
 * Sends the booking screen's appointment requests through a shared Retrofit
 * BookAppointmentInterface. Each reply goes to the BookAppointmentView set by setCallback, through
 * an AppointmentResponseCallback tagged with a response type. Each request method enqueues
 * asynchronously and returns at once; results come only through the callback. Every request sends
 * AppConstants.selectedValue, a form-urlencoded content type and the stored USER_ID, which falls
 * back to "0" when absent.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.BookAppointmentInterface;

public final class BookAppointmentViewModel {

    /**
     * Static, so every instance and every AppointmentResponseCallback shares it; the most recently
     * constructed view model's context is the one the toasts use.
     */
    public static Context context;
    /**
     * Built once when the class loads, from RetrofitProvider's instance, and shared by all view
     * models.
     */
    public static final BookAppointmentInterface api = RetrofitProvider.getRetrofit().create(BookAppointmentInterface.class);
    public BookAppointmentView callback;

    public BookAppointmentViewModel(Context context) {
        BookAppointmentViewModel.context = context;
    }

    /**
     * Must run before any reply arrives, because the response callback calls through this field
     * without a null check.
     */
    public final void setCallback(BookAppointmentView callback) {
        this.callback = callback;
    }

    public final void loadAppointmentDates(String tid, String date, String ap_type) {
        api.loadAppointmentDates(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID","0"),
                tid,
                date,
                ap_type
        ).enqueue(new AppointmentResponseCallback(this, 0));
    }

    public final void loadAppointmentSlots(String tid, String date, String ap_type) {
        api.loadAppointmentSlots(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID","0"),
                tid,
                date,
                ap_type
        ).enqueue(new AppointmentResponseCallback(this, 1));
    }

    public final void bookAppointment(String aid,
                               String starttime,
                               String endtime,
                               String vname,
                               String price,
                               String discount,
                               String uid,
                               String tid
    ) {
        // All arguments are positional strings, so their order must match bookAppointmentSlot's
        // parameter list; the fixed literals among them are sent unchanged on every booking.
        api.bookAppointmentSlot(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID","0"),
                aid,
                "2",
                "",
                starttime,
                endtime,
                price,
                discount,
                "OPEN",
                "1",
                vname,
                uid,
                tid
        ).enqueue(new AppointmentResponseCallback(this, 2));
    }

    /**
     * Uses response type 4, which AppointmentResponseCallback handles in its default branch;
     * success is reported through onAppointmentDeleted.
     */
    public final void cancelPaidAppointment(String tid, String ptype) {
        api.cancelPaidAppointmentSlot(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID","0"),
                tid,
                ptype
        ).enqueue(new AppointmentResponseCallback(this, 4));
    }

    /**
     * The AppUiUtils.getCurrentTimeMillisString() value is computed at call time; the type 5 reply
     * is parsed and handed to onSlotBought.
     */
    public final void buyPaidAppointmentSlot(String tid, String date, String slotId, String starttime, String endtime, String aid) {
        api.buyPaidAppointmentSlot(
                AppConstants.selectedValue,
                "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID","0"),
                tid,
                date,
                AppUiUtils.getCurrentTimeMillisString(),
                "",
                slotId,
                starttime,
                endtime,
                aid
        ).enqueue(new AppointmentResponseCallback(this, 5));
    }
}

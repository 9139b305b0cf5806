/*
 * Receives every outcome AppointmentResponseCallback reads from an appointment reply on one
 * implementer, with onError2 carrying that request's fixed endpoint string on failure.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.bookAppointment.BuyAppointmentSlotDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;

public interface BookAppointmentView {

    public void onError2(String endPoint);

    void onSlotsLoaded(AppointmentSlotsDO asdo);

    void onAppointmentsLoaded(AppointmentsListDO aldo);

    /**
     * bookingId is the reply's data as a string, or empty when the request failed or its body
     * could not be read.
     */
    void onBookingResult(String result, String bookingId, boolean status);

    void onPaymentMade(AppointmentMakePaymentDO ampdo);

    void onAppointmentDeleted();

    /** The order of a paid slot, with the gateway that takes its payment. */
    default void onSlotBought(BuyAppointmentSlotDO slot) {
    }
}

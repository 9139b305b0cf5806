/*
 * Turns each Retrofit reply to an appointment request into one call on the view model's
 * BookAppointmentView callback. onResponse casts the body to BaseResponseDO and checks its status
 * for "success". For the typed cases it writes getData() back to JSON with Gson and parses it into
 * the model class. onFailure handles replies that never produced a body. Every path reads
 * viewModel.callback, and error toasts use the static BookAppointmentViewModel.context, so both
 * must be set before a reply arrives. Any exception while reading the body, such as a null body or
 * status, drops into that case's catch, which always ends in onError2.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.bookAppointment.BuyAppointmentSlotDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback class serves every appointment request; responseType picks how the body is read. 0
 * is dates, 1 is slots, 2 is booking, 3 is payment, 5 is a paid slot's order, and any other value, such as the 4 used for
 * cancelling, is handled as a delete.
 */
public final class AppointmentResponseCallback implements Callback {

    /**
     * Picks the branch in both onResponse and onFailure; the view model creates a new instance per
     * request, so it never changes.
     */
    public final int responseType;
    /**
     * The owner whose callback field gets the outcome; the field is read when the reply arrives,
     * not when the request is sent.
     */
    public final BookAppointmentViewModel viewModel;

    public AppointmentResponseCallback(BookAppointmentViewModel viewModel,int responseType) {
        this.responseType = responseType;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (responseType) {
            case 0:
                try {
                    AppLogger.debug("Appointment Dates " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // The generic data is written back to JSON and read again as
                        // AppointmentsListDO; if the shape doesn't match, the exception goes to
                        // the catch below.
                        AppointmentsListDO aldo = (AppointmentsListDO) new Gson().fromJson(new Gson().toJson(((BaseResponseDO) response.body()).getData()), AppointmentsListDO.class);
                        viewModel.callback.onAppointmentsLoaded(aldo);
                    } else {
                        // A non-success status on the dates request shows no toast, unlike the
                        // slots branch, and only reports the endpoint.
                        viewModel.callback.onError2("check-yd-features/");
                    }
                } catch (Exception e) {
                    viewModel.callback.onError2("check-yd-features/");
                }
                break;
            case 1:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppointmentSlotsDO asdo = (AppointmentSlotsDO) new Gson().fromJson(new Gson().toJson(((BaseResponseDO) response.body()).getData()), AppointmentSlotsDO.class);
                        viewModel.callback.onSlotsLoaded(asdo);
                    } else {
                        // The server's message is shown first, then the failure is reported with
                        // the same endpoint string as the dates request, so onError2 alone cannot
                        // tell the two apart.
                        AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                        viewModel.callback.onError2("check-yd-features/");
                    }
                } catch (Exception e) {
                    // This catch shows the server message only when a body is present.
                    if (response.body() != null) AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                    viewModel.callback.onError2("check-yd-features/");
                }
                break;
            case 2:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // The data is passed on through toString(); a null data here throws, and
                        // the catch then reports the booking as failed.
                        viewModel.callback.onBookingResult(((BaseResponseDO) response.body()).getMessage(), ((BaseResponseDO) response.body()).getData().toString(), true);
                    } else {
                        // A rejected booking still passes the server message and data, with status
                        // false, and does not call onError2; only the catch does.
                        viewModel.callback.onBookingResult(((BaseResponseDO) response.body()).getMessage(), ((BaseResponseDO) response.body()).getData().toString(), false);
                    }
                } catch (Exception e) {
                    // Every outcome of a booking request calls onBookingResult, onFailure
                    // included; here it gets empty strings and false before the toast and
                    // onError2.
                    viewModel.callback.onBookingResult("", "", false);
                    if (response.body() != null) AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                    viewModel.callback.onError2("add-trainer-appointment/");
                }
                break;
            case 3:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppointmentMakePaymentDO ampdo = (AppointmentMakePaymentDO) new Gson().fromJson(new Gson().toJson(((BaseResponseDO) response.body()).getData()), AppointmentMakePaymentDO.class);
                        viewModel.callback.onPaymentMade(ampdo);
                    } else {
                        AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                        viewModel.callback.onError2("make-paid-appointment-slot/");
                    }
                } catch (Exception e) {
                    if (response.body() != null) AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                    viewModel.callback.onError2("make-paid-appointment-slot/");
                }
                break;
            case 5:
                try {
                    // This branch reads the body without logging it first, unlike the other
                    // branches.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // The typed BuyAppointmentSlotDO goes to onSlotBought, which does nothing
                        // unless the view overrides its default.
                        viewModel.callback.onSlotBought(new Gson().fromJson(new Gson().toJson(((BaseResponseDO) response.body()).getData()), BuyAppointmentSlotDO.class));
                    } else {
                        AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                        viewModel.callback.onError2("buy-paid-appointment-slot/");
                    }
                } catch (Exception e) {
                    // No toast here, even when a body is present.
                    viewModel.callback.onError2("buy-paid-appointment-slot/");
                }
                break;
            // Reached by type 4 from cancelPaidAppointment and by any other unmatched value.
            default:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        BaseResponseDO brdo = (BaseResponseDO) new Gson().fromJson(new Gson().toJson(((BaseResponseDO) response.body())), BaseResponseDO.class);
                        // Only the success status matters here; the view gets no data from the
                        // reply.
                        viewModel.callback.onAppointmentDeleted();
                    } else {
                        AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                        viewModel.callback.onError2("delete-trainer-appointment/");
                    }
                } catch (Exception e) {
                    if (response.body() != null) AppUiUtils.showErrorToast(BookAppointmentViewModel.context, ((BaseResponseDO) response.body()).getMessage());
                    viewModel.callback.onError2("delete-trainer-appointment/");
                }
                break;
        }
    }

    /**
     * Runs when the request fails without a usable reply, so there is no body to read. Each branch
     * logs the throwable's message and reports the same endpoint its onResponse branch would, with
     * no toast.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (responseType) {
            case 0:
                AppLogger.debug(t.getLocalizedMessage());
                viewModel.callback.onError2("check-yd-features/");
                break;
            case 1:
                AppLogger.debug(t.getLocalizedMessage());
                viewModel.callback.onError2("check-yd-features/");
                break;
            case 2:
                AppLogger.debug(t.getLocalizedMessage());
                // Keeps the rule that every booking outcome reaches onBookingResult, here with
                // empty strings and false.
                viewModel.callback.onBookingResult("", "", false);
                viewModel.callback.onError2("add-trainer-appointment/");
                break;
            case 3:
                AppLogger.debug(t.getLocalizedMessage());
                viewModel.callback.onError2("make-paid-appointment-slot/");
                break;
            case 5:
                AppLogger.debug(t.getLocalizedMessage());
                viewModel.callback.onError2("buy-paid-appointment-slot/");
                break;
            default:
                AppLogger.debug(t.getLocalizedMessage());
                viewModel.callback.onError2("delete-trainer-appointment/");
                break;
        }
    }
}

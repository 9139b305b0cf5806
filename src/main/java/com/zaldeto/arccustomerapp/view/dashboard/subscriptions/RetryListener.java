/*
 * Handles retry and follow-up button clicks on the subscription summary screen. Action 0 retries
 * only the address list load. Any other action uses the build package name and the intent extras
 * to choose between opening the link in data, opening a form screen, rebooking an appointment slot
 * through the activity's booking view model, or going home.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentViewModel;

public final class RetryListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionSummaryActivity activity;
    // Retry type for action 0, otherwise a link to open
    public final String data;

    public RetryListener(SubscriptionSummaryActivity subscriptionSummaryActivity, String data, int action) {
        this.action = action;
        this.activity = subscriptionSummaryActivity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionSummaryActivity subscriptionSummaryActivity = this.activity;
        String data = this.data;
        switch (action) {
            case 0:
                // Requires non-null data; any retry type other than "AddressList" is ignored. The
                // wait indicator is shown before the address load starts.
                if (data.equalsIgnoreCase("AddressList")) {
                    AppUiUtils.showPleaseWait(subscriptionSummaryActivity);
                    subscriptionSummaryActivity.ecommercePresenter.loadAddresses();
                    return;
                }
                return;
            default:
                // The link is opened only for one build, and only when data is non-null and
                // non-empty. The trimmed text is handed to whichever app can view it.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") && data != null && !data.equals("")) {
                    subscriptionSummaryActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.trim())));
                    return;
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitandlift")) {
                    // The global custom-form flag selects the generic form screen over the
                    // customer information form.
                    if (AppApplication.isCustomFormAvailable) {
                        subscriptionSummaryActivity.startActivity(new Intent(subscriptionSummaryActivity, YDLFormActivity.class));
                        return;
                    } else {
                        subscriptionSummaryActivity.startActivity(new Intent(subscriptionSummaryActivity, CustomerInformationFormActivity.class));
                        return;
                    }
                } else if (subscriptionSummaryActivity.getIntent().getStringExtra("screenType") != null && subscriptionSummaryActivity.getIntent().getStringExtra("screenType").equalsIgnoreCase("appointmentSlotBooking")) {
                    try {
                        AppUiUtils.showPleaseWait(subscriptionSummaryActivity);
                        // recordDate must be in yyyy-MM-dd form and is sent as dd/MM/yyyy, so the
                        // day and year swap places. If parsing fails, the error is logged and no
                        // booking is sent.
                        String formatDate = AppUiUtils.formatDate("dd/MM/yyyy", AppUiUtils.parseDate(subscriptionSummaryActivity.recordDate, "yyyy-MM-dd"));
                        BookAppointmentViewModel bookAppointmentViewModel = subscriptionSummaryActivity.homePresenter;
                        // A null slot id or time is sent as an empty string rather than null. The
                        // current time in milliseconds is passed as a string in the third
                        // position.
                        String slotId = subscriptionSummaryActivity.slotId != null ? subscriptionSummaryActivity.slotId : "";
                        String currentTimeMillisString = AppUiUtils.getCurrentTimeMillisString();
                        String startTime = subscriptionSummaryActivity.startTime != null ? subscriptionSummaryActivity.startTime : "";
                        String endTime = subscriptionSummaryActivity.endTime != null ? subscriptionSummaryActivity.endTime : "";
                        bookAppointmentViewModel.bookAppointment(slotId, formatDate, currentTimeMillisString, "", startTime, endTime, subscriptionSummaryActivity.trainerId, "0");
                        return;
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                        return;
                    }
                } else {
                    // Every remaining case ends the flow by going home.
                    subscriptionSummaryActivity.goToHomeAfterSubscription();
                    return;
                }
        }
    }
}

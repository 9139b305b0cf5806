/*
 * Sends the device token to the server's device-token endpoint, but only when a user id other than
 * the default "0" is stored in preferences. The request runs asynchronously through the shared
 * Retrofit-built NotificationInterface, and its reply goes to a FeedbackCallback created with code
 * 1.
 */
package com.zaldeto.arccustomerapp.viewModel.notification.bo;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.feedback.bo.FeedbackCallback;
import com.zaldeto.arccustomerapp.viewModel.notification.interfaces.NotificationInterface;

public final class NotificationTokenSender {
    public static final NotificationInterface
            notificationApi = RetrofitProvider.getRetrofit().create(NotificationInterface.class);

    public final void sendDeviceToken(String token) {
        // A missing USER_ID falls back to "0". A missing id and a stored "0" therefore both take
        // the logging branch, and no request is made.
        String id = AppPreferences.getInstance().getString("USER_ID", "0");
        if (!id.equals("0")) {
            AppLogger.info("Sending token");
            String acHeader = AppConstants.selectedValue;
            notificationApi.sendTokenToServer(acHeader,
                    "application/x-www-form-urlencoded",id,token).enqueue(new FeedbackCallback(this, 1));
        } else {
            AppLogger.info("Failed to send token as customer id is not present");
        }
    }

}

/*
 * Handles the trainer-profile response. When the BaseResponseDO status is "success" its data is
 * posted as a TrainerProfileDO event; otherwise the body goes to AppUiUtils.postBaseResponse under
 * the class name of FitnessCenterRepository.context. Exceptions and network failures are shown
 * with ViewInflater.showError. The trainerId and customerUserId it holds are only printed to
 * standard output in onResponse. The first constructor takes them directly, while the second fills
 * them from a NotificationParams by key.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import android.text.TextUtils;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerProfileDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.firebase.messaging.NotificationParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainerProfileCallback implements Callback {

    public String trainerId;
    public String customerUserId;

    public TrainerProfileCallback(String trainerId,String customerUserId) {
        this.trainerId = trainerId;
        this.customerUserId = customerUserId;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // These prints run before the body is read, so they appear even when a null body sends
            // control to the catch.
            System.out.println("TRAINER ID  : "+trainerId);
            System.out.println("CUSTOMER USER ID  : "+customerUserId);
            AppLogger.debug(((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(TrainerProfileDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUiUtils.postBaseResponse(((BaseResponseDO) response.body()), FitnessCenterRepository.context.getClass().getName());
            }
        } catch (Exception e) {
            AppLogger.info("In catch block error");
            AppLogger.info(response.toString());
            String errorMessage = e.getLocalizedMessage();
            ViewInflater.showError(FitnessCenterRepository.context, errorMessage);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        String errorMessage = t.getLocalizedMessage();

        ViewInflater.showError(FitnessCenterRepository.context, errorMessage);
    }

    // Reads the notification fields of a push message; only title and body are kept
    public TrainerProfileCallback(NotificationParams remoteMessage) {

            // trainerId receives the value u returns for the gcm.n.title key, and customerUserId
            // below receives the one for gcm.n.body, so a callback built this way prints those two
            // values in onResponse.
            trainerId = remoteMessage.u("gcm.n.title");
            remoteMessage.r("gcm.n.title");

            Object[] titleArgs = remoteMessage.q("gcm.n.title");
            // A null result from q skips the conversion entirely, and an empty array gives an
            // empty String array.
            if (titleArgs != null) {
                // String.valueOf turns each element into text, so a null element becomes the
                // four-letter string "null".
                String[] titleArgsStrings = new String[titleArgs.length];
                for (int i = 0; i < titleArgs.length; i++) {
                    titleArgsStrings[i] = String.valueOf(titleArgs[i]);
                }
            }
            // Same three-step sequence as for the title, applied to the gcm.n.body key.
            customerUserId = remoteMessage.u("gcm.n.body");
            remoteMessage.r("gcm.n.body");

            Object[] bodyArgs = remoteMessage.q("gcm.n.body");
            if (bodyArgs != null) {
                String[] bodyArgsStrings = new String[bodyArgs.length];
                for (int i = 0; i < bodyArgs.length; i++) {
                    bodyArgsStrings[i] = String.valueOf(bodyArgs[i]);
                }
            }
            remoteMessage.u("gcm.n.icon");
            // TextUtils.isEmpty treats null and "" alike, so the gcm.n.sound key is looked up only
            // when gcm.n.sound2 yields null or an empty string.
            if (TextUtils.isEmpty(remoteMessage.u("gcm.n.sound2"))) {
                remoteMessage.u("gcm.n.sound");
            }
            remoteMessage.u("gcm.n.tag");
            remoteMessage.u("gcm.n.color");
            remoteMessage.u("gcm.n.click_action");
            remoteMessage.u("gcm.n.android_channel_id");
            remoteMessage.p();
            remoteMessage.u("gcm.n.image");
            remoteMessage.u("gcm.n.ticker");
            remoteMessage.m("gcm.n.notification_priority");
            remoteMessage.m("gcm.n.visibility");
            remoteMessage.m("gcm.n.notification_count");
            remoteMessage.l("gcm.n.sticky");
            remoteMessage.l("gcm.n.local_only");
            remoteMessage.l("gcm.n.default_sound");
            remoteMessage.l("gcm.n.default_vibrate_timings");
            remoteMessage.l("gcm.n.default_light_settings");
            remoteMessage.s();
            remoteMessage.o();
            remoteMessage.v();

        }
    }

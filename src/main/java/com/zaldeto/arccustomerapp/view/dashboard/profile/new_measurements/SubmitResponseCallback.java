/*
 * Handles the server's reply to a measurement submission, reaching the activity through the
 * MeasurementFormCallback it was given. On status "success" it leaves the screen via
 * onBackPressed. In either case it then toasts the server's message. A null body or status, or a
 * network failure, is only printed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import android.widget.Toast;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubmitResponseCallback implements Callback {
    public final MeasurementFormCallback formCallback;

    @Override
    public final void onResponse(final Call call, final Response res) {
        try {
            BaseResponseDO responseDO = (BaseResponseDO) res.body();
            boolean success = responseDO.getStatus().equals("success");
            MeasurementFormCallback formCallback = this.formCallback;
            if (success) {
                // Closes the screen before the toast below. The toast still shows, because it uses
                // the activity only as a context.
                formCallback.activity.onBackPressed();
            } else {
                System.out.println("JSON RESPONSE : ERROR");
            }
            // Shown for both success and non-success statuses.
            Toast.makeText(formCallback.activity, ((BaseResponseDO) res.body()).getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            System.out.println("JSON RESPONSE : ERROR " + e.getMessage());
        }
    }

    public SubmitResponseCallback(final MeasurementFormCallback formCallback) {
        this.formCallback = formCallback;
    }

    @Override
    public final void onFailure(final Call call, final Throwable error) {
        System.out.println("JSON RESPONSE : ERROR");
    }
}

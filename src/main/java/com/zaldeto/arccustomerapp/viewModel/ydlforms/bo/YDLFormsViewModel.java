/*
 * Starts forms requests and routes their results to the listener in view. Each call takes the
 * authorization value from AppConstants.selectedValue and the user id from AppPreferences ("0"
 * when unset), enqueues the Retrofit call so it runs asynchronously, and attaches a
 * CustomFormCallback tagged 0 for loading a form or 1 for submitting one.
 */
package com.zaldeto.arccustomerapp.viewModel.ydlforms.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.interfaces.YDLFormsInterface;

public final class YDLFormsViewModel {
    /**
     * Created once when the class is first used and shared by every instance.
     */
    public static final YDLFormsInterface formService = RetrofitProvider.getRetrofit().create(YDLFormsInterface.class);
    /**
     * Must be set before a response arrives, because the callback reads it only then.
     */
    public YDLFormsListener view;

    public final void fetchCustomForm(String formType, String recordDate) {
        String authorization = AppConstants.selectedValue;
        formService.getCustomForm(authorization, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), formType, recordDate).enqueue(new CustomFormCallback(this, 0));
    }

    public YDLFormsViewModel(Context context) {
        // Throws NullPointerException for a null context; the context is not kept.
        context.getClass();
    }

    public final void submitCustomForm(String formData, String formType, String recordDate, String timeStamp, String challengeId, String taskId) {
        System.out.println(AppPreferences.getInstance().getString("USER_ID", "0"));
        System.out.println(formData);
        System.out.println(formType);
        System.out.println(recordDate);
        System.out.println(timeStamp);
        System.out.println(challengeId);
        System.out.println(taskId);
        formService.submitCustomForm(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), formData, formType, recordDate, timeStamp, challengeId, taskId).enqueue(new CustomFormCallback(this, 1));
    }
}

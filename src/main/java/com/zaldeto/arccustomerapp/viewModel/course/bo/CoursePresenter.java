/*
 * Sends the program attendance request for the stored user and routes the reply through a
 * CourseResponseCallback of type 7, which reports the outcome to this presenter's view.
 */
package com.zaldeto.arccustomerapp.viewModel.course.bo;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;

import retrofit2.Call;

public final class CoursePresenter {
    public CourseView view;
    public static Call pendingCall;
    /**
     * Created once when the class loads and shared by every presenter instance.
     */
    public static final CourseInterface courseApi = RetrofitProvider.getRetrofit().create(CourseInterface.class);
    public static Call pendingRequest;

    /**
     * The view field must be set before the reply arrives, because the callback calls it without a
     * null check. The Authorization header comes from AppConstants.selectedValue, and the user id
     * falls back to "0" when no USER_ID is stored. The three arguments follow the user id
     * unchanged.
     */
    public final void addAttendance(String firstValue, String secondValue, String thirdValue) {
        courseApi.addProgramAttendance(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), firstValue, secondValue, thirdValue).enqueue(new CourseResponseCallback(this, 7));
    }
}

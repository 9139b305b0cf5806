/*
 * Sends the app's sign-in and sign-up form posts through one shared Retrofit service. Every reply
 * goes to the same handler, which turns it into an event on the app's event bus instead of
 * returning it. Each public method only builds and enqueues a call, and results arrive later on
 * that handler. The screen that built the repository is remembered by class name, so its error
 * events can be told apart from other screens'.
 */
package com.zaldeto.arccustomerapp.viewModel.authentication.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.authentication.interfaces.AuthenticationInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in and sign-up requests. A signed-in customer is posted as an AuthenticationDO event; a
 * refusal or failure is posted as an error tagged with the class name of the screen that asked.
 */
public final class AuthenticationRepository {
    /**
     * Created once when the class loads and shared by every instance and every screen.
     */
    public static final AuthenticationInterface authApi = RetrofitProvider.getRetrofit().create(AuthenticationInterface.class);
    public final String className;

    public AuthenticationRepository(Context context) {
        // Only the class name is kept, not the Context. For example, a repository built by
        // ArcSignIn tags its errors with "com.zaldeto.arccustomerapp.view.signin.ArcSignIn".
        className = context.getClass().getName();
    }

    public final void loginWithMobile(String mobile) {
        // AppConstants.selectedValue goes in the Authorization header. The Content-Type header is
        // passed explicitly with the same form encoding that @FormUrlEncoded implies.
        enqueue(authApi.loginWithMobile(AppConstants.selectedValue, "application/x-www-form-urlencoded", mobile));
    }

    public final void loginWithMemberId(String memberId, String password) {
        enqueue(authApi.loginWithMemberId(AppConstants.selectedValue, "application/x-www-form-urlencoded", memberId, password));
    }

    public final void signUpCustomer(String firstName, String lastName, String mobile, String email, String gender,
                                     String dob, String applyOffer, String referenceCode, String countryCode) {
        enqueue(authApi.signUpCustomer(AppConstants.selectedValue, "application/x-www-form-urlencoded", firstName,
                lastName, mobile, email, gender, dob, applyOffer, referenceCode, countryCode));
    }

    public final void internationalSignUp(String firstName, String lastName, String mobile, String alternateEmail,
                                          String gender, String applyOffer, String referenceCode, String countryCode,
                                          String email, String password) {
        enqueue(authApi.internationalSignUp(AppConstants.selectedValue, "application/x-www-form-urlencoded", firstName,
                lastName, mobile, alternateEmail, gender, applyOffer, referenceCode, countryCode, email, password));
    }

    private void enqueue(Call<BaseResponseDO> call) {
        // enqueue runs the request off the calling thread. On Android, Retrofit's default executor
        // delivers the callback on the main thread.
        call.enqueue(callback());
    }

    /**
     * The reply handler of this repository's requests, for a caller that sends one through authApi.
     */
    public Callback<BaseResponseDO> callback() {
        return new Callback<BaseResponseDO>() {
            @Override
            public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
                try {
                    // A null body, as Retrofit gives for a non-2xx HTTP status, or a null status
                    // throws here. The catch then reports it as an error event.
                    if (response.body().getStatus().equals("success")) {
                        // Only a status of exactly "success" counts; any other spelling or case
                        // goes to the else branch.
                        AppUiUtils.postEventObject(AuthenticationDO.class, response.body().getData());
                    } else {
                        // A refusal passes the whole response, message included, to
                        // postBaseResponse with the screen's class name.
                        AppUiUtils.postBaseResponse(response.body(), className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), className);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseDO> call, Throwable t) {
                // Transport and conversion failures carry only the throwable's message, which may
                // be null.
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), className);
            }
        };
    }
}

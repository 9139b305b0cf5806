/*
 * Turns the result of a forms API call into a call on the view model's listener, one class serving
 * every request kind picked by requestType. For a response, the BaseResponseDO body counts as
 * success only when its status equals "success"; then its data is converted to the expected model
 * and passed on, while any other status or any exception reports failure. A network failure is
 * reported the same way per type: a request name through onRequestFailed for loads and the
 * referral submit, false for the two other submits.
 */
package com.zaldeto.arccustomerapp.viewModel.ydlforms.bo;

import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.google.gson.Gson;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomFormCallback implements Callback {
    // 0: custom form, 1: custom form submit, 2: referral needs list, 3: referral submit,
    // 4: session feedback form, 5: session feedback submit, otherwise: custom form history
    public final int requestType;
    /**
     * view is read when the result arrives, not at construction, so the listener set at that
     * moment is the one told.
     */
    public final YDLFormsViewModel viewModel;

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The name passed identifies which request failed and is the same string the matching
        // response branch uses on failure.
        String requestName;
        int type = this.requestType;
        YDLFormsViewModel ydlFormsViewModel = this.viewModel;
        switch (type) {
            case 0:
                requestName = "get-custom-form/";
                ydlFormsViewModel.view.onRequestFailed(requestName);
                return;
            case 1:
                System.out.println("API RAN INTO EXCEPTION");
                ydlFormsViewModel.view.onCustomFormSubmitted(false);
                return;
            case 2:
                requestName = "referralNeedList";
                ydlFormsViewModel.view.onRequestFailed(requestName);
                return;
            case 3:
                requestName = "submitReferral";
                ydlFormsViewModel.view.onRequestFailed(requestName);
                return;
            case 4:
                requestName = "get-custom-session-feedback-form/";
                ydlFormsViewModel.view.onRequestFailed(requestName);
                return;
            case 5:
                ydlFormsViewModel.view.onSessionFeedbackSubmitted(false);
                return;
            default:
                requestName = "ClientCustomFormHistory/";
                ydlFormsViewModel.view.onRequestFailed(requestName);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ReferralNeedsDO referralNeedsDO;
        // When the HTTP status is not successful Retrofit leaves body() null, so toString throws
        // and each branch ends in its catch, reporting failure.
        switch (this.requestType) {
            case 0:
                try {
                    AppLogger.debug("custom form resp: " + ((BaseResponseDO) response.body()).toString());
                    // The match is exact and case-sensitive; a null status throws and goes to the
                    // catch.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // getData() has no fixed type, so it is written back to JSON and parsed
                        // again as FormBaseDO; data that Gson cannot map throws and is reported as
                        // a failed load.
                        FormBaseDO formBaseDO = (FormBaseDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), FormBaseDO.class);
                        this.viewModel.view.onCustomFormLoaded(formBaseDO);
                        return;
                    } else {
                        this.viewModel.view.onRequestFailed("get-custom-form/");
                        return;
                    }
                } catch (Exception e) {
                    this.viewModel.view.onRequestFailed("get-custom-form/");
                    return;
                }
            case 1:
                try {
                    AppLogger.debug("custom form submit resp: " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        this.viewModel.view.onCustomFormSubmitted(true);
                        return;
                    } else {
                        this.viewModel.view.onCustomFormSubmitted(false);
                        return;
                    }
                } catch (Exception e2) {
                    // The exception is printed to standard output and the submit is still reported
                    // as unsuccessful.
                    System.out.println("API CATCHED INTO EXCEPTION : " + e2.getLocalizedMessage());
                    this.viewModel.view.onCustomFormSubmitted(false);
                    return;
                }
            case 2:
                try {
                    AppLogger.debug("Referral Need List: " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        referralNeedsDO = (ReferralNeedsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ReferralNeedsDO.class);
                        this.viewModel.view.onReferralNeedsLoaded(referralNeedsDO);
                        return;
                    } else {
                        this.viewModel.view.onRequestFailed("referralNeedList");
                        return;
                    }
                } catch (Exception e3) {
                    this.viewModel.view.onRequestFailed("referralNeedList");
                    return;
                }
            case 3:
                try {
                    AppLogger.debug("Referral form submit resp: " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        BaseResponseDO baseResponseDO = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        // Only success is signalled here, with no data; failure goes through
                        // onRequestFailed("submitReferral").
                        this.viewModel.view.onReferralSubmitted();
                        return;
                    } else {
                        this.viewModel.view.onRequestFailed("submitReferral");
                        return;
                    }
                } catch (Exception e4) {
                    this.viewModel.view.onRequestFailed("submitReferral");
                    return;
                }
            case 4:
                try {
                    AppLogger.debug("session feedback form resp: " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        SessionFeedbackFormDO sessionFeedbackFormDO = (SessionFeedbackFormDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), SessionFeedbackFormDO.class);
                        this.viewModel.view.onSessionFeedbackFormLoaded(sessionFeedbackFormDO);
                        return;
                    } else {
                        this.viewModel.view.onRequestFailed("get-custom-session-feedback-form/");
                        return;
                    }
                } catch (Exception e5) {
                    this.viewModel.view.onRequestFailed("get-custom-session-feedback-form/");
                    return;
                }
            // Like type 1, the outcome is a boolean: true only for a "success" status, false for
            // any other status or exception.
            case 5:
                try {
                    AppLogger.debug("Session Feedback Form Submit Resp: " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        this.viewModel.view.onSessionFeedbackSubmitted(true);
                        return;
                    } else {
                        this.viewModel.view.onSessionFeedbackSubmitted(false);
                        return;
                    }
                } catch (Exception e6) {
                    this.viewModel.view.onSessionFeedbackSubmitted(false);
                    return;
                }
            default:
                try {
                    AppLogger.debug("client custom form history resp: " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // The data must be a JSON array. If data is null, Gson parses "null" to a
                        // null array, Arrays.asList throws, and the catch reports failure; an
                        // empty array gives an empty list.
                        ClientCustomFormHistory[] history = (ClientCustomFormHistory[]) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ClientCustomFormHistory[].class);
                        // Arrays.asList returns a fixed-size list backed by the array, so the
                        // listener cannot add or remove items.
                        this.viewModel.view.onCustomFormHistoryLoaded(Arrays.asList(history));
                        return;
                    } else {
                        this.viewModel.view.onRequestFailed("ClientCustomFormHistory/");
                        return;
                    }
                } catch (Exception e7) {
                    this.viewModel.view.onRequestFailed("ClientCustomFormHistory/");
                    return;
                }
        }
    }

    /**
     * requestType is not checked; any value outside 0 to 5 is handled as the history request.
     */
    public CustomFormCallback(YDLFormsViewModel ydlFormsViewModel, int requestType) {
        this.requestType = requestType;
        this.viewModel = ydlFormsViewModel;
    }
}

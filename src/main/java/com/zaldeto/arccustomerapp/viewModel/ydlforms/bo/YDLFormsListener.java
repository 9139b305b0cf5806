/*
 * Receives the outcome of each forms request from CustomFormCallback: loaded models or submit
 * results on success, and on failure a request name through onRequestFailed or false from a submit
 * callback.
 */
package com.zaldeto.arccustomerapp.viewModel.ydlforms.bo;

import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;

import java.util.List;

public interface YDLFormsListener {
    void onReferralSubmitted();

    void onCustomFormHistoryLoaded(List<ClientCustomFormHistory> history);

    void onRequestFailed(String requestName);

    /**
     * false covers both a non-success status and a network or parsing failure.
     */
    void onSessionFeedbackSubmitted(boolean success);

    void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackFormDO);

    void onCustomFormLoaded(FormBaseDO formBaseDO);

    void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsDO);

    void onCustomFormSubmitted(boolean success);
}

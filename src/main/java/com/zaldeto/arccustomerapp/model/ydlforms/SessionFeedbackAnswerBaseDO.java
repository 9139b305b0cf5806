/*
 * Wraps a list of SessionAnswerDO items under the JSON key Answers; the list stays null until it
 * is set or read.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SessionFeedbackAnswerBaseDO {
    @SerializedName("Answers")
    private List<SessionAnswerDO> answers = null;

    public List<SessionAnswerDO> getAnswers() {
        return answers;
    }

    public void setAnswers(List<SessionAnswerDO> answers) {
        this.answers = answers;
    }
}

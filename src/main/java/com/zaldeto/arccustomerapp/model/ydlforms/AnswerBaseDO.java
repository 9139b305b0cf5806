/*
 * Write-only wrapper: answers can be set but not read back here, and serialise under the Answers
 * key.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerBaseDO {

    @SerializedName("Answers")
    private List<AnswerDO> answers = null;

    public void setAnswers(List<AnswerDO> answers) {
        this.answers = answers;
    }
}

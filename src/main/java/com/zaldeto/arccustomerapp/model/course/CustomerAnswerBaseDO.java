/*
 * Collects question and answer id pairs under an Answers key for Gson; AnswersDO is a static
 * nested class, so a pair can be built with new CustomerAnswerBaseDO.AnswersDO(q, a) without an
 * enclosing instance.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerAnswerBaseDO {

    @SerializedName("Answers")
    public List<AnswersDO> answers;

    public List<AnswersDO> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswersDO> answers) {
        this.answers = answers;
    }

    public static class AnswersDO{

        private String aQuestionId;

        private String bAnswerId;

        public AnswersDO(String aQuestionId, String bAnswerId) {
            this.aQuestionId = aQuestionId;
            this.bAnswerId = bAnswerId;
        }

        public String getaQuestionId() {
            return aQuestionId;
        }

        public String getbAnswerId() {
            return bAnswerId;
        }

        public void setaQuestionId(String aQuestionId) {
            this.aQuestionId = aQuestionId;
        }

        public void setbAnswerId(String bAnswerId) {
            this.bAnswerId = bAnswerId;
        }
    }
}

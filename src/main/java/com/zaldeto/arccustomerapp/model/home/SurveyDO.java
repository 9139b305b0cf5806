/*
 * Represents a survey read from JSON by Gson: an id, a title and a list of questions. Each
 * question, nested as Survey, holds its own id, text and list of Choice answers, giving a
 * three-level tree from survey to question to choice.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyDO {

    /**
     * Stays null when the "Survey" key is missing, as does each question's choice list, so walking
     * the tree needs a null check at both levels.
     */
    @SerializedName("Survey")
    private List<Survey> survey = null;
    @SerializedName("SurveyId")
    private String surveyId;
    @SerializedName("SurveyTitle")
    private String surveyTitle;

    public List<Survey> getSurvey() {
        return survey;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public void setSurvey(List<Survey> survey) {
        this.survey = survey;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.surveyTitle = surveyTitle;
    }

    /**
     * Survey and Choice are non-static inner classes, so building them in code needs an enclosing
     * instance. For example, surveyDO.new Survey() makes a question, and question.new Choice()
     * makes a choice for it.
     */
    public class Survey {

        @SerializedName("QuestionId")
        private String questionId;
        @SerializedName("QuestionText")
        private String questionText;
        @SerializedName("Choices")
        private List<Choice> choices = null;

        public List<Choice> getChoices() {
            return choices;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionText() {
            return questionText;
        }

        public void setChoices(List<Choice> choices) {
            this.choices = choices;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        /**
         * Each choice carries only an id and text; which one was picked is not recorded here.
         */
        public class Choice {

            @SerializedName("ChoiceId")
            private String choiceId;
            @SerializedName("ChoiceText")
            private String choiceText;

            public String getChoiceId() {
                return choiceId;
            }

            public String getChoiceText() {
                return choiceText;
            }

            public void setChoiceId(String choiceId) {
                this.choiceId = choiceId;
            }

            public void setChoiceText(String choiceText) {
                this.choiceText = choiceText;
            }

        }

    }

}

/*
 * Maps an exam for a course: header strings, then a list of questions, each with its own list of
 * answer choices. Header strings default to "", while both lists default to null. As a result, an
 * exam or question without its array key yields null rather than an empty list.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseExamQuestionsListDO {

    @SerializedName("CourseId")
    private String courseId = "";
    @SerializedName("ExamId")
    private String examId = "";
    @SerializedName("ExamName")
    private String examName = "";
    @SerializedName("ExamDescription")
    private String examDescription = "";
    /**
     * TotalQuestion is a string read separately from the array, so it is not tied to
     * questionsList.size().
     */
    @SerializedName("TotalQuestion")
    private String totalQuestion = "";
    @SerializedName("ExamIsActive")
    private String examIsActive = "";
    /**
     * Reading accepts either the QusetionsList key or the QuestionsList key given as alternate;
     * writing this object back to JSON uses only QusetionsList.
     */
    @SerializedName(value = "QusetionsList", alternate = "QuestionsList")
    private ArrayList<Questions> questionsList = null;


    public String getCourseId() {
        return courseId;
    }

    public String getExamDescription() {
        return examDescription;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamIsActive() {
        return examIsActive;
    }

    public String getExamName() {
        return examName;
    }

    public ArrayList<Questions> getQuestionsList() {
        return questionsList;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setExamDescription(String examDescription) {
        this.examDescription = examDescription;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamIsActive(String examIsActive) {
        this.examIsActive = examIsActive;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setQuestionsList(ArrayList<Questions> questionsList) {
        this.questionsList = questionsList;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }


    public class Questions {

        @SerializedName("QuestionId")
        private String questionId = "";
        @SerializedName("QuestionName")
        private String questionName = "";
        @SerializedName("Type")
        private String type = "";
        /**
         * Defaults to "0", and the getter also maps a null field to "0". Callers therefore get a
         * non-null string even if the JSON sends IsSelected as null or setIsSelected(null) was
         * called.
         */
        @SerializedName("IsSelected")
        private String isSelected = "0";
        /**
         * Stays null when a question has no AnswerChoices key, so iterating it needs a null check.
         */
        @SerializedName("AnswerChoices")
        private ArrayList<AnswerChoice> answerChoices = null;


        public ArrayList<AnswerChoice> getAnswerChoices() {
            return answerChoices;
        }

        /**
         * Falls back to "0" when the field holds null, so a comparison such as
         * getIsSelected().equals("1") cannot throw.
         */
        public String getIsSelected() {
            return isSelected == null ? "0" : isSelected;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public String getType() {
            return type;
        }

        public void setAnswerChoices(ArrayList<AnswerChoice> answerChoices) {
            this.answerChoices = answerChoices;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class AnswerChoice {
        @SerializedName("ChoiceId")
        private String choiceId = "";
        @SerializedName("ChoiceName")
        private String choiceName = "";
        /**
         * IsCorrect is kept as text; the class does not score answers or compare it with a
         * question's selection.
         */
        @SerializedName("IsCorrect")
        private String isCorrect = "";

        public String getChoiceId() {
            return choiceId;
        }

        public String getChoiceName() {
            return choiceName;
        }

        public String getIsCorrect() {
            return isCorrect;
        }

        /**
         * Unlike the other setters, it returns the id it was given: the argument itself, not a
         * read of the field. This lets the call be used inside an expression.
         */
        public String setChoiceId(String choiceId) {
            this.choiceId = choiceId;
            return choiceId;
        }

        public void setChoiceName(String choiceName) {
            this.choiceName = choiceName;
        }

        public void setIsCorrect(String isCorrect) {
            this.isCorrect = isCorrect;
        }
    }
}

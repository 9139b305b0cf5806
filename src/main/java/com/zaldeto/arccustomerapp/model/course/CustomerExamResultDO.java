/*
 * Holds an exam result read by Gson, made of exam id and name, total question and correct-answer
 * counts, a final status and an alert message, each a String set to "" so a missing key leaves it
 * empty rather than null, with getters and setters as its only behaviour.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class CustomerExamResultDO {

	@SerializedName("ExamId")
	private String examId = "";
	@SerializedName("ExamName")
	private String examName = "";
	/**
	 * Counts stay text: for "10" questions and "8" correct, Integer.parseInt gives 10 and 8, and a
	 * percentage of 8 * 100 / 10 = 80 is only possible after both are parsed; the empty default
	 * throws NumberFormatException.
	 */
	@SerializedName("TotalQuestion")
	private String totalQuestion = "";
	@SerializedName("TotalCorrectAnswer")
	private String totalCorrectAnswer = "";
	@SerializedName("FinalStatus")
	private String finalStatus = "";
	@SerializedName("ExamResultAlertMsg")
	private String examResultAlertMsg = "";

	public String getExamId() {
		return examId;
	}

	public String getExamName() {
		return examName;
	}

	public String getExamResultAlertMsg() {
		return examResultAlertMsg;
	}

	public String getFinalStatus() {
		return finalStatus;
	}

	public String getTotalCorrectAnswer() {
		return totalCorrectAnswer;
	}

	public String getTotalQuestion() {
		return totalQuestion;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public void setExamResultAlertMsg(String examResultAlertMsg) {
		this.examResultAlertMsg = examResultAlertMsg;
	}

	public void setFinalStatus(String finalStatus) {
		this.finalStatus = finalStatus;
	}

	public void setTotalCorrectAnswer(String totalCorrectAnswer) {
		this.totalCorrectAnswer = totalCorrectAnswer;
	}

	public void setTotalQuestion(String totalQuestion) {
		this.totalQuestion = totalQuestion;
	}

}

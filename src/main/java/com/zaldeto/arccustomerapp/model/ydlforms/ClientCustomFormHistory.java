/*
 * Gson-mapped record of one custom form entry, holding its form id, record date and time stamp as
 * plain strings with no parsing or checks.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

public class ClientCustomFormHistory{

	/**
	 * Every field starts as an empty string, so a key missing from the JSON reads back as empty
	 * rather than null.
	 */
	@SerializedName("RecordDate")
	private String recordDate = "";

	@SerializedName("TimeStamp")
	private String timeStamp = "";

	@SerializedName("FormId")
	private String formId = "";

	public String getFormId(){
		return formId;
	}

	public String getRecordDate(){
		return recordDate;
	}

	public String getTimeStamp(){
		return timeStamp;
	}

	public void setFormId(String formId){
		this.formId = formId;
	}

	public void setRecordDate(String recordDate){
		this.recordDate = recordDate;
	}

	public void setTimeStamp(String timeStamp){
		this.timeStamp = timeStamp;
	}

}

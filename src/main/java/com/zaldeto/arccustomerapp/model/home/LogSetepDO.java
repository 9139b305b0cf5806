/*
 * Carries a log record id and its date as raw strings mapped from JSON by Gson; nothing is parsed
 * or checked here.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class LogSetepDO {
    @SerializedName("LogRecordId")
    private String logRecordId;
    /**
     * The key is matched case-sensitively, so only a lowercase "logdate" fills this field.
     */
    @SerializedName("logdate")
    private String logdate;

    public String getLogRecordId() {
        return logRecordId;
    }

    public String getLogdate() {
        return logdate;
    }

    public void setLogRecordId(String logRecordId) {
        this.logRecordId = logRecordId;
    }

    public void setLogdate(String logdate) {
        this.logdate = logdate;
    }
}

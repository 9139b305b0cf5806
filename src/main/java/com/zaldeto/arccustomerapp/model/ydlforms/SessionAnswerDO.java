/*
 * One answer in a session feedback submission, mapped to the same three JSON keys and constructor
 * order as AnswerDO.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

public class SessionAnswerDO{

    /**
     * The field names are offset from the keys: OptionId is sent as InputId, OptionValue as
     * InputValue and MCQOptionId as OptionId, so set each value by the key it must reach.
     */
    @SerializedName("InputId")
    private String OptionId;
    @SerializedName("InputValue")
    private String OptionValue;
    @SerializedName("OptionId")
    private String MCQOptionId;

    public SessionAnswerDO(String optionId, String optionValue, String MCQOptionId) {
        OptionId = optionId;
        OptionValue = optionValue;
        this.MCQOptionId = MCQOptionId;
    }

    public String getMCQOptionId() {
        return MCQOptionId;
    }

    public String getOptionId() {
        return OptionId;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public void setMCQOptionId(String MCQOptionId) {
        this.MCQOptionId = MCQOptionId;
    }

    public void setOptionId(String optionId) {
        OptionId = optionId;
    }

    public void setOptionValue(String optionValue) {
        OptionValue = optionValue;
    }
}

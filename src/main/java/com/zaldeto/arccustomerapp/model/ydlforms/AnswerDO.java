/*
 * Holds one form answer for Gson. It is built through its constructor and written or read under
 * the keys InputId, InputValue and OptionId.
 */
package com.zaldeto.arccustomerapp.model.ydlforms;

import com.google.gson.annotations.SerializedName;

public class AnswerDO {

    /**
     * The Java names do not follow the keys: OptionId maps to InputId and MCQOptionId maps to
     * OptionId, so choose accessors by the key they feed.
     */
    @SerializedName("InputId")
    private String OptionId;
    @SerializedName("InputValue")
    private String OptionValue;
    @SerializedName("OptionId")
    private String MCQOptionId;

    public AnswerDO(String optionId, String optionValue, String MCQOptionId) {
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

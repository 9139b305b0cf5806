/*
 * Holds a reply decoded from JSON by Gson: a top-level code, message and success flag, plus a
 * nested data object carrying amount, responseCode and state. Each @SerializedName string must
 * match the incoming key exactly, while the Java field names can change freely.
 */
package com.zaldeto.arccustomerapp.model.phonepe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhonePeBO implements Serializable{

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private PhonePeData data;

    @SerializedName("message")
    private String message;

    /**
     * A primitive, so a reply with no success key leaves it false rather than null; its getter is
     * getSuccess, not isSuccess.
     */
    @SerializedName("success")
    private boolean success;

    public String getCode() {
        return code;
    }

    public PhonePeData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(PhonePeData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing PhonePeBO, and
     * serializing one also serializes that object. Amount is kept as text, so callers parse it
     * themselves.
     */
    public class PhonePeData implements Serializable{
        @SerializedName("amount")
        private String amount;

        @SerializedName("responseCode")
        private String responseCode;

        @SerializedName("state")
        private String state;

        public String getAmount() {
            return amount;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public String getState() {
            return state;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}

/*
 * Common envelope for API responses: message, status code and status as strings, an untyped data
 * payload and an extra_param string, plus a toString that prints every field.
 */
package com.zaldeto.arccustomerapp.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponseDO {

    @SerializedName("message")
    private String message;

    @SerializedName("status_code")
    private String status_code;

    @SerializedName("status")
    private String status;

    /**
     * data is Object, so Gson stores whatever JSON sits there in its generic form (maps, lists,
     * strings, numbers as doubles), and callers must convert it themselves.
     */
    @SerializedName("data")
    private Object data;

    @SerializedName("extra_param")
    private String extra_param;

    /**
     * The no-arg constructor lets Gson create instances through it before filling the fields.
     */
    public BaseResponseDO() {
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and data prints through its own toString.
        return "{" +
                "message = " + message +
                ", status_code = " + status_code +
                ", status = " + status +
                ", data = " + data +
                ", extra_param = " + extra_param +
                "}";
    }

    public BaseResponseDO(String message, String status_code, String status, Object data, String extra_param) {
        this.message = message;
        this.status_code = status_code;
        this.status = status;
        this.data = data;
        this.extra_param = extra_param;
    }

    public Object getData() {
        return data;
    }

    public String getExtra_param() {
        return extra_param;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setExtra_param(String extra_param) {
        this.extra_param = extra_param;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }
}

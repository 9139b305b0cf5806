/*
 * Error body from the API, holding a message, status code and status as strings plus a className
 * field.
 */
package com.zaldeto.arccustomerapp.network.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    /**
     * className is left out of the constructor, so it stays null unless Gson reads it from JSON or
     * setClassName is called.
     */
    @SerializedName("className")
    private String className;

    @SerializedName("message")
    private String message;

    @SerializedName("status_code")
    private String status_code;

    @SerializedName("status")
    private String status;

    /**
     * With no no-arg constructor, Gson cannot call this one and falls back to allocating the
     * object without running any constructor.
     */
    public ErrorResponse(String message, String status_code, String status) {
        this.message = message;
        this.status_code = status_code;
        this.status = status;
    }

    public String getClassName() {
        return className;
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

    public void setClassName(String className) {
        this.className = className;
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

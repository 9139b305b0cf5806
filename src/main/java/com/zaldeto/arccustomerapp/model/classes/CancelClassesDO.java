/*
 * Carries the single CancelSessionId string of a class cancellation response, empty when the key
 * is absent.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.google.gson.annotations.SerializedName;

public class CancelClassesDO {
    @SerializedName("CancelSessionId")
    private String cancelSessionId="";

    public String getCancelSessionId() {
        return cancelSessionId;
    }

    public void setCancelSessionId(String cancelSessionId) {
        this.cancelSessionId = cancelSessionId;
    }
}

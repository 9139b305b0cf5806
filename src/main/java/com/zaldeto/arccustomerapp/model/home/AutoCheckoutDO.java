/*
 * Carries two strings from a Gson-parsed response: the IsCheckedOut flag as text and the id of the
 * last check-in.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class AutoCheckoutDO {

    /**
     * Neither field has an initializer, so each stays null when its key is absent.
     */
    @SerializedName("IsCheckedOut") private String ischeckedOut;

    @SerializedName("LastCheckedInId") private String lastCheckInId;

    public String getIscheckedOut() {
        return ischeckedOut;
    }

    public String getLastCheckInId() {
        return lastCheckInId;
    }

    public void setIscheckedOut(String ischeckedOut) {
        this.ischeckedOut = ischeckedOut;
    }

    public void setLastCheckInId(String lastCheckInId) {
        this.lastCheckInId = lastCheckInId;
    }
}

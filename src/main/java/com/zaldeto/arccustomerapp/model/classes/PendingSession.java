/*
 * Describes one pending session entry: its membership id and name, a canceled date and a validity
 * range. Each is a string that stays empty when its key is absent.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.google.gson.annotations.SerializedName;

public class PendingSession {

    @SerializedName("MembershipId")
    private String membershipId="";

    @SerializedName("MembershipName")
    private String membershipName="";

    @SerializedName("CanceledDate")
    private String canceledDate="";

    /**
     * ValidityFrom and ValidityTo are unparsed text; this class never checks that the range is
     * ordered or that either end is a valid date, so callers comparing them must parse first and
     * handle the empty default.
     */
    @SerializedName("ValidityFrom")
    private String validityFrom="";

    @SerializedName("ValidityTo")
    private String validityTo="";

    public String getCanceledDate() {
        return canceledDate;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public String getValidityFrom() {
        return validityFrom;
    }

    public String getValidityTo() {
        return validityTo;
    }

    public void setCanceledDate(String canceledDate) {
        this.canceledDate = canceledDate;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public void setValidityFrom(String validityFrom) {
        this.validityFrom = validityFrom;
    }

    public void setValidityTo(String validityTo) {
        this.validityTo = validityTo;
    }
}

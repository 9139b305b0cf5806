/*
 * Holds a customer's authentication result, which Gson reads from JSON. Each field's
 * @SerializedName gives the capitalised JSON key that fills it, and the getters and setters expose
 * the fields with no checks or conversion. Every value except the checklist is kept as a String,
 * so numbers, flags and picture references arrive as text and callers parse them.
 */
package com.zaldeto.arccustomerapp.model.authentication;

import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.google.gson.annotations.SerializedName;

public class AuthenticationDO {

    /**
     * Gson matches keys exactly as written and is case-sensitive, so the JSON must carry
     * "CustomerLastName" with this spelling. If the key is absent, this field stays null.
     */
    @SerializedName("CustomerLastName")
    private String customerLastName;
    @SerializedName("CustomerCoverPic")
    private String customerCoverPic;
    @SerializedName("CustomerProfilePic")
    private String customerProfilePic;
    @SerializedName("MotivationStatus")
    private String motivationStatus;
    /**
     * This is the only field that is not a String. Gson builds the nested CheckList from the
     * "CheckList" JSON object, and the field stays null when that key is missing.
     */
    @SerializedName("CheckList")
    private CheckList checklist;
    @SerializedName("CustomerEmail")
    private String customerEmail;
    @SerializedName("CustomerMobile")
    private String customerMobile;
    @SerializedName("CustomerGender")
    private String customerGender;
    @SerializedName("Payload")
    private String payload;
    @SerializedName("CustomerFirstName")
    private String customerFirstName;
    @SerializedName("CustomerUserId")
    private String customerUserId;
    /**
     * This is the only field with a default. The implicit no-argument constructor runs this
     * initializer before Gson fills the fields. So a response without "DemoUserId" makes
     * getDemoUserId return "", while the other getters return null.
     */
    @SerializedName("DemoUserId")
    private String demoUserId="";


    public CheckList getChecklist() {
        return checklist;
    }

    public String getCustomerCoverPic() {
        return customerCoverPic;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getDemoUserId() {
        return demoUserId;
    }

    public String getMotivationStatus() {
        return motivationStatus;
    }

    public String getPayload() {
        return payload;
    }

    public void setChecklist(CheckList checklist) {
        this.checklist = checklist;
    }

    public void setCustomerCoverPic(String customerCoverPic) {
        this.customerCoverPic = customerCoverPic;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerProfilePic(String customerProfilePic) {
        this.customerProfilePic = customerProfilePic;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    /**
     * Passing null here removes the "" default, and getDemoUserId then returns null.
     */
    public void setDemoUserId(String demoUserId) {
        this.demoUserId = demoUserId;
    }

    public void setMotivationStatus(String motivationStatus) {
        this.motivationStatus = motivationStatus;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}

/*
 * Carries one customer entry from a challenges JSON payload: user id, name, profile picture, total
 * points and a CanGivePoint value, each a string that stays empty when its key is absent.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("CustomerUserId")
    private String customerUserId="";

    @SerializedName("CustomerName")
    private String customerName="";

    @SerializedName("CustomerProfilePic")
    private String customerProfilePic="";

    /**
     * TotalPoints and CanGivePoint are text as well, so numeric or flag use needs parsing, and
     * Integer.parseInt on the empty default throws NumberFormatException.
     */
    @SerializedName("TotalPoints")
    private String totalPoints="";

    @SerializedName("CanGivePoint")
    private String canGivePoint="";

    public String getCanGivePoint() {
        return canGivePoint;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setCanGivePoint(String canGivePoint) {
        this.canGivePoint = canGivePoint;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerProfilePic(String customerProfilePic) {
        this.customerProfilePic = customerProfilePic;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }
}

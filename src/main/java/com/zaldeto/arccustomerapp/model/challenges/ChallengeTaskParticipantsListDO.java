/*
 * Carries a participant list for a challenge task together with minimum and maximum points, which
 * Gson reads from MinPoints, MaxPoints and CustomerList.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChallengeTaskParticipantsListDO {

    @SerializedName("MinPoints")
    private String minPoints = "";

    @SerializedName("MaxPoints")
    private String maxPoints = "";

    /**
     * Null by default, so a response without CustomerList makes the getter return null; the point
     * bounds are strings and are not derived from this list.
     */
    @SerializedName("CustomerList")
    private ArrayList<Customer> customerList = null;

    public ArrayList<Customer> getCustomerList() {
        return customerList;
    }

    public String getMaxPoints() {
        return maxPoints;
    }

    public String getMinPoints() {
        return minPoints;
    }

    public void setCustomerList(ArrayList<Customer> customerList) {
        this.customerList = customerList;
    }

    public void setMaxPoints(String maxPoints) {
        this.maxPoints = maxPoints;
    }

    public void setMinPoints(String minPoints) {
        this.minPoints = minPoints;
    }
}

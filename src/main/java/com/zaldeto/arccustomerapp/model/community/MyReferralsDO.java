/*
 * Wraps the MyReferrals array and reads each entry with the same member type and JSON keys as the
 * member listing, so a change to that type changes both responses.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReferralsDO {

    @SerializedName("MyReferrals")
    private List<GymClientListDO.AllClient> myReferrals = null;

    public List<GymClientListDO.AllClient> getMyReferrals() {
        return myReferrals;
    }

    public void setMyReferrals(List<GymClientListDO.AllClient> myReferrals) {
        this.myReferrals = myReferrals;
    }

}

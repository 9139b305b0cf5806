/*
 * Holds the friend state returned for a request: a boxed Integer from is_friend and a MutualStatus
 * string, both null until set.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

public class FriendRequestDO {



    /**
     * isFriend is an Integer, so unboxing a null value into an int throws NullPointerException.
     */
    @SerializedName("is_friend")
    private Integer isFriend;
    @SerializedName("MutualStatus")
    private String mutualStatus;

    public Integer getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Integer isFriend) {
        this.isFriend = isFriend;
    }

    public String getMutualStatus() {
        return mutualStatus;
    }

    public void setMutualStatus(String mutualStatus) {
        this.mutualStatus = mutualStatus;
    }
}

/*
 * Wraps one ChildId string for Gson; it starts empty, so an absent key reads as "" rather than
 * null.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class AddChildFormDO {

    @SerializedName("ChildId")
    private String childId = "";

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
}

/*
 * Holds one note from a diary entry's notes list: its text plus user id, type, name and picture
 * fields, each bound to a JSON key through @SerializedName.
 */
package com.zaldeto.arccustomerapp.model.diary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so that a Diary's notes list can be serialized along with it. Every field starts as
 * the empty string, and a missing JSON key leaves that value in place.
 */
public class Notes implements Serializable {
    public String getNote() {
        return note;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfielPic() {
        return userProfielPic;
    }

    public String getUserType() {
        return userType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfielPic(String userProfielPic) {
        this.userProfielPic = userProfielPic;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @SerializedName("Note")
    private String note="";

    @SerializedName("UserId")
    private String userId="";

    @SerializedName("UserType")
    private String userType="";

    @SerializedName("UserName")
    private String userName="";


    /**
     * The key string keeps the UserProfielPic spelling, and it must match the incoming key exactly
     * for Gson to fill this field.
     */
    @SerializedName("UserProfielPic")
    private String userProfielPic="";
}

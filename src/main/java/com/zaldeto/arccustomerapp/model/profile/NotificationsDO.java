/*
 * A notification as Gson reads it; every field starts as an empty string, so a key missing from
 * the reply gives "" instead of null.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class NotificationsDO {

    @SerializedName("Title")
    private String title = "";

    @SerializedName("Description")
    private String description = "";

    /**
     * Date and TimeStamp are kept as separate raw strings; neither is parsed here.
     */
    @SerializedName("Date")
    private String date = "";

    @SerializedName("TimeStamp")
    private String timeStamp = "";

    @SerializedName("Link")
    private String link = "";

    @SerializedName("LinkId")
    private String linkId = "";

    @SerializedName("LinkSubId")
    private String linkSubId = "";

    @SerializedName("CustomerUserType")
    private String customerUserType = "";

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }
}

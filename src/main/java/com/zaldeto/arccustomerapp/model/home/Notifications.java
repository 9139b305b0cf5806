/*
 * Describes a single notification decoded from JSON by Gson: display text, an image or icon with a
 * colour code, and a link target identified by a link, a link id and an optional sub id. The
 * getters and setters only pass values through, and nothing is interpreted here.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class Notifications {

    /**
     * Fields without an initializer stay null when their key is absent, so callers reading colour
     * code, icon, image, link or text must allow for null.
     */
    @SerializedName("ColorCode")
    private String colorCode;
    @SerializedName("Icon")
    private String icon;
    @SerializedName("Id")
    private String id;
    @SerializedName("Image")
    private String image;
    @SerializedName("Link")
    private String link;
    @SerializedName("LinkId")
    private String linkId;
    @SerializedName("Text")
    private String text;
    /**
     * Link sub id and customer user type default to empty strings instead, so a payload lacking
     * them yields "" from their getters.
     */
    @SerializedName("LinkSubId")
    private String linkSubId = "";
    @SerializedName("CustomerUserType")
    private String customerUserType = "";

    public String getColorCode() {
        return colorCode;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public String getText() {
        return text;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkSubId(String linkSubId) {
        this.linkSubId = linkSubId;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Models one quick action entry parsed from JSON by Gson. It pairs display data (text, image,
 * icon, colour code) with an item type, a link, an id and a serial number, all as strings passed
 * straight through the getters and setters.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class QuickActionItem {

    /**
     * No field has an initializer, so each stays null when its key is missing from the payload.
     */
    @SerializedName("Image")
    private String image;
    @SerializedName("Text")
    private String text;
    @SerializedName("Link")
    private String link;
    @SerializedName("ItemType")
    private String itemType;
    @SerializedName("ColorCode")
    private String colorCode;
    @SerializedName("Icon")
    private String icon;
    @SerializedName("Id")
    private String id;
    /**
     * The serial number is text; if it is used for ordering, string comparison puts "10" before
     * "9", so numeric order needs parsing.
     */
    @SerializedName("SerialNo")
    private String serialNo;

    public String getColorCode() {
        return colorCode;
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

    public String getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getText() {
        return text;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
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

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setText(String text) {
        this.text = text;
    }
}

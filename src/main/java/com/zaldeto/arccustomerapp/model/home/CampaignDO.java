/*
 * Holds one campaign record parsed by Gson: name, image, button text, point and rank values, and a
 * link with two id parts. Every field starts as an empty string, so a missing key yields "" rather
 * than null. An explicit JSON null in the response still replaces the default with null.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class CampaignDO {

    @SerializedName("CampaignId")
    private String campaignId = "";

    @SerializedName("CampaignName")
    private String campaignName = "";

    @SerializedName("Image")
    private String image = "";

    @SerializedName("ButtonText")
    private String buttonText = "";

    /**
     * CampaignPoint and CampaignRank are strings. A numeric JSON value is read as its text, so a
     * point of 50 arrives as "50" and must be parsed before any arithmetic.
     */
    @SerializedName("CampaignPoint")
    private String campaignPoint = "";

    @SerializedName("CampaignRank")
    private String campaignRank = "";

    /**
     * Link, LinkId and LinkSubId are kept as separate strings, and nothing here combines or checks
     * them.
     */
    @SerializedName("Link")
    private String link = "";

    @SerializedName("LinkId")
    private String linkId = "";

    @SerializedName("LinkSubId")
    private String linkSubId = "";

    public String getButtonText() {
        return buttonText;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignPoint() {
        return campaignPoint;
    }

    public String getCampaignRank() {
        return campaignRank;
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

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampaignPoint(String campaignPoint) {
        this.campaignPoint = campaignPoint;
    }

    public void setCampaignRank(String campaignRank) {
        this.campaignRank = campaignRank;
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
}

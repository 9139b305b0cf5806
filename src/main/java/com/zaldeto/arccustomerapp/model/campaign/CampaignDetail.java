/*
 * Describes one display item of a campaign: image, GIF, button text, video URL, a link with its id
 * and sub-id, and a customer user type. All are strings that Gson reads from capitalised JSON
 * keys. The constructor sets each to "" before Gson fills the fields, so a key missing from the
 * JSON leaves "" in place and its getter never returns null for that reason.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignDetail  {

    /**
     * The field name campaignImg maps to the JSON key "CampaignImage". The annotation fixes the
     * key, so renaming the field does not change it.
     */
    @SerializedName("CampaignImage")
    private String campaignImg;
    @SerializedName("CampaignGif")
    private String campaignGif;
    @SerializedName("ButtonText")
    private String buttonText;
    @SerializedName("VideoUrl")
    private String videoUrl;
    /**
     * Link, LinkId and LinkSubId are stored independently, and nothing here builds or validates a
     * URL from them.
     */
    @SerializedName("Link")
    private String link;
    @SerializedName("LinkId")
    private String linkId;
    @SerializedName("LinkSubId")
    private String linkSubId;
    @SerializedName("CustomerUserType")
    private String customerUserType;

    public CampaignDetail() {
        this.campaignImg = "";
        this.campaignGif = "";
        this.buttonText = "";
        this.videoUrl = "";
        this.link = "";
        this.linkId = "";
        this.linkSubId = "";
        this.customerUserType = "";
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCampaignGif() {
        return campaignGif;
    }

    public String getCampaignImg() {
        return campaignImg;
    }

    public String getCustomerUserType() {
        return customerUserType;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCampaignGif(String campaignGif) {
        this.campaignGif = campaignGif;
    }

    public void setCampaignImg(String campaignImg) {
        this.campaignImg = campaignImg;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

/*
 * Holds one offer as decoded by Gson. It combines general content fields (title, body, link, web
 * URL, trainer and category ids) with display fields for primary and secondary images and GIFs, a
 * background image, title, description, button text and header text. Every field starts with a
 * non-null default, so a key missing from the JSON reads back as "", or as "0" for AppendData and
 * IsExternalLink. The class only stores values, and any choice between link, web URL or images is
 * made by callers.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class OfferDO {

    /**
     * AppendData and IsExternalLink are strings defaulting to "0" rather than booleans, so callers
     * compare text. An offer without either key reads the same as one where the server sent "0".
     */
    @SerializedName("AppendData")
    private String appendData = "0";
    /**
     * Several Java names differ from their JSON keys: blogBody reads Body, id reads OfferId,
     * offerPrimaryImg reads OfferPrimaryImage, and offerSecondaryImg reads OfferSecondaryImage.
     * Match server payloads by the annotation string, not the field name.
     */
    @SerializedName("Body")
    private String blogBody = "";
    @SerializedName("CategoryId")
    private String categoryId = "";
    @SerializedName("IsExternalLink")
    private String isExternalLink = "0";
    @SerializedName("OfferId")
    private String id = "";
    @SerializedName("Link")
    private String link = "";
    @SerializedName("Title")
    private String title = "";
    @SerializedName("TrainerId")
    private String trainerId = "";
    /**
     * Each slot has a separate image key and GIF key, and both may be filled or empty. This class
     * does not pick between them.
     */
    @SerializedName("OfferPrimaryImage")
    private String offerPrimaryImg = "";
    @SerializedName("OfferPrimaryGif")
    private String offerPrimaryGif = "";
    @SerializedName("OfferSecondaryImage")
    private String offerSecondaryImg = "";
    @SerializedName("OfferSecondaryGif")
    private String offerSecondaryGif = "";
    @SerializedName("OfferBackgroundImg")
    private String offerBackgroundImg = "";
    @SerializedName("OfferTitle")
    private String offerTitle = "";
    @SerializedName("OfferDescription")
    private String offerDescription = "";
    @SerializedName("OfferButtonText")
    private String offerButtonText = "";
    @SerializedName("OfferHeaderText")
    private String offerHeaderText = "";

    public String getAppendData() {
        return appendData;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public void setBlogBody(String blogBody) {
        this.blogBody = blogBody;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public String getOfferPrimaryImg() {
        return offerPrimaryImg;
    }

    public void setOfferPrimaryImg(String offerPrimaryImg) {
        this.offerPrimaryImg = offerPrimaryImg;
    }

    public String getOfferPrimaryGif() {
        return offerPrimaryGif;
    }

    public void setOfferPrimaryGif(String offerPrimaryGif) {
        this.offerPrimaryGif = offerPrimaryGif;
    }

    public String getOfferSecondaryImg() {
        return offerSecondaryImg;
    }

    public void setOfferSecondaryImg(String offerSecondaryImg) {
        this.offerSecondaryImg = offerSecondaryImg;
    }

    public String getOfferSecondaryGif() {
        return offerSecondaryGif;
    }

    public void setOfferSecondaryGif(String offerSecondaryGif) {
        this.offerSecondaryGif = offerSecondaryGif;
    }

    public String getOfferBackgroundImg() {
        return offerBackgroundImg;
    }

    public void setOfferBackgroundImg(String offerBackgroundImg) {
        this.offerBackgroundImg = offerBackgroundImg;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getOfferButtonText() {
        return offerButtonText;
    }

    public void setOfferButtonText(String offerButtonText) {
        this.offerButtonText = offerButtonText;
    }

    public String getOfferHeaderText() {
        return offerHeaderText;
    }

    public void setOfferHeaderText(String offerHeaderText) {
        this.offerHeaderText = offerHeaderText;
    }

    /**
     * This field is declared after the accessors but is mapped like the others. Gson finds fields
     * by reflection, so a field's position in the class does not affect decoding.
     */
    @SerializedName("WebURL")
    private String webURL = "";

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}

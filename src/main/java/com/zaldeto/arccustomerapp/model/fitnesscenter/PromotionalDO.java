/*
 * Holds one promotion as decoded by Gson: id, title, subtitle, description, body, images, links,
 * trainer and category ids, an action title and a customer user type. Defaults are mixed:
 * IsExternalLink and AppendData start as "0", ActionTitle and CustomerUserType as "", and all
 * other fields as null. For example, a payload carrying only PromoId yields getTitle() null,
 * getActionTitle() "" and getIsExternalLink() "0", so callers must null-check the other text
 * fields but not those four.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class PromotionalDO {

    /**
     * These Java names do not match their keys: id reads PromoId, imageUrl reads Image, smallPic
     * reads SmallPicture, and blogBody reads Body.
     */
    @SerializedName("PromoId")
    private String id;
    @SerializedName("Description")
    private String description;
    @SerializedName("Link")
    private String link;
    @SerializedName("Title")
    private String title;
    @SerializedName("SubTitle")
    private String subTitle;
    @SerializedName("Image")
    private String imageUrl;
    @SerializedName("SmallPicture")
    private String smallPic;
    @SerializedName("Body")
    private String blogBody;
    /**
     * These are flag-like strings kept as text. With the "0" default, a promotion that omits these
     * keys looks the same as one that sends "0".
     */
    @SerializedName("IsExternalLink")
    private String isExternalLink = "0";
    @SerializedName("AppendData")
    private String appendData = "0";
    @SerializedName("TrainerId")
    private String trainerId;
    @SerializedName("CategoryId")
    private String categoryId;
    /**
     * WebURL has no default here, unlike in OfferDO where it starts as "", so code shared between
     * the two classes must handle null from this one.
     */
    @SerializedName("WebURL")
    private String webURL;
    @SerializedName("ActionTitle")
    private String actionTitle="";
    /**
     * This is stored as raw text, and the class applies no filtering by user type.
     */
    @SerializedName("CustomerUserType")
    private String customerUserType="";

    public String getCustomerUserType() {
        return customerUserType;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public void setBlogBody(String blogBody) {
        this.blogBody = blogBody;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public String getAppendData() {
        return appendData;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}

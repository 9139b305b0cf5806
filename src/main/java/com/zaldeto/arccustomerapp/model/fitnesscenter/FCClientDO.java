/*
 * Maps one content card from JSON through Gson. It covers text (title, subtitle, body, short
 * description), media (image, gif, trainer image), link fields and client or transaction details.
 * Most fields default to "" and two flags default to "0", so absent keys read as those values. The
 * exceptions are image and gif, which default to null. Every field is a String, so flags and
 * values must be compared or parsed as text by callers.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FCClientDO {

    @SerializedName("Body")
    private String body = "";
    @SerializedName("Id")
    private String id = "";
    @SerializedName("Title")
    private String title = "";
    /**
     * Image and gif default to null rather than "", so callers must null-check these two even when
     * the other text fields are safe to use directly.
     */
    @SerializedName("Image")
    private String image = null;
    /**
     * The JSON key is TrainerImage, but the Java field and its accessors are named smallPic.
     * Renaming the field keeps the mapping, while changing the annotation breaks it.
     */
    @SerializedName("TrainerImage")
    private String smallPic = "";
    @SerializedName("Gif")
    private String gif = null;
    @SerializedName("SubTitle")
    private String subTitle = "";
    @SerializedName("ShortDescription")
    private String shortDescription = "";
    @SerializedName("WebURL")
    private String webURL = "";
    /**
     * IsExternalLink and AppendData start as "0" when their keys are missing. Callers compare the
     * string, so a JSON value like "false" would not equal "0".
     */
    @SerializedName("IsExternalLink")
    private String isExternalLink = "0";
    @SerializedName("AppendData")
    private String appendData = "0";
    /**
     * Link and WebURL are separate keys held independently, and nothing here chooses between them.
     */
    @SerializedName("Link")
    private String link = "";
    @SerializedName("TrainerId")
    private String trainerId = "";
    @SerializedName("CategoryId")
    private String categoryId = "";
    @SerializedName("CustomerUserType")
    private String customerUserType = "";
    @SerializedName("ClientName")
    private String clientName = "";
    /**
     * TranUnit and TranValue are kept as raw text. Any numeric use requires the caller to parse
     * tranValue, and an empty default would fail that parse.
     */
    @SerializedName("TranUnit")
    private String tranUnit = "";
    @SerializedName("TranValue")
    private String tranValue = "";

    public String getAppendData() {
        return appendData;
    }

    public String getBody() {
        return body;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getGif() {
        return gif;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getLink() {
        return link;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTranUnit() {
        return tranUnit;
    }

    public String getTranValue() {
        return tranValue;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTranUnit(String tranUnit) {
        this.tranUnit = tranUnit;
    }

    public void setTranValue(String tranValue) {
        this.tranValue = tranValue;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}

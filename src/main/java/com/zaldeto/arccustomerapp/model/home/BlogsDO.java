/*
 * Holds one content item parsed by Gson, with id, title, body, media and link fields. Two fields
 * accept an alternate JSON key, so one class can read both records keyed BlogId and Type and
 * records keyed LinkId and Link. Fields with initializers keep their defaults when a key is
 * absent, and the rest stay null. Flags such as IsExternalLink and AppendData are strings, not
 * booleans.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class BlogsDO {

    /**
     * Filled from BlogId or, if that key is missing, from LinkId. When both keys appear, Gson
     * keeps the one read last. Serialization always writes BlogId.
     */
    @SerializedName(value = "BlogId", alternate = {"LinkId"})
    private String blogId;

    @SerializedName("BlogTitle")
    private String blogTitle;

    @SerializedName("BlogShortDescription")
    private String blogShortDescription;

    /**
     * Reads Type or Link and defaults to "Blogs" when neither key is present, so such items still
     * report "Blogs" from getType.
     */
    @SerializedName(value = "Type", alternate = {"Link"})
    private String type = "Blogs";

    /**
     * Explicitly null, so getBlogImage returns null when BlogImage is absent, as getBlogGif does
     * for BlogGif.
     */
    @SerializedName("BlogImage")
    private String blogImage = null;

    @SerializedName("BlogBody")
    private String blogBody;

    @SerializedName("BlogSubTitle")
    private String blogSubTitle;

    @SerializedName("CreatedAt")
    private String createdAt;

    @SerializedName("BlogGif")
    private String blogGif = null;

    @SerializedName("WebURL")
    private String webURL;

    @SerializedName("Category")
    private String category;

    /**
     * Kept as a string with default "0". A JSON boolean or number here is read as its text, so
     * true arrives as "true", not "1".
     */
    @SerializedName("IsExternalLink")
    private String isExternalLink = "0";

    /**
     * Also a text flag, defaulting to "0" when AppendData is absent.
     */
    @SerializedName("AppendData")
    private String appendData = "0";

    /**
     * VideoUrl and CustomerUserType default to empty strings, unlike webURL and category, which
     * stay null when missing.
     */
    @SerializedName("VideoUrl")
    private String videoUrl = "";

    @SerializedName("CustomerUserType")
    private String customerUserType = "";

    public String getAppendData() {
        return appendData;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getBlogGif() {
        return blogGif;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public String getBlogShortDescription() {
        return blogShortDescription;
    }

    public String getBlogSubTitle() {
        return blogSubTitle;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public void setBlogBody(String blogBody) {
        this.blogBody = blogBody;
    }

    public void setBlogGif(String blogGif) {
        this.blogGif = blogGif;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setBlogImage(String blogImage) {
        this.blogImage = blogImage;
    }

    public void setBlogShortDescription(String blogShortDescription) {
        this.blogShortDescription = blogShortDescription;
    }

    public void setBlogSubTitle(String blogSubTitle) {
        this.blogSubTitle = blogSubTitle;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerUserType(String customerUserType) {
        this.customerUserType = customerUserType;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}

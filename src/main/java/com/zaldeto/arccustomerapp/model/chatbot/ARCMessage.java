/*
 * Describes one chatbot message item as bound from JSON: reply strings, optional text, image, link
 * and button fields, and two integer values, type and isMultiSelect. No field has a non-null
 * default, so any key missing from the JSON leaves its getter returning null.
 */
package com.zaldeto.arccustomerapp.model.chatbot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ARCMessage {
    /**
     * Keys in this class are camelCase and must match the JSON exactly, since Gson matches
     * SerializedName values case-sensitively.
     */
    @SerializedName("replies")
    private List<String> replies=null;

    /**
     * Boxed Integer, not int, so a missing type stays null, and unboxing it in a switch or an int
     * comparison throws NullPointerException.
     */
    @SerializedName("type")
    private Integer type;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("platform")
    private String platform;

    @SerializedName("speech")
    private String speech;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    @SerializedName("buttonText")
    private String buttonText;

    /**
     * Also boxed, so a check such as getIsMultiSelect() == 1 throws NullPointerException when the
     * key was absent.
     */
    @SerializedName("isMultiSelect")
    private Integer isMultiSelect;


    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public List<String> getReplies() {
        return replies;
    }

    public String getSpeech() {
        return speech;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
    public Integer getType() {
        return type;
    }

    public Integer getIsMultiSelect() {
        return isMultiSelect;
    }

    public String getLink() {
        return link;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReplies(List<String> replies) {
        this.replies = replies;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setIsMultiSelect(Integer isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

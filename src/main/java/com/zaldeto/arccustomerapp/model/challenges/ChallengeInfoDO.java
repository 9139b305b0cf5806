/*
 * Describes a single challenge: its id, image and video, name, description and terms, plus two
 * flags. Gson fills each from the matching JSON key, and each is stored as a string with an
 * empty-string default.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

public class ChallengeInfoDO {
    @SerializedName("ChallengeId")
    private String challengeId = "";

    @SerializedName("Image")
    private String image = "";

    @SerializedName("Video")
    private String video = "";

    @SerializedName("Name")
    private String name = "";

    @SerializedName("Description")
    private String description = "";

    @SerializedName("TermsConditions")
    private String termsConditions = "";

    /**
     * This flag and ShowTabLayout below arrive as strings, and this class does not turn them into
     * booleans, so their meaning depends on how the code that reads them compares them.
     */
    @SerializedName("FreeUsersCanViewBoard")
    private String freeUsersCanViewBoard = "";

    @SerializedName("ShowTabLayout")
    private String showTabLayout = "";

    /**
     * Every getter returns the field as stored: the empty string when the key was absent, and null
     * when the JSON gave an explicit null.
     */
    public String getChallengeId() {
        return challengeId;
    }

    public String getDescription() {
        return description;
    }

    public String getFreeUsersCanViewBoard() {
        return freeUsersCanViewBoard;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getShowTabLayout() {
        return showTabLayout;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public String getVideo() {
        return video;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFreeUsersCanViewBoard(String freeUsersCanViewBoard) {
        this.freeUsersCanViewBoard = freeUsersCanViewBoard;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowTabLayout(String showTabLayout) {
        this.showTabLayout = showTabLayout;
    }

    public void setTermsConditions(String termsConditions) {
        this.termsConditions = termsConditions;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

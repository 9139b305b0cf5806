/*
 * Maps one challenge record from JSON with Gson: an id, name, image and ShowTabLayout flag. All
 * four default to empty strings when their keys are absent.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class Challenge {

    @SerializedName("Id")
    private String id = "";

    @SerializedName("ChallengeName")
    private String challengeName = "";

    @SerializedName("Image")
    private String image = "";

    /**
     * The flag is text, not a boolean. A JSON true or 1 is read as "true" or "1", so callers
     * compare strings.
     */
    @SerializedName("ShowTabLayout")
    private String showTabLayout = "";

    public String getChallengeName() {
        return challengeName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getShowTabLayout() {
        return showTabLayout;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShowTabLayout(String showTabLayout) {
        this.showTabLayout = showTabLayout;
    }
}

/*
 * Holds one social-media entry as decoded by Gson: a link, an image and a name, each a String that
 * is null when its key is missing.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FitnessCenterSocialLinkDO {

    /**
     * The field link is read from the JSON key SocialLink, not Link.
     */
    @SerializedName("SocialLink")
    private String link;
    @SerializedName("SocialImage")
    private String socialImage;
    @SerializedName("SocialName")
    private String socialName;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public void setSocialImage(String socialImage) {
        this.socialImage = socialImage;
    }

    public String getSocialName() {
        return socialName;
    }

    public void setSocialName(String socialName) {
        this.socialName = socialName;
    }

}

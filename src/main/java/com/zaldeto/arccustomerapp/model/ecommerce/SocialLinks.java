/*
 * Holds one entry of StoreInfoDO's SocialLinks list: a display name, an image reference and a
 * link, all as text. Each is "" when its key is missing, so callers check for empty before showing
 * or opening one.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class SocialLinks {

    @SerializedName("SocialName")
    private String socialName = "";

    @SerializedName("SocialImage")
    private String socialImage = "";

    @SerializedName("SocialLink")
    private String socialLink = "";

    public String getSocialImage() {
        return socialImage;
    }

    public String getSocialLink() {
        return socialLink;
    }

    public String getSocialName() {
        return socialName;
    }

    public void setSocialImage(String socialImage) {
        this.socialImage = socialImage;
    }

    public void setSocialLink(String socialLink) {
        this.socialLink = socialLink;
    }

    public void setSocialName(String socialName) {
        this.socialName = socialName;
    }
}

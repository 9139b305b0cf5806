/*
 * Holds one entry of an Actions array: Gson fills it from ActionImage, ActionLink, ActionId and
 * ActionName, all kept as Strings.
 */
package com.zaldeto.arccustomerapp.model.newMember;

import com.google.gson.annotations.SerializedName;

public class ActionsDO {
    @SerializedName("ActionImage")
    private String img;
    @SerializedName("ActionLink")
    private String link;
    /**
     * linkId is read from ActionId and img from ActionImage, so these field names do not match
     * their keys.
     */
    @SerializedName("ActionId")
    private String linkId;
    @SerializedName("ActionName")
    private String name;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getName() {
        return name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds one category tile from a category listing, as Gson fills it from an element of the
 * MembershipsCategory array using the keys in the @SerializedName annotations. Every field is a
 * String, and the accessors read and write them without conversion.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class SubscriptionCategoryDO {

    /**
     * isWorkout starts as "1" and is kept when the key is absent, so an entry lacking IsWorkout
     * reads as "1" rather than null; an explicit JSON null still replaces it.
     */
    @SerializedName("IsWorkout")
    private String isWorkout = "1";
    /**
     * Id, image, link and the link ids have no initializer, so each is null when its key is
     * missing.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Image")
    private String image;
    @SerializedName("Link")
    private String link;
    @SerializedName("LinkId")
    private String linkId;
    @SerializedName("LinkSubId")
    private String linkSubId;
    @SerializedName("Title")
    private String title;
    @SerializedName("BodyPartId")
    private String bodyPartId = "";
    /**
     * The Java name subCatAvailable differs from its key IsSubCategoryAvailable and defaults to
     * "0"; SubscriptionCategoryListDO reads the same key at the list level into its own field,
     * which has no default.
     */
    @SerializedName("IsSubCategoryAvailable")
    private String subCatAvailable = "0";

    public String getBodyPartId() {
        return bodyPartId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsWorkout() {
        return isWorkout;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getSubCatAvailable() {
        return subCatAvailable;
    }

    public String getTitle() {
        return title;
    }

    public void setBodyPartId(String bodyPartId) {
        this.bodyPartId = bodyPartId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsWorkout(String isWorkout) {
        this.isWorkout = isWorkout;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkSubId(String linkSubId) {
        this.linkSubId = linkSubId;
    }

    public void setSubCatAvailable(String subCatAvailable) {
        this.subCatAvailable = subCatAvailable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

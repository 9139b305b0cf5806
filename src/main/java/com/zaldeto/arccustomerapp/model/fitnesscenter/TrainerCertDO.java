/*
 * Holds one trainer certificate as decoded by Gson: an id, an image and a title, each a String
 * left null when its key is missing.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class TrainerCertDO {

    /**
     * The field certId is read from the JSON key Id.
     */
    @SerializedName("Id")
    private String certId;
    @SerializedName("Image")
    private String image;
    @SerializedName("Title")
    private String title;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

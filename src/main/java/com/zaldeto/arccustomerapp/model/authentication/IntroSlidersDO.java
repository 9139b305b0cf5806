/*
 * Gson fills both links from the ImageLink and VideoLink keys; with no defaults or setters, a
 * missing key leaves its getter returning null.
 */
package com.zaldeto.arccustomerapp.model.authentication;

import com.google.gson.annotations.SerializedName;

public class IntroSlidersDO {

    @SerializedName("ImageLink")
    private String imageLink;

    @SerializedName("VideoLink")
    private String videoLink;

    public String getImageLink() {
        return imageLink;
    }

    public String getVideoLink() {
        return videoLink;
    }
}

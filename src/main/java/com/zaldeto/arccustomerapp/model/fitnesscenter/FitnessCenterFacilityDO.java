/*
 * Facility name and image from FacilityName and FacilityImage; the image is kept as the string the
 * server sends.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FitnessCenterFacilityDO {

    @SerializedName("FacilityName")
    private String facilityName;

    @SerializedName("FacilityImage")
    private String facilityImage;

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityImage() {
        return facilityImage;
    }
}

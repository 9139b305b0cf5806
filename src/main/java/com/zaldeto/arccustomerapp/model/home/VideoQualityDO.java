/*
 * Pairs a quality label with its value as plain strings. It has no Gson annotations and no
 * no-argument constructor, so instances come from the two-argument constructor.
 */
package com.zaldeto.arccustomerapp.model.home;

public class VideoQualityDO {

    String qualityLbl,qualityValue;

    public VideoQualityDO(String qualityLbl, String qualityValue) {
        this.qualityLbl = qualityLbl;
        this.qualityValue = qualityValue;
    }

    public String getQualityLbl() {
        return qualityLbl;
    }

    public String getQualityValue() {
        return qualityValue;
    }

    public void setQualityLbl(String qualityLbl) {
        this.qualityLbl = qualityLbl;
    }

    public void setQualityValue(String qualityValue) {
        this.qualityValue = qualityValue;
    }
}

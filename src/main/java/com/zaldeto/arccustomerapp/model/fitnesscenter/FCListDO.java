/*
 * Holds one list entry of name, payload, logo and locality strings, filled by Gson from the
 * annotated keys or through the four-argument constructor, with every field null until set.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FCListDO {

    /**
     * The field title is bound to the FitnessCenterName key, so its Java name differs from the
     * JSON one.
     */
    @SerializedName("FitnessCenterName")
    private String title ;
    @SerializedName("Payload")
    private String payload ;
    @SerializedName("FitnessCenterLogo")
    private String FitnessCenterLogo ;
    @SerializedName("FitnessLocality")
    private String FitnessLocality ;
    public FCListDO() {

    }

    /**
     * Argument order is title, payload, logo, location; location is stored in FitnessLocality.
     */
    public FCListDO(String title, String payload, String fitnessCenterLogo,String location) {
        this.title = title;
        this.payload = payload;
        FitnessCenterLogo = fitnessCenterLogo;
        FitnessLocality =location ;
    }

    public String getFitnessCenterLogo() {
        return FitnessCenterLogo;
    }

    public String getFitnessLocality() {

        return FitnessLocality;
    }

    public String getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public void setFitnessCenterLogo(String fitnessCenterLogo) {
        FitnessCenterLogo = fitnessCenterLogo;
    }

    public void setFitnessLocality(String fitnessLocality) {
        FitnessLocality = fitnessLocality;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}

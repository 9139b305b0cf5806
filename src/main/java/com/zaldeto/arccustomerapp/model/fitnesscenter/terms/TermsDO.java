/*
 * Holds the alert texts parsed by Gson from a JSON response. Every field has an initializer, so a
 * key missing from the response leaves its default text in place.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.terms;

import com.google.gson.annotations.SerializedName;

public class TermsDO {

    @SerializedName("AlertTitle")
    private String alertTitle = "";

    @SerializedName("AlertDescription")
    private String alertDescription = "";

    /**
     * Defaults to "Submit" when AlertButtonText is absent. The title and description default to
     * empty strings instead.
     */
    @SerializedName("AlertButtonText")
    private String alertButtonText = "Submit";

    /**
     * The JSON key AlertNegativeText maps to alertnegative, and its getter and setter keep the
     * lowercase n. The default applies only when the key is absent.
     */
    @SerializedName("AlertNegativeText")
    private String alertnegative = "Accept the terms to use workouts";

    @SerializedName("AlertPositiveText")
    private String alertPositive = "Terms Accepted";

    public String getAlertButtonText() {
        return alertButtonText;
    }

    public String getAlertDescription() {
        return alertDescription;
    }

    public String getAlertPositive() {
        return alertPositive;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getAlertnegative() {
        return alertnegative;
    }

    public void setAlertButtonText(String alertButtonText) {
        this.alertButtonText = alertButtonText;
    }

    public void setAlertDescription(String alertDescription) {
        this.alertDescription = alertDescription;
    }

    public void setAlertPositive(String alertPositive) {
        this.alertPositive = alertPositive;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setAlertnegative(String alertnegative) {
        this.alertnegative = alertnegative;
    }
}

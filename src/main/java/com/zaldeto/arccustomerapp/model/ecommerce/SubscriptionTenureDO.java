/*
 * Pairs a tenure label with a tenure value, both Strings. It is built through the two-argument
 * constructor and has no Gson mapping.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

public class SubscriptionTenureDO {

    private String tenureLabel;
    private String tenureValue;

    /**
     * The label comes first and the value second, and swapping them still compiles.
     */
    public SubscriptionTenureDO(String tenureLabel, String tenureValue) {
        this.tenureLabel = tenureLabel;
        this.tenureValue = tenureValue;
    }

    public String getTenureLabel() {
        return tenureLabel;
    }

    public String getTenureValue() {
        return tenureValue;
    }

    public void setTenureLabel(String tenureLabel) {
        this.tenureLabel = tenureLabel;
    }

    public void setTenureValue(String tenureValue) {
        this.tenureValue = tenureValue;
    }
}

/*
 * Holds one rule's title and description as Gson reads them from the RuleTitle and RuleDescription
 * keys; both are strings with no default, so each is null when its key is absent.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FCRulesDO {


    @SerializedName("RuleDescription")
    private String ruleDescription;
    public String getRuleDescription() {
        return ruleDescription;
    }
    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }
    @SerializedName("RuleTitle")
    private String ruleTitle;
    public String getRuleTitle() {
        return ruleTitle;
    }
    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }
}

/*
 * Groups the personal-training data that Gson reads from one JSON object: an active flag, a
 * trainer list, promotions, a button flag, the customer's subscriptions and subscription
 * categories. Each is bound by its SerializedName key. The lists start null and stay null when
 * their key is absent, so callers must check them before iterating.
 */
package com.zaldeto.arccustomerapp.model.personalTraining;

import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalTrainingDO implements Serializable {

    /**
     * IsPTActive has no initialiser, so it is null when the key is missing. IsRequestedButton
     * starts as "" instead.
     */
    @SerializedName("IsPTActive")
    private String isPTActive;
    @SerializedName("TrainersList")
    private List<LiveTrainerDO> trainersList = null;
    @SerializedName("Promotions")
    private List<PromotionalDO> promotions = null;
    @SerializedName("IsRequestedButton")
    private String isRequestedButton = "";
    /**
     * Elements of this list are Serializable. Serializing this object as a whole still depends on
     * the list implementation and on the other element types also being serializable.
     */
    @SerializedName("PTCustomerSubscriptions")
    private List<PTCustomerSubscriptions> pTCustomerSubscriptionDOS = null;
    @SerializedName("CategoryList")
    private List<SubscriptionCategoryDO> categories = null;

    public List<SubscriptionCategoryDO> getCategories() {
        return categories;
    }

    public String getIsPTActive() {
        return isPTActive;
    }

    public String getIsRequestedButton() {
        return isRequestedButton;
    }

    /**
     * getPTCustomerSubscriptions and getpTCustomerSubscriptionDOS return the same field, and both
     * setter pairs write it. A change made through either name is therefore seen by both getters.
     */
    public List<PTCustomerSubscriptions> getPTCustomerSubscriptions() {
        return pTCustomerSubscriptionDOS;
    }

    public List<PromotionalDO> getPromotions() {
        return promotions;
    }

    public List<LiveTrainerDO> getTrainersList() {
        return trainersList;
    }

    public List<PTCustomerSubscriptions> getpTCustomerSubscriptionDOS() {
        return pTCustomerSubscriptionDOS;
    }

    public void setCategories(List<SubscriptionCategoryDO> categories) {
        this.categories = categories;
    }

    public void setIsPTActive(String isPTActive) {
        this.isPTActive = isPTActive;
    }

    public void setIsRequestedButton(String isRequestedButton) {
        this.isRequestedButton = isRequestedButton;
    }

    public void setPTCustomerSubscriptions(List<PTCustomerSubscriptions> pTCustomerSubscriptionDOS) {
        this.pTCustomerSubscriptionDOS = pTCustomerSubscriptionDOS;
    }

    public void setPromotions(List<PromotionalDO> promotions) {
        this.promotions = promotions;
    }

    public void setTrainersList(List<LiveTrainerDO> trainersList) {
        this.trainersList = trainersList;
    }

    public void setpTCustomerSubscriptionDOS(List<PTCustomerSubscriptions> pTCustomerSubscriptionDOS) {
        this.pTCustomerSubscriptionDOS = pTCustomerSubscriptionDOS;
    }

}

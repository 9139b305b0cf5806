/*
 * Carries a trainer listing for Gson in three lists bound to CategoryList, CityList and
 * TrainersList. Categories and cities reuse the SubscriptionCategoryDO element type, and trainers
 * are LiveTrainerDO entries.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainersListDO {
    /**
     * All three lists start as null, so a missing key makes its getter return null. Each getter
     * hands back the stored list itself, not a copy.
     */
    @SerializedName("CategoryList")
    private List<SubscriptionCategoryDO> categories = null;

    @SerializedName("CityList")
    private List<SubscriptionCategoryDO> cities = null;

    @SerializedName("TrainersList")
    private List<LiveTrainerDO> trainers = null;

    public List<SubscriptionCategoryDO> getCategories() {
        return categories;
    }

    public List<SubscriptionCategoryDO> getCities() {
        return cities;
    }

    public List<LiveTrainerDO> getTrainers() {
        return trainers;
    }

    public void setCategories(List<SubscriptionCategoryDO> categories) {
        this.categories = categories;
    }

    public void setCities(List<SubscriptionCategoryDO> cities) {
        this.cities = cities;
    }

    public void setTrainers(List<LiveTrainerDO> trainers) {
        this.trainers = trainers;
    }
}

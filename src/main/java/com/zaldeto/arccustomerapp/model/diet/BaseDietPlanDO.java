/*
 * Carries the summary of one diet plan as Gson binds it from the JSON keys named by
 * @SerializedName. Unlike the diary models, it is not Serializable and its fields have no
 * initialisers, so a key missing from the JSON leaves null. The first seven fields are public and
 * can be read or written directly as well as through the accessors. The last four are private and
 * reachable only through their accessors.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

public class BaseDietPlanDO {

	/**
	 * Kept as raw text; no date parsing happens in this class.
	 */
	@SerializedName("CreatedDate")
	public String createdDate;

	@SerializedName("DietPlanGoal")
	public String dietPlanGoal;

	@SerializedName("DietPlanId")
	public String dietPlanId;

	@SerializedName("DietPlanImage")
	public String dietPlanImage;

	@SerializedName("DietPlanLevel")
	public String dietPlanLevel;

	@SerializedName("DietPlanName")
	public String dietPlanName;

	/**
	 * Held as text, so a caller that needs a day count must parse it; nothing here checks that the
	 * value is numeric or non-null.
	 */
	@SerializedName("DietPlanTotalDays")
	public String dietPlanTotalDays;

	/**
	 * Bound to the DisplayPicture key, while the field and its accessors are named dp.
	 */
	@SerializedName("DisplayPicture")
	private String dp;

	/**
	 * A String rather than a boolean, and this class does not interpret its value.
	 */
	@SerializedName("IsCreatedByGym")
	private String isCreatedByGym;

	@SerializedName("TrainerId")
	private String trainerId;

	@SerializedName("TrainerName")
	private String trainerName;

	public String getCreatedDate() {
		return createdDate;
	}

	public String getDietPlanGoal() {
		return dietPlanGoal;
	}

	public String getDietPlanId() {
		return dietPlanId;
	}

	public String getDietPlanImage() {
		return dietPlanImage;
	}

	public String getDietPlanLevel() {
		return dietPlanLevel;
	}

	public String getDietPlanName() {
		return dietPlanName;
	}

	public String getDietPlanTotalDays() {
		return dietPlanTotalDays;
	}

	/**
	 * Returns the value read from the DisplayPicture key, or null if the JSON lacked it.
	 */
	public String getDp() {
		return dp;
	}

	public String getIsCreatedByGym() {
		return isCreatedByGym;
	}

	public String getTrainerId() {
		return trainerId;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setDietPlanGoal(String dietPlanGoal) {
		this.dietPlanGoal = dietPlanGoal;
	}

	public void setDietPlanId(String dietPlanId) {
		this.dietPlanId = dietPlanId;
	}

	public void setDietPlanImage(String dietPlanImage) {
		this.dietPlanImage = dietPlanImage;
	}

	public void setDietPlanLevel(String dietPlanLevel) {
		this.dietPlanLevel = dietPlanLevel;
	}

	public void setDietPlanName(String dietPlanName) {
		this.dietPlanName = dietPlanName;
	}

	public void setDietPlanTotalDays(String dietPlanTotalDays) {
		this.dietPlanTotalDays = dietPlanTotalDays;
	}

	public void setDp(String dp) {
		this.dp = dp;
	}

	public void setIsCreatedByGym(String isCreatedByGym) {
		this.isCreatedByGym = isCreatedByGym;
	}

	public void setTrainerId(String trainerId) {
		this.trainerId = trainerId;
	}

	public void setTrainerName(String trainerName) {
		this.trainerName = trainerName;
	}
}

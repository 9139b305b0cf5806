/*
 * Holds a workout reply parsed by Gson: the current check-in, today's and the last body-part
 * workout, the body part list, the customer's other active categories, display flags and a single
 * CustomerWorkoutDO. Most strings default to "" or a flag value, so an omitted key does not leave
 * null, though an explicit JSON null still does. Flags are carried as strings, not booleans.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseWorkoutDO {

    /**
     * The key is "CheckedInId" here and in the checkout classes, whereas ExercisesDO reads
     * "CheckInId".
     */
    @SerializedName("CheckedInId")
    private String checkInId = "";
    @SerializedName("TodaysBodyPartWorkoutId")
    private String todayWOID = "";
    @SerializedName("LastBodyPartWorkout")
    private String lastWOName = "";
    @SerializedName("LastSession")
    private String lastSession = "";
    @SerializedName("LastBodyPartWorkoutId")
    private String lastWOID = "";
    @SerializedName("LastWorkoutDate")
    private String lastWOdate = "";
    @SerializedName("BodyParts")
    private List<BodyPartDO> bodyParts = null;
    /**
     * Defaults to "1" when the key is absent, unlike ShowPersonalizeCard, which defaults to "0".
     */
    @SerializedName("ShowGymWorkout")
    private String showGymWO = "1";
    @SerializedName("WorkoutImage")
    private String woImage = "";
    /**
     * The key spelling "isPersonlized" must match the JSON exactly; the field has no default, so
     * an absent key leaves null.
     */
    @SerializedName("isPersonlized")
    private String isPersonalized;
    /**
     * Stays null when the key is absent, like bodyParts, so both lists need a null check.
     */
    @SerializedName("CustomerActiveCategories")
    private List<SubscriptionCategoryDO> otherFitnessCat = null;

    /**
     * No default, unlike todayWOID above, so an absent key yields null rather than "".
     */
    @SerializedName("TodaysBodyPartWorkout")
    private String todayWOName;

    /**
     * Carried as a string with no default; it is null when the key is missing.
     */
    @SerializedName("IsRestDay")
    private String isRestDay;

    /**
     * A single object here, whereas BaseWODO maps the same key to a list; a JSON array under this
     * key makes Gson fail to parse this class.
     */
    @SerializedName("CustomerWorkoutData")
    private CustomerWorkoutDO customerWorkoutData = null;

    /**
     * Defaults to "0"; the field name starts with a capital letter, and its setter writes it
     * directly without this.
     */
    @SerializedName("ShowPersonalizeCard")
    private String ShowPersonalizeCard = "0";

    public List<BodyPartDO> getBodyParts() {
        return bodyParts;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public CustomerWorkoutDO getCustomerWorkoutData() {
        return customerWorkoutData;
    }

    public String getIsPersonalized() {
        return isPersonalized;
    }

    public String getIsRestDay() {
        return isRestDay;
    }

    public String getLastSession() {
        return lastSession;
    }

    public String getLastWOID() {
        return lastWOID;
    }

    public String getLastWOName() {
        return lastWOName;
    }

    public String getLastWOdate() {
        return lastWOdate;
    }

    public List<SubscriptionCategoryDO> getOtherFitnessCat() {
        return otherFitnessCat;
    }

    public String getShowGymWO() {
        return showGymWO;
    }

    public String getShowPersonalizeCard() {
        return ShowPersonalizeCard;
    }

    public String getTodayWOID() {
        return todayWOID;
    }

    public String getTodayWOName() {
        return todayWOName;
    }

    public String getWoImage() {
        return woImage;
    }

    public void setBodyParts(List<BodyPartDO> bodyParts) {
        this.bodyParts = bodyParts;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setCustomerWorkoutData(CustomerWorkoutDO customerWorkoutData) {
        this.customerWorkoutData = customerWorkoutData;
    }

    public void setIsPersonalized(String isPersonalized) {
        this.isPersonalized = isPersonalized;
    }

    public void setIsRestDay(String isRestDay) {
        this.isRestDay = isRestDay;
    }

    public void setLastSession(String lastSession) {
        this.lastSession = lastSession;
    }

    public void setLastWOID(String lastWOID) {
        this.lastWOID = lastWOID;
    }

    public void setLastWOName(String lastWOName) {
        this.lastWOName = lastWOName;
    }

    public void setLastWOdate(String lastWOdate) {
        this.lastWOdate = lastWOdate;
    }

    public void setOtherFitnessCat(List<SubscriptionCategoryDO> otherFitnessCat) {
        this.otherFitnessCat = otherFitnessCat;
    }

    public void setShowGymWO(String showGymWO) {
        this.showGymWO = showGymWO;
    }

    public void setShowPersonalizeCard(String showPersonalizeCard) {
        ShowPersonalizeCard = showPersonalizeCard;
    }

    public void setTodayWOID(String todayWOID) {
        this.todayWOID = todayWOID;
    }

    public void setTodayWOName(String todayWOName) {
        this.todayWOName = todayWOName;
    }

    public void setWoImage(String woImage) {
        this.woImage = woImage;
    }
}

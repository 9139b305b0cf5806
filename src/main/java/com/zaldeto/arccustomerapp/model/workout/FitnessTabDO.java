/*
 * Holds the fitness tab data that Gson fills from JSON: the member's most recent workout and
 * session, a check-in id, the active subscription categories and a sponsored feed list. Gson
 * matches each field by its @SerializedName key, not by the Java field name, so renaming a field
 * is harmless but changing an annotation breaks the mapping. Callers read values through plain
 * getters, and setters replace fields with no checks or copying.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitnessTabDO {
    @SerializedName("LastBodyPartWorkout")
    private String lastWOName ="";

    @SerializedName("LastSession")
    private String lastSession ="";

    @SerializedName("LastBodyPartWorkoutId")
    private String lastWOID ="";

    @SerializedName("LastWorkoutDate")
    private String lastWOdate ="";

    @SerializedName("CheckedInId")
    private String checkInId ="";

    @SerializedName("CustomerActiveCategories")
    private List<SubscriptionCategoryDO> activities  = null;

    @SerializedName("SponsoredFeed")
    private List<BlogsDO> sponsoredFeeds = null;

    public List<SubscriptionCategoryDO> getActivities() {
        return activities;
    }

    public String getCheckInId() {
        return checkInId;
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

    public List<BlogsDO> getSponsoredFeeds() {
        return sponsoredFeeds;
    }

    public void setActivities(List<SubscriptionCategoryDO> activities) {
        this.activities = activities;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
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

    public void setSponsoredFeeds(List<BlogsDO> sponsoredFeeds) {
        this.sponsoredFeeds = sponsoredFeeds;
    }
}

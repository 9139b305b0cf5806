/*
 * Holds one schedulable class entry as Gson binds it from JSON. It covers class identity, image
 * and times, the related membership and subscription, capacity and enrolment counts, several Show,
 * Can and Is status strings, a trainer list and a pending-session list. Every scalar from JSON is
 * kept as a string that stays empty when its key is absent, while both lists default to null.
 * Getters and setters pass values straight through with no validation, parsing or copying, so all
 * interpretation falls to callers. One int field, pendingSlots, is tied to no JSON key by an
 * annotation.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassList {
    @SerializedName("ClassId")
    private String classId="";

    @SerializedName("ClassName")
    private String className="";

    @SerializedName("ClassImage")
    private String classImage="";

    @SerializedName("StartTime")
    private String startTime="";

    @SerializedName("EndTime")
    private String endTime="";

    /**
     * MembershipId and SubscriptionMembershipId, and the two name fields, come from separate keys
     * and are never compared here, so they can hold different values for the same entry.
     */
    @SerializedName("MembershipId")
    private String membershipId="";

    @SerializedName("MembershipName")
    private String membershipName="";

    @SerializedName("MembershipImage")
    private String membershipImage="";

    @SerializedName("SubscriptionId")
    private String subscriptionId="";

    @SerializedName("SubscriptionMembershipId")
    private String subscriptionMembershipId="";

    @SerializedName("SubscriptionMembershipName")
    private String subscriptionMembershipName="";

    /**
     * UsePendingSession is kept as raw text; this class gives no meaning to its values, and a
     * missing key reads as the empty string.
     */
    @SerializedName("UsePendingSession")
    private String usePendingSession="";

    @SerializedName("ClassSessionType")
    private String classSessionType="";

    /**
     * TotalCapacity and TotalEnrolled are strings, so any arithmetic needs parsing: "20" and "15"
     * give a difference of 5 only after Integer.parseInt on both, and parseInt throws
     * NumberFormatException on the empty default.
     */
    @SerializedName("TotalCapacity")
    private String totalCapacity="";

    @SerializedName("TotalEnrolled")
    private String totalEnrolled="";

    /**
     * The only primitive field and the only one without a SerializedName; it starts at 0, and
     * within this class only setPendingSlots changes it.
     */
    private int pendingSlots=0;

    /**
     * PendingSessionId is a single string, separate from the PendingSession list below, and
     * nothing here keeps the two consistent.
     */
    @SerializedName("PendingSessionId")
    private String pendingSessionId="";

    /**
     * ShowCancel, ShowBook, IsCanceled, CanBook and IsBooked are plain strings compared as text by
     * callers; the empty default is what a caller sees when the server omits one.
     */
    @SerializedName("ShowCancel")
    private String showCancel="";

    @SerializedName("ShowBook")
    private String showBook="";

    @SerializedName("IsCanceled")
    private String isCanceled="";

    @SerializedName("CanBook")
    private String canBook="";

    @SerializedName("IsBooked")
    private String isBooked="";

    @SerializedName("Description")
    private String description="";

    @SerializedName("ShowAttended")
    private String showAttended="";

    @SerializedName("ShowCancelAttended")
    private String showCancelAttended="";

    /**
     * This key and isRequested start lowercase while the rest are PascalCase, and Gson matches
     * names case-sensitively, so the JSON must use exactly these spellings.
     */
    @SerializedName("isAttended")
    private String isAttended="";

    @SerializedName("ClassDate")
    private String classDate="";

    /**
     * The timestamps are strings, not numbers, so converting them with Long.parseLong must guard
     * against the empty default, which throws NumberFormatException.
     */
    @SerializedName("StartTimeStamp")
    private String startTimeStamp="";

    @SerializedName("EndTimeStamp")
    private String endTimeStamp="";

    @SerializedName("IsLimitExceed")
    private String isLimitExceed="";

    @SerializedName("isRequested")
    private String isRequested="";

    @SerializedName("RequestStatus")
    private String requestStatus="";

    /**
     * The Trainer key binds to LiveTrainerDO from the home model package, not to the Trainer class
     * in this package. The list stays null when the key is missing.
     */
    @SerializedName("Trainer")
    private List<LiveTrainerDO> trainer=null;

    /**
     * Null rather than empty when PendingSession is absent, so callers must null-check before
     * reading its size or iterating.
     */
    @SerializedName("PendingSession")
    private List<PendingSession> pendingSession=null;

    public String getCanBook() {
        return canBook;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassImage() {
        return classImage;
    }

    public String getClassName() {
        return className;
    }

    public String getClassSessionType() {
        return classSessionType;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getIsAttended() {
        return isAttended;
    }

    public String getIsBooked() {
        return isBooked;
    }

    public String getIsCanceled() {
        return isCanceled;
    }

    public String getIsLimitExceed() {
        return isLimitExceed;
    }

    public String getIsRequested() {
        return isRequested;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getMembershipImage() {
        return membershipImage;
    }

    public String getMembershipName() {
        return membershipName;
    }

    /**
     * Returns the stored list itself, not a copy, so removing entries from the result changes this
     * object.
     */
    public List<PendingSession> getPendingSession() {
        return pendingSession;
    }

    public String getPendingSessionId() {
        return pendingSessionId;
    }

    public int getPendingSlots() {
        return pendingSlots;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getShowAttended() {
        return showAttended;
    }

    public String getShowBook() {
        return showBook;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public String getShowCancelAttended() {
        return showCancelAttended;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionMembershipId() {
        return subscriptionMembershipId;
    }

    public String getSubscriptionMembershipName() {
        return subscriptionMembershipName;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public String getTotalEnrolled() {
        return totalEnrolled;
    }

    public List<LiveTrainerDO> getTrainer() {
        return trainer;
    }

    public String getUsePendingSession() {
        return usePendingSession;
    }

    public void setCanBook(String canBook) {
        this.canBook = canBook;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassImage(String classImage) {
        this.classImage = classImage;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassSessionType(String classSessionType) {
        this.classSessionType = classSessionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStamp(String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setIsAttended(String isAttended) {
        this.isAttended = isAttended;
    }

    public void setIsBooked(String isBooked) {
        this.isBooked = isBooked;
    }

    public void setIsCanceled(String isCanceled) {
        this.isCanceled = isCanceled;
    }

    public void setIsLimitExceed(String isLimitExceed) {
        this.isLimitExceed = isLimitExceed;
    }

    public void setIsRequested(String isRequested) {
        this.isRequested = isRequested;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public void setMembershipImage(String membershipImage) {
        this.membershipImage = membershipImage;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public void setPendingSession(List<PendingSession> pendingSession) {
        this.pendingSession = pendingSession;
    }

    public void setPendingSessionId(String pendingSessionId) {
        this.pendingSessionId = pendingSessionId;
    }

    /**
     * Accepts any int, negative values included, with no check against TotalCapacity or
     * TotalEnrolled.
     */
    public void setPendingSlots(int pendingSlots) {
        this.pendingSlots = pendingSlots;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setShowAttended(String showAttended) {
        this.showAttended = showAttended;
    }

    public void setShowBook(String showBook) {
        this.showBook = showBook;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public void setShowCancelAttended(String showCancelAttended) {
        this.showCancelAttended = showCancelAttended;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionMembershipId(String subscriptionMembershipId) {
        this.subscriptionMembershipId = subscriptionMembershipId;
    }

    public void setSubscriptionMembershipName(String subscriptionMembershipName) {
        this.subscriptionMembershipName = subscriptionMembershipName;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public void setTotalEnrolled(String totalEnrolled) {
        this.totalEnrolled = totalEnrolled;
    }

    /**
     * Stores the given list reference directly, so later changes the caller makes to that list
     * show up here.
     */
    public void setTrainer(List<LiveTrainerDO> trainer) {
        this.trainer = trainer;
    }

    public void setUsePendingSession(String usePendingSession) {
        this.usePendingSession = usePendingSession;
    }
}

/*
 * Holds one server response for the app's main screen as a Gson-mapped object, covering check-in
 * state, notifications, wallet, weight log, trainer, courses, classes, banners and community
 * members. Each field is bound to a JSON key by @SerializedName, so the key string decides what
 * fills it, not the Java name. Nested JSON objects map onto six inner classes and onto model types
 * from sibling packages. No method computes anything: each getter and setter pair reads or
 * replaces one field, and list getters return the stored list itself. Scalars, even numeric values
 * and flags, are kept as strings that callers must parse.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * HomePageDO has only the implicit no-argument constructor, so Gson creates it with that
 * constructor and every field initializer runs first. A key missing from the JSON leaves the
 * initializer value in place, while an explicit JSON null replaces it with null. Example: a
 * response without "AutoCheckInRadius" gives getAutoCheckinRadius() == "25", but
 * "AutoCheckInRadius": null gives null.
 */
public class HomePageDO {

    /**
     * Unread count is held as text and starts at "0". Gson's string adapter also accepts a JSON
     * number here, so 3 and "3" both arrive as "3". Callers that need arithmetic must parse the
     * value themselves.
     */
    @SerializedName("UnReadNotifications")
    private String UnReadNotifications = "0";

    /**
     * Returns the list bound to the JSON key "Notifications", which is declared further down. That
     * field shares its name with its element type Notifications, and Java reads it as a type or a
     * variable by context. The same list object is returned, so adding to it changes this
     * instance.
     */
    public List<Notifications> getNotifications() {
        return Notifications;
    }

    /**
     * Stores the caller's list reference as given. Passing null makes getNotifications() return
     * null instead of the empty list the field starts with.
     */
    public void setNotifications(List<Notifications> notifications) {
        Notifications = notifications;
    }

    public String getUnReadNotifications() {
        return UnReadNotifications;
    }

    public void setUnReadNotifications(String unReadNotifications) {
        UnReadNotifications = unReadNotifications;
    }

    /**
     * Radius is kept as text, with "25" used when the key is absent. Numeric use needs parsing by
     * the caller, and Integer.parseInt("25") gives 25.
     */
    @SerializedName("AutoCheckInRadius")
    private String autoCheckinRadius = "25";

    public String getAutoCheckinRadius() {
        return autoCheckinRadius;
    }

    public void setAutoCheckinRadius(String autoCheckinRadius) {
        this.autoCheckinRadius = autoCheckinRadius;
    }

    /**
     * Flag text defaults to "1" when the server omits it. A JSON boolean would arrive as "true",
     * not "1", because Gson's string adapter converts booleans with Boolean.toString.
     */
    @SerializedName("ShowToolTip")
    private String showToolTip = "1";

    public String getShowToolTip() {
        return showToolTip;
    }

    public void setShowToolTip(String showToolTip) {
        this.showToolTip = showToolTip;
    }

    public String getAppVersion() {
        return appVersion;
    }


    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Version text bound to "AppVersion", left at "1" when the response omits it. The accessors
     * above read and write this same field, because Java resolves fields anywhere in the class
     * body.
     */
    @SerializedName("AppVersion")
    private String appVersion = "1";



    /**
     * Has no initializer, so it stays null when "isPersonalized" is absent. The key's lowercase
     * "is" must match the JSON exactly, because Gson matches names case-sensitively.
     */
    @SerializedName("isPersonalized")
    private String isPersonalized ;

    public String getIsPersonalized() {
        return isPersonalized;
    }

    public void setIsPersonalized(String isPersonalized) {
        this.isPersonalized = isPersonalized;
    }




    /**
     * Profile id is kept as a string and stays null until the response or the setter supplies one.
     */
    @SerializedName("CustomerProfileId")
    private String customerProfileId ;

    public String getCustomerProfileId() {
        return customerProfileId;
    }

    public void setCustomerProfileId(String customerProfileId) {
        this.customerProfileId = customerProfileId;
    }

    /**
     * This flag and the related CheckedInId, CheckinTime, CheckinTimeFormated and CheckInTimeStamp
     * are separate keys with differing capitalisation, and each must be spelled as in the JSON.
     * This one stays null when absent.
     */
    @SerializedName("isCheckedIn")
    private String isCheckedIn;

    public String getIsCheckedIn() {
        return isCheckedIn;
    }

    public void setIsCheckedIn(String isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    /**
     * The nested "Offer" object is parsed into OfferDO from the fitnesscenter package and is null
     * when the key is missing.
     */
    @SerializedName("Offer")
    private OfferDO offer;

    public OfferDO getOffer() {
        return offer;
    }

    public void setOffer(OfferDO offer) {
        this.offer = offer;
    }


    /**
     * Optional notice object parsed into the inner ExtraNotifications class. It is null when the
     * key is missing, so callers must check it before reading its text, colour or link.
     */
    @SerializedName("ExtraNotifications")
    private ExtraNotifications extraNotifications;

    public ExtraNotifications getExtraNotifications() {
        return extraNotifications;
    }

    public void setExtraNotifications(ExtraNotifications extraNotifications) {
        this.extraNotifications = extraNotifications;
    }

    /**
     * Non-static inner class, so outside Gson it can only be created through an enclosing
     * instance, as in home.new ExtraNotifications(). Each instance keeps a hidden reference to
     * that HomePageDO.
     */
    public class ExtraNotifications {
        /**
         * Gson reads the text from either "NotificatioText" or "NotificationText". If both keys
         * appear, the one later in the JSON wins. Serializing writes only the primary name
         * "NotificatioText".
         */
        @SerializedName(alternate = "NotificationText", value = "NotificatioText")
        private String notifTxt;
        /**
         * Colour code is stored exactly as received; nothing here parses or checks it.
         */
        @SerializedName("ColorCode")
        private String colorCode;
        /**
         * Link for the notice, null when the key is absent.
         */
        @SerializedName("NotificationLink")
        private String link;

        public String getNotifTxt() {
            return notifTxt;
        }

        public void setNotifTxt(String notifTxt) {
            this.notifTxt = notifTxt;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Identifier of the current check-in, null until supplied.
     */
    @SerializedName("CheckedInId")
    private String checkedInId;

    public String getCheckedInId() {
        return checkedInId;
    }

    public void setCheckedInId(String checkedInId) {
        this.checkedInId = checkedInId;
    }

    /**
     * A single string bound to "Notification". It is distinct from the "Notifications" list
     * further down; the two keys differ only by the trailing s.
     */
    @SerializedName("Notification")
    private String notification;
    /**
     * Sponsored feed items parsed as BlogsDO. The field is set to null, so a missing key makes
     * getSponsoredFeed() return null rather than an empty list.
     */
    @SerializedName("Sponsored")
    private List<BlogsDO> sponsoredFeed = null;
    /**
     * Raw check-in time, null when absent; its formatted counterpart is checkinTimeFormated.
     */
    @SerializedName("CheckinTime")
    private String checkInTime;
    /**
     * Centre name defaults to "", so callers get an empty string rather than null when the key is
     * missing.
     */
    @SerializedName("FitnessCenterName")
    private String fcName = "";
    @SerializedName("CheckinTimeFormated")
    private String checkinTimeFormated;
    /**
     * The annotation still applies to reopenTime despite the blank line after it. The field reads
     * "" when the response leaves the key out.
     */
    @SerializedName("ReopenTime")

    private String reopenTime = "";

    /**
     * Upsell flag text, "0" when absent.
     */
    @SerializedName("UpsellPT")
    private String upsellPT = "0";

    public String getUpsellPT() {
        return upsellPT;
    }

    public void setUpsellPT(String upsellPT) {
        this.upsellPT = upsellPT;
    }

    public String getTotalWorkoutTime() {
        return totalWorkoutTime;
    }

    public void setTotalWorkoutTime(String totalWorkoutTime) {
        this.totalWorkoutTime = totalWorkoutTime;
    }

    /**
     * Workout total kept as text, "0" by default; its accessors sit above the field.
     */
    @SerializedName("TotalWorkoutTime")
    private String totalWorkoutTime = "0";

    public String getTransformationsImage() {
        return transformationsImage;
    }

    public void setTransformationsImage(String transformationsImage) {
        this.transformationsImage = transformationsImage;
    }

    public String getActivitiesImage() {
        return activitiesImage;
    }

    public void setActivitiesImage(String activitiesImage) {
        this.activitiesImage = activitiesImage;
    }

    /**
     * Both image strings default to "". They become null only if the JSON sends null or a setter
     * passes it.
     */
    @SerializedName("TransformationsImage")
    private String transformationsImage = "";
    @SerializedName("ActivitiesImage")
    private String activitiesImage = "";
    /**
     * Transformation button flag, "0" when the key is missing.
     */
    @SerializedName("ShowBtnTransformation")
    private String showBtnTransformation = "0";

    public String getShowBtnTransformation() {
        return showBtnTransformation;
    }

    public void setShowBtnTransformation(String showBtnTransformation) {
        this.showBtnTransformation = showBtnTransformation;
    }

    /**
     * JSON key "AllowWallet" fills showBtnWallet. The Java name differs from the key, so the
     * accessors carry the field's name, not the key's.
     */
    @SerializedName("AllowWallet")
    private String showBtnWallet = "0";

    public String getShowBtnWallet() {
        return showBtnWallet;
    }

    public void setShowBtnWallet(String showBtnWallet) {
        this.showBtnWallet = showBtnWallet;
    }

    /**
     * Steps target kept as text with default "0". Comparisons need parsing, for example
     * Integer.parseInt("0") gives 0.
     */
    @SerializedName("StepsTarget")
    private String stepsTarget = "0";

    public String getStepsTarget() {
        return stepsTarget;
    }

    public void setStepsTarget(String stepsTarget) {
        this.stepsTarget = stepsTarget;
    }

    /**
     * Wallet balance kept as text with default "0". Gson's string adapter keeps a JSON number's
     * literal text, so a value like 12.50 arrives as "12.50" with no rounding.
     */
    @SerializedName("CurrentWalletBalance")
    private String CurrentWalletBalance = "0";

    public String getCurrentWalletBalance() {
        return CurrentWalletBalance;
    }

    public void setCurrentWalletBalance(String currentWalletBalance) {
        this.CurrentWalletBalance = currentWalletBalance;
    }


    /**
     * Returns the sponsored list itself, which is null when the key was absent.
     */
    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }

    public void setSponsoredFeed(List<BlogsDO> sponsoredFeed) {
        this.sponsoredFeed = sponsoredFeed;
    }

    public String getFcName() {
        return fcName;
    }

    public void setFcName(String fcName) {
        this.fcName = fcName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * Text from "CustomerFCBase64", "" by default. This class stores it as received and does not
     * decode it.
     */
    @SerializedName("CustomerFCBase64")
    private String CustomerFCBase64 = "";

    public String getCustomerFCBase64() {
        return CustomerFCBase64;
    }

    public void setCustomerFCBase64(String customerFCBase64) {
        CustomerFCBase64 = customerFCBase64;
    }

    /**
     * Accessor names follow the field, and the field name is independent of the JSON key. Only the
     * annotation string "CheckinTimeFormated" controls matching.
     */
    public String getCheckinTimeFormated() {
        return checkinTimeFormated;
    }

    public void setCheckinTimeFormated(String checkinTimeFormated) {
        this.checkinTimeFormated = checkinTimeFormated;
    }

    public String getReopenTime() {
        return reopenTime;
    }

    public void setReopenTime(String reopenTime) {
        this.reopenTime = reopenTime;
    }

    /**
     * Live sessions have no initializer, so unlike the course lists further down they are null
     * when absent.
     */
    @SerializedName("LiveSessions")
    private List<LiveSessionDO> liveSessions;
    /**
     * "StarTrainer" and "AllTrainers" both parse into LiveTrainerDO lists but come from separate
     * keys. Each is null when its key is missing.
     */
    @SerializedName("StarTrainer")
    private List<LiveTrainerDO> starTrainers = null;
    @SerializedName("AllTrainers")
    private List<LiveTrainerDO> allTrainerDOS = null;

    public List<LiveSessionDO> getLiveSessions() {
        return liveSessions;
    }

    public void setLiveSessions(List<LiveSessionDO> liveSessions) {
        this.liveSessions = liveSessions;
    }


    public List<LiveTrainerDO> getStarTrainers() {
        return starTrainers;
    }

    public void setStarTrainers(List<LiveTrainerDO> starTrainers) {
        this.starTrainers = starTrainers;
    }

    public List<LiveTrainerDO> getAllTrainerDOS() {
        return allTrainerDOS;
    }

    public void setAllTrainerDOS(List<LiveTrainerDO> allTrainerDOS) {
        this.allTrainerDOS = allTrainerDOS;
    }



    /**
     * Check-in timestamp text defaults to "", unlike checkInTime, which stays null.
     */
    @SerializedName("CheckInTimeStamp")
    private String checkInTimeStamp = "";

    public String getCheckInTimeStamp() {
        return checkInTimeStamp;
    }

    public void setCheckInTimeStamp(String checkInTimeStamp) {
        this.checkInTimeStamp = checkInTimeStamp;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * This field backs getNotifications() and setNotifications() near the top. It starts as an
     * empty ArrayList, so a missing key yields an empty list, not null.
     */
    @SerializedName("Notifications")
    private List<Notifications> Notifications = new ArrayList<>();

    /**
     * Action items share the Notifications element type with the notifications list but come from
     * the separate key "ActionItems".
     */
    public List<Notifications> getActionItems() {
        return actionItems;
    }


    @SerializedName("ActionItems")
    private List<Notifications> actionItems = new ArrayList<>();

    public void setActionItems(List<Notifications> actionItems) {
        this.actionItems = actionItems;
    }

    public List<CourseList> getPcourses() {
        return pcourses;
    }

    public void setPcourses(List<CourseList> pcourses) {
        this.pcourses = pcourses;
    }

    /**
     * These four lists start as empty ArrayLists. "WorkShop", "CourseList" and "PaidCourseList"
     * all parse into CourseList elements, so those entries differ only by the key they came from.
     */
    @SerializedName("ClassList")
    private List<ClassList> classes = new ArrayList<>();

    @SerializedName("WorkShop")
    private List<CourseList> workshop = new ArrayList<>();

    @SerializedName("CourseList")
    private List<CourseList> courses = new ArrayList<>();
    @SerializedName("PaidCourseList")
    private List<CourseList> pcourses =new ArrayList<>();
    /**
     * Indicator strings; the list stays empty unless the response supplies "NotifIndicator".
     */
    @SerializedName("NotifIndicator")
    private List<String> notifIndicators = new ArrayList<>();

    /**
     * Null by default, unlike the lists above it, so callers must null-check the quick actions.
     */
    @SerializedName("QuickActionItems")
    private List<QuickActionItem> quickActionItems = null;

    public List<QuickActionItem> getQuickActionItems() {
        return quickActionItems;
    }

    public void setQuickActionItems(List<QuickActionItem> quickActionItem) {
        this.quickActionItems = quickActionItem;
    }

    public List<String> getNotifIndicators() {
        return notifIndicators;
    }

    public void setNotifIndicators(List<String> notifIndicators) {
        this.notifIndicators = notifIndicators;
    }

    public List<ClassList> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassList> classes) {
        this.classes = classes;
    }

    public List<CourseList> getWorkshop() {
        return workshop;
    }

    public void setWorkshop(List<CourseList> workshop) {
        this.workshop = workshop;
    }

    public List<CourseList> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseList> courses) {
        this.courses = courses;
    }

    /**
     * Currency text, "" by default. The blank line after the annotation does not detach it from
     * the field.
     */
    @SerializedName("CurrencyUnicode")

    private String CurrencyUnicode = "";

    public String getCurrencyUnicode() {
        return CurrencyUnicode;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.CurrencyUnicode = currencyUnicode;
    }

    /**
     * Service alert flag, "0" when absent.
     */
    @SerializedName("ShowServiceAlert")
    private String showServiceAlert = "0";

    public String getShowServiceAlert() {
        return showServiceAlert;
    }

    public void setShowServiceAlert(String showServiceAlert) {
        this.showServiceAlert = showServiceAlert;
    }

    /**
     * Online subscription flag, "0" when absent.
     */
    @SerializedName("IsOnlineSubscribed")
    private String isOnlineSubscribed="0";

    public String getIsOnlineSubscribed() {
        return isOnlineSubscribed;
    }

    public void setIsOnlineSubscribed(String isOnlineSubscribed) {
        this.isOnlineSubscribed = isOnlineSubscribed;
    }

    /**
     * Defaults to "" rather than "0", so a missing key can be told apart from an explicit "0".
     */
    @SerializedName("CanJoinBatch")
    private String canJoinBatch="";

    public String getCanJoinBatch() {
        return canJoinBatch;
    }

    public void setCanJoinBatch(String canJoinBatch) {
        this.canJoinBatch = canJoinBatch;
    }

    /**
     * Defaults to "1", so an omitted key reads the same as a server-sent "1".
     */
    @SerializedName("IsChildFormFilled")
    private String isChildFormFilled="1";

    public String getIsChildFormFilled() {
        return isChildFormFilled;
    }

    public void setIsChildFormFilled(String isChildFormFilled) {
        this.isChildFormFilled = isChildFormFilled;
    }

    /**
     * Colour for the after-check-in message, "" by default.
     */
    @SerializedName("CheckinMsgColorCode")
    private String checkinMsgColorCode="";

    public String getCheckinMsgColorCode() {
        return checkinMsgColorCode;
    }

    public void setCheckinMsgColorCode(String checkinMsgColorCode) {
        this.checkinMsgColorCode = checkinMsgColorCode;
    }

    /**
     * Message text, "" when absent.
     */
    @SerializedName("AfterCheckinMsg")
    private String afterCheckinMsg="";

    public String getAfterCheckinMsg() {
        return afterCheckinMsg;
    }

    public void setAfterCheckinMsg(String afterCheckinMsg) {
        this.afterCheckinMsg = afterCheckinMsg;
    }

    /**
     * Water amount kept as text, "" by default; parsing "" as a number would throw
     * NumberFormatException.
     */
    @SerializedName("WaterConsumedToday")
    private String waterConsumedToday="";

    public String getWaterConsumedToday() {
        return waterConsumedToday;
    }

    public void setWaterConsumedToday(String waterConsumedToday) {
        this.waterConsumedToday = waterConsumedToday;
    }

    /**
     * Referral title, description and message each default to "".
     */
    @SerializedName("ReferTitle")
    private String referTitle="";

    public String getReferTitle() {
        return referTitle;
    }

    public void setReferTitle(String referTitle) {
        this.referTitle = referTitle;
    }

    @SerializedName("ReferDesc")
    private String referDesc="";

    public String getReferDesc() {
        return referDesc;
    }

    public void setReferDesc(String referDesc) {
        this.referDesc = referDesc;
    }

    @SerializedName("ReferMsg")
    private String referMsg="";

    public String getReferMsg() {
        return referMsg;
    }

    public void setReferMsg(String referMsg) {
        this.referMsg = referMsg;
    }

    /**
     * E-commerce image text, "" when absent.
     */
    @SerializedName("EcommerceImg")
    private String ecommerceImg="";

    public String getEcommerceImg() {
        return ecommerceImg;
    }

    public void setEcommerceImg(String ecommerceImg) {
        this.ecommerceImg = ecommerceImg;
    }



    /**
     * Assessment image and body part id both default to "".
     */
    @SerializedName("AssessmentImage")
    private String assessmentImage ="";

    public String getAssessmentImage() {
        return assessmentImage;
    }

    public void setAssessmentImage(String assessmentImage) {
        this.assessmentImage = assessmentImage;
    }

    @SerializedName("AssessmentBodyPartId")
    private String AssessmentBodyPartId="";

    public String getAssessmentBodyPartId() {
        return AssessmentBodyPartId;
    }

    public void setAssessmentBodyPartId(String assessmentBodyPartId) {
        AssessmentBodyPartId = assessmentBodyPartId;
    }

    /**
     * Custom screen image text, "" when absent.
     */
    @SerializedName("CustomScreenImg")
    private String customScreenImg="";
    public String getCustomScreenImg() {
        return customScreenImg;
    }

    public void setCustomScreenImg(String customScreenImg) {
        this.customScreenImg = customScreenImg;
    }

    /**
     * Returns the checklist entries, or null when "DailyCheckList" was absent; the field is
     * declared after the inner class.
     */
    public List<DailyCheckList> getDailyCheckList() {
        return dailyCheckList;
    }

    public void setDailyCheckList(List<DailyCheckList> dailyCheckList) {
        this.dailyCheckList = dailyCheckList;
    }

    /**
     * Inner class for one checklist entry; every field starts as "" when built with new. Creating
     * one needs an enclosing HomePageDO instance.
     */
    public class DailyCheckList {
        @SerializedName("Title")
        private String title ="";

        @SerializedName("SubTitle")
        private String subTitle ="";

        /**
         * Logged state is kept as text, not boolean, so a JSON true arrives as "true".
         */
        @SerializedName("IsLogged")
        private String isLogged ="";

        @SerializedName("Link")
        private String link ="";

        /**
         * LinkId and LinkSubId are stored as strings beside Link; no parsing happens here.
         */
        @SerializedName("LinkId")
        private String linkId ="";

        @SerializedName("LinkSubId")
        private String linkSubId = "";

        @SerializedName("CustomerUserType")
        private String customerUserType = "";

        @SerializedName("Image")
        private String image = "";

        /**
         * Target value text, "" by default.
         */
        @SerializedName("TargetValue")
        private String targetValue ="";


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getIsLogged() {
            return isLogged;
        }

        public void setIsLogged(String isLogged) {
            this.isLogged = isLogged;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getLinkSubId() {
            return linkSubId;
        }

        public void setLinkSubId(String linkSubId) {
            this.linkSubId = linkSubId;
        }

        public String getCustomerUserType() {
            return customerUserType;
        }

        public void setCustomerUserType(String customerUserType) {
            this.customerUserType = customerUserType;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

    }

    /**
     * Null by default, so getDailyCheckList() returns null when the key is missing.
     */
    @SerializedName("DailyCheckList")
    private List<DailyCheckList> dailyCheckList = null;

    /**
     * Batch summary object, null when absent.
     */
    @SerializedName("BatchInfo")
    private BatchInfoDO batchInfo;

    public BatchInfoDO getBatchInfo() {
        return batchInfo;
    }

    public void setBatchInfo(BatchInfoDO batchInfo) {
        this.batchInfo = batchInfo;
    }

    /**
     * Inner class with no initializers, so title, subtitle and description stay null when their
     * keys are missing.
     */
    public class BatchInfoDO {
        @SerializedName("BatchTitle")
        private String title;
        @SerializedName("BatchSubTitle")
        private String subtitle;

        @SerializedName("BatchDescription")
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * List of BatchList from the fitnesscenter package, read from "BatchInfoList". It is separate
     * from the single BatchInfo object above.
     */
    @SerializedName("BatchInfoList")
    private List<BatchList> batchListInfo = null;

    public List<BatchList> getBatchListInfo() {
        return batchListInfo;
    }

    public void setBatchListInfo(List<BatchList> batchListInfo) {
        this.batchListInfo = batchListInfo;
    }


    /**
     * Members are parsed into CommunityClientListDO.AllClient, the same element type
     * HomeCommunityDO.members uses, but under a different key.
     */
    @SerializedName("MemberList")
    private List<CommunityClientListDO.AllClient> memberList = null;

    public List<CommunityClientListDO.AllClient> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<CommunityClientListDO.AllClient> memberList) {
        this.memberList = memberList;
    }


    /**
     * Transformation entries reuse FCClientDO and are null when absent.
     */
    @SerializedName("Transformation")
    private List<FCClientDO> transformation = null;

    public List<FCClientDO> getTransformation() {
        return transformation;
    }

    public void setTransformation(List<FCClientDO> transformation) {
        this.transformation = transformation;
    }

    /**
     * Campaign object, null by default.
     */
    @SerializedName("Campaign")
    private CampaignDO campaign = null;

    public CampaignDO getCampaign() {
        return campaign;
    }

    public void setCampaign(CampaignDO campaign) {
        this.campaign = campaign;
    }

    /**
     * Recipes reuse DietList from the diet package and are read from "RecipesList".
     */
    @SerializedName("RecipesList")
    private List<DietList> recipes = null;

    public List<DietList> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<DietList> recipes) {
        this.recipes = recipes;
    }

    /**
     * Secondary banners share BlogsDO with the sponsored feed and are null when absent.
     */
    @SerializedName("SecondaryBanners")
    private List<BlogsDO> secondaryBanners = null;

    public List<BlogsDO> getSecondaryBanners() {
        return secondaryBanners;
    }

    public void setSecondaryBanners(List<BlogsDO> secondaryBanners) {
        this.secondaryBanners = secondaryBanners;
    }

    /**
     * Challenge list, null by default.
     */
    @SerializedName("Challenges")
    private List<Challenge> challenges = null;

    public List<Challenge> getChallenges() {
        return challenges;
    }

    public void setChallenges(List<Challenge> challenges) {
        this.challenges = challenges;
    }

    /**
     * Weight log flag, "" by default, unlike the "0" defaults of other flags.
     */
    @SerializedName("ShowWeightLog")
    private String showWeightLog = "";

    public String getShowWeightLog() {
        return showWeightLog;
    }

    public void setShowWeightLog(String showWeightLog) {
        this.showWeightLog = showWeightLog;
    }

    /**
     * Current and last weights with their dates all default to "". WeightDeviation is taken from
     * the response, not computed from these here.
     */
    @SerializedName("CurrentWeightInKG")
    private String currentWeightInKG = "";
    @SerializedName("CurrentWeightDate")
    private String currentWeightDate = "";
    @SerializedName("LastWeightInKG")
    private String lastWeightInKG = "";
    @SerializedName("LastWeightDate")
    private String lastWeightDate = "";
    @SerializedName("WeightDeviation")
    private String weightDeviation = "";

    public String getCurrentWeightInKG() {
        return currentWeightInKG;
    }

    public void setCurrentWeightInKG(String currentWeightInKG) {
        this.currentWeightInKG = currentWeightInKG;
    }

    public String getCurrentWeightDate() {
        return currentWeightDate;
    }

    public void setCurrentWeightDate(String currentWeightDate) {
        this.currentWeightDate = currentWeightDate;
    }

    public String getLastWeightInKG() {
        return lastWeightInKG;
    }

    public void setLastWeightInKG(String lastWeightInKG) {
        this.lastWeightInKG = lastWeightInKG;
    }

    public String getLastWeightDate() {
        return lastWeightDate;
    }

    public void setLastWeightDate(String lastWeightDate) {
        this.lastWeightDate = lastWeightDate;
    }

    public String getWeightDeviation() {
        return weightDeviation;
    }

    public void setWeightDeviation(String weightDeviation) {
        this.weightDeviation = weightDeviation;
    }

    /**
     * Trainer id, name and reward points each default to "".
     */
    @SerializedName("TrainerId")
    private String trainerId="";

    public String getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    @SerializedName("TrainerName")
    private String trainerName="";

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    @SerializedName("TrainerRewardPoints")
    private String trainerRewardPoints="";

    public String getTrainerRewardPoints() {
        return trainerRewardPoints;
    }

    public void setTrainerRewardPoints(String trainerRewardPoints) {
        this.trainerRewardPoints = trainerRewardPoints;
    }


    /**
     * The annotation binds the key "ReferFriendBannerImg"; accessor names follow the field, not
     * the key.
     */
    @SerializedName("ReferFriendBannerImg")
    private String referFriendBannnerImg="";

    public String getReferFriendBannnerImg() {
        return referFriendBannnerImg;
    }

    public void setReferFriendBannnerImg(String referFriendBannnerImg) {
        this.referFriendBannnerImg = referFriendBannnerImg;
    }


    /**
     * Key "TrainerProfilePic" fills trainerImage, "" by default.
     */
    @SerializedName("TrainerProfilePic")
    private String trainerImage="";

    public String getTrainerImage() {
        return trainerImage;
    }

    public void setTrainerImage(String trainerImage) {
        this.trainerImage = trainerImage;
    }

    public HomeCommunityDO getCommunity() {
        return community;
    }

    public void setCommunity(HomeCommunityDO community) {
        this.community = community;
    }

    /**
     * Community block parsed into HomeCommunityDO, null when absent.
     */
    @SerializedName("Community")
    private HomeCommunityDO community;

    public UserObject getUserObj() {
        return userObj;
    }

    public void setUserObj(UserObject userObj) {
        this.userObj = userObj;
    }

    /**
     * "User" object parsed into UserObject, null when absent.
     */
    @SerializedName("User")
    private UserObject userObj;

    /**
     * Inner class whose fields have no defaults, so each is null when its key is missing.
     */
    public class UserObject {
        /**
         * "TotalCheckins" inside the "User" object maps here, while the same key at the top level
         * maps to HomePageDO.totalCheckins. Gson matches each against its own object, so the two
         * can differ.
         */
        @SerializedName("TotalCheckins")
        private String checkins;

        public String getCheckins() {
            return checkins;
        }

        public void setCheckins(String checkins) {
            this.checkins = checkins;
        }

        /**
         * Weight and goal text, null when absent.
         */
        @SerializedName("CustomerWeightKg")
        private String weight;
        @SerializedName("CustomerGoal")
        private String goal;

        /**
         * Week activity strings, null by default.
         */
        @SerializedName("ThisWeekActivity")
        private List<String> thisWeekActivity = null;

        public List<String> getThisWeekActivity() {
            return thisWeekActivity;
        }

        public void setThisWeekActivity(List<String> thisWeekActivity) {
            this.thisWeekActivity = thisWeekActivity;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

    }


    /**
     * Inner class for the community card; image and link start as "" when built with new, while
     * members starts as null.
     */
    public class HomeCommunityDO {
        @SerializedName("CommunityImage")
        private String bgImg = "";
        @SerializedName("Link")
        private String link = "";

        /**
         * Member list, null when the "Members" key is absent.
         */
        @SerializedName("Members")
        private List<CommunityClientListDO.AllClient> members = null;

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public List<CommunityClientListDO.AllClient> getMembers() {
            return members;
        }

        public void setMembers(List<CommunityClientListDO.AllClient> members) {
            this.members = members;
        }
    }



    /**
     * Scan QR flag with no default, so it is null when absent, unlike most other flags.
     */
    @SerializedName("ShowScanQR")
    private String showScanQR;

    public String getShowScanQR() {
        return showScanQR;
    }

    public void setShowScanQR(String showScanQR) {
        this.showScanQR = showScanQR;
    }

    /**
     * Percentage kept as text, such as "75"; numeric use needs parsing.
     */
    @SerializedName("CustomerProfileMeterPercentage")
    private String profileMeterPercent;

    public String getProfileMeterPercent() {
        return profileMeterPercent;
    }

    public void setProfileMeterPercent(String profileMeterPercent) {
        this.profileMeterPercent = profileMeterPercent;
    }


    @SerializedName("CustomerProfileMeterMsg")
    private String profileMeterMsg;

    public String getProfileMeterMsg() {
        return profileMeterMsg;
    }

    public void setProfileMeterMsg(String profileMeterMsg) {
        this.profileMeterMsg = profileMeterMsg;
    }

    /**
     * Top-level check-in total, separate from UserObject.checkins.
     */
    @SerializedName("TotalCheckins")
    private String totalCheckins;

    public String getTotalCheckins() {
        return totalCheckins;
    }

    public void setTotalCheckins(String totalCheckins) {
        this.totalCheckins = totalCheckins;
    }

    /**
     * Open flag with no initializer, null when the key is missing.
     */
    @SerializedName("isFCOpen")
    private String isFCOpen;

    public String getIsFCOpen() {
        return isFCOpen;
    }

    public void setIsFCOpen(String isFCOpen) {
        this.isFCOpen = isFCOpen;
    }

    /**
     * Bound to "SubscriptionAboutToExpire"; null when absent.
     */
    @SerializedName("SubscriptionAboutToExpire")
    private String subscriptionAbtToExpire;

    public String getSubscriptionAbtToExpire() {
        return subscriptionAbtToExpire;
    }

    public void setSubscriptionAbtToExpire(String subsciptionAbtToExpire) {
        this.subscriptionAbtToExpire = subsciptionAbtToExpire;
    }

    /**
     * Target weight defaults to "0", whereas currentWeightInKG defaults to "".
     */
    @SerializedName("TargetWeight")
    private String  targetWeight = "0";

    public String getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeight = targetWeight;
    }

    /**
     * Last session block, null when the key is absent.
     */
    @SerializedName("LastSessionDetails")
    private LastSessionDetailsObject lastSessionDetailsObject;


    public LastSessionDetailsObject getLastSessionDetailsObject() {
        return lastSessionDetailsObject;
    }

    public void setLastSessionDetailsObject(LastSessionDetailsObject lastSessionDetailsObject) {
        this.lastSessionDetailsObject = lastSessionDetailsObject;
    }

    /**
     * Inner class whose fields each start as "" when built with new. getDate and setDate are split
     * around the bodypartId field, and that order has no effect.
     */
    public class LastSessionDetailsObject {

        @SerializedName("Bodypart")
        private String bodypart = "";

        public String getBodypart() {
            return bodypart;
        }

        public void setBodypart(String bodypart) {
            this.bodypart = bodypart;
        }

        public String getDate() {
            return date;
        }

        @SerializedName("BodypartId")
        private String bodypartId = "";

        public String getBodypartId() {
            return bodypartId;
        }

        public void setBodypartId(String bodypartId) {
            this.bodypartId = bodypartId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Date text as received; nothing here parses it.
         */
        @SerializedName("Date")
        private String date = "";

        public String getSession() {
            return session;
        }

        public void setSession(String session) {
            this.session = session;
        }

        /**
         * Session text, "" by default.
         */
        @SerializedName("Session")
        private String session = "";
    }

}

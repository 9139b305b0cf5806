/*
 * Holds a flat set of string settings that Gson fills from one JSON object, with each field tied
 * to the key named in its @SerializedName annotation. Every field is a String: most hold a flag
 * such as "0" or "1", and the rest hold a message, a link, a date text or an id, none of which the
 * class itself interprets. The class declares no constructor, so Gson can use the implicit
 * no-argument one; the field initializers run first, and only keys present in the JSON overwrite
 * them. Keys absent from the JSON leave "1", "0", "" or null as declared. Getters return the
 * stored string unchanged, and setters replace it without any check, so a value set after parsing
 * wins over the one the server sent.
 */
package com.zaldeto.arccustomerapp.model.generic;

import com.google.gson.annotations.SerializedName;

/**
 * Keys are matched exactly, including case. Most keys start with a capital letter, but isAccepted,
 * willSubscriptionExpire, isCustomerBlocked, isCenterActive and isYDmembership start lower case,
 * and two keys use upper case with underscores. If the sender changes a key's spelling or case,
 * the matching annotation string here must change with it, or the field silently keeps its
 * default.
 */
public class CheckList {
    /**
     * This field has no initializer, so it reads null when the key is missing. An explicit JSON
     * null also ends as null here, and the same holds for fields that do declare a default: Gson
     * writes null into a non-primitive field when the JSON value is null.
     */
    @SerializedName("IsPlansAvailable")
    private String IsPlansAvailable;
    @SerializedName("IsLimitedClassBooking")
    private String IsLimitedClassBooking;
    @SerializedName("CanTrackDirectly")
    private String CanTrackDirectly;
    @SerializedName("IsNewCustomer")
    private String IsNewCustomer;
    /**
     * The field name need not match the key. This field starts lower case while its key starts
     * upper case, and Gson maps it through the annotation alone, so renaming the Java field does
     * not change which key fills it.
     */
    @SerializedName("ShowTrainerNameInHomePage")
    private String showTrainerNameInHomePage;
    @SerializedName("ShowTrainerAddress")
    private String showTrainerAddress;
    @SerializedName("DisableMeasurementEdit")
    private String disableMeasurementEdit;
    /**
     * From here on many fields carry defaults. Worked example: for a response of only
     * {"IsPRAllowed":"0"}, getIsPRAllowed returns "0", getIsQRTabAllowed keeps its "1",
     * getCanViewPhysioForm keeps "0", and getIsPlansAvailable returns null because that field has
     * no initializer.
     */
    @SerializedName("CanViewPhysioForm")
    private String CanViewPhysioForm = "0";
    /**
     * Values pass through Gson's string adapter, so a JSON number 1 is stored as "1" and 1.0 as
     * "1.0", while a JSON boolean true is stored as "true". A comparison against "1" matches only
     * the first of these.
     */
    @SerializedName("IsPRAllowed")
    private String isPRAllowed = "1";
    @SerializedName("IsQRTabAllowed")
    private String isQRTabAllowed = "1";
    @SerializedName("IsDietPlanAllowed")
    private String isDietPlanAllowed = "1";
    @SerializedName("IsWOPlanAllowed")
    private String isWOPlanAllowed = "1";
    /**
     * The key IsCommunityFeatureAllowed fills a field with a shorter name. The accessors follow
     * the field, getIsCommunityAllowed and setIsCommunityAllowed, so searching by key text will
     * not find them.
     */
    @SerializedName("IsCommunityFeatureAllowed")
    private String isCommunityAllowed = "0";
    @SerializedName("IsPTTabAllowed")
    private String isPTTabAllowed = "1";
    /**
     * A default of "" differs from "0". A check for "0" or "1" sees neither until the key arrives,
     * while a check for emptiness treats the field as unset.
     */
    @SerializedName("IsOnlineSubscribed")
    private String isOnlineSubscribed = "";
    /**
     * This is free text rather than a flag. It starts as "" so reading it yields null only if the
     * JSON sends null or setBlockedMsg is given null.
     */
    @SerializedName("BlockedMsg")
    private String blockedMsg = "";
    /**
     * The key IsTrafficAllowed maps to a field named allowTraffic, so its accessors are
     * getAllowTraffic and setAllowTraffic rather than names built from the key.
     */
    @SerializedName("IsTrafficAllowed")
    private String allowTraffic = "1";
    @SerializedName("IsWeightTrainingAllowed")
    private String isWeightTrainingAllowed = "1";
    @SerializedName("IsCardioAllowed")
    private String isCardioAllowed = "1";
    @SerializedName("IsAutoCheckInAllowed")
    private String isAutoCheckInAllowed = "0";
    /**
     * The three terms links and the terms message are plain strings with no check that a link is
     * well-formed. Each starts as "" so an absent key reads as empty, not null.
     */
    @SerializedName("FitnessCenterPrivacyTermsURL")
    private String fitnessCenterPrivacyTermsURL = "";
    @SerializedName("FitnessCenterTermsUserURL")
    private String fitnessCenterTermsUserURL = "";
    @SerializedName("YDLTermsURL")
    private String yDLTermsURL = "";
    @SerializedName("TermsMessage")
    private String termsMessage = "";
    /**
     * This key is lower case, unlike its neighbours. A response that sends IsAccepted instead
     * would leave the field at its "" default.
     */
    @SerializedName("isAccepted")
    private String isAccepted = "";
    @SerializedName("MultiGym")
    private String multiGym = "";
    @SerializedName("IsOnlineTrainingApp")
    private String IsOnlineTrainingApp = "";

    /**
     * The field name keeps the key's capital letter. Inside setIsCustomFormAvailable, the
     * lower-case parameter and this field are therefore different names.
     */
    @SerializedName("IsCustomFormAvailable")
    private String IsCustomFormAvailable = "0";


    /**
     * The key CanViewPARQForm maps to the field viewParqForm, so the accessors are getViewParqForm
     * and setViewParqForm.
     */
    @SerializedName("CanViewPARQForm")
    private String viewParqForm = "0";

    /**
     * Recipes default to "1" while courses default to "0". With neither key present, the two
     * getters return different strings.
     */
    @SerializedName("AllowRecipes")
    private String allowRecipes = "1";
    @SerializedName("AllowCourses")
    private String allowCourses = "0";
    @SerializedName("IsYoga")
    private String isYoga = "1";
    /**
     * This flag starts as "0" and, like the others, is stored as text. It changes only when its
     * key arrives or setRestrictScreenshot is called.
     */
    @SerializedName("RestrictScreenshot")
    private String restrictScreenshot = "0";
    @SerializedName("ShowBatchInfo")
    private String showBatchInfo = "0";
    @SerializedName("ShowAppointment")
    private String showAppointment = "1";
    @SerializedName("ShowWaterIntake")
    private String showWaterIntake = "1";
    @SerializedName("ShowMyActivities")
    private String showMyActivities = "0";
    /**
     * The chat and trainer-contact fields from here through CanWhatsAppTrainer all start as "0",
     * so when their keys are absent they return "0" rather than null.
     */
    @SerializedName("CanChat")
    private String canChat = "0";
    @SerializedName("CanUploadVideo")
    private String canUploadVideo = "0";
    @SerializedName("ShowWorkshop")
    private String showWorkshop = "1";
    @SerializedName("CanCallTrainer")
    private String canCallTrainer = "0";
    @SerializedName("CanChatTrainer")
    private String canChatTrainer = "0";
    @SerializedName("CanWhatsAppTrainer")
    private String canWhatsAppTrainer = "0";

    @SerializedName("ShowExerciseVolumeGraph")
    private String showExerciseVolumeGraph = "1";
    /**
     * Both e-commerce flags start as "1". Sending only IsAllowedEcommerce as "0" leaves the
     * cash-payment flag at "1"; the class does not tie the two together.
     */
    @SerializedName("IsAllowedEcommerce")
    private String isAllowedEcommerce = "1";
    @SerializedName("IsAllowedEcommerceCashPayment")
    private String isAllowedEcommerceCashPayment = "1";



    /**
     * This key and the one two fields below are upper case with underscores, unlike the rest. The
     * annotation strings must keep that exact spelling for Gson to find the values.
     */
    @SerializedName("IS_PAYMENT_ENABLED")
    private String isPaymentEnabled = "1";

    @SerializedName("DROPBOX_ACCESS_TOKEN")
    private String dropBoxAccessToken = "";

    /**
     * This field holds whatever string the sender supplies for the course home page and starts as
     * "". Nothing here restricts it to a known set of values.
     */
    @SerializedName("CourseHomePage")
    private String courseHomePage = "";

    /**
     * This starts as "" rather than "0" or "1", so until the key arrives it matches neither flag
     * value. setIsExpired can overwrite it later.
     */
    @SerializedName("IsExpired")
    private String isExpired = "";

    @SerializedName("ShowAssessment")
    private String showAssessment = "0";
    /**
     * The banner and service-image layout flags here all start as "0".
     */
    @SerializedName("MakeSecondaryBannersHorizontal")
    private String makeSecondaryBannersHorizontal = "0";
    @SerializedName("ShowServiceBanners")
    private String showServiceBanners = "0";

    @SerializedName("ShowServiceImageOnTop")
    private String showServiceImageOnTop = "0";

    /**
     * The fields from here through ChatId have no initializer and read null when their keys are
     * missing. DisplayDate is the only one among them that starts as "".
     */
    @SerializedName("CanRenewSubscription")
    private String canRenewSubscription;

    @SerializedName("RestrictQRScannerOnExpiry")
    private String restrictQRScannerOnExpiry;

    /**
     * The key CanFreezeMemberships fills a field named canFreezeSubscription, so its accessors use
     * the subscription wording rather than the key's.
     */
    @SerializedName("CanFreezeMemberships")
    private String canFreezeSubscription;
    /**
     * This key starts lower case, unlike most of its neighbours.
     */
    @SerializedName("willSubscriptionExpire")
    private String willSubscriptionExpire;
    /**
     * This is a date kept as unparsed text, so its format is whatever the sender used. Nothing in
     * this class converts or checks it.
     */
    @SerializedName("DisplayDate")
    private String displayDate = "";
    /**
     * TrainerId and CategoryId land in fields prefixed with ot. The prefix exists only on the Java
     * side; the JSON keys carry no prefix.
     */
    @SerializedName("TrainerId")
    private String otTrainerId;
    @SerializedName("CategoryId")
    private String otCategoryId;
    @SerializedName("ChatId")
    private String chatId;

    /**
     * Of the two batch and start-date flags here, the start-date flag defaults to "1" and the
     * batch flag to "0".
     */
    @SerializedName("ShowSubscriptionStartDate")
    private String showSubscriptionStartDate = "1";
    @SerializedName("ShowBatchesForCheckIn")
    private String showBatchesForCheckIn = "0";

    /**
     * The server URL, measurement URL and product list type are text that starts as "". A caller
     * testing for an absent value should test for empty, not null, unless JSON null was sent.
     */
    @SerializedName("VideoServerUrl")
    private String videoServerUrl = "";
    @SerializedName("MeasurementUrl")
    private String measurementUrl = "";
    @SerializedName("EcommerceProductListType")
    private String ecommerceProductListType = "";

    /**
     * The subscription price flags here, and ShowSubscriptionTotalPrice further down, default to
     * "1".
     */
    @SerializedName("ShowSubscriptionBuyPrice")
    private String showSubscriptionBuyPrice = "1";

    @SerializedName("ShowQuickAction")
    private String showQuickAction = "1";
    @SerializedName("ShowTrackActivity")
    private String showTrackActivity = "1";
    @SerializedName("ShowHomeNotification")
    private String showHomeNotification = "1";
    @SerializedName("ShowEcommerceSubscribe")
    private String showEcommerceSubscribe = "0";
    @SerializedName("RestrictTaskWithTime")
    private String restrictTaskWithTime = "1";
    /**
     * The diet-plan PDF flag starts as "", but the workout-plan PDF flag on the next field has no
     * initializer. When both keys are missing, they therefore read differently: empty versus null.
     */
    @SerializedName("ShowDietPlanPdfScreen")
    private String showDietPlanPdfScreen = "";
    @SerializedName("ShowWorkoutPlanPdfScreen")
    private String showWorkoutPlanPdfScreen;
    @SerializedName("EditAppointmentAnyTime")
    private String editAppointmentAnyTime = "1";
    @SerializedName("ShowSleepTracker")
    private String showSleepTracker = "0";
    /**
     * This field has no initializer even though the fields around it have defaults, so
     * getShowAboutUs returns null when the key is absent.
     */
    @SerializedName("ShowAboutUs")
    private String showAboutUs;
    @SerializedName("ShowAddRecipe")
    private String showAddRecipe = "1";
    /**
     * The food, meal and recipe flags around here default to "1", while CanReferFriend just below
     * defaults to "0".
     */
    @SerializedName("CanAddFood")
    private String canAddFood = "1";
    @SerializedName("CanEditMeal")
    private String canEditMeal = "1";
    @SerializedName("CanReferFriend")
    private String canReferFriend = "0";
    /**
     * The key ends in Customer, but the field and accessors drop that suffix:
     * getShowCaloriesBreakdown and setShowCaloriesBreakdown.
     */
    @SerializedName("ShowCaloriesBreakdownCustomer")
    private String showCaloriesBreakdown = "";
    @SerializedName("ShowBrowsePlanOption")
    private String showBrowsePlanOption = "1";
    @SerializedName("ShowSlotDateWiseOrderHistory")
    private String showSlotDateWiseOrderHistory = "0";
    @SerializedName("ShowTransformationBeforeTrackActivity")
    private String showTransformationBeforeTrackActivity = "0";
    @SerializedName("CartNoteAndAddressSupportToBuySubscription")
    private String cartNoteAndAddressSupportToBuySubscription = "0";
    @SerializedName("ShowSubscriptionTotalPrice")
    private String showSubscriptionTotalPrice = "1";
    /**
     * The flags from here through ShowHerbalifeQI start as "0", apart from ShowMyActivitesInTop,
     * which has no initializer and reads null.
     */
    @SerializedName("IsFlutterChatFeature")
    private String isFlutterChatFeature = "0";
    @SerializedName("IsExternalLinkCheckIn")
    private String isExternalLinkCheckIn = "0";
    @SerializedName("ShowChallengePlayerOfTheDay")
    private String showChallengePlayerOfTheDay = "0";
    @SerializedName("HidePincode")
    private String hidePincode = "0";
    @SerializedName("ShowAddBodyTemperatureBottomSheet")
    private String showAddBodyTemperatureBottomSheet = "0";
    /**
     * The field keeps the key's exact spelling and capital letter. Its accessors,
     * getShowMyActivitesInTop and setShowMyActivitesInTop, are separate from getShowMyActivities
     * and its field.
     */
    @SerializedName("ShowMyActivitesInTop")
    private String ShowMyActivitesInTop;
    @SerializedName("ShowEcommerceHomePage")
    private String showEcommerceHomePage = "0";
    @SerializedName("ShowHerbalifeQI")
    private String showHerbalifeQI = "0";

    /**
     * From here through IsSubscribed, no field has an initializer except CanBookAppointment, which
     * starts as "". Each of the others reads null until its key arrives.
     */
    @SerializedName("ShowCustomClientForm")
    private String showCustomClientForm;
    @SerializedName("ShowCommentsInCommunity")
    private String showCommentsInCommunity;
    @SerializedName("ShowFutureAndHistoryDiets")
    private String showFutureAndHistoryDiets;

    /**
     * This is a string supplied by the sender for the home floating button, with no format check
     * here, and it is null when absent.
     */
    @SerializedName("HomeFloatBtnWhatsAppNoIntentUrl")
    private String homeFloatBtnWhatsAppNoIntentUrl;
    @SerializedName("IsCustomScreenTabAllow")
    private String isCustomScreenTabAllow;

    /**
     * The key IsOfferAllowed maps to a field named allowOffers, so the accessors are
     * getAllowOffers and setAllowOffers.
     */
    @SerializedName("IsOfferAllowed")
    private String allowOffers;

    /**
     * The key CanCreateWorkoutPlan fills a field named canCReateWoPlan. The accessors keep that
     * field spelling, including the capital R.
     */
    @SerializedName("CanCreateWorkoutPlan")
    private String canCReateWoPlan;

    @SerializedName("isCustomerBlocked")
    private String isCustomerBlocked;

    @SerializedName("isCenterActive")
    private String isCenterActive;

    @SerializedName("isYDmembership")
    private String isYDmembership;

    @SerializedName("CanBookAppointment")
    private String canBookAppointment = "";

    /**
     * The key IsClassesAllowed maps to a field named showClasses, so the accessors are
     * getShowClasses and setShowClasses.
     */
    @SerializedName("IsClassesAllowed")
    private String showClasses;

    @SerializedName("IsMultiFCLogin")
    private String isMultiFCLogin;

    @SerializedName("ShowFindNewFriendsOption")
    private String ShowFindNewFriendsOption;

    @SerializedName("IsPersonalized")
    private String isPersonalized;

    @SerializedName("SingleDeviceLogin")
    private String singleDeviceLogin;
    @SerializedName("ShowClapsRankInChallenges")
    private String showClapsRankInChallenges;
    @SerializedName("PaidClientCanJoinLiveSession")
    private String paidClientCanJoinLiveSession;
    @SerializedName("IsSubscribed")
    private String isSubscribed;

    /**
     * Getters return the stored reference unchanged. For a field that can be null, a call such as
     * value.equals("1") throws NullPointerException, whereas "1".equals(value) returns false
     * instead.
     */
    public String getPaidClientCanJoinLiveSession() {
        return paidClientCanJoinLiveSession;
    }

    public String getShowClapsRankInChallenges() {
        return showClapsRankInChallenges;
    }

    public String getSingleDeviceLogin() {
        return singleDeviceLogin;
    }

    /**
     * Returns the IsClassesAllowed value, which is null when the key was absent or sent as null.
     */
    public String getShowClasses() {
        return showClasses;
    }

    /**
     * Returns "" rather than null when the key was absent. It is the only field in this late block
     * that declares a default.
     */
    public String getCanBookAppointment() {
        return canBookAppointment;
    }

    public String getIsMultiFCLogin() {
        return isMultiFCLogin;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public String getShowFindNewFriendsOption() {
        return ShowFindNewFriendsOption;
    }

    public String getIsPersonalized() {
        return isPersonalized;
    }

    public String getIsCenterActive() {
        return isCenterActive;
    }

    public String getIsCustomerBlocked() {
        return isCustomerBlocked;
    }

    public String getIsYDmembership() {
        return isYDmembership;
    }

    /**
     * Returns the CanCreateWorkoutPlan value as stored, null when absent.
     */
    public String getCanCReateWoPlan() {
        return canCReateWoPlan;
    }

    public String getIsCustomScreenTabAllow() {
        return isCustomScreenTabAllow;
    }

    public String getHomeFloatBtnWhatsAppNoIntentUrl() {
        return homeFloatBtnWhatsAppNoIntentUrl;
    }

    /**
     * Returns the IsOfferAllowed value, or null when the key was absent.
     */
    public String getAllowOffers() {
        return allowOffers;
    }

    public String getIsFlutterChatFeature() {
        return isFlutterChatFeature;
    }

    public String getCartNoteAndAddressSupportToBuySubscription() {
        return cartNoteAndAddressSupportToBuySubscription;
    }

    public String getShowSubscriptionTotalPrice() {
        return showSubscriptionTotalPrice;
    }

    public String getShowSlotDateWiseOrderHistory() {
        return showSlotDateWiseOrderHistory;
    }

    /**
     * Returns the value sent under ShowCaloriesBreakdownCustomer, starting from "".
     */
    public String getShowCaloriesBreakdown() {
        return showCaloriesBreakdown;
    }

    public String getCanEditMeal() {
        return canEditMeal;
    }

    public String getCanAddFood() {
        return canAddFood;
    }

    public String getRestrictTaskWithTime() {
        return restrictTaskWithTime;
    }

    public String getShowAssessment() {
        return showAssessment;
    }

    public String getCanReferFriend() {
        return canReferFriend;
    }

    /**
     * Returns null when the key is absent, because this field has no default.
     */
    public String getIsLimitedClassBooking() {
        return IsLimitedClassBooking;
    }

    public String getCanTrackDirectly() {
        return CanTrackDirectly;
    }

    public String getIsNewCustomer() {
        return IsNewCustomer;
    }

    public String getShowTrainerNameInHomePage() {
        return showTrainerNameInHomePage;
    }

    public String getShowTrainerAddress() {
        return showTrainerAddress;
    }

    public String getShowAddBodyTemperatureBottomSheet() {
        return showAddBodyTemperatureBottomSheet;
    }

    public String getHidePincode() {
        return hidePincode;
    }

    public String getShowChallengePlayerOfTheDay() {
        return showChallengePlayerOfTheDay;
    }

    public String getShowHomeNotification() {
        return showHomeNotification;
    }

    /**
     * Returns the terms message text exactly as received, "" when absent.
     */
    public String getTermsMessage() {
        return termsMessage;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public String getMultiGym() {
        return multiGym;
    }

    public String getIsOnlineTrainingApp() {
        return IsOnlineTrainingApp;
    }

    public String getIsCustomFormAvailable() {
        return IsCustomFormAvailable;
    }

    /**
     * Returns the CanViewPARQForm value, which defaults to "0".
     */
    public String getViewParqForm() {
        return viewParqForm;
    }

    public String getAllowRecipes() {
        return allowRecipes;
    }

    public String getAllowCourses() {
        return allowCourses;
    }

    public String getIsYoga() {
        return isYoga;
    }

    public String getRestrictScreenshot() {
        return restrictScreenshot;
    }

    public String getShowBatchInfo() {
        return showBatchInfo;
    }

    public String getShowAppointment() {
        return showAppointment;
    }

    public String getShowWaterIntake() {
        return showWaterIntake;
    }

    public String getShowMyActivities() {
        return showMyActivities;
    }

    public String getCanChat() {
        return canChat;
    }

    public String getCanUploadVideo() {
        return canUploadVideo;
    }

    public String getShowWorkshop() {
        return showWorkshop;
    }


    public String getCanCallTrainer() {
        return canCallTrainer;
    }

    public String getCanChatTrainer() {
        return canChatTrainer;

    }

    public String getCanWhatsAppTrainer() {
        return canWhatsAppTrainer;
    }

    public String getShowExerciseVolumeGraph() {
        return showExerciseVolumeGraph;
    }

    public String getIsAllowedEcommerce() {
        return isAllowedEcommerce;
    }

    public String getIsAllowedEcommerceCashPayment() {
        return isAllowedEcommerceCashPayment;
    }

    /**
     * Returns the IsPlansAvailable value. It has no default and so returns null when the key is
     * absent.
     */
    public String getIsPlansAvailable() {
        return IsPlansAvailable;
    }

    public String getIsPaymentEnabled() {
        return isPaymentEnabled;
    }

    /**
     * Returns the string stored under the upper-case underscore key, "" when absent.
     */
    public String getDropBoxAccessToken() {
        return dropBoxAccessToken;
    }

    public String getCourseHomePage() {
        return courseHomePage;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public String getMakeSecondaryBannersHorizontal() {
        return makeSecondaryBannersHorizontal;
    }

    public String getShowServiceBanners() {
        return showServiceBanners;
    }

    public String getShowServiceImageOnTop() {
        return showServiceImageOnTop;
    }

    public String getCanRenewSubscription() {
        return canRenewSubscription;
    }

    public String getRestrictQRScannerOnExpiry() {
        return restrictQRScannerOnExpiry;
    }

    /**
     * Returns the CanFreezeMemberships value, or null when absent.
     */
    public String getCanFreezeSubscription() {
        return canFreezeSubscription;
    }

    public String getWillSubscriptionExpire() {
        return willSubscriptionExpire;
    }

    /**
     * Returns the date text unparsed, "" when absent.
     */
    public String getDisplayDate() {
        return displayDate;
    }

    /**
     * Returns the TrainerId value, null when absent.
     */
    public String getOtTrainerId() {
        return otTrainerId;
    }

    public String getOtCategoryId() {
        return otCategoryId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getShowSubscriptionStartDate() {
        return showSubscriptionStartDate;
    }

    public String getShowBatchesForCheckIn() {
        return showBatchesForCheckIn;
    }

    public String getVideoServerUrl() {
        return videoServerUrl;
    }

    public String getMeasurementUrl() {
        return measurementUrl;
    }

    public String getEcommerceProductListType() {
        return ecommerceProductListType;
    }

    public String getShowSubscriptionBuyPrice() {
        return showSubscriptionBuyPrice;
    }

    public String getShowQuickAction() {
        return showQuickAction;
    }

    public String getShowTrackActivity() {
        return showTrackActivity;
    }

    public String getShowEcommerceSubscribe() {
        return showEcommerceSubscribe;
    }

    /**
     * Returns null when the key is absent, unlike getShowDietPlanPdfScreen below, which returns
     * "".
     */
    public String getShowWorkoutPlanPdfScreen() {
        return showWorkoutPlanPdfScreen;
    }

    public String getShowDietPlanPdfScreen() {
        return showDietPlanPdfScreen;
    }

    public String getEditAppointmentAnyTime() {
        return editAppointmentAnyTime;
    }

    public String getShowSleepTracker() {
        return showSleepTracker;
    }

    public String getShowAboutUs() {
        return showAboutUs;
    }

    public String getShowAddRecipe() {
        return showAddRecipe;
    }

    public String getShowBrowsePlanOption() {
        return showBrowsePlanOption;
    }

    public String getShowTransformationBeforeTrackActivity() {
        return showTransformationBeforeTrackActivity;
    }
    public String getIsWOPlanAllowed() {
        return isWOPlanAllowed;
    }
    public String getIsExternalLinkCheckIn() {
        return isExternalLinkCheckIn;
    }

    public String getIsPRAllowed() {
        return isPRAllowed;
    }

    public String getIsPTTabAllowed() {
        return isPTTabAllowed;
    }

    public String getIsQRTabAllowed() {
        return isQRTabAllowed;
    }

    public String getIsOnlineSubscribed() {
        return isOnlineSubscribed;
    }

    public String getBlockedMsg() {
        return blockedMsg;
    }

    /**
     * Returns the IsTrafficAllowed value, which defaults to "1".
     */
    public String getAllowTraffic() {
        return allowTraffic;
    }

    public String getIsDietPlanAllowed() {
        return isDietPlanAllowed;
    }

    public String getIsWeightTrainingAllowed() {
        return isWeightTrainingAllowed;
    }
    public String getIsCardioAllowed() {
        return isCardioAllowed;
    }
    public String getIsAutoCheckInAllowed() {
        return isAutoCheckInAllowed;
    }
    /**
     * Returns the IsCommunityFeatureAllowed value, which defaults to "0".
     */
    public String getIsCommunityAllowed() {
        return isCommunityAllowed;
    }


    public String getFitnessCenterTermsUserURL() {
        return fitnessCenterTermsUserURL;
    }

    /**
     * The accessor name keeps the field's lower-case first letter, giving getyDLTermsURL and,
     * further down, setyDLTermsURL.
     */
    public String getyDLTermsURL() {
        return yDLTermsURL;
    }

    public String getFitnessCenterPrivacyTermsURL() {
        return fitnessCenterPrivacyTermsURL;
    }

    public String getDisableMeasurementEdit() {
        return disableMeasurementEdit;
    }

    /**
     * Returns "0" unless the key arrived or setCanViewPhysioForm replaced the value.
     */
    public String getCanViewPhysioForm() {
        return CanViewPhysioForm;
    }

    public String getShowCustomClientForm() {
        return showCustomClientForm;
    }

    public String getShowCommentsInCommunity() {
        return showCommentsInCommunity;
    }

    public String getShowFutureAndHistoryDiets() {
        return showFutureAndHistoryDiets;
    }

    /**
     * Returns the ShowMyActivitesInTop value, null when absent.
     */
    public String getShowMyActivitesInTop() {
        return ShowMyActivitesInTop;
    }

    public String getShowEcommerceHomePage() {
        return showEcommerceHomePage;
    }

    public String getShowHerbalifeQI() {
        return showHerbalifeQI;
    }

    /**
     * Setters store the argument as given, null included, with no check that it is "0" or "1". A
     * call made after Gson has parsed the response replaces the server value for every later
     * getter call on this same instance.
     */
    public void setAllowTraffic(String allowTraffic) {
        this.allowTraffic = allowTraffic;
    }

    public void setAllowOffers(String allowOffers) {
        this.allowOffers = allowOffers;
    }

    /**
     * The this. prefix matters where the parameter and field share a name. Without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setIsCenterActive(String isCenterActive) {
        this.isCenterActive = isCenterActive;
    }

    public void setIsExternalLinkCheckIn(String isExternalLinkCheckIn) {
        this.isExternalLinkCheckIn = isExternalLinkCheckIn;
    }

    public void setIsCustomScreenTabAllow(String isCustomScreenTabAllow) {
        this.isCustomScreenTabAllow = isCustomScreenTabAllow;
    }

    /**
     * The parameter isPlansAvailable and the field IsPlansAvailable differ in case, and Java
     * treats them as distinct names.
     */
    public void setIsPlansAvailable(String isPlansAvailable) {
        this.IsPlansAvailable = isPlansAvailable;
    }

    /**
     * Overwrites the "" default, or the value the server sent, with the given string.
     */
    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsWOPlanAllowed(String isWOPlanAllowed) {
        this.isWOPlanAllowed = isWOPlanAllowed;
    }

    public void setIsPRAllowed(String isPRAllowed) {
        this.isPRAllowed = isPRAllowed;
    }

    public void setIsQRTabAllowed(String isQRTabAllowed) {
        this.isQRTabAllowed = isQRTabAllowed;
    }

    public void setIsOnlineSubscribed(String isOnlineSubscribed) {
        this.isOnlineSubscribed = isOnlineSubscribed;
    }

    public void setBlockedMsg(String blockedMsg) {
        this.blockedMsg = blockedMsg;
    }

    public void setAllowCourses(String allowCourses) {
        this.allowCourses = allowCourses;
    }

    public void setAllowRecipes(String allowRecipes) {
        this.allowRecipes = allowRecipes;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    /**
     * Replaces the terms text. Passing null makes getTermsMessage return null instead of "".
     */
    public void setTermsMessage(String termsMessage) {
        this.termsMessage = termsMessage;
    }

    public void setIsAllowedEcommerce(String isAllowedEcommerce) {
        this.isAllowedEcommerce = isAllowedEcommerce;
    }

    public void setIsAllowedEcommerceCashPayment(String isAllowedEcommerceCashPayment) {
        this.isAllowedEcommerceCashPayment = isAllowedEcommerceCashPayment;
    }

    public void setCourseHomePage(String courseHomePage) {
        this.courseHomePage = courseHomePage;
    }

    public void setRestrictScreenshot(String restrictScreenshot) {
        this.restrictScreenshot = restrictScreenshot;
    }

    public void setIsYoga(String isYoga) {
        this.isYoga = isYoga;
    }

    public void setIsCustomerBlocked(String isCustomerBlocked) {
        this.isCustomerBlocked = isCustomerBlocked;
    }

    public void setCanAddFood(String canAddFood) {
        this.canAddFood = canAddFood;
    }

    public void setCanBookAppointment(String canBookAppointment) {
        this.canBookAppointment = canBookAppointment;
    }

    /**
     * Writes the field filled from CanCreateWorkoutPlan. The setter name keeps the field's
     * spelling.
     */
    public void setCanCReateWoPlan(String canCReateWoPlan) {
        this.canCReateWoPlan = canCReateWoPlan;
    }

    public void setCanCallTrainer(String canCallTrainer) {
        this.canCallTrainer = canCallTrainer;
    }

    public void setCanChat(String canChat) {
        this.canChat = canChat;
    }

    public void setCanChatTrainer(String canChatTrainer) {
        this.canChatTrainer = canChatTrainer;
    }

    public void setCanEditMeal(String canEditMeal) {
        this.canEditMeal = canEditMeal;
    }

    /**
     * When this object is written back with Gson, the field is emitted under the key
     * CanFreezeMemberships. With Gson's default settings, a null set here leaves the key out
     * entirely.
     */
    public void setCanFreezeSubscription(String canFreezeSubscription) {
        this.canFreezeSubscription = canFreezeSubscription;
    }

    public void setCanReferFriend(String canReferFriend) {
        this.canReferFriend = canReferFriend;
    }

    public void setCanRenewSubscription(String canRenewSubscription) {
        this.canRenewSubscription = canRenewSubscription;
    }

    /**
     * Writes the capitalised field CanTrackDirectly from a lower-case parameter.
     */
    public void setCanTrackDirectly(String canTrackDirectly) {
        this.CanTrackDirectly = canTrackDirectly;
    }

    public void setCanUploadVideo(String canUploadVideo) {
        this.canUploadVideo = canUploadVideo;
    }

    /**
     * Passing null replaces the "0" default with null, so later getCanViewPhysioForm calls return
     * null.
     */
    public void setCanViewPhysioForm(String canViewPhysioForm) {
        this.CanViewPhysioForm = canViewPhysioForm;
    }

    public void setCanWhatsAppTrainer(String canWhatsAppTrainer) {
        this.canWhatsAppTrainer = canWhatsAppTrainer;
    }

    public void setCartNoteAndAddressSupportToBuySubscription(String cartNoteAndAddressSupportToBuySubscription) {
        this.cartNoteAndAddressSupportToBuySubscription = cartNoteAndAddressSupportToBuySubscription;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDisableMeasurementEdit(String disableMeasurementEdit) {
        this.disableMeasurementEdit = disableMeasurementEdit;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    /**
     * Stores the string for the upper-case underscore key as given, with no check on its content.
     */
    public void setDropBoxAccessToken(String dropBoxAccessToken) {
        this.dropBoxAccessToken = dropBoxAccessToken;
    }

    public void setEcommerceProductListType(String ecommerceProductListType) {
        this.ecommerceProductListType = ecommerceProductListType;
    }

    public void setEditAppointmentAnyTime(String editAppointmentAnyTime) {
        this.editAppointmentAnyTime = editAppointmentAnyTime;
    }

    public void setFitnessCenterPrivacyTermsURL(String fitnessCenterPrivacyTermsURL) {
        this.fitnessCenterPrivacyTermsURL = fitnessCenterPrivacyTermsURL;
    }

    public void setFitnessCenterTermsUserURL(String fitnessCenterTermsUserURL) {
        this.fitnessCenterTermsUserURL = fitnessCenterTermsUserURL;
    }

    public void setHidePincode(String hidePincode) {
        this.hidePincode = hidePincode;
    }

    public void setHomeFloatBtnWhatsAppNoIntentUrl(String homeFloatBtnWhatsAppNoIntentUrl) {
        this.homeFloatBtnWhatsAppNoIntentUrl = homeFloatBtnWhatsAppNoIntentUrl;
    }

    public void setIsAutoCheckInAllowed(String isAutoCheckInAllowed) {
        this.isAutoCheckInAllowed = isAutoCheckInAllowed;
    }

    public void setIsCardioAllowed(String isCardioAllowed) {
        this.isCardioAllowed = isCardioAllowed;
    }

    /**
     * Writes the field that the key IsCommunityFeatureAllowed fills.
     */
    public void setIsCommunityAllowed(String isCommunityAllowed) {
        this.isCommunityAllowed = isCommunityAllowed;
    }

    /**
     * Writes the capitalised field IsCustomFormAvailable, replacing its "0" default.
     */
    public void setIsCustomFormAvailable(String isCustomFormAvailable) {
        this.IsCustomFormAvailable = isCustomFormAvailable;
    }

    public void setIsDietPlanAllowed(String isDietPlanAllowed) {
        this.isDietPlanAllowed = isDietPlanAllowed;
    }

    public void setIsFlutterChatFeature(String isFlutterChatFeature) {
        this.isFlutterChatFeature = isFlutterChatFeature;
    }

    public void setIsLimitedClassBooking(String isLimitedClassBooking) {
        this.IsLimitedClassBooking = isLimitedClassBooking;
    }

    public void setIsMultiFCLogin(String isMultiFCLogin) {
        this.isMultiFCLogin = isMultiFCLogin;
    }

    public void setIsNewCustomer(String isNewCustomer) {
        this.IsNewCustomer = isNewCustomer;
    }

    public void setIsOnlineTrainingApp(String isOnlineTrainingApp) {
        this.IsOnlineTrainingApp = isOnlineTrainingApp;
    }

    public void setIsPTTabAllowed(String isPTTabAllowed) {
        this.isPTTabAllowed = isPTTabAllowed;
    }

    public void setIsPaymentEnabled(String isPaymentEnabled) {
        this.isPaymentEnabled = isPaymentEnabled;
    }

    public void setIsPersonalized(String isPersonalized) {
        this.isPersonalized = isPersonalized;
    }

    /**
     * Sets the IsSubscribed value, which otherwise reads null until the key arrives.
     */
    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setIsWeightTrainingAllowed(String isWeightTrainingAllowed) {
        this.isWeightTrainingAllowed = isWeightTrainingAllowed;
    }

    public void setIsYDmembership(String isYDmembership) {
        this.isYDmembership = isYDmembership;
    }

    public void setMakeSecondaryBannersHorizontal(String makeSecondaryBannersHorizontal) {
        this.makeSecondaryBannersHorizontal = makeSecondaryBannersHorizontal;
    }

    public void setMeasurementUrl(String measurementUrl) {
        this.measurementUrl = measurementUrl;
    }

    public void setMultiGym(String multiGym) {
        this.multiGym = multiGym;
    }

    public void setOtCategoryId(String otCategoryId) {
        this.otCategoryId = otCategoryId;
    }

    public void setOtTrainerId(String otTrainerId) {
        this.otTrainerId = otTrainerId;
    }

    public void setPaidClientCanJoinLiveSession(String paidClientCanJoinLiveSession) {
        this.paidClientCanJoinLiveSession = paidClientCanJoinLiveSession;
    }

    public void setRestrictQRScannerOnExpiry(String restrictQRScannerOnExpiry) {
        this.restrictQRScannerOnExpiry = restrictQRScannerOnExpiry;
    }

    public void setRestrictTaskWithTime(String restrictTaskWithTime) {
        this.restrictTaskWithTime = restrictTaskWithTime;
    }

    /**
     * Gives showAboutUs a value. Without this call or the key, the field stays null.
     */
    public void setShowAboutUs(String showAboutUs) {
        this.showAboutUs = showAboutUs;
    }

    public void setShowAddBodyTemperatureBottomSheet(String showAddBodyTemperatureBottomSheet) {
        this.showAddBodyTemperatureBottomSheet = showAddBodyTemperatureBottomSheet;
    }

    public void setShowAddRecipe(String showAddRecipe) {
        this.showAddRecipe = showAddRecipe;
    }

    public void setShowAppointment(String showAppointment) {
        this.showAppointment = showAppointment;
    }

    public void setShowAssessment(String showAssessment) {
        this.showAssessment = showAssessment;
    }

    public void setShowBatchInfo(String showBatchInfo) {
        this.showBatchInfo = showBatchInfo;
    }

    public void setShowBatchesForCheckIn(String showBatchesForCheckIn) {
        this.showBatchesForCheckIn = showBatchesForCheckIn;
    }

    public void setShowBrowsePlanOption(String showBrowsePlanOption) {
        this.showBrowsePlanOption = showBrowsePlanOption;
    }

    public void setShowCaloriesBreakdown(String showCaloriesBreakdown) {
        this.showCaloriesBreakdown = showCaloriesBreakdown;
    }

    public void setShowChallengePlayerOfTheDay(String showChallengePlayerOfTheDay) {
        this.showChallengePlayerOfTheDay = showChallengePlayerOfTheDay;
    }

    public void setShowClapsRankInChallenges(String showClapsRankInChallenges) {
        this.showClapsRankInChallenges = showClapsRankInChallenges;
    }

    /**
     * Writes the field fed by IsClassesAllowed.
     */
    public void setShowClasses(String showClasses) {
        this.showClasses = showClasses;
    }

    public void setShowCommentsInCommunity(String showCommentsInCommunity) {
        this.showCommentsInCommunity = showCommentsInCommunity;
    }

    public void setShowCustomClientForm(String showCustomClientForm) {
        this.showCustomClientForm = showCustomClientForm;
    }

    public void setShowDietPlanPdfScreen(String showDietPlanPdfScreen) {
        this.showDietPlanPdfScreen = showDietPlanPdfScreen;
    }

    public void setShowEcommerceHomePage(String showEcommerceHomePage) {
        this.showEcommerceHomePage = showEcommerceHomePage;
    }

    public void setShowEcommerceSubscribe(String showEcommerceSubscribe) {
        this.showEcommerceSubscribe = showEcommerceSubscribe;
    }

    public void setShowExerciseVolumeGraph(String showExerciseVolumeGraph) {
        this.showExerciseVolumeGraph = showExerciseVolumeGraph;
    }

    /**
     * Writes the capitalised field ShowFindNewFriendsOption from a lower-case parameter.
     */
    public void setShowFindNewFriendsOption(String showFindNewFriendsOption) {
        this.ShowFindNewFriendsOption = showFindNewFriendsOption;
    }

    public void setShowFutureAndHistoryDiets(String showFutureAndHistoryDiets) {
        this.showFutureAndHistoryDiets = showFutureAndHistoryDiets;
    }

    public void setShowHerbalifeQI(String showHerbalifeQI) {
        this.showHerbalifeQI = showHerbalifeQI;
    }

    public void setShowHomeNotification(String showHomeNotification) {
        this.showHomeNotification = showHomeNotification;
    }

    /**
     * Writes ShowMyActivitesInTop, leaving the separate showMyActivities field untouched.
     */
    public void setShowMyActivitesInTop(String showMyActivitesInTop) {
        this.ShowMyActivitesInTop = showMyActivitesInTop;
    }

    public void setShowMyActivities(String showMyActivities) {
        this.showMyActivities = showMyActivities;
    }

    public void setShowQuickAction(String showQuickAction) {
        this.showQuickAction = showQuickAction;
    }

    public void setShowServiceBanners(String showServiceBanners) {
        this.showServiceBanners = showServiceBanners;
    }

    public void setShowServiceImageOnTop(String showServiceImageOnTop) {
        this.showServiceImageOnTop = showServiceImageOnTop;
    }

    public void setShowSleepTracker(String showSleepTracker) {
        this.showSleepTracker = showSleepTracker;
    }

    public void setShowSlotDateWiseOrderHistory(String showSlotDateWiseOrderHistory) {
        this.showSlotDateWiseOrderHistory = showSlotDateWiseOrderHistory;
    }

    public void setShowSubscriptionBuyPrice(String showSubscriptionBuyPrice) {
        this.showSubscriptionBuyPrice = showSubscriptionBuyPrice;
    }

    public void setShowSubscriptionStartDate(String showSubscriptionStartDate) {
        this.showSubscriptionStartDate = showSubscriptionStartDate;
    }

    public void setShowSubscriptionTotalPrice(String showSubscriptionTotalPrice) {
        this.showSubscriptionTotalPrice = showSubscriptionTotalPrice;
    }

    public void setShowTrackActivity(String showTrackActivity) {
        this.showTrackActivity = showTrackActivity;
    }

    public void setShowTrainerAddress(String showTrainerAddress) {
        this.showTrainerAddress = showTrainerAddress;
    }

    public void setShowTrainerNameInHomePage(String showTrainerNameInHomePage) {
        this.showTrainerNameInHomePage = showTrainerNameInHomePage;
    }

    public void setShowTransformationBeforeTrackActivity(String showTransformationBeforeTrackActivity) {
        this.showTransformationBeforeTrackActivity = showTransformationBeforeTrackActivity;
    }

    public void setShowWaterIntake(String showWaterIntake) {
        this.showWaterIntake = showWaterIntake;
    }

    public void setShowWorkoutPlanPdfScreen(String showWorkoutPlanPdfScreen) {
        this.showWorkoutPlanPdfScreen = showWorkoutPlanPdfScreen;
    }

    public void setShowWorkshop(String showWorkshop) {
        this.showWorkshop = showWorkshop;
    }

    public void setSingleDeviceLogin(String singleDeviceLogin) {
        this.singleDeviceLogin = singleDeviceLogin;
    }

    public void setVideoServerUrl(String videoServerUrl) {
        this.videoServerUrl = videoServerUrl;
    }

    /**
     * Writes the field fed by CanViewPARQForm, replacing its "0" default.
     */
    public void setViewParqForm(String viewParqForm) {
        this.viewParqForm = viewParqForm;
    }

    public void setWillSubscriptionExpire(String willSubscriptionExpire) {
        this.willSubscriptionExpire = willSubscriptionExpire;
    }

    /**
     * Writes yDLTermsURL. The setter name keeps the field's lower-case y after set.
     */
    public void setyDLTermsURL(String yDLTermsURL) {
        this.yDLTermsURL = yDLTermsURL;
    }
}

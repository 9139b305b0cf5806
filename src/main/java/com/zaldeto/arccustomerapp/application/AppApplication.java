/*
 * Starts the process-wide setup and turns the saved checklist into public static feature flags
 * that screens read directly. onCreate stores the application context and package name, picks the
 * API base URL and key, initialises Firebase messaging, and then calls applyCheckList, which needs
 * that package name for its package-specific overrides at the end. applyCheckList can run again
 * later and writes into the same statics. Some flags are recomputed on every pass, while others
 * are only switched one way and keep that value until the process restarts. The same object also
 * receives diary-add and challenge-post results and shows a toast for them through the static
 * context.
 */
package com.zaldeto.arccustomerapp.application;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatDelegate;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.QuickActionUtils;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengePostListener;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryAddListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ydl.world88.R;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * Application object that loads the app-wide feature flags at startup.
 * </p>
 */
public class AppApplication extends Application implements DiaryAddListener, ChallengePostListener {
    /**
     * These statics are shared process-wide and are only reset when a new process starts. Many
     * flags here stay on once an earlier pass turned them on.
     */
    public static boolean showHomeNotification;
    public static boolean allowCourses;
    /**
     * Defaults to true. applyCheckList sets it to false only when the checklist sends exactly "0",
     * and never sets it back to true, so a later checklist cannot re-enable it within the same
     * process.
     */
    public static boolean isWoPlanAllowed = true;
    /**
     * Unlike the flags around it, this is reassigned on every checklist pass: null or anything but
     * "0" gives true. For two package names it is then forced to a fixed value at the end of
     * applyCheckList.
     */
    public static boolean isPtTabAllowed = true;
    /**
     * Switched off only by a checklist value of "0". The only way back to true in this class is
     * the package override at the end of applyCheckList, which sets it to true whatever the
     * checklist says.
     */
    public static boolean isQrTabAllowed = true;
    public static boolean isPartnerClubApp;
    public static boolean editAppointmentAnyTime;
    public static boolean disableMeasurementEdit;
    public static boolean showWorkshop;
    public static boolean showFutureAndHistoryDiets;
    public static boolean showCustomClientForm;
    public static boolean showFindNewFriendsOption;
    public static FCInfoDO fitnessCenterInfo;
    /**
     * Holds the checklist value when it is non-empty and otherwise the ECOMMERCE_PRODUCT_LIST_TYPE
     * resource string. It stays "" until a checklist has been applied.
     */
    public static String ecommerceProductListType = "";
    public static String lastStatusText = "";
    public static String pendingText = "";
    public static String counterText = "0";
    public static boolean isDietPlanAllowed = true;
    public static boolean isCardioAllowed = true;
    public static boolean isWeightTrainingAllowed = true;
    public static boolean isNotExpired;
    public static boolean canCreateWoPlan;
    public static boolean isCommunityAllowed;
    public static OfferDO selectedOffer;
    /**
     * Reassigned on every checklist pass, so it is true only while the current checklist sends
     * "1". Null, "0" or any other value gives false.
     */
    public static boolean allowOffers;
    public static int selectedIndex = -1;
    public static boolean showQuickAction;
    public static boolean isCustomFormAvailable;
    public static boolean showChallengePlayerOfTheDay;
    public static boolean showAboutUs = true;
    public static boolean showTrainerAddress;
    public static boolean allowRecipes;
    /**
     * Holds the checklist URL when it is non-empty, or the resource fallback otherwise. It stays
     * "" until a checklist has been applied.
     */
    public static String homeFloatBtnWhatsAppNoIntentUrl = "";
    public static boolean canTrackDirectly;
    public static boolean canViewPhysioForm;
    /**
     * Set in onCreate before applyCheckList runs. applyCheckList calls equals on it, so running
     * that method before onCreate would throw a NullPointerException.
     */
    public static String packageName;
    public static boolean viewParqForm;
    public static boolean hidePincode;
    public static boolean canUploadVideo;
    /**
     * Its default of true lasts only until a checklist is applied. After that it is reassigned on
     * every pass, giving true only for "1" and false for null. For one package it is also forced
     * to false afterwards.
     */
    public static boolean isOnlineTrainingApp = true;
    public static boolean showCaloriesBreakdown = true;
    public static boolean showBrowsePlanOption = true;
    public static boolean cartNoteAndAddressSupport;
    public static boolean showBatchesForCheckIn;
    public static boolean showSlotDateWiseOrderHistory;
    /**
     * Filled from the checklist's measurement URL when it is non-empty, otherwise from the
     * measurement_url resource, and reassigned on each pass.
     */
    public static String measurementUrl = "";
    public static boolean canCallTrainer;
    public static boolean canWhatsAppTrainer;
    public static boolean canChatTrainer;
    public static boolean isAllowedEcommerce;
    public static boolean isAllowedEcommerceCashPayment;
    public static boolean showEcommerceSubscribe;
    public static boolean showDietPlanPdfScreen;
    public static boolean showWorkoutPlanPdfScreen;
    public static boolean courseHomePage;
    public static boolean showAssessment;
    public static boolean isIsFlutterChatFeature;
    public static boolean isExternalLinkCheckIn;
    public static boolean canChat;
    public static boolean showHerbalifeQI;
    public static boolean canBookAppointment;
    public static boolean showCommentsInCommunity;
    public static boolean isPaymentEnabled;
    public static boolean showWaterIntake;
    public static boolean showAddBodyTemperatureBottomSheet;
    public static boolean showTrainerNameInHomePage;
    public static boolean showExerciseVolumeGraph;
    /**
     * The application context, captured in onCreate. The listener callbacks and getContext read
     * it, so it is null for anything that runs before onCreate.
     */
    public static Context context;
    public static Date lastSyncDate;
    public static List cachedList;
    public static boolean wifiSSSIDMacthed;
    public static boolean canReferFriend;
    public static boolean paidClientCanJoinLiveSession;
    public static boolean restrictQrScannerOnExpiry;
    public static boolean singleDeviceLogin;
    public static boolean makeSecondaryBannersHorizontal;
    public static boolean showSubscriptionTotalPrice = true;
    public static String otTrainerId = "";
    public static boolean restrictTaskWithTime;
    public static boolean showSleepTracker;
    public static boolean showClapsRankInChallenges;
    public static boolean isPartnerGymApp;
    public static boolean showSubscriptionBuyPrice;
    public static boolean isPartnerYogaApp;
    public static boolean canFreezeSubscription;
    public static boolean canAddFood = true;
    public static boolean canEditMeal = true;
    public static boolean legacyFlag;
    public static boolean isInitialized;
    public static boolean isOnlineSubscribed;
    public static String stringSettingOne;
    public static boolean isSubscribed;
    public static boolean isPlansAvailable;
    public static String stringSettingTwo;
    public static String stringSettingThree;
    public static String stringSettingFour;
    public static String stringSettingFive;
    public static String stringSettingSix;
    public static String stringSettingSeven;
    public static boolean stateFlag;
    public static boolean reservedFlag;
    public static boolean showAddRecipe;
    /**
     * Chosen in onCreate from the package name and then replaced by the api.base.url system
     * property whenever that property is set. Anything that reads it before onCreate sees "".
     */
    public static String apiBaseUrl = "";
    public static boolean restrictScreenshot;
    public static boolean showCustomScreen;
    public static boolean isUniversalApp;
    public static boolean isFitnessCenterApp;
    public static boolean hideRulesOption;
    public static boolean isBodyFatImageApp;
    public static boolean isBrandedApp;
    public static boolean isSingleTrainerApp;
    public static boolean isMembershipApp;
    public static boolean isMembershipEnabled;
    public static boolean isFirebaseChatEnabled;
    public static boolean isFullAccess;
    public static boolean hasLinkedCenter;
    public static String linkedCenterId = "";
    public static boolean hideCenterFeatures;
    public static boolean hideLiveTrainers;
    public static boolean hideTrainerLabel;
    public static boolean showCardioAnalysis = true;
    public static boolean showWorkoutAnalysis = true;
    public static boolean showWaterAnalysis = true;
    public static boolean showDietDiary = true;
    public static boolean showMyCoach;
    public static boolean showFitnessForm;
    public static boolean showSettingsIcons;
    public static boolean showTrainerSection;
    public static boolean showEmailInSignUp;
    public static boolean useAboutUsLabel;
    public static boolean useDirectMailContact;
    public static boolean useLeanMassFormula;
    public static boolean useTrainingEmailContact;
    public static boolean isPreviewMode;
    public static boolean isViewOnlyMode;
    public static boolean isPlanEditingLocked;
    // State handed from one screen to the next.
    public static boolean isCheckedIn;
    public static boolean checkInChanged;
    public static boolean selectedTrainerId;
    public static boolean initialized;
    public static boolean legacyFlagB;
    public static boolean isChildFormFilled;
    public static boolean isChildInfoAdded;
    public static boolean isPostUploading;
    public static boolean isVideoUploading;
    public static boolean isSecondaryBannerLoaded;
    public static boolean subscriptionScreenOpened;
    public static String sessionRecorded = "";
    public static String tag = "";
    public static String postAction;
    public static String updatedPostId = "";
    public static String updatedPostPosition;
    public static String updatedLikeStatus = "";
    public static String updatedLikedPost = "";
    public static String updatedLikesCount = "";
    public static String updatedCommentId = "";
    public static String updatedCommentsCount = "";
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the Application object, which on Android is the main thread.
     */
    public final Handler mainHandler = new Handler();
    /**
     * The Runnable that stopPeriodicServiceCall cancels. This class only clears it and never posts
     * it; whoever stores a task here is expected to post it on mainHandler.
     */
    public Runnable pendingTask;

    /**
     * Runs once per process before any activity starts. The order of steps matters: packageName
     * and context must be set before applyCheckList, and the base URL and key before anything
     * calls the server.
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        try {
            // Forces light mode only when the resource string equals "1", ignoring case. Any other
            // value leaves the platform's default night mode. Any exception thrown while reading
            // the resource is caught and logged, so start-up goes on.
            if (getApplicationContext().getResources().getString(R.string.DISABLE_DARK_MODE).equalsIgnoreCase("1"))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

        AppLogger.enabled = Boolean.TRUE;
        // FirebaseApp has to be initialised before FirebaseMessaging.getInstance() is used on the
        // next line. The device is then subscribed to the "general" topic on every start.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("general");
        // Both statics are filled here, before applyCheckList and before any listener callback,
        // because those read them.
        packageName = getApplicationContext().getPackageName();
        context = getApplicationContext();
        // Only the first package gets a different host. The second branch and the fallback assign
        // the same URL, and the system property read below can still replace any of these values.
        if (packageName.equals("com.yourdeadlift.devapp")) {
            apiBaseUrl = "https://www.dev.fitapp.example//api/v1/";
        } else if (packageName.equals("com.ydl.dietnfit")) {
            apiBaseUrl = "https://www.fitapp.example/api/v1/";
        } else {
            apiBaseUrl = "https://www.fitapp.example/api/v1/";
        }
        // A run or test points the app at the backend stand-in (stubs/api-server) with this setting.
        apiBaseUrl = System.getProperty("api.base.url", apiBaseUrl);
        //Pass resource key in constants , this will be used to call server APIs
        AppConstants.selectedValue = getString(R.string.YDL_API_KEY);
        // Copied from resources on every start, like the key on the previous line, so later code
        // reads both from AppConstants rather than from resources.
        AppConstants.privacyPolicyUrl = getString(R.string.PrivacyPolicy);


        // Assigned on every start from an exact package-name match. The flag is false for every
        // other package.
        isPartnerGymApp = packageName.equals("com.yourdeadlift.bleedfit");
        if (packageName.equals("com.ydl.physiotrendz")) {

        }
        if (packageName.equals("com.ydl.haachikofitness")) {

        }
        // Exact package-name match as above. It is true only for that one package.
        isPartnerYogaApp = packageName.equals("com.ydl.studioone");
        if (packageName.equals("com.ydl.studiotwo")) {
        }

        if (packageName.equals("com.ydl.kalariyogi")) {

        }
        if (packageName.equals("com.tsf.thestayfitness")) {

        }

        // Assigned the same way: true only when the package name matches exactly.
        isPartnerClubApp = packageName.equals("com.ydl.rnc");

        // True only when the IS_UNIVERSAL_APP resource is "1", ignoring case. The signed-in check
        // below reads it.
        isUniversalApp = getApplicationContext().getResources().getString(R.string.IS_UNIVERSAL_APP).equalsIgnoreCase("1");
        // Counts as signed in only when both USER_ID and APP_API_KEY are stored and non-empty. For
        // example, a stored user id with an empty key leaves the resource key set above in place.
        // When signed in, the global key is cleared for a universal app or this app's own package,
        // and also when the IS_HERBALIFE resource is "1".
        if (!AppPreferences.getInstance().getString("USER_ID", "").equals("") && !AppPreferences.getInstance().getString("APP_API_KEY", "").equals("")) {
            //If user loggedIn in Universal App then remove the global key from refernce
            if (isUniversalApp || packageName.equals("com.zaldeto.arccustomerapp")) {
                AppConstants.selectedValue = "";
            }
            if (getResources().getString(R.string.IS_HERBALIFE).equalsIgnoreCase("1")) {
                AppConstants.selectedValue = "";
            }
        }
        FitnessCenterConfig.loadConfigDefaults();
        //Load QuickAction
        QuickActionUtils.populateExerciseItems(getApplicationContext().getResources().getString(R.string.quick_actions_type));
        // Runs after packageName is set, which applyCheckList needs for its package overrides. It
        // reads whatever checklist preferences hold from an earlier session.
        applyCheckList();
        AppLogger.debug("In application  class");
        // Registered once per process, so the listener gets lifecycle callbacks for every activity
        // created from this point on.
        registerActivityLifecycleCallbacks(
                new MeasurementRowClickListener(this,0));

    }

    /** Applies the saved checklist's feature flags: at start-up, and by each sign-in once it has saved a new one. */
    public final void applyCheckList() {
        //Apply feature flags from the saved checklist
        CheckList objCheckList = AppPreferences.getInstance().getChecklist();
        // With no saved checklist, nothing in this method runs. Every static keeps its current
        // value, nothing is written to preferences, and the package overrides at the end are
        // skipped as well.
        if (objCheckList != null) {

            // Reassigned on every pass and true only for exactly "1". A null value turns it off,
            // unlike the tab flags below.
            isCommunityAllowed = objCheckList.getIsCommunityAllowed() != null && objCheckList.getIsCommunityAllowed().equals("1");

            // Worked cases: null gives true, "0" gives false, and "1" or "" gives true. Only an
            // explicit "0" hides the PT tab.
            isPtTabAllowed = objCheckList.getIsPTTabAllowed() == null || !objCheckList.getIsPTTabAllowed().equals("0");

            // Only an explicit "0" turns this off, and nothing here turns it back on except the
            // package override near the end.
            if (objCheckList.getIsQRTabAllowed() != null && objCheckList.getIsQRTabAllowed().equals("0")) {
                isQrTabAllowed = false;
            }

            // Same one-way pattern as the QR tab: "0" turns it off for the rest of the process,
            // and null or any other value changes nothing.
            if (objCheckList.getIsWOPlanAllowed() != null && objCheckList.getIsWOPlanAllowed().equals("0")) {
                isWoPlanAllowed = false;
            }

            // One-way as well. Once a checklist has sent "0", later checklists cannot re-enable
            // the diet plan until the process restarts.
            if (objCheckList.getIsDietPlanAllowed() != null && objCheckList.getIsDietPlanAllowed().equals("0")) {
                isDietPlanAllowed = false;
            }

            // The gym's flags that start out false are turned on only by "1", and apart from
            // allowOffers nothing in this method sets them back to false. Such a value therefore
            // stays on for the life of the process once it has been set.
            allowOffers = objCheckList.getAllowOffers() != null && objCheckList.getAllowOffers().equals("1");

            if (objCheckList.getAllowTraffic() != null && objCheckList.getAllowTraffic().equals("0")) {
            }

            if (objCheckList.getIsAutoCheckInAllowed() != null && objCheckList.getIsAutoCheckInAllowed().equals("1")) {
            }

            // One-way switch-off on "0". If the flag was already false from an earlier pass, a "1"
            // does not restore it.
            if (objCheckList.getIsWeightTrainingAllowed() != null && objCheckList.getIsWeightTrainingAllowed().equals("0")) {
                isWeightTrainingAllowed = false;
            }

            if (objCheckList.getIsPRAllowed() != null && objCheckList.getIsPRAllowed().equals("1")) {
            }

            // Same rule as weight training: only "0" changes the value, and only from true to
            // false.
            if (objCheckList.getIsCardioAllowed() != null && objCheckList.getIsCardioAllowed().equals("0")) {
                isCardioAllowed = false;
            }

            // The opposite one-way rule: only "1" sets it, and no value clears it. The same holds
            // for the other once-on flags that follow.
            if (objCheckList.getShowExerciseVolumeGraph() != null && objCheckList.getShowExerciseVolumeGraph().equals("1")) {
                showExerciseVolumeGraph = true;
            }

            // Once-on: set by "1" and never cleared in this method. A later checklist with "0"
            // therefore still leaves payments enabled.
            if (objCheckList.getIsPaymentEnabled() != null && objCheckList.getIsPaymentEnabled().equals("1")) {
                isPaymentEnabled = true;
            }

            // Once-on, like the flags around it. A null or "0" value leaves whatever an earlier
            // pass set.
            if (objCheckList.getCanCReateWoPlan() != null && objCheckList.getCanCReateWoPlan().equals("1")) {
                canCreateWoPlan = true;
            }

            // isNotExpired is true only when getIsExpired is exactly "0". A null expiry field
            // leaves the user treated as expired. It is the signed-in member's own, so it is assigned
            // on every pass (a sign-in applies the checklist again).
            isNotExpired = objCheckList.getIsExpired() != null && objCheckList.getIsExpired().equals("0");

            // Reassigned on every pass, so null gives false even though the field starts out true.
            // For the app's own package it is forced to false again near the end.
            isOnlineTrainingApp = objCheckList.getIsOnlineTrainingApp() != null && objCheckList.getIsOnlineTrainingApp().equals("1");
            if (objCheckList.getCanTrackDirectly() != null && objCheckList.getCanTrackDirectly().equals("1")) {
                canTrackDirectly = true;
            }


            if (objCheckList.getMultiGym() != null && objCheckList.getMultiGym().equals("1")) {
            }

            // Once-on. It is set only by exactly "1", because equals is case-sensitive, though
            // that makes no difference for a digit.
            if (objCheckList.getCanViewPhysioForm() != null && objCheckList.getCanViewPhysioForm().equals("1")) {
                canViewPhysioForm = true;
            }

            if (objCheckList.getViewParqForm() != null && objCheckList.getViewParqForm().equals("1")) {
                viewParqForm = true;
            }

            if (objCheckList.getAllowRecipes() != null && objCheckList.getAllowRecipes().equals("1")) {
                allowRecipes = true;
            }
            if (objCheckList.getAllowCourses() != null && objCheckList.getAllowCourses().equals("1")) {
                allowCourses = true;

            }
            if (objCheckList.getIsYoga() != null && objCheckList.getIsYoga().equals("1")) {
            }

            // Recomputed on every pass from exactly "1", so a lapsed online subscription turns it
            // off on the next checklist.
            isOnlineSubscribed = objCheckList.getIsOnlineSubscribed() != null && objCheckList.getIsOnlineSubscribed().equals("1");

            // Recomputed on every pass. The raw string behind it is also written to preferences as
            // IS_MEMBERSHIP_ACTV at the end of this method.
            isSubscribed = objCheckList.getIsSubscribed() != null && objCheckList.getIsSubscribed().equals("1");

            // Once-on: a "1" sets it, and a later "0" does not clear it.
            if (objCheckList.getIsPlansAvailable() != null && objCheckList.getIsPlansAvailable().equals("1")) {
                isPlansAvailable = true;
            }

            if (objCheckList.getShowBatchInfo() != null && objCheckList.getShowBatchInfo().equals("1")) {
            }

            // Once-on. After a checklist has sent "1", the flag stays true for the life of the
            // process.
            if (objCheckList.getRestrictScreenshot() != null && objCheckList.getRestrictScreenshot().equals("1")) {
                restrictScreenshot = true;
            }

            if (objCheckList.getMakeSecondaryBannersHorizontal() != null && objCheckList.getMakeSecondaryBannersHorizontal().equals("1")) {
                makeSecondaryBannersHorizontal = true;
            }

            if (objCheckList.getDisplayDate() != null && objCheckList.getDisplayDate().equals("1")) {
            }

            if (objCheckList.getShowSubscriptionStartDate() != null && objCheckList.getShowSubscriptionStartDate().equals("1")) {
            }
            if (packageName.equals("com.ydl.leadfitness")) {
            }

            // Sets two flags together. showFitnessForm is assigned only here, so it is true
            // exactly when a custom form has been reported by some pass.
            if (objCheckList.getIsCustomFormAvailable() != null && objCheckList.getIsCustomFormAvailable().equals("1")) {
                isCustomFormAvailable = true;
                showFitnessForm = true;
            }

            // Once-on on "1", independent of the chat-id test that follows.
            if (objCheckList.getCanChat() != null && objCheckList.getCanChat().equals("1")) {
                canChat = true;
            }

            // Depends only on the chat id being non-null. Any value, including an empty string,
            // enables it, and nothing here turns it off again.
            if (objCheckList.getChatId() != null) {
                isFirebaseChatEnabled = true;
            }

            if (objCheckList.getShowAppointment() != null && objCheckList.getShowAppointment().equals("1")) {
            }

            // Once-on on "1"; null or "0" leaves the earlier value.
            if (objCheckList.getShowWaterIntake() != null && objCheckList.getShowWaterIntake().equals("1")) {
                showWaterIntake = true;
            }

            if (objCheckList.getShowMyActivities() != null && objCheckList.getShowMyActivities().equals("1")) {
            }

            // Once-on on "1"; a later checklist without it does not revoke video upload.
            if (objCheckList.getCanUploadVideo() != null && objCheckList.getCanUploadVideo().equals("1")) {
                canUploadVideo = true;
            }

            if (objCheckList.getShowClasses() != null && objCheckList.getShowClasses().equalsIgnoreCase("1")) {
            }
            if (objCheckList.getShowWorkshop() != null && objCheckList.getShowWorkshop().equalsIgnoreCase("1")) {
                showWorkshop = true;
            }
            // These contact switches compare ignoring case, which for "1" behaves like equals.
            // Each is once-on.
            if (objCheckList.getCanCallTrainer() != null && objCheckList.getCanCallTrainer().equalsIgnoreCase("1")) {
                canCallTrainer = true;
            }

            if (objCheckList.getCanWhatsAppTrainer() != null && objCheckList.getCanWhatsAppTrainer().equalsIgnoreCase("1")) {
                canWhatsAppTrainer = true;
            }

            if (objCheckList.getCanChatTrainer() != null && objCheckList.getCanChatTrainer().equalsIgnoreCase("1")) {
                canChatTrainer = true;
            }
            // Once-on for e-commerce. Cash payment below is a separate once-on switch and does not
            // depend on this one.
            if (objCheckList.getIsAllowedEcommerce() != null && objCheckList.getIsAllowedEcommerce().equalsIgnoreCase("1")) {
                isAllowedEcommerce = true;
            }
            if (objCheckList.getIsAllowedEcommerceCashPayment() != null && objCheckList.getIsAllowedEcommerceCashPayment().equalsIgnoreCase("1")) {
                isAllowedEcommerceCashPayment = true;
            }

            //ProductListTypes
            if (objCheckList.getEcommerceProductListType() != null && (!objCheckList.getEcommerceProductListType().equalsIgnoreCase(""))) {
                // An empty string counts as absent. Only a non-empty checklist value is used;
                // otherwise the resource default below is taken, so the field is reassigned on
                // every pass.
                ecommerceProductListType = objCheckList.getEcommerceProductListType();
            } else {
                ecommerceProductListType = getResources().getString(R.string.ECOMMERCE_PRODUCT_LIST_TYPE);
            }
            // Three-way rule used by many flags below. When the checklist field is present, it
            // alone decides ("1" gives true, anything else false). When it is null, the resource
            // string decides. For example, field "0" with resource "1" gives false, and field null
            // with resource "1" gives true.
            if (objCheckList.getShowEcommerceSubscribe() != null) {
                showEcommerceSubscribe = objCheckList.getShowEcommerceSubscribe() != null && objCheckList.getShowEcommerceSubscribe().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.ECOMMERCE_SUBSCRIBE_BUTTON).equalsIgnoreCase("1")) {
                    showEcommerceSubscribe = true;
                } else {
                    showEcommerceSubscribe = false;
                }
            }
            // Same three-way rule, with SHOW_DIET_PDF_SCREEN as the fallback.
            if (objCheckList.getShowDietPlanPdfScreen() != null) {
                showDietPlanPdfScreen = objCheckList.getShowDietPlanPdfScreen() != null && objCheckList.getShowDietPlanPdfScreen().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_DIET_PDF_SCREEN).equalsIgnoreCase("1")) {
                    showDietPlanPdfScreen = true;
                } else {
                    showDietPlanPdfScreen = false;
                }
            }
            // Same three-way rule, with SHOW_WORKOUT_PDF_SCREEN as the fallback.
            if (objCheckList.getShowWorkoutPlanPdfScreen() != null) {
                showWorkoutPlanPdfScreen = objCheckList.getShowWorkoutPlanPdfScreen() != null && objCheckList.getShowWorkoutPlanPdfScreen().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_WORKOUT_PDF_SCREEN).equalsIgnoreCase("1")) {
                    showWorkoutPlanPdfScreen = true;
                } else {
                    showWorkoutPlanPdfScreen = false;
                }
            }
            // Once-on on "1", like showAssessment below it.
            if (objCheckList.getCourseHomePage() != null && objCheckList.getCourseHomePage().equalsIgnoreCase("1")) {
                courseHomePage = true;
            }
            if (objCheckList.getShowAssessment() != null && objCheckList.getShowAssessment().equalsIgnoreCase("1")) {
                showAssessment = true;
            }
            if (objCheckList.getShowServiceBanners() != null && objCheckList.getShowServiceBanners().equalsIgnoreCase("1")) {
            }
            // Once-on: check-in batches stay shown once any pass has sent "1".
            if (objCheckList.getShowBatchesForCheckIn() != null && objCheckList.getShowBatchesForCheckIn().equalsIgnoreCase("1")) {
                showBatchesForCheckIn = true;
            }
            if (objCheckList.getShowServiceImageOnTop() != null) {
                if (objCheckList.getShowServiceImageOnTop() != null && objCheckList.getShowServiceImageOnTop().equalsIgnoreCase("1")) {
                }
            } else {
                if (getResources().getString(R.string.SHOW_SERVICE_IMG_ON_TOP).equalsIgnoreCase("1")) {
                }
            }
            //Edit Ptapointment Any time
            if (objCheckList.getEditAppointmentAnyTime() != null) {
                // Three-way rule: the checklist value decides when present, otherwise the
                // edit_appointment_any_time resource.
                editAppointmentAnyTime = objCheckList.getEditAppointmentAnyTime() != null && objCheckList.getEditAppointmentAnyTime().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.edit_appointment_any_time).equalsIgnoreCase("1")) {
                    editAppointmentAnyTime = true;
                } else {
                    editAppointmentAnyTime = false;
                }
            }
            // Once-on on "1"; showQuickAction and showHomeNotification below follow the same rule.
            if (objCheckList.getShowSubscriptionBuyPrice() != null && objCheckList.getShowSubscriptionBuyPrice().equalsIgnoreCase("1")) {
                showSubscriptionBuyPrice = true;
            }
            if (objCheckList.getShowQuickAction() != null && objCheckList.getShowQuickAction().equalsIgnoreCase("1")) {
                showQuickAction = true;
            }
            if (objCheckList.getShowTrackActivity() != null && objCheckList.getShowTrackActivity().equalsIgnoreCase("1")) {
            }
            if (objCheckList.getShowHomeNotification() != null && objCheckList.getShowHomeNotification().equalsIgnoreCase("1")) {
                showHomeNotification = true;
            }
            if (objCheckList.getDropBoxAccessToken() != null && !objCheckList.getDropBoxAccessToken().equalsIgnoreCase("")) {
            }

            // An empty string falls back to the measurement_url resource as well as null, so this
            // field is never left holding "" after a pass.
            if (objCheckList.getMeasurementUrl() != null && !objCheckList.getMeasurementUrl().equalsIgnoreCase("")) {
                measurementUrl = objCheckList.getMeasurementUrl();
            } else {
                measurementUrl = getResources().getString(R.string.measurement_url);
            }

            if (objCheckList.getVideoServerUrl() != null && !objCheckList.getVideoServerUrl().equalsIgnoreCase("")) {
            }
            // Once-on on "1", like the sleep-tracker and add-recipe flags after it.
            if (objCheckList.getRestrictTaskWithTime() != null && objCheckList.getRestrictTaskWithTime().equalsIgnoreCase("1")) {
                restrictTaskWithTime = true;
            }
            if (objCheckList.getShowSleepTracker() != null && objCheckList.getShowSleepTracker().equalsIgnoreCase("1")) {
                showSleepTracker = true;
            }

            if (objCheckList.getShowAddRecipe() != null && objCheckList.getShowAddRecipe().equalsIgnoreCase("1")) {
                showAddRecipe = true;
            }
            // Non-empty checklist value wins; null or "" falls back to the resource string.
            if (objCheckList.getHomeFloatBtnWhatsAppNoIntentUrl() != null && (!objCheckList.getHomeFloatBtnWhatsAppNoIntentUrl().equalsIgnoreCase(""))) {
                homeFloatBtnWhatsAppNoIntentUrl = objCheckList.getHomeFloatBtnWhatsAppNoIntentUrl();
            } else {
                homeFloatBtnWhatsAppNoIntentUrl = getResources().getString(R.string.home_float_btn_whatsapp_no_intent_url);
            }
            //DisableMeasurement Edit
            if (objCheckList.getDisableMeasurementEdit() != null) {
                // Three-way rule, with DISABLE_EDIT_MEASUREMENT_OPTION as the fallback.
                disableMeasurementEdit = objCheckList.getDisableMeasurementEdit() != null && objCheckList.getDisableMeasurementEdit().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.DISABLE_EDIT_MEASUREMENT_OPTION).equalsIgnoreCase("1")) {
                    disableMeasurementEdit = true;
                } else {
                    disableMeasurementEdit = false;
                }
            }

            // Three-way rule, with SHOW_SCHEDULE_AND_HISTORY_DIET_BUTTON as the fallback.
            if (objCheckList.getShowFutureAndHistoryDiets() != null) {
                showFutureAndHistoryDiets = objCheckList.getShowFutureAndHistoryDiets() != null && objCheckList.getShowFutureAndHistoryDiets().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_SCHEDULE_AND_HISTORY_DIET_BUTTON).equalsIgnoreCase("1")) {
                    showFutureAndHistoryDiets = true;
                } else {
                    showFutureAndHistoryDiets = false;
                }
            }
            //show given custom form
            showCustomClientForm = objCheckList.getShowCustomClientForm() != null && objCheckList.getShowCustomClientForm().equals("1");

            // Three-way rule, with SHOW_FIND_NEW_FRIENDS_OPTION as the fallback.
            if (objCheckList.getShowFindNewFriendsOption() != null) {
                showFindNewFriendsOption = objCheckList.getShowFindNewFriendsOption() != null && objCheckList.getShowFindNewFriendsOption().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_FIND_NEW_FRIENDS_OPTION).equalsIgnoreCase("1")) {
                    showFindNewFriendsOption = true;
                } else {
                    showFindNewFriendsOption = false;
                }
            }
            // Three-way rule reading getIsCustomScreenTabAllow, with SHOW_CUSTOM_SCREEN_TAB as the
            // fallback.
            if (objCheckList.getIsCustomScreenTabAllow() != null) {
                showCustomScreen = objCheckList.getIsCustomScreenTabAllow() != null && objCheckList.getIsCustomScreenTabAllow().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_CUSTOM_SCREEN_TAB).equalsIgnoreCase("1")) {
                    showCustomScreen = true;
                } else {
                    showCustomScreen = false;
                }
            }
            // Reassigned on every pass: true only while the current checklist sends "1".
            canFreezeSubscription = objCheckList.getCanFreezeSubscription() != null && objCheckList.getCanFreezeSubscription().equalsIgnoreCase("1");

            // Default-on and cleared only by "0". With canEditMeal below, a null field keeps the
            // user able to add and edit.
            if (objCheckList.getCanAddFood() != null && objCheckList.getCanAddFood().equals("0")) {
                canAddFood = false;
            }
            if (objCheckList.getCanEditMeal() != null && objCheckList.getCanEditMeal().equals("0")) {
                canEditMeal = false;
            }

            // Same default-on rule: only "0" hides the breakdown.
            if (objCheckList.getShowCaloriesBreakdown() != null && objCheckList.getShowCaloriesBreakdown().equals("0")) {
                showCaloriesBreakdown = false;
            }

            // Recomputed on every pass from "1", so referral can be turned off again by a later
            // checklist.
            canReferFriend = objCheckList.getCanReferFriend() != null && objCheckList.getCanReferFriend().equalsIgnoreCase("1");

            // Default-on, hidden only by "0", and not restored by a later "1".
            if (objCheckList.getShowBrowsePlanOption() != null && objCheckList.getShowBrowsePlanOption().equals("0")) {
                showBrowsePlanOption = false;
            }

            // Recomputed on every pass; null gives false.
            showSlotDateWiseOrderHistory = objCheckList.getShowSlotDateWiseOrderHistory() != null && objCheckList.getShowSlotDateWiseOrderHistory().equalsIgnoreCase("1");

            if (objCheckList.getShowTransformationBeforeTrackActivity() != null && objCheckList.getShowTransformationBeforeTrackActivity().equalsIgnoreCase("1")) {
            }


            // Recomputed on every pass from a "1" in the cart-note and address field.
            cartNoteAndAddressSupport = objCheckList.getCartNoteAndAddressSupportToBuySubscription() != null && objCheckList.getCartNoteAndAddressSupportToBuySubscription().equalsIgnoreCase("1");

            // Default-on; only "0" hides the total price.
            if (objCheckList.getShowSubscriptionTotalPrice() != null && objCheckList.getShowSubscriptionTotalPrice().equals("0")) {
                showSubscriptionTotalPrice = false;
            }

            // This and the flags that follow down to the body-temperature sheet are recomputed on
            // every pass, each true only for "1".
            isIsFlutterChatFeature = objCheckList.getIsFlutterChatFeature() != null && objCheckList.getIsFlutterChatFeature().equalsIgnoreCase("1");

            isExternalLinkCheckIn = objCheckList.getIsExternalLinkCheckIn() != null && objCheckList.getIsExternalLinkCheckIn().equalsIgnoreCase("1");
            showChallengePlayerOfTheDay = objCheckList.getShowChallengePlayerOfTheDay() != null && objCheckList.getShowChallengePlayerOfTheDay().equalsIgnoreCase("1");

            hidePincode = objCheckList.getHidePincode() != null && objCheckList.getHidePincode().equalsIgnoreCase("1");

            showAddBodyTemperatureBottomSheet = objCheckList.getShowAddBodyTemperatureBottomSheet() != null && objCheckList.getShowAddBodyTemperatureBottomSheet().equalsIgnoreCase("1");

            if (objCheckList.getShowEcommerceHomePage() != null && objCheckList.getShowEcommerceHomePage().equalsIgnoreCase("1")) {
            }
            showHerbalifeQI = objCheckList.getShowHerbalifeQI() != null && objCheckList.getShowHerbalifeQI().equalsIgnoreCase("1");
            canBookAppointment = objCheckList.getCanBookAppointment() != null && objCheckList.getCanBookAppointment().equalsIgnoreCase("1");
            // This assignment is replaced by the block that follows in every case. The effective
            // rule is therefore the three-way one, with SHOW_COMMENTS_IN_COMMUNITY as the fallback
            // when the field is null.
            showCommentsInCommunity = objCheckList.getShowCommentsInCommunity() != null && objCheckList.getShowCommentsInCommunity().equalsIgnoreCase("1");
            if (objCheckList.getShowCommentsInCommunity() != null) {
                showCommentsInCommunity = objCheckList.getShowCommentsInCommunity() != null && objCheckList.getShowCommentsInCommunity().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_COMMENTS_IN_COMMUNITY).equalsIgnoreCase("1")) {
                    showCommentsInCommunity = true;
                } else {
                    showCommentsInCommunity = false;
                }
            }

            // Three-way rule; the fallback resource is SHOW_COACH_AND_WEIGHT_DETAILS_IN_HOME_PAGE.
            if (objCheckList.getShowTrainerNameInHomePage() != null) {
                showTrainerNameInHomePage = objCheckList.getShowTrainerNameInHomePage() != null && objCheckList.getShowTrainerNameInHomePage().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_COACH_AND_WEIGHT_DETAILS_IN_HOME_PAGE).equalsIgnoreCase("1")) {
                    showTrainerNameInHomePage = true;
                } else {
                    showTrainerNameInHomePage = false;
                }
            }

            if (objCheckList.getShowMyActivitesInTop() != null) {
                if (objCheckList.getShowMyActivitesInTop() != null && objCheckList.getShowMyActivitesInTop().equalsIgnoreCase("1")) {
                }
            } else {
                if (getResources().getString(R.string.SHOW_MY_ACTIVITES_IN_TOP).equalsIgnoreCase("1")) {
                }
            }
            if (objCheckList.getIsLimitedClassBooking() != null) {
                if (objCheckList.getIsLimitedClassBooking() != null && objCheckList.getIsLimitedClassBooking().equalsIgnoreCase("1")) {
                }
            } else {
                if (getResources().getString(R.string.IS_LIMITED_CLASS_BOOKINGS).equalsIgnoreCase("1")) {
                }
            }
            // Three-way rule; the fallback resource is ONLY_PAID_CLIENT_CAN_JOIN_LIVE_SESSIONS.
            if (objCheckList.getPaidClientCanJoinLiveSession() != null) {
                paidClientCanJoinLiveSession = objCheckList.getPaidClientCanJoinLiveSession() != null && objCheckList.getPaidClientCanJoinLiveSession().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.ONLY_PAID_CLIENT_CAN_JOIN_LIVE_SESSIONS).equalsIgnoreCase("1")) {
                    paidClientCanJoinLiveSession = true;
                } else {
                    paidClientCanJoinLiveSession = false;
                }
            }
            // Although the field starts true, once a checklist is applied a null field with a
            // SHOW_ABOUT_US resource other than "1" sets it to false.
            if (objCheckList.getShowAboutUs() != null) {
                showAboutUs = objCheckList.getShowAboutUs() != null && objCheckList.getShowAboutUs().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_ABOUT_US).equalsIgnoreCase("1")) {
                    showAboutUs = true;
                } else {
                    showAboutUs = false;
                }
            }
            // Three-way rule, with SHOW_TRAINER_ADDRESS as the fallback.
            if (objCheckList.getShowTrainerAddress() != null) {
                showTrainerAddress = objCheckList.getShowTrainerAddress() != null && objCheckList.getShowTrainerAddress().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_TRAINER_ADDRESS).equalsIgnoreCase("1")) {
                    showTrainerAddress = true;
                } else {
                    showTrainerAddress = false;
                }
            }
            if (objCheckList.getCanRenewSubscription() != null) {
                if (objCheckList.getCanRenewSubscription() != null && objCheckList.getCanRenewSubscription().equalsIgnoreCase("1")) {
                }
            } else {
                if (getResources().getString(R.string.CAN_RENEW_SUBSCRIPTION).equalsIgnoreCase("1")) {
                }
            }
            // Three-way rule, with SHOW_CLAPS_AND_RANK_IN_CHALLENGES as the fallback.
            if (objCheckList.getShowClapsRankInChallenges() != null) {
                showClapsRankInChallenges = objCheckList.getShowClapsRankInChallenges() != null && objCheckList.getShowClapsRankInChallenges().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SHOW_CLAPS_AND_RANK_IN_CHALLENGES).equalsIgnoreCase("1")) {
                    showClapsRankInChallenges = true;
                } else {
                    showClapsRankInChallenges = false;
                }
            }

            // Three-way rule, with RESTRICT_QR_SCANNER_ON_EXPIRY as the fallback.
            if (objCheckList.getRestrictQRScannerOnExpiry() != null) {
                restrictQrScannerOnExpiry = objCheckList.getRestrictQRScannerOnExpiry() != null && objCheckList.getRestrictQRScannerOnExpiry().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.RESTRICT_QR_SCANNER_ON_EXPIRY).equalsIgnoreCase("1")) {
                    restrictQrScannerOnExpiry = true;
                } else {
                    restrictQrScannerOnExpiry = false;
                }
            }

            // Three-way rule, with SINGLE_DEVICE_LOGIN as the fallback.
            if (objCheckList.getSingleDeviceLogin() != null) {
                singleDeviceLogin = objCheckList.getSingleDeviceLogin() != null && objCheckList.getSingleDeviceLogin().equalsIgnoreCase("1");
            } else {
                if (getResources().getString(R.string.SINGLE_DEVICE_LOGIN).equalsIgnoreCase("1")) {
                    singleDeviceLogin = true;
                } else {
                    singleDeviceLogin = false;
                }
            }


            // Replaced only by a non-null value, so null keeps the previous id (or the initial
            // ""). An empty string from the checklist is stored as it is.
            if (objCheckList.getOtTrainerId() != null) {
                otTrainerId = objCheckList.getOtTrainerId();
            }

            // Package overrides run after every checklist rule, so they win. For example, a
            // checklist sending "0" for the QR tab still leaves it shown for this package, and the
            // PT tab hidden whatever the checklist says.
            if (packageName.equals("com.ydl.ydlacademyapp")) {
                isQrTabAllowed = true;
                isPtTabAllowed = false;
            }
            // For the app's own package, the QR and PT tabs are forced on and online training off,
            // replacing the values computed above on every pass.
            if (packageName.equals("com.zaldeto.arccustomerapp")) {
                isQrTabAllowed = true;
                isOnlineTrainingApp = false;
                isPtTabAllowed = true;
            }
            AppUiUtils.showBlockedDialog(getApplicationContext(), objCheckList);
            // Raw checklist strings are copied into preferences under fixed keys on every pass, so
            // a later read by key sees the latest checklist. Nothing is written when no checklist
            // is saved.
            AppPreferences.getInstance().putString("IS_MEMBERSHIP_ACTV", objCheckList.getIsSubscribed());
            AppPreferences.getInstance().putString("WILL_MEMBERSHIP_EXPIRE", objCheckList.getWillSubscriptionExpire());
            AppPreferences.getInstance().putString("TERM_MESSAGE", objCheckList.getTermsMessage());
            AppPreferences.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", objCheckList.getFitnessCenterPrivacyTermsURL());
            AppPreferences.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", objCheckList.getFitnessCenterTermsUserURL());
            AppPreferences.getInstance().putString("YDL_TERMS", objCheckList.getyDLTermsURL());
        }
    }


    /** Stops the periodic task posted on the main handler, if one is pending. */
    public final void stopPeriodicServiceCall() {
        // Clearing the field after removing the callbacks makes a second call do nothing.
        // removeCallbacks drops every pending post of that Runnable from mainHandler's queue.
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }

    /**
     * Uses the static application context rather than an activity. The response must be non-null,
     * because getMessage is called on it without a check.
     */
    @Override
    public final void showPostError(BaseResponseDO objBaseResponseDO) {
        AppUiUtils.dismissProgressDialog(context);
        AppUiUtils.showErrorToast(context, objBaseResponseDO.getMessage());
    }


    /**
     * onPostSubmitted - update the view when challenge post is submitted successfully
     */
    @Override
    public final void onPostSubmitted() {
        //Hide view progress bar
        AppUiUtils.dismissProgressDialog(context);
        //Show the success toast when add is completed
        AppUiUtils.showShortInfoToast(context,
                getResources().getString(R.string.challenge_added_successfully));
    }

    /**
     * Diary-add success path: like onPostSubmitted, it closes the progress dialog through the
     * static context and then shows a short toast with the lbl_added_diary text.
     */
    @Override
    public final void onAddCompleted() {
        //Hide view progress bar
        AppUiUtils.dismissProgressDialog(context);
        //Show the success toast when add is completed
        AppUiUtils.showShortInfoToast(context,
                getResources().getString(R.string.lbl_added_diary));
    }

    /**
     * Returns the context captured in onCreate, so it is null if called before the Application has
     * been created.
     */
    public static Context getContext() {
        return context;
    }
}

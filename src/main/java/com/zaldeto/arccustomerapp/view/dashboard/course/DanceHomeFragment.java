/*
 * Builds a home dashboard from two separate server responses: a general home-page payload and a
 * course payload. onCreateView binds the views, hides every section and starts both requests.
 * Results arrive as EventBus events, and the handlers only receive them while the fragment is
 * registered, between onStart and onStop: homeDataReceived fills the general sections and
 * onSuccessEvent(DanceHomeDO) fills the course sections. Each populate method decides visibility
 * from global AppApplication flags and from whether its list is non-empty, and logs any exception
 * so the other sections still fill. Swipe-to-refresh and onResume repeat both requests, and
 * onResume also moves the step card through the activity-recognition and Google Fit permission
 * checks.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.BackgroundTask;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.course.DanceHomeDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualitySelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.BannerCarousel;
import com.zaldeto.arccustomerapp.libraries.StepsTotalCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.rd.PageIndicatorView;
import com.vinay.ticker.lib.TickerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles taps on its own views and the swipe-refresh callback. As a QualitySelectionListener it
 * also starts a live video session once a quality is chosen. The host activity must implement
 * CourseListener, or onAttach throws.
 */
public class DanceHomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, QualitySelectionListener {

    /**
     * Built once in the constructor and never changed. onResume and onRequestPermissionsResult
     * pass it to GoogleSignIn.hasPermissions to decide whether the step card shows "Enable" or a
     * count.
     */
    public final com.google.android.gms.fitness.FitnessOptions fitnessOptions;
    public static final int DEFAULT_STATE = 0;
    /**
     * Requested with code 190 from onResume on API 29 and above. The result comes back to
     * onRequestPermissionsResult under the same code.
     */
    public final String[] activityPermissions = { "android.permission.ACTIVITY_RECOGNITION"};

    /**
     * Set by onCreateView before anything else. Every lookup in bindViews reads from it, so
     * bindViews must not run before inflation.
     */
    public View rootView;
    /**
     * Assigned in onAttach and cleared in onDetach. onNotificationTapped casts it to
     * AppHomePageActitvity to switch tabs, so tab links only work while the fragment is attached
     * to that activity.
     */
    public CourseListener listener;

    public SwipeRefreshLayout swipeRefreshLayout;
    public int retryCount = 0;
    /**
     * Display width in pixels, measured once in onCreateView. CourseAdapter, HomeAdapter and
     * ChallengeListAdapter receive it for sizing their items.
     */
    public int screenWidth;

    public RecyclerView advertisementRV;
    public PageIndicatorView pageIndicator;
    /**
     * Holds the first BannerCarousel created by populateSponsoredFeed. It is posted on handler,
     * and both onStop and every repost remove pending callbacks first, so at most one pending copy
     * of it is queued at a time.
     */
    public Runnable autoScrollRunnable;
    /**
     * Formatted as yyyy-MM-dd and assigned only in onCreateView, so every later loadHomePage call
     * (refresh or resume) sends that same date.
     */
    public String currentDate = "";
    public RecyclerView secondaryBannerRV;

    public RelativeLayout headerLayout;
    public TextView titleText;
    public ImageView gymLogoImage;
    public ImageView userImage;
    public RelativeLayout notificationRelativeLayout;
    public TextView importantNotificationText;
    public ImageView notificationIcon;
    public TextView notificationCountText;
    public RelativeLayout advertisementLayout;
    public TextView freeTrialText;
    public RelativeLayout notificationsLayout;
    public LinearLayout singleNotificationLayout;
    public TextView singleNotificationText;
    public TickerView notificationTicker;
    public TextView termsButton;

    public RecyclerView actionItemsRV;

    public RelativeLayout workshopLayout;
    public TextView workshopSeeAllButton;
    public RecyclerView workshopRV;
    public TextView noWorkshopLabel;

    public RelativeLayout videoCallLayout;
    public RecyclerView liveSessionRV;

    public RelativeLayout latestReleaseLayout;
    public TextView latestSeeAllButton;
    public RecyclerView latestReleasesRV;
    public TextView noReleasesLabel;

    public RelativeLayout danceCoursesLayout;
    public TextView danceCoursesSeeAllButton;
    public RecyclerView danceCoursesRV;
    public TextView noCoursesLabel;

    public TextView danceCoursesTitle;

    public LinearLayout stepHydrationLayout;
    public CardView stepCard;
    public TextView stepCountText;
    public CardView hydrationCard;
    public TextView hydrationText;

    public RelativeLayout recipesLayout;
    public TextView recipesTitle;
    public TextView recipesSeeAllButton;
    public RecyclerView recipesRV;
    public TextView noRecipesLabel;

    /**
     * Null until the first homeDataReceived event. onResume treats non-null as "initial load
     * finished" and only then issues a silent reload, and the step-card code falls back to "0"
     * while it is null.
     */
    public HomePageDO homePageData;
    /**
     * Null until the first DanceHomeDO event. It plays the same role as homePageData in onResume,
     * and the course-section populate methods read it.
     */
    public DanceHomeDO danceHomeData;

    /**
     * Shared by several onClick branches, each of which overwrites it before starting an activity.
     */
    public Intent launchIntent;

    /**
     * Both default to empty and are replaced only by non-empty fragment arguments. They are
     * forwarded to HomeRepository.logStepCount together with yesterday's total.
     */
    public String challengeId = "";
    /**
     * Session details that onQualitySelected copies into the video call intent. They all start as
     * empty strings.
     */
    public String meetingId = "";
    public String roomName = "";
    public String subject = "";
    public String taskId = "";
    public String apiKey = "";
    public String isPaidJitsi = "";
    public String jitsiDomain = "";
    public String videoQuality = "";
    public String jwtToken = "";

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment. The banner carousel runs through it, and onStop removes its callbacks.
     */
    public final Handler handler = new Handler();

    /**
     * Builds the Google Fit options from three data types: step-count delta, aggregate step-count
     * delta and distance delta. The builder's single-letter add method is called once per type
     * before FitnessOptions is created from it.
     */
    public DanceHomeFragment() {
        com.google.android.gms.fitness.FitnessOptions.Builder optionsBuilder = new com.google.android.gms.fitness.FitnessOptions.Builder();
        optionsBuilder.a(DataType.TYPE_STEP_COUNT_DELTA);
        optionsBuilder.a(DataType.AGGREGATE_STEP_COUNT_DELTA);
        optionsBuilder.a(DataType.TYPE_DISTANCE_DELTA);
        fitnessOptions = new com.google.android.gms.fitness.FitnessOptions(optionsBuilder);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_dance_home,parent,false);

        // All setup sits in one try block. If bindClickListeners or the argument checks throw, the
        // rest of the block is skipped, including both data requests. The view is still returned.
        try{
            bindViews();
            bindClickListeners();

            // Reads the default display's metrics through the application context's WindowManager.
            // Only widthPixels is kept, for adapter sizing.
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;

            // Every section starts hidden so nothing shows empty before data arrives. The populate
            // methods re-show their own section when their data qualifies.
            AppUiUtils.hideViews(headerLayout, notificationRelativeLayout, advertisementLayout, notificationsLayout, latestReleaseLayout,
                    workshopLayout, danceCoursesTitle);

            AppUiUtils.hideViews(actionItemsRV, recipesLayout, danceCoursesLayout,
                    stepHydrationLayout, videoCallLayout);

            // Pull-to-refresh stays off until the first response arrives. Both response handlers
            // enable it again.
            swipeRefreshLayout.setEnabled(false);
            currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

            // getArguments() must be non-null here. A null or empty value keeps the "" default, so
            // only a real id replaces it.
            if(getArguments().getString("challengeId") != null && !getArguments().getString("challengeId").equalsIgnoreCase("")){
                challengeId = getArguments().getString("challengeId");
            }

            if(getArguments().getString("taskId") != null && !getArguments().getString("taskId").equalsIgnoreCase("")){
                taskId = getArguments().getString("taskId");
            }

            // Both calls pass forceRefresh true, so each shows the please-wait dialog, and each
            // response handler dismisses it when its event arrives.
            loadHomePage(true);
            fetchCourseHome(true);

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Besides unregistering from EventBus, this cancels the pending banner auto-scroll so it does
     * not keep firing while the screen is not shown.
     */
    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        if(autoScrollRunnable != null){
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    /**
     * Looks up every view field from rootView. A missing id leaves its field null instead of
     * throwing. The only dereference in this method is termsButton at the end, so a missing terms
     * button is the one case the catch block logs here.
     */
    public final void bindViews(){
        try{

            CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.mainContainer);
            swipeRefreshLayout = rootView.findViewById(R.id.refreshLayout);
            NestedScrollView scroller = rootView.findViewById(R.id.scroller);

            headerLayout = rootView.findViewById(R.id.headerLayout);
            titleText = rootView.findViewById(R.id.txtTitle);
            gymLogoImage = rootView.findViewById(R.id.gymLogoImg);
            notificationRelativeLayout = rootView.findViewById(R.id.notificationRelative);
            notificationIcon = rootView.findViewById(R.id.notificationImg);
            notificationCountText = rootView.findViewById(R.id.notificationCountTxt);
            userImage = rootView.findViewById(R.id.userImg);

            advertisementLayout = rootView.findViewById(R.id.advertisementLayout);
            advertisementRV = rootView.findViewById(R.id.advertisementRV);
            pageIndicator = rootView.findViewById(R.id.pageIndicator);
            freeTrialText = rootView.findViewById(R.id.txtFreeTrialNotification);

            notificationsLayout = rootView.findViewById(R.id.notificationLayout);
            singleNotificationLayout = rootView.findViewById(R.id.singleNotifLayout);
            singleNotificationText = rootView.findViewById(R.id.txtNotification);
            importantNotificationText = rootView.findViewById(R.id.txtImpNotification);
            notificationTicker = rootView.findViewById(R.id.tickerView);

            actionItemsRV = rootView.findViewById(R.id.actionItemsRV);

            workshopLayout = rootView.findViewById(R.id.workshopLayout);
            workshopSeeAllButton = rootView.findViewById(R.id.workshopSMBtn);
            workshopRV = rootView.findViewById(R.id.workshopRV);
            noWorkshopLabel = rootView.findViewById(R.id.lblNoWorkshop);

            videoCallLayout = rootView.findViewById(R.id.videoCallLayout);
            liveSessionRV = rootView.findViewById(R.id.liveSessionRV);

            latestReleaseLayout = rootView.findViewById(R.id.latestReleaseLayout);
            latestSeeAllButton = rootView.findViewById(R.id.latestSMBtn);
            latestReleasesRV = rootView.findViewById(R.id.latestRV);
            noReleasesLabel = rootView.findViewById(R.id.lblNoReleases);

            danceCoursesLayout = rootView.findViewById(R.id.danceCoursesLayout);
            danceCoursesSeeAllButton = rootView.findViewById(R.id.danceCoursesSMBtn);
            danceCoursesRV = rootView.findViewById(R.id.danceCoursesRV);
            noCoursesLabel = rootView.findViewById(R.id.lblNoCourses);

            danceCoursesTitle = rootView.findViewById(R.id.danceCoursesTitle);

            stepHydrationLayout = rootView.findViewById(R.id.linearStepHydration);
            stepCard = rootView.findViewById(R.id.stepCV);
            stepCountText = rootView.findViewById(R.id.stepTxt);
            termsButton = rootView.findViewById(R.id.btnTerms);

            hydrationCard = rootView.findViewById(R.id.hydrationCV);
            hydrationText = rootView.findViewById(R.id.hydrationTxt);

            recipesLayout = rootView.findViewById(R.id.recipesLayout);
            recipesTitle = rootView.findViewById(R.id.recipesTitle);
            recipesSeeAllButton = rootView.findViewById(R.id.recipesSMBtn);
            recipesRV = rootView.findViewById(R.id.recipesRV);
            noRecipesLabel = rootView.findViewById(R.id.lblNoTodayRecipe);

            secondaryBannerRV = rootView.findViewById(R.id.secondaryBannerRV);

            // OR-ing in UNDERLINE_TEXT_FLAG keeps the button's existing paint flags and adds an
            // underline.
            termsButton.setPaintFlags(termsButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Routes the listed views to onClick, which switches on the view id, and the refresh layout to
     * onRefresh. There is no try block here, so a null view throws up to onCreateView's catch,
     * which then skips the data requests.
     */
    public final void bindClickListeners(){
        swipeRefreshLayout.setOnRefreshListener(this);
        notificationRelativeLayout.setOnClickListener(this);
        notificationIcon.setOnClickListener(this);
        notificationCountText.setOnClickListener(this);
        userImage.setOnClickListener(this);
        freeTrialText.setOnClickListener(this);
        singleNotificationLayout.setOnClickListener(this);
        stepCard.setOnClickListener(this);
        termsButton.setOnClickListener(this);
        hydrationCard.setOnClickListener(this);

        workshopSeeAllButton.setOnClickListener(this);
        latestSeeAllButton.setOnClickListener(this);
        danceCoursesSeeAllButton.setOnClickListener(this);
        recipesSeeAllButton.setOnClickListener(this);
    }

    /**
     * forceRefresh true shows the please-wait dialog, and false (refresh and resume) keeps the
     * load silent. The repository is tagged with this class name and called with the fixed
     * currentDate plus a millisecond timestamp. homeDataReceived is this class's handler for the
     * HomePageDO event.
     */
    public final void loadHomePage(boolean forceRefresh){
        if(forceRefresh){
            AppUiUtils.showPleaseWait(getActivity());
        }

        new HomeRepository(getClass().getName()).loadHomePage(currentDate, AppUiUtils.getCurrentTimeMillisString());
    }

    /**
     * Same dialog rule as loadHomePage. The course request runs asynchronously through enqueue,
     * with HomeCallback built from a fresh repository and the code 21. The user id comes from
     * preferences and defaults to "0" when none is stored.
     */
    public final void fetchCourseHome(boolean forceRefresh){
        if(forceRefresh){
            AppUiUtils.showPleaseWait(getActivity());
        }
        try{
            HomeRepository homeRepo = new HomeRepository(getClass().getName());
            // The service is read statically from HomeRepository, and the repository instance
            // exists only to be passed to the callback. The content type is sent as a plain string
            // argument.
            HomeRepository.homeService.courseHomePage(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"))
                    .enqueue(new HomeCallback(homeRepo, 21));
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Handles the general home payload: it closes the dialog, stops the spinner if one is running
     * and enables pull-to-refresh. It then stores the data and fills each general section.
     */
    @Subscribe
    public void homeDataReceived(HomePageDO homeDO){
        AppUiUtils.dismissProgressDialog(getActivity());
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        swipeRefreshLayout.setEnabled(true);

        try{
            // Stored before the null check below, so homeDO and homePageData are the same object
            // for the rest of the method.
            this.homePageData = homeDO;

            // The profile id is saved to preferences only when non-empty, so an empty value does
            // not overwrite a previously saved one.
            if(homeDO.getCustomerProfileId() != null && !homePageData.getCustomerProfileId().equalsIgnoreCase("")){
                AppPreferences.getInstance().putString("PROFILE_ID", homePageData.getCustomerProfileId());
            }

            // Each populate method catches its own exceptions, so a failure in one section does
            // not stop the following ones. The outer catch only covers failures before this point,
            // such as a null payload. populateHeader runs first and sets the global
            // AppApplication.isOnlineSubscribed flag.
            populateHeader();
            populateActionItems();
            populateSponsoredFeed();
            populateNotifications();

            populateLiveSessions();
            populateWorkshops();

            populateHydration();
            populateRecipes();
            populateSecondaryBanners();

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Any BaseResponseDO event delivered to this fragment triggers a full reload of both payloads,
     * with the please-wait dialog shown again.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO danceHomeResponse){
        AppUiUtils.dismissProgressDialog(getActivity());

        try{
            loadHomePage(true);
            fetchCourseHome(true);
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Handles the course payload. It mirrors homeDataReceived for the dialog, spinner and
     * refresh-enable steps, then fills only the latest-releases and course sections.
     */
    @Subscribe
    public void onSuccessEvent(DanceHomeDO danceHomeResponse){
        AppUiUtils.dismissProgressDialog(getActivity());
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        swipeRefreshLayout.setEnabled(true);

        try{
            danceHomeData = danceHomeResponse;

            populateLatestReleases();
            populateDanceCourses();

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Shows the header and sets the global subscription flag. isOnlineSubscribed is true only for
     * the exact string "1", and null or any other value gives false.
     */
    public final void populateHeader(){
        try{
            AppUiUtils.setViewsVisible(headerLayout);

            AppApplication.isOnlineSubscribed = (homePageData.getIsOnlineSubscribed() != null
                    && homePageData.getIsOnlineSubscribed().equals("1"));

            // The stored first name is trimmed before use. With a non-blank name, one fixed
            // package name shows it alone and every other package prefixes "Hi ". A blank name
            // shows "Welcome".
            if(!AppPreferences.getInstance().getString("USER_F_NAME","").trim().equalsIgnoreCase("")){
                if(getActivity().getPackageName().equalsIgnoreCase("com.ydl.fitspunk")){
                    titleText.setText(AppPreferences.getInstance().getString("USER_F_NAME","").trim());
                }else{
                    titleText.setText("Hi "+AppPreferences.getInstance().getString("USER_F_NAME","").trim());
                }
            }else{
                titleText.setText("Welcome");
            }

            // The string resource acts as a per-build switch. "1" replaces the text title with the
            // gym logo, and any other value shows the title and hides the logo.
            if(getContext().getResources().getString(R.string.SHOW_GYM_LOGO_HOME_SCREEN).equalsIgnoreCase("1")){
                AppUiUtils.hideViews(titleText);
                AppUiUtils.setViewsVisible(gymLogoImage);
                gymLogoImage.setImageResource(R.drawable.gym_about_us_logo);
            }else{
                AppUiUtils.hideViews(gymLogoImage);
                AppUiUtils.setViewsVisible(titleText);
            }

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Action items are hidden for a partner-club app whose lastStatusText is "10", and also when
     * the list is null or empty. Otherwise they show in a horizontal list.
     */
    public final void populateActionItems(){
        try{
            if(AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")){
                AppUiUtils.hideViews(actionItemsRV);
            }else if(homePageData.getActionItems() != null && homePageData.getActionItems().size() > 0){
                AppUiUtils.setViewsVisible(actionItemsRV);

                // The hosting activity must implement KeyValueSink for this cast to succeed. The
                // list is made visible before the cast runs.
                NotificationAdapter actionItemsAdapter = new NotificationAdapter(this.getActivity(), homePageData.getActionItems(), (KeyValueSink) getActivity(), false);
                actionItemsRV.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false));
                actionItemsRV.setHasFixedSize(true);
                actionItemsRV.setAdapter(actionItemsAdapter);

            }else{
                AppUiUtils.hideViews(actionItemsRV);
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Fills the notification area in stages: the free-trial text, the check-in message, the unread
     * badge, and then the scrolling or single notification strip. A failure at any stage skips the
     * later stages through the catch block.
     */
    public final void populateNotifications(){
        try{

            AppUiUtils.setViewsVisible(notificationRelativeLayout);

            // The free-trial text shows only when the package name equals one fixed string, and is
            // hidden for every other package.
            if(!getActivity().getPackageName().equals("com.zaldeto.arccustomerapp//TEMP")){
                AppUiUtils.hideViews(freeTrialText);
            }else{
                AppUiUtils.setViewsVisible(freeTrialText);
            }

            // A non-empty check-in message is shown on a rounded background. Its colour comes from
            // the server's colour code, or black when that code is missing or empty.
            if(homePageData.getAfterCheckinMsg() != null && !homePageData.getAfterCheckinMsg().equalsIgnoreCase("")){
                AppUiUtils.setViewsVisible(importantNotificationText);
                importantNotificationText.setText(homePageData.getAfterCheckinMsg());
                importantNotificationText.setBackgroundResource(R.drawable.rounded_corners);
                importantNotificationText.setPadding(20, 20, 20, 20);
                // The cast requires the rounded_corners drawable to inflate as a GradientDrawable.
                GradientDrawable notificationDrawable = (GradientDrawable) importantNotificationText.getBackground();

                if(homePageData.getCheckinMsgColorCode() != null && !homePageData.getCheckinMsgColorCode().equalsIgnoreCase("")){
                    // Color.parseColor throws IllegalArgumentException on a malformed code. The
                    // method's catch logs it, and the badge and notification strip below are then
                    // not updated.
                    notificationDrawable.setColor(Color.parseColor(homePageData.getCheckinMsgColorCode()));
                }else{
                    notificationDrawable.setColor(Color.parseColor("#000000"));
                }

            }else{
                AppUiUtils.hideViews(importantNotificationText);
            }

            // The unread count must be non-null. "0" hides the badge. Any other value is shown
            // padded with one space on each side, for example "3" becomes " 3 ", and onClick trims
            // it back before parsing.
            if(!homePageData.getUnReadNotifications().equalsIgnoreCase("0")){
                AppUiUtils.setViewsVisible(notificationCountText);
                notificationCountText.setText(" " + homePageData.getUnReadNotifications() + " ");
            }else{
                AppUiUtils.hideViews(notificationCountText);
            }

            // With the global flag off, the strip and ticker are hidden and the method returns.
            // The check-in message and badge set above stay as set.
            if(!AppApplication.showHomeNotification){
                AppUiUtils.hideViews(notificationsLayout, notificationTicker);
                return;
            }

            if(homePageData.getNotifications() != null){
                if(homePageData.getNotifications().size() > 0){
                    AppUiUtils.setViewsVisible(notificationsLayout);

                    // More than one notification uses the scrolling ticker. Exactly one uses the
                    // static single layout, and an empty or null list hides the whole strip.
                    if(homePageData.getNotifications().size() > 1){
                        AppUiUtils.setViewsVisible(notificationTicker);
                        AppUiUtils.hideViews(singleNotificationLayout);
                        // Clearing the ticker's children first means a refresh replaces the old
                        // items instead of appending to them.
                        notificationTicker.setChildViews(new ArrayList<View>());
                        notificationTicker.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

                        Notifications notifications;
                        // Each notification gets its own TextView: white 15sp centred text on a
                        // rounded background coloured by the item's code, or black when the code
                        // is empty.
                        for(int i = 0; i < homePageData.getNotifications().size(); i++){
                            notifications = (Notifications) homePageData.getNotifications().get(i);

                            TextView notificationText = new TextView(getActivity());
                            LinearLayout.LayoutParams tickerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                            notificationText.setLayoutParams(tickerParams);
                            notificationText.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                            notificationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            notificationText.setGravity(Gravity.CENTER);
                            notificationText.setBackgroundResource(R.drawable.rounded_corners);
                            notificationText.setPadding(20, 20, 20, 20);
                            GradientDrawable notificationDrawable = (GradientDrawable) notificationText.getBackground();

                            if(notifications.getColorCode() != null && !notifications.getColorCode().equalsIgnoreCase("")){
                                notificationDrawable.setColor(Color.parseColor(notifications.getColorCode()));
                            }else{
                                notificationDrawable.setColor(Color.parseColor("#000000"));
                            }

                            // When this resource flag is "1", the app's notification colour
                            // replaces the server colour set just above.
                            if(getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")){
                                notificationDrawable.setColor(getResources().getColor(R.color.notification_bg_color));
                            }

                            notificationText.setText(notifications.getText());
                            // The tag stores the item's index. A tap looks up that index in
                            // whatever homePageData holds at tap time, so after a refresh it
                            // refers to the new list.
                            notificationText.setTag(i);
                            notificationText.setOnClickListener(v -> onNotificationTapped((Integer) v.getTag()));

                            notificationTicker.a(notificationText);
                            AppUiUtils.applySemiBoldTypeface(getActivity(), notificationText);
                        }

                        notificationTicker.setDisplacement(70);
                        notificationTicker.c();

                    }else{
                        AppUiUtils.hideViews(notificationTicker);
                        AppUiUtils.setViewsVisible(singleNotificationLayout);
                        // Index 0 is the only item in this branch. onClick routes taps on
                        // singleNotificationLayout to onNotificationTapped(0), which reads the
                        // same item.
                        Notifications notifications = (Notifications) homePageData.getNotifications().get(0);
                        singleNotificationText.setText(notifications.getText());
                        AppUiUtils.applySemiBoldTypeface(getActivity(), singleNotificationText);

                        singleNotificationText.setBackgroundResource(R.drawable.rounded_corners);
                        singleNotificationText.setPadding(20, 20, 20, 20);

                        GradientDrawable notificationDrawable = (GradientDrawable) singleNotificationText.getBackground();

                        if(notifications.getColorCode() != null && !notifications.getColorCode().equalsIgnoreCase("")){
                            notificationDrawable.setColor(Color.parseColor(notifications.getColorCode()));
                        }else{
                            notificationDrawable.setColor(Color.parseColor("#000000"));
                        }

                        if(getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")){
                            notificationDrawable.setColor(getResources().getColor(R.color.notification_bg_color));
                        }
                    }

                    new NotificationAdapter(getActivity(), homePageData.getNotifications(), (KeyValueSink) getActivity(), true);
                }else{
                    AppUiUtils.hideViews(notificationsLayout);
                }
            }else{
                AppUiUtils.hideViews(notificationsLayout);
            }

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * The notification's link value selects the action: tab names switch tabs on the host
     * activity, TRAINER_FREE_TRIAL claims an offer, and WEB fills a web-link object. For every
     * non-empty link, getIntentForScreen is then asked for an intent, which is started only when
     * non-null.
     */
    public final void onNotificationTapped(int notifIndex){

        try{
            Notifications notifications;
            notifications = (Notifications) homePageData.getNotifications().get(notifIndex);
            String notificationType = notifications.getLink();
            if(notificationType != null && !notificationType.equalsIgnoreCase("")){

                WebLinkDO webLink = new WebLinkDO();
                // Each tab branch casts listener to AppHomePageActitvity. A host of another type,
                // or a null listener after detach, throws, and the catch logs it so no intent is
                // built.
                if(notificationType.equalsIgnoreCase("COMMUNITY_TAB")){
                    ((AppHomePageActitvity)listener).selectCommunityTab();
                } else if(notificationType.equalsIgnoreCase("SERVICE_TAB")){
                    ((AppHomePageActitvity)listener).selectServicesTab();
                } else if(notificationType.equalsIgnoreCase("PT_TAB")){
                    ((AppHomePageActitvity)listener).selectPersonalTrainingTab();
                } else if(notificationType.equalsIgnoreCase("COACH_TAB")){
                    ((AppHomePageActitvity)listener).selectCoachTab();
                } else if(notificationType.equalsIgnoreCase("SHOP_TAB")){
                    ((AppHomePageActitvity)listener).selectShopTab();
                } else if(notificationType.equalsIgnoreCase("MY_ACCOUNT_TAB")){
                    ((AppHomePageActitvity)listener).selectMyAccountTab();
                } else if(notificationType.equalsIgnoreCase("TESTIMONIALS_TAB")){
                    ((AppHomePageActitvity)listener).selectTestimonialsTab();
                } else if(notificationType.equalsIgnoreCase("HOW_IT_STARTS_TAB")){
                    ((AppHomePageActitvity)listener).selectHowItWorksTab();
                } else if(notificationType.equalsIgnoreCase("PLANS_TAB")){
                    ((AppHomePageActitvity)listener).selectPlansTab();
                } else if(notificationType.equalsIgnoreCase("CUSTOM_SCREEN")){
                    ((AppHomePageActitvity)listener).selectCustomScreenTab();
                } else if(notificationType.equalsIgnoreCase("TRAINER_FREE_TRIAL")){
                    FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getActivity());
                    AppUiUtils.showPleaseWait(getActivity());
                    // Null link ids are replaced by "" before the claim call. The please-wait
                    // dialog is shown first.
                    fitnessCenterRepository.claimTrainerOffer(notifications.getLinkId() == null ? "" : notifications.getLinkId(),
                            notifications.getLinkSubId() == null ? "" : notifications.getLinkSubId());
                }else if(notificationType.equalsIgnoreCase("WEB")){
                    // For WEB links, linkSubId becomes the blog id and linkId the URL. The text
                    // fields are set to "", appendData to "1" and isExternalLink to "0".
                    webLink.setBlogId(notifications.getLinkSubId());
                    webLink.setWebURL(notifications.getLinkId());
                    webLink.setBlogBody("");
                    webLink.setBlogTitle("");
                    webLink.setBlogSubTitle("");
                    webLink.setAppendData("1");
                    webLink.setIsExternalLink("0");
                }

                // This runs for every link type, including the tab ones, with a web-link object
                // that stays empty unless the type was WEB.
                Intent launchIntent = AppUiUtils.getIntentForScreen(getActivity(), notificationType, notifications.getLinkId(),
                        notifications.getLinkSubId(), notifications.getCustomerUserType(), webLink, "");

                if(launchIntent != null){
                    startActivity(launchIntent);
                }
            }

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * getSponsoredFeed() must be non-null, because a null list throws here and the catch leaves
     * the section hidden. One or more items show the banner list horizontally.
     */
    public final void populateSponsoredFeed(){
        try{
            if(homePageData.getSponsoredFeed().size() > 0){
                AppUiUtils.setViewsVisible(advertisementLayout);
                HomeAdapter sponsoredFeedAdapter = new HomeAdapter(this.getActivity(), homePageData.getSponsoredFeed(), true, 0, new MonthScrollListener(this, 17));
                advertisementRV.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false));
                advertisementRV.setAdapter(sponsoredFeedAdapter);

                // Only multiple banners get page snapping, the page indicator and auto-scroll. A
                // single banner hides the indicator.
                if(homePageData.getSponsoredFeed().size() > 1){
                    AppUiUtils.setViewsVisible(pageIndicator);
                    advertisementRV.setItemAnimator(new DefaultItemAnimator());
                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if a fling
                    // listener is already set, for example by a snap helper from an earlier
                    // refresh. Clearing it first lets each refresh attach a new helper.
                    advertisementRV.setOnFlingListener(null);

                    new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(advertisementRV);

                    // The indicator's dot count equals the adapter's item count, for example 4
                    // banners give 4 dots.
                    pageIndicator.setCount(sponsoredFeedAdapter.getItemCount());
                    BannerCarousel carousel = new BannerCarousel(advertisementRV, pageIndicator, handler);
                    advertisementRV.addOnScrollListener(carousel);

                    // Pending posts are removed before posting again so refreshes do not stack
                    // copies. Because the field is assigned only while null, the first carousel
                    // instance stays the posted runnable on every later refresh.
                    if(autoScrollRunnable != null){
                        handler.removeCallbacks(autoScrollRunnable);
                    }

                    if(autoScrollRunnable == null){
                        autoScrollRunnable = carousel;
                    }

                    // The first auto-scroll runs 5000 ms after the banners are filled.
                    handler.postDelayed(autoScrollRunnable, 5000);

                }else{
                    AppUiUtils.hideViews(pageIndicator);
                }
            }else{
                AppUiUtils.hideViews(advertisementLayout);
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Workshops are hidden for a partner-club app with lastStatusText "10", when the package
     * equals the base application id, when showWorkshop is off, or when the list is null or empty.
     * An empty list hides the whole layout instead of showing noWorkshopLabel.
     */
    public final void populateWorkshops(){
        try{
            if((AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")) || AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")){
                AppUiUtils.hideViews(workshopLayout);
            }else{
                if(AppApplication.showWorkshop){
                    AppUiUtils.setViewsVisible(workshopLayout);

                    if(homePageData.getWorkshop() != null && homePageData.getWorkshop().size() > 0){
                        AppUiUtils.hideViews(noWorkshopLabel);
                        AppUiUtils.setViewsVisible(workshopRV);

                        // The items are copied into a raw ArrayList before being handed to
                        // CourseAdapter. The "1" and 0 arguments differ from the ones the course
                        // sections pass.
                        ArrayList homeWorkshops = new ArrayList<>();
                        homeWorkshops.addAll(homePageData.getWorkshop());

                        CourseAdapter coursesAdapter = new CourseAdapter(getActivity(), homeWorkshops, screenWidth, "1", 0);

                        workshopRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        workshopRV.setAdapter(coursesAdapter);
                    }else{
                        AppUiUtils.hideViews(workshopLayout);
                    }
                }else{
                    AppUiUtils.hideViews(workshopLayout);
                }
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Live sessions show in a horizontal list only when present. A null or empty list hides the
     * video-call section.
     */
    public final void populateLiveSessions(){
        try{
            if(homePageData.getLiveSessions() != null && homePageData.getLiveSessions().size() > 0){

                AppUiUtils.setViewsVisible(videoCallLayout);
                liveSessionRV.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false));
                HomeAdapter liveSessionAdapter = new HomeAdapter(this.getActivity(), homePageData.getLiveSessions(),
                        screenWidth, new DateScrollListener(this, 17));
                liveSessionRV.setAdapter(liveSessionAdapter);

            }else{
                AppUiUtils.hideViews(videoCallLayout);
            }

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }

    /**
     * Reads the course payload. A non-empty list shows the horizontal releases list. A null or
     * empty list hides the layout, the list and the no-releases label together.
     */
    public final void populateLatestReleases(){
        try{
            if(danceHomeData.getLatestReleases() != null && danceHomeData.getLatestReleases().size() > 0){
                AppUiUtils.hideViews(noReleasesLabel);
                AppUiUtils.setViewsVisible(latestReleaseLayout, latestReleasesRV);

                latestReleasesRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                // Nested scrolling is off so the outer scroll container handles vertical drags
                // over this list.
                latestReleasesRV.setNestedScrollingEnabled(false);
                latestReleasesRV.setHasFixedSize(true);

                CourseAdapter coursesAdapter = new CourseAdapter(getActivity(), danceHomeData.getLatestReleases(), screenWidth, "0", 0);

                latestReleasesRV.setAdapter(coursesAdapter);
            }else{
                AppUiUtils.hideViews(latestReleaseLayout, latestReleasesRV, noReleasesLabel);
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Dance courses use a vertical LinearLayoutManager, unlike the horizontal sections, and the
     * last adapter argument is 1 instead of the 0 used for latest releases. A null or empty list
     * hides the layout.
     */
    public final void populateDanceCourses(){
        try{
            if(danceHomeData.getCourses() != null && danceHomeData.getCourses().size() > 0){
                AppUiUtils.hideViews(noCoursesLabel);
                AppUiUtils.setViewsVisible(danceCoursesLayout, danceCoursesRV);

                CourseAdapter coursesAdapter = new CourseAdapter(getActivity(), danceHomeData.getCourses(), screenWidth, "0", 1);

                danceCoursesRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                danceCoursesRV.setNestedScrollingEnabled(false);
                danceCoursesRV.setHasFixedSize(true);
                danceCoursesRV.setAdapter(coursesAdapter);
            }else{
                AppUiUtils.hideViews(danceCoursesLayout);
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * The checks run in order: partner-club status "10", then the global allowRecipes flag, then
     * one fixed package that never shows recipes, and finally the list. An empty list keeps the
     * section visible with the no-recipes label.
     */
    public final void populateRecipes(){
        try{
            if(AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")){
                AppUiUtils.hideViews(recipesLayout);
            }else{
                if(AppApplication.allowRecipes){
                    if(AppApplication.packageName.equalsIgnoreCase("com.hnw.beyourowndoctor")){
                        AppUiUtils.hideViews(recipesLayout);
                    }else{
                        AppUiUtils.setViewsVisible(recipesLayout);
                        if(homePageData.getRecipes() != null && homePageData.getRecipes().size() > 0){
                            AppUiUtils.hideViews(noRecipesLabel);
                            AppUiUtils.setViewsVisible(recipesRV);

                            ArrayList homeRecipes = new ArrayList<>();
                            homeRecipes.addAll(homePageData.getRecipes());

                            // A new TabSelectionListener bound to this fragment is passed to the
                            // adapter. screenWidth sizes the horizontal items.
                            ChallengeListAdapter recipesAdapter = new ChallengeListAdapter(getActivity(), homeRecipes, new TabSelectionListener(this), screenWidth, true);
                            recipesRV.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                            recipesRV.setAdapter(recipesAdapter);
                        }else{
                            AppUiUtils.hideViews(recipesRV);
                            AppUiUtils.setViewsVisible(noRecipesLabel);
                        }
                    }
                }else{
                    AppUiUtils.hideViews(recipesLayout);
                }
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * The step and hydration row is hidden for partner-club status "10" or when the resource flag
     * is "0". Otherwise the water consumed today is shown as sent, or "0 L" when it is missing or
     * empty.
     */
    public final void populateHydration(){
        try{
            if(AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")){
                AppUiUtils.hideViews(stepHydrationLayout);
            }else if(getContext().getResources().getString(R.string.SHOW_STEP_COUNT_HYDRATION).equalsIgnoreCase("0")){
                AppUiUtils.hideViews(stepHydrationLayout);
            }else{
                AppUiUtils.setViewsVisible(stepHydrationLayout);
                if(homePageData.getWaterConsumedToday() != null && !homePageData.getWaterConsumedToday().equalsIgnoreCase("")){
                    hydrationText.setText(homePageData.getWaterConsumedToday());
                }else{
                    hydrationText.setText("0 L");
                }
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Subscribes the last signed-in Google account to step-count-delta recording.
     * Preconditions.checkNotNull throws NullPointerException when no account is signed in, and no
     * try block catches it here. The completion result goes to TaskCompleteListener with code 0.
     */
    public final void subscribeToStepData(){
        FragmentActivity activity = getActivity();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getActivity());
        com.google.android.gms.common.internal.Preconditions.checkNotNull(account);
        com.google.android.gms.common.api.GoogleApi recordingClient = new com.google.android.gms.fitness.RecordingClient(activity,
                new com.google.android.gms.fitness.f(activity, account));
        com.google.android.gms.common.internal.PendingResultUtil.toTask(com.google.android.gms.fitness.Fitness.RecordingApi.subscribe(recordingClient.asGoogleApiClient(), DataType.TYPE_STEP_COUNT_DELTA),
                new com.google.android.exoplayer2.source.dash.g(5)).addOnCompleteListener(new TaskCompleteListener(this, 0));
    }

    /**
     * Pull-to-refresh passes false so no dialog appears. The spinner shown here is stopped by
     * whichever response handler runs.
     */
    @Override
    public final void onRefresh(){
        swipeRefreshLayout.setRefreshing(true);
        loadHomePage(false);
        fetchCourseHome(false);
    }

    /**
     * Computes yesterday by subtracting one from DAY_OF_YEAR, which rolls back into the previous
     * year on the first day of a year. The date is formatted as dd/MM/yyyy for the step log.
     */
    public final void loadPreviousDayData(){
        try{
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -1);

            AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            final String yesterdayDate = AppUiUtils.formatDate("dd/MM/yyyy", calendar.getTime());

            // The background task reports a step total, and the callback logs it for yesterday
            // together with a timestamp and the challengeId and taskId taken from the arguments.
            final BackgroundTask stepCount = new BackgroundTask(getActivity(), (StepsTotalCallback) total -> new HomeRepository(getContext()).logStepCount(yesterdayDate,
                    AppUiUtils.getCurrentTimeMillisString(), total, challengeId, taskId));
            stepCount.execute();

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement CourseListener, so a
     * wrong host is caught at attach time instead of at the first tab switch.
     */
    @Override
    public final void onAttach(Context context){
        super.onAttach(context);

        if(context instanceof CourseListener){
            listener = (CourseListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Clearing the reference avoids keeping the activity after detach. Any later tab-link tap then
     * throws into onNotificationTapped's catch.
     */
    @Override
    public final void onDetach(){
        super.onDetach();
        listener = null;
    }

    /**
     * Dispatches on the tapped view's id. Each branch either starts another screen or, for the
     * free-trial text, shows the wait dialog and claims a trainer offer with empty ids.
     */
    @Override
    public final void onClick(View view){
        switch(view.getId()){
            case R.id.userImg:
                launchIntent = new Intent(getContext(), CommunityProfileActivity.class);
                launchIntent.putExtra("profileUserId", AppPreferences.getInstance().getString("USER_ID",""));
                launchIntent.putExtra("profileUserType", "Customer");
                startActivity(launchIntent);
                break;
            case R.id.txtFreeTrialNotification:
                FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getActivity());
                AppUiUtils.showPleaseWait(getActivity());
                fitnessCenterRepository.claimTrainerOffer("","");
                break;
            case R.id.notificationImg:
            case R.id.notificationRelative:
            case R.id.notificationCountTxt:

                // For one fixed package name, a confirmation dialog appears first, with
                // AlertConfirmListener code 20. Other packages open the notifications list
                // directly.
                if(getActivity().getApplicationContext().getPackageName().equals("com.zaldeto.arccustomerapp//TEMP")){
                    AppUiUtils.showConfirmDialog(getActivity(), "If you go to notifications listing screen, scrolling notifications on homescreen will get cleared. Are you sure?", "Alert!!!",
                            "Ok", "Cancel", new AlertConfirmListener(this, 20));
                }else{
                    launchIntent = new Intent(getActivity(), NotificationsActivity.class);
                    try{
                        // A visible badge is parsed back to a number, for example " 3 " trims to
                        // 3. If parsing fails, the failure is logged and the list opens without
                        // "newCount".
                        if(notificationCountText.getVisibility() == View.VISIBLE){
                            launchIntent.putExtra("newCount", Integer.parseInt(notificationCountText.getText().toString().trim()));
                        }
                    }catch(Exception ex){
                        AppLogger.debug(ex.getLocalizedMessage());
                    }
                    startActivity(launchIntent);
                }
                break;
            case R.id.singleNotifLayout:
                onNotificationTapped(0);
                break;
            case R.id.stepCV:
            case R.id.newStepCountView:
                startActivity(new Intent(getActivity(), StepCountActivity.class));
                break;
            case R.id.btnTerms:
                Intent intent = new Intent(getActivity(), ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title","Terms and Privacy Policy");
                startActivity(intent);
                break;
            case R.id.hydrationCV:
                startActivity(new Intent(getActivity(), WaterIntakeActivity.class));
                break;
            // Both see-all buttons open the course list with isWorkshop "0". categoryId is
            // lastStatusText, or "" when it is null or empty.
            case R.id.danceCoursesSMBtn:
            case R.id.latestSMBtn:
                launchIntent = new Intent(getActivity(), CourseListActivity.class);
                launchIntent.putExtra("isWorkshop", "0");

                if(AppApplication.lastStatusText!=null && !AppApplication.lastStatusText.equalsIgnoreCase("")){
                    launchIntent.putExtra("categoryId", AppApplication.lastStatusText);
                }else{
                    launchIntent.putExtra("categoryId", "");
                }

                getActivity().startActivity(launchIntent);
                break;
            // Opens the same list screen with isWorkshop "1" and no categoryId extra.
            case R.id.workshopSMBtn:
                launchIntent = new Intent(getActivity(), CourseListActivity.class);
                launchIntent.putExtra("isWorkshop", "1");
                getActivity().startActivity(launchIntent);
                break;
            case R.id.recipesSMBtn:
                launchIntent = new Intent(getActivity(), MyRecipesActivity.class);
                getActivity().startActivity(launchIntent);
                break;
        }
    }

    /**
     * Handles the activity-recognition request made with code 190 in onResume. A grant stores
     * G_FIT_IS_ON as true, and a denial stores false and shows a toast. Empty results, such as a
     * cancelled request, change nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch(requestCode){
            case 190:
                if(grantResults != null){
                    if(grantResults.length > 0){
                        if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                            AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", true);

                            // Even with the runtime permission granted, the card shows "Enable"
                            // until the account also holds fitnessOptions.
                            if(!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)){
                                stepCountText.setText("Enable");
                            }else{
                                if(homePageData != null){
                                    // The card shows "0/target" for a real target, for example
                                    // "8000" gives "0/8000". An empty or "0" target, or missing
                                    // home data, shows just "0". The step subscription follows.
                                    if(homePageData.getStepsTarget() != null && !homePageData.getStepsTarget().equalsIgnoreCase("")
                                            && !homePageData.getStepsTarget().equalsIgnoreCase("0")){
                                        stepCountText.setText("0/"+homePageData.getStepsTarget());
                                    }else{
                                        stepCountText.setText("0");
                                    }
                                }else{
                                    stepCountText.setText("0");
                                }
                                subscribeToStepData();
                            }
                        }else{
                            AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", false);
                            Toast.makeText(getContext(),"Permission Denied", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * On resume, data already loaded is refreshed silently, the profile picture is updated and the
     * step card goes through the same permission checks as onRequestPermissionsResult.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // homePageData is null on the first resume because onCreateView has already started that
        // request. This check avoids sending it twice.
        if(homePageData != null){
            loadHomePage(false);
        }

        if(danceHomeData != null){
            fetchCourseHome(false);
        }

        if(!AppPreferences.getInstance().getString("USER_DP_URL", "").equalsIgnoreCase("")){
            // A stored picture URL equal to the bare media base path, or an empty one, shows the
            // default profile image. Any other URL is loaded with a cross-fade.
            if(!AppPreferences.getInstance().getString("USER_DP_URL", "").equalsIgnoreCase("https://www.media.example/static/")){
                AppUiUtils.loadCrossFadeImage(getContext(),userImage,AppPreferences.getInstance().getString("USER_DP_URL", ""));
            }else{
                AppUiUtils.loadResourceImage(getContext(), userImage, R.drawable.default_no_profile_image);
            }
        }else{
            AppUiUtils.loadResourceImage(getContext(), userImage, R.drawable.default_no_profile_image);
        }

        // When the Google Fit flag is off, the card just shows "Enable" and no permission is
        // requested.
        if(ViewInflater.getBoolean("G_FIT_IS_ON", false)){

            // Activity recognition is a runtime permission from API 29 (Q). Lower versions skip
            // the prompt and go straight to the Google Fit account check.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION)
                        != PackageManager.PERMISSION_GRANTED){

                    // Requested through the fragment, so the result comes back to this fragment's
                    // onRequestPermissionsResult under code 190.
                    requestPermissions( activityPermissions, 190);

                }else{
                    if(!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)){
                        stepCountText.setText("Enable");
                    }else{
                        if(homePageData != null){
                            if(homePageData.getStepsTarget() != null && !homePageData.getStepsTarget().equalsIgnoreCase("")
                                    && !homePageData.getStepsTarget().equalsIgnoreCase("0")){

                                stepCountText.setText("0/"+homePageData.getStepsTarget());
                            }else{
                                stepCountText.setText("0");
                            }
                        }else{
                            stepCountText.setText("0");
                        }
                        subscribeToStepData();
                    }
                }
            }else{
                if(!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)){
                    stepCountText.setText("Enable");
                }else{
                    if(homePageData != null){
                        if(homePageData.getStepsTarget() != null && !homePageData.getStepsTarget().equalsIgnoreCase("")
                                && !homePageData.getStepsTarget().equalsIgnoreCase("0")){
                            stepCountText.setText("0/"+homePageData.getStepsTarget());
                        }else{
                            stepCountText.setText("0");
                        }
                    }else{
                        stepCountText.setText("0");
                    }
                    subscribeToStepData();
                }
            }
        }else{
            stepCountText.setText("Enable");
        }

    }

    /**
     * The secondary banners are shown when present. The global horizontal flag sets both the
     * adapter's layout mode and the layout manager's orientation, so the two always match.
     */
    public final void populateSecondaryBanners(){
        try{
            if(homePageData.getSecondaryBanners() != null && homePageData.getSecondaryBanners().size() > 0){
                AppUiUtils.setViewsVisible(secondaryBannerRV);

                HomeAdapter scheduleAdapter = new HomeAdapter(getActivity(), homePageData.getSecondaryBanners(),
                        AppApplication.makeSecondaryBannersHorizontal, screenWidth, new TabSelectionListener(this));

                if(AppApplication.makeSecondaryBannersHorizontal){
                    secondaryBannerRV.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                }else{
                    secondaryBannerRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                }

                secondaryBannerRV.setHasFixedSize(true);
                secondaryBannerRV.setNestedScrollingEnabled(false);
                secondaryBannerRV.setAdapter(scheduleAdapter);
            }else{
                AppUiUtils.hideViews(secondaryBannerRV);
            }
        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Only request code 4097 is handled. A RESULT_OK result starts the step-data subscription, and
     * any other result is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        switch(requestCode){
            case 4097:
                if(resultCode == Activity.RESULT_OK){
                    subscribeToStepData();
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * A null or empty quality falls back to "480". The session join is logged with the current
     * timestamp before the call screen opens with the stored session fields, and any failure is
     * logged without opening the screen.
     */
    @Override
    public final void onQualitySelected(String quality){

        try{
            if(quality != null && !quality.equalsIgnoreCase("")){
                videoQuality = quality;
            }else{
                videoQuality = "480";
            }
            final String startTime = AppUiUtils.getCurrentTimeMillisString();

            new HomeRepository(getClass().getName()).joinLiveSession(meetingId, startTime);

            final Intent videoCallIntent = new Intent(getActivity(), VideoCallActivity.class);
            videoCallIntent.putExtra("roomName", roomName);
            videoCallIntent.putExtra("subject", subject);
            videoCallIntent.putExtra("videoQuality", videoQuality);
            videoCallIntent.putExtra("jwtToken", jwtToken);
            videoCallIntent.putExtra("apiKeyJitsi", apiKey);
            videoCallIntent.putExtra("isPaidJitsi", isPaidJitsi);
            videoCallIntent.putExtra("jitsiDomain", jitsiDomain);

            startActivity(videoCallIntent);

        }catch(Exception ex){
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

}

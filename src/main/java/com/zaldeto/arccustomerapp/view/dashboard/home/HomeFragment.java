/*
 * Drives the app's home dashboard. onCreateView inflates and binds the widgets, applies theme
 * colours, hides every section and calls loadHomeData, which asks HomeRepository for the home
 * page. The answer arrives over EventBus in homeDataReceived, which stores it in homePageData and
 * runs the section loaders; each loader shows or hides its own block from that data and from
 * global AppApplication flags. Clicks go through one onClick switch to other screens, or to water
 * logging, which posts to WaterIntakeService and updates the shown total locally. onResume reloads
 * data and refreshes the Google Fit step block, and onStart and onStop pair EventBus registration
 * with stopping the banner auto-scroll.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.BackgroundTask;
import com.zaldeto.arccustomerapp.libraries.StepsTotalCallback;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.model.waterIntake.WaterIntakeTrackerDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.TaskCompleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.PromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeFeedAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualitySelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterLogListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeListener;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeService;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The fragment is its own click, pull-to-refresh, water-intake, video-quality and course-view
 * listener, so each callback lands on a method of this class. The CourseView methods near the end
 * are empty because this screen ignores course results.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        WaterIntakeListener, QualitySelectionListener,
        CourseView, WaterLogListener {

    /**
     * Index into grantResults in onRequestPermissionsResult; only one permission is ever
     * requested, so its result is always at position 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Host activity, cast in onAttach and set back to null in onDetach, so it is non-null only
     * while the fragment is attached.
     */
    public HomeChildListener listener;
    public View rootView;
    public CoordinatorLayout mainContainer;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout headerLayout, notificationLayout;
    public ImageView notificationImage, userImage, ecommerceImage, ecommerceImage2, customScreenImage, trainerImage;
    public FloatingActionButton chatFab;
    public ImageView arrowImage, addWaterImage, removeWaterImage, waterAnalysisImage, waterIcon;
    public ImageView stepsAnalysisImage, addDietImage, dietAnalysisImage, stepIcon;
    public TextView notificationCountText, userNameText, transformationTitle, recipesTitle;
    public LinearLayout gymSloganTextview;
    public TextView currentWeightText, currentWalletText, myCoachLabel, waterCounterText, trainerNameText, chatCountText;
    public TextView consumedCaloriesText, stepCountText, consumedCaloriesLabel;
    public TextView targetWeightLabel, targetWeightText, weightDiffText, updateWeightButton, updateWalletButton;
    public TextView viewMoreCheckInButton, transformationButton, seeAllText, quickActionsLabel;
    public TextView noRecipesText, noTransformationText;
    public LinearLayout coachLayout, ecommerceLayout, customScreenLayout, weightDetailsLayout, walletDetailsLayout, checkInImageLayout;
    public RelativeLayout recipesLayout, videoCallLayout;
    public LinearLayout referLayout;
    public LinearLayout quickActionsLayout, recipesButton, liveTrainerLayout, checkInLayout, waterTrackLayout;
    public Intent intent;
    public ProgressBar stepsTargetProgress;
    public RecyclerView actionItemsList, challengesList, liveSessionList, liveTrainersList, secondaryBannerList;
    public RecyclerView transformationList, advertisementList;
    public RelativeLayout chatContainer, stepsLayout, waterIntakeLayout, transformationLayout, myCoachLayout;
    public RelativeLayout challengesLayout, advertisementLayout, stepsProgressBarLayout;
    public LinearLayout gFitLayout;
    public TextView challengesButton, liveTrainerLabel, stepsLabel, connectLabel, totalCheckInsText, totalCheckInsLabel;
    public RecyclerView featuresList, recipesList;
    /**
     * Latest home page response, null until the first homeDataReceived. onResume uses that null to
     * skip a reload before the first load finishes. The click cases that read it stay reachable
     * only after mainContainer is shown again by homeDataReceived.
     */
    public HomePageDO homePageData;
    /**
     * Built in bindViews and shown only when the chat button starts a chat sign-in or profile
     * load.
     */
    public cc.cloudist.acplibrary.ACProgressFlower progressDialog;
    public PageIndicatorView pageIndicator;
    /**
     * Display width in pixels, taken once in onCreateView and handed to the adapters for sizing.
     * Secondary banners get 100 pixels less, so a 1080-pixel screen gives them 980.
     */
    public int screenWidth;
    /**
     * Adapter position of the sponsored feed item whose player onPause pauses. It starts at the
     * first item.
     */
    public int currentVideoPosition = 0;
    /**
     * Step total used for the step text and the target progress. Zero is shown as "0" and leaves
     * progress at 0.
     */
    public int stepsCount = 0;
    public String videoQuality = "";
    /**
     * onQualitySelected forwards these session fields, as they stand at that moment, to
     * VideoCallActivity. All of them default to empty strings.
     */
    public String sessionId = "";
    public String roomName = "";
    public String subject = "";
    /**
     * Date in yyyy-MM-dd form, set once in onCreateView and sent with every loadHomeData request.
     */
    public String todayDate = "";
    public String jwtToken = "";
    public String jitsiApiKey = "";
    public String isPaidJitsi = "";
    public String jitsiDomain = "";
    /**
     * challengeId and taskId come from the fragment arguments, stay empty when absent, and go out
     * with every water and step log. glassSizeMl is in millilitres; add and remove divide it by
     * 1000, so "250" is logged as "0.25" litres.
     */
    public String challengeId = "", taskId = "", glassSizeMl = "250";
    /**
     * Direction of the last logWater call. adjustWaterIntake reads it to add or subtract, and
     * onLogSuccess reads it to log additions only.
     */
    public boolean isWaterAdded = false;

    /*Sponsored Feeds*/
    public UiTaskRunnable sponsoredScrollRunnable;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment, so posted
     * runnables run on that thread.
     */
    public final Handler handler = new Handler();
    /*Sponsored Feeds*/

    /*Steps*/
    public final com.google.android.gms.fitness.FitnessOptions fitnessOptions;
    /**
     * Permission requested from onResume on API 29 and above, with request code 190.
     * onRequestPermissionsResult matches that code.
     */
    public final String[] permissions = {
            "android.permission.ACTIVITY_RECOGNITION"
    };
    /*Steps*/

    @Override
    public void onAttach(Context context) {
        // Fails fast with a RuntimeException when the host does not implement HomeChildListener,
        // so the fragment can only sit in an activity that does.
        super.onAttach(context);
        if (context instanceof HomeChildListener) {
            this.listener = (HomeChildListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * fitnessOptions is final, so it must be built here. Each of the three DataType constants is
     * handed to the builder before FitnessOptions is created from it, and every instance carries
     * the same set.
     */
    public HomeFragment() {

        com.google.android.gms.fitness.FitnessOptions.Builder fitOptionsBuilder = new com.google.android.gms.fitness.FitnessOptions.Builder();
        fitOptionsBuilder.a(DataType.TYPE_STEP_COUNT_DELTA);
        fitOptionsBuilder.a(DataType.AGGREGATE_STEP_COUNT_DELTA);
        fitOptionsBuilder.a(DataType.TYPE_DISTANCE_DELTA);
        fitnessOptions = new com.google.android.gms.fitness.FitnessOptions(fitOptionsBuilder);
    }

    /**
     * Routes every registered view to a screen or an action by view id. Several ids share one case
     * when they open the same screen. Only the water removal case leaves the method early; every
     * other case breaks out of the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ViewMoreCheckInBtn:
            case R.id.checkInLayout:
                // Both the check-in card and its "view more" button open the check-in history,
                // asking it to jump to the date of the last record.
                intent = new Intent(getActivity(), TotalCheckInsActivity.class);
                intent.putExtra("type", "TOTAL_CHECKINS");
                intent.putExtra("goToLastRecordDate", true);
                startActivity(intent);
                break;

            case R.id.arrowImg:
            case R.id.myCoachLayout:
                // Needs homePageData, which is present once the coach block is visible, because
                // bindHomeData shows it only when a trainer id exists.
                intent = new Intent(getActivity(), TrainerProfileActivity.class);
                intent.putExtra("TrainerId", homePageData.getTrainerId());
                startActivity(intent);
                break;

            case R.id.challengesSMBtn:
                startActivity(new Intent(getActivity(), ChallengeListActivity.class));
                break;

            // Three outcomes. If chat is allowed but Firebase chat is off, a toast is shown. If
            // both are on, the progress dialog is shown and either the profile is loaded or a
            // sign-in starts. If chat is not allowed at all, the configured URL is opened.
            case R.id.chatFAB:

                if (AppApplication.canChat) {
                    if (!AppApplication.isFirebaseChatEnabled) {
                        AppUiUtils.showErrorToast(requireActivity(), "CHAT FUNCTIONALITY WILL BE AVAILABLE IN FUTURE UPDATE.");
                        // This break leaves the whole switch, not only the if, so the URL fallback
                        // below is skipped.
                        break;
                    }
                    progressDialog.show();
                    FirebaseAuth mService = FirebaseAuth.getInstance();
                    com.google.firebase.auth.FirebaseUser mUser = mService.getCurrentUser();
                    if (mUser != null) {
                        // The current user's email is read through the internal c type.
                        // Objects.requireNonNull throws NullPointerException when it is missing,
                        // and onClick has no catch around this.
                        String userEmail = ((com.google.firebase.auth.internal.c) mUser).b.e;
                        Objects.requireNonNull(userEmail);
                        // The expected chat email is "CUSTOMER" plus the stored USER_ID plus a
                        // fixed suffix. A user already signed in under that email goes straight to
                        // the Firestore profile read, with no second sign-in.
                        if (userEmail.equalsIgnoreCase("CUSTOMER" + AppPreferences.getInstance().getString("USER_ID", "") + ".MEMBER@CHAT.EXAMPLE")) {
                            loadChatUserProfile();
                            break;
                        }
                    }
                    // No matching user, so the same email is rebuilt and checked with
                    // Preconditions.checkNotEmpty, which throws IllegalArgumentException on an
                    // empty string. It is passed on with AuthTaskListener code 1; signInChatUser
                    // uses code 0 for its own sign-in.
                    String chatEmail = "CUSTOMER" + AppPreferences.getInstance().getString("USER_ID", "") + ".MEMBER@CHAT.EXAMPLE";
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(chatEmail);
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty("<CHAT_PASSWORD>");
                    mService.f(chatEmail, "<CHAT_PASSWORD>", mService.j, null, false)
                            .addOnCompleteListener(requireActivity(), new AuthTaskListener(this, mService, 1));
                    break;
                }
                // Reached only when chat is not allowed. The configured URL string resource opens
                // with ACTION_VIEW, in whatever app handles it.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getActivity().getResources().getString(R.string.home_float_btn_whatsapp_no_intent_url))));
                break;

            case R.id.customScreenCV:
                startActivity(new Intent(getActivity(), CustomScreenActivity.class));
                break;

            case R.id.ecommerceCV:
                startActivity(new Intent(getActivity(), CommerceProductListActivity.class));
                break;

            case R.id.gFitLayout:
            // All four step views open the same step history screen.
            case R.id.stepsLayout:
            case R.id.stepsAnalysis:
            case R.id.stepsProgressBarLayout:
                startActivity(new Intent(getActivity(), StepCountActivity.class));
                break;

            case R.id.imgAddDiet:

                intent = new Intent(getActivity(), DietPlanActivity.class);
                // The "screen" extra tells DietPlanActivity that it was opened from home.
                intent.putExtra("screen", "home");
                getActivity().startActivity(intent);
                break;

            case R.id.imgDietAnalysis:
                intent = new Intent(getActivity(), DietAnalysisActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.imgWaterAnalysis:
            case R.id.waterTrackLayout:
                intent = new Intent(getActivity(), WaterIntakeActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.imgAddWaterIntake:

                // A null or empty glass size is stored as "0", so the log sends "0.0" and later
                // taps reuse the stored zero. With "250": 250 / 1000 = 0.25, sent as "0.25".
                // adjustWaterIntake then updates the shown total without waiting for the server. A
                // non-numeric size throws in parseDouble and is only logged.
                try {
                    /*Glass size*/
                    if (glassSizeMl == null || glassSizeMl.equals("")) {
                        glassSizeMl = "0";
                    }
                    /*Glass size*/

                    final String value = String.valueOf(Double.parseDouble(glassSizeMl) / 1000);
                    logWater(value, true);
                    adjustWaterIntake();

                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;

            case R.id.imgRemoveWaterIntake:

                try {
                    //check if consumption value is 0 then cannot apply negative values
                    if (homePageData.getWaterConsumedToday().equals("0 L")) {
                        AppLogger.debug("Water consumption is 0 so cannot apply minus functions");
                        return;
                    }

                    //CHECK IF GLASS SIZE IS AVAIALBLE OTHERWISE RETURN
                    if (glassSizeMl == null || glassSizeMl.equals(""))
                        return;

                    final String value = String.valueOf(Double.parseDouble(glassSizeMl) / 1000);
                    // A removal is sent as the same litre amount with a leading minus, so "250"
                    // goes out as "-0.25". false records that this log subtracts.
                    logWater("-" + value, false);
                    adjustWaterIntake();

                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;

            case R.id.notificationImg:
            case R.id.notificationCountTxt:
            case R.id.notificationRelative:

                // One fixed package name gets a confirm dialog, through DialogActionListener code
                // 9, in place of opening the list directly.
                if (getActivity().getApplicationContext().getPackageName().equals("com.zaldeto.arccustomerapp//TEMP")) {
                    AppUiUtils.showConfirmDialog(getActivity(), "If you go to notifications listing screen," +
                                    " scrolling notifications on homescreen will get cleared. Are you sure?",
                            "Alert!!!", "Ok", "Cancel",
                            new DialogActionListener(this, 9));
                } else {
                    intent = new Intent(getActivity(), NotificationsActivity.class);
                    try {
                        // updateNotificationCount pads the badge with spaces, so the text is
                        // trimmed before parsing; " 3 " gives 3. If parsing fails it is logged and
                        // the screen still opens, only without the newCount extra.
                        if (notificationCountText.getVisibility() == View.VISIBLE) {
                            String count = notificationCountText.getText().toString().trim();
                            intent.putExtra("newCount", Integer.parseInt(count));
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    startActivity(intent);
                }
                break;

            case R.id.userImg:
                // Opens the signed-in user's own community profile, identified by the stored
                // USER_ID and the fixed type "Customer".
                intent = new Intent(getContext(), CommunityProfileActivity.class);
                intent.putExtra("profileUserId", AppPreferences.getInstance().getString("USER_ID", ""));
                intent.putExtra("profileUserType", "Customer");
                startActivity(intent);
                break;

            case R.id.transformationSMBtn:
                intent = new Intent(getActivity(), ClientTestimonials.class);
                startActivity(intent);
                break;

            case R.id.recipesSMBtn:
                intent = new Intent(getActivity(), MyRecipesActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.weightDetailsLayout:
            case R.id.updateWeightBtn:
                intent = new Intent(getActivity(), WeightListsActivity.class);
                // screenType "weight" tells WeightListsActivity which list to show.
                intent.putExtra("screenType", "weight");
                getActivity().startActivity(intent);
                break;

            case R.id.walletDetailsLayout:
            case R.id.updateWalletBtn:
                intent = new Intent(requireActivity(), ArcWebViewActivity.class);
                // The wallet page address is a fixed base, then the customer's base64 value, then
                // USER_ID, with a slash after each part. ArcWebViewActivity shows it under the
                // title "My Wallet".
                intent.putExtra("url", "https://portal.example/customers_wallet_redeem_customer/"
                        + homePageData.getCustomerFCBase64() +
                        "/" + AppPreferences.getInstance().getString("USER_ID", "") + "/");
                intent.putExtra("screenTitle", "My Wallet");
                getActivity().startActivity(intent);
                break;

            case R.id.referLayout:
                // Plain-text share of the server's referral message through the system chooser.
                // bindHomeData shows referLayout only when that message is non-empty.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, homePageData.getReferMsg());
                startActivity(Intent.createChooser(intent, "Select App"));
                break;


        }
    }

    /**
     * Builds the screen and starts the first load. Everything sits in one try, so an exception at
     * any step is logged and rootView is still returned, with the later setup steps skipped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_dashboard, container, false);

        try {
            bindViews();
            setClickListeners();

            try {
                // The theme switches are string resources compared with "1". The white theme swaps
                // card backgrounds and icon tints. NotFoundException is caught here on its own, so
                // a missing resource doesn't stop the rest of onCreateView.
                if (getActivity().getResources().getString(R.string.IS_WHITE_THEME).equals("1")) {
                    mainContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    stepsLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    waterIntakeLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    weightDetailsLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    walletDetailsLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    checkInLayout.setBackgroundResource(R.drawable.rounded_minor_radious_white_bg);
                    recipesButton.setBackgroundResource(R.drawable.rounded_gradient_bg);
                    referLayout.setBackgroundResource(R.drawable.rounded_gradient_bg);
                    stepIcon.setImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
                    stepsAnalysisImage.setImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
                    waterIcon.setImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.blue));
                    waterAnalysisImage.setImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.blue));
                    removeWaterImage.setImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.dark_gray));
                    addWaterImage.setImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.blue));
                    referLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    myCoachLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    checkInImageLayout.setBackgroundResource(R.drawable.rounded_deep_corners_white_bg);
                    checkInImageLayout.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.white));
                    transformationButton.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                }
                // The generic solid background is set to black first. The package-specific checks
                // below run after it, so on those packages their colour wins; moving them above
                // this line would leave black.
                if (getActivity().getResources().getString(R.string.IS_SOLID_BG).equals("1")) {
                    mainContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                }

                if (getActivity().getResources().getString(R.string.IS_SOLID_BG).equals("1") && AppApplication.packageName.equalsIgnoreCase("com.ydl.s7fitness")) {
                    mainContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.home_background));
                }

                if (getActivity().getResources().getString(R.string.IS_SOLID_BG).equals("1") && AppApplication.packageName.equalsIgnoreCase("com.ydl.endorphins")) {
                    mainContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.endorphinbg));
                }
                if (getActivity().getResources().getString(R.string.IS_SOLID_BG).equals("1") && AppApplication.packageName.equalsIgnoreCase("com.ydl.shredxfytnest")) {
                    mainContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.shredxfytnestbg));
                }

                if (getActivity().getResources().getString(R.string.IS_SOLID_BG).equals("1") && AppApplication.packageName.equalsIgnoreCase("com.ydl.discoveringwellness")) {
                    mainContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.discoveringbg));
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // widthPixels of the default display, read once; later rotation does not update
            // screenWidth.
            screenWidth = displayMetrics.widthPixels;

            // Every section starts hidden. homeDataReceived shows mainContainer and headerLayout,
            // and each loader shows its own block only when it has data.
            AppUiUtils.hideViews(mainContainer, headerLayout, notificationLayout, advertisementLayout, transformationLayout, challengesLayout, ecommerceLayout, customScreenLayout, videoCallLayout, actionItemsList, quickActionsLayout, gFitLayout, coachLayout);

            // Pull-to-refresh stays off until homeDataReceived or onError turns it on, so a pull
            // can't start a second load while the first is still running.
            refreshLayout.setEnabled(false);
            todayDate = AppUiUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime());
            // getArguments() must be non-null, so the fragment must be created with an arguments
            // Bundle. Otherwise the NullPointerException is caught by the outer try and the
            // progress and load steps after this point are skipped. Empty ids count as absent.
            if (getArguments().getString("challengeId") != null && !getArguments().getString("challengeId").equalsIgnoreCase("")) {
                challengeId = getArguments().getString("challengeId");
            }
            if (getArguments().getString("taskId") != null && !getArguments().getString("taskId").equalsIgnoreCase("")) {
                taskId = getArguments().getString("taskId");
            }

            ((AppHomePageActitvity) getActivity()).getClass();
            final Drawable drawable =
                    getResources().getDrawable(R.drawable.circular_progress_bar);
            // The circular bar runs from 0 to 100, with the secondary progress full to draw the
            // track. Step progress is later set as a percentage of the target.
            stepsTargetProgress.setProgress(0);
            stepsTargetProgress.setSecondaryProgress(100);
            stepsTargetProgress.setMax(100);
            stepsTargetProgress.setProgressDrawable(drawable);

            // Shows the please-wait dialog. The answer comes to homeDataReceived, or to onError,
            // through EventBus, which onStart registers.
            loadHomeData(true);

            // The chat button has three modes: Firebase chat, a green button opening the
            // configured URL when that URL is non-empty, or hidden.
            if (AppApplication.canChat && AppApplication.isFirebaseChatEnabled) {
                AppUiUtils.setViewsVisible(chatContainer);
            } else if (!AppApplication.homeFloatBtnWhatsAppNoIntentUrl.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(chatContainer);
                chatFab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
                chatFab.setImageResource(R.drawable.whatsapp_icon);
            } else {
                AppUiUtils.hideViews(chatContainer);
            }

            if (AppApplication.canChat && AppApplication.isFirebaseChatEnabled) {
                // Signs in at creation, so a later tap on the chat button usually finds the
                // expected user already signed in.
                signInChatUser();
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Hides the strip when there are no banners. The adapter gets isSecondaryBannerLoaded as it
     * was before this call, which sets it true right after, so only the first build in the process
     * sees false. A host that is not a KeyValueSink throws ClassCastException, which is logged and
     * leaves the list with no adapter.
     */
    public void loadSecondaryBanners() {
        try {
            if (homePageData.getSecondaryBanners() == null || homePageData.getSecondaryBanners().size() <= 0) {
                AppUiUtils.hideViews(secondaryBannerList);
                return;
            }

            AppUiUtils.setViewsVisible(secondaryBannerList);

            // The boolean argument is false for one specific package only and true for all others.
            final HomeAdapter adapter = new HomeAdapter(getActivity(), homePageData.getSecondaryBanners(), AppApplication.isSecondaryBannerLoaded, screenWidth - 100, AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic") == false,
                    (KeyValueSink) getActivity());
            AppApplication.isSecondaryBannerLoaded = true;

            secondaryBannerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            secondaryBannerList.setHasFixedSize(true);
            secondaryBannerList.setNestedScrollingEnabled(false);
            secondaryBannerList.setAdapter(adapter);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Hidden when the linked center id is "10", the same rule used by quick actions and check-ins,
     * and also when the list is null or empty.
     */
    public void loadChallenges() {
        try {
            if (AppApplication.hasLinkedCenter && AppApplication.linkedCenterId.equalsIgnoreCase("10")) {
                AppUiUtils.hideViews(challengesLayout);
            } else if (homePageData.getChallenges() == null || homePageData.getChallenges().size() <= 0) {
                AppUiUtils.hideViews(challengesLayout);
            } else {
                AppUiUtils.setViewsVisible(challengesLayout, challengesList);

                challengesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                challengesList.setNestedScrollingEnabled(false);
                challengesList.setHasFixedSize(true);
                challengesList.setAdapter(new ChallengeListAdapter(screenWidth, getActivity(), homePageData.getChallenges()));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * A null or empty quality falls back to "480". The join is recorded through HomeRepository
     * with the session id and the current time before the call screen starts, and the two do not
     * wait on each other. The repository gets this class's name, the same string onError compares
     * against.
     */
    @Override
    public void onQualitySelected(String quality) {
        try {
            if (quality == null || quality.equalsIgnoreCase("")) {
                videoQuality = "480";
            } else {
                videoQuality = quality;
            }
            final String currentTimeStamp = AppUiUtils.getCurrentTimeMillisString();
            new HomeRepository(getClass().getName()).joinLiveSession(sessionId, currentTimeStamp);
            Intent intent = new Intent(getActivity(), VideoCallActivity.class);
            intent.putExtra("roomName", roomName);
            intent.putExtra("subject", subject);
            intent.putExtra("videoQuality", videoQuality);
            intent.putExtra("jwtToken", jwtToken);
            intent.putExtra("apiKeyJitsi", jitsiApiKey);
            intent.putExtra("isPaidJitsi", isPaidJitsi);
            intent.putExtra("jitsiDomain", jitsiDomain);

            startActivity(intent);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * qty is in litres and negative for removals. A new WaterIntakeService is made for each log
     * with this fragment as its listener, so onLogSuccess answers it. The date goes out as
     * dd/MM/yyyy, with the time as a millisecond string.
     */
    @Override
    public void logWater(String qty, boolean isAddingIntake) {
        try {
            isWaterAdded = isAddingIntake;
            AppLogger.debug("Water Intake Qty " + qty);

            WaterIntakeService waterIntakeService = new WaterIntakeService();
            waterIntakeService.listener = this;
            waterIntakeService.submitWaterIntake(qty, AppUiUtils.formatDate("dd/MM/yyyy", new Date()), AppUiUtils.getCurrentTimeMillisString(), challengeId, taskId);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Filters the quick-action labels held in the static lists AppConstants.savedItems,
     * pendingItems and cachedItems, then shows cachedItems. The removals change those shared lists
     * for the rest of the process, so a feature turned back on later is not restored here. Each
     * guard removes only the first matching label.
     */
    public void loadQuickActions() {
        try {
            /*SHOW HIDE ACTIONS*/
            if (AppApplication.showQuickAction) {
                if (!AppApplication.isWoPlanAllowed) { //workout plan
                    // index is an int, so List.remove(int) removes by position, not by value. The
                    // -1 check matters because remove(-1) throws IndexOutOfBoundsException.
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }


                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }

                }

                if (!AppApplication.showWorkoutAnalysis) { //workout analysis
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }


                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (!AppApplication.showExerciseVolumeGraph) { //HIDE EXERCISE GRAPH
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }


                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (!AppApplication.showCardioAnalysis) { //HIDE CARDIO ANALYSIS GRAPH
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }
                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }


                // A disallowed diet plan removes both the diet plan and the weekly diet analysis
                // labels from all three lists.
                if (!AppApplication.isDietPlanAllowed) { //DIET PLAN
                    int index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }
                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }
                    index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (!AppApplication.showDietDiary) { //DIET DIARY
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }

                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithdietitian") && !AppApplication.isFullAccess) {
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }

                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (!AppApplication.allowRecipes) { //RECIPES
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }

                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (!AppApplication.showWaterAnalysis) { //WATER CONSUMPTION ANALYSIS
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }

                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }

                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (!AppApplication.isAllowedEcommerce) { //ECOMMERCE
                    // Ecommerce is removed only from cachedItems, the list that is displayed;
                    // savedItems and pendingItems keep it.
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_ecommerce));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }


                if (!AppApplication.showSleepTracker) { //GOOGLE FIT SLEEP DATA
                    int index = AppConstants.savedItems.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (index != -1) {
                        AppConstants.savedItems.remove(index);
                    }
                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }
                    index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                // These package checks apply only without full access, and most trim only
                // cachedItems. One check also drops a product label from pendingItems. The same
                // package can appear in several blocks, each removing one label.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fatlosepoint") && !AppApplication.isFullAccess) { //Hide programs and products
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_my_programs));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }

                    index = AppConstants.pendingItems.indexOf(getResources().getString(R.string.lbl_quick_herbalife_products));
                    if (index != -1) {
                        AppConstants.pendingItems.remove(index);
                    }
                }

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness") && !AppApplication.isFullAccess) { //Hide subscriptions
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_subscriptions));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }


                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithdietitian") && !AppApplication.isFullAccess) { //Hide Diet plan
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.d4hwellness") && !AppApplication.isFullAccess) { //Hide Diet plan
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }


                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.d4hwellness") && !AppApplication.isFullAccess) { //Hide workout plan
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.d4hwellness") && !AppApplication.isFullAccess) { //Hide weekly diet analysis
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }

                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.d4hwellness") && !AppApplication.isFullAccess) { //Hide workout analysis
                    int index = AppConstants.cachedItems.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (index != -1) {
                        AppConstants.cachedItems.remove(index);
                    }
                }


                // A linked center id of "10" hides the block whatever the list holds. Otherwise
                // the block shows when cachedItems has at least one label.
                if (AppApplication.hasLinkedCenter && AppApplication.linkedCenterId.equalsIgnoreCase("10")) {
                    AppUiUtils.hideViews(quickActionsLayout);
                } else if (AppConstants.cachedItems.size() > 0) {

                    AppUiUtils.setViewsVisible(quickActionsLayout);
                    boolean isHorizontal = true;
                    featuresList.setNestedScrollingEnabled(false);

                    if (getActivity().getResources().getString(R.string.SHOW_VERTICAL_ACTIONS).equalsIgnoreCase("1")) {
                        isHorizontal = false;
                        // In vertical mode the qaRowCount resource is parsed and passed as the
                        // grid's span count, the number of columns. A non-numeric value throws, is
                        // logged, and leaves the block shown with no adapter.
                        int rowCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                        featuresList.setLayoutManager(new GridLayoutManager(getActivity(), rowCount));
                    } else {
                        featuresList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    }
                    featuresList.setAdapter(new FeatureListAdapter(getActivity(), AppConstants.cachedItems, homePageData.getNotifIndicators(), isHorizontal));
                } else {
                    AppUiUtils.hideViews(quickActionsLayout);
                }

                // Runs after the list is filled and can hide the whole block again, for a fixed
                // set of packages that lack full access.
                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") ||
                        AppApplication.packageName.equalsIgnoreCase("com.ydl.fimscliniq") ||
                        AppApplication.packageName.equalsIgnoreCase("com.ydl.maatarininutritionpoint") ||
                        AppApplication.packageName.equalsIgnoreCase("com.ydl.g10")) && AppApplication.isFullAccess == false) {
                    AppUiUtils.hideViews(quickActionsLayout);
                }

            } else {
                AppUiUtils.hideViews(quickActionsLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadCheckIns() {
        try {
            // && binds tighter than ||, so this reads (linked center and id "10") or one package
            // or another package, in any of which check-ins are hidden.
            if (AppApplication.hasLinkedCenter && AppApplication.linkedCenterId.equalsIgnoreCase("10")
                    || AppApplication.packageName.equalsIgnoreCase("com.ydl.zone360")
                    || AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
                AppUiUtils.hideViews(checkInLayout);
            } else if (AppApplication.hideCenterFeatures) {
                AppUiUtils.hideViews(checkInLayout);
            } else if (!getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(checkInLayout);
            } else {
                AppUiUtils.setViewsVisible(checkInLayout);
                // A null or empty total shows "0", so the card never appears blank.
                if (homePageData.getTotalCheckins() != null && !homePageData.getTotalCheckins().equalsIgnoreCase("")) {
                    totalCheckInsText.setText(homePageData.getTotalCheckins());
                } else {
                    totalCheckInsText.setText("0");
                }

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadTransformations() {
        try {
            // The section needs the server flag "1" and the IS_YOGA resource "0". When the flag is
            // on but the list is empty, the list is hidden and the no-data text is set visible.
            if (!(homePageData.getShowBtnTransformation() != null && homePageData.getShowBtnTransformation().equalsIgnoreCase("1") && getActivity().getResources().getString(R.string.IS_YOGA).equals("0"))) {
                AppUiUtils.hideViews(transformationLayout);
            } else if (homePageData.getTransformation() == null || homePageData.getTransformation().size() <= 0) {

                AppUiUtils.hideViews(transformationLayout, transformationList);
                AppUiUtils.setViewsVisible(noTransformationText);
            } else {
                transformationList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                transformationList.setNestedScrollingEnabled(false);
                transformationList.setHasFixedSize(true);
                transformationList.setAdapter(new PromoAdapter(screenWidth, getActivity(), homePageData.getTransformation()));

                AppUiUtils.hideViews(noTransformationText);
                AppUiUtils.setViewsVisible(transformationLayout, transformationList);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Fills the always-present header cards and the optional ecommerce, custom screen, recipes and
     * coach blocks from homePageData. It also sets the global isOnlineSubscribed, which is true
     * only for the value "1", so null counts as not subscribed.
     */
    public void bindHomeData() {
        try {

            AppApplication.isOnlineSubscribed = homePageData.getIsOnlineSubscribed() != null && homePageData.getIsOnlineSubscribed().equals("1") ? true : false;

            // The referral card needs both the global permission and a non-empty message; either
            // one missing hides it.
            if (AppApplication.canReferFriend && homePageData.getReferMsg() != null && !homePageData.getReferMsg().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(referLayout);
            } else {
                AppUiUtils.hideViews(referLayout);
            }

            AppUiUtils.hideViews(ecommerceImage2);
            if (AppApplication.isAllowedEcommerce) {
                // An image address equal to the bare static base, with no file after it, is
                // treated like no image, so the card is hidden rather than showing an empty load.
                if (homePageData.getEcommerceImg() != null && !homePageData.getEcommerceImg().equalsIgnoreCase("") && !homePageData.getEcommerceImg().equalsIgnoreCase("https://www.portal.example/static/")) {
                    AppUiUtils.setViewsVisible(ecommerceLayout);
                    AppUiUtils.hideViews(ecommerceImage2);
                    AppUiUtils.loadImageWithSpinner(getContext(), ecommerceImage, homePageData.getEcommerceImg());

                } else {
                    AppUiUtils.hideViews(ecommerceLayout);
                }
            } else {
                AppUiUtils.hideViews(ecommerceLayout);
            }

            AppUiUtils.setViewsVisible(userNameText);

            userNameText.setText("Hi " + AppPreferences.getInstance().getString("USER_F_NAME", ""));


            if (homePageData.getCustomScreenImg() != null && !homePageData.getCustomScreenImg().equalsIgnoreCase("") && !homePageData.getCustomScreenImg().equalsIgnoreCase("https://www.portal.example/static/")) {
                AppUiUtils.setViewsVisible(customScreenLayout);
                AppUiUtils.loadImageWithSpinner(getContext(), customScreenImage, homePageData.getCustomScreenImg());
            } else {
                AppUiUtils.hideViews(customScreenLayout);
            }

            if (homePageData.getCurrentWeightInKG() != null && !homePageData.getCurrentWeightInKG().equalsIgnoreCase("")) {
                // The weight is shown as the server's string with " Kg" appended, so "72.5"
                // becomes "72.5 Kg". A missing value shows "--".
                currentWeightText.setText(homePageData.getCurrentWeightInKG() + " Kg");
            } else {
                currentWeightText.setText("--");
            }

            if (homePageData.getCurrentWalletBalance() != null && !homePageData.getCurrentWalletBalance().equalsIgnoreCase("")) {
                if (homePageData.getCurrencyUnicode() != null && !homePageData.getCurrencyUnicode().equalsIgnoreCase("")) {
                    // With a currency code the symbol from AppUiUtils.getCurrencySymbol comes
                    // first, then a space, then the balance. Without one the bare balance is
                    // shown.
                    currentWalletText.setText(AppUiUtils.getCurrencySymbol(homePageData.getCurrencyUnicode()) + " " + homePageData.getCurrentWalletBalance());
                } else {
                    currentWalletText.setText(homePageData.getCurrentWalletBalance());
                }
            } else {
                currentWalletText.setText("--");
            }

            if (homePageData.getTargetWeight() != null && !homePageData.getTargetWeight().equalsIgnoreCase("")) {
                targetWeightText.setText(homePageData.getTargetWeight() + " Kg");
            } else {
                // A missing target shows "0 Kg", unlike current weight, which shows "--".
                targetWeightText.setText("0 Kg");
            }
            // The water card is refreshed here from the server value on every load, replacing any
            // local changes made by adjustWaterIntake.
            updateWaterCounter();

            // Recipes need the global permission and the HIDE_HOME_RECIPE_BLOCK resource set to
            // "0". An empty list keeps the block visible and shows the no-recipes text.
            if (AppApplication.allowRecipes && getResources().getString(R.string.HIDE_HOME_RECIPE_BLOCK).equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(recipesLayout);

                if (homePageData.getRecipes() == null || homePageData.getRecipes().size() <= 0) {
                    AppUiUtils.hideViews(recipesList);
                    AppUiUtils.setViewsVisible(noRecipesText);
                } else {
                    AppUiUtils.hideViews(noRecipesText);
                    AppUiUtils.setViewsVisible(recipesList);

                    recipesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

                    ArrayList arrRecipes = new ArrayList<>();
                    arrRecipes.addAll(homePageData.getRecipes());
                    // The null listener is cast to MonthScrollListener so that Java can pick the
                    // matching ChallengeListAdapter constructor overload.
                    ChallengeListAdapter recipeAdapter = new ChallengeListAdapter(getActivity(), arrRecipes, (MonthScrollListener) null, screenWidth);
                    recipesList.setAdapter(recipeAdapter);
                }
            } else {
                AppUiUtils.hideViews(recipesLayout);
            }

            if (AppApplication.showMyCoach) {
                // The coach block needs both a trainer id and a trainer name; the id is what the
                // coach click passes on to TrainerProfileActivity.
                if (homePageData.getTrainerId() == null || homePageData.getTrainerId().equalsIgnoreCase("") || homePageData.getTrainerName() == null || homePageData.getTrainerName().equalsIgnoreCase("")) {
                    AppUiUtils.hideViews(coachLayout);
                } else {
                    AppUiUtils.setViewsVisible(coachLayout);
                    if (homePageData.getTrainerName() != null && !homePageData.getTrainerName().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(trainerNameText);
                        trainerNameText.setText(homePageData.getTrainerName());
                    } else {
                        AppUiUtils.hideViews(trainerNameText);
                    }
                    if (homePageData.getTrainerImage() != null && !homePageData.getTrainerImage().equalsIgnoreCase("")) {
                        AppUiUtils.loadCrossFadeImage(getActivity(), trainerImage, homePageData.getTrainerImage());
                    } else {
                        // Without a trainer image a fixed drawable resource id is loaded, the same
                        // id onResume uses for a missing profile picture.
                        AppUiUtils.loadResourceImage(getActivity(), trainerImage, 2131231551);
                    }
                }
            } else {
                AppUiUtils.hideViews(coachLayout);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is shown before the load. homeDataReceived or onError clears it, and no
        // please-wait dialog is added because the spinner already shows progress.
        refreshLayout.setRefreshing(true);
        loadHomeData(false);
    }

    /**
     * Moves the shown total by a fixed 0.25 L per tap, without waiting for the server. "1.0 L"
     * plus a tap gives "1.25 L"; removing from "0.0 L" stays at "0.0 L". A null or empty value
     * becomes "0 L" without applying the step. The parse is not caught here, so errors reach the
     * onClick catch.
     */
    public void adjustWaterIntake() {
        Double currentWater = 0.0;
        if (homePageData.getWaterConsumedToday() == null || homePageData.getWaterConsumedToday().equals("")) {
            homePageData.setWaterConsumedToday("0 L");
            updateWaterCounter();
        } else {
            double consumed = Double.parseDouble(homePageData.getWaterConsumedToday().replace(" L", ""));
            double change = 0.25;
            // Removing from an empty log keeps the total at zero
            if (!isWaterAdded) {
                change = 0.0 - change;
                // Clamps removals at zero. A positive total below 0.25 can still go negative, for
                // example 0.1 - 0.25.
                if (consumed == 0.0) {
                    change = 0.0;
                }
            }
            currentWater = change + consumed;
            homePageData.setWaterConsumedToday(currentWater + " L");
            updateWaterCounter();
        }
    }

    /**
     * Converts litres to 250 mL glasses and rounds. "1.25 L" gives 1250 / 250 = 5, shown as "5
     * Glasses", a line break and "(1.25 L)". Only counts above 1 get "es", so 0 or 1 reads
     * "Glass". A parse failure is logged and the old text stays.
     */
    public void updateWaterCounter() {
        String noOfGlassesString = "";
        if (!(homePageData.getWaterConsumedToday() == null) && !homePageData.getWaterConsumedToday().equals("")) {
            try {
                int noOfGlasses = (int) Math.round(Double.valueOf(Double.valueOf(Double.parseDouble(homePageData.getWaterConsumedToday().replace(" L", "")))
                        * 1000) / 250);
                noOfGlassesString = "" + noOfGlasses + " Glass" + (noOfGlasses > 1 ? "es" : "") + " " + "\n" + " (" + homePageData.getWaterConsumedToday() + ")";
                waterCounterText.setText(noOfGlassesString);
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } else {
            waterCounterText.setText("0 Glasses");
        }
    }

    /**
     * Any count other than "0" shows the badge, padded with a space on each side, which is why
     * onClick trims it before parsing. A null count throws, is logged, and leaves the badge as it
     * was.
     */
    public void updateNotificationCount() {
        try {
            AppUiUtils.setViewsVisible(notificationLayout);

            if (!homePageData.getUnReadNotifications().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(notificationCountText);
                notificationCountText.setText(" " + homePageData.getUnReadNotifications() + " ");
            } else {
                AppUiUtils.hideViews(notificationCountText);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void loadActionItems() {
        try {
            // Shown only when the SHOW_ACTION_ITEM_HOME resource is "1" and the server sent at
            // least one item.
            if (getContext().getResources().getString(R.string.SHOW_ACTION_ITEM_HOME).equalsIgnoreCase("1")) {
                if (homePageData.getActionItems() == null || homePageData.getActionItems().size() <= 0) {
                    AppUiUtils.hideViews(actionItemsList);
                } else {
                    AppUiUtils.setViewsVisible(actionItemsList);
                    HomeFeedAdapter adapter = new HomeFeedAdapter(getActivity(), homePageData.getActionItems(), (KeyValueSink) getActivity(), 0);
                    actionItemsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    actionItemsList.setHasFixedSize(true);
                    actionItemsList.setAdapter(adapter);
                }
            } else {
                AppUiUtils.hideViews(actionItemsList);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * A null feed throws at size() and is only logged, leaving the layout as it was. An empty feed
     * hides it. A single item gets no indicator, snapping or auto-scroll.
     */
    public void setupSponsoredFeed() {
        try {
            if (homePageData.getSponsoredFeed().size() <= 0) {
                AppUiUtils.hideViews(advertisementLayout);
                return;
            }

            AppUiUtils.setViewsVisible(advertisementLayout);
            advertisementList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

            final HomeAdapter adapter = new HomeAdapter(getActivity(), homePageData.getSponsoredFeed(), true, 0, (KeyValueSink) getActivity());
            advertisementList.setAdapter(adapter);

            if (homePageData.getSponsoredFeed().size() <= 1) {
                AppUiUtils.hideViews(pageIndicator);
            } else {
                AppUiUtils.setViewsVisible(pageIndicator);
                advertisementList.setItemAnimator(new DefaultItemAnimator());

                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a fling
                // listener is already set. After a reload the old helper's listener is still
                // there, so it is cleared first.
                advertisementList.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(advertisementList);
                // The dot count equals the adapter's item count, so a feed of 4 items shows 4
                // dots.
                pageIndicator.setCount(adapter.getItemCount()); // specify total count of indicators

                advertisementList.addOnScrollListener(new ListScrollListener(this, 9));
                // start auto scroll
                try {
                    // Removing the pending post before posting again keeps one scheduled tick at a
                    // time, even when this runs on every reload. The same runnable is reused, so
                    // removeCallbacks can find it.
                    if (sponsoredScrollRunnable != null) {
                        handler.removeCallbacks(sponsoredScrollRunnable);
                    }
                    if (sponsoredScrollRunnable == null) {
                        sponsoredScrollRunnable = new UiTaskRunnable(this, 3);
                    }
                    handler.postDelayed(sponsoredScrollRunnable, 5000);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onLogSuccess() {
        // Dismisses the dialog on every successful log; only additions are logged.
        AppUiUtils.dismissProgressDialog(getActivity());
        try {
            if (isWaterAdded) {
                AppLogger.info("Water log added");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Required by WaterIntakeListener; this screen doesn't show tracker data.
     */
    @Override
    public void onTrackerLoaded(WaterIntakeTrackerDO waterIntakeTrackerDO) {

    }

    /**
     * EventBus delivers step-log results here; the only effect is closing the progress dialog.
     */
    @Subscribe
    public void onSuccessEvent(LogSetepDO mLogSetepDO) {
        AppUiUtils.dismissProgressDialog(getContext());
    }

    /*Handles Permission Request Results*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 190, from onResume, is handled. An empty grantResults, as from a
        // cancelled request, changes nothing.
        switch (requestCode) {
            case 190:
                if (grantResults != null && grantResults.length > 0) {

                    // A grant turns on the stored G_FIT_IS_ON flag. The step block is filled only
                    // when the Google account already holds fitnessOptions; otherwise the connect
                    // prompt is shown.
                    if (grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED) {

                        /*Open Google Fit*/
                        AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", true);

                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)) {
                            connectLabel.setText("Connected");
                            stepCountText.setText("0");

                            if (homePageData != null) {
                                try {
                                    // A null, empty or "0" target skips the division, so there is
                                    // no divide-by-zero. With 4500 steps and a target of "9000":
                                    // 4500 * 100 / 9000 = 50. Integer division truncates, so 1234
                                    // of 5000 gives 24. Reaching or passing the target clamps to
                                    // 100. A non-numeric target throws and is printed.
                                    if (homePageData.getStepsTarget() != null &&
                                            !homePageData.getStepsTarget().equalsIgnoreCase("") && !homePageData.getStepsTarget().equals("0")) {
                                        stepCountText.setText("0/" + homePageData.getStepsTarget());
                                        int currentSteps = 0;

                                        if (stepsCount != 0) {
                                            stepCountText.setText("" + stepsCount);
                                            currentSteps = stepsCount;
                                        } else {
                                            stepCountText.setText("0");
                                        }

                                        int idealStepsCount = Integer.parseInt(homePageData.getStepsTarget());
                                        if (currentSteps >= idealStepsCount) {
                                            stepsTargetProgress.setProgress(100);
                                        } else {
                                            int progress = (currentSteps * 100) / idealStepsCount;
                                            stepsTargetProgress.setProgress(progress);
                                        }
                                    } else {
                                        stepCountText.setText("" + stepsCount);
                                    }
                                } catch (Exception e) {
                                    String errrorMsg = e.getLocalizedMessage();
                                    System.out.println("error  " + e.toString());
                                }
                            } else {
                                stepCountText.setText("" + stepsCount);
                            }

                            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)) {
                                // Starts recording step deltas through subscribeToFitness once
                                // permission and account access are both in place.
                                subscribeToFitness();
                            }
                        } else {
                            AppUiUtils.hideViews(stepsProgressBarLayout);
                            AppUiUtils.setViewsVisible(gFitLayout);
                            stepCountText.setText("0");
                        }

                    } else {
                        // A denial clears G_FIT_IS_ON, so onResume shows the connect prompt next
                        // time and doesn't ask again on its own.
                        AppUiUtils.hideViews(stepsProgressBarLayout);
                        AppUiUtils.setViewsVisible(gFitLayout);
                        AppPreferences.getInstance().putBoolean("G_FIT_IS_ON", false);
                        Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        /*Reload Home Page*/
        if (homePageData != null) {
            // The first load is started by onCreateView, so the null check avoids a second request
            // on the first resume. Later resumes refresh, which also catches events missed while
            // EventBus was unregistered.
            loadHomeData(false);
        }

        // A stored picture is used unless it is empty or equals the bare static base; those fall
        // back to the fixed drawable.
        if (!AppPreferences.getInstance()
                .getString("USER_DP_URL", "").trim().equalsIgnoreCase("")
                && !AppPreferences.getInstance()
                .getString("USER_DP_URL", "").trim().equalsIgnoreCase("https://www.portal.example/static/")) {
            AppUiUtils.loadCrossFadeImage(getContext(), userImage, AppPreferences.getInstance()
                    .getString("USER_DP_URL", ""));
        } else {
            AppUiUtils.loadResourceImage(getContext(), userImage, 2131231551);
        }

        if (AppPreferences.getBoolean("G_FIT_IS_ON", false)) {


            // On API 29 and above, a missing activity-recognition permission starts a request and
            // returns, and onRequestPermissionsResult continues the step setup. Below 29 no
            // runtime request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int overallStatus = ContextCompat.checkSelfPermission(getActivity(),
                        "android.permission.ACTIVITY_RECOGNITION");

                if (overallStatus == PackageManager.PERMISSION_GRANTED) {

                } else {
                    requestPermissions(permissions, 190);
                    return;
                }
            }


            // The same progress math as the permission result path, except that a missing or "0"
            // target shows "0" here instead of the raw step count.
            if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)) {
                if (homePageData != null) {
                    try {
                        if (homePageData.getStepsTarget() != null &&
                                !homePageData.getStepsTarget().equalsIgnoreCase("") &&
                                !homePageData.getStepsTarget().equals("0")) {
                            stepCountText.setText("0/" + homePageData.getStepsTarget());
                            int currentSteps = 0;

                            if (stepsCount != 0) {
                                stepCountText.setText("" + stepsCount);
                                currentSteps = stepsCount;
                            } else {
                                stepCountText.setText("0");
                            }

                            int idealStepsCount = Integer.parseInt(homePageData.getStepsTarget());
                            if (currentSteps >= idealStepsCount) {
                                stepsTargetProgress.setProgress(100);
                            } else {
                                int progress = (currentSteps * 100) / idealStepsCount;
                                stepsTargetProgress.setProgress(progress);
                            }
                        } else {
                            stepCountText.setText("0");
                        }
                    } catch (Exception e) {
                        String errrorMsg = e.getLocalizedMessage();
                        System.out.println("error  " + e.toString());
                    }
                }

                if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)) {
                    subscribeToFitness();
                }
            } else {
                // Without account access the step progress is hidden and the Google Fit connect
                // layout is shown in its place.
                AppUiUtils.setViewsVisible(gFitLayout);
                AppUiUtils.hideViews(stepsProgressBarLayout);
                stepCountText.setText("0");
            }

        } else {
            AppUiUtils.setViewsVisible(gFitLayout);
            AppUiUtils.hideViews(stepsProgressBarLayout);
            stepCountText.setText("0");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 4097 counts; it marks the account connected
        // and starts recording.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4097) {
                connectLabel.setText("Connected");
                subscribeToFitness();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. EventBus throws when the same subscriber registers
        // twice, and events posted while stopped never reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        /*Pause the video shown in the sponsored feed*/
        try {
            // Pauses the visible sponsored video. A list with no adapter, or an item view that is
            // off screen and not laid out, throws inside the try and is logged at info level.
            if (advertisementList.getAdapter().getItemCount() > 0) {
                View currentItem = advertisementList.getLayoutManager().findViewByPosition(currentVideoPosition);
                PlayerView mVideoView = (PlayerView) currentItem.findViewById(R.id.videoView);
                if (mVideoView.getPlayer() != null) {
                    ((SimpleExoPlayer) mVideoView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops event delivery and cancels the pending auto-scroll. setupSponsoredFeed posts it
        // again on the next data load.
        EventBus.getDefault().unregister(this);
        /*STOP AUTO SCROLL*/
        if (sponsoredScrollRunnable != null)
            handler.removeCallbacks(sponsoredScrollRunnable);

    }

    /*Live Trainers*/

    @Subscribe
    public void onTrainersRecieved(List<LiveTrainerDO> arrTrainers) {
        try {
            // Hidden when center features are off or the SHOW_LIVE_TRAINERS resource is "0",
            // before the list is looked at. EventBus matches posted objects by class and, with its
            // default event inheritance, by implemented interfaces, so any posted List reaches
            // this method.
            if (AppApplication.hideCenterFeatures || getContext().getResources().getString(R.string.SHOW_LIVE_TRAINERS).equalsIgnoreCase("0")) {
                AppUiUtils.hideViews(liveTrainerLayout);
                return;
            }

            if (arrTrainers.size() > 0) {
                LiveTrainerDO firstTrainer = arrTrainers.get(0);
                AppUiUtils.setViewsVisible(liveTrainerLayout);
                liveTrainersList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                // Session joins from a trainer card go to HomeSessionJoinListener, which holds
                // this fragment.
                liveTrainersList.setAdapter(new TrainerAdapter(getActivity(), arrTrainers, "", new HomeSessionJoinListener(this), false, true));
            } else {
                AppUiUtils.hideViews(liveTrainerLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /*Live Trainers*/

    @Subscribe
    public void homeDataReceived(HomePageDO mHomePageDO) {
        // Refresh and dialog state are reset before the data is used, so even a failing bind
        // leaves the screen usable and pull-to-refresh on.
        AppUiUtils.dismissProgressDialog(getActivity());
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        try {
            homePageData = mHomePageDO;


            // A non-empty profile id is stored in preferences on every load, replacing the earlier
            // one.
            if (homePageData.getCustomerProfileId() != null && !homePageData.getCustomerProfileId().equalsIgnoreCase("")) {
                AppPreferences.getInstance().putString("PROFILE_ID", homePageData.getCustomerProfileId());
            }
            // A "0" child-form flag sends the user to AddChildFormActivity and returns before any
            // section is shown. On the first load the main container therefore stays hidden, and
            // both global child flags are set false.
            if (homePageData.getIsChildFormFilled()!=null && homePageData.getIsChildFormFilled().equalsIgnoreCase("0"))
            {
                AppUiUtils.showShortInfoToast(getContext(),"Please add your child information");
                Intent intent = new Intent(getContext(), AddChildFormActivity.class);
                startActivity(intent);
                AppApplication.isChildFormFilled = AppApplication.isChildInfoAdded = false;
                return;
            }else{
                AppApplication.isChildFormFilled = AppApplication.isChildInfoAdded = true;
            }
            // Each loader catches its own exceptions, so one failing section doesn't stop the ones
            // after it. bindHomeData runs first because it sets the global isOnlineSubscribed from
            // this response.
            AppUiUtils.setViewsVisible(mainContainer, headerLayout);
            bindHomeData();
            fetchLiveTrainers();
            loadActionItems();
            setupSponsoredFeed();
            loadSecondaryBanners();
            updateNotificationCount();
            loadChallenges();
            loadLiveSessions();
            loadCheckIns();
            loadQuickActions();
            loadTransformations();

            // A null wallet flag throws here, after every section has already loaded, and is only
            // logged.
            if (homePageData.getShowBtnWallet().equalsIgnoreCase("0")) {
                AppUiUtils.hideViews(walletDetailsLayout);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Receives FCTrafficDO events and does nothing with them.
     */
    @Subscribe
    public void trafficReceived(FCTrafficDO trafficDO) {

    }

    public void loadLiveSessions() {
        try {
            // Null or empty sessions hide the block. Joins from a session card go to
            // HomeSessionJoinListener.
            if (homePageData.getLiveSessions() != null && homePageData.getLiveSessions().size() > 0) {
                AppUiUtils.setViewsVisible(videoCallLayout);
                liveSessionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                liveSessionList.setAdapter(new HomeAdapter(getActivity(), homePageData.getLiveSessions(), screenWidth, new HomeSessionJoinListener(this)));
                // When the SHOW_RECYCLERVIEW_SCROLLBAR resource is "1", the scrollbar stops
                // fading, so it stays visible.
                if (getActivity().getResources().getString(R.string.SHOW_RECYCLERVIEW_SCROLLBAR).equalsIgnoreCase("1")) {
                    liveSessionList.setScrollbarFadingEnabled(false);
                    liveSessionList.setScrollBarFadeDuration(0);
                }
            } else {
                AppUiUtils.hideViews(videoCallLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void fetchLiveTrainers() {
        // Skipped when either center features or live trainers are turned off. The user id
        // defaults to "0" here, while the other reads default to an empty string.
        if (!AppApplication.hideCenterFeatures && !AppApplication.hideLiveTrainers) {
            HomeRepository repository = new HomeRepository(getActivity());
            String userId = AppPreferences.getInstance().getString("USER_ID", "0");
            // The request is made through the static HomeRepository.homeService after the
            // repository is constructed. The repository is passed to HomeCallback with code 0, and
            // the body is sent form-encoded.
            HomeRepository.homeService.getLiveTrainers(AppConstants.selectedValue,
                    "application/x-www-form-urlencoded", userId)
                    .enqueue(new HomeCallback(repository, 0));
        }
        if (AppApplication.hasLinkedCenter && AppApplication.linkedCenterId != null && !AppApplication.linkedCenterId.equalsIgnoreCase("")) {
        }

    }

    /**
     * Reads the signed-in user's document from the Firestore users collection. getUid is null when
     * no one is signed in, and requireNonNull then throws, so callers first confirm that the
     * expected user is current. Differs from loadChatUserProfile only in DocumentCheckListener
     * code 1.
     */
    public void loadChatUserProfileRetry() {
        final String id_token = FirebaseAuth.getInstance().getUid();
        Objects.requireNonNull(id_token);
        FirebaseFirestore.getInstance()
                .collection("users")
                .document(id_token)
                .get()
                .addOnCompleteListener(new DocumentCheckListener(this, 1));
    }

    /*CHAT CODE*/
    public void loadChatUserProfile() {
        // The same users document read as the retry variant, with DocumentCheckListener code 3.
        // The chat button calls it after showing the progress dialog.
        final String id_token = FirebaseAuth.getInstance().getUid();
        Objects.requireNonNull(id_token);
        FirebaseFirestore.getInstance()
                .collection("users")
                .document(id_token)
                .get()
                .addOnCompleteListener(new DocumentCheckListener(this, 3));
    }

    /**
     * The chat button's sign-in logic without the progress dialog. An already matching user goes
     * to the retry profile read, anyone else to a new sign-in completed by AuthTaskListener code
     * 0.
     */
    public void signInChatUser() {
        FirebaseAuth mService = FirebaseAuth.getInstance();
        com.google.firebase.auth.FirebaseUser mUser = mService.getCurrentUser();
        if (mUser != null) {
            String userEmail = ((com.google.firebase.auth.internal.c) mUser).b.e;
            Objects.requireNonNull(userEmail);
            if (userEmail.equalsIgnoreCase("CUSTOMER" + AppPreferences.getInstance().getString("USER_ID", "") + ".MEMBER@CHAT.EXAMPLE")) {
                loadChatUserProfileRetry();
                return;
            }
        }
        String chatEmail = "CUSTOMER" + AppPreferences.getInstance().getString("USER_ID", "") + ".MEMBER@CHAT.EXAMPLE";
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(chatEmail);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty("<CHAT_PASSWORD>");
        mService.f(chatEmail, "<CHAT_PASSWORD>", mService.j, null, false)
                .addOnCompleteListener(requireActivity(), new AuthTaskListener(this, mService, 0));
    }
    /*CHAT CODE*/

    public void loadHomeData(boolean showProgressDialog) {
        // The dialog is shown only on the first load; refreshes rely on the pull spinner. The
        // request sends todayDate and the current time in milliseconds, and the repository gets
        // this class's name, which onError checks.
        if (showProgressDialog) {
            AppUiUtils.showPleaseWait(getActivity());
        }
        String localDate = AppUiUtils.getCurrentTimeMillisString();
        new HomeRepository(getClass().getName()).loadHomePage(todayDate, localDate);
    }

    /**
     * Every view sends its clicks to onClick. A view missing from the layout throws at its line,
     * and the registrations after it are skipped, because all of them share one try.
     */
    public void setClickListeners() {
        try {
            refreshLayout.setOnRefreshListener(this);
            notificationLayout.setOnClickListener(this);
            notificationImage.setOnClickListener(this);
            notificationCountText.setOnClickListener(this);
            userImage.setOnClickListener(this);
            chatFab.setOnClickListener(this);
            challengesButton.setOnClickListener(this);
            checkInLayout.setOnClickListener(this);
            viewMoreCheckInButton.setOnClickListener(this);
            ecommerceLayout.setOnClickListener(this);
            ecommerceImage2.setOnClickListener(this);
            customScreenLayout.setOnClickListener(this);
            transformationButton.setOnClickListener(this);
            addWaterImage.setOnClickListener(this);
            removeWaterImage.setOnClickListener(this);
            waterTrackLayout.setOnClickListener(this);
            waterAnalysisImage.setOnClickListener(this);
            recipesButton.setOnClickListener(this);
            weightDetailsLayout.setOnClickListener(this);
            walletDetailsLayout.setOnClickListener(this);
            updateWeightButton.setOnClickListener(this);
            updateWalletButton.setOnClickListener(this);
            dietAnalysisImage.setOnClickListener(this);
            addDietImage.setOnClickListener(this);
            gFitLayout.setOnClickListener(this);
            stepsAnalysisImage.setOnClickListener(this);
            stepsLayout.setOnClickListener(this);
            arrowImage.setOnClickListener(this);
            myCoachLayout.setOnClickListener(this);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public void bindViews() {
        try {
            // The dialog is configured through the builder's fields before ACProgressFlower is
            // built, and must exist before the chat button can show it.
            cc.cloudist.acplibrary.ACProgressFlower.Builder dialogBuilder = new cc.cloudist.acplibrary.ACProgressFlower.Builder(requireActivity());
            dialogBuilder.d = 100;
            dialogBuilder.b = -1;
            dialogBuilder.e = "LOADING";
            dialogBuilder.c = -12303292;
            progressDialog = new cc.cloudist.acplibrary.ACProgressFlower(dialogBuilder);

            mainContainer = (CoordinatorLayout) rootView.findViewById(R.id.mainContainer);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            NestedScrollView scroller = (NestedScrollView) rootView.findViewById(R.id.scroller);
            headerLayout = (RelativeLayout) rootView.findViewById(R.id.headerLayout);
            notificationLayout = (RelativeLayout) rootView.findViewById(R.id.notificationRelative);
            notificationImage = (ImageView) rootView.findViewById(R.id.notificationImg);
            notificationCountText = (TextView) rootView.findViewById(R.id.notificationCountTxt);
            userImage = (ImageView) rootView.findViewById(R.id.userImg);
            userNameText = (TextView) rootView.findViewById(R.id.userName);
            referLayout = (LinearLayout) rootView.findViewById(R.id.referLayout);
            advertisementLayout = (RelativeLayout) rootView.findViewById(R.id.advertisementLayout);
            advertisementList = (RecyclerView) rootView.findViewById(R.id.advertisementRV);
            pageIndicator = (PageIndicatorView) rootView.findViewById(R.id.pageIndicator);
            chatFab = (FloatingActionButton) rootView.findViewById(R.id.chatFAB);
            chatContainer = (RelativeLayout) rootView.findViewById(R.id.chatContainer);
            chatCountText = (TextView) rootView.findViewById(R.id.txtChatCount);
            actionItemsList = (RecyclerView) rootView.findViewById(R.id.actionItemsRV);
            coachLayout = (LinearLayout) rootView.findViewById(R.id.linearCoach);
            myCoachLayout = (RelativeLayout) rootView.findViewById(R.id.myCoachLayout);
            myCoachLabel = (TextView) rootView.findViewById(R.id.lblMyCoach);
            trainerNameText = (TextView) rootView.findViewById(R.id.trainerName);
            trainerImage = (ImageView) rootView.findViewById(R.id.trainerImg);
            arrowImage = (ImageView) rootView.findViewById(R.id.arrowImg);
            challengesLayout = (RelativeLayout) rootView.findViewById(R.id.challengesLayout);
            challengesButton = (TextView) rootView.findViewById(R.id.challengesSMBtn);
            challengesList = (RecyclerView) rootView.findViewById(R.id.challengesRV);
            videoCallLayout = (RelativeLayout) rootView.findViewById(R.id.videoCallLayout);
            liveSessionList = (RecyclerView) rootView.findViewById(R.id.liveSessionRV);
            liveTrainerLayout = (LinearLayout) rootView.findViewById(R.id.liveTrainerLayout);
            liveTrainerLabel = (TextView) rootView.findViewById(R.id.liveTrainerLbl);
            liveTrainersList = (RecyclerView) rootView.findViewById(R.id.liveTrainersRV);
            checkInLayout = (LinearLayout) rootView.findViewById(R.id.checkInLayout);
            checkInImageLayout = (LinearLayout) rootView.findViewById(R.id.checkInImg);
            totalCheckInsLabel = (TextView) rootView.findViewById(R.id.lblTotalCheckIns);
            totalCheckInsText = (TextView) rootView.findViewById(R.id.txtTotalCheckIns);
            viewMoreCheckInButton = (TextView) rootView.findViewById(R.id.ViewMoreCheckInBtn);
            ecommerceLayout = (LinearLayout) rootView.findViewById(R.id.ecommerceCV);
            ecommerceImage = (ImageView) rootView.findViewById(R.id.ecommerceImg);
            ecommerceImage2 = (ImageView) rootView.findViewById(R.id.ecommerceImg2);
            customScreenLayout = (LinearLayout) rootView.findViewById(R.id.customScreenCV);
            customScreenImage = (ImageView) rootView.findViewById(R.id.customScreenImg);
            secondaryBannerList = (RecyclerView) rootView.findViewById(R.id.secondaryBannerRV);
            LinearLayout caloriesCountLayout = (LinearLayout) rootView.findViewById(R.id.caloriesCountLayout);
            RelativeLayout caloriesConsumedProgressLayout = (RelativeLayout) rootView.findViewById(R.id.caloriesConsumedProgressLayout);
            ProgressBar caloriesProgressBar = (ProgressBar) rootView.findViewById(R.id.caloriesProgressBar);
            LinearLayout consumedCaloriesDetails = (LinearLayout) rootView.findViewById(R.id.consumedCaloriesDetails);
            LinearLayout analysisAndDietTrackLayout = (LinearLayout) rootView.findViewById(R.id.analysisAndDietTrackLayout);
            consumedCaloriesText = (TextView) rootView.findViewById(R.id.txtConsumedCalories);
            consumedCaloriesLabel = (TextView) rootView.findViewById(R.id.lblConsumedCalories);
            addDietImage = (ImageView) rootView.findViewById(R.id.imgAddDiet);
            dietAnalysisImage = (ImageView) rootView.findViewById(R.id.imgDietAnalysis);
            waterTrackLayout = (LinearLayout) rootView.findViewById(R.id.waterTrackLayout);
            waterIntakeLayout = (RelativeLayout) rootView.findViewById(R.id.waterIntakeLayout);
            removeWaterImage = (ImageView) rootView.findViewById(R.id.imgRemoveWaterIntake);
            addWaterImage = (ImageView) rootView.findViewById(R.id.imgAddWaterIntake);
            waterCounterText = (TextView) rootView.findViewById(R.id.lblWaterCounter);
            waterAnalysisImage = (ImageView) rootView.findViewById(R.id.imgWaterAnalysis);
            waterIcon = (ImageView) rootView.findViewById(R.id.waterIcon);
            weightDetailsLayout = (LinearLayout) rootView.findViewById(R.id.weightDetailsLayout);
            walletDetailsLayout = (LinearLayout) rootView.findViewById(R.id.walletDetailsLayout);
            LinearLayout currentWeightLayout = (LinearLayout) rootView.findViewById(R.id.currentWeightL);
            LinearLayout targetWeightLayout = (LinearLayout) rootView.findViewById(R.id.targetWeightLayout);
            LinearLayout weightProgressLayout = (LinearLayout) rootView.findViewById(R.id.weightProgressLayout);
            currentWeightText = (TextView) rootView.findViewById(R.id.txtCurrentWeight);
            currentWalletText = (TextView) rootView.findViewById(R.id.txtCurrentWallet);
            targetWeightLabel = (TextView) rootView.findViewById(R.id.lblTargetWeight);
            targetWeightText = (TextView) rootView.findViewById(R.id.txtTargetWeight);
            weightDiffText = (TextView) rootView.findViewById(R.id.weightDiff);
            updateWeightButton = (TextView) rootView.findViewById(R.id.updateWeightBtn);
            updateWalletButton = (TextView) rootView.findViewById(R.id.updateWalletBtn);
            ProgressBar weightProgressBar = (ProgressBar) rootView.findViewById(R.id.weightProgressBar);
            transformationLayout = (RelativeLayout) rootView.findViewById(R.id.transformationLayout);
            transformationTitle = (TextView) rootView.findViewById(R.id.transformationTitle);
            transformationButton = (TextView) rootView.findViewById(R.id.transformationSMBtn);
            transformationList = (RecyclerView) rootView.findViewById(R.id.transformationRV);
            noTransformationText = (TextView) rootView.findViewById(R.id.lblNoTransformation);
            LinearLayout stepsWaterLayout = (LinearLayout) rootView.findViewById(R.id.linearStepsWaterLayout);
            gFitLayout = (LinearLayout) rootView.findViewById(R.id.gFitLayout);
            stepsLayout = (RelativeLayout) rootView.findViewById(R.id.stepsLayout);
            RelativeLayout relativeSteps = (RelativeLayout) rootView.findViewById(R.id.relativeSteps);
            stepsProgressBarLayout = (RelativeLayout) rootView.findViewById(R.id.stepsProgressBarLayout);
            stepsTargetProgress = (ProgressBar) rootView.findViewById(R.id.stepsTargetProgress);
            RelativeLayout stepsProgressCount = (RelativeLayout) rootView.findViewById(R.id.StepsProgressCount);
            stepCountText = (TextView) rootView.findViewById(R.id.txtStepCount);
            stepsLabel = (TextView) rootView.findViewById(R.id.lblSteps);
            stepsAnalysisImage = (ImageView) rootView.findViewById(R.id.stepsAnalysis);
            connectLabel = (TextView) rootView.findViewById(R.id.lblConnect);
            stepIcon = (ImageView) rootView.findViewById(R.id.stepIcon);
            quickActionsLayout = (LinearLayout) rootView.findViewById(R.id.linearQuickActions);
            quickActionsLabel = (TextView) rootView.findViewById(R.id.quickActionsLbl);
            featuresList = (RecyclerView) rootView.findViewById(R.id.featuresRV);
            recipesLayout = (RelativeLayout) rootView.findViewById(R.id.recipesLayout);
            recipesTitle = (TextView) rootView.findViewById(R.id.recipesTitle);
            recipesButton = (LinearLayout) rootView.findViewById(R.id.recipesSMBtn);
            gymSloganTextview = (LinearLayout) rootView.findViewById(R.id.gymSlogan);
            recipesList = (RecyclerView) rootView.findViewById(R.id.recipesRV);
            noRecipesText = (TextView) rootView.findViewById(R.id.lblNoTodayRecipe);
            seeAllText = (TextView) rootView.findViewById(R.id.tvSeeAll);

            // One package hides the slogan block, after every view has been found.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.vitabite")) {
                AppUiUtils.hideViews(gymSloganTextview);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onError(ErrorResponse error) {
        // Error events from every screen share the bus, so only errors tagged with this class's
        // name are handled. They stop the spinner, turn refresh on and close the dialog.
        if (!error.getClassName().equals(getClass().getName()))
            return;
        AppLogger.debug("error in home --> " + error);
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        AppUiUtils.dismissProgressDialog(getActivity());
    }

    /**
     * Needs a signed-in Google account: Preconditions.checkNotNull throws NullPointerException
     * otherwise, so callers check hasPermissions first. A RecordingClient is built for that
     * account, TYPE_STEP_COUNT_DELTA is subscribed through the Recording API, and the
     * PendingResult becomes a Task completed by TaskCompleteListener code 1.
     */
    public void subscribeToFitness() {
        FragmentActivity activity = getActivity();
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getActivity());
        com.google.android.gms.common.api.Api mFitness = com.google.android.gms.fitness.Fitness.RECORDING_API;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(googleSignInAccount);
        com.google.android.gms.common.api.GoogleApi recordingClient = new com.google.android.gms.fitness.RecordingClient(activity, new com.google.android.gms.fitness.f(activity, googleSignInAccount));
        DataType dataType = DataType.TYPE_STEP_COUNT_DELTA;

        com.google.android.gms.common.internal.PendingResultUtil.toTask(com.google.android.gms.fitness.Fitness.RecordingApi.subscribe(recordingClient.asGoogleApiClient(), dataType),
                        new com.google.android.exoplayer2.source.dash.g(5))
                .addOnCompleteListener(new TaskCompleteListener(this, 1));
    }


    /**
     * These CourseView callbacks are empty; the interface requires them, and this screen ignores
     * course results and errors.
     */
    @Override
    public void showAttendanceMarked() {
    }

    @Override
    public void showResultList(CourseResultsListDO mCourseResultsListDO) {

    }

    @Override
    public void showCourseList(CourseListDO mCourseListDO) {

    }

    @Override
    public void showCourseDetails(CourseDetailsDO mCourseDetailsDO) {

    }

    @Override
    public void showProgramList(ProgramListDO mProgramListDO) {

    }

    @Override
    public void showExamQuestions(CourseExamQuestionsListDO mCourseExamQuestionsListDO) {

    }

    @Override
    public void showCustomerExamResult(CustomerExamResultDO mCustomerExamResultDO) {

    }

    @Override
    public void showPaymentStatus(PaymentStatusDO mPaymentStatusDO) {

    }

    @Override
    public void showBuyCourse(BuyCourseDO mBuyCourseDO) {

    }

    @Override
    public void showLessons(CourseLessionsDO mCourseLessionsDO) {

    }

    @Override
    public void showError(String error) {
    }

    /**
     * Logs yesterday's step total. Calendar.add on DAY_OF_YEAR crosses month and year ends, so
     * January 1 gives December 31 of the year before. BackgroundTask passes the total to the
     * callback, which logs it with the dd/MM/yyyy date, the current time, challengeId and taskId.
     */
    public void fetchYesterdaySteps() {
        try {
            final Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date());
            mCalendar.add(Calendar.DAY_OF_YEAR, -1);
            final String previousDate = AppUiUtils.formatDate("yyyy-MM-dd", mCalendar.getTime());
            final String previousDateDDMMYYYY = AppUiUtils.formatDate("dd/MM/yyyy", mCalendar.getTime());
            new BackgroundTask(getActivity(), (StepsTotalCallback) total -> new HomeRepository(getContext()).logStepCount(previousDateDDMMYYYY,
                    AppUiUtils.getCurrentTimeMillisString(), total, challengeId, taskId))
                    .start();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

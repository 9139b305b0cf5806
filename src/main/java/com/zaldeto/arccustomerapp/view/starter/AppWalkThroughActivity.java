/*
 * Shows the intro walkthrough, loads the fitness center's settings and offer, and routes the user
 * on to sign-in or center selection. onCreate builds one of two slide layouts and starts the offer
 * request. onResume fetches center info whenever the network is up. Both replies arrive as
 * EventBus events, which are delivered only between onStart and onStop, and the handlers store the
 * results in AppApplication, AppConstants and AppPreferences. continueAfterWalkThrough reads that
 * stored center info to pick the next screen.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.animation.ArgbEvaluator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.CalculatorsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ImageLoadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppWalkThroughActivity extends AppCompatActivity {

    /**
     * Index of the slide being shown; onCreate resets it to START_INDEX in the ViewPager path
     * only.
     */
    public int currentPage;
    /**
     * Slide texts, indexed in parallel with descriptions and sliderImages, so all three arrays
     * must keep the same length and order.
     */
    public final String[] titles = {
            "Scan on the Go!",
            "Personalized workout",
            "Your virtual assistant"};

    public final String[] descriptions = {
            "Check-in to Gym using QR code and get workout",
            "Get peersonalized workout with live images to understand posture and reps",
            "Chat with your assistamt for personalized workout plans, reminders, calorie content of foods and much more"};


    /**
     * The ViewPager path sizes the page indicator from this array's length, which is 3 here.
     */
    public final int[] sliderImages = {
            R.drawable.slider1,
            R.drawable.slider2,
            R.drawable.slider3};


    public Button nextButton, skipButton;

    public ImageView dummyImage, finishButton;
    public static final int START_INDEX = 0;
    public PageIndicatorView pageIndicator;
    public ViewPager viewPager;
    public RecyclerView recyclerView;
    public FrameLayout fragmentContainer;
    /**
     * Set to true by continueAfterWalkThrough when center info is still missing but the network is
     * up, so the pending center-info reply can resume navigation.
     */
    public boolean pendingInternetRetry = false;

    /**
     * The offer request and the "please wait" dialog start before the layout branch, so the dialog
     * stays up until offerRecieved or onErrorEvent dismisses it, or the activity is destroyed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set as both value and mask, so only that bit changes; it blocks
        // screenshots and hides the window content in the recent-apps view.
        if(AppApplication.restrictScreenshot) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }

        setContentView(R.layout.activity_app_walk_through);
        skipButton = findViewById(R.id.intro_btn_skip);
        finishButton = findViewById(R.id.finishBtn);
        nextButton = findViewById(R.id.nextBtn);
        recyclerView = findViewById(R.id.recyclerView);
        viewPager = findViewById(R.id.container);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        dummyImage = findViewById(R.id.dummyImg);
        pageIndicator = findViewById(R.id.pageIndicator);

        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        repository.getFCOffer();
        AppUiUtils.showPleaseWait(AppWalkThroughActivity.this);

        // The string resource switches between two slide layouts: "1" selects a horizontal
        // RecyclerView, and any other value selects the ViewPager with image, title and
        // description slides.
        if(getString(R.string.IS_INTRO_VID_AVAILABLE).equals("1")) {
            AppUiUtils.hideViews(viewPager);
            AppUiUtils.setViewsVisible(recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            CalculatorsAdapter calculatorsAdapter = new CalculatorsAdapter(AppWalkThroughActivity.this, 0);
            recyclerView.setAdapter(calculatorsAdapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // PagerSnapHelper settles each fling on exactly one item, so the list pages like a
            // ViewPager. The indicator count is fixed at 3 here rather than taken from the
            // adapter.
            PagerSnapHelper startSnapHelper = new PagerSnapHelper();
            startSnapHelper.attachToRecyclerView(recyclerView); // Attach SnapHelper to RecyclerView
            pageIndicator.setCount(3); // specify total count of indicators
            AppUiUtils.setViewsVisible(pageIndicator);
            recyclerView.addOnScrollListener(new ListScrollListener(AppWalkThroughActivity.this, 24));

        } else {
            AppUiUtils.setViewsVisible(viewPager);
            AppUiUtils.hideViews(recyclerView);
            AppUiUtils.loadImageWithSpinner(AppWalkThroughActivity.this, dummyImage, AppConstants.lastName);
            // Colors used by PageColorListener, one per slide. The ArgbEvaluator blends
            // neighbouring entries while a page is being dragged.
            final int[] colors;
            colors = new int[]{
                    ContextCompat.getColor(this, R.color.wtColor1),
                    ContextCompat.getColor(this, R.color.wtColor2),
                    ContextCompat.getColor(this, R.color.wtColor3),
            };

            finishButton = findViewById(R.id.finishBtn);
            nextButton = findViewById(R.id.nextBtn);
            skipButton = findViewById(R.id.intro_btn_skip);
            viewPager = findViewById(R.id.container);
            fragmentContainer = findViewById(R.id.fragmentContainer);
            getSupportFragmentManager();
            final ArgbEvaluator evaluator = new ArgbEvaluator();
            finishButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            pageIndicator.setCount(sliderImages.length); // specify total count of indicators
            currentPage = START_INDEX;
            viewPager.setAdapter(new WalkThroughPagerAdapter(AppWalkThroughActivity.this, sliderImages, titles, descriptions));
            viewPager.addOnPageChangeListener(new PageColorListener(AppWalkThroughActivity.this, evaluator, colors));
        }

        // Both paths share these listeners. Each gets a different integer code that
        // WalkThroughClickListener uses to decide the action.
        nextButton.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 2));
        finishButton.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 3));

        skipButton.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 4));


        // Next and finish start hidden in both paths; only the listeners attached above can bring
        // them back.
        AppUiUtils.hideViews(nextButton, finishButton);


        // The warning dialog only appears when there is no network at creation. onResume will skip
        // the center-info fetch until connectivity returns.
        if(!AppUiUtils.isNetworkAvailable(this)) {
            AppUiUtils.showConfirmDialog(AppWalkThroughActivity.this, "Please connect to internet", "Internet Unavailable", "OK", "Cancel", new FinishOnClickListener(AppWalkThroughActivity.this, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(AppWalkThroughActivity.this);
    }

    /**
     * Runs on every resume, so returning to the screen after reconnecting triggers a fresh fetch.
     * The result arrives as an FCInfoDO event in onSuccessEvent.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if(AppUiUtils.isNetworkAvailable(AppWalkThroughActivity.this)) {
            FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
            fitnessCenterRepository.fetchFitnessCenterInfo();
        }
    }

    /**
     * Registration here and unregistration in onStop pair up, so the fetch started in onResume is
     * delivered only while the activity is visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies each center setting both to AppPreferences and to an AppConstants field.
     * AppConstants.lastName ends up holding the logo URL, and the ViewPager path of onCreate loads
     * that into dummyImage.
     */
    @Subscribe
    public void onSuccessEvent(FCInfoDO fcInfoDO) {
        AppApplication.fitnessCenterInfo = fcInfoDO;
        // the config lock is entered once before each cached value is stored
        synchronized (FitnessCenterConfig.class) {
        }
        String fitnessCenterName = fcInfoDO.getFitnessCenterName();
        AppPreferences.putString("FC_NAME", fitnessCenterName);
        AppConstants.firstName = fitnessCenterName;
        synchronized (FitnessCenterConfig.class) {
        }
        String fitnessCenterLogo = fcInfoDO.getFitnessCenterLogo();
        AppPreferences.putString("FC_IMAGE", fitnessCenterLogo);
        AppConstants.lastName = fitnessCenterLogo;
        synchronized (FitnessCenterConfig.class) {
        }
        String fitnessCenterLat = fcInfoDO.getFitnessCenterLat();
        AppPreferences.putString("FC_LAT", fitnessCenterLat);
        AppConstants.email = fitnessCenterLat;
        synchronized (FitnessCenterConfig.class) {
        }
        String fitnessCenterLng = fcInfoDO.getFitnessCenterLng();
        AppPreferences.putString("FC_LNG", fitnessCenterLng);
        AppConstants.phone = fitnessCenterLng;
        synchronized (FitnessCenterConfig.class) {
        }
        String loginType = fcInfoDO.getLoginType();
        AppPreferences.putString("FC_LOGIN_TYPE", loginType);
        AppConstants.city = loginType;
        // The intro slider list from the reply replaces the application-wide cached list.
        AppApplication.cachedList = fcInfoDO.getIntroSliders();
        AppPreferences.getInstance().putString("TERM_MESSAGE", fcInfoDO.getTermsMessage());
        AppPreferences.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", fcInfoDO.getFitnessCenterPrivacyTermsURL());
        AppPreferences.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", fcInfoDO.getFitnessCenterTermsUserURL());
        AppPreferences.getInstance().putString("YDL_TERMS", fcInfoDO.getyDLTermsURL());
        AppPreferences.getInstance().putString("OTP_LENGTH", fcInfoDO.getFitnessCenterOTPManager().getOTPLength());
        AppPreferences.getInstance().putString("OTP_EXPIRY_MIN", fcInfoDO.getFitnessCenterOTPManager().getOTPExpiryMinutes());
        AppPreferences.getInstance().putString("APP_HASH", fcInfoDO.getFitnessCenterOTPManager().getCustomerAppHash());
        AppPreferences.getInstance().putString("TEMPLATE_ID", fcInfoDO.getFitnessCenterOTPManager().getVendorOTPTemplateId());
        AppPreferences.getInstance().putString("DLT_OTP_APP_NAME", fcInfoDO.getFitnessCenterOTPManager().getCustomerAppName());
        // replace strips every occurrence of the endpoint segment, so a value such as
        // ".../api/send-otp/" is stored as ".../api/"; the same holds for verify-otp and
        // resend-otp below.
        AppPreferences.getInstance().putString("BASE_URL_SEND_OTP",fcInfoDO.getFitnessCenterOTPManager().getBaseURLSendOTP().replace("send-otp/",""));
        AppPreferences.getInstance().putString("BASE_URL_VERIFY_OTP",fcInfoDO.getFitnessCenterOTPManager().getBaseURLVerifyOTP().replace("verify-otp/",""));
        AppPreferences.getInstance().putString("BASE_URL_RE_SEND_OTP",fcInfoDO.getFitnessCenterOTPManager().getBaseURLReSendOTP().replace("resend-otp/",""));
        AppPreferences.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S",fcInfoDO.getFitnessCenterOTPManager().getAllowAbroadOTPs());

        // Preloads the logo through Glide into ImageLoadTarget with a default cross-fade
        // transition, so it is fetched as soon as center info arrives.
        ImageLoadTarget clt = new ImageLoadTarget(this, 1);
        RequestBuilder<Drawable> fullRequest = Glide.with(this)
                .load(fcInfoDO.getFitnessCenterLogo());
        DrawableTransitionOptions myTransition = new DrawableTransitionOptions();
        DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder();
        DrawableCrossFadeFactory crossFade = crossFadeBuilder.build();
        myTransition.crossFade(crossFade);
        RequestBuilder<Drawable> crossFetsPerRequest = fullRequest.transition(myTransition);
        crossFetsPerRequest.into(clt);
    }

    /**
     * Static so click listeners can call it with the activity they hold; it decides where the user
     * goes once the walkthrough ends.
     */
    public static void continueAfterWalkThrough(final AppWalkThroughActivity activity) {
        // The walkthrough is only marked done once center info has loaded. Without it, nothing is
        // saved and the user stays on this screen.
        if (AppApplication.fitnessCenterInfo != null) {
            AppPreferences.getInstance().putBoolean("IS_WALK_THRU_DONE", true);
            // A non-empty selection goes to ArcSignIn and finishes this activity. An empty one
            // opens FCListingActivity without finishing, so back returns here.
            if (!AppConstants.selectedValue.equals("")) {
                Intent signInActivity = new Intent(activity, ArcSignIn.class);
                signInActivity.putExtra("isSignIn", true);
                signInActivity.putExtra("makeOfferCall", false);
                activity.startActivity(signInActivity);
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, FCListingActivity.class));
            }
        } else {

            // With a connection, it only shows the wait dialog and raises the retry flag; no new
            // fetch starts here.
            if (AppUiUtils.isNetworkAvailable(activity)) {
                AppUiUtils.showPleaseWait(activity);
                activity.pendingInternetRetry = true;
            } else {
                AppUiUtils.showConfirmDialog(activity, "Please connect to internet", "Internet Unavailable", "OK", "Cancel", new FinishOnClickListener(activity, 1));
            }
        }
    }

    /**
     * Any error event only closes the wait dialog; no message is shown and no state changes.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(AppWalkThroughActivity.this);
    }

/**
 * Shows the full-screen sign-in/sign-up dialog for the offer unless one of two early checks
 * applies. It also closes the wait dialog opened in onCreate.
 */
@Subscribe
public void offerRecieved(OfferDO offerDO) {
    AppUiUtils.dismissProgressDialog(AppWalkThroughActivity.this);
    // Returns only when both primary fields are non-null and empty. Example: gif "" with image ""
    // returns, but gif null with image "" continues.
    if (offerDO.getOfferPrimaryGif() != null && offerDO.getOfferPrimaryGif().equals("")) {

        if(offerDO.getOfferPrimaryImg() != null && offerDO.getOfferPrimaryImg().equals("")) {
            return;
        }
    }

    // An offer whose primary image equals this exact URL is dropped before it is stored.
    if("https://images.pexels.com/photos/1954524/pexels-photo-1954524.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500".equals(offerDO.getOfferPrimaryImg())) {
        return;
    }
    // The offer is stored globally before the dialog is built, so the dialog's click handlers can
    // read it.
    AppApplication.selectedOffer = offerDO;
    String gifPrimary = offerDO.getOfferPrimaryGif();
    String imgPrimary = offerDO.getOfferPrimaryImg();
    String gifSecondary = offerDO.getOfferSecondaryGif();
    String imgSecondary = offerDO.getOfferSecondaryImg();

    // Full-screen and not cancelable by back or an outside touch, so it closes only through the
    // actions wired below.
    final Dialog signInSignUpDialog = new Dialog(AppWalkThroughActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    signInSignUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    signInSignUpDialog.setCancelable(false);
    signInSignUpDialog.setCanceledOnTouchOutside(false);
    signInSignUpDialog.setContentView(R.layout.signin_signup_dialog);

    RelativeLayout signInLayout = signInSignUpDialog.findViewById(R.id.logInRelative);
    ImageView logInGifImage = signInSignUpDialog.findViewById(R.id.logInImg);
    TextView signInText = signInSignUpDialog.findViewById(R.id.txtSignIn);

    RelativeLayout signUpLayout = signInSignUpDialog.findViewById(R.id.signUpRelative);
    ImageView signUpGifImage = signInSignUpDialog.findViewById(R.id.signUpImg);
    TextView signupText = signInSignUpDialog.findViewById(R.id.txtSignUp);

    ImageView closeImg = signInSignUpDialog.findViewById(R.id.imgClose);

    AppUiUtils.applyBoldTypeface(AppWalkThroughActivity.this, signInText, signupText);

    //GIF OR S IMAGE PRIORITY
    if (gifPrimary != null && !gifPrimary.trim().equalsIgnoreCase("") && !gifPrimary.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {

        // Primary media fills the sign-up image. A GIF is preferred over the static image, and a
        // value counts as missing when it is null, blank after trimming, or equal to the bare
        // static base URL; with both missing, the view keeps its layout default.
        AppUiUtils.loadGifImage(AppWalkThroughActivity.this, signUpGifImage, gifPrimary);

    } else if (imgPrimary != null && !imgPrimary.trim().equalsIgnoreCase("") && !imgPrimary.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {

        AppUiUtils.loadImageWithSpinner(AppWalkThroughActivity.this, signUpGifImage, imgPrimary);

    }

    // Secondary media fills the log-in image under the same GIF-first and missing-value rules.
    if (gifSecondary != null && !gifSecondary.trim().equalsIgnoreCase("") && !gifSecondary.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
        AppUiUtils.loadGifImage(AppWalkThroughActivity.this, logInGifImage, gifSecondary);

    } else if (imgSecondary != null && !imgSecondary.trim().equalsIgnoreCase("") && !imgSecondary.trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
        AppUiUtils.loadImageWithSpinner(AppWalkThroughActivity.this, logInGifImage, imgSecondary);
    }


    // Codes 0 and 1 continue the numbering used by the walkthrough buttons in onCreate (2 to 4).
    signInLayout.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 0));

    signUpLayout.setOnClickListener(new WalkThroughClickListener(AppWalkThroughActivity.this, 1));

    // The close icon is handed the dialog itself, with action code 28.
    closeImg.setOnClickListener(new WorkoutActionListener(28, AppWalkThroughActivity.this, signInSignUpDialog));

    signInSignUpDialog.show();
}
}

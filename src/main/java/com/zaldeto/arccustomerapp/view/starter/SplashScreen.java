/*
 * Launch activity that shows an intro video or a banner, picks the next screen, and may fetch
 * fitness-center info before leaving. onCreate chooses the route from resource flags, AppConstants
 * and preferences; the slower routes post a SplashRunnable after splashDelayMillis. Two flags
 * coordinate that timer with the network reply: awaitingFcInfo is set when the fetch starts and
 * cleared by onSuccessEvent, and introFinished is set by the runnable. Whichever of the two
 * finishes second calls openNextScreen. Replies arrive through EventBus and are only delivered
 * between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.starter;

import org.greenrobot.eventbus.EventBus;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.ydl.world88.R;

import org.greenrobot.eventbus.Subscribe;

public class SplashScreen extends AppCompatActivity {


    public PlayerView videoView;
    public ImageView bannerImage;
    public TextView fcNameText;
    /**
     * Passed to PlayerView.setResizeMode only for the single package name checked in onCreate.
     */
    public final int resizeMode = 3;

    /**
     * True from the moment a fitness-center info fetch starts until onSuccessEvent accepts the
     * first reply; SplashRunnable reads it to decide whether to wait.
     */
    public boolean awaitingFcInfo = false;
    /**
     * Set by SplashRunnable action 0 once the delay has passed; onSuccessEvent navigates
     * immediately only if this is already true.
     */
    public boolean introFinished = false;
    /**
     * Reassigned in onCreate: 4000 ms when the intro video plays, 2000 ms when only the banner is
     * shown.
     */
    public long splashDelayMillis = 4000; // default intro duration (ms)

    @Override
    public final void onCreate(@Nullable Bundle arg0) {
        super.onCreate(arg0);

        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_splash_screen);
        try {
            LinearLayout relativeLayout = findViewById(R.id.mainContainer);
            fcNameText=findViewById(R.id.fcName);
            bannerImage = findViewById(R.id.gymBannerImg);
            videoView=findViewById(R.id.videoView);



            // Resource flags in this method are strings compared with "1" or "0", so a flag
            // holding any other value leaves its branch untaken.
            AppApplication.isUniversalApp = getApplicationContext().getResources().getString(R.string.IS_UNIVERSAL_APP).equalsIgnoreCase("1");


            // Turning the slider off marks the walk-through as done before the check further down,
            // so that check then skips AppWalkThroughActivity.
            if (getResources().getString(R.string.SHOW_SLIDER_IMAGE).equalsIgnoreCase("0")){
               AppPreferences.getInstance().putBoolean("IS_WALK_THRU_DONE",true);
            }

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.universaldiet")){
                videoView.setResizeMode(resizeMode);
            }

            // SPLASH_SCREEN_IMG set to "1" later hides the banner no matter which branch runs
            // here.
            if (getString(R.string.IS_INTRO_VID_AVAILABLE).equals("1")) {
                playIntroVideo();

                splashDelayMillis = 4000;
                AppUiUtils.setViewsVisible( videoView);
                AppUiUtils.hideViews( bannerImage);

            } else {
                splashDelayMillis = 2000;


                AppUiUtils.hideViews( videoView);
                AppUiUtils.setViewsVisible(bannerImage);
            }
            try {
                AppLogger.debug("In spalsh screen" + AppPreferences.getInstance().getString("USER_ID", ""));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }

            try {
                // An empty stored user id forces the logged-in flag to false, which matches
                // openNextScreen treating an empty id as signed out.
                if (AppPreferences.getInstance().getString("USER_ID", "").equals("")) {
                    AppLogger.debug("Is user id in is empty");
                    AppPreferences.getInstance().putBoolean("IS_USER_LOGGED_IN", false);
                }
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }

            if (getResources().getString(R.string.SPLASH_SCREEN_IMG).equalsIgnoreCase("1")) {

                AppUiUtils.hideViews( bannerImage);

            }

            // Logo priority: the bundled app_logo if the custom-logo flag is "1", else the image
            // named by AppConstants.lastName if it is non-empty, else the launcher icon.
            if (getResources().getString(R.string.SHOW_CUSTOM_SPLASH_LOGO).equalsIgnoreCase("1")) {
                bannerImage.setImageResource(R.drawable.app_logo);
            } else {
                if (AppConstants.lastName != null && !AppConstants.lastName.equalsIgnoreCase("")) {
                    AppUiUtils.loadImageWithSpinner(SplashScreen.this,  bannerImage, AppConstants.lastName);
                } else {
                    bannerImage.setImageResource(R.mipmap.ic_launcher);
                }
            }

            fcNameText.setText(AppConstants.firstName);
            AppUiUtils.applyBoldTypeface(this, fcNameText);

            Animation anim = AnimationUtils.loadAnimation(this, R.anim.pop);
            bannerImage.startAnimation(anim);


            // Routing order: no selected value goes to FCListingActivity, an unfinished
            // walk-through goes to AppWalkThroughActivity, an empty email waits for fitness-center
            // info, and otherwise only the timer runs. The first two routes finish this activity
            // without posting a delayed step.
            if (AppConstants.selectedValue.equals("")) {
                startActivity(new Intent(SplashScreen.this, FCListingActivity.class));
                finish();
                return;
            }
            if (!AppPreferences.getInstance().getBoolean("IS_WALK_THRU_DONE", false)) {
                Intent walkThruIntent = new Intent(SplashScreen.this, AppWalkThroughActivity.class);
                startActivity(walkThruIntent);
                finish();
            } else if (AppConstants.email.equals("")) {

                // Offline, no fetch starts and awaitingFcInfo stays false, so the runnable posted
                // below still calls openNextScreen when the delay ends.
                if (!AppUiUtils.isNetworkAvailable(this)) {
                    AppUiUtils.showConfirmDialog(SplashScreen.this,
                            "Please connect to internet and re-open the app again",
                            "Internet Unavailable",
                            "OK", "",
                            new WorkoutDialogListener(this,17) );
                } else {
                    // Set before the fetch so that onSuccessEvent accepts the reply and the timer
                    // waits instead of navigating.
                    awaitingFcInfo = true;
                    FitnessCenterRepository ws = new FitnessCenterRepository(SplashScreen.this);
                    ws.fetchFitnessCenterInfo();
                }

                // Posted in both the offline and the online case; with a fetch pending, it only
                // shows a wait dialog and onSuccessEvent completes the navigation.
                new Handler().postDelayed(new SplashRunnable(SplashScreen.this, 0), splashDelayMillis);

            } else {
                // SplashRunnable action 1 calls openNextScreen straight away, without waiting for any response.
                new Handler().postDelayed(new SplashRunnable(SplashScreen.this, 1), splashDelayMillis);
            }
        } catch (Exception e) {
            // Any exception in the setup above is only logged, and the steps after the failing one
            // do not run.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Sends a user with a stored USER_ID to the home page, forwarding link extras from the
     * launching intent, and sends anyone else to a sign-in screen chosen by package name. Called
     * from SplashRunnable or from onSuccessEvent.
     */
    public final void openNextScreen() {


        String isuidavailable = AppPreferences.getInstance().getString("USER_ID", "");

        if (!isuidavailable.equals("")) {
            Intent intent = new Intent(SplashScreen.this, AppHomePageActitvity.class);
            try {
                intent.putExtra("Link", getIntent().getStringExtra("Link") );


                String linkid = "";
                // Missing or whitespace-only extras become "". For example, a LinkId of "  " is
                // forwarded as empty, so these three keys always carry non-null strings.
                if (getIntent().getStringExtra("LinkId") != null && !getIntent().getStringExtra("LinkId").trim().equalsIgnoreCase(""))
                    linkid = getIntent().getStringExtra("LinkId");


                String linksubid = "";
                if (getIntent().getStringExtra("LinkSubId") != null && !getIntent().getStringExtra("LinkSubId").trim().equalsIgnoreCase(""))
                    linksubid = getIntent().getStringExtra("LinkSubId");


                String userype = "";

                if (getIntent().getStringExtra("CustomerUserType") != null && !getIntent().getStringExtra("CustomerUserType").trim().equalsIgnoreCase(""))
                    userype = getIntent().getStringExtra("CustomerUserType");
                intent.putExtra("LinkId", linkid );

                intent.putExtra("LinkSubId", linksubid );
                intent.putExtra("CustomerUserType", userype );
                // ScreenType is always "notification" on this path, whether or not any link extras
                // were present.
                intent.putExtra("ScreenType", "notification" );
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
            } catch (Exception e) {
                AppLogger.debug( e.getLocalizedMessage());

            }
            startActivity(intent);
            finish();
        } else {
            Intent intent;
            // Two package names use ArcSignIn; every other build uses SlidersSignInActivity.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.qorefp") || AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerpremium") ) {
                intent = new Intent(SplashScreen.this, ArcSignIn.class);
            } else {
                intent = new Intent(SplashScreen.this, SlidersSignInActivity.class);
            }
            intent.putExtra("isSignIn", true);
            startActivity(intent);
            finish();
        }
        finish();

        // Replaces the default transition with a fade for the screen change started above.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog opened by SplashRunnable, then stops and releases the intro
        // player if one was attached.
        AppUiUtils.dismissProgressDialog(SplashScreen.this);
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
            ((SimpleExoPlayer) videoView.getPlayer()).release();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to the started state, so an FCInfoDO or ErrorResponse posted while
        // the activity is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // awaitingFcInfo stays set here, so if the delayed step runs afterwards it shows the wait
        // dialog instead of navigating.
        AppUiUtils.dismissProgressDialog(SplashScreen.this);
        AppUiUtils.showAlertDialog(SplashScreen.this, "Something went wrong!", "Server Error");
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcInfoDO) {
        // Ignores replies this activity did not request, and any reply after the first, because
        // the flag is cleared on the first accepted one.
        if (!awaitingFcInfo) return; 
        awaitingFcInfo = false;

        // Each server setting is written both to preferences and to a static AppConstants field;
        // the login type is stored in AppConstants.city.
        AppApplication.fitnessCenterInfo = fcInfoDO;
        FitnessCenterConfig.saveName(fcInfoDO.getFitnessCenterName());
        FitnessCenterConfig.saveImage(fcInfoDO.getFitnessCenterLogo());
        FitnessCenterConfig.saveLatitude(fcInfoDO.getFitnessCenterLat());
        FitnessCenterConfig.saveLongitude(fcInfoDO.getFitnessCenterLng());
        String loginType = fcInfoDO.getLoginType();
        AppPreferences.putString("FC_LOGIN_TYPE", loginType);
        AppConstants.city = loginType;
        String canSignUp = fcInfoDO.getCanSignUp();
        AppPreferences.putString("CAN_SIGNUP", canSignUp);
        AppConstants.canSignUp = canSignUp;
        String isReferenceCodeCompulsory = fcInfoDO.getIsReferenceCodeCompulsory();
        AppPreferences.putString("IS_REFERENCE_CODE_COMPULSORY", isReferenceCodeCompulsory);
        AppConstants.isReferenceCodeCompulsory = isReferenceCodeCompulsory;
        String isWhatsAppReferenceCode = fcInfoDO.getIsWhtasAppReferenceCode();
        AppPreferences.putString("IS_WHATSAPP_REFERENCE_CODE", isWhatsAppReferenceCode);
        AppConstants.isWhatsAppReferenceCode = isWhatsAppReferenceCode;
        String referralCodeUrl = fcInfoDO.getGetReferalCodeURL();
        AppPreferences.putString("GET_REFERAL_CODE_URL", referralCodeUrl);
        AppConstants.referralCodeUrl = referralCodeUrl;

        AppPreferences.getInstance().putString("TERM_MESSAGE", fcInfoDO.getTermsMessage());
        AppPreferences.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", fcInfoDO.getFitnessCenterPrivacyTermsURL());
        AppPreferences.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", fcInfoDO.getFitnessCenterTermsUserURL());
        AppPreferences.getInstance().putString("YDL_TERMS", fcInfoDO.getyDLTermsURL());

        // OTP settings come from the nested OTP manager object and are stored as the strings
        // received.
        AppPreferences.getInstance().putString("OTP_LENGTH", fcInfoDO.getFitnessCenterOTPManager().getOTPLength());
        AppPreferences.getInstance().putString("OTP_EXPIRY_MIN", fcInfoDO.getFitnessCenterOTPManager().getOTPExpiryMinutes());
        AppPreferences.getInstance().putString("APP_HASH", fcInfoDO.getFitnessCenterOTPManager().getCustomerAppHash());
        AppPreferences.getInstance().putString("TEMPLATE_ID", fcInfoDO.getFitnessCenterOTPManager().getVendorOTPTemplateId());
        AppPreferences.getInstance().putString("DLT_OTP_APP_NAME", fcInfoDO.getFitnessCenterOTPManager().getCustomerAppName());
       // Keep only the base part of the OTP endpoint URLs.
        AppPreferences.getInstance().putString("BASE_URL_SEND_OTP", fcInfoDO.getFitnessCenterOTPManager().getBaseURLSendOTP().replace("send-otp/",""));
        // String.replace removes every occurrence of the segment, not only a trailing one; a value
        // ending in verify-otp/ keeps everything before that segment.
        AppPreferences.getInstance().putString("BASE_URL_VERIFY_OTP", fcInfoDO.getFitnessCenterOTPManager().getBaseURLVerifyOTP().replace("verify-otp/",""));
        AppPreferences.getInstance().putString("BASE_URL_RE_SEND_OTP", fcInfoDO.getFitnessCenterOTPManager().getBaseURLReSendOTP().replace("resend-otp/",""));
        AppPreferences.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S", fcInfoDO.getFitnessCenterOTPManager().getAllowAbroadOTPs());

        // If the delay has already passed, the runnable only showed a wait dialog, so navigation
        // happens here. Otherwise the runnable later sees awaitingFcInfo as false and navigates
        // itself.
        if (introFinished) {
            openNextScreen();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only pauses playback; the player is released in onDestroy.
        if (videoView.getPlayer() != null) {
            ((SimpleExoPlayer) videoView.getPlayer()).setPlayWhenReady(false);
        }
    }

    /**
     * Builds a player with a default track selector and renderers, attaches it with on-screen
     * controls hidden, and gives it the bundled intro video wrapped so that it loops.
     */
    public final void playIntroVideo() {
        // Setup player
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        ExoPlayerBuilder builder = new ExoPlayerBuilder(this);
        builder.setTrackSelector(trackSelector);
        builder.setRenderersFactory(renderersFactory);
        SimpleExoPlayer player = builder.build();

        videoView.setPlayer(player);
        player.setPlayWhenReady(true);
        videoView.setUseController(false);

        // Build MediaSource from raw resource
        String userAgent = Util.getUserAgent(this, "ExoPlayerInfo");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);

        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
        // The argument 3 is the minimum retry count for failed loads of this source.
        DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy(3);
        // 1048576 bytes is 1 MiB, the interval at which the source checks whether to continue
        // loading.
        int continueLoadingCheckIntervalBytes = 1048576;
        DefaultExtractorsFactory extractorsFactory1 = new DefaultExtractorsFactory();
        BundledExtractorsAdapter progressiveFactory = new BundledExtractorsAdapter(extractorsFactory1);
        // The video is read from the app's raw resources through a raw-resource URI, not over the
        // network.
        Uri rawUri = RawResourceDataSource.buildRawResourceUri(R.raw.gym_intro_video);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(rawUri);
        MediaItem mediaItem = mediaItemBuilder.build();

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(
                mediaItem,
                dataSourceFactory,
                progressiveFactory,
                drmProvider.get(mediaItem),
                loadPolicy,
                continueLoadingCheckIntervalBytes
        );

        // Wrapping the source in LoopingMediaSource with no count repeats the clip until the
        // player is released.
        LoopingMediaSource mediaSource1 = new LoopingMediaSource(mediaSource);
        player.setMediaSource(mediaSource1);
    }

}

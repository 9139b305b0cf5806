/*
 * Sign-in screen that shows a horizontally paging slider, lets the user log in by phone number or
 * by member id and password, and can sign in through the Truecaller SDK. onCreate binds views,
 * shows or hides controls from AppApplication, AppConstants and stored preferences, then builds
 * the slider from AppApplication.cachedList or requests fitness-center info. Results come back as
 * EventBus events, received only between onStart and onStop: FCInfoDO is saved to preferences and
 * constants, OfferDO opens an offer dialog, AuthenticationDO stores the login and moves on, and
 * ErrorResponse shows alerts or starts registration. The offerPending flag links the offer request
 * made in showSignUpDialog to the later offer or error event, which restores the progress dialog
 * and main container.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.rd.PageIndicatorView;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SlidersSignInActivity extends AppCompatActivity {

    public static final int ZERO = 0;
    public LinearLayout memberIdLayout;
    public EditText userIdEditText;
    public EditText passwordEditText;
    public EditText phoneNumberEditText;
    public EditText countryCodeEditText;
    public TextInputLayout countryCodeLayout;
    public LinearLayout changeBranchLayout;
    public CardView offerLayout;
    public TextView offerDescription;
    public TextView offerText;
    public TextView signInButton;
    public TextView registerNowButton;
    public AuthenticationRepository authBo;
    public TextView notAMemberButton;
    public TextView needHelpButton;
    public TextView changeBranchButton;
    public TextView branchName;
    public TextView phoneNoUseLabel;
    public TextInputLayout phoneNoLayout;
    public TextView welcomeText;
    public RecyclerView recyclerView;
    /**
     * Set true only when showSignUpDialog requests an offer instead of showing its own dialog.
     * offerRecieved and onErrorEvent clear it. While it is true, onSuccessEvent(FCInfoDO) leaves
     * the progress dialog open so the wait lasts until the offer arrives.
     */
    public boolean offerPending = false;
    public PageIndicatorView pageIndicator;
    /**
     * Adapter position of the slider row whose PlayerView pauseVideo pauses. This class only reads
     * it.
     */
    public int currentPosition = 0;
    /**
     * Holds the "Type" intent extra and can be null. Only "SLIDER_MEMBER_ID_LOGIN" switches the
     * form to member id and password; any other value keeps the phone-number form.
     */
    public String loginType = "";
    /**
     * This class never sets it; onErrorEvent forwards it to ArcSignIn when a Truecaller login
     * finds no registered account.
     */
    public String trueCallerName = "";
    /**
     * Comes from the "makeOfferCall" extra and defaults to true. When true, onCreate hides the
     * main container and calls showSignUpDialog.
     */
    public boolean makeOfferCall = true;
    /**
     * This class only resets it, in initTruecaller when the SDK is unusable. When it is true,
     * onErrorEvent skips the generic server alert and runs the no-account handling.
     */
    public boolean isTrueCaller = false;
    /**
     * Phone number forwarded to ArcSignIn together with trueCallerName in the no-account path of
     * onErrorEvent.
     */
    public String number = "";
    public RelativeLayout mainContainer;
    public TextView appVersionLabel;
    public TextView copyrightLabel;
    public TextView termsPrivacyLabel;
    public CountryCodePicker countryCodePicker;
    /**
     * Given to the Truecaller scope builder in initTruecaller, so profile results for this
     * activity are reported to this listener.
     */
    public final TruecallerCallbackListener truecallerCallback = new TruecallerCallbackListener(this, 0);

    /**
     * Builds the SDK scope with button colours from resources and uses the PrivacyPolicy string as
     * both the privacy and the terms URL. It initialises the SDK and requests the user profile
     * only when the SDK reports itself usable. Any exception is logged and swallowed, so onCreate
     * continues without Truecaller login.
     */
    public final void initTruecaller() {
        try {
            int truecallerButtonColor = getResources().getColor(R.color.colorPrimary);
            int truecallerTextColor = getResources().getColor(R.color.white);

            TruecallerSdkScope truecallerSdkScope = new TruecallerSdkScope.Builder(this, truecallerCallback)
                    .consentMode(128)
                    .buttonColor(truecallerButtonColor).buttonTextColor(truecallerTextColor)
                    .loginTextPrefix(0)
                    .loginTextSuffix(0)
                    .ctaTextPrefix(0)
                    .buttonShapeOptions(1024)
                    .privacyPolicyUrl(getResources().getString(R.string.PrivacyPolicy))
                    .termsOfServiceUrl(getResources().getString(R.string.PrivacyPolicy))
                    .footerType(1)
                    .consentTitleOption(0)
                    .sdkOptions(16)
                    .build();

            // init has to run before getInstance, because the usability check and the profile
            // request both use the instance set up here.
            TruecallerSDK.init(truecallerSdkScope);

            if (TruecallerSDK.getInstance().isUsable()) {
                TruecallerSDK.getInstance().getUserProfile(this);
            } else {
                isTrueCaller = false;
                // When the SDK can't be used on this device, the flag is reset and the SDK state
                // cleared, and getUserProfile is never called.
                TruecallerSDK.clear();
            }

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
            ex.printStackTrace();

        }
    }


    /**
     * Handles the offer fetched after showSignUpDialog. The pending flag, progress dialog and
     * hidden container are restored first, so the screen comes back even when one of the early
     * returns below skips the dialog.
     */
    @Subscribe
    public void offerRecieved(OfferDO offerDO) {
        try {

            offerPending = false;
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.setViewsVisible(mainContainer);
            // Returns early only when both the primary gif and the primary image are non-null
            // empty strings. If either one is null or non-empty, processing continues.
            if (offerDO.getOfferPrimaryGif() != null && offerDO.getOfferPrimaryGif().equals("") && offerDO.getOfferPrimaryImg() != null && offerDO.getOfferPrimaryImg().equals("")) {
                return;
            }
            // One fixed image URL also suppresses the dialog.
            if (offerDO.getOfferPrimaryImg().equals("https://images.pexels.com/photos/1954524/pexels-photo-1954524.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500")) {
                return;
            }
            // Stored globally; showSignUpDialog reads it later to pick its background image.
            AppApplication.selectedOffer = offerDO;
            showOfferDialog(this, offerDO.getOfferPrimaryGif(), offerDO.getOfferPrimaryImg(), offerDO.getOfferSecondaryGif(), offerDO.getOfferSecondaryImg());
            // Pauses the slider video after the full-screen offer dialog opens so playback does
            // not run behind it.
            pauseVideo();

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is passed to the SDK, which finishes its profile flow and reports
        // the outcome to truecallerCallback. Other results are handled only by the superclass.
        if (requestCode == 100)
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is set outside the try so view lookups can work. Everything after it sits in
        // one try, so a failure anywhere leaves the rest of setup undone and is only logged.
        setContentView(R.layout.activity_sliders_sign_in);
        try {

            memberIdLayout = findViewById(R.id.memberIdLayout);
            TextInputLayout passwordLayout = findViewById(R.id.etPasswordLayout);
            passwordEditText = findViewById(R.id.etPassword);
            TextInputLayout userIdLayout = findViewById(R.id.etUserIdLayout);
            userIdEditText = findViewById(R.id.etUserId);
            offerLayout = findViewById(R.id.offerLayout);
            offerDescription = findViewById(R.id.offerDescription);
            offerText = findViewById(R.id.offerTxt);
            signInButton = findViewById(R.id.btnSigin);
            pageIndicator = findViewById(R.id.pageIndicator);
            notAMemberButton = findViewById(R.id.notAMemberBtn);
            needHelpButton = findViewById(R.id.needHelpBtn);
            changeBranchLayout = findViewById(R.id.changeBranchLayout);
            changeBranchButton = findViewById(R.id.changeBranchBtn);
            branchName = findViewById(R.id.branchName);
            phoneNoUseLabel = findViewById(R.id.phoneNoUseLabel);
            phoneNoLayout = findViewById(R.id.etPhoneNoLayout);
            phoneNumberEditText = findViewById(R.id.etPhoneNumber);
            countryCodeLayout = findViewById(R.id.etCountryCodeLayout);
            countryCodeEditText = findViewById(R.id.etCountryCode);
            welcomeText = findViewById(R.id.welcomeTxt);
            recyclerView = findViewById(R.id.recyclerView);
            mainContainer = findViewById(R.id.mainContainer);
            appVersionLabel = findViewById(R.id.appVersionLbl);
            copyrightLabel = findViewById(R.id.copyrightLbl);
            termsPrivacyLabel = findViewById(R.id.termsPrivacyLbl);
            registerNowButton = findViewById(R.id.lblRegisterNow);
            countryCodePicker = findViewById(R.id.ccpCountryCode);
            authBo = new AuthenticationRepository(this);


            // Welcome text for one package name uses the app_name string, and for all others uses
            // AppConstants.firstName. The text is set even though the next step hides welcomeText.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                welcomeText.setText("Welcome to " + getApplicationContext().getResources().getString(R.string.app_name));
            } else {
                welcomeText.setText("Welcome to " + AppConstants.firstName);
            }

            countryCodePicker.setCountryForNameCode(getResources().getString(R.string.SIGN_IN_ISD_COUNTRY_NAME_CODE));

            // The offer card and welcome text start hidden, and nothing later in onCreate shows
            // them again.
            AppUiUtils.hideViews(offerLayout, welcomeText);

            // Falls back to the stored value when the sign-up flag is not cached yet
            String state;
            if (AppConstants.canSignUp.equals("")) {
                state = AppPreferences.getInstance().getString("CAN_SIGNUP", "");
            } else {
                state = AppConstants.canSignUp;
            }
            // Only the exact value "0" hides the sign-up entry points. An empty or missing value
            // leaves them visible.
            if (state.equals("0")) {
                AppUiUtils.hideViews(notAMemberButton, registerNowButton);
            }

            // Universal builds also hide the help and sign-up links, whatever the sign-up flag
            // says.
            if (AppApplication.isUniversalApp) {
                AppUiUtils.hideViews(needHelpButton, notAMemberButton);
            }

            if (!AppApplication.showAboutUs) {
                AppUiUtils.hideViews(needHelpButton);
            }

            // The SDK is initialised before the intent extras are read. Nothing below depends on
            // it, but a usable SDK starts its profile request here.
            initTruecaller();
            AppUiUtils.applyBoldTypeface(this, signInButton, changeBranchButton, welcomeText, offerText);
            AppUiUtils.applyLightTypeface(this, phoneNoUseLabel);
            AppUiUtils.applyRegularTypeface(this, phoneNumberEditText, notAMemberButton, offerDescription, needHelpButton);

            try {
                // getStringExtra returns null when the extra is absent, so loginType can be null
                // here. The branch below checks for null before comparing.
                loginType = getIntent().getStringExtra("Type");

            } catch (
                    Exception ex) {
            }
            makeOfferCall = getIntent().getBooleanExtra("makeOfferCall", true);
            // Action listener initialisation
            signInButton.setOnClickListener(new SlidersSignInClickListener(this,

                    2));
            // Every button here shares SlidersSignInClickListener and differs only in the integer
            // code passed with it. Codes 2 to 8 are used here and 0 and 1 by the dialogs, so each
            // use has its own value.
            registerNowButton.setOnClickListener(new SlidersSignInClickListener(this,

                    3));
            notAMemberButton.setOnClickListener(new SlidersSignInClickListener(this,

                    4));
            needHelpButton.setOnClickListener(new SlidersSignInClickListener(this,

                    5));
            changeBranchButton.setOnClickListener(new SlidersSignInClickListener(this,

                    6));
            offerLayout.setOnClickListener(new SlidersSignInClickListener(this,

                    7));
            termsPrivacyLabel.setOnClickListener(new SlidersSignInClickListener(this,

                    8));
// dynamic view for app version
            String versionName = "";
            // Reads this app's own package info. A NameNotFoundException is caught locally, so
            // only the version label is left unset and the rest of onCreate still runs.
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = packageInfo.versionName;
                appVersionLabel.setText("App Version " + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
//dynamic view for show the copyright layout

            if (copyrightLabel.getText().toString() != null && !copyrightLabel.getText().toString().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(copyrightLabel);
            } else {
                AppUiUtils.hideViews(copyrightLabel);
            }

            // Default sign-up link text. The member-id, phone and package-specific branches below
            // replace it.
            notAMemberButton.setText("New to " + getResources().getString(R.string.app_name) + "? "
                    + getResources().getString(R.string.lbl_sign_up_now));

            // A slider list cached by an earlier FCInfoDO event builds the slider at once. Without
            // it, a repository is constructed with this activity, fitness-center info is fetched
            // and a wait dialog is shown; onSuccessEvent(FCInfoDO) later dismisses the dialog and
            // builds the slider.
            if (AppApplication.cachedList != null) {
                setupOfferSlider();
            } else {
                new FitnessCenterRepository(this);
                FitnessCenterRepository.fetchFitnessCenterInfo();
                AppUiUtils.showPleaseWait(this);
            }

            // For one package name the main form is hidden behind a non-cancelable login dialog.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                AppUiUtils.hideViews(mainContainer);
                showLoginDialog(this);
            }

            // showSignUpDialog either shows its dialog and makes the container visible again, or
            // starts an offer request with offerPending set, in which case offerRecieved or
            // onErrorEvent restores the container.
            if (makeOfferCall) {
                AppUiUtils.hideViews(mainContainer);
                showSignUpDialog();
            } else {
                AppUiUtils.setViewsVisible(mainContainer);
            }

            // Member-id login shows the id and password fields, hides every phone-number control,
            // and turns the sign-up link into a forgot-password entry.
            if (loginType != null && loginType.equals("SLIDER_MEMBER_ID_LOGIN")) {
                AppUiUtils.setViewsVisible(memberIdLayout);
                AppUiUtils.hideViews(phoneNoLayout, countryCodeLayout, phoneNoUseLabel, registerNowButton, countryCodePicker);
                notAMemberButton.setText("Forgot Password");
                // Masks the password characters, which the layout may not already do.
                passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                // Phone-number login is the default for a null or any other login type. The
                // country picker takes the place of the country-code field layout.
                AppUiUtils.setViewsVisible(phoneNoLayout, phoneNumberEditText, countryCodePicker, countryCodeEditText, phoneNoUseLabel);
                AppUiUtils.hideViews(memberIdLayout, registerNowButton, countryCodeLayout);
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.holistichealthnutrition")) {
                    notAMemberButton.setText(getResources().getString(R.string.lbl_sign_up_now));
                } else {
                    notAMemberButton.setText("New to " + getResources().getString(R.string.app_name) + "? "
                            + getResources().getString(R.string.lbl_sign_up_now));
                }
            }
            // Only this package name shows the register button with sign-up text. Every other
            // build hides it, whatever the branches above decided.
            if (AppApplication.packageName.equals("com.ydl.bodytransformationbyk10")) {

                AppUiUtils.setViewsVisible(registerNowButton);
                notAMemberButton.setText("New to BODY TRANSFORM BY K10?");
                registerNowButton.setText(getResources().getString(R.string.lbl_sign_up_now));
            } else {

                AppUiUtils.hideViews(registerNowButton);

            }

        } catch (
                Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog still attached to this activity so it does not outlive it, and
        // clears the SDK state set up in initTruecaller.
        AppUiUtils.dismissProgressDialog(this);
        TruecallerSDK.clear();
    }

    /**
     * Cleared only in onSuccessEvent(AuthenticationDO). While it is true, an error for this screen
     * shows the wrong-credentials alert instead of the generic one.
     */
    public boolean wrongCredentials = false;

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this activity's class name are handled, so errors meant for
        // other screens reaching the same bus are ignored.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // While an offer request is pending, the error is taken as that request failing: the
            // form is shown again, no alert appears, and the Truecaller handling below is skipped.
            if (offerPending) {
                offerPending = false;
                AppUiUtils.setViewsVisible(mainContainer);
                return;
            } else {

                // Alert choice: wrong credentials come first, then a generic server error, except
                // for Truecaller logins, which get the no-account handling instead.
                if (wrongCredentials) {
                    AppUiUtils.showAlertDialog(this, "Wrong password or user id", "Alert");
                } else if (!isTrueCaller) {
                    AppUiUtils.showAlertDialog(this, "Something went wrong!", "Server Error");
                }

            }
            if (isTrueCaller) {
                // A failed Truecaller login marks the user as logged out in preferences.
                AppPreferences.getInstance().putBoolean("IS_USER_LOGGED_IN", false);
                // The match needs the exact server message, including its HTML-escaped apostrophe.
                // Any other error text for a Truecaller login does nothing more.
                if (errorResponse.getMessage().equals("You don&#39;t have an account registered with us.")) {
                    // Same sign-up lookup as in onCreate: the cached AppConstants value first,
                    // then the stored CAN_SIGNUP. Universal builds or a "0" flag only get an info
                    // dialog telling the user an admin must create the account.
                    if (AppApplication.isUniversalApp || (AppConstants.canSignUp.equals("")
                            ? AppPreferences.getInstance().getString("CAN_SIGNUP", "")
                            : AppConstants.canSignUp).equals("0")) {
                        AppUiUtils.showConfirmDialogWithCancel(this, "You don't have an account registered with us. Please ask your trainer/admin to create your account", "", "Ok", "",
                                new WorkoutDialogListener(this, 13), true);
                    } else {

                        // Otherwise the user goes to ArcSignIn in sign-up mode, marked as
                        // OTP-verified and carrying the Truecaller name, number and the picker's
                        // selected country.
                        AppUiUtils.showShortInfoToast(this, "Fill your further details to complete your registration");
                        Intent intent = new Intent(this, ArcSignIn.class);
                        intent.putExtra("isSignIn", false);
                        intent.putExtra("otpVerfied", true);
                        intent.putExtra("trueCallerName", trueCallerName);
                        // This code runs only inside the isTrueCaller branch, so the extra is
                        // always true here.
                        if (isTrueCaller) {
                            intent.putExtra("isTrueCaller", true);
                        } else {
                            intent.putExtra("isTrueCaller", false);
                        }
                        intent.putExtra("number", number);
                        // Gives the dialling code with a leading plus and the country name code as
                        // two separate extras.
                        intent.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                        intent.putExtra("countryNameCode", countryCodePicker.getSelectedCountryNameCode());
                        startActivity(intent);

                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops slider video playback whenever the activity leaves the foreground.
        pauseVideo();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the branch label shows AppConstants.selectedValue as it stands
        // when the screen returns. A blank multi-branch key hides the branch controls.
        if (!getString(R.string.YDL_MULTI_BRANCH_KEY).equals("")) {
            AppUiUtils.setViewsVisible(changeBranchLayout);
            branchName.setText("Your selected branch is " + AppConstants.selectedValue);
        } else {
            AppUiUtils.hideViews(changeBranchLayout);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lives in onStart/onStop, so events posted while the activity is stopped do
        // not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcInfoDO) {
        // Keeps the wait dialog from showSignUpDialog open while an offer is still pending;
        // offerRecieved or onErrorEvent dismisses it instead.
        if (!offerPending) {
            AppUiUtils.dismissProgressDialog(this);
        }
        try {

            // Each setting is written both to AppPreferences and to a static field. The static
            // value serves the current process, and preferences back it later, as in onCreate's
            // fallback to the stored CAN_SIGNUP.
            AppApplication.fitnessCenterInfo = fcInfoDO;

            FitnessCenterConfig.saveName(fcInfoDO.getFitnessCenterName());

            FitnessCenterConfig.saveImage(fcInfoDO.getFitnessCenterLogo());

            FitnessCenterConfig.saveLatitude(fcInfoDO.getFitnessCenterLat());

            FitnessCenterConfig.saveLongitude(fcInfoDO.getFitnessCenterLng());

            String fcLoginType = fcInfoDO.getLoginType();
            AppPreferences.getInstance().putString("FC_LOGIN_TYPE", fcLoginType);
            // The login type value is also stored in AppConstants.city.
            AppConstants.city = fcLoginType;

            String canSignUp = fcInfoDO.getCanSignUp();
            AppPreferences.getInstance().putString("CAN_SIGNUP", canSignUp);
            AppConstants.canSignUp = canSignUp;

            String isReferenceCodeCompulsory = fcInfoDO.getIsReferenceCodeCompulsory();
            AppPreferences.getInstance().putString("IS_REFERENCE_CODE_COMPULSORY", isReferenceCodeCompulsory);
            AppConstants.isReferenceCodeCompulsory = isReferenceCodeCompulsory;

            String isWhatsAppReferenceCode = fcInfoDO.getIsWhtasAppReferenceCode();
            AppPreferences.getInstance().putString("IS_WHATSAPP_REFERENCE_CODE", isWhatsAppReferenceCode);
            AppConstants.isWhatsAppReferenceCode = isWhatsAppReferenceCode;

            String referalCodeUrl = fcInfoDO.getGetReferalCodeURL();
            AppPreferences.getInstance().putString("GET_REFERAL_CODE_URL", referalCodeUrl);
            AppConstants.referralCodeUrl = referalCodeUrl;

            // Caching the slider list lets a later onCreate build the slider at once without
            // fetching again.
            AppApplication.cachedList = fcInfoDO.getIntroSliders();

            AppPreferences.getInstance().putString("TERM_MESSAGE", fcInfoDO.getTermsMessage());
            AppPreferences.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", fcInfoDO.getFitnessCenterPrivacyTermsURL());
            AppPreferences.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", fcInfoDO.getFitnessCenterTermsUserURL());
            AppPreferences.getInstance().putString("YDL_TERMS", fcInfoDO.getyDLTermsURL());
            // A null OTP manager or a null value in it throws here. The catch only logs it, so the
            // remaining preferences and the slider setup below are skipped.
            AppPreferences.getInstance().putString("OTP_LENGTH", fcInfoDO.getFitnessCenterOTPManager().getOTPLength());
            AppPreferences.getInstance().putString("OTP_EXPIRY_MIN", fcInfoDO.getFitnessCenterOTPManager().getOTPExpiryMinutes());
            AppPreferences.getInstance().putString("APP_HASH", fcInfoDO.getFitnessCenterOTPManager().getCustomerAppHash());
            AppPreferences.getInstance().putString("TEMPLATE_ID", fcInfoDO.getFitnessCenterOTPManager().getVendorOTPTemplateId());
            AppPreferences.getInstance().putString("DLT_OTP_APP_NAME", fcInfoDO.getFitnessCenterOTPManager().getCustomerAppName());
            // Removes the endpoint segment so only the base is stored; for example "x/send-otp/"
            // becomes "x/". replace removes every occurrence of the segment, not just the last.
            AppPreferences.getInstance().putString("BASE_URL_SEND_OTP", fcInfoDO.getFitnessCenterOTPManager().getBaseURLSendOTP().replace("send-otp/", ""));
            AppPreferences.getInstance().putString("BASE_URL_VERIFY_OTP", fcInfoDO.getFitnessCenterOTPManager().getBaseURLVerifyOTP().replace("verify-otp/", ""));
            AppPreferences.getInstance().putString("BASE_URL_RE_SEND_OTP", fcInfoDO.getFitnessCenterOTPManager().getBaseURLReSendOTP().replace("resend-otp/", ""));
            AppPreferences.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S", fcInfoDO.getFitnessCenterOTPManager().getAllowAbroadOTPs());

            // The slider is built only if it doesn't exist yet, so one already built from the
            // cached list in onCreate is not replaced.
            if (recyclerView.getAdapter() == null) {
                setupOfferSlider();
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Decided by the SHOW_SIGN_UP_DIALOG string resource: "1" shows a full-screen, non-cancelable
     * sign-in/sign-up dialog at once; any other value fetches an offer first and lets
     * offerRecieved show the offer dialog.
     */
    public final void showSignUpDialog() {
        if (getString(R.string.SHOW_SIGN_UP_DIALOG).equals("1")) {
            try {
                AppUiUtils.setViewsVisible(mainContainer);
                Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.signin_signup_dialog);


                RelativeLayout logInRelative = (RelativeLayout) dialog.findViewById(R.id.logInRelative);
                ImageView logInImg = (ImageView) dialog.findViewById(R.id.logInImg);
                TextView txtSignIn = (TextView) dialog.findViewById(R.id.txtSignIn);


                RelativeLayout signUpRelative = (RelativeLayout) dialog.findViewById(R.id.signUpRelative);
                ImageView signUpImg = (ImageView) dialog.findViewById(R.id.signUpImg);
                TextView txtSignUp = (TextView) dialog.findViewById(R.id.txtSignUp);

                ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
                ImageView backgroundImg = (ImageView) dialog.findViewById(R.id.backgroundImg);

                AppUiUtils.applyBoldTypeface(this, txtSignIn, txtSignUp);
                // Uses the default drawable unless the stored offer's background image is
                // non-blank and differs from the fixed URL. When it does differ, the offer's
                // primary image is loaded, not the background image.
                if (AppApplication.selectedOffer != null) {
                    if (AppApplication.selectedOffer.getOfferBackgroundImg() == null || AppApplication.selectedOffer.getOfferBackgroundImg().trim().equalsIgnoreCase("")
                            || AppApplication.selectedOffer.getOfferBackgroundImg().trim().equalsIgnoreCase("https://www.yourdigitallift.com/static/")) {
                        backgroundImg.setImageResource(R.drawable.sign_up_dialog_bg_img);
                    } else {
                        AppUiUtils.loadImageWithSpinner(this, backgroundImg, AppApplication.selectedOffer.getOfferPrimaryImg());
                    }
                } else {
                    backgroundImg.setImageResource(R.drawable.sign_up_dialog_bg_img);
                }


                //Dialog for login

                logInRelative.setOnClickListener(new DismissOnClickListener(dialog,

                        2));

                signUpRelative.setOnClickListener(new SlidersSignInClickListener(this,

                        1));
                //On click listener for the dialog to dismiss
                imgClose.setOnClickListener(new DismissOnClickListener(dialog,

                        3));

                dialog.show();

            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());

            }
        } else {
            // Offer path: the wait dialog stays up and offerPending marks the request, so the
            // offer or error event can restore the form.
            FitnessCenterRepository fcRepo = new FitnessCenterRepository(this);
            fcRepo.getFCOffer();
            AppUiUtils.showPleaseWait(this);
            offerPending = true;
        }
    }

    /**
     * Finds the row at currentPosition through the layout manager, gets its videoView PlayerView
     * and calls setPlayWhenReady(false), which pauses without releasing the player. If there is no
     * adapter yet, the row is not attached, or the player is not a SimpleExoPlayer, the exception
     * is logged at info level and ignored.
     */
    public final void pauseVideo() {
        try {
            if (recyclerView.getAdapter().getItemCount() > 0) {
                PlayerView playerView = recyclerView.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    public final void setupOfferSlider() {
        // A horizontal LinearLayoutManager combined with the PagerSnapHelper below makes the list
        // page one item per swipe.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new CampaignAdapter(this, AppApplication.cachedList, 11));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The indicator shows only for more than one item. With 3 items its count is set to 3 and
        // it becomes visible; with 1 item it is hidden. With a null list it keeps its previous
        // state.
        if (AppApplication.cachedList != null) {
            if (AppApplication.cachedList.size() > 1) {
                pageIndicator.setCount(AppApplication.cachedList.size());
                AppUiUtils.setViewsVisible(pageIndicator);
            } else {
                AppUiUtils.hideViews(pageIndicator);
            }

        }
        recyclerView.addOnScrollListener(new ListScrollListener(this, 23));

    }


    /**
     * Dialog with the device default style that the user can't cancel by back press or outside
     * touch. The sign-in button gets a DismissOnClickListener with code 4, and the corporate
     * option is handed to WorkoutActionListener with code 27.
     */
    public final void showLoginDialog(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_ligin_dialog);

        RelativeLayout customContainer = (RelativeLayout) dialog.findViewById(R.id.mainContainer);
        TextView btnSignIn = (TextView) dialog.findViewById(R.id.btnSigin);
        TextView btnCorporationLogin = (TextView) dialog.findViewById(R.id.btnCorporationLogin);

        btnSignIn.setOnClickListener(new DismissOnClickListener(dialog,

                4));

        btnCorporationLogin.setOnClickListener(new WorkoutActionListener(

                27, this, context));
        dialog.show();
    }


    // Shows the offer dialog with the given primary and secondary images
    public final void showOfferDialog(Context context, String offerPrimaryGif, String offerPrimaryImg, String offerSecondaryGif, String offerSecondaryImg) {
        // Each image slot prefers a gif and falls back to a static image. A value that is null,
        // blank after trimming, or equal to the fixed URL is skipped, so a slot with no usable
        // value keeps whatever its layout defines.
        try {


            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.signin_signup_dialog);


            RelativeLayout logInRelative = (RelativeLayout) dialog.findViewById(R.id.logInRelative);
            ImageView logInImg = (ImageView) dialog.findViewById(R.id.logInImg);
            TextView txtSignIn = (TextView) dialog.findViewById(R.id.txtSignIn);

            RelativeLayout signUpRelative = (RelativeLayout) dialog.findViewById(R.id.signUpRelative);
            ImageView signUpImg = (ImageView) dialog.findViewById(R.id.signUpImg);
            TextView txtSignUp = (TextView) dialog.findViewById(R.id.txtSignUp);

            ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);


            AppUiUtils.applyBoldTypeface(context, txtSignIn, txtSignUp);

            // For example, a primary gif of "" and a primary image of "a.jpg" skips the gif and
            // loads "a.jpg" with a spinner.
            if (offerPrimaryGif != null && !offerPrimaryGif.trim().equalsIgnoreCase("") && !offerPrimaryGif.trim().equalsIgnoreCase("https://www.yourdigitallift.com/static/")) {
                AppUiUtils.loadGifImage(context, signUpImg, offerPrimaryGif);
            } else {
                if (offerPrimaryImg != null && !offerPrimaryImg.trim().equalsIgnoreCase("") && !offerPrimaryImg.trim().equalsIgnoreCase("https://www.yourdigitallift.com/static/")) {
                    AppUiUtils.loadImageWithSpinner(context, signUpImg, offerPrimaryImg);
                }
            }
            if (offerSecondaryGif != null && !offerSecondaryGif.trim().equalsIgnoreCase("") && !offerSecondaryGif.trim().equalsIgnoreCase("https://www.yourdigitallift.com/static/")) {
                AppUiUtils.loadGifImage(context, logInImg, offerSecondaryGif);
            } else {
                if (offerSecondaryImg != null && !offerSecondaryImg.trim().equalsIgnoreCase("") && !offerSecondaryImg.trim().equalsIgnoreCase("https://www.yourdigitallift.com/static/")) {
                    AppUiUtils.loadImageWithSpinner(context, logInImg, offerSecondaryImg);
                }
            }


            //Dialog for login


            logInRelative.setOnClickListener(new DismissOnClickListener(dialog,

                    0));

            // Same layout as showSignUpDialog but with different codes: sign-up uses listener code
            // 0, while login and close use dismiss codes 0 and 1.
            signUpRelative.setOnClickListener(new SlidersSignInClickListener(this,

                    0));
            //On click listener for the dialog to dismiss
            imgClose.setOnClickListener(new DismissOnClickListener(dialog,

                    1));


            dialog.show();


        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(AuthenticationDO authenticationDO) {
        // Dismisses the wait dialog, clears the wrong-credentials flag, saves the authentication,
        // then applyCheckList runs before any navigation.
        AppUiUtils.dismissProgressDialog(this);
        wrongCredentials = false;
        AppPreferences.getInstance().saveAuthentication(authenticationDO);
        ((AppApplication) getApplication()).applyCheckList();
        // Single-center builds go straight home: not universal, a package name other than the base
        // app, and IS_MULTI_FC_LOGIN not "1". Otherwise, a non-empty payload becomes the stored
        // API key and the selected value before going home; with no payload the user picks a
        // center in FCListingActivity.
        if (!AppApplication.isUniversalApp && !AppApplication.packageName.equals("com.zaldeto.arccustomerapp")
                && !getResources().getString(R.string.IS_MULTI_FC_LOGIN).equalsIgnoreCase("1")) {
            finish();
            Intent intent = new Intent(this, AppHomePageActitvity.class);
            intent.putExtra("signUpFlow", false);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the
            // next screen doesn't return to sign-in. The same flags are used in all three routes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (authenticationDO.getPayload() != null && !authenticationDO.getPayload().equals("")) {
            String payload = authenticationDO.getPayload();
            AppPreferences.getInstance().putString("APP_API_KEY", payload);
            AppConstants.selectedValue = payload;
            AppConstants.selectedValue = authenticationDO.getPayload();
            finish();
            Intent intent = new Intent(this, AppHomePageActitvity.class);
            intent.putExtra("signUpFlow", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
            Intent intent = new Intent(this, FCListingActivity.class);
            intent.putExtra("goToHome", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

}

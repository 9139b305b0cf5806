/*
 * Drives phone-number sign-in and sign-up in one activity, switching between the two forms
 * according to the "isSignIn" intent extra. A number can be typed by the user, passed in with an
 * OTP-flow intent, or obtained through the Truecaller SDK, and it is then sent to Firebase phone
 * verification through phoneAuthCallbacks. The static dispatchAuthError routes an integer code
 * into handleAuthFailure, which changes the screen or, for code 6, sends the login or sign-up
 * request through AuthenticationRepository. Results arrive as EventBus events in onSuccessEvent,
 * onErrorEvent and offerRecieved, which are registered only between onStart and onStop. State is
 * shared through public fields such as isSignInMode, signUpFlow, otpVerified and
 * isFetchingCenters, and through the static AppApplication.selectedOffer.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.RadioUnitListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.TaskCompleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.newMember.TermsClickableSpan;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * One layout holds both the sign-in form and the sign-up form, and the code below moves between
 * them and the code-entry panel by toggling visibility rather than opening separate screens. The
 * activity is its own click listener, so every registered button is dispatched through onClick by
 * view id.
 */
public class ArcSignIn extends AppCompatActivity implements View.OnClickListener {

    public Button signInButton, signUpButton, verifyCodeButton, notAMemberButton, enableAuthButton, needHelpButton;
    public ImageButton signUpBackButton;
    public EditText phoneField, codeField, authCodeField;
    public LinearLayout phoneNumberLayout, authCodeLayout;
    public RelativeLayout mainContainer, msgDetectionLayout;
    public NestedScrollView signUpScrollView;
    public TextView resendButton, goToSignInButton, authCodeInfoText, phoneNumberHeader,
            firstNameLabel, lastNameLabel, selectGenderLabel, phoneLabel, emailLabel,
            birthdayLabel, goToSignInLabel, signUpHeader, loaderMessage, offerTitleText,
            phoneNoUseLabel, termsLabel, termsText,offerDescriptionText,changeBranchButton,branchNameText;
    /**
     * Callback object given to Firebase phone verification by both verify methods. It is created
     * at the very end of the onCreate setup, so any exception or early return before that leaves
     * it null, and the verify methods then fail their null check and only log it.
     */
    public PhoneAuthCallbacks phoneAuthCallbacks;
    public AuthenticationRepository authService;
    public FirebaseAuth firebaseAuth;
    /**
     * Held for resend requests: verifyPhoneNumberWithToken takes a token argument, while
     * verifyPhoneNumber always passes null.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * Whatever this holds when Verify is tapped is paired with the typed code to build the
     * PhoneAuthCredential.
     */
    public String verificationId;
    public ImageView gymLogoView;
    /**
     * countryCodePicker serves the sign-in phone row and the OTP-flow prefill, and
     * signUpCountryCodePicker serves the sign-up form. handleAuthFailure cases 5, 8 and 9 look at
     * both pickers to choose between a retry dialog and a plain message.
     */
    public CountryCodePicker countryCodePicker,signUpCountryCodePicker;
    public static final int DEFAULT_VALUE=0;
    public View signInBottomBackground;
    public RelativeLayout loginBackground,signUpBackground;
    public LinearLayout changeBranchLayout;
    /**
     * True when the activity is launched with the "isOtpFlow" extra. onCreate then skips the
     * login-type redirect, the Truecaller start and the offer fetch, and starts phone verification
     * at once with the number from the intent.
     */
    public boolean isOtpFlow = false;
    public CardView signUpOfferCard;

    //Sign Up screen
    public RadioGroup genderRadioGroup;
    public RadioButton maleRadio, femaleRadio, otherRadio;
    public EditText firstNameField,lastNameField, signUpPhoneField, emailField, codePhoneField, dobField,referenceCodeField;
    /**
     * The Sign Up validation fills firstName and lastName from the first-name field only, and sets
     * gender from the checked radio button. All three are sent to signUpCustomer, both from the
     * Sign Up click and from handleAuthFailure case 6.
     */
    public String firstName = "", lastName = "", gender,referenceCode="";
    public TextView referenceLabel,getReferCodeLabel;
    /**
     * Set once sign-up passes validation, and forwarded as the "signUpFlow" extra to the home
     * screen after a successful authentication.
     */
    public boolean signUpFlow = false;
    /**
     * Read from the "isTrueCaller" extra and cleared when the Truecaller SDK cannot be used. When
     * true, the OTP flow does not request a Firebase code, and a relaunch for registration carries
     * the flag forward.
     */
    public boolean isTrueCallerFlow = false;
    /**
     * Decides which form is hidden, which phone field and picker are read, and whether
     * handleAuthFailure case 6 logs in or signs up. The OTP flow forces it to true.
     */
    public boolean isSignInMode = true;
    /**
     * Marks an offer request in flight so that offerRecieved and onErrorEvent can restore
     * mainContainer. It also makes an error from that request return early instead of being
     * treated as a sign-in failure.
     */
    public boolean isFetchingCenters = false;
    /**
     * Read from the "makeOfferCall" extra, with true as the default. When false,
     * fetchFitnessCenterList returns at once; the value is also passed on to the slider sign-in
     * screen.
     */
    public boolean makeOfferCall=true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The layout must be inflated before any findViewById call below; otherwise every lookup
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_sign_in);


        // All of the view setup runs inside one try. An exception is logged and the rest of the
        // setup is skipped, but execution still continues with the offer and OTP sections after
        // the catch.
        try {

            signUpOfferCard=findViewById(R.id.signUpOfferLayout);
            offerDescriptionText=findViewById(R.id.offerDescription);
            offerTitleText=findViewById(R.id.offerTitle);
            changeBranchLayout=findViewById(R.id.changeBranchLayout);
            changeBranchButton=findViewById(R.id.changeBranchBtn);
            branchNameText=findViewById(R.id.branchName);

            termsText = findViewById(R.id.btnTerms);
            termsLabel = findViewById(R.id.termsLabel);
            signUpBackground=findViewById(R.id.signUpBg);
            loginBackground=findViewById(R.id.loginBg);

            // For one specific application package the terms link is hidden; the remaining setup
            // is the same.
            if(AppApplication.packageName.equalsIgnoreCase("com.app.hey.fit")){

                AppUiUtils.hideViews(termsText);
            }

            // Screen height in pixels comes from the default display, and the login background is
            // given half of it at full width. For example, a height of 2400 px gives a background
            // 1200 px tall.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;

            RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height / 2);

            loginBackground.setLayoutParams(parms);

            Calendar c = Calendar.getInstance();

            // Repository used later for loginWithMobile and signUpCustomer, called from
            // handleAuthFailure case 6 and from the Sign Up click.
            authService = new AuthenticationRepository(this);
            mainContainer = findViewById(R.id.mainContainer);
            firebaseAuth = FirebaseAuth.getInstance();
            goToSignInButton = findViewById(R.id.btnGoToSignIn);
            phoneNumberHeader = findViewById(R.id.phoneNumHeader);
            authCodeLayout = findViewById(R.id.authCodeLayout);
            resendButton = findViewById(R.id.resendBtn);
            verifyCodeButton = findViewById(R.id.btnVerifyCode);
            authCodeField = findViewById(R.id.authCodeEditTxt);
            notAMemberButton = findViewById(R.id.notAMemberBtn);
            phoneNumberLayout = findViewById(R.id.phoneNumberLayout);
            signInButton = findViewById(R.id.btnSigin);
            phoneField = findViewById(R.id.phoneEditTxt);
            codeField = findViewById(R.id.codeEditTxt);
            gymLogoView = findViewById(R.id.gymLogoImg);
            authCodeInfoText = findViewById(R.id.authCodeInfoTxt);
            phoneNoUseLabel = findViewById(R.id.phoneNoUseLabel);
            needHelpButton = findViewById(R.id.needHelpBtn);
            signUpBackButton = findViewById(R.id.signUpBackBtn);
            signUpScrollView = findViewById(R.id.signUp);
            signUpButton = findViewById(R.id.btnSignUp);
            emailField = findViewById(R.id.emailEditTxt);
            signUpPhoneField = findViewById(R.id.phoneNumberEditTxt);
            codePhoneField = findViewById(R.id.codePhoneNumberEditTxt);
            lastNameField = findViewById(R.id.lastNameEditTxt);
            firstNameField = findViewById(R.id.firstNameEditTxt);
            dobField = findViewById(R.id.dobEditTxt);
            genderRadioGroup = findViewById(R.id.genderRadioGroup);
            femaleRadio = findViewById(R.id.femaleRadio);
            maleRadio = findViewById(R.id.maleRadio);
            otherRadio = findViewById(R.id.otherRadio);
            signInBottomBackground = findViewById(R.id.signInBottomBg);
            goToSignInLabel = findViewById(R.id.gotoSignInLabel);
            birthdayLabel = findViewById(R.id.bdayLabel);
            emailLabel = findViewById(R.id.emailLabel);
            phoneLabel = findViewById(R.id.phoneLabel);
            selectGenderLabel = findViewById(R.id.selectGenderLabel);
            lastNameLabel = findViewById(R.id.lastNameLabel);
            firstNameLabel = findViewById(R.id.firstNameLabel);
            signUpHeader = findViewById(R.id.signUpHeader);
            msgDetectionLayout = findViewById(R.id.msgDetectionLayout);
            enableAuthButton = findViewById(R.id.btnEnableAuthLay);
            SpinKitView loader = findViewById(R.id.loader);
            loaderMessage = findViewById(R.id.loaderMsg);
            referenceLabel=findViewById(R.id.refrenceLabel);
            referenceCodeField=findViewById(R.id.refrenceEditTxt);
            getReferCodeLabel=findViewById(R.id.lblGetReferCode);
            countryCodePicker = findViewById(R.id.etCountryCode);
            signUpCountryCodePicker=findViewById(R.id.etCountryCodeSignUp);

            // The header is the welcome string, a line break, and then a name. For one package the
            // name is the app_name string from the Razorpay library resources; for all others it
            // is AppConstants.firstName.
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")){

                signUpHeader.setText(getResources().getString(R.string.sign_up_welcome_to)+" \n"+getApplicationContext().getResources().getString(com.razorpay.R.string.app_name));
            }else{

                signUpHeader.setText(getResources().getString(R.string.sign_up_welcome_to)+" \n"+ AppConstants.firstName);
            }
            //gym logo
            AppUiUtils.loadThumbnail(ArcSignIn.this, gymLogoView, AppConstants.lastName);

            styleViews();

            if (AppApplication.useAboutUsLabel) {
                needHelpButton.setText("About Us");
            }

            // warmUp is called before each FitnessCenterConfig read in this method. The referral
            // link label is shown only when a referral-code URL is configured, because its click
            // handler opens or mails that value.
            FitnessCenterConfig.warmUp();
            if(FitnessCenterConfig.getReferralCodeUrl().equalsIgnoreCase("")){

                AppUiUtils.hideViews(getReferCodeLabel);
            }else{

                AppUiUtils.setViewsVisible(getReferCodeLabel);
            }
            // Starting state: only the phone row, the login background and the Sign In button are
            // visible. The code panel, sign-up form, offer card, branch switcher and help and
            // not-a-member buttons stay hidden until a later branch reveals them.
            AppUiUtils.hideViews(notAMemberButton, authCodeLayout, signUpBackButton, signUpScrollView, needHelpButton, signUpBackground, signInBottomBackground, msgDetectionLayout,changeBranchLayout,signUpOfferCard);
            AppUiUtils.setViewsVisible(phoneNumberLayout, loginBackground, signInButton);


            // Email is shown in place of the reference-code field when any of these asks for it:
            // the application flag, either of two package names, or the EMAIL_IN_SIGN_UP string
            // resource being "1". The sign-up branch below can show the reference field again
            // afterwards.
            if (AppApplication.showEmailInSignUp || AppApplication.packageName.equalsIgnoreCase("com.ydl.thestepsforlife") || AppApplication.packageName.equalsIgnoreCase("com.ydl.fitnessengineered")||getString(R.string.EMAIL_IN_SIGN_UP).equals("1")) {

                AppUiUtils.setViewsVisible(emailField, emailLabel);
                AppUiUtils.hideViews(referenceCodeField, referenceLabel);
            }

            signInButton.setOnClickListener(this);
            notAMemberButton.setOnClickListener(this);
            verifyCodeButton.setOnClickListener(this);
            signUpButton.setOnClickListener(this);
            needHelpButton.setOnClickListener(this);
            signUpBackButton.setOnClickListener(this);
            dobField.setOnClickListener(this);
            goToSignInButton.setOnClickListener(this);
            enableAuthButton.setOnClickListener(this);
            termsText.setOnClickListener(this);
            changeBranchButton.setOnClickListener(this);
            getReferCodeLabel.setOnClickListener(this);

            // Builds the resend prompt with its clickable part; it depends on resendButton, which
            // is looked up above.
            setupResendText();

            View[] views = new View[]{signUpButton, signInButton, verifyCodeButton};

            for (View v : views) {
                // Gives the three primary buttons the same fixed 0.5 elevation.
                v.setElevation(new Float(0.5));
            }

            genderRadioGroup.setOnCheckedChangeListener(new RadioUnitListener(ArcSignIn.this,2));

            // Flags are read from the launching intent. The "otpVerfied" key is spelled the same
            // way as the key onErrorEvent writes when it relaunches this activity for
            // registration, so both spellings must stay in step.
            Intent intent = getIntent();
            otpVerified = intent.getBooleanExtra("otpVerfied", false);
            isOtpFlow = getIntent().getBooleanExtra("isOtpFlow", false);
            isTrueCallerFlow = getIntent().getBooleanExtra("isTrueCaller", false);
            makeOfferCall=getIntent().getBooleanExtra("makeOfferCall",true);

            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.rubiowellness")){

                AppUiUtils.hideViews(needHelpButton, notAMemberButton);
            }

            // When "isSignIn" is true, the sign-in form is used and the help button follows
            // AppApplication.showAboutUs. Any other value, including a missing extra, opens the
            // sign-up form prefilled from the "number", "countryNameCode" and "trueCallerName"
            // extras.
            if (intent.getBooleanExtra("isSignIn", false)) {

                AppUiUtils.setViewsVisible(notAMemberButton, loginBackground, signInButton, signInBottomBackground);


                if (AppApplication.showAboutUs == false) {
                    AppUiUtils.hideViews(needHelpButton);
                    System.out.println("SHOW_ABOUT_US6--->" + AppApplication.showAboutUs);
                } else {
                    AppUiUtils.setViewsVisible(needHelpButton);
                }
                isSignInMode = true;
            } else {
                AppUiUtils.setViewsVisible(signUpScrollView, signUpBackButton, signUpBackground);
                AppUiUtils.hideViews(phoneNumberLayout, loginBackground, signInButton);

                isSignInMode = false;

                if (intent.getStringExtra("number") != null) {
                    signUpPhoneField.setText(intent.getStringExtra("number"));
                }

                if (intent.getStringExtra("countryNameCode") != null) {

                    signUpCountryCodePicker.setCountryForNameCode(intent.getStringExtra("countryNameCode"));
                }else{

                    // With no country name code in the intent, the sign-up picker falls back to
                    // the SIGN_IN_ISD_COUNTRY_NAME_CODE string resource.
                    signUpCountryCodePicker.setCountryForNameCode(getResources().getString(R.string.SIGN_IN_ISD_COUNTRY_NAME_CODE));
                }

                if (intent.getStringExtra("trueCallerName") != null) {
                    firstNameField.setText(intent.getStringExtra("trueCallerName"));
                }

                // The reference-code inputs are hidden when DISABLE_REFERENCE_CODE is "1" and
                // shown otherwise. This overrides the email-only choice made earlier for the
                // sign-up form.
                if(getResources().getString(R.string.DISABLE_REFERENCE_CODE).equalsIgnoreCase("1")){

                    AppUiUtils.hideViews(referenceLabel, referenceCodeField);
                }else{

                    AppUiUtils.setViewsVisible(referenceLabel, referenceCodeField);
                }
            }

            // In sign-in mode outside the OTP flow, any of MEMBER_ID_LOGIN, SLIDER_MEMBER_ID_LOGIN
            // or SLIDER_LOGIN hands off to redirectToLoginScreen and returns from onCreate.
            // Nothing after that point runs, including the terms text, the phoneAuthCallbacks
            // creation and the offer fetch.
            if(isSignInMode == true && isOtpFlow==false){

                FitnessCenterConfig.warmUp();
                if(FitnessCenterConfig.getLoginType().equalsIgnoreCase("MEMBER_ID_LOGIN")){

                    redirectToLoginScreen();
                    return;
                }

                FitnessCenterConfig.warmUp();
                if(FitnessCenterConfig.getLoginType().equalsIgnoreCase("SLIDER_MEMBER_ID_LOGIN")){

                    redirectToLoginScreen();
                    return;
                }

                FitnessCenterConfig.warmUp();
                if(FitnessCenterConfig.getLoginType().equalsIgnoreCase("SLIDER_LOGIN")){

                    redirectToLoginScreen();
                    return;
                }
            }

            // Truecaller sign-in starts only on the plain sign-in screen: not after a slider
            // Truecaller verification, not in the OTP flow, and not when the number is already
            // marked verified.
            if(!(getIntent().getBooleanExtra("isSliderVerifiedTrueCaller",false)) && isOtpFlow==false && otpVerified==false) {
                if (intent.getBooleanExtra("isSignIn", false)) {

                    startTruecallerLogin();
                }
            }

            // This local termsLabel hides the TextView field of the same name for the rest of the
            // try block. Each of the three links is included only when its URL preference is
            // non-blank, and the label text chosen here is what gets appended and made clickable.
            String termsLabel;


            if(AppPreferences.getInstance().getString("FITNESS_CENTER_PRIVACY_TERM_URL","").trim().equalsIgnoreCase("")){

                termsLabel = "";
            }else {

                termsLabel = "Fitness Center Privacy Policy";
            }

            String terms = null;
            if(AppPreferences.getInstance().getString("FITNESS_CENTER_TERM_USER_URL","").trim().equalsIgnoreCase("")){

                terms = "";
            }else {

                terms = "Fitness Center Terms";
            }

            String appTerms;
            if(AppPreferences.getInstance().getString("YDL_TERMS","").trim().equalsIgnoreCase("")){

                appTerms = "";
            }else {

                appTerms = "App Terms & Privacy Policy";
            }


            // Initialize a new SpannableStringBuilder instance
            SpannableStringBuilder builder = new SpannableStringBuilder();

            //if term label and user term and app terms are empty link wont show
            if(termsLabel.trim().equalsIgnoreCase("") && terms.trim().equalsIgnoreCase("") && appTerms.trim().equalsIgnoreCase("")){

            }else {

                // The lead-in sentence is added only when at least one link follows it, and it is
                // coloured black over its whole length.
                builder.append("By clicking on Sign Up, you agree that you are above 18 Years and also accept our ");
                // Apply black foreground color on this
                builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, builder.length(), 0);
            }

            if(!termsLabel.trim().equalsIgnoreCase("")){

                builder.append(termsLabel);
                // The span covers exactly the label just appended. With a lead-in of length P and
                // the 29-character privacy label, the range is P to P+29. Each of the three links
                // gets a different integer (0, 1, 2) in its TermsClickableSpan.
                builder.setSpan(
                        new TermsClickableSpan(this, 0), // Pass a TermsClickableSpan here
                        builder.length() - termsLabel.length(), builder.length(), 0
                );

                // A " , " separator follows each of the first two links but not the app terms. So
                // when app terms are absent, the text ends with a trailing separator.
                builder.append(" , ");
            }
            if(!terms.trim().equalsIgnoreCase("")){

                builder.append(terms);
                builder.setSpan(
                        new TermsClickableSpan(this, 1), // Pass a TermsClickableSpan here
                        builder.length() - terms.length(), builder.length(), 0
                );

                builder.append(" , ");
            }

            if(!appTerms.trim().equalsIgnoreCase("")){

                builder.append(appTerms);
                builder.setSpan(
                        new TermsClickableSpan(this, 2), // Pass a TermsClickableSpan here
                        builder.length() - appTerms.length(), builder.length(), 0
                );
            }

            // LinkMovementMethod is needed for taps to reach the ClickableSpans; without it the
            // links are drawn but do nothing.
            termsText.setMovementMethod(LinkMovementMethod.getInstance());
            termsText.setText(builder, TextView.BufferType.SPANNABLE);

            // Created last in the setup, so an exception anywhere above leaves it null for the
            // verify calls that follow.
            phoneAuthCallbacks = new PhoneAuthCallbacks(this);
        }catch (Exception e){

            AppLogger.debug(e.getLocalizedMessage());
        }

        // Outside the OTP flow, the sign-up form with a stored offer shows the offer card only
        // when the intent asked to apply the offer and the title or description is non-empty.
        // Sign-in mode, or no stored offer, starts a fresh offer request instead.
        if(isOtpFlow==false){

            if(isSignInMode==false && AppApplication.selectedOffer!=null){

                if(isSignInMode==false && AppApplication.selectedOffer!=null && getIntent().getBooleanExtra("applyOffer",false)){

                    if(AppApplication.selectedOffer.getOfferTitle().equals("") && AppApplication.selectedOffer.getOfferDescription().equals("")) {

                        AppUiUtils.hideViews(signUpOfferCard);
                    }else{

                        AppUiUtils.setViewsVisible(signUpOfferCard);
                        offerTitleText.setText(AppApplication.selectedOffer.getOfferTitle());
                        offerDescriptionText.setText(AppApplication.selectedOffer.getOfferDescription());
                    }
                }else{

                    AppUiUtils.hideViews(signUpOfferCard);
                }
            }else{

                fetchFitnessCenterList();
            }
        }

        // In the OTP flow the screen is treated as sign-in, and the phone comes from "phone" or
        // else "mobileNo". Verification starts immediately without waiting for a tap, after the
        // same checks as the Sign In button.
        if(isOtpFlow){

            isSignInMode=true;

            String phoneNumber = getIntent().hasExtra("phone") ? getIntent().getStringExtra("phone") : getIntent().getStringExtra("mobileNo");
            String name = getIntent().getStringExtra("trueCallerName");

            firstNameField.setText(name);
            phoneField.setText(phoneNumber);
            phoneField.setError(null);
            String countryCode=getIntent().getStringExtra("countryCode");
            String countryNameCode=getIntent().getStringExtra("countryNameCode");
            if(countryNameCode!=null && !countryNameCode.equalsIgnoreCase("")) {

                countryCodePicker.setCountryForNameCode(countryNameCode);
            }else{

                countryCodePicker.setCountryForNameCode(getResources().getString(R.string.SIGN_IN_ISD_COUNTRY_NAME_CODE));
            }

            // Same validation as the Sign In click: a country code must be selected and the phone
            // must be numeric; otherwise a field error or a toast is shown.
            if (!(countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase(""))) {

                if (AppUiUtils.isNumeric(phoneField.getText().toString().trim())) {

                    AppUiUtils.showPleaseWait(ArcSignIn.this);
                    signInButton.setEnabled(false);

                    // When the number came through Truecaller no Firebase code is requested. The
                    // form is still hidden, and the SMS-detection and code panels both stay
                    // hidden.
                    if(isTrueCallerFlow==false) {
                        verifyPhoneNumber(countryCodePicker.getSelectedCountryCodeWithPlus() + phoneField.getText().toString());
                    }
                    // isSignInMode is always true here because it was just forced, so the sign-up
                    // branch does not run in this flow.
                    if (isSignInMode) {
                        AppUiUtils.hideViews(phoneNumberLayout, notAMemberButton, needHelpButton, loginBackground, signInButton, signInBottomBackground);
                    } else {
                        AppUiUtils.hideViews(signUpScrollView, notAMemberButton, needHelpButton, signUpBackButton, signUpBackground, signInBottomBackground);
                    }

                    AppUiUtils.hideViews(msgDetectionLayout);
                    AppUiUtils.hideViews(authCodeLayout);
                    authCodeInfoText.setText(getResources().getString(R.string.authCodeInfoTxt, " " + countryCodePicker.getSelectedCountryCodeWithPlus() + phoneField.getText().toString()));
                } else {

                    phoneField.setError("Enter a valid phone number.");
                }
            }else{

                AppUiUtils.showErrorToast(this, "Select valid country code");
            }
        }
    }

    /**
     * EventBus handler for OfferDO events. It first undoes what fetchFitnessCenterList set up, by
     * clearing the flag, restoring the main container and closing the wait dialog, and only then
     * decides whether there is anything to show.
     */
    @Subscribe
    public void offerRecieved(OfferDO offer) {

        isFetchingCenters = false;
        AppUiUtils.setViewsVisible(mainContainer);
        AppUiUtils.dismissProgressDialog(ArcSignIn.this);

        // Two kinds of offer are ignored: one whose primary GIF and primary image are both present
        // but empty, and one whose primary image equals a fixed URL. Neither is stored in
        // selectedOffer.
        if (offer.getOfferPrimaryGif() != null && offer.getOfferPrimaryGif().equals("") && offer.getOfferPrimaryImg() != null && offer.getOfferPrimaryImg().equals("")) {

            return;
        }

        if("https://images.pexels.com/photos/1954524/pexels-photo-1954524.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500".equals(offer.getOfferPrimaryImg())){


            return;
        }

        // Stored globally so that a later sign-up instance of this activity can show the offer on
        // its card in onCreate.
        AppApplication.selectedOffer = offer;

        // In sign-in mode the offer is shown as a full-screen dialog that back and outside taps
        // cannot dismiss; only its own listeners close it.
        if (isSignInMode) {

            String primaryGif = offer.getOfferPrimaryGif();
            String primaryImage = offer.getOfferPrimaryImg();
            String secondaryGif = offer.getOfferSecondaryGif();
            String secondaryImage = offer.getOfferSecondaryImg();
            String backImagImg=offer.getOfferBackgroundImg();

            final Dialog offerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            offerDialog.setCancelable(false);
            offerDialog.setCanceledOnTouchOutside(false);
            offerDialog.setContentView(R.layout.signin_signup_dialog);

            RelativeLayout logInRelative = offerDialog.findViewById(R.id.logInRelative);
            ImageView logInImage = offerDialog.findViewById(R.id.logInImg);
            TextView logInText = offerDialog.findViewById(R.id.txtSignIn);
            RelativeLayout signUpRelative = offerDialog.findViewById(R.id.signUpRelative);
            ImageView signUpImage = offerDialog.findViewById(R.id.signUpImg);
            TextView signUpText = offerDialog.findViewById(R.id.txtSignUp);
            ImageView backgroundImage = offerDialog.findViewById(R.id.backgroundImg);
            ImageView closeImage = offerDialog.findViewById(R.id.imgClose);

            AppUiUtils.applyBoldTypeface(this, logInText, signUpText);

            // Each image slot treats null, blank or the fixed static-path URL as absent. A missing
            // background falls back to black. For the two tiles a GIF is preferred over a still
            // image, and nothing is loaded when both are absent.
            if (backImagImg != null && !backImagImg.trim().equalsIgnoreCase("") && !backImagImg.trim().equalsIgnoreCase("https://www.app-host.example/static/")) {
                AppUiUtils.loadImageWithSpinner(this, backgroundImage, backImagImg);
            } else {
                backgroundImage.setBackgroundColor(getResources().getColor(R.color.black));
            }

            if (primaryGif != null && !primaryGif.trim().equalsIgnoreCase("")&&!primaryGif.trim().equalsIgnoreCase("https://www.app-host.example/static/")) {
                AppUiUtils.loadGifImage(this, signUpImage, primaryGif);
            } else if (primaryImage != null && !primaryImage.trim().equalsIgnoreCase("")&&!primaryImage.trim().equalsIgnoreCase("https://www.app-host.example/static/")) {
                AppUiUtils.loadImageWithSpinner(this, signUpImage, primaryImage);
            }

            if (secondaryGif != null && !secondaryGif.trim().equalsIgnoreCase("")&&!secondaryGif.trim().equalsIgnoreCase("https://www.app-host.example/static/")) {
                AppUiUtils.loadGifImage(this, logInImage, secondaryGif);
            } else if (secondaryImage != null && !secondaryImage.trim().equalsIgnoreCase("")&&!secondaryImage.trim().equalsIgnoreCase("https://www.app-host.example/static/")) {
                AppUiUtils.loadImageWithSpinner(this, logInImage, secondaryImage);
            }

            // The login tile and the close icon both use DismissOnClickListener, with arguments 0
            // and 1. The sign-up tile is handled by WaterIntakeClickListener with argument 12.
            logInRelative.setOnClickListener(new DismissOnClickListener(offerDialog, 0));

            signUpRelative.setOnClickListener(new WaterIntakeClickListener(ArcSignIn.this,12));

            closeImage.setOnClickListener(new DismissOnClickListener(offerDialog, 1));

            offerDialog.show();
        }else{

            // In sign-up mode the card is filled only when the title or description is non-empty.
            // selectedOffer is the same object as offer at this point.
            if(!(offer.getOfferTitle().equals("") && AppApplication.selectedOffer.getOfferDescription().equals(""))) {

                AppUiUtils.setViewsVisible(signUpOfferCard);
                offerTitleText.setText(offer.getOfferTitle());
                offerDescriptionText.setText(offer.getOfferDescription());
            }
        }
    }




    /**
     * Requests the fitness-center offer and hides the main container behind a wait dialog.
     * isFetchingCenters stays true until offerRecieved, or an ErrorResponse for this class, clears
     * it.
     */
    public final void fetchFitnessCenterList(){

        if(makeOfferCall==false){

            return;
        }
        new FitnessCenterRepository(this).getFCOffer();
        AppUiUtils.showPleaseWait(this);
        isFetchingCenters = true;
        AppUiUtils.hideViews(mainContainer);
    }


    /**
     * Configures and starts Truecaller one-tap login with this activity's colours, using the
     * PrivacyPolicy string for both the policy link and the terms link. The option values are
     * passed to the SDK as they stand.
     */
    public final void startTruecallerLogin(){

        try {
            TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(this, truecallerCallback)
                    .consentMode(128)
                    .buttonColor(getResources().getColor(R.color.colorPrimary))
                    .buttonTextColor(getResources().getColor(R.color.white))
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

            TruecallerSDK.init(trueScope);

            // When the SDK cannot be used on this device, the Truecaller flag is cleared and the
            // user stays on the phone form. Errors during setup are only logged.
            if (TruecallerSDK.getInstance().isUsable()) {
                TruecallerSDK.getInstance().getUserProfile(ArcSignIn.this);
            } else {

                isTrueCallerFlow = false;
            }
        }catch (Exception e){

            AppLogger.debug(e.getLocalizedMessage());
            e.printStackTrace();

        }
    }

    /**
     * This field initializer runs before onCreate, so the callback already exists when
     * startTruecallerLogin builds its scope.
     */
    public final TruecallerCallbackListener truecallerCallback = new TruecallerCallbackListener(this, 1);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 are forwarded to the Truecaller SDK; other codes are
        // left to the superclass call above.
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // TruecallerSDK.clear runs on every back press, after the default back handling.
        TruecallerSDK.clear();
    }

    /**
     * Sends the same request as verifyPhoneNumber, but for a given activity and with a resend
     * token. The 60-second timeout is converted from seconds to seconds and stays 60, so the 0 to
     * 120 range check passes with these values.
     */
    public static void verifyPhoneNumberWithToken(ArcSignIn activity, String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {

        try {
            FirebaseAuth mAuth = activity.firebaseAuth;
            // A null auth instance, null callbacks or an empty number throws inside the try and is
            // only logged. Neither this method nor the catch restores the dialog or the button
            // state.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(mAuth);
            Long timeoutSeconds = 60L;
            TimeUnit unit = TimeUnit.SECONDS;
            Long timeout = unit.convert(timeoutSeconds, unit);
            PhoneAuthCallbacks callbacks = activity.phoneAuthCallbacks;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(timeout, "You must specify an auto-retrieval timeout; please call #setTimeout()");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");

            Executor executor = mAuth.w;

            if (timeout >= 0L && timeout <= 120L) {
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                PhoneAuthProvider.verifyPhoneNumber(new PhoneAuthOptions(mAuth, timeout, callbacks, executor, phoneNumber, activity, token));
            } else {

                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            }
        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public boolean otpVerified = false;

    /**
     * Static entry point for callers that hold the activity: it passes the integer code unchanged
     * to handleAuthFailure.
     */
    public static void dispatchAuthError(ArcSignIn activity, int code){

        FirebaseUser settings = activity.firebaseAuth.getCurrentUser();
        activity.handleAuthFailure(code);
    }

    /**
     * Every click first checks connectivity. When offline, only a snackbar is shown and no case
     * runs.
     */
    @Override
    public void onClick(View view) {

        if (AppUiUtils.isNetworkAvailable(this)) {

            int id = view.getId();

            switch (id) {

                // Opens a date picker that starts on today. The maximum date is now plus one day
                // in milliseconds (1000×60×60×24 = 86,400,000). DateSetListener with argument 27
                // receives the chosen date.
                case R.id.dobEditTxt:
                    final Calendar myCalendardob = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener dateDobPicker = new DateSetListener(ArcSignIn.this,myCalendardob,27);

                    int min_year = myCalendardob.get(Calendar.YEAR);
                    int min_month = myCalendardob.get(Calendar.MONTH);
                    int min_day = myCalendardob.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(ArcSignIn.this,R.style.CustomDatePickerDialogTheme, dateDobPicker, min_year, min_month, min_day);

                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    datePicker.setMaxDate(myCalendardob.getTimeInMillis() + (1000 * 60 * 60 * 24));
                    datePickerDialog.show();

                    break;
                // Builds a credential from the stored verificationId and the typed code, and signs
                // in with Firebase; TaskCompleteListener with argument 2 handles completion. An
                // empty code sets a field error and stops before the wait dialog appears.
                case R.id.btnVerifyCode:

                    authCodeField.setError(null);
                    String otp = authCodeField.getText().toString();
                    if (TextUtils.isEmpty(otp)) {

                        authCodeField.setError("Cannot be empty.");
                        return;
                    }

                    AppUiUtils.showPleaseWait(this);
                    String verificationCode = verificationId;

                    try {
                        PhoneAuthCredential credential = new PhoneAuthCredential(verificationCode, otp, null, null, true);
                        try {
                            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(ArcSignIn.this, new TaskCompleteListener(ArcSignIn.this,2));
                        } catch (Exception ex) {

                            AppLogger.debug(ex.getLocalizedMessage());
                        }
                    } catch (Exception e) {

                        AppLogger.debug(e.getLocalizedMessage());
                    }

                    break;

                // Lets the user type the code by hand: the code panel replaces the SMS-detection
                // panel.
                case R.id.btnEnableAuthLay:
                    AppUiUtils.setViewsVisible(authCodeLayout);
                    AppUiUtils.hideViews(msgDetectionLayout);
                    break;

                case R.id.btnTerms:

                    Intent i = new Intent(ArcSignIn.this, ArcWebViewActivity.class);
                    i.putExtra("url", AppConstants.privacyPolicyUrl);
                    i.putExtra("title","Terms and Privacy Policy");
                    startActivity(i);
                    break;

                // Reuses this instance's own launching intent, with sign-in and apply-offer turned
                // off, to start a new sign-up instance on top of this one. The same intent object
                // is changed, so this instance's getIntent now carries those values too.
                case R.id.notAMemberBtn: {

                    Intent intent=getIntent();
                    intent.putExtra("isSignIn",false);
                    intent.putExtra("applyOffer",false);
                    startActivity(intent);
                    break;
                }

                // Sign-in needs a selected country code and a numeric phone. The button is
                // disabled while verification runs and is enabled again only in some branches of
                // handleAuthFailure.
                case R.id.btnSigin:

                    phoneField.setError(null);

                    if (!(countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase(""))) {

                        if (AppUiUtils.isNumeric(phoneField.getText().toString().trim())) {

                            AppUiUtils.showPleaseWait(this);
                            signInButton.setEnabled(false);

                            verifyPhoneNumber(countryCodePicker.getSelectedCountryCodeWithPlus() + phoneField.getText().toString());
                        } else {

                            phoneField.setError("Enter a valid phone number.");
                        }
                    } else {

                        AppUiUtils.showErrorToast(this, "Select valid country code");
                    }

                    break;

                case R.id.needHelpBtn:

                    Intent helpIntent = new Intent(ArcSignIn.this, FCInfoActivity.class);
                    helpIntent.putExtra("isFromSignUp", true);
                    startActivity(helpIntent);
                    break;
                // default sits before the later cases but is taken only when no case matches. So
                // the back button, the go-to-sign-in button and any other unlisted id all finish
                // the activity.
                default:
                    finish();
                    break;

                // Sign Up runs every field check even after one fails, so all errors show at once;
                // validInfo ends false if any check failed.
                case R.id.btnSignUp:
                    boolean validInfo = true;

                    //ENTER FIRST NAME
                    if ((ViewInflater.getTextLength(firstNameField)<2) && ViewInflater.isBlank(firstNameField)) {

                        firstNameField.setError("Enter a valid Name");
                        validInfo = false;
                    } else {

                        if (AppUiUtils.isValidName(firstNameField.getText().toString())) {

                            firstNameField.setError(null);
                            if (firstNameField.getText().toString().trim().contains(" ")) {
                                String[] name = firstNameField.getText().toString().trim().split(" ");
                                firstName = name[0];
                                lastName = name[1];
                            } else {

                                firstName = firstNameField.getText().toString().trim();
                                lastName = "";
                            }

                        } else {
                            validInfo = false;
                            firstNameField.setError("Enter a valid last name. The name can contain only alphabets and apostrophe.");
                        }
                    }

                    //ENTER LAST NAME
                    if (ViewInflater.getTextLength(lastNameField)>0 && ViewInflater.isBlank(lastNameField)) {

                        lastNameField.setError("Enter a valid Last Name");
                        validInfo = false;
                    } else {

                        if (AppUiUtils.isValidName(lastNameField.getText().toString())) {

                            lastNameField.setError(null);
                        } else {
                            validInfo = false;
                            lastNameField.setError("Enter a valid last name. The name can contain only alphabets and apostrophe.");
                        }
                    }

                    // An empty email passes. A non-empty one must match the platform EMAIL_ADDRESS
                    // pattern after trimming.
                    if (emailField.getText().toString().length() > 0 && !android.util.Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()) {

                        validInfo = false;

                        emailField.setError("Enter a valid Email Id");
                    } else {

                        emailField.setError(null);
                    }

                    //ENTER PHONE NUMBER
                    if (!AppUiUtils.isNumeric(signUpPhoneField.getText().toString().trim())) {
                        validInfo = false;
                        signUpPhoneField.setError("Enter a valid Phone Number");
                    } else {

                        signUpPhoneField.setError(null);
                    }

                    if(countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase("")){

                        AppUiUtils.showErrorToast(this, "Select valid country code");
                        validInfo=false;
                    }

                    //SELECT GENDER
                    if (genderRadioGroup.getCheckedRadioButtonId() < 0) {

                        validInfo = false;
                        femaleRadio.setError("Please select a gender");
                        maleRadio.setError("Please select a gender");
                        otherRadio.setError("Please select a gender");
                    } else {

                        maleRadio.setError(null);
                        femaleRadio.setError(null);
                        if (genderRadioGroup.getCheckedRadioButtonId() == R.id.maleRadio) {

                            this.gender = "male";
                        } else if (genderRadioGroup.getCheckedRadioButtonId() == R.id.femaleRadio) {
                            this.gender = "female";
                        } else {
                            this.gender = "other";
                        }
                    }

                    //ENTER BIRTH DATE
                    if (ViewInflater.getTextLength(dobField) > 0) {

                        if (ViewInflater.isBlank(dobField)) {

                            dobField.setError("Enter a valid Birth Date");
                            validInfo = false;
                        } else {

                            dobField.setError(null);
                            try {
                                Date dateOfBirth = AppUiUtils.parseDate(dobField.getText().toString().trim(), "dd/MM/yyyy");
                                Date date = new Date();

                                Calendar cal = Calendar.getInstance(Locale.US);
                                cal.setTime(dateOfBirth);
                                int year = cal.get(Calendar.YEAR);
                                int month = cal.get(Calendar.MONTH);
                                int day = cal.get(Calendar.DATE);

                                cal = Calendar.getInstance(Locale.US);
                                cal.setTime(date);
                                int curYear = cal.get(Calendar.YEAR);
                                int curMonth = cal.get(Calendar.MONTH);
                                int curDay = cal.get(Calendar.DATE);

                                int age = curYear - year;

                                if (month > curMonth) {
                                    age = age - 1;
                                }
                                if (month == curMonth) {
                                    if (day > curDay) {
                                        age = age - 1;
                                    }
                                }

                                if (age < 18) {
                                    validInfo = false;
                                    dobField.setError("You have to be above 18 years to use this application.");
                                    AppUiUtils.showAlertDialog(this, "You have to be above 18 years to use this application.", "ALERT");
                                }
                            } catch (Exception e) {

                                validInfo = false;
                                dobField.setError("Enter a valid Birth Date");
                            }
                        }
                    }


                    // The compulsory flag comes from AppConstants.isReferenceCodeCompulsory, or
                    // from the IS_REFERENCE_CODE_COMPULSORY preference when that is empty. A value
                    // of "1" makes an empty reference code fail.
                    String referenceCompulsory=AppConstants.isReferenceCodeCompulsory.equals("") ? AppPreferences.getInstance().getString("IS_REFERENCE_CODE_COMPULSORY",""):AppConstants.isReferenceCodeCompulsory;
                    if(referenceCompulsory.equalsIgnoreCase("1") && ViewInflater.isEmpty(referenceCodeField)){

                        validInfo = false;
                        referenceCodeField.setError("Enter valid reference code");
                    }

                    // For one package, a reference code containing "VIP" anywhere is rejected.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")) {

                        if (referenceCodeField.getText().toString().startsWith("VIP") || referenceCodeField.getText().toString().contains("VIP")) {

                            validInfo = false;
                            referenceCodeField.setError("Enter Valid Reference Code Of Coach");
                        }
                    }

                    if (validInfo) {

                        // With +91 on the sign-up picker, the phone must be exactly 10 characters
                        // long. This check returns without setting signUpFlow or showing any
                        // dialog.
                        if (signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equals("+91") && signUpPhoneField.getText().toString().length() != 10) {

                            signUpPhoneField.setError("Enter a valid 10 digit phone number");
                            return;
                        }

                        signUpFlow = true;

                        // An unverified number goes to Firebase verification first. A number
                        // already marked verified goes straight to signUpCustomer, unless it came
                        // through Truecaller and the user has changed it; Truecaller login then
                        // starts again. The isTrueCaller check defaults to true when the extra is
                        // absent.
                        if (otpVerified == false) {

                            AppUiUtils.showPleaseWait(this);
                            verifyPhoneNumber(signUpCountryCodePicker.getSelectedCountryCodeWithPlus() + signUpPhoneField.getText().toString());
                        } else {

                            if(getIntent().getBooleanExtra("isTrueCaller",true)&& getIntent().getStringExtra("number").equalsIgnoreCase(signUpPhoneField.getText().toString())==false){

                                startTruecallerLogin();
                            }else {
                                AppUiUtils.showPleaseWait(this);
                                // The applyOffer extra becomes "1" or "0", and lastName is the
                                // second word of the first-name field.
                                authService.signUpCustomer(firstName, lastName, signUpPhoneField.getText().toString(),
                                        emailField.getText().toString(), gender, dobField.getText().toString().trim(),
                                        getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), signUpCountryCodePicker.getSelectedCountryCodeWithPlus());
                            }
                        }
                    }
                    break;

                case R.id.lblGetReferCode:

                    // For three packages the label simply stops being clickable, and for one other
                    // a confirmation dialog is shown. Otherwise the configured referral value is
                    // opened as a URI when getWhatsappReferenceCode is "1", or used as the
                    // recipient in a mail chooser.
                    if(AppApplication.packageName.equalsIgnoreCase("com.ydl.wetransformyou")||AppApplication.packageName.equalsIgnoreCase("com.ydl.g10") || AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness")){

                        getReferCodeLabel.setClickable(false);
                    }else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.evolvefitfamily")){


                        AppUiUtils.showConfirmDialogWithCancel(this, "Please note that the reference code will be given to you with in 24 hours", "Alert","Request Code","Cancel", new SignInDialogListener(ArcSignIn.this,3),true);

                    }else {

                        if (FitnessCenterConfig.getWhatsappReferenceCode().equalsIgnoreCase("1")) {

                            Uri uri = Uri.parse(FitnessCenterConfig.getReferralCodeUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {

                            Intent intent=new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:"));
                            String[] to ={ FitnessCenterConfig.getReferralCodeUrl()};
                            intent.putExtra(Intent.EXTRA_EMAIL, to);
                            startActivity(Intent.createChooser(intent, "Send mail"));
                        }
                    }
                    break;

                case R.id.changeBranchBtn:

                    // Opens the center list without finishing this screen, so onResume shows the
                    // newly chosen branch on return.
                    startActivity(new Intent(ArcSignIn.this, FCListingActivity.class));
                    break;

            }
        } else {

            AppUiUtils.showSnackbarWithColor(mainContainer, "Please connect to Internet", 0);
        }
    }

    /**
     * Chooses the sign-in screen from AppConstants.city, or from the FC_LOGIN_TYPE preference when
     * city is empty, and finishes this activity. This value can differ from the
     * FitnessCenterConfig login type that caused the call.
     */
    public final void redirectToLoginScreen(){

        System.out.println("LOGIN TYPE : "+(AppConstants.city.equals("") ? AppPreferences.getInstance().getString("FC_LOGIN_TYPE",""):AppConstants.city));
        String loginType=AppConstants.city.equals("") ? AppPreferences.getInstance().getString("FC_LOGIN_TYPE",""):AppConstants.city;
        // default is placed between cases but still runs only for unmatched values. So
        // SLIDER_LOGIN, and any other value, opens the slider screen without a "Type" extra.
        switch (loginType){

            case "MEMBER_ID_LOGIN":
                startActivity(new Intent(ArcSignIn.this, MemberIdSignInActivity.class));
                finish();
                break;
            default:
                Intent intent = new Intent(ArcSignIn.this, SlidersSignInActivity.class);
                intent.putExtra("makeOfferCall",makeOfferCall);
                startActivity(intent);
                finish();
                break;
            case "SLIDER_MEMBER_ID_LOGIN":
                Intent intent1 = new Intent(ArcSignIn.this, SlidersSignInActivity.class);
                intent1.putExtra("Type","SLIDER_MEMBER_ID_LOGIN");
                intent1.putExtra("makeOfferCall",makeOfferCall);
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * Must run after the findViewById calls in onCreate. Here termsLabel is the TextView field,
     * not the string local to onCreate.
     */
    public final void styleViews() {
        AppUiUtils.applyBoldTypeface(this, signInButton, signUpButton, signUpHeader, verifyCodeButton, enableAuthButton);
        AppUiUtils.applySemiBoldTypeface(this, notAMemberButton, needHelpButton, goToSignInButton);
        AppUiUtils.applyRegularTypeface(this, phoneField, phoneNumberHeader, firstNameLabel, firstNameField, lastNameField,
                lastNameLabel, selectGenderLabel, phoneField, phoneLabel, signUpPhoneField, emailField,
                emailLabel, femaleRadio, maleRadio, otherRadio, birthdayLabel, dobField, goToSignInLabel,
                authCodeInfoText, authCodeField, loaderMessage);
        AppUiUtils.applyLightTypeface(this, phoneNoUseLabel, termsLabel, termsText);
    }

    /**
     * Builds "Didn't get code? " (17 characters) in black over 0 to 17. It then appends the resend
     * string and gives it a clickable span (argument 3), the primary colour and bold over exactly
     * its own range, from 17 to 17 plus its length.
     */
    public final void setupResendText() {
        try {


            // Initialize a new SpannableStringBuilder instance
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Append these lines together
            builder.append("Didn't get code? ");
            // Apply black foreground color on this

            builder.setSpan(
                    new ForegroundColorSpan(Color.BLACK), // Span to add
                    0, // Start of the span (inclusive)
                    builder.length(), // End of the span (exclusive)
                    0 // Do not extend the span when text add later
            );

            String cs = getResources().getString(R.string.resendBtnTxt);
            builder.append(cs);

            builder.setSpan(
                    new TermsClickableSpan(this, 3), // Pass a TermsClickableSpan here
                    builder.length() - cs.length(), builder.length(), 0
            );

            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), builder.length() - cs.length(), builder.length(), 0);
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), builder.length() - cs.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Display the string builder text in text view
            // And display a text with hyperlink in clickable format
            resendButton.setMovementMethod(LinkMovementMethod.getInstance());
            resendButton.setText(builder, TextView.BufferType.SPANNABLE);
        }catch (Exception e){

            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Starts Firebase phone verification for the full international number, with a 60-second
     * auto-retrieval timeout and no resend token, using phoneAuthCallbacks. Any failure, including
     * null callbacks or an empty number, is caught and only logged, leaving the wait dialog and
     * button as they were.
     */
    public final void verifyPhoneNumber(String number) {
        try {
            System.out.println("PHONE NUMBER : "+number);
            FirebaseAuth mAuth = this.firebaseAuth;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(mAuth);
            Long timeoutSeconds = 60L;
            TimeUnit unit = TimeUnit.SECONDS;
            // Converting seconds to seconds leaves 60, which passes the 0 to 120 check below.
            Long timeout = unit.convert(timeoutSeconds, unit);
            PhoneAuthCallbacks callbacks = this.phoneAuthCallbacks;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(timeout, "You must specify an auto-retrieval timeout; please call #setTimeout()");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");

            Executor executor = mAuth.w;

            if (timeout >= 0L && timeout <= 120L) {
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(number, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                PhoneAuthProvider.verifyPhoneNumber(new PhoneAuthOptions(mAuth, timeout, callbacks, executor, number, this, null));
            } else {

                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            }
        } catch (Exception e) {

            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * EventBus handler for a successful authentication. The result is saved and the application
     * checklist applied, then this activity finishes before the next screen starts in a cleared
     * task.
     */
    @Subscribe
    public void onSuccessEvent(AuthenticationDO authentication) {

        AppUiUtils.dismissProgressDialog(ArcSignIn.this);
        AppPreferences.getInstance().saveAuthentication(authentication);
        ((AppApplication) getApplication()).applyCheckList();
        // Multi-center builds are the universal app, one package, or IS_MULTI_FC_LOGIN set to "1".
        // A non-empty payload is saved under APP_API_KEY and in AppConstants.selectedValue, and
        // leads to home. An empty or null payload leads to the center list with "goToHome" set.
        if(AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp") || getResources().getString(R.string.IS_MULTI_FC_LOGIN).equalsIgnoreCase("1")) {
            if (authentication.getPayload() != null && !authentication.getPayload().equals("")) {

                String payload = authentication.getPayload();
                ViewInflater.putString("APP_API_KEY", payload);
                AppConstants.selectedValue = payload;
                AppConstants.selectedValue = authentication.getPayload();

                finish();
                Intent i = new Intent(ArcSignIn.this, AppHomePageActitvity.class);
                i.putExtra("signUpFlow", signUpFlow);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            } else {

                finish();
                Intent i = new Intent(ArcSignIn.this, FCListingActivity.class);
                i.putExtra("goToHome", true);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }else {

            finish();
            Intent i = new Intent(ArcSignIn.this, AppHomePageActitvity.class);
            i.putExtra("signUpFlow", signUpFlow);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);

        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {

        // Error events reach every registered subscriber of this type, so only those whose class
        // name equals this activity's are handled.
        if(error.getClassName().equals(getClass().getName())){

            AppUiUtils.dismissProgressDialog(this);
            // An error during the offer request only restores the screen; it does not change the
            // logged-in flag or show dialogs.
            if (isFetchingCenters) {

                isFetchingCenters = false;
                AppUiUtils.setViewsVisible(mainContainer);
                return;
            }

            // Every other error for this class marks the user as logged out first.
            AppPreferences.getInstance().putBoolean("IS_USER_LOGGED_IN", false);

            // The message is compared exactly, including its HTML-escaped apostrophe. Sign-up is
            // allowed when the app is not universal and the CAN_SIGNUP value (from
            // AppConstants.state, or the preference when that is empty) is not "0". In that case a
            // new sign-up instance is launched, prefilled and marked verified; otherwise the user
            // is told to ask for an account.
            if (error.getMessage().equals("You don&#39;t have an account registered with us.")) {

                if (AppApplication.isUniversalApp == false && !(AppConstants.state.equals("") ? AppPreferences.getInstance().getString("CAN_SIGNUP","") : AppConstants.state).equals("0")) {

                    AppUiUtils.showShortInfoToast(this, "Fill your further details to complete your registration");
                    Intent intent1 = new Intent(ArcSignIn.this, ArcSignIn.class);
                    intent1.putExtra("isSignIn", false);
                    intent1.putExtra("otpVerfied", true);
                    intent1.putExtra("trueCallerName", firstNameField.getText().toString().trim());

                    if (isTrueCallerFlow) {

                        intent1.putExtra("isTrueCaller", true);
                    } else {

                        intent1.putExtra("isTrueCaller", false);
                    }

                    intent1.putExtra("number", phoneField.getText().toString());
                    intent1.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                    intent1.putExtra("countryNameCode", countryCodePicker.getSelectedCountryNameCode());
                    startActivity(intent1);

                }else{

                    AppUiUtils.showConfirmDialogWithCancel(this, "You don't have an account registered with us. Please ask your trainer/admin to create your account", "","Ok","", new SignInDialogListener(ArcSignIn.this,4),true);
                }

            } else {

                // For any other error, the code panel replaces the SMS-detection panel if that was
                // showing, and a retry dialog with SignInDialogListener argument 5 appears.
                if (msgDetectionLayout.getVisibility() == View.VISIBLE) {
                    AppUiUtils.hideViews(msgDetectionLayout);
                    AppUiUtils.setViewsVisible(authCodeLayout);
                }
                AppUiUtils.showConfirmDialog(this, "Failed to Sign In", "Authentication Issue", "Retry", "Cancel", new SignInDialogListener(this,5));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started, so events posted while it is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On each resume, the branch row is shown when YDL_MULTI_BRANCH_KEY is non-empty, with
        // AppConstants.address as the branch name. Universal apps hide the not-a-member and help
        // buttons even if onCreate showed them.
        if(getString(R.string.YDL_MULTI_BRANCH_KEY).equals("")==false){

            AppUiUtils.setViewsVisible(changeBranchLayout);
            branchNameText.setText("Your selected branch is "+AppConstants.address);
        }

        if(AppApplication.isUniversalApp){

            AppUiUtils.hideViews(notAMemberButton,needHelpButton);
        }

    }

    /**
     * The integer code selects the reaction. 2 switches to the code-entry panel, 3 marks the code
     * wrong, and 5, 8 and 9 offer a retry or show a message. 6 sends the login or sign-up request,
     * 7 marks the phone wrong, and any other code does nothing. Each case logs its own exceptions.
     */
    public final void handleAuthFailure(int errorCode){

        Throwable t;
        switch (errorCode) {
            case 2:
                try {
                    // The form for the current mode is hidden and the code panel shown. The info
                    // text uses the picker and phone field of that same mode.
                    if (isSignInMode) {

                        AppUiUtils.hideViews(phoneNumberLayout,  notAMemberButton, needHelpButton, loginBackground, signInButton, signInBottomBackground);
                    } else {

                        AppUiUtils.hideViews(signUpScrollView, notAMemberButton, needHelpButton, signUpBackButton, signUpBackground, signInBottomBackground);
                    }

                    AppUiUtils.hideViews(msgDetectionLayout);
                    AppUiUtils.setViewsVisible(authCodeLayout);
                    AppUiUtils.dismissProgressDialog(this);
                    authCodeInfoText.setText(getResources().getString(R.string.authCodeInfoTxt, " " + (isSignInMode ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneField.getText().toString()
                            : signUpCountryCodePicker.getSelectedCountryCodeWithPlus() + signUpPhoneField.getText().toString())));

                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;
            case 3:
                try {
                    AppUiUtils.dismissProgressDialog(ArcSignIn.this);
                    AppUiUtils.hideViews(msgDetectionLayout);
                    AppUiUtils.setViewsVisible(authCodeLayout);
                    authCodeField.setError("Authentication code is incorrect");
                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;
            case 5:
                try {
                    AppUiUtils.dismissProgressDialog(ArcSignIn.this);
                    // A retry dialog appears unless both pickers are empty or neither is on +91.
                    // Sign-in "+91" with sign-up "+1" gives the dialog, while sign-in "+44" with
                    // sign-up "+1" re-enables Sign In and shows a snackbar instead. The sign-in
                    // picker is tested with contains and the sign-up picker with equals.
                    if (!((countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase("")&&signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase(""))||(!countryCodePicker.getSelectedCountryCodeWithPlus().contains("+91")&&!signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equals("+91")))){
                        AppUiUtils.showConfirmDialogCancelable(this, "Sign in failed!... do you want to try again", "Alert", "Yes", "No", new SignInDialogListener(this,1), true,false);
                    }else {

                        signInButton.setEnabled(true);
                        AppUiUtils.showSnackbarWithColor(mainContainer, "Unable to sign in", 0);
                    }
                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;
            case 6:
                try {
                    // Sign-in sends only the phone digits, without the country code. Sign-up
                    // repeats the arguments of the Sign Up click, using the values stored at that
                    // time.
                    if (isSignInMode) {

                        authService.loginWithMobile(phoneField.getText().toString());
                    } else {

                        authService.signUpCustomer(firstName, lastName, signUpPhoneField.getText().toString(),
                                emailField.getText().toString(), gender, dobField.getText().toString().trim(),
                                getIntent().getBooleanExtra("applyOffer",false)?"1":"0", referenceCodeField.getText().toString(),signUpCountryCodePicker.getSelectedCountryCodeWithPlus());
                    }

                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;
            case 7:
                try {
                    AppUiUtils.dismissProgressDialog(ArcSignIn.this);
                    // Re-enables the button of the current mode and puts the error on that mode's
                    // phone field.
                    if (isSignInMode) {

                        signInButton.setEnabled(true);
                        phoneField.setError("Phone number is incorrect");
                    } else {

                        signUpButton.setEnabled(true);
                        signUpPhoneField.setError("Phone number is incorrect");
                    }
                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;

            case 8:
                try {
                    AppUiUtils.dismissProgressDialog(this);
                    // The snackbar is anchored to the visible form of the current mode. The same
                    // +91 rule as case 5 decides between a retry dialog (argument 0) and the
                    // message.
                    ViewGroup view = isSignInMode ? phoneNumberLayout : signUpScrollView;
                    if (!((countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase("")&&signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase(""))||(!countryCodePicker.getSelectedCountryCodeWithPlus().contains("+91")&&!signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equals("+91")))){
                        AppUiUtils.showConfirmDialogCancelable(this, "Sign in failed!... do you want to try again", "Alert", "Yes", "No", new SignInDialogListener(this,0), true,false);
                    }else {

                        signInButton.setEnabled(true);
                        AppUiUtils.showSnackbarWithColor(view, "Failed to connect to server", -1);
                    }
                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;

            case 9:
                try {
                    AppUiUtils.dismissProgressDialog(this);
                    // Same +91 rule again: the retry dialog uses argument 2, and the fallback is
                    // an alert telling the user to wait before trying again.
                    if (!((countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase("")&&signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase(""))||(!countryCodePicker.getSelectedCountryCodeWithPlus().contains("+91")&&!signUpCountryCodePicker.getSelectedCountryCodeWithPlus().equals("+91")))) {
                        AppUiUtils.showConfirmDialogCancelable(this, "multiple failed Logins!... do you want to try again?", "Alert", "Yes", "No", new SignInDialogListener(this,2), true,false);
                    } else {

                        signInButton.setEnabled(true);
                        AppUiUtils.showAlertDialog(this, "You have made multiple failed Login requests to Server. Please try again in some time.", "Login Error");
                    }
                }catch (Exception e){

                    t=e;
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;
        }
    }

}

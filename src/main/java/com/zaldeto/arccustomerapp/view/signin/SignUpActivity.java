/*
 * Drives a customer sign-up screen: it collects name, gender, phone and an optional reference
 * code, plus email and password when the INTERNATIONAL_LOGIN string resource is "1". The sign-up
 * tap validates these and then either sends the user to ArcSignIn for OTP verification or calls
 * AuthenticationRepository to register. onCreate binds views, restores values passed in the
 * launching intent and builds the spannable sign-in and terms texts. Results come back as EventBus
 * events: onSuccessEvent stores the authentication and routes to center listing, ArcSignIn or the
 * home page, and onErrorEvent shows dialogs. Events only arrive between onStart and onStop, where
 * the screen registers and unregisters itself.
 */
package com.zaldeto.arccustomerapp.view.signin;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationRepository;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is the click listener for every clickable view bound in onCreate, so onClick
 * branches on the view id. The public fields are the state shared between onCreate, onClick and
 * the two event handlers.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout mainContainer;
    public ImageButton backButton;

    public TextView createAccountLabel;
    public TextView termsLabel;
    public EditText fullNameField;
    public LinearLayout femaleLayout;
    public LinearLayout maleLayout;
    public LinearLayout otherLayout;
    public CountryCodePicker countryCodePicker;
    public EditText mobileNoField;
    public EditText referenceCodeField;
    public TextView getReferenceCodeLabel;
    public CheckBox whatsappCheckBox;
    public TextView signInLabel;
    public TextView referenceCodeLabel;
    public AppCompatButton signUpButton;
    public TextView maleLabel , passwordLabel , confirmPasswordLabel , emailLabel;
    public TextView femaleLabel;
    public TextView otherLabel;
    public EditText emailField;
    public TextInputLayout passwordLayout , confirmPasswordLayout;
    public TextInputEditText passwordField , confirmPasswordField;
    /**
     * Default to empty strings so the equalsIgnoreCase checks in onClick and updateGenderSelection
     * never see null. onCreate overwrites them only with non-empty intent extras, and a valid name
     * on the sign-up tap overwrites firstName and lastName again.
     */
    public String firstName = "", lastName = "", gender = "", referenceCode = "";
    /**
     * isOtpVerified is read once from the "otpVerfied" intent extra. While it is false and
     * INTERNATIONAL_LOGIN is not "1", a sign-up that passes validation routes to ArcSignIn instead
     * of registering. isSignUpFlow is set true before any routing and is later forwarded by
     * onSuccessEvent.
     */
    public boolean isOtpVerified, isSignUpFlow = false;
    public AuthenticationRepository authViewModel;
    /**
     * Overwritten in onCreate from the "isSignIn" extra, which defaults to false there, so this
     * true initializer does not survive creation.
     */
    public boolean isSignIn = true ;


    @Override
    public void onClick(View view) {
        // The network check runs before the id switch, so with no connection every tap, including
        // the back button, only shows the snackbar and nothing else happens.
        if (!AppUiUtils.isNetworkAvailable(this)) {
            AppUiUtils.showSnackbar(mainContainer, "Please connect to Internet", 0);
            return;
        }
        // Starts false and only a valid name sets it true. Every later check can only clear it, so
        // one failed field blocks submission while all field errors are still set in the same
        // pass.
        boolean value = false;
        switch (view.getId()) {
            // Any id without its own case, which includes the back button, closes the screen.
            default:
                finish();
                break;

            case R.id.tvTerm:
                // The terms label opens the privacy policy URL in the in-app web view, with the
                // page title passed as an extra.
                Intent intent = new Intent(SignUpActivity.this, ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                startActivity(intent);
                break;

            case R.id.layFemale:
                // Selecting one option highlights it with white text and the primary-border
                // background and resets the other two, mirroring updateGenderSelection. The stored
                // lowercase word is what the sign-up calls send.
                gender = "female";
                femaleLabel.setTextColor(getColor(R.color.white));
                maleLabel.setTextColor(getColor(R.color.black));
                otherLabel.setTextColor(getColor(R.color.black));
                femaleLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
                otherLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                maleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                break;

            case R.id.layMale:
                gender = "male";
                maleLabel.setTextColor(getColor(R.color.white));
                femaleLabel.setTextColor(getColor(R.color.black));
                otherLabel.setTextColor(getColor(R.color.black));
                maleLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
                femaleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                otherLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                break;

            case R.id.layOther:
                gender = "other";
                otherLabel.setTextColor(getColor(R.color.white));
                femaleLabel.setTextColor(getColor(R.color.black));
                maleLabel.setTextColor(getColor(R.color.black));
                otherLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
                femaleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                maleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                break;

            case R.id.lblGetReferCode:
                // For three fixed package names the label is only made non-clickable, so later
                // taps do nothing. One other package asks for confirmation through
                // SignUpDialogClickListener with request code 0.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.wetransformyou") ||
                        AppApplication.packageName.equalsIgnoreCase("com.ydl.g10") ||
                        AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness")) {
                    getReferenceCodeLabel.setClickable(false);
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.evolvefitfamily")) {
                    AppUiUtils.showConfirmDialogWithCancel(this, "Please note that the reference code will be given to you with in 24 hours", "Alert",
                            "Request Code", "Cancel", new SignUpDialogClickListener(this, 0), true);
                } else {
                    // A reference flag of "1" opens the configured referral URL with ACTION_VIEW.
                    // Any other value builds a mailto: intent whose recipient is that same
                    // configured value, shown through a chooser.
                    if (FitnessCenterConfig.getWhatsappReferenceCode().equalsIgnoreCase("1")) {
                        Uri uri = Uri.parse(FitnessCenterConfig.getReferralCodeUrl());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                                FitnessCenterConfig.getReferralCodeUrl()
                        });
                        startActivity(Intent.createChooser(emailIntent, "Send mail"));
                    }
                }
                break;

            case R.id.btnSignUp:
                // Reads the raw field text. This value replaces any referenceCode restored in
                // onCreate and is what gets forwarded to ArcSignIn, while the API calls read the
                // field again.
                referenceCode = referenceCodeField.getText().toString();
                // A one-character name is rejected outright. Otherwise a name accepted by
                // isValidName is split on spaces: "Jane Doe" gives firstName "Jane" and lastName
                // "Doe", and only the first two parts are kept. A single word leaves lastName
                // empty.
                if (ViewInflater.getTextLength(fullNameField) < 2 && ViewInflater.hasText(fullNameField)) {
                    fullNameField.setError("Enter a valid Name");
                    value = false;
                } else if (AppUiUtils.isValidName(fullNameField.getText().toString())) {
                    fullNameField.setError(null);
                    value = true;
                    if (fullNameField.getText().toString().trim().contains(" ")) {
                        String str[] = fullNameField.getText().toString().trim().split(" ");
                        firstName = str[0];
                        lastName = str[1];
                    } else {
                        firstName = fullNameField.getText().toString().trim();
                        lastName = "";
                    }
                } else {
                    fullNameField.setError("Enter a valid last name. The name can contain only alphabets and apostrophe.");
                    value = false;
                }
                // Phone format is checked on trimmed text here. The ten-digit rule for "+91" is
                // applied only after every other check passes.
                if (!AppUiUtils.isValidPhoneNumber(mobileNoField.getText().toString().trim())) {
                    mobileNoField.setError("Enter a valid Phone Number");
                    value = false;
                } else
                    mobileNoField.setError(null);

                // Email and password fields are only shown and validated when INTERNATIONAL_LOGIN
                // is "1", matching the visibility switch in onCreate.
                if(getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
                {
                    if(!emailField.getText().toString().contains("@") || !emailField.getText().toString().contains(".") || !(emailField.getText().length() > 5))
                    {
                        emailField.setError("Enter a valid Email Address");
                        value = false;
                    }
                    else
                        emailField.setError(null);

                    // Both lengths are checked separately, then the two values are compared.
                    // compareToIgnoreCase means "Secret1" and "secret1" count as matching.
                    if(!(passwordField.getText().length()>=6))
                    {
                        passwordField.setError("Password must be atleast 6 digits");
                        value = false;
                    }
                    else
                        passwordField.setError(null);

                    if(!(confirmPasswordField.getText().length() >=6))
                    {
                        confirmPasswordField.setError("Confirm Password must be least 6 digits");
                        value= false;
                    }
                    else
                        confirmPasswordField.setError(null);

                    if(confirmPasswordField.getText().toString().compareToIgnoreCase(passwordField.getText().toString())==0)
                    {
                        confirmPasswordField.setError(null);
                    }
                    else
                    {
                        // A mismatch is reported twice, as a field error and as a toast.
                        confirmPasswordField.setError("Password and Confirm password does not match");
                        AppUiUtils.showToast(this,"Password and Confirm password does not match");
                        value=false;
                    }
                }
                // An empty country code from the picker blocks submission with a toast rather than
                // a field error.
                if (countryCodePicker.getSelectedCountryCodeWithPlus().equalsIgnoreCase("")) {
                    AppUiUtils.showToast(this, "Select valid country code");
                    value = false;
                }
                // Since updateGenderSelection sets a non-empty gender during onCreate, this fires
                // only if setup stopped before reaching that call.
                if (gender.equalsIgnoreCase("")) {
                    AppUiUtils.showToast(this, "Please select a gender");
                    value = false;
                }
                // cached flag, falling back to the stored value when it is not loaded yet
                if ((AppConstants.isReferenceCodeCompulsory.equals("")
                        ? AppPreferences.getInstance().getString("IS_REFERENCE_CODE_COMPULSORY", "")
                        : AppConstants.isReferenceCodeCompulsory).equalsIgnoreCase("1")
                        && ViewInflater.isEmpty(referenceCodeField)) {
                    // With the flag at "1", an empty reference code blocks sign-up. Any other flag
                    // value makes the code optional.
                    value = false;
                    referenceCodeField.setError("Enter valid reference code");
                }

                if (value) {
                    // Checked only after every other rule passed, and it returns at once, so this
                    // error appears alone. The length is taken on the untrimmed text, so a
                    // nine-digit number, or ten digits with a trailing space, stops here with the
                    // +91 code.
                    if (countryCodePicker.getSelectedCountryCodeWithPlus().equals("+91") && mobileNoField.getText().toString().length() != 10) {
                        mobileNoField.setError("Enter a valid 10 digit phone number");
                        return;
                    }
                    // Routing for codes other than "+91" depends on the stored
                    // ALLOW_DLT_ABROAD_OTP_S preference. An empty value and any value other than
                    // "1" both send an unverified user back to ArcSignIn. Only "1" sends the user
                    // to ArcSignIn, the same as a "+91" number.
                    if (!countryCodePicker.getSelectedCountryCodeWithPlus().equals("+91")) {
                        // This branch forwards only the mobile number and country code, unlike the
                        // "1" branch, so name, gender and reference code are not carried to
                        // ArcSignIn.
                        if (AppPreferences.getInstance().getString("ALLOW_DLT_ABROAD_OTP_S", "").equals("")) {
                            // Set before routing so that onSuccessEvent can forward the flag to
                            // the next screen.
                            isSignUpFlow = true;
                            if (!isOtpVerified && !getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                                AppUiUtils.showToast(this, "Please try again");
                                Intent intent3 = new Intent(SignUpActivity.this, ArcSignIn.class);
                                intent3.putExtra("signUpFlow", true);
                                intent3.putExtra("otpVerfied", false);
                                intent3.putExtra("isOtpFlow", true);
                                intent3.putExtra("mobileNo", mobileNoField.getText().toString());
                                intent3.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                                startActivity(intent3);
                            } else {
                                // The progress dialog stays up until onSuccessEvent or
                                // onErrorEvent dismisses it. The applyOffer extra of the launching
                                // intent becomes "1" when true and "0" otherwise.
                                AppUiUtils.showProgressDialog(this);
                                if(getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
                                {
                                    // The international call adds email and password. The two API
                                    // calls take their arguments in different orders, and
                                    // signUpCustomer has an extra empty argument before the offer
                                    // flag, so keep each call aligned with
                                    // AuthenticationRepository when editing.
                                    authViewModel.internationalSignUp(firstName, lastName, mobileNoField.getText().toString(), "", gender, getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus(),
                                            emailField.getText().toString(), passwordField.getText().toString());
                                }
                                else
                                {
                                    authViewModel.signUpCustomer(firstName, lastName, mobileNoField.getText().toString(), "", gender, "", getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus());
                                }
                            }
                        } else {
                            if (AppPreferences.getInstance().getString("ALLOW_DLT_ABROAD_OTP_S", "").equalsIgnoreCase("1")) {
                                isSignUpFlow = true;
                                if (!isOtpVerified&&!getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                                    // Every value the user entered is handed to
                                    // ArcSignIn, so after the OTP step the sign-up can be
                                    // resubmitted without this screen. isOtpVerified comes only
                                    // from the intent, so an OTP screen that returns here must
                                    // pass otpVerfied=true, with that exact key spelling, or the
                                    // user loops back to verification.
                                    Intent intent2 = new Intent(SignUpActivity.this, ArcSignIn.class);
                                    intent2.putExtra("signUpFlow", true);
                                    intent2.putExtra("otpVerfied", false);
                                    intent2.putExtra("isOtpFlow", true);

                                    intent2.putExtra("firstName", firstName);
                                    intent2.putExtra("lastName", lastName);
                                    intent2.putExtra("gender", gender);
                                    intent2.putExtra("referenceCode", referenceCode);
                                    intent2.putExtra("mobileNo", mobileNoField.getText().toString());
                                    intent2.putExtra("emailAddress", emailField.getText().toString());
                                    intent2.putExtra("password", passwordField.getText().toString());
                                    intent2.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                                    startActivity(intent2);
                                } else {
                                    AppUiUtils.showProgressDialog(this);
                                    if(getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
                                    {
                                        authViewModel.internationalSignUp(firstName, lastName, mobileNoField.getText().toString(), "", gender, getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus(),
                                                emailField.getText().toString(), passwordField.getText().toString());
                                    }
                                    else
                                    {
                                        authViewModel.signUpCustomer(firstName, lastName, mobileNoField.getText().toString(), "", gender, "", getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus());
                                    }
                                }
                            } else {
                                isSignUpFlow = true;
                                if (!isOtpVerified && !getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                                    AppUiUtils.showToast(this, "Please try again");
                                    Intent intent3 = new Intent(SignUpActivity.this, ArcSignIn.class);
                                    intent3.putExtra("signUpFlow", true);
                                    intent3.putExtra("otpVerfied", false);
                                    intent3.putExtra("isOtpFlow", true);
                                    intent3.putExtra("mobileNo", mobileNoField.getText().toString());
                                    intent3.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                                    startActivity(intent3);
                                } else {
                                    AppUiUtils.showProgressDialog(this);
                                    if(getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
                                    {
                                        authViewModel.internationalSignUp(firstName, lastName, mobileNoField.getText().toString(), "", gender, getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus(),
                                                emailField.getText().toString(), passwordField.getText().toString());
                                    }
                                    else
                                    {
                                        authViewModel.signUpCustomer(firstName, lastName, mobileNoField.getText().toString(), "", gender, "", getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus());
                                    }
                                }
                            }
                        }
                    } else {
                        // "+91" numbers take this path whatever the ALLOW_DLT_ABROAD_OTP_S value
                        // is. The entered values, including email and password, go to ArcSignIn so
                        // that verification can lead back to a complete sign-up.
                        isSignUpFlow = true;
                        if (!isOtpVerified&&!getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                            Intent intent1 = new Intent(SignUpActivity.this, ArcSignIn.class);
                            intent1.putExtra("signUpFlow", true);
                            intent1.putExtra("otpVerfied", false);
                            intent1.putExtra("isOtpFlow", true);
                            System.out.println("mobileNo : " + mobileNoField.getText().toString());
                            System.out.println("firstName : " + firstName);
                            System.out.println("lastName : " + lastName);
                            System.out.println("gender : " + gender);
                            System.out.println("referenceCode : " + referenceCode);
                            System.out.println("countryCode : " + countryCodePicker.getSelectedCountryCodeWithPlus());
                            intent1.putExtra("mobileNo", mobileNoField.getText().toString());
                            intent1.putExtra("firstName", firstName);
                            intent1.putExtra("lastName", lastName);
                            intent1.putExtra("gender", gender);
                            intent1.putExtra("emailAddress", emailField.getText().toString());
                            intent1.putExtra("password", passwordField.getText().toString());
                            intent1.putExtra("referenceCode", referenceCode);
                            intent1.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());

                            startActivity(intent1);
                        } else {
                            AppUiUtils.showProgressDialog(this);
                            if(getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
                            {
                                authViewModel.internationalSignUp(firstName, lastName, mobileNoField.getText().toString(), "", gender, getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus(),
                                        emailField.getText().toString(), passwordField.getText().toString());
                            }
                            else
                            {
                                authViewModel.signUpCustomer(firstName, lastName, mobileNoField.getText().toString(), "", gender, "", getIntent().getBooleanExtra("applyOffer", false) ? "1" : "0", referenceCodeField.getText().toString(), countryCodePicker.getSelectedCountryCodeWithPlus());
                            }
                        }
                    }
                }
                break;

            // The cbIsWhatsappNum checkbox has a case only so that its taps are not caught by the
            // default case, which would close the screen.
            case R.id.cbIsWhatsappNum:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);

            createAccountLabel = findViewById(R.id.tvCreateAccount);
            termsLabel = findViewById(R.id.tvTerm);
            fullNameField = findViewById(R.id.etFullName);
            femaleLayout = findViewById(R.id.layFemale);
            maleLayout = findViewById(R.id.layMale);
            otherLayout = findViewById(R.id.layOther);
            countryCodePicker = findViewById(R.id.etCountryCode);
            mobileNoField = findViewById(R.id.etMobileNo);
            referenceCodeField = findViewById(R.id.etReferenceCode);
            getReferenceCodeLabel = findViewById(R.id.lblGetReferCode);
            whatsappCheckBox = findViewById(R.id.cbIsWhatsappNum);
            signInLabel = findViewById(R.id.tvGotoSignIn);
            referenceCodeLabel = findViewById(R.id.tvReferenceCode);
            signUpButton = findViewById(R.id.btnSignUp);
            maleLabel = findViewById(R.id.txtMale);
            femaleLabel = findViewById(R.id.txtFemale);
            otherLabel = findViewById(R.id.txtOther);
            confirmPasswordLabel=findViewById(R.id.tvConfirmPassword);
            passwordLabel=findViewById(R.id.tvPassword);
            emailLabel=findViewById(R.id.tvEmail);
            passwordLayout=findViewById(R.id.etPasswordLayout);
            confirmPasswordLayout=findViewById(R.id.etConfirmPasswordLayout);
            emailField=findViewById(R.id.etEmailId);
            passwordField=findViewById(R.id.etPassword);
            confirmPasswordField=findViewById(R.id.etConfirmPassword);

            // Each listener is this activity, so onClick needs a case for every id registered
            // here, or the tap falls to the default case and finishes the screen.
            backButton.setOnClickListener(this);
            termsLabel.setOnClickListener(this);
            femaleLayout.setOnClickListener(this);
            maleLayout.setOnClickListener(this);
            otherLayout.setOnClickListener(this);
            whatsappCheckBox.setOnClickListener(this);
            getReferenceCodeLabel.setOnClickListener(this);
            signUpButton.setOnClickListener(this);


            // Per-package layout changes: one package hides the terms text and another hides the
            // "other" gender option.
            if(AppApplication.packageName.equalsIgnoreCase("com.app.hey.fit"))
            {
                AppUiUtils.hideViews(termsLabel);
            }
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.shababfitnessclub"))
            {
                AppUiUtils.hideViews(otherLayout);
            }

            // The intent is the only source of these flags. A relaunch that carries
            // otpVerfied=true lets onClick submit directly instead of routing to verification
            // again.
            authViewModel = new AuthenticationRepository(this);
            isOtpVerified = getIntent().getBooleanExtra("otpVerfied", false);
            isSignUpFlow = getIntent().getBooleanExtra("signUpFlow", false);

            isSignIn = getIntent().getBooleanExtra("isSignIn" , false);

            // Each extra is copied only when present and non-empty, so a missing extra keeps the
            // field default. Name, gender and reference code restore into fields only, while the
            // mobile number is also written into its input.
            if ((getIntent().getStringExtra("firstName") != null) && !getIntent().getStringExtra("firstName").equalsIgnoreCase("")) {
                firstName = getIntent().getStringExtra("firstName");
            }
            if (getIntent().getStringExtra("lastName") != null && !getIntent().getStringExtra("lastName").equalsIgnoreCase("")) {
                lastName = getIntent().getStringExtra("lastName");
            }
            if (getIntent().getStringExtra("gender") != null && !getIntent().getStringExtra("gender").equalsIgnoreCase("")) {
                gender = getIntent().getStringExtra("gender");
            }
            if (getIntent().getStringExtra("referenceCode") != null && !getIntent().getStringExtra("referenceCode").equalsIgnoreCase("")) {
                referenceCode = getIntent().getStringExtra("referenceCode");
            }
            // A supplied countryCode is handed to setCountryForNameCode. Without one, the picker
            // starts at the SIGN_IN_ISD_COUNTRY_NAME_CODE resource.
            if (getIntent().getStringExtra("countryCode") != null && !getIntent().getStringExtra("countryCode").equalsIgnoreCase("")) {
                String contryCode = getIntent().getStringExtra("countryCode");
                countryCodePicker.setCountryForNameCode(getIntent().getStringExtra("countryCode"));
            } else {
                countryCodePicker.setCountryForNameCode(getResources().getString(R.string.SIGN_IN_ISD_COUNTRY_NAME_CODE));
            }
            if (getIntent().getStringExtra("mobileNo") != null && !getIntent().getStringExtra("mobileNo").equalsIgnoreCase("")) {
                mobileNoField.setText(getIntent().getStringExtra("mobileNo"));
            }

            // DISABLE_REFERENCE_CODE "1" hides the reference field and both of its labels, and any
            // other value shows them.
            if (getResources().getString(R.string.DISABLE_REFERENCE_CODE).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(referenceCodeField, referenceCodeLabel, getReferenceCodeLabel);
            } else {
                AppUiUtils.setViewsVisible(referenceCodeField, referenceCodeLabel, getReferenceCodeLabel);
            }

            // These visibility switches pair with onClick, which validates email and password only
            // under the same INTERNATIONAL_LOGIN value.
            if(getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
            {
                AppUiUtils.setViewsVisible(confirmPasswordLabel,passwordLabel,emailLabel,passwordLayout, confirmPasswordLayout,emailField,passwordField,confirmPasswordField);
            }
            else
            {
                AppUiUtils.hideViews(confirmPasswordLabel,passwordLabel,emailLabel,passwordLayout, confirmPasswordLayout,emailField,passwordField,confirmPasswordField);
            }

            // updateGenderSelection runs after the extras are read so that a passed gender is
            // highlighted. The two text builders rely on signInLabel and termsLabel being bound
            // above.
            updateGenderSelection();
            setupSignInLink();
            setupTermsText();

        } catch (Exception e) {
            // Logs only the message. The screen stays open with whatever was bound before the
            // failure.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Highlights the option matching gender, ignoring case, and rewrites gender to its lowercase
     * form, so "FEMALE" becomes "female". Null or empty defaults to "male". Any other non-empty
     * value changes neither gender nor the styling.
     */
    public final void updateGenderSelection() {
        if (gender != null && !gender.equalsIgnoreCase("")) {
            if (gender.equalsIgnoreCase("male")) {
                gender = "male";
                maleLabel.setTextColor(getColor(R.color.white));
                femaleLabel.setTextColor(getColor(R.color.black));
                otherLabel.setTextColor(getColor(R.color.black));
                maleLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
                femaleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                otherLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
            } else if (gender.equalsIgnoreCase("female")) {
                gender = "female";
                femaleLabel.setTextColor(getColor(R.color.white));
                maleLabel.setTextColor(getColor(R.color.black));
                otherLabel.setTextColor(getColor(R.color.black));
                femaleLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
                otherLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                maleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
            } else if (gender.equalsIgnoreCase("other")) {
                gender = "other";
                otherLabel.setTextColor(getColor(R.color.white));
                femaleLabel.setTextColor(getColor(R.color.black));
                maleLabel.setTextColor(getColor(R.color.black));
                otherLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
                femaleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
                maleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
            }
        } else {
            gender = "male";
            maleLabel.setTextColor(getColor(R.color.white));
            femaleLabel.setTextColor(getColor(R.color.black));
            otherLabel.setTextColor(getColor(R.color.black));
            maleLayout.setBackgroundResource(R.drawable.rounded_white_boarder_primary_bg);
            femaleLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
            otherLayout.setBackgroundResource(R.drawable.rounded_border_white_gray_bg);
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // EventBus delivers every ErrorResponse to all registered subscribers, so the class-name
        // check limits handling to errors tagged for this screen.
        if (response.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // Any error for this screen clears the logged-in flag before a dialog is chosen.
            AppPreferences.getInstance().putBoolean("IS_USER_LOGGED_IN", false);
            // The message is compared exactly, including the HTML-escaped apostrophe, so a
            // differently encoded message falls through to the generic retry dialog.
            if (response.getMessage().equals("You don&#39;t have an account registered with us.")) {
                // Outside the universal app, the no-account dialog appears only when the sign-up
                // flag is "0". The cached flag falls back to the stored CAN_SIGNUP value, and for
                // any other value the error ends silently once the progress dialog closes.
                if (!AppApplication.isUniversalApp && !(AppConstants.canSignUp.equals("")
                        ? AppPreferences.getInstance().getString("CAN_SIGNUP", "") : AppConstants.canSignUp).equals("0")) {
                    return;
                }
                AppUiUtils.showConfirmDialogWithCancel(this, "You don't have an account registered with us. Please ask your trainer/admin to create your account",
                        "", "Ok", "", new SignUpDialogClickListener(this, 1), true);
            } else {
                // Listener code 2 marks this retry dialog for SignUpDialogClickListener, as code 1
                // marks the no-account dialog and code 0 the reference-code request.
                AppUiUtils.showConfirmDialog(this, "Failed to Sign In", "Authentication Issue", "Retry",
                        "Cancel", new SignUpDialogClickListener(this, 2));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so the screen receives events only while
        // visible. A result posted while it is stopped does not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(AuthenticationDO authenticationDO) {
        AppUiUtils.dismissProgressDialog(this);
        AppPreferences.getInstance().saveAuthentication(authenticationDO);
        ((AppApplication) getApplication()).applyCheckList();

        // Multi-center builds (the universal app, one fixed package name, or IS_MULTI_FC_LOGIN
        // "1") take a center key from the payload. With no payload the user is sent to
        // FCListingActivity with goToHome set.
        if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp") || getResources().getString(R.string.IS_MULTI_FC_LOGIN).equalsIgnoreCase("1")) {

            if (authenticationDO.getPayload() == null || authenticationDO.getPayload().equals("")) {
                finish();
                Intent intent4 = new Intent(SignUpActivity.this, FCListingActivity.class);
                intent4.putExtra("goToHome", true);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen
                // cannot return to sign-up. finish() is called first so that this screen also
                // closes.
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent4);
            } else {
                String payload = authenticationDO.getPayload();
                // The payload is kept both in storage as APP_API_KEY and in
                // AppConstants.selectedValue.
                ViewInflater.saveString("APP_API_KEY", payload);
                AppConstants.selectedValue = payload;
                AppConstants.selectedValue = authenticationDO.getPayload();
                // The same OTP rule as in onClick applies: an unverified, non-international user
                // goes to ArcSignIn with all entered values. Otherwise the home page opens with
                // the signUpFlow flag.
                if (!isOtpVerified&&!getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                    finish();
                    Intent intent3 = new Intent(SignUpActivity.this, ArcSignIn.class);
                    intent3.putExtra("signUpFlow", isSignUpFlow);
                    intent3.putExtra("firstName", firstName);
                    intent3.putExtra("lastName", lastName);
                    intent3.putExtra("gender", gender);
                    intent3.putExtra("referenceCode", referenceCode);
                    intent3.putExtra("emailAddress", emailField.getText().toString());
                    intent3.putExtra("password", passwordField.getText().toString());
                    intent3.putExtra("mobileNo", mobileNoField.getText().toString());
                    intent3.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent3);
                } else {
                    finish();
                    Intent intent2 = new Intent(SignUpActivity.this, AppHomePageActitvity.class);
                    intent2.putExtra("signUpFlow", isSignUpFlow);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);
                }
            }
        } else {
            // Single-center builds skip the payload step but route by the same OTP rule.
            if (!isOtpVerified&&!getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1")) {
                finish();
                Intent intent1 = new Intent(SignUpActivity.this, ArcSignIn.class);
                intent1.putExtra("signUpFlow", isSignUpFlow);
                intent1.putExtra("firstName", firstName);
                intent1.putExtra("lastName", lastName);
                intent1.putExtra("gender", gender);
                intent1.putExtra("emailAddress", emailField.getText().toString());
                intent1.putExtra("password", passwordField.getText().toString());
                intent1.putExtra("referenceCode", referenceCode);
                intent1.putExtra("mobileNo", mobileNoField.getText().toString());
                intent1.putExtra("countryCode", countryCodePicker.getSelectedCountryCodeWithPlus());
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
            } else {
                finish();
                Intent intent2 = new Intent(SignUpActivity.this, AppHomePageActitvity.class);
                intent2.putExtra("signUpFlow", isSignUpFlow);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
            }
        }
    }

    /**
     * Builds "Already a member? Sign In". The first 18 characters are black, then "Sign In" at
     * indices 18 to 25 carries a SignUpSpanClickListener with code 0, the primary color and bold.
     * Each range is measured back from the current length, so it stays correct if the prefix text
     * changes.
     */
    public final void setupSignInLink() {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("Already a member? ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableStringBuilder.length(), 0);
            spannableStringBuilder.append("Sign In");
            spannableStringBuilder.setSpan(new SignUpSpanClickListener(this, 0), spannableStringBuilder.length() - "Sign In".length(),
                    spannableStringBuilder.length(), 0);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                    spannableStringBuilder.length() - "Sign In".length(), spannableStringBuilder.length(),
                    0);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                    spannableStringBuilder.length() - "Sign In".length(),
                    spannableStringBuilder.length(), spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod, spans on the text get no tap events.
            signInLabel.setMovementMethod(LinkMovementMethod.getInstance());
            signInLabel.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Builds the terms text from stored URLs. A term label is used only when its URL preference is
     * non-blank after trimming, and one package gets different label wording.
     */
    public final void setupTermsText() {
        try {
            SpannableStringBuilder termSpannable;
            String privacyTerm;
            String fcTerm;

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {
                privacyTerm = AppPreferences.getInstance().getString("FITNESS_CENTER_PRIVACY_TERM_URL", "").trim().equalsIgnoreCase("") ? "" : "Privacy Policy";
                fcTerm = AppPreferences.getInstance().getString("FITNESS_CENTER_TERM_USER_URL", "").trim().equalsIgnoreCase("") ? "" : "Terms & Conditions and Disclaimer";
            } else {
                privacyTerm = AppPreferences.getInstance().getString("FITNESS_CENTER_PRIVACY_TERM_URL", "").trim().equalsIgnoreCase("") ? "" : "Fitness Center Privacy Policy";
                fcTerm = AppPreferences.getInstance().getString("FITNESS_CENTER_TERM_USER_URL", "").trim().equalsIgnoreCase("") ? "" : "Fitness Center Terms";
            }
            AppPreferences.getInstance().getString("YDL_TERMS", "").trim().equalsIgnoreCase("");

            termSpannable = new SpannableStringBuilder();

            // The intro sentence is added only when at least one term exists. With both URLs blank
            // the label ends up empty.
            if (!privacyTerm.trim().equalsIgnoreCase("") || !fcTerm.trim().equalsIgnoreCase("")) {
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic"))
                    termSpannable.append("By clicking on Sign Up, you agree that you are above 18 Years and also accept Greenleaf Wellness® ");
                else
                    termSpannable.append("By clicking on Sign Up, you agree that you are above 18 Years and also accept our ");
                termSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, termSpannable.length(), 0);
            }

            if (!privacyTerm.trim().equalsIgnoreCase("")) {
                termSpannable.append(privacyTerm);
                // Each term gets its own click listener code, 1 for privacy and 2 for terms,
                // ranged over the label just appended. The color span that follows runs from index
                // 0, so it also covers the intro and any earlier term.
                termSpannable.setSpan(new SignUpSpanClickListener(this, 1), termSpannable.length() - privacyTerm.length(), termSpannable.length(), 0);
                termSpannable.append(" , ");
                termSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#36abcc")), 0, termSpannable.length(), 0);
            }
            if (!fcTerm.trim().equalsIgnoreCase("")) {
                termSpannable.append(fcTerm);
                termSpannable.setSpan(new SignUpSpanClickListener(this, 2), termSpannable.length() - fcTerm.length(), termSpannable.length(), 0);
                termSpannable.append("  ");
                termSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#36abcc")), 0, termSpannable.length(), 0);

            }

            // Set at the end even when the text is empty, which replaces any text the layout gave
            // the label.
            termsLabel.setMovementMethod(LinkMovementMethod.getInstance());
            termsLabel.setText(termSpannable, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }


}

/*
 * Shows the details of one customer subscription plan and lets the user go back or press a
 * buy-style button. onCreate reads the plan id and display flags from the launching Intent, hides
 * the price and buy views, and sends a detail request through the fitness-center API while a
 * please-wait dialog shows. The reply arrives as an EventBus event: a SubscriptionDetailsDO goes
 * to onSuccessEvent, which calls populateDetails to show or hide each section, and an
 * ErrorResponse goes to onErrorEvent. Events reach the activity only between onStart and onStop,
 * when it is registered on the default bus.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;
import com.google.android.material.snackbar.Snackbar;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserSubscriptionDetailActivity extends AppCompatActivity {

    /**
     * The public view fields are looked up once in onCreate and are later read and changed by
     * populateDetails, so populateDetails must not run before onCreate has set them.
     */
    public RelativeLayout mainContainer;
    public TextView planNameText;
    public ImageButton backButton;
    public ImageView planImage;
    /**
     * Plan id from the "membershipId" Intent extra; when it is null or empty, no request is sent
     * and populateDetails never runs.
     */
    public String membershipId;
    public LinearLayout categoryTenureLayout, categoryLayout, tenureLayout, priceLayout;
    public TextView categoryText, planDescriptionText, tenureLabel, tenureText, pricingLabel, pricingText,
            termsText, basicDetailsHeader, termsLabel, newPriceText, oldPriceText, priceHeaderLabel;
    public TextView guidelinesText, guidelinesLabel, faqText, faqLabel, doAndDontText,
            doAndDontLabel, shoppingListText, shoppingListLabel, snackListText, snackListLabel, activitiesText,
            activitiesLabel, otherText, otherTextLabel, categoryLabel;
    public WebView descriptionWebView;
    public TextView descriptionLabel, pricingHeaderText;
    public TextView navBarTitle;
    public Button buyButton;
    /**
     * Set from the "buySubscription" extra; only when true does populateDetails fill the price
     * block and consider showing the buy button.
     */
    public boolean isBuySubscription = false;
    public boolean isFromSignUp = false;
    public String trainerId = "";
    public String batchId = "";
    /**
     * Set from the "purchasedSub" extra; true shows the purchased-only sections (guidelines, do
     * and don't, lists, activities, other text), and false shows the FAQ instead.
     */
    public boolean isPurchased = false;
    /**
     * Stays "" unless the Intent carries a non-empty "isPaymentEnabled" extra; only the exact
     * value "1" gives the buy button the buy label.
     */
    public String isPaymentEnabled = "";
    /**
     * Filled from the server reply in populateDetails; it is only stored on this activity.
     */
    public String paymentQrCode = "";
    /**
     * Each of these views is shown and hidden together with the text and label of one section, so
     * a hidden section leaves no stray view behind.
     */
    public View divider, descriptionView, termsView, guidelinesView, faqView, doAndDontView,
            shoppingListView, snackListView, priceView, activitiesView, otherTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be inflated before any findViewById call, or every lookup below
            // returns null.
            setContentView(R.layout.activity_user_subscription_detail);

            mainContainer = findViewById(R.id.mainContainer);
            pricingText = findViewById(R.id.txtPricing);
            pricingLabel = findViewById(R.id.txtPricingL);
            tenureText = findViewById(R.id.txtTenure);
            tenureLabel = findViewById(R.id.txtTenureL);
            pricingHeaderText = findViewById(R.id.pricingHeader);
            termsText = findViewById(R.id.txtTerms);
            termsLabel = findViewById(R.id.txtTermsL);

            guidelinesText = findViewById(R.id.txtGuideLines);
            guidelinesLabel = findViewById(R.id.txtGuideLinesL);
            faqText = findViewById(R.id.txtFAQ);
            faqLabel = findViewById(R.id.txtFAQL);
            doAndDontText = findViewById(R.id.txtDoAndDont);
            doAndDontLabel = findViewById(R.id.txtDoAndDontL);
            shoppingListText = findViewById(R.id.txtShoppingList);
            shoppingListLabel = findViewById(R.id.txtShoppingListL);
            snackListText = findViewById(R.id.txtSnackList);
            snackListLabel = findViewById(R.id.txtSnackListL);
            activitiesText = findViewById(R.id.txtActivities);
            activitiesLabel = findViewById(R.id.txtActivitiesL);
            otherText = findViewById(R.id.txtOtherText);
            otherTextLabel = findViewById(R.id.txtOtherTextL);


            categoryText = findViewById(R.id.txtCategory);
            categoryLabel = findViewById(R.id.txtCategoryL);
            descriptionWebView = findViewById(R.id.txtDescription);
            descriptionLabel = findViewById(R.id.txtDescriptionL);
            basicDetailsHeader = findViewById(R.id.basicDetailsHeader);
            planDescriptionText = findViewById(R.id.txtPlanDescription);
            planNameText = findViewById(R.id.txtPlanName);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            navBarTitle = findViewById(R.id.navBarTitle);
            backButton = findViewById(R.id.backBtn);
            planImage = findViewById(R.id.planImage);
            categoryTenureLayout = findViewById(R.id.categoryTenureLayout);
            categoryLayout = findViewById(R.id.categoryLayout);
            tenureLayout = findViewById(R.id.tenureLayout);

            divider = findViewById(R.id.divider);
            descriptionView = findViewById(R.id.viewDescription);
            termsView = findViewById(R.id.viewTerms);

            guidelinesView = findViewById(R.id.viewGuideLines);
            faqView = findViewById(R.id.viewFAQ);
            doAndDontView = findViewById(R.id.viewDoAndDont);
            shoppingListView = findViewById(R.id.viewShoppingList);
            snackListView = findViewById(R.id.viewSnackList);
            activitiesView = findViewById(R.id.viewActivities);
            otherTextView = findViewById(R.id.viewOtherText);
            buyButton = findViewById(R.id.btnBuy);
            priceLayout = findViewById(R.id.priceLayout);
            newPriceText = findViewById(R.id.txtNewPrice);
            oldPriceText = findViewById(R.id.txtOldPrice);
            priceView = findViewById(R.id.viewPrice);
            priceHeaderLabel = findViewById(R.id.lblPriceHeader);

            // Listeners are attached only after the lookups, since backButton and buyButton are
            // null until then; the back button gets mode 0 and the buy button mode 1.
            backButton.setOnClickListener(new SubscriptionDetailClickListener(this, 0));

            membershipId = getIntent().getStringExtra("membershipId");

            System.out.println("MEMID : "+membershipId);

            isBuySubscription = getIntent().getBooleanExtra("buySubscription", false);

            isFromSignUp = getIntent().getBooleanExtra("isFromSignUp", false);

            // This extra is read in its own try, so a failure here is only logged and the rest of
            // onCreate still runs.
            try {
                isPurchased = getIntent().getBooleanExtra("purchasedSub",false);
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }

            // trainerId, batchId and isPaymentEnabled keep their "" defaults unless the extra is
            // present and non-empty; the extra is read again on each check instead of being held
            // in a local.
            if (getIntent().getStringExtra("trainerId") != null && !getIntent().getStringExtra("trainerId").equalsIgnoreCase("")) {
                trainerId = getIntent().getStringExtra("trainerId");
            }
            if (getIntent().getStringExtra("batchId") != null && !getIntent().getStringExtra("batchId").equalsIgnoreCase("")) {
                batchId = getIntent().getStringExtra("batchId");
            }

            if (getIntent().getStringExtra("isPaymentEnabled") != null && !getIntent().getStringExtra("isPaymentEnabled").equalsIgnoreCase("")) {
                isPaymentEnabled = getIntent().getStringExtra("isPaymentEnabled");
            }
            // Price and buy views start hidden so nothing priced shows before the reply arrives;
            // populateDetails may show them again.
            AppUiUtils.hideViews(buyButton, priceLayout, priceView, priceHeaderLabel);

            if (membershipId != null && !membershipId.equals("")) {
                FitnessCenterRepository repository = new FitnessCenterRepository(this);
                String memberId = this.membershipId;
                // The user id falls back to "0" when no "USER_ID" preference is stored, and the
                // request is still sent with that value.
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                String authKey = AppConstants.selectedValue;
                // The call is enqueued, so it returns at once; the reply comes back later as an
                // EventBus event that this activity receives only while it is registered.
                FitnessCenterRepository.fitnessCenterApi.getCustomerSubscriptionDetail(authKey,
                        "application/x-www-form-urlencoded", userId, memberId)
                        .enqueue(new FitnessCenterResponseCallback(repository, 29));
                // The dialog shown here is dismissed by onSuccessEvent, by onErrorEvent for a
                // matching error, or by onDestroy.
                AppUiUtils.showPleaseWait(this);
            } else {
                AppUiUtils.showSnackbarWithColor(mainContainer, "OOPS! Failed to find the subscription details",
                        Snackbar.LENGTH_LONG);
            }

            // The label is chosen in order: payment enabled ("1") gives the buy string, then a
            // fixed label for each of three package names, and otherwise "Payment Disabled". That
            // last text is compared at the end of populateDetails to hide the button, so changing
            // it here breaks that check.
            if (isPaymentEnabled!=null && isPaymentEnabled.equals("1")){
                buyButton.setText(getResources().getString(R.string.lbl_buy));
            }else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientalpha")){
                buyButton.setText("Contact Us");
            }else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientbeta")){
                buyButton.setText("View QR Code");
            }else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientgamma")){
                buyButton.setText("Join Now");
            }else
                buyButton.setText("Payment Disabled");

            buyButton.setOnClickListener(new SubscriptionDetailClickListener(this, 1));
            AppUiUtils.applyBoldTypeface(this, navBarTitle);
        } catch (Exception e) {
            // Any failure during setup is logged with the line number of the first stack frame,
            // and the screen stays as far as setup got.
            AppLogger.debug("EXCEPTION OCCURRED : " + e.getLocalizedMessage() + " -> " + e.getStackTrace()[0].getLineNumber());
        }
    }

    /**
     * Sets each section from the server reply: a section shows when its value is present and hides
     * otherwise. One outer try covers the whole method, so an exception in any step skips every
     * later step and is only logged.
     */
    public final void populateDetails(SubscriptionDetailsDO subscriptionDetailsDOs) {
        try {
            paymentQrCode = subscriptionDetailsDOs.getPaymentQRCode();
            if (isBuySubscription) {
                AppUiUtils.setViewsVisible(buyButton);
                // When isBuySubscription is true, the HIDE_PAYMENT string resource decides the
                // button: "0" keeps it visible, and any other value hides it.
                if (getResources().getString(R.string.HIDE_PAYMENT).equalsIgnoreCase("0"))
                    AppUiUtils.setViewsVisible(buyButton);
                else
                    AppUiUtils.hideViews(buyButton);

                String currencyUnicode = subscriptionDetailsDOs.getCurrencyUnicode();
                String currencySymbol = AppUiUtils.getCurrencySymbol(currencyUnicode);
                String discountedPrice = subscriptionDetailsDOs.getDiscountedPrice();
                // A discount is shown only when discountedPrice is not "", "0" or "None". For
                // example, with the symbol "₹", a discounted price of "799" and a plan price of
                // "999", the new price reads "₹799" and the old price reads "₹999". A null
                // discountedPrice is treated as no discount.
                if (discountedPrice != null && !discountedPrice.equals("") && !discountedPrice.equals("0") && !discountedPrice.equals("None")) {
                    newPriceText.setText(currencySymbol.concat(discountedPrice));
                    AppUiUtils.setViewsVisible(oldPriceText);
                    oldPriceText.setText(currencySymbol + subscriptionDetailsDOs.getPlanPrice());
                } else {
                    newPriceText.setText(currencySymbol + subscriptionDetailsDOs.getPlanPrice());
                    AppUiUtils.hideViews(oldPriceText);
                }
                // newPriceText is never hidden in this method, so whether the price block shows
                // depends mainly on the layout's own visibility for that view.
                if (newPriceText.getVisibility() == View.VISIBLE || oldPriceText.getVisibility() == View.VISIBLE)
                    AppUiUtils.setViewsVisible(priceLayout, priceView, priceHeaderLabel);
                else
                    AppUiUtils.hideViews(priceLayout, priceView, priceHeaderLabel);
            } else {
                AppUiUtils.hideViews(buyButton);
            }

            // The image loads only when the address is non-null, non-empty and not just the fixed
            // static-folder address with no file name after it; matching ignores case.
            if (subscriptionDetailsDOs.getPlanImage() != null && !subscriptionDetailsDOs.getPlanImage().equalsIgnoreCase("") &&
                    !subscriptionDetailsDOs.getPlanImage().equalsIgnoreCase("https://www.fitapp.example/static/")) {
                AppUiUtils.setViewsVisible(planImage);
                AppUiUtils.loadImageWithSpinner(UserSubscriptionDetailActivity.this, planImage,
                        subscriptionDetailsDOs.getPlanImage());
            } else
                AppUiUtils.hideViews(planImage);

            if (subscriptionDetailsDOs.getPlanName() != null && !subscriptionDetailsDOs.getPlanName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(planNameText);
                planNameText.setText(subscriptionDetailsDOs.getPlanName());
            } else
                AppUiUtils.hideViews(planNameText);

            // The category and tenure container shows when the category is present or when both
            // period fields are present; each row inside is then decided separately.
            if ((subscriptionDetailsDOs.getCategory() != null && !subscriptionDetailsDOs.getCategory().equalsIgnoreCase("")) ||
                    (subscriptionDetailsDOs.getPlanPeriodUnits() != null && !subscriptionDetailsDOs.getPlanPeriodUnits().equalsIgnoreCase("") &&
                            subscriptionDetailsDOs.getPlanPeriodLength() != null && !subscriptionDetailsDOs.getPlanPeriodLength().equalsIgnoreCase(""))) {
                AppUiUtils.setViewsVisible(categoryTenureLayout);

                if (subscriptionDetailsDOs.getCategory() != null && !subscriptionDetailsDOs.getCategory().equalsIgnoreCase("")) {
                    // For the four listed package names the category row stays hidden even when a
                    // category exists, but its text is still set below.
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.clientdelta") ||
                            AppApplication.packageName.equalsIgnoreCase("com.example.clientepsilon") ||
                            AppApplication.packageName.equalsIgnoreCase("com.example.clientzeta") ||
                            AppApplication.packageName.equalsIgnoreCase("com.example.clienteta"))

                        AppUiUtils.hideViews(categoryLayout);
                    else
                        AppUiUtils.setViewsVisible(categoryLayout);
                    categoryText.setText(subscriptionDetailsDOs.getCategory());
                } else
                    AppUiUtils.hideViews(categoryLayout);

                if (subscriptionDetailsDOs.getPlanPeriodUnits() != null && !subscriptionDetailsDOs.getPlanPeriodUnits().equalsIgnoreCase("") &&
                        subscriptionDetailsDOs.getPlanPeriodLength() != null && !subscriptionDetailsDOs.getPlanPeriodLength().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(tenureLayout);
                    // Units come first, then one space, then length; a units value of "A" and a
                    // length of "B" give the text "A B".
                    tenureText.setText(subscriptionDetailsDOs.getPlanPeriodUnits() + " " +
                            subscriptionDetailsDOs.getPlanPeriodLength());
                } else
                    AppUiUtils.hideViews(tenureLayout);

                // The divider between the two rows shows only when both rows are visible; with one
                // row or none it is hidden.
                if (categoryLayout.getVisibility() == View.VISIBLE && tenureLayout.getVisibility() == View.VISIBLE)
                    AppUiUtils.setViewsVisible(divider);
                else
                    AppUiUtils.hideViews(divider);
            } else
                AppUiUtils.hideViews(categoryTenureLayout);

            // The description has its own try, so a WebView failure is swallowed and the terms and
            // later sections still render.
            try {
                if (subscriptionDetailsDOs.getDescription() != null && !subscriptionDetailsDOs.getDescription().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(descriptionView, descriptionWebView, descriptionLabel);
                    WebSettings webSettings = descriptionWebView.getSettings();
                    // JavaScript and file access are turned off before the server-supplied HTML is
                    // loaded; the empty base URL and null history URL go straight to
                    // loadDataWithBaseURL.
                    webSettings.setJavaScriptEnabled(false);
                    webSettings.setAllowFileAccess(false);
                    descriptionWebView.loadDataWithBaseURL("", subscriptionDetailsDOs.getDescription(),
                            "text/html", "utf-8", null);
                } else
                    AppUiUtils.hideViews(descriptionView, descriptionWebView, descriptionLabel);
            } catch (Exception ex) {
                ex.getLocalizedMessage();
            }

            // Terms are checked only for null and empty, not for "None", unlike the purchased-only
            // sections below.
            if (subscriptionDetailsDOs.getTermsAndCondition() != null && !subscriptionDetailsDOs.getTermsAndCondition().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(termsView, termsText, termsLabel);
                // FROM_HTML_MODE_COMPACT, from the two-argument Html.fromHtml, is an Android API
                // level 24 call, so the text is parsed as HTML, not shown raw.
                termsText.setText(Html.fromHtml(subscriptionDetailsDOs.getTermsAndCondition(), Html.FROM_HTML_MODE_COMPACT));
            } else
                AppUiUtils.hideViews(termsView, termsText, termsLabel);

            // Each purchased-only section shows only when its value is non-null, non-empty and not
            // "None", ignoring case; "none" also counts as absent. The FAQ views are not changed
            // on this branch, so they keep the visibility the layout gives them.
            if (isPurchased) {
                if (subscriptionDetailsDOs.getPlanGuidelines() != null && !subscriptionDetailsDOs.getPlanGuidelines().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanGuidelines().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(guidelinesView, guidelinesText, guidelinesLabel);
                    guidelinesText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanGuidelines(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(guidelinesView, guidelinesText, guidelinesLabel);

                if (subscriptionDetailsDOs.getPlanDoAndNot() != null && !subscriptionDetailsDOs.getPlanDoAndNot().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanDoAndNot().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(doAndDontView, doAndDontText, doAndDontLabel);
                    doAndDontText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanDoAndNot(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(doAndDontView, doAndDontText, doAndDontLabel);

                if (subscriptionDetailsDOs.getPlanShoppingList() != null && !subscriptionDetailsDOs.getPlanShoppingList().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanShoppingList().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(shoppingListView, shoppingListText, shoppingListLabel);
                    shoppingListText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanShoppingList(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(shoppingListView, shoppingListText, shoppingListLabel);

                if (subscriptionDetailsDOs.getPlanSnackList() != null && !subscriptionDetailsDOs.getPlanSnackList().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanSnackList().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(snackListView, snackListText, snackListLabel);
                    snackListText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanSnackList(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(snackListView, snackListText, snackListLabel);

                if (subscriptionDetailsDOs.getPlanActivities() != null && !subscriptionDetailsDOs.getPlanActivities().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanActivities().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(activitiesView, activitiesText, activitiesLabel);
                    activitiesText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanActivities(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(activitiesView, activitiesText, activitiesLabel);

                if (subscriptionDetailsDOs.getPlanOtherText() != null && !subscriptionDetailsDOs.getPlanOtherText().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanOtherText().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(otherTextView, otherText, otherTextLabel);
                    otherText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanOtherText(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(otherTextView, otherText, otherTextLabel);

            } else {
                // All purchased-only sections are hidden first, so after this branch only the FAQ
                // section can be visible among them.
                AppUiUtils.hideViews(guidelinesView, guidelinesText, guidelinesLabel);
                AppUiUtils.hideViews(faqView, faqText, faqLabel);
                AppUiUtils.hideViews(doAndDontView, doAndDontText, doAndDontLabel);
                AppUiUtils.hideViews(shoppingListView, shoppingListText, shoppingListLabel);
                AppUiUtils.hideViews(snackListView, snackListText, snackListLabel);
                AppUiUtils.hideViews(otherTextView, otherText, otherTextLabel);
                AppUiUtils.hideViews(activitiesView, activitiesText, activitiesLabel);

                // The FAQ follows the same rule as the purchased sections: non-null, non-empty and
                // not "None".
                if (subscriptionDetailsDOs.getPlanFAQ() != null && !subscriptionDetailsDOs.getPlanFAQ().equalsIgnoreCase("") &&
                        !subscriptionDetailsDOs.getPlanFAQ().equalsIgnoreCase("None")) {
                    AppUiUtils.setViewsVisible(faqView, faqText, faqLabel);
                    faqText.setText(Html.fromHtml(subscriptionDetailsDOs.getPlanFAQ(), Html.FROM_HTML_MODE_COMPACT));
                } else
                    AppUiUtils.hideViews(faqView, faqText, faqLabel);
            }
            // The plan description is set without a presence check, and the pricing text is
            // cleared each time, so the pricing row never shows leftover text.
            planDescriptionText.setText(subscriptionDetailsDOs.getPLanDescription());
            pricingText.setText("");

            // This relies on the fallback label set in onCreate: when no payment label was chosen,
            // the button is hidden here even if the earlier buy logic made it visible.
            if (buyButton.getText().toString().equalsIgnoreCase("Payment Disabled"))
                AppUiUtils.hideViews(buyButton);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    // THIS METHOD WILL BE CALLED AUTOMATICALLY WHERE REST-END TRANSACTIONS COMPLETES SUCCESSFULLY
    @Subscribe
    public void onSuccessEvent(SubscriptionDetailsDO subscriptionDetailsDO) {
        // The dialog is dismissed before populating, so a failure inside populateDetails does not
        // leave the please-wait dialog on screen.
        AppUiUtils.dismissProgressDialog(this);
        try {
            // No thread mode is given on @Subscribe, so EventBus calls this on the thread that
            // posts the event.
            populateDetails(subscriptionDetailsDO);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    // THIS METHOD WILL BE CALLED AUTOMATICALLY WHERE REST-END TRANSACTIONS COMPLETES WITH ERROR
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this activity's class name are handled; errors for other screens
        // are ignored, and their dialog stays up.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed on destroy, which covers the case where the activity closes
        // before any reply arrives.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop; EventBus throws if the same subscriber
        // is registered twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After unregistering, replies posted while the activity is stopped are not delivered, so
        // the dialog may still show and the details stay empty on return.
        EventBus.getDefault().unregister(this);
    }


}

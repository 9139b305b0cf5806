/*
 * Loads a payment page in a WebView and returns the payment outcome to the launching screen.
 * onCreate reads the price, plan, transaction and order extras from the launching intent and
 * builds the page URL from them. It then hands link navigation, downloads, back keys and long
 * presses to the Cyber* helpers, each with kind 0. Between onStart and onStop the activity is
 * registered on EventBus. A CyberPaymentDO event ends it with result code 7777, and an
 * ErrorResponse shows a failure dialog. Leaving with back takes two presses within 2000 ms.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.CyberPaymentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CyberPaymentActivity extends AppCompatActivity {

    /**
     * Selector value passed to AlertConfirmListener when errorEvent builds the failure dialog.
     */
    public static final int PAGE_TAG_ID = 0;

    /**
     * Currency placed in the payment URL; onCreate refers to it as this.currency.
     */
    public final String currency = "SCR";
    /**
     * Status sent back for any payment status other than "FL"; a failure sends 0 instead.
     */
    public final int successStatus = 1;
    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press inside that
     * window reaches the default back handling.
     */
    public boolean backPressed = false;
    public String transactionId = "", orderNumber = "";
    public String membershipPlanId = "";
    /**
     * Amount parsed from the price extra and written into the URL with String.valueOf, so a price
     * of "25" appears as "25.0".
     */
    public double amount;

    /**
     * Runs on EventBus delivery while registered: it hides the progress dialog and shows a
     * one-button failure dialog whose clicks go to AlertConfirmListener.
     */
    @Subscribe
    public void errorEvent(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showConfirmDialog(
                this,
                "Something went wrong",
                "Payment Failed",
                "OK",
                "",
                new AlertConfirmListener(this, PAGE_TAG_ID));
    }

    @Override
    public final void onBackPressed() {
        // The back key reaches this method only when CyberWebViewKeyListener did not consume it,
        // that is when the WebView has no page to go back to.
        if (backPressed) {
            super.onBackPressed();
        } else {
            backPressed = true;
            Toast.makeText(this, "PLEASE PRESS BACK AGAIN TO EXIT", Toast.LENGTH_SHORT).show();
            // After 2000 ms the posted task clears backPressed, closing the window.
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressed = false, 2000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyber_payment);

        // A missing price extra throws NullPointerException and a non-numeric one throws
        // NumberFormatException, before the WebView is set up.
        double amount = new Double(getIntent().getStringExtra("price"));
        String memebrshipId = getIntent().getStringExtra("membershipPlanId");
        String transactionId = getIntent().getStringExtra("transactionId");
        getIntent().getStringExtra("subscriptionId");
        String orderNumber = getIntent().getStringExtra("transactionNo");
        String gatewayApiKey = getIntent().getStringExtra("gatewayKey");

        // Each optional extra falls back to "" when the intent lacks it.
        String slotId = "", startTime = "", endTime = "", appointmentDate = "", appointmentId = "";

        if (getIntent().getStringExtra("slotId") != null) {
            slotId = getIntent().getStringExtra("slotId");
        }
        if (getIntent().getStringExtra("startTime") != null) {
            startTime = getIntent().getStringExtra("startTime");
        }
        if (getIntent().getStringExtra("endTime") != null) {
            endTime = getIntent().getStringExtra("endTime");
        }
        if (getIntent().getStringExtra("appointmentRecordDate") != null) {
            appointmentDate = getIntent().getStringExtra("appointmentRecordDate");
        }
        if (getIntent().getStringExtra("appointmentId") != null) {
            appointmentId = getIntent().getStringExtra("appointmentId");
        }

        // For batchId, subscriptionStartDate and currencyName, an empty value, compared ignoring
        // case, is treated like a missing one.
        String batchId = "";
        if (getIntent().getStringExtra("batchId") != null) {
            if (!getIntent().getStringExtra("batchId").equalsIgnoreCase("")) {
                batchId = getIntent().getStringExtra("batchId");
            }
        }

        String courseStartDate = "";
        if (getIntent().getStringExtra("subscriptionStartDate") != null) {
            if (!getIntent().getStringExtra("subscriptionStartDate").equalsIgnoreCase("")) {
                courseStartDate = getIntent().getStringExtra("subscriptionStartDate");
            }
        }

        String currency = "";
        if (getIntent().getStringExtra("currencyName") != null) {
            if (!getIntent().getStringExtra("currencyName").equalsIgnoreCase("")) {
                currency = getIntent().getStringExtra("currencyName");
            }
        }
        // Stored in fields so response() can put transactionId and orderNumber into the result
        // intent later.
        this.amount = amount;
        this.membershipPlanId = memebrshipId;
        this.transactionId = transactionId;
        this.orderNumber = orderNumber;

        // The user id comes from AppPreferences and is "0" when none is stored; the last parameter
        // is the YDL_API_KEY string resource.
        Uri uri = Uri.parse("https://payments.example/payment_url.php?" +
                "amount=" + String.valueOf(amount) +
                "&currency=" + this.currency +
                "&order_id=" + orderNumber +
                "&customer_user_id=" + AppPreferences.getInstance().getString("USER_ID", "0") +
                "&membership_plan_id=" + membershipPlanId +
                "&fitness_center_api_key=" + getResources().getString(R.string.YDL_API_KEY));
        // The settings turn on JavaScript, DOM storage, databases and multiple windows for the
        // loaded page, and let media play without a user gesture.
        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportMultipleWindows(true);
        // Kind 0 selects each helper's branch for this activity; the download and long-press
        // helpers cast their activity to CyberPaymentActivity on that branch.
        webView.setWebViewClient(new CyberWebViewClient(uri, 0));
        webView.setWebChromeClient(new WebViewEventClient(this, 0));
        webView.setOnKeyListener(new CyberWebViewKeyListener(0));
        webView.setDownloadListener(new CyberWebViewDownloadListener(this, 0));
        webView.setOnLongClickListener(new CyberWebViewLongClickListener(this, 0));
        webView.loadUrl(uri.toString());
        // The script returns the document's inner HTML wrapped in an html tag and passes it to
        // HtmlLogCallback with kind 0.
        webView.evaluateJavascript(
                "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                new HtmlLogCallback(0));
    }

    /**
     * Receives BaseResponseDO events while registered and ignores them.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO bresponse) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here clears a progress dialog still showing when the activity is destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while the activity is
        // stopped are not delivered to these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both outcomes end the screen with result code 7777, so the caller must read the status extra
     * to tell them apart.
     */
    @Subscribe
    public void response(CyberPaymentDO cyberPaymentDO) {
        AppUiUtils.dismissProgressDialog(this);
        // Only "FL" counts as failure and any other value is taken as success; a null status
        // throws NullPointerException here.
        if (cyberPaymentDO.getPaymentStatus().equals("FL")) {
            Intent rIntent = new Intent();
            rIntent.putExtra("transactionID", transactionId);
            rIntent.putExtra("transactionNo", orderNumber);
            int status = 0;
            rIntent.putExtra("status", status);
            setResult(7777, rIntent);
            finish();
        } else {
            try {
                Intent rIntent = new Intent();
                rIntent.putExtra("transactionID", transactionId);
                rIntent.putExtra("transactionNo", orderNumber);
                int status = successStatus;
                rIntent.putExtra("status", status);
                // Null subscription and plan ids become "", so the caller always receives string
                // extras; trainerId and FormURL are always sent empty.
                String subscriptionId = cyberPaymentDO.getSubscriptionId() == null ? "" : cyberPaymentDO.getSubscriptionId();
                rIntent.putExtra("subscriptionId", subscriptionId);
                String membershipId = cyberPaymentDO.getMembershipPlanId() == null ? "" : cyberPaymentDO.getMembershipPlanId();
                rIntent.putExtra("membershipId", membershipId);
                String trainerId = "";
                rIntent.putExtra("trainerId", trainerId);
                String FormURL = "";
                rIntent.putExtra("FormURL", FormURL);
                setResult(7777, rIntent);
                finish();
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }
    }

}

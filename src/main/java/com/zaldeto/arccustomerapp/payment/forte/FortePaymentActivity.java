/*
 * Hosts the card-payment page for a fitness-center purchase and returns its outcome to the calling
 * screen. onCreate copies the order, plan, booking-slot and subscription extras into fields. It
 * then builds the gateway URL from the price, order number, stored user id and plan id, and loads
 * that URL in a WebView wired to the shared cyber clients and listeners. submitForteePayment posts
 * a gateway status plus those fields to the server. FortePaymentDO and ErrorResponse events
 * delivered over EventBus go to response and errorEvent. response turns the reply into result code
 * 7777 with a status extra and finishes, while errorEvent only shows a dialog.
 */
package com.zaldeto.arccustomerapp.payment.forte;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FortePaymentDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewClient;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewDownloadListener;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewKeyListener;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewLongClickListener;
import com.zaldeto.arccustomerapp.payment.cyber.HtmlLogCallback;
import com.zaldeto.arccustomerapp.payment.cyber.WebViewEventClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FortePaymentActivity extends AppCompatActivity {

    /**
     * Parsed from the "price" extra in onCreate and sent as the amount query value; String.valueOf
     * always prints at least one decimal, so an extra of "50" goes out as 50.0.
     */
    public double price;
    public String membershipPlanId = "";
    public String transactionId = "";
    public String transactionNo = "";
    /**
     * Values for the "status" result extra: 1 on the success path of response, 0 on its failure
     * path.
     */
    public final int successStatus = 1;
    private static final int STATUS_FAILED = 0;
    /**
     * True only during the two seconds after a first back press; see onBackPressed.
     */
    public boolean backPressedOnce = false;
    public String subscriptionId = "";
    public String batchId = "";
    public String slotId = "";
    public String startTime = "";
    public String endTime = "";
    public String appointmentRecordDate = "";
    public String appointmentId = "";
    public String subscriptionStartDate = "";

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the two @Subscribe methods receive
        // events only while the activity is started; an event posted while it is stopped is not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void errorEvent(ErrorResponse event) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", new AlertConfirmListener(this, 1));
    }

    @Subscribe
    public void response(FortePaymentDO event) {
        AppUiUtils.dismissProgressDialog(this);
        // Only the exact status "FL" counts as failure and any other value takes the success
        // branch; a null status throws NullPointerException before either branch runs.
        if (event.getPaymentStatus().equals("FL")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("transactionID", transactionId);
            returnIntent.putExtra("transactionNo", transactionNo);
            returnIntent.putExtra("status", STATUS_FAILED);
            setResult(7777, returnIntent);
            finish();
        } else {
            // Null ids from the reply are sent as empty strings so every extra is a non-null
            // string, and trainerId and FormURL are always empty from this screen; if building the
            // result throws, the exception is only logged and the activity is not finished.
            try {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("transactionID", transactionId);
                returnIntent.putExtra("transactionNo", transactionNo);
                returnIntent.putExtra("status", successStatus);
                returnIntent.putExtra("subscriptionId", event.getSubscriptionId() == null ? "" : event.getSubscriptionId());
                returnIntent.putExtra("membershipId", event.getMembershipPlanId() == null ? "" : event.getMembershipPlanId());
                returnIntent.putExtra("trainerId", "");
                returnIntent.putExtra("FormURL", "");
                setResult(7777, returnIntent);
                finish();
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forte_payment);
        // The price extra must be present and numeric: new Double throws NullPointerException for
        // null and NumberFormatException for other text.
        price = new Double(getIntent().getStringExtra("price"));
        // These four are copied as-is, so a missing extra replaces the "" default with null; the
        // slot and appointment fields below fall back to "" instead.
        membershipPlanId = getIntent().getStringExtra("membershipPlanId");
        transactionId = getIntent().getStringExtra("transactionId");
        subscriptionId = getIntent().getStringExtra("subscriptionId");
        transactionNo = getIntent().getStringExtra("transactionNo");
        getIntent().getStringExtra("gatewayKey");
        slotId = (getIntent().getStringExtra("slotId") == null) ? "" : getIntent().getStringExtra("slotId");
        startTime = (getIntent().getStringExtra("startTime") == null) ? "" : getIntent().getStringExtra("startTime");
        endTime = (getIntent().getStringExtra("endTime") == null) ? "" : getIntent().getStringExtra("endTime");
        appointmentRecordDate = (getIntent().getStringExtra("appointmentRecordDate") == null) ? "" : getIntent().getStringExtra("appointmentRecordDate");
        appointmentId = (getIntent().getStringExtra("appointmentId") == null) ? "" : getIntent().getStringExtra("appointmentId");

        // batchId and subscriptionStartDate change only for a non-empty extra and otherwise keep
        // their "" defaults, so submitForteePayment never passes null for them.
        if (getIntent().getStringExtra("batchId") != null && !getIntent().getStringExtra("batchId").equalsIgnoreCase("")) {
            batchId = getIntent().getStringExtra("batchId");
        }
        if (getIntent().getStringExtra("subscriptionStartDate") != null && !getIntent().getStringExtra("subscriptionStartDate").equalsIgnoreCase("")) {
            subscriptionStartDate = getIntent().getStringExtra("subscriptionStartDate");
        }
        if (getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase("")) {
            getIntent().getStringExtra("currencyName");
        }

        AppPreferences.getInstance();

        // Query values are concatenated straight into the URL; USER_ID falls back to "0" when none
        // is stored, and price appears as String.valueOf formats it, for example 49.5 or 50.0.
        Uri root = Uri.parse("https://forte.gateway.example?amount=" + String.valueOf(price) + "&order_id=" + transactionNo + "&customer_user_id=" + AppPreferences.getString("USER_ID", "0") + "&membership_plan_id=" + membershipPlanId + "&fitness_center_api_key=" + getResources().getString(R.string.YDL_API_KEY));

        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is on so the page's scripts run and evaluateJavascript below can return a
        // value; multiple-window support routes window.open requests to the WebChromeClient.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportMultipleWindows(true);

        // Clients and listeners are attached before loadUrl so the first navigation already passes
        // through CyberWebViewClient, which is given the same root Uri.
        webView.setWebViewClient(new CyberWebViewClient(root, 1));
        webView.setWebChromeClient(new WebViewEventClient(this, 1));
        webView.setOnKeyListener(new CyberWebViewKeyListener(1));
        webView.setDownloadListener(new CyberWebViewDownloadListener(this, 1));
        webView.setOnLongClickListener(new CyberWebViewLongClickListener(this, 1));
        webView.loadUrl(root.toString());
        // Runs once, right after loadUrl is issued; loadUrl returns before the page loads, so the
        // script reads whichever document is current at that moment and hands the markup to
        // HtmlLogCallback.
        webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", new HtmlLogCallback(1));
    }

    @Override
    public void onBackPressed() {
        // Two presses within two seconds leave the screen: a press at 0 s sets the flag and shows
        // a toast, a press at 1.5 s reaches super.onBackPressed, and a press at 2.5 s finds the
        // flag reset by the delayed task and only shows the toast again.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "PLEASE PRESS BACK AGAIN TO EXIT", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false,
                2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog still open from submitForteePayment if the activity is
        // destroyed before any reply event dismisses it.
        AppUiUtils.dismissProgressDialog(this);
    }

    // Sends the payment status to the server
    public void submitForteePayment(String status_code, String status, String price) {
        // The wait dialog opened here is closed by response, errorEvent or onDestroy. The request
        // mixes the arguments with fields read in onCreate, so it needs onCreate to have run
        // first. subscriptionId may be null, and the price argument is sent rather than the price
        // field.
        AppUiUtils.showPleaseWait(this);
        FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
        ViewInflater.enqueueCall(fitnessCenterRepository, 23,
                FitnessCenterRepository.fitnessCenterApi.makeFortePayment(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", "0"), subscriptionId, status_code, status, price, "PI", transactionNo, transactionId, batchId,
                        subscriptionStartDate, AppUiUtils.getCurrentTimeMillisString(), slotId, startTime, endTime, appointmentRecordDate, appointmentId));
    }
}

/*
 * Runs a Paytm payment with the details passed in the starting intent, then reports the outcome to
 * the backend and to the calling screen. onCreate derives an order ID from the clock, reads the
 * extras into fields and starts PaytmTransactionRunnable on a new thread, which reads those fields
 * to place the order. Every SDK callback here funnels into submitPaytmPayment. A CyberPaymentDO
 * event sets result code 7777 and finishes, while an ErrorResponse event shows a failure dialog.
 * Events are received only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.payment.paytm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.CyberPaymentDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.paytm.pgsdk.g;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaytmPaymentActivity extends AppCompatActivity implements g {

    /**
     * Serves both as the runnable mode that places the order and as the status extra returned on
     * failure.
     */
    public static final int ZERO_CODE = 0;
    public final int successStatus = 1;
    public final String merchantId = "YOUR_PAYTM_MERCHANT_ID";
    public final String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback";
    public double amount;
    /**
     * PaytmTransactionRunnable fills this in on its background thread before it builds the order
     * map; it stays empty if no checksum comes back.
     */
    public String checksumHash = "";
    public String orderId;
    /**
     * True only during the short window after a first back press; see onBackPressed.
     */
    public boolean exitPending = false;
    /**
     * These start empty, but readIntentExtras replaces transactionId, subscriptionId and
     * transactionNo with whatever the intent holds, which is null when that extra is missing. The
     * other fields fall back to empty strings.
     */
    public String transactionId = "", transactionNo = "", subscriptionId = "",startTime="",endTime="";
    public String batchId = "",slotId = "",appointmentRecordDate = "",appointmentId = "",subscriptionStartDate = "";

    // Transaction result delivered by the Paytm SDK
    @Override
    public final void X1(Bundle bundle) {

        // Builds a log line such as Bundle{ STATUS => TXN_SUCCESS; }Bundle that lists every key of
        // the bundle; the text stays null when no bundle arrives.
        String bundleText = null;
        if (bundle != null) {
            StringBuilder builder = new StringBuilder("Bundle{");
            for (String key : bundle.keySet()) {
                builder.append(" ").append(key).append(" => ").append(bundle.get(key)).append(";");
            }
            bundleText = builder.append(" }Bundle").toString();
        }
        System.out.println("PAYTM LOG : " + bundleText);
        String status = bundle.getString("STATUS");
        String responseMsg = bundle.getString("RESPMSG");
        // Only the exact, case-sensitive status TXN_SUCCESS counts as success, and anything else
        // is reported as PAYMENT_FAILURE with code FL. The amount goes out as the double's text,
        // so a price of "499" is sent as "499.0".
        if (status.equals("TXN_SUCCESS"))
            submitPaytmPayment("PAYMENT_SUCCESS", String.valueOf(amount), "PI");
        else
            submitPaytmPayment("PAYMENT_FAILURE", String.valueOf(amount), "FL");
    }

    @Subscribe
    public void errorEvent(ErrorResponse errorResponse) {
        // Any ErrorResponse event shows the same failure dialog; what its OK button does is left
        // to AlertConfirmListener with mode 2.
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", new AlertConfirmListener(PaytmPaymentActivity.this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyber_payment);
        // Takes the locale's default date-time text, strips commas, spaces and colons, and
        // uppercases the rest, so the ID's format depends on the device locale.
        orderId = DateFormat.getDateTimeInstance().format(new Date()).replace(",", "").replace(" ", "").replace(":", "").toUpperCase();

        try {
            // Must run before the thread starts, because the runnable reads amount. A missing or
            // non-numeric price throws here, so no order is placed and the activity stays open
            // with no result.
            readIntentExtras();
            new Thread(new PaytmTransactionRunnable(this, ZERO_CODE)).start();
        } catch (Exception e) {
            System.out.println("INTO EXCEPTION : " + e.getLocalizedMessage() + " -> " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This override and the four below all report PAYMENT_FAILURE with code FL for the current
     * amount, and they pass on nothing about the cause.
     */
    @Override
    public final void A0() {
        submitPaytmPayment("PAYMENT_FAILURE", String.valueOf(amount), "FL");
    }

    @Override
    public final void I1() {
        submitPaytmPayment("PAYMENT_FAILURE", String.valueOf(amount), "FL");
    }

    @Override
    public final void T() {
        submitPaytmPayment("PAYMENT_FAILURE", String.valueOf(amount), "FL");
    }

    @Override
    public final void h0() {
        submitPaytmPayment("PAYMENT_FAILURE", String.valueOf(amount), "FL");
    }

    @Override
    public final void y0() {
        submitPaytmPayment("PAYMENT_FAILURE", String.valueOf(amount), "FL");
    }

    /**
     * Sends the outcome together with the fields read from the intent. The user ID falls back to
     * "0" when none is stored, and the timestamp is taken when this runs, not when the payment
     * happened.
     */
    public final void submitPaytmPayment(String paymentStatus, String price, String paymentStatusCode) {

        ViewInflater.enqueueRequest(new FitnessCenterRepository(this), 25,
                FitnessCenterRepository.fitnessCenterApi.makePaytmPayment(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", "0"),
                        subscriptionId,
                        paymentStatus,
                        price,
                        paymentStatusCode,
                        transactionNo,
                        transactionId,
                        batchId,
                        subscriptionStartDate,
                        AppUiUtils.getCurrentTimeMillisString(),
                        slotId,
                        startTime,
                        endTime,
                        appointmentRecordDate,
                        appointmentId
                )
        );
    }

    @Subscribe
    public void response(CyberPaymentDO cbDO) {

        // Only the status FL counts as failure; any other value, including PI, returns status 1
        // with the IDs from the reply, and null IDs become empty strings. Both branches use result
        // code 7777.
        if (cbDO.getPaymentStatus().equals("FL")) {

            Intent intent = new Intent();
            intent.putExtra("transactionID", transactionId);
            intent.putExtra("transactionNo", transactionNo);
            intent.putExtra("status", ZERO_CODE);
            setResult(7777, intent);
            finish();
        } else {

            try {
                Intent intent = new Intent();
                intent.putExtra("transactionID", transactionId);
                intent.putExtra("transactionNo", transactionNo);
                intent.putExtra("status", successStatus);
                intent.putExtra("subscriptionId", cbDO.getSubscriptionId() == null ? "" : cbDO.getSubscriptionId());
                intent.putExtra("membershipId", cbDO.getMembershipPlanId() == null ? "" : cbDO.getMembershipPlanId());
                intent.putExtra("trainerId", "");
                intent.putExtra("FormURL", "");
                setResult(7777, intent);
                finish();
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }
    }

    public final void readIntentExtras() {

        // The price extra is required: a missing one throws NullPointerException and a non-numeric
        // one throws NumberFormatException, and both reach the catch in onCreate.
        amount = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("price")));
        String membershipId = getIntent().getStringExtra("membershipPlanId");

        transactionId = getIntent().getStringExtra("transactionId");
        subscriptionId = getIntent().getStringExtra("subscriptionId");
        transactionNo = getIntent().getStringExtra("transactionNo");

        String cyberMerchantID = getIntent().getStringExtra("gatewayKey");

        String phonePeMerchantID = getIntent().getStringExtra("phonePeMerchantID");
        String phonePeSaltKey = getIntent().getStringExtra("phonePeSaltKey");

        // Missing optional extras become empty strings, and batchId and subscriptionStartDate
        // below keep their empty default unless a non-empty extra is given.
        slotId = getIntent().getStringExtra("slotId") == null ? "" : getIntent().getStringExtra("slotId");
        startTime = getIntent().getStringExtra("startTime") == null ? "" : getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime") == null ? "" : getIntent().getStringExtra("endTime");
        appointmentRecordDate = getIntent().getStringExtra("appointmentRecordDate") == null ? "" : getIntent().getStringExtra("appointmentRecordDate");
        appointmentId = getIntent().getStringExtra("appointmentId") == null ? "" : getIntent().getStringExtra("appointmentId");

        if (getIntent().getStringExtra("batchId") != null && !getIntent().getStringExtra("batchId").equalsIgnoreCase(""))
            batchId = getIntent().getStringExtra("batchId");
        if (getIntent().getStringExtra("subscriptionStartDate") != null && !getIntent().getStringExtra("subscriptionStartDate").equalsIgnoreCase(""))
            subscriptionStartDate = getIntent().getStringExtra("subscriptionStartDate");
        if(getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase(""))
        {
            String currencyName = getIntent().getStringExtra("currencyName");
        }
    }

    @Override
    public final void onBackPressed() {

        // A first press only arms exitPending and shows a toast; a second press within 2000 ms
        // performs the normal back action.
        if (exitPending)
            super.onBackPressed();
        else {

            exitPending = true;
            Toast.makeText(PaytmPaymentActivity.this, "PLEASE PRESS BACK AGAIN TO EXIT", Toast.LENGTH_SHORT).show();
            // Reset the exit confirmation after two seconds
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                exitPending = false;
            }, 2000);
        }

    }
}

/*
 * Opens Razorpay checkout as soon as the screen is created, taking the amount, currency and
 * description from the intent and the prefill from saved preferences. Razorpay answers through
 * onPaymentSuccess or onPaymentError. On success a progress dialog goes up and the subclass's
 * updateTransactionStatus sends paidStatus() to its server, whose reply must end in
 * finishWithStatus to close the screen. A failure or the back key shows a dialog whose listener
 * comes from the subclass's dialogListener, so each screen decides what OK does. transactionId and
 * transactionNo are read once in onCreate and passed back to the caller with the result.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import org.json.JSONObject;

/**
 * Razorpay checkout shared by the course, membership and appointment payment screens: the result
 * is reported through updateTransactionStatus, and the server's answer goes back to the caller
 * with the transaction ID and a status extra (1 paid, 0 not).
 */
public abstract class RazorpayCheckoutActivity extends AppCompatActivity implements PaymentResultListener {
    /**
     * Start empty and are replaced from the intent in onCreate before checkout opens. Subclasses
     * send them with the status update, and finishWithStatus returns them.
     */
    public String transactionId = "", transactionNo = "";

    /** Sends the payment outcome for this screen's kind of purchase to the server. */
    public abstract void updateTransactionStatus(String status, String paymentId);

    /** The screen's dialog listener: 0 reports the failed payment, 1 returns unpaid. */
    abstract DialogInterface.OnClickListener dialogListener(int action);

    /**
     * The status string handed to updateTransactionStatus when Razorpay reports success.
     */
    abstract String paidStatus();

    /**
     * The code finishWithStatus passes to setResult; the caller's onActivityResult sees this
     * value.
     */
    abstract int resultCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_umoney);
        transactionId = extra("transactionId");
        transactionNo = extra("transactionNo");
        // Preloading uses the application context, so it does not hold on to this activity.
        Checkout.preload(getApplicationContext());
        Checkout checkout = new Checkout();
        // The gateway key comes from the intent; when the extra is absent it is set as an empty
        // string.
        checkout.setKeyID(extra("gatewayKey"));
        try {
            JSONObject options = new JSONObject();
            options.put("name", AppConstants.firstName);
            options.put("description", extra("description"));
            // extra() never returns null, so equals can be called directly; an absent or empty
            // currencyName falls back to INR.
            options.put("currency", extra("currencyName").equals("") ? "INR" : extra("currencyName"));
            // The amount goes in the smallest currency unit. For example, price "499.50" becomes
            // 49950. Rounding, rather than truncating, keeps 19.99 × 100 (1998.9999… in double) at
            // 1999. An empty or non-numeric price throws NumberFormatException, which the catch
            // below handles.
            options.put("amount", String.valueOf(Math.round(Double.parseDouble(extra("price")) * 100)));
            JSONObject preFill = new JSONObject();
            preFill.put("email", AppPreferences.getInstance().getString("USER_EMAIL", ""));
            preFill.put("contact", AppPreferences.getInstance().getString("USER_MOBILE", ""));
            options.put("prefill", preFill);
            // This activity implements PaymentResultListener, so Razorpay's answer comes back to
            // onPaymentSuccess or onPaymentError on this same instance.
            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening checkout only shows this toast.
            // The screen stays open without a checkout until the user presses back.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads a string extra and returns an empty string in place of null. Callers can therefore
     * compare or send the value without null checks.
     */
    public String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The progress dialog stays up until finishWithStatus or the subclass's error handler
        // dismisses it.
        AppUiUtils.showPleaseWait(this);
        // The subclass's status update must eventually call finishWithStatus or show its error
        // dialog; nothing else here closes the screen.
        updateTransactionStatus(paidStatus(), paymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The error code and response text are not shown to the user; the subclass's listener
        // receives action 0.
        AppUiUtils.showConfirmDialog(this, "Your payment was not completed", "Payment Failed", "OK", "", dialogListener(0));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity. The screen
        // stays until the listener acts on YES, and cancelling the dialog leaves the user on this
        // screen.
        AppUiUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "",
                dialogListener(1));
    }

    /** The server's answer to updateTransactionStatus: "FL" is a failed payment. */
    public void finishWithStatus(String paymentStatus) {
        // The progress dialog is dismissed before finish so that it is not left attached to a
        // closing window.
        AppUiUtils.dismissProgressDialog(this);
        Intent intent = new Intent();
        intent.putExtra("transactionID", transactionId);
        intent.putExtra("transactionNo", transactionNo);
        // Any answer other than "FL", null included, is returned as status 1.
        intent.putExtra("status", "FL".equals(paymentStatus) ? 0 : 1);
        setResult(resultCode(), intent);
        finish();
    }
}

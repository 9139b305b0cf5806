/*
 * Shows the amount and a card input field. On the pay button it posts the transaction to the
 * backend's payment-intent endpoint and hands that answer to the subclass's intentCallback.
 * Stripe's outcome later reaches onActivityResult and is forwarded to the subclass's
 * resultCallback. Each subclass supplies five values: the click kind, the alert kind, both
 * callbacks and the result code. The failure path runs onPaymentFailed, then onDialogConfirmed
 * once OK is pressed, which returns status 0.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Card payment through Stripe, shared by the five Stripe screens: the pay button asks the backend
 * for a payment intent (PaymentResponseCallback confirms it with the card), Stripe's result comes
 * back in onActivityResult, and the outcome goes to the caller under the result code it reads.
 */
public abstract class StripeCheckoutActivity extends AppCompatActivity {
    /**
     * Each subclass gets its own simple class name here, because getClass() runs on the concrete
     * instance.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * publishableKey is set in onCreate; clientSecret is not assigned in this class.
     */
    public String clientSecret, publishableKey;
    /**
     * Start empty and are replaced from the intent in onCreate; transactionId and transactionNo go
     * into the payment-intent request and the result intent.
     */
    public String transactionId = "", transactionNo = "", addressId = "", subscriptionId = "";
    public final int paymentStatus = 1;
    public CardInputWidget cardInputWidget;
    public Stripe stripe;

    /** The ClickDispatcher and AlertConfirmListener kinds that lead back to this screen. */
    abstract int clickKind();

    abstract int alertKind();

    abstract PaymentResponseCallback intentCallback();

    abstract ApiResultCallback resultCallback();

    /** The result code the screen's caller reads. */
    abstract int resultCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe_payment);
        // This value is read directly, not through extra(), so it stays null when the extra is
        // absent, unlike the fields below.
        publishableKey = getIntent().getStringExtra("gatewayKey");
        transactionId = extra("transactionId");
        transactionNo = extra("transactionNo");
        addressId = extra("addressId");
        subscriptionId = extra("subscriptionId");
        ((TextView) findViewById(R.id.amountText)).setText(extra("currencyName") + " " + extra("price"));
        cardInputWidget = findViewById(R.id.cardInputWidget);
        // The ClickDispatcher built with this subclass's clickKind() is what routes the pay button
        // back to onClick.
        findViewById(R.id.payButton).setOnClickListener(new ClickDispatcher(this, clickKind()));
        // PaymentConfiguration is initialised before the Stripe instance is created; both use the
        // application context and the same key.
        PaymentConfiguration.init(getApplicationContext(), publishableKey);
        stripe = new Stripe(getApplicationContext(), publishableKey);
    }

    public String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    public void onClick(View view) {
        // Only the pay button proceeds; clicks from any other view are ignored.
        if (view.getId() != R.id.payButton) {
            return;
        }
        // The progress dialog stays up until a callback dismisses it; onPaymentFailed is one path
        // that does.
        AppUiUtils.showPleaseWait(this);
        // The amount is sent as the price text from the intent, unconverted. This differs from the
        // Razorpay screens, which multiply by 100. A missing user ID is sent as "0".
        FormBody body = new FormBody.Builder()
                .add("CustomerUserId", AppPreferences.getInstance().getString("USER_ID", "0"))
                .add("TransactionId", transactionId)
                .add("TransactionNo", transactionNo)
                .add("Amount", extra("price"))
                .add("Currency", extra("currencyName"))
                .build();
        Request request = new Request.Builder().url(AppApplication.apiBaseUrl + "stripe-payment-intent/").post(body).build();
        // enqueue is asynchronous, and OkHttp runs the callback on one of its own worker threads,
        // not on the main thread.
        new OkHttpClient().newCall(request).enqueue(intentCallback());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stripe matches its own request codes and reports to this subclass's resultCallback. The
        // stripe field must already have been set in onCreate.
        stripe.onPaymentResult(requestCode, data, resultCallback());
    }

    public void onPaymentFailed() {
        // Dismisses the shared progress dialog before the failure dialog appears.
        AppUiUtils.dismissProgressDialog(this);
        // AlertConfirmListener gets this screen and alertKind(); OK is the route by which
        // onDialogConfirmed finishes the screen.
        AppUiUtils.showConfirmDialog(this, "Your payment was not completed", "Payment Failed", "OK", "",
                new AlertConfirmListener(this, alertKind()));
    }

    /** OK on the failure dialog: the caller gets status 0 for this transaction. */
    public void onDialogConfirmed() {
        Intent intent = new Intent();
        intent.putExtra("transactionID", transactionId);
        intent.putExtra("transactionNo", transactionNo);
        // This class only ever returns status 0; a successful result is set elsewhere.
        intent.putExtra("status", 0);
        setResult(resultCode(), intent);
        finish();
    }
}

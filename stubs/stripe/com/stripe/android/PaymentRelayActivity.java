package com.stripe.android;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Stripe SDK's PaymentRelayActivity: hands the payment's outcome back to the screen that confirmed it. */
public class PaymentRelayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}

package com.paytm.pgsdk;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the Paytm SDK's payment screen: I its state; o2() leaves it, the transaction cancelled. */
public class PaytmPGActivity extends AppCompatActivity {
    public static int I;

    public void o2() {
        finish();
    }
}

package com.paytm.pgsdk;

/** Stand-in for the Paytm SDK: com.paytm.pgsdk.PaytmPGActivity. */
public class PaytmPGActivity {
}

package com.paytm.pgsdk;

/** Stand-in for the Paytm SDK: com.paytm.pgsdk.d. */
public class d {
}

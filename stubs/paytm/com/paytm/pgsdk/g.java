package com.paytm.pgsdk;

/** Stand-in for the Paytm SDK: com.paytm.pgsdk.g. */
public interface g {
}

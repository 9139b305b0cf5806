package com.paytm.pgsdk;

import java.util.HashMap;

/** Stand-in for the Paytm SDK's PaytmOrder: the order's fields (MID, ORDER_ID, TXN_AMOUNT...). */
public class PaytmOrder {
    public final HashMap<String, String> params;

    public PaytmOrder(HashMap<String, String> params) {
        this.params = params;
    }
}

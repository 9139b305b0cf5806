package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for the Paytm SDK's PaytmPaymentTransactionCallback under its short name: X1 the
 * transaction's response; A0, I1, T, h0 and y0 the ways a transaction ends without one.
 */
public interface g {
    void X1(Bundle response);

    void A0();

    void I1();

    void T();

    void h0();

    void y0();
}

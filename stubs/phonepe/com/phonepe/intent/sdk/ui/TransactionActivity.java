package com.phonepe.intent.sdk.ui;

import jmjou.f;

/** Stand-in for the PhonePe SDK's TransactionActivity: t the transaction's state, e the SDK's object factory. */
public class TransactionActivity extends zihjx.chmha_2 {
    public jmbjl.b t = new jmbjl.b();
    public f e = new f();
}

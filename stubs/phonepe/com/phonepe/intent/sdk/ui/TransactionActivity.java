package com.phonepe.intent.sdk.ui;

/** Stand-in for the PhonePe SDK: com.phonepe.intent.sdk.ui.TransactionActivity. */
public class TransactionActivity {
}

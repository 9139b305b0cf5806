package com.phonepe.intent.sdk.api;

/** Stand-in for the PhonePe SDK: com.phonepe.intent.sdk.api.PhonePeInitException. */
public class PhonePeInitException {
}

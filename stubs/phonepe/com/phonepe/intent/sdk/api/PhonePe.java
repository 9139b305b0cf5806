package com.phonepe.intent.sdk.api;

/** Stand-in for the PhonePe SDK: com.phonepe.intent.sdk.api.PhonePe. */
public class PhonePe {
}

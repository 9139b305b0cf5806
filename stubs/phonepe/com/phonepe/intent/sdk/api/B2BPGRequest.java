package com.phonepe.intent.sdk.api;

/** Stand-in for the PhonePe SDK: com.phonepe.intent.sdk.api.B2BPGRequest. */
public class B2BPGRequest {
}

package com.phonepe.intent.sdk.api.models;

/** Stand-in for the PhonePe SDK: com.phonepe.intent.sdk.api.models.PhonePeEnvironment. */
public class PhonePeEnvironment {
}

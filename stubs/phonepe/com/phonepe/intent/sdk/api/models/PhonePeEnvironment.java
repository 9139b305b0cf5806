package com.phonepe.intent.sdk.api.models;

/** Stand-in for the PhonePe SDK's PhonePeEnvironment. */
public enum PhonePeEnvironment {
    SANDBOX, RELEASE
}

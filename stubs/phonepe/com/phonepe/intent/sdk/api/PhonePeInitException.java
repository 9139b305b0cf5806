package com.phonepe.intent.sdk.api;

/** Stand-in for the PhonePe SDK's PhonePeInitException: the SDK was used before PhonePe.init. */
public class PhonePeInitException extends Exception {
    public PhonePeInitException(String message) {
        super(message);
    }
}

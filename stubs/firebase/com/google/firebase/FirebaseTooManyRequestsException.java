package com.google.firebase;

/** Stand-in for Firebase's FirebaseTooManyRequestsException: too many attempts from this device. */
public class FirebaseTooManyRequestsException extends Exception {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}

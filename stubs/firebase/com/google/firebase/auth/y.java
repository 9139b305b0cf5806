package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthProvider.ForceResendingToken under its short name. */
public class y {
}

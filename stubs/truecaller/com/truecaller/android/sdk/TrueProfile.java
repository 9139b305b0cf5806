package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's TrueProfile: the verified number and name. */
public class TrueProfile {
    public String phoneNumber;
    public String firstName;
    public String lastName;
}

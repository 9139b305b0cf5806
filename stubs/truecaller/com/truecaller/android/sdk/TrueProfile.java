package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's TrueProfile: the verified number (with "+" and country code), its country and the name. */
public class TrueProfile {
    public String phoneNumber;
    public String countryCode;
    public String firstName;
    public String lastName;
}

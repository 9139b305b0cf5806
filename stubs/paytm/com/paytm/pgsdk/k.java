package com.paytm.pgsdk;

/** Stand-in for the Paytm SDK's settings under its short name: k() the settings, b_2 whether it logs. */
public class k {
    private static final k INSTANCE = new k();
    public boolean b_2;

    public static k k() {
        return INSTANCE;
    }
}

package com.budiyev.android.codescanner;

/** Stand-in for Code Scanner's DecodeCallback: given the text of a decoded code. */
public interface DecodeCallback {
    /**
     * The library passes a ZXing Result here, not a String.
     */
    void onDecoded(String text);
}

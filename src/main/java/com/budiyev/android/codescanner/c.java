/*
 * Clears a flag on f when an autofocus attempt ends: mode 0 clears z, any other mode clears x.
 */
package com.budiyev.android.codescanner;

import android.hardware.Camera;

public final class c implements Camera.AutoFocusCallback {
    public int a;
    public final f b;

    public c(f codeScanner, int i) {
        this.a = i;
        this.b = codeScanner;
    }

    // Any mode other than 1 is treated as 0.
    public c(f codeScanner, int i, int ignored) {
        this(codeScanner, i != 1 ? 0 : 1);
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        int requestType = this.a;
        f codeScanner = this.b;
        // The success flag and camera are ignored; only the mode fixed at construction decides.
        switch (requestType) {
            case 0:
                codeScanner.z = false;
                return;
            default:
                codeScanner.x = false;
                return;
        }
    }
}

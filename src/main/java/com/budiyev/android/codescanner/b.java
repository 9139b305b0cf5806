/*
 * Hands camera preview frames on: if f's s is true, t is false, n is not 3, data is non-null and
 * q's l has g equal to 2, the bytes, q's settings and the frame rect go into a j stored in that
 * l's f, replacing any frame left there, and one thread waiting on d is woken.
 */
package com.budiyev.android.codescanner;

import android.hardware.Camera;

public final class b implements Camera.PreviewCallback {
    public final f a;

    public b(f codeScanner) {
        this.a = codeScanner;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        f codeScanner = this.a;
        if (codeScanner.s && !codeScanner.t && codeScanner.n != 3 && data != null) {
            m decoderThread = codeScanner.q;
            if (decoderThread == null) {
                return;
            }
            l decoderQueue = decoderThread.b;
            if (decoderQueue.g != 2) {
                return;
            }
            o frameRect = codeScanner.d.getFrameRect();
            // Width is c_2 minus a, height d minus b; a rect with a = c_2 = 10 has width 0 and the
            // frame is dropped.
            if (frameRect != null && frameRect.c_2 - frameRect.a >= 1 && frameRect.d - frameRect.b >= 1) {
                j frameData = new j(data, decoderThread.c, decoderThread.d, decoderThread.e, frameRect, decoderThread.f, decoderThread.g);
                synchronized (decoderQueue.d) {
                    // g is read again while holding d's lock; at 5 the frame is discarded.
                    if (decoderQueue.g != 5) {
                        decoderQueue.f = frameData;
                        decoderQueue.d.notify();
                    }
                }
            }
        }
    }
}

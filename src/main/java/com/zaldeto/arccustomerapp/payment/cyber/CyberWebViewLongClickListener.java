/*
 * Opens whatever the WebView's hit test reports under a long press in another app through
 * ACTION_VIEW, after stripping a leading "blob:". The kind value picks the class the stored
 * activity is cast to: 0 for CyberPaymentActivity, 1 for FortePaymentActivity, and any other value
 * for SpecialWebViewActivity. Every branch returns true, which consumes the long press, so default
 * long-press handling such as a context menu does not run.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;

public final class CyberWebViewLongClickListener implements View.OnLongClickListener {
    public final Activity activity;
    public final int kind;

    public CyberWebViewLongClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                CyberPaymentActivity caller0 = (CyberPaymentActivity) activity;
                // getExtra is null when the touched element has no associated value; then nothing
                // is opened, but the press is still consumed.
                String result0 = ((WebView) v).getHitTestResult().getExtra();
                if (result0 != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(result0.replaceFirst("^blob:", "")));
                    try {
                        caller0.startActivity(i);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open this value; nothing is opened.
                    }
                }

                return true;

            case 1:
                // The constructor's activity must be a FortePaymentActivity here, or the cast
                // throws ClassCastException.
                FortePaymentActivity caller1 = (FortePaymentActivity) activity;
                String result1 = ((WebView) v).getHitTestResult().getExtra();
                if (result1 != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(result1.replaceFirst("^blob:", "")));
                    try {
                        caller1.startActivity(i);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open this value; nothing is opened.
                    }
                }

                return true;

            default:
                SpecialWebViewActivity caller2 = (SpecialWebViewActivity) activity;
                String result2 = ((WebView) v).getHitTestResult().getExtra();
                if (result2 != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(result2.replaceFirst("^blob:", "")));
                    try {
                        caller2.startActivity(i);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open this value; nothing is opened.
                    }
                }

                // True is returned whether or not an app was opened.
                return true;
        }
    }
}

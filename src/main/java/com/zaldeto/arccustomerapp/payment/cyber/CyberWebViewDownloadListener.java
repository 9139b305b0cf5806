/*
 * Handles downloads started in a WebView by opening the URL with ACTION_VIEW, after removing a
 * leading "blob:". The type value picks the class the stored activity is cast to: 0 for
 * CyberPaymentActivity, 1 for FortePaymentActivity, and any other value for
 * SpecialWebViewActivity. If the activity does not match its type, the cast throws
 * ClassCastException before the URL is checked. Null URLs are ignored.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;

public final class CyberWebViewDownloadListener implements DownloadListener {
    public final Activity activity;
    public final int type;

    public CyberWebViewDownloadListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (type) {
            case 0:
                CyberPaymentActivity caller0 = (CyberPaymentActivity) activity;
                if (url != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url.replaceFirst("^blob:", "")));
                    // Nothing is opened if no app handles the URI.
                    try {
                        caller0.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this download.
                    }
                }
                break;

            // This branch requires the constructor's activity to be a FortePaymentActivity.
            case 1:
                FortePaymentActivity caller1 = (FortePaymentActivity) activity;
                if (url != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url.replaceFirst("^blob:", "")));
                    try {
                        caller1.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this download.
                    }
                }
                break;

            default:
                // Any type other than 0 or 1 lands here, so the activity must be a
                // SpecialWebViewActivity.
                SpecialWebViewActivity caller2 = (SpecialWebViewActivity) activity;
                if (url != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url.replaceFirst("^blob:", "")));
                    try {
                        caller2.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this download.
                    }
                }
                break;
        }
    }
}

/*
 * Lets the back key step through the WebView's history. On key down, when the view can go back,
 * the listener goes back and consumes the event. Otherwise it returns false so the activity's own
 * back handling runs. All taint branches behave the same, and the view must be a WebView or the
 * cast throws.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class CyberWebViewKeyListener implements View.OnKeyListener {
    public final int taint;

    public CyberWebViewKeyListener(int taint) {
        this.taint = taint;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (taint) {
            case 0:
                WebView webView = (WebView) v;
                // Only ACTION_DOWN is examined, so the matching key-up returns false and is left
                // to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                break;

            case 1:
                WebView webView1 = (WebView) v;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView1.canGoBack()) {
                        webView1.goBack();
                        return true;
                    }
                }
                break;

            default:
                WebView webView2 = (WebView) v;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView2.canGoBack()) {
                        webView2.goBack();
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}

/*
 * Hosts the chat web app in a WebView and relays file-chooser results back to the page. onCreate
 * builds the page URL from the stored USER_ID, configures the WebView and its helper clients, and
 * schedules one reload check. onBackPressed needs two presses within 2 seconds to leave, and
 * onActivityResult answers the pending fileCallback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;


import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewClient;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewDownloadListener;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewKeyListener;
import com.zaldeto.arccustomerapp.payment.cyber.CyberWebViewLongClickListener;
import com.zaldeto.arccustomerapp.payment.cyber.WebViewEventClient;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.ydl.world88.R;

public class SpecialWebViewActivity extends Activity {
    /**
     * Pending file-chooser callback; it must be set before a result arrives, and it is cleared
     * after answering so each request is answered once.
     */
    public ValueCallback fileCallback;
    /**
     * Read by the 4-second timer in onCreate; while it stays false, the page is reloaded once.
     */
    public boolean pendingFlag;
    public static final int resultOk;

    public boolean backPressedOnce = false;

    static {
        resultOk = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // a cancelled chooser returns no data
        Uri[] results = null;
        if (intent != null && intent.getDataString() != null) {
            results = new Uri[]{Uri.parse(intent.getDataString())};
        }
        fileCallback.onReceiveValue(results);
        fileCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 0 s and 1.5 s leave the screen. Presses at 0 s and 2.5 s only show
        // the toast twice, because the posted reset has cleared the flag in between.
        if(backPressedOnce) {
            super.onBackPressed();
            return;
        }else {
            backPressedOnce = true;
            Toast.makeText(this, "PLEASE PRESS BACK AGAIN TO EXIT", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000L);
        }
    }

    @Override
    public void onCreate(Bundle sbi) {
        super.onCreate(sbi);
        setContentView(R.layout.activity_webview);
        // The user id from preferences is embedded in the login email that is sent as a URL query
        // parameter.
        String email = "CUSTOMER"+ AppPreferences.getInstance().getString("USER_ID","")+".MEMBER@mail.example";
        Uri url = Uri.parse("https://chat-app.example/?email="+email+"&password=PASSWORD_PLACEHOLDER&package=APP_ID_PLACEHOLDER&userRole=customer");
        WebView webView = (WebView) this.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setSupportMultipleWindows(true);
        // A chat page whose web app has not started within 4 seconds is loaded again.
        new Handler().postDelayed(() -> {
            if (!pendingFlag) webView.reload();
        }, 4000L);
        webView.setWebViewClient(new CyberWebViewClient(url, 2));
        webView.setWebChromeClient(new WebViewEventClient(this, 2));
        webView.setOnKeyListener(new CyberWebViewKeyListener(2));
        webView.setDownloadListener(new CyberWebViewDownloadListener(this, 2));
        webView.setOnLongClickListener(new CyberWebViewLongClickListener(this, 2));
        /**  load main Url */
        webView.loadUrl(url.toString());
    }

}

/*
 * Decides where links in the payment WebView go. A URL whose host equals the starting URI's host,
 * or is a subdomain of it, is loaded in the same WebView. Any other URL is offered to another app
 * through ACTION_VIEW. All three kind branches behave the same and return true, so the WebView
 * never performs the navigation itself.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CyberWebViewClient extends WebViewClient {
    public final Uri uri;
    public final int kind;

    public CyberWebViewClient(Uri uri, int kind) {
        super();
        this.kind = kind;
        this.uri = uri;
    }

    /**
     * Compares hosts case-insensitively with Locale.ROOT, and returns false when either host is
     * null, as for URIs without an authority. For a base host b.c, the hosts "B.C" and "a.b.c"
     * match but "ab.c" does not, because a longer host must end in a dot plus the base host.
     */
    private boolean matchesHost(Uri target) {
        String baseHost = uri.getHost();
        String targetHost = target == null ? null : target.getHost();
        if (baseHost == null || targetHost == null) {
            return false;
        }
        baseHost = baseHost.toLowerCase(java.util.Locale.ROOT);
        targetHost = targetHost.toLowerCase(java.util.Locale.ROOT);
        return targetHost.equals(baseHost) || targetHost.endsWith("." + baseHost);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 0:
                // Loading the URL explicitly here keeps same-site pages inside this WebView even
                // though the method returns true.
                if (matchesHost(request.getUrl())) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    // If no app handles the scheme, the link is ignored.
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this scheme; stay on the current page.
                    }
                }
                // Returning true tells the WebView not to load the URL itself, since it was either
                // loaded above or handed to another app.
                return true;

            case 1:
                if (matchesHost(request.getUrl())) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this scheme; stay on the current page.
                    }
                }
                return true;

            default:
                if (matchesHost(request.getUrl())) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this scheme; stay on the current page.
                    }
                }
                return true;
        }
    }
}

/*
 * One WebViewClient shared by several screens, where the integer kind chosen at construction
 * selects the behaviour and the host that target is cast to: 0 is DietPdfActivity, 1
 * ArcWebViewFragment, 2 WorkoutDetailsActivity, 3 WorkoutPdfActivity. Kind and target must match,
 * because the cast happens only inside a callback and a mismatch throws ClassCastException there,
 * not in the constructor. When a page finishes, the host's progress dialog is dismissed. Load
 * errors show a toast and are logged, and SSL errors open a continue/cancel dialog whose buttons
 * get host-specific listeners holding this client and the pending handler. Any other kind falls
 * back to the default WebViewClient behaviour.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutSslDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfSslDialogListener;

public final class MultiSourceWebViewClient extends WebViewClient {
    /**
     * Kept untyped and cast per callback, so its class is checked only when a callback for that
     * kind runs.
     */
    public final Object target;
    /**
     * Values 0 to 3 have their own branches; 4, 5 and any other value get only the superclass
     * behaviour.
     */
    public final int kind;
    public MultiSourceWebViewClient(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onPageFinished(WebView webView, String url) {
        // Each host branch dismisses its progress dialog before delegating to super; for kind 1
        // the dialog is reached through the fragment's getContext(), which is null once the
        // fragment is detached.
        switch(kind) {
            case 0: {
                DietPdfActivity dietPdfActivity = (DietPdfActivity) target;
                AppUiUtils.dismissProgressDialog(dietPdfActivity);
                super.onPageFinished(webView, url);
                return;
            }
            case 1: {
                ArcWebViewFragment arcWebViewFragment = (ArcWebViewFragment) target;
                AppUiUtils.dismissProgressDialog(arcWebViewFragment.getContext());
                super.onPageFinished(webView, url);
                return;
            }
            case 2: {
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) target;
                AppUiUtils.dismissProgressDialog(workoutDetailsActivity);
                super.onPageFinished(webView, url);
                return;
            }
            case 3: {
                WorkoutPdfActivity workoutPdfActivity = (WorkoutPdfActivity) target;
                AppUiUtils.dismissProgressDialog(workoutPdfActivity);
                super.onPageFinished(webView, url);
                return;
            }
            default:
                super.onPageFinished(webView, url);
        }
    }
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Both branches call super, so kind 5 currently adds no behaviour of its own on page
        // start.
        switch (kind){
            case 5:
                super.onPageStarted(webView, url, bitmap);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
        }
    }
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This overload with a WebResourceRequest is called for failed subresources as well as the
        // main page, so one broken image can raise a toast for kinds 0, 2 and 3.
        switch (kind){
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                DietPdfActivity dietPdfActivity = (DietPdfActivity) target;
                AppUiUtils.dismissProgressDialog(dietPdfActivity);
                // The message joins a fixed prefix, the error description, the request URL and the
                // numeric error code with " -> " separators.
                String error = "DIET Failed To Load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl() + " -> " + (webResourceError.getErrorCode());
                Toast.makeText(dietPdfActivity, error, Toast.LENGTH_LONG).show();
                AppLogger.debug(webResourceError.toString());
                return;
            case 1:
                // Kind 1 only logs; its progress dialog is dismissed only in onPageFinished.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                AppLogger.debug(webResourceError.toString());
                return;
            case 2:
                // Unlike kinds 0 and 3, kind 2 shows the toast without dismissing a progress
                // dialog here.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WorkoutDetailsActivity workoutDetailsActivity2 = (WorkoutDetailsActivity) target;
                String error2 = "Workout Failed To Load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl() + " -> " + (webResourceError.getErrorCode());
                Toast.makeText(workoutDetailsActivity2, error2, Toast.LENGTH_LONG).show();
                AppLogger.debug(webResourceError.toString());
                return;
            case 3:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WorkoutPdfActivity workoutPdfActivity2 = (WorkoutPdfActivity) target;
                AppUiUtils.dismissProgressDialog(workoutPdfActivity2);
                // The kind 3 message has the description and URL but not the error code.
                String error3 = "Failed to load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl();
                Toast.makeText(workoutPdfActivity2, error3, Toast.LENGTH_LONG).show();
                AppLogger.debug(webResourceError.toString());
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        // For kinds 0, 2 and 3 the handler is handed to the dialog's listeners, and the load stays
        // paused until one of them resolves it.
        switch (kind) {
            case 0:
                DietPdfActivity dietPdfActivity = (DietPdfActivity) target;
                // The progress dialog is dismissed before the SSL dialog is built and shown.
                AppUiUtils.dismissProgressDialog(dietPdfActivity);
                androidx.appcompat.app.AlertDialog.Builder sslErrorDialog = new androidx.appcompat.app.AlertDialog.Builder(dietPdfActivity);
                sslErrorDialog.setMessage("SSL Error. Do you wish to continue?");
                // Both buttons get a listener holding this client, so it can reach target, and the
                // same pending handler.
                sslErrorDialog.setPositiveButton("continue", new SslErrorClickListener(this, handler, 1));
                sslErrorDialog.setNegativeButton("cancel", new SslErrorClickListener(this, handler, 1));
                sslErrorDialog.create().show();
                return;
            case 1:
                return;
            case 2:
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) target;
                androidx.appcompat.app.AlertDialog.Builder sslErrorDialog2 = new androidx.appcompat.app.AlertDialog.Builder(workoutDetailsActivity);
                sslErrorDialog2.setMessage("SSL Error. Do you wish to continue?");
                // Workout details use their own listener class, constructed with the same client,
                // handler and mode argument as the diet case.
                sslErrorDialog2.setPositiveButton("continue", new WorkoutSslDialogListener(this, handler, 1));
                sslErrorDialog2.setNegativeButton("cancel", new WorkoutSslDialogListener(this, handler, 1));
                sslErrorDialog2.create().show();
                return;
            case 3:
                WorkoutPdfActivity workoutPdfActivity = (WorkoutPdfActivity) target;
                AppUiUtils.dismissProgressDialog(workoutPdfActivity);
                androidx.appcompat.app.AlertDialog.Builder sslErrorDialog3 = new androidx.appcompat.app.AlertDialog.Builder(workoutPdfActivity);
                sslErrorDialog3.setMessage("SSL Error. Do you wish to continue?");
                sslErrorDialog3.setPositiveButton("continue", new WorkoutPdfSslDialogListener(this, handler, 1));
                sslErrorDialog3.setNegativeButton("cancel", new WorkoutPdfSslDialogListener(this, handler, 1));
                sslErrorDialog3.create().show();
                return;
            // Other kinds use the default WebViewClient handling, which cancels the load.
            default:
                super.onReceivedSslError(webView, handler, sslError);
        }
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every kind defers to the superclass, which returns false, so the WebView loads each
        // clicked URL itself instead of passing it to another app.
        switch (kind){
            case 0: return super.shouldOverrideUrlLoading(webView, url);
            case 1: return super.shouldOverrideUrlLoading(webView, url);
            case 2: return super.shouldOverrideUrlLoading(webView, url);
            case 3: return super.shouldOverrideUrlLoading(webView, url);
            case 4: return super.shouldOverrideUrlLoading(webView, url);
            case 5: return super.shouldOverrideUrlLoading(webView, url);
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}

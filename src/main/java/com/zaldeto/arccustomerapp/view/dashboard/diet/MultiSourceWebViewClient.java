package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutSslDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfSslDialogListener;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.ui.TransactionActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class MultiSourceWebViewClient extends WebViewClient {
    public final Object target;
    public final int kind;
    public static ArrayList precacheSuffixes;
    public static boolean precacheEnabled;
    public MultiSourceWebViewClient(TransactionActivity activity) {
        super();
        this.kind = 4;
        this.target = activity;
    }
    public MultiSourceWebViewClient(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }
    @Override
    public void onPageFinished(WebView webView, String str) {
        switch(kind) {
            case 0: {
                DietPdfActivity dietPdfActivity = (DietPdfActivity) target;
                AppUiUtils.dismissProgressDialog(dietPdfActivity);
                super.onPageFinished(webView, str);
                return;
            }
            case 1: {
                ArcWebViewFragment arcWebViewFragment = (ArcWebViewFragment) target;
                AppUiUtils.dismissProgressDialog(arcWebViewFragment.getContext());
                super.onPageFinished(webView, str);
                return;
            }
            case 2: {
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) target;
                AppUiUtils.dismissProgressDialog(workoutDetailsActivity);
                super.onPageFinished(webView, str);
                return;
            }
            case 3: {
                WorkoutPdfActivity workoutPdfActivity = (WorkoutPdfActivity) target;
                AppUiUtils.dismissProgressDialog(workoutPdfActivity);
                super.onPageFinished(webView, str);
                return;
            }
            case 4: {
                // PhonePe transaction page: keeps a trusted phonepe.com https URL and reports the load
                jmbjl.b transactionState = ((TransactionActivity) target).t;
                if(transactionState != null && str != null) {
                    boolean trustedUrl = false;
                    if(!str.isEmpty()) {
                        String lowerCase = str.toLowerCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if(lowerCase.startsWith("https://")) {
                            String host;
                            try {
                                host = new URL(str).getHost();
                            } catch(MalformedURLException e) {
                                throw sneakyThrow(e);
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "URL(openUrl).host");
                            if(host.endsWith(".phonepe.com")) {
                                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if(!lowerCase2.startsWith("javascript")) {
                                    trustedUrl = true;
                                }
                            }
                        }
                    }
                    if(trustedUrl) {
                        transactionState.d_2 = str;
                    }
                    if(transactionState.b != null) {
                        Map eventBuilder = ViewInflater.mapOf("url", str);
                        try {
                            krrvc.b analytics = (krrvc.b) jmjou.h.c().d(krrvc.b.class);
                            rmqfk.p builder = analytics.b("DEBIT_WEBVIEW_OPENING_SUCCESS");
                            Iterator it = eventBuilder.entrySet().iterator();
                            while(it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                builder.b(entry.getValue(), (String) entry.getKey());
                            }
                            analytics.a(builder);
                        } catch(Exception e) {
                            com.facebook.imagepipeline.nativecode.c.v0(e, "EventDebug", "error in send event");
                        }
                    } else {
                        com.bumptech.glide.d.M(1, 9);
                    }
                }
                return;
            }
            default: {
                com.rd.animation.controller.b pageState = (com.rd.animation.controller.b) target;
                if(!TextUtils.isEmpty((String) pageState.g) && !str.equals((String) pageState.g)) {
                    ((Activity) pageState.a).runOnUiThread(new easypay.appinvoke.actions.n(this, 6));
                }
                super.onPageFinished(webView, str);
            }
        }
    }
    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (kind){
            case 4: {
                jmbjl.b transactionState = ((TransactionActivity) target).t;
                if (transactionState != null && str != null) {
                    if (transactionState.b != null) {
                        Map eventBuilder = ViewInflater.mapOf("url", str);
                        try {
                            krrvc.b analytics = (krrvc.b) jmjou.h.c().d(krrvc.b.class);
                            rmqfk.p builder = analytics.b("DEBIT_WEBVIEW_OPENING_STARTED");
                            Iterator it = eventBuilder.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                builder.b(entry.getValue(), (String) entry.getKey());
                            }
                            analytics.a(builder);
                        } catch (Exception e) {
                            com.facebook.imagepipeline.nativecode.c.v0(e, "EventDebug", "error in send event");
                        }
                    } else {
                        com.bumptech.glide.d.M(1, 8);
                    }
                    return;
                }
                return;
            }
            case 5:
                super.onPageStarted(webView, str, bitmap);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
        }
    }
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (kind){
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                DietPdfActivity dietPdfActivity = (DietPdfActivity) target;
                AppUiUtils.dismissProgressDialog(dietPdfActivity);
                String error = "DIET Failed To Load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl() + " -> " + (webResourceError.getErrorCode());
                Toast.makeText(dietPdfActivity, error, Toast.LENGTH_LONG).show();
                com.facebook.imagepipeline.nativecode.b.F(webResourceError.toString());
                return;
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                com.facebook.imagepipeline.nativecode.b.F(webResourceError.toString());
                return;
            case 2:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WorkoutDetailsActivity workoutDetailsActivity2 = (WorkoutDetailsActivity) target;
                String error2 = "Workout Failed To Load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl() + " -> " + (webResourceError.getErrorCode());
                Toast.makeText(workoutDetailsActivity2, error2, Toast.LENGTH_LONG).show();
                com.facebook.imagepipeline.nativecode.b.F(webResourceError.toString());
                return;
            case 3:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WorkoutPdfActivity workoutPdfActivity2 = (WorkoutPdfActivity) target;
                AppUiUtils.dismissProgressDialog(workoutPdfActivity2);
                String error3 = "Failed to load" + webResourceError.getDescription() + " -> " + webResourceRequest.getUrl();
                Toast.makeText(workoutPdfActivity2, error3, Toast.LENGTH_LONG).show();
                com.facebook.imagepipeline.nativecode.b.F(webResourceError.toString());
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        switch (kind) {
            case 0:
                DietPdfActivity dietPdfActivity = (DietPdfActivity) target;
                AppUiUtils.dismissProgressDialog(dietPdfActivity);
                androidx.appcompat.app.AlertDialog.Builder sslErrorDialog = new androidx.appcompat.app.AlertDialog.Builder(dietPdfActivity);
                sslErrorDialog.setMessage("SSL Error. Do you wish to continue?");
                sslErrorDialog.setPositiveButton("continue", new SslErrorClickListener(this, handler, 0));
                sslErrorDialog.setNegativeButton("cancel", new SslErrorClickListener(this, handler, 1));
                sslErrorDialog.create().show();
                return;
            case 1:
                return;
            case 2:
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) target;
                androidx.appcompat.app.AlertDialog.Builder sslErrorDialog2 = new androidx.appcompat.app.AlertDialog.Builder(workoutDetailsActivity);
                sslErrorDialog2.setMessage("SSL Error. Do you wish to continue?");
                sslErrorDialog2.setPositiveButton("continue", new WorkoutSslDialogListener(this, handler, 0));
                sslErrorDialog2.setNegativeButton("cancel", new WorkoutSslDialogListener(this, handler, 1));
                sslErrorDialog2.create().show();
                return;
            case 3:
                WorkoutPdfActivity workoutPdfActivity = (WorkoutPdfActivity) target;
                AppUiUtils.dismissProgressDialog(workoutPdfActivity);
                androidx.appcompat.app.AlertDialog.Builder sslErrorDialog3 = new androidx.appcompat.app.AlertDialog.Builder(workoutPdfActivity);
                sslErrorDialog3.setMessage("SSL Error. Do you wish to continue?");
                sslErrorDialog3.setPositiveButton("continue", new WorkoutPdfSslDialogListener(this, handler, 0));
                sslErrorDialog3.setNegativeButton("cancel", new WorkoutPdfSslDialogListener(this, handler, 1));
                sslErrorDialog3.create().show();
                return;
            default:
                super.onReceivedSslError(webView, handler, sslError);
        }
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (kind){
            case 0: return super.shouldOverrideUrlLoading(webView, str);
            case 1: return super.shouldOverrideUrlLoading(webView, str);
            case 2: return super.shouldOverrideUrlLoading(webView, str);
            case 3: return super.shouldOverrideUrlLoading(webView, str);
            case 4: return super.shouldOverrideUrlLoading(webView, str);
            case 5: return super.shouldOverrideUrlLoading(webView, str);
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
    public WebResourceResponse precacheResponse(WebView webView, WebResourceRequest webResourceRequest) {
        if (!precacheEnabled) {
            com.facebook.imagepipeline.nativecode.c.v("WEB_VIEW_CLIENT", "Precache has been disabled either by merchant or config");
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        jmjou.f objectFactory;
        try {
            objectFactory = jmjou.h.c();
        } catch (PhonePeInitException e) {
            com.facebook.imagepipeline.nativecode.c.v0(e, "WEB_VIEW_CLIENT", e.getMessage());
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        if (webView != null && webResourceRequest != null && webResourceRequest.getUrl() != null && !webResourceRequest.getMethod().matches("POST") && com.google.android.gms.dynamite.f.N(objectFactory)) {
            Uri url = webResourceRequest.getUrl();
            String path = url.getPath();
            boolean matches = false;
            for (int i = 0; i < precacheSuffixes.size(); i++) {
                if (path.endsWith((String) precacheSuffixes.get(i))) {
                    matches = true;
                }
            }
            if (matches) {
                try {
                    URL url2 = new URL(url.toString());
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url2.openConnection();
                    httpsURLConnection.setSSLSocketFactory(new com.dropbox.core.http.d());
                    httpsURLConnection.setRequestMethod(webResourceRequest.getMethod());
                    httpsURLConnection.setUseCaches(true);
                    httpsURLConnection.connect();
                    int responseCode = httpsURLConnection.getResponseCode();
                    if (responseCode >= 200 && responseCode < 400) {
                        String contentType = httpsURLConnection.getContentType();
                        if (contentType != null) {
                            int indexOf = contentType.indexOf("; charset=");
                            String mimeType = indexOf >= 0 ? contentType.substring(0, indexOf) : contentType;
                            String substring = indexOf >= 0 ? contentType.substring(indexOf + 10) : "UTF-8";
                            com.facebook.imagepipeline.nativecode.c.w0("WEB_VIEW_CLIENT", url2.toString());
                            return new WebResourceResponse(mimeType, substring, httpsURLConnection.getInputStream());
                        }
                        com.facebook.imagepipeline.nativecode.c.C("WEB_VIEW_CLIENT", String.format("failed to intercept request because of either content_type is null or invalid. content_type = {%s}", contentType));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.c.C("WEB_VIEW_CLIENT", String.format("failed to intercept the request, because of throwable = {%s}", e.getMessage()));
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            } else {
                com.facebook.imagepipeline.nativecode.c.w0("WEB_VIEW_CLIENT", String.format("request check 2 = {url:%s, method:%s} is not a valid candidate for interception", new Object[]{url, webResourceRequest.getMethod()}));
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (kind){
            case 4:
                return precacheResponse(webView, webResourceRequest);
            default: return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

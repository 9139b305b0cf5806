/*
 * A single WebChromeClient serves several different host screens. It picks its behaviour from the
 * kind number fixed at construction and casts host to the matching screen type only when a
 * callback fires. Console messages are the main channel: for a payment page they carry JSON events
 * that start, submit or fail a payment, and for a chat page they carry commands to copy text, open
 * links, share files or close. For the remaining hosts, console messages are forwarded to
 * WebViewLog.consoleLogger when a config flag allows it. The same client also opens a file picker
 * for the chat page, limits media permission grants, logs alerts and hides or shows a card page's
 * WebView while it loads, and any kind without its own branch falls back to the WebChromeClient
 * defaults.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.ForteResultClickListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.ChatTokenRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;
import com.paytm.pgsdk.h;
import com.phonepe.intent.sdk.ui.TransactionActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import zihjx.chmha_2;

public final class WebViewEventClient extends WebChromeClient {

    // Selects which host screen this client serves
    public final int kind;
    /**
     * Each branch casts host to its own type: 1 to FortePaymentActivity, 2 to
     * SpecialWebViewActivity, 4 to jmjou.f and 5 to TransactionActivity. If the kind and the host
     * type do not match, the cast throws ClassCastException when that callback runs, not at
     * construction.
     */
    public final Object host;



    /**
     * Used for activity hosts, which implement KeyEvent.Callback, with the caller choosing kind;
     * kinds 0 and 3 never read host in any callback here.
     */
    public WebViewEventClient(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        host = callback;
    }

    /**
     * Fixes kind at 4, the only branch that tolerates a null host, because onConsoleMessage checks
     * the container for null before looking up the config.
     */
    public WebViewEventClient(jmjou.f container) {
        kind = 4;
        host = container;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true tells the WebView the message was consumed, so kinds 0 to 2 stop the
        // WebView's own handling, while kinds 4 and 5 return false so that handling still runs
        // after their forwarding.
        switch(kind) {
            case 0: {
                String logText = consoleMessage.message();
                if (!logText.isEmpty() && logText.contains("JSON DATA")) {
                    // Message is currently ignored
                }
                return true;  // Not calling the superclass implementation
            }
            case 1:
                FortePaymentActivity forteActivity = (FortePaymentActivity) host;
                String logText = consoleMessage.message();
                // Only messages containing the marker are parsed; any other console output from
                // the payment page is dropped, because this case still returns true.
                if (!logText.isEmpty() && logText.contains("JSON DATA")) {

                    try {

                        // Takes the text after the first "JSON DATA : ", so JSON DATA :
                        // {"event":"begin"} yields {"event":"begin"}. A marker without the
                        // trailing colon and spaces leaves no second element, and that exception
                        // goes to the catch below.
                        String jsonData = logText.split("JSON DATA : ")[1]; // Extract the actual JSON string

                        Log.e("FORTE", "JSON RESPONSE : " + jsonData);
                        JSONObject jsonObject = new JSONObject(jsonData);

                        // getString throws JSONException when the event key is absent, which also
                        // lands in the catch and shows the failure dialog.
                        Log.e("FORTE", "JSON OBJECT VALUE : " + jsonObject.getString("event"));

                        // begin only shows a toast and success submits the payment; every other
                        // event value, including an unknown one, is treated as a failure.
                        if ("begin".equals(jsonObject.getString("event"))) {

                            Toast.makeText(forteActivity, "TRANSACTION STARTED", Toast.LENGTH_SHORT).show();

                        } else if ("success".equals(jsonObject.getString("event"))) {

                            // Missing fields become empty strings instead of raising an error. The
                            // argument order passed on is trace number, request id, signature.
                            String requestId = jsonObject.has("request_id") ? jsonObject.getString("request_id") : "";
                            String traceNumber = jsonObject.has("trace_number") ? jsonObject.getString("trace_number") : "";
                            String signature = jsonObject.has("signature") ? jsonObject.getString("signature") : "";

                            forteActivity.submitForteePayment(traceNumber, requestId, signature);

                        } else {
                            // This path and the catch differ only in the index given to
                            // ForteResultClickListener: 0 for a reported non-success event, 1 for
                            // any exception while parsing.
                            AppUiUtils.showConfirmDialog(forteActivity, "Something went wrong", "Payment Failed", "OK", "", new ForteResultClickListener(this,0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUiUtils.showConfirmDialog(forteActivity, "Something went wrong", "Payment Failed", "OK", "", new ForteResultClickListener(this,1));
                    }
                }
                return true;  // Not calling the superclass implementation
            case 2:
                SpecialWebViewActivity specialWebViewActivity = (SpecialWebViewActivity) host;
                String remarkLog = consoleMessage.message();
                // The checks below are separate ifs, not else-ifs, so one message containing
                // several markers triggers each matching action, in this order.
                if (!remarkLog.isEmpty()) {
                    if (remarkLog.contains("Flutter Web Bootstrap: Auto")) {
                        // The flag is set before the runnable is posted. The Handler uses the
                        // calling thread's looper and runs ChatTokenRunnable(0) about 10000 ms
                        // later, and each repeated bootstrap message posts another one.
                        specialWebViewActivity.pendingFlag = true;
                        new Handler().postDelayed(new ChatTokenRunnable(0), 10000);
                    }
                    if (remarkLog.contains("TEXT MESSAGE")) {
                        // Fields are separated by ":::", so "TEXT MESSAGE::: hello" copies "hello"
                        // after trimming; everything before the first separator is ignored.
                        String[] data = remarkLog.split(":::");
                        final ClipboardManager clipboard = (ClipboardManager) specialWebViewActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        final ClipData clipData = ClipData.newPlainText("TEXT", data[1].trim());
                        clipboard.setPrimaryClip(clipData);
                        Toast.makeText(specialWebViewActivity, "TEXT MESSAGE COPIED TO CLIPBOARD", Toast.LENGTH_LONG).show();
                    }
                    if (remarkLog.contains("EXIT CHAT APP")) {
                        // The flag is set before the call, so it is already true while
                        // onBackPressed runs.
                        specialWebViewActivity.backPressedOnce = true;
                        specialWebViewActivity.onBackPressed();
                    }
                    if (remarkLog.contains("URL MESSAGE")) {
                        String[] data = remarkLog.split(":::");
                        // The second field is opened with ACTION_VIEW, which leaves it to the
                        // system to choose an app for that URI's scheme.
                        final Uri webUri = Uri.parse(data[1].trim());
                        final Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
                        specialWebViewActivity.startActivity(intent);
                    }
                    if (remarkLog.contains("FILE MESSAGE")) {
                        // Expects three fields: "FILE MESSAGE:::Report:::abc" gives the subject
                        // "Report" and the text "FILE LINK : abc", shared as plain text through a
                        // system chooser.
                        String[] data = remarkLog.split(":::");
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        String fileMessage = "FILE LINK : " + data[2].trim();
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, data[1].trim());
                        sendIntent.putExtra(Intent.EXTRA_TEXT, fileMessage);
                        specialWebViewActivity.startActivity(Intent.createChooser(sendIntent, "SHARE VIA"));
                    }
                }
                return true;  // Not calling the superclass implementation
            case 4:
                // Fails fast with an exception if the WebView passes a null message.
                Intrinsics.checkNotNullParameter(consoleMessage, "consoleMessage");
                jmjou.f sdkContainer = (jmjou.f)host;
                // A null container and a null lookup result both leave sdkConfig null, which skips
                // all forwarding.
                rmqfk.f sdkConfig = sdkContainer != null ? (rmqfk.f)sdkContainer.d(rmqfk.f.class) : null;
                // The flag defaults to false, so forwarding happens only when areWebLogsEnabled
                // has been stored as true.
                if (sdkConfig != null && sdkConfig.b.b().getBoolean("areWebLogsEnabled", false)) {
                    ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                    if (messageLevel != null) {
                        // Each console level maps to the logger method of the same name, always
                        // with the arguments ordered line number, message, source id.
                        switch(messageLevel) {
                            case LOG: {
                                String message = consoleMessage.message();
                                int lineNumber = consoleMessage.lineNumber();
                                String sourceId = consoleMessage.sourceId();
                                // consoleLogger is read and null-checked for every message, so
                                // nothing is forwarded while no logger is set.
                                WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                                if (webLogger != null) {
                                    webLogger.log(lineNumber, message, sourceId);
                                }
                                break;
                            }
                            case ERROR: {
                                String message = consoleMessage.message();
                                int lineNumber = consoleMessage.lineNumber();
                                String sourceId = consoleMessage.sourceId();
                                WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                                if (webLogger != null) {
                                    webLogger.error(lineNumber, message, sourceId);
                                }
                                break;
                            }
                            case DEBUG: {
                                String message = consoleMessage.message();
                                int lineNumber = consoleMessage.lineNumber();
                                String sourceId = consoleMessage.sourceId();
                                WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                                if (webLogger != null) {
                                    webLogger.debug(lineNumber, message, sourceId);
                                }
                                break;
                            }
                            case WARNING: {
                                String message = consoleMessage.message();
                                int lineNumber = consoleMessage.lineNumber();
                                String sourceId = consoleMessage.sourceId();
                                WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                                if (webLogger != null) {
                                    webLogger.warning(lineNumber, message, sourceId);
                                }
                                break;
                            }
                            case TIP: {
                                String message = consoleMessage.message();
                                int lineNumber = consoleMessage.lineNumber();
                                String sourceId = consoleMessage.sourceId();
                                WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                                if (webLogger != null) {
                                    webLogger.tip(lineNumber, message, sourceId);
                                }
                            }
                        }
                    }
                }

                return false;
            case 5:
                // Applies the same flag test as kind 4, but the config is looked up through the
                // TransactionActivity host's e field.
                if (((rmqfk.f)((TransactionActivity)this.host).e.d(rmqfk.f.class)).b.b().getBoolean("areWebLogsEnabled", false)) {
                    ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                    // Uses the same level-to-method mapping as kind 4; any other level falls to
                    // the default branch and is ignored.
                    switch (messageLevel) {
                        case LOG: {
                            String message = consoleMessage.message();
                            int lineNumber = consoleMessage.lineNumber();
                            String sourceId = consoleMessage.sourceId();
                            WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                            if (webLogger != null) {
                                webLogger.log(lineNumber, message, sourceId);
                            }
                            break;
                        }
                        case ERROR: {
                            String message = consoleMessage.message();
                            int lineNumber = consoleMessage.lineNumber();
                            String sourceId = consoleMessage.sourceId();
                            WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                            if (webLogger != null) {
                                webLogger.error(lineNumber, message, sourceId);
                            }
                            break;
                        }
                        case DEBUG: {
                            String message = consoleMessage.message();
                            int lineNumber = consoleMessage.lineNumber();
                            String sourceId = consoleMessage.sourceId();
                            WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                            if (webLogger != null) {
                                webLogger.debug(lineNumber, message, sourceId);
                            }
                            break;
                        }
                        case WARNING: {
                            String message = consoleMessage.message();
                            int lineNumber = consoleMessage.lineNumber();
                            String sourceId = consoleMessage.sourceId();
                            WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                            if (webLogger != null) {
                                webLogger.warning(lineNumber, message, sourceId);
                            }
                            break;
                        }
                        case TIP: {
                            String message = consoleMessage.message();
                            int lineNumber = consoleMessage.lineNumber();
                            String sourceId = consoleMessage.sourceId();
                            WebConsoleLogger webLogger = WebViewLog.consoleLogger;
                            if (webLogger != null) {
                                webLogger.tip(lineNumber, message, sourceId);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                return false;
            default:
                // Calling the superclass implementation for other cases
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
        // Any kind except 2 uses the default, which returns false and shows no picker.
        switch(kind) {
            case 2:
                SpecialWebViewActivity specialWebViewActivity = (SpecialWebViewActivity) host;
                // Only one pick can be pending at a time: the earlier callback is completed with
                // null, which the page sees as a cancelled pick, before the new one is stored.
                if (specialWebViewActivity.fileCallback != null) {
                    specialWebViewActivity.fileCallback.onReceiveValue(null);
                }
                specialWebViewActivity.fileCallback = filePath;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
                specialWebViewActivity.startActivityForResult(chooserIntent, 0);
                // Returning true promises the WebView that filePath will be called later, so the
                // result for request code 0 has to be passed on to fileCallback.
                return true;
            default:
                // Calling the superclass implementation for other cases
                return super.onShowFileChooser(mWebView, filePath, fileChooserParams);
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request){
        // Kinds 0 to 2 filter the request through grantCaptureOnly; every other kind gets the
        // superclass behaviour, which denies it.
        switch(kind) {
            case 0:
                grantCaptureOnly(request);
                break;
            case 1:
                grantCaptureOnly(request);
                break;
            case 2:
                grantCaptureOnly(request);
                break;
            default:
                // Call the default behavior of the superclass
                super.onPermissionRequest(request);
                break;
        }
    }

    /**
     * Grants only microphone and camera capture, and only to an https origin. An https page asking
     * for video capture and protected media gets just video capture, while a request from an http
     * or missing origin, or one with no capture resource, is denied outright.
     */
    private static void grantCaptureOnly(PermissionRequest request) {
        Uri origin = request.getOrigin();
        List<String> allowed = new ArrayList<>();
        if (origin != null && "https".equals(origin.getScheme())) {
            for (String resource : request.getResources()) {
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                        || PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                    allowed.add(resource);
                }
            }
        }
        // Every request gets either grant or deny, so an empty list becomes an explicit deny
        // instead of a grant of nothing.
        if (allowed.isEmpty()) {
            request.deny();
        } else {
            request.grant(allowed.toArray(new String[0]));
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        switch(kind) {
            case 3:
                // Kind 3 passes only the page URL to h.m, not the alert text, and then keeps the
                // default alert handling.
                h.m("JavaScript Alert " + url);
                return super.onJsAlert(view, url, message, result);

            default:
                // Call the default behavior of the superclass
                return super.onJsAlert(view, url, message, result);
        }

    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        switch (kind) {
            case 4:
                // Kind 4 only checks that view is non-null, and it skips the superclass call.
                Intrinsics.checkNotNullParameter(view, "view");
                break;
            case 5:
                chmha_2 transactionActivity = (TransactionActivity) host;
                // String.matches treats h_2 as a regular expression that must match the whole word
                // card, so an h_2 of card or c.* enables this block and upi does not.
                if ("card".matches(transactionActivity.h_2)) {
                    // Below 95 percent the WebView d_2 is hidden, and at 95 or more it is shown; a
                    // null d_2 skips both.
                    if (progress < 95) {
                        if (transactionActivity.d_2 != null && transactionActivity.d_2.getVisibility() == View.VISIBLE) {
                            WebViewLog.debug("WEB_VIEW_FAIL", "hidding webview");
                            transactionActivity.d_2.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // The visibility test makes the change happen once, so o2 runs only when
                        // d_2 goes from not visible to visible. For example, progress 40, 96, 100
                        // calls o2 once, at 96.
                        if (transactionActivity.d_2 != null && transactionActivity.d_2.getVisibility() != View.VISIBLE) {
                            WebViewLog.debug("WEB_VIEW_FAIL", "showing webview");
                            transactionActivity.d_2.setVisibility(View.VISIBLE);
                            transactionActivity.o2();
                        }
                    }
                }
                break;
            default:
                // Call the default behavior of the superclass
                super.onProgressChanged(view, progress);
                break;
        }
    }
}

/*
 * Displays either a remote page or a supplied HTML string inside a WebView, driven by the url,
 * body, contentType and isCalculator strings in the fragment's arguments. onAttach refuses any
 * host context that does not implement WebFragmentHost, and onCreateView then reads the arguments,
 * configures the WebView and starts the load. A PDF link that is not already on Google Drive is
 * wrapped in Drive's embedded viewer, any other URL loads as is, and with no URL the body is
 * rendered as HTML.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MultiSourceWebViewClient;
import com.ydl.world88.R;

public class ArcWebViewFragment extends Fragment {

    public WebView webView;
    public String url, body, contentType;

    public ArcWebViewFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException when the host context does not implement
        // WebFragmentHost, so the fragment never reaches onCreateView under an unsupported host.
        if (!(context instanceof WebFragmentHost)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_arc_web_view, container, false);

        try {
            LinearLayout mainContainer = layout.findViewById(R.id.mainContainer);
            webView = layout.findViewById(R.id.webView);

            // getArguments() must be non-null; without a Bundle the NullPointerException is caught
            // below and the inflated layout is still returned, with the WebView left unconfigured.
            url = getArguments().getString("url");
            body = getArguments().getString("body");
            contentType = getArguments().getString("contentType");
            String isCalculator = getArguments().getString("isCalculator");

            // Calculator mode drops any URL, so only the body HTML can be shown; if the body is
            // also null the fragment takes the failure branch below.
            if (isCalculator != null && isCalculator.equals("1")) {
                url = null;
                webView.getSettings().setJavaScriptEnabled(true);
            }

            if (body != null || url != null) {
                AppUiUtils.showWaitDialog(getContext(), Boolean.TRUE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDisplayZoomControls(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setDatabaseEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                webView.setWebViewClient(new MultiSourceWebViewClient(this, 1));
                webView.setVisibility(View.VISIBLE);

                // An empty URL string falls through to the HTML branch, the same as a null one.
                if (url != null && !url.equals("")) {
                    if (contentType != null && contentType.equals("application/pdf")) {
                        if (!url.contains("https://drive.google.com")) {
                            String newUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
                            // Encoding keeps ':' and '/' literal, so the scheme and path of the
                            // source link stay readable inside the viewer's url parameter while
                            // characters such as '?', '&' and '=' are escaped.
                            webView.loadUrl(newUrl + Uri.encode(url, ":/"));
                        } else {
                            webView.loadUrl(url);
                        }
                    } else {
                        webView.loadUrl(url);
                    }
                } else {
                    // Renders the body as UTF-8 HTML with no history URL.
                    webView.loadDataWithBaseURL("", body, "text/html", "utf-8", null);
                }
            } else {
                // With neither body nor URL a snackbar is shown on the container and null is
                // returned, so the fragment gets no view.
                AppUiUtils.showSnackbarWithColor(container, "Failed to load", 0);
                return null;
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return layout;
    }
}

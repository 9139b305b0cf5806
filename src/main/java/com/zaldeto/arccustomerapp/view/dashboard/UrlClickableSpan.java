/*
 * Clickable text span that opens its stored URL in ArcWebViewActivity, passing it as the "url"
 * extra.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

public final class UrlClickableSpan extends ClickableSpan {

    public final int kind;
    public final Context context;
    public final String url;

    public UrlClickableSpan(Context context, String url, int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    /**
     * Every tap opens the web view the same way, whatever kind was given; the stored context has
     * to be able to start an activity.
     */
    public void onClick(View view) {
        Intent intent = new Intent(context, ArcWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}

/*
 * Button listener for the SSL dialog that settles a pending SslErrorHandler by its mode. Mode 0
 * lets the load proceed. Any other mode cancels it and finishes the owner's target, which must
 * then be a DietPdfActivity or the cast throws.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final MultiSourceWebViewClient owner;
    public final SslErrorHandler handler;
    public final int mode;
    public SslErrorClickListener(MultiSourceWebViewClient owner, SslErrorHandler handler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.handler = handler;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode){
            case 0: handler.proceed(); break;
            default:     handler.cancel();
                ((DietPdfActivity) owner.target).finish(); break;
        }
    }
}

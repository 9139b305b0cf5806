package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stops the refresh spinner, then shows the delivered resource. The resource must be a Bitmap or
 * the cast throws ClassCastException. context is used only to look up Resources.
 */
public final class ImageFallbackListener extends com.bumptech.glide.request.target.d {

    public final androidx.swiperefreshlayout.widget.e refreshLayout;
    public final Context context;
    public final ImageView imageView;

    @Override
    public final void f(Object resource, com.bumptech.glide.request.transition.d transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.refreshLayout.stop();
        Resources res = this.context.getResources();
        androidx.core.graphics.drawable.h dr;
        dr = new androidx.core.graphics.drawable.g(res, bitmap);
        dr.b(true);
        this.imageView.setImageDrawable(dr);
    }

    public ImageFallbackListener(androidx.swiperefreshlayout.widget.e refreshLayout, Context context, ImageView imageView) {
        this.refreshLayout = refreshLayout;
        this.context = context;
        this.imageView = imageView;
    }

}

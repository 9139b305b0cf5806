/*
 * Receives a bitmap loaded by Glide, stops the given progress drawable and shows the image in the
 * given ImageView as a circular drawable.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageFallbackListener extends SimpleTarget<Object> {

    /**
     * Spinner shown while the image loads; it is stopped once the bitmap arrives.
     */
    public final CircularProgressDrawable refreshLayout;
    public final Context context;
    public final ImageView imageView;

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The resource must be a Bitmap; any other type throws a ClassCastException here, before
        // the spinner is stopped.
        Bitmap bitmap = (Bitmap) resource;
        this.refreshLayout.stop();
        Resources res = this.context.getResources();
        RoundedBitmapDrawable dr;
        dr = RoundedBitmapDrawableFactory.create(res, bitmap);
        dr.setCircular(true);
        this.imageView.setImageDrawable(dr);
    }

    public ImageFallbackListener(CircularProgressDrawable refreshLayout, Context context, ImageView imageView) {
        this.refreshLayout = refreshLayout;
        this.context = context;
        this.imageView = imageView;
    }

}

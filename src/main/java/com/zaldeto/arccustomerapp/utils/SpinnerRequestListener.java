/*
 * Glide request listener that stops a progress drawable when a load ends, whether it succeeds or
 * fails. Every type runs the same stop call. Both callbacks return false, so Glide still delivers
 * the resource, or the error placeholder, to the target.
 */
package com.zaldeto.arccustomerapp.utils;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class SpinnerRequestListener implements RequestListener<Object> {

    /**
     * Stored and switched on, but each of its values leads to the same stop call.
     */
    public final int type;
    public final CircularProgressDrawable refreshLayout;

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0: {
                this.refreshLayout.stop();
                break;
            }
            case 1: {
                this.refreshLayout.stop();
                break;
            }
            default: {
                this.refreshLayout.stop();
                break;
            }
        }
        // Returning false leaves the result to Glide, which then sets it on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0: {
                this.refreshLayout.stop();
                break;
            }
            case 1: {
                this.refreshLayout.stop();
                break;
            }
            default: {
                this.refreshLayout.stop();
                break;
            }
        }
        // False here lets Glide go on to show any error drawable set on the request.
        return false;
    }

    public SpinnerRequestListener(CircularProgressDrawable refreshLayout, int type) {
        this.type = type;
        this.refreshLayout = refreshLayout;
    }

}

package com.zaldeto.arccustomerapp.utils;

/**
 * Both overridden callbacks stop refreshLayout for every type, so the spinner ends whichever of
 * the two is invoked. type does not change behaviour.
 */
public final class SpinnerRequestListener implements com.bumptech.glide.request.e {

    public final int type;
    public final androidx.swiperefreshlayout.widget.e refreshLayout;

    @Override
    public final void b(Object resource, Object model, com.bumptech.glide.request.target.f target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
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
    }

    @Override
    public final void a() {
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
    }

    public SpinnerRequestListener(androidx.swiperefreshlayout.widget.e refreshLayout, int i) {
        this.type = i;
        this.refreshLayout = refreshLayout;
    }

}

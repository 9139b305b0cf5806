/*
 * Click listener that passes every click on to the course fragment's onClick.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {

    public final DanceHomeFragment delegate;
    /**
     * Stored, but behavior does not depend on it: each case, including default, calls the same
     * delegate method with the clicked view.
     */
    public final int kind;

    public ForwardingClickListener(DanceHomeFragment danceHomeFragment, int kind) {

        this.kind = kind;
        this.delegate = danceHomeFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                this.delegate.onClick(view);
                return;
            case 1:
                this.delegate.onClick(view);
                return;
            case 2:
                this.delegate.onClick(view);
                return;
            default:
                this.delegate.onClick(view);
        }
    }
}

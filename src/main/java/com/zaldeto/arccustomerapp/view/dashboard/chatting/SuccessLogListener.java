/*
 * Success listener for Task results of type Void: kind 0 writes an empty Timber debug line, while
 * kind 1 and any other kind ignore the result.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessLogListener implements OnSuccessListener {
    public final int kind;

    public SuccessLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (this.kind) {
            case 0: {
                Void result = (Void) o;
                timber.log.Timber.d("");
                return;
            }
            case 1: {
                Void result = (Void) o;
                return;
            }
        }
    }
}

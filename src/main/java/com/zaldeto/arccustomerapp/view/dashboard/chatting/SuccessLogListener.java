package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import com.zaldeto.arccustomerapp.payment.cyber.WebViewEventClient;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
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
                int i = WebViewEventClient.KIND_NONE;
                timber.log.Timber.d("");
                return;
            }
            case 1: {
                Void result = (Void) o;
                int i = HomeFragment.DEFAULT_INDEX;
                return;
            }
        }
    }
}

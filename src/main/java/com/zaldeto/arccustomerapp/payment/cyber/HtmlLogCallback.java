/*
 * Writes each string delivered to this ValueCallback to the Android debug log under the tag HTML;
 * all three branches are identical, so the value of kind never changes the output.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.util.Log;
import android.webkit.ValueCallback;

public final class HtmlLogCallback implements ValueCallback<String>{

    public final int kind;

    public HtmlLogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(String s) {
        switch(kind) {
            case 0:
                Log.d("HTML", s);
                break;
            case 1:
                Log.d("HTML", s);
                break;
            default:
                Log.d("HTML", s);
                break;
        }
    }
}

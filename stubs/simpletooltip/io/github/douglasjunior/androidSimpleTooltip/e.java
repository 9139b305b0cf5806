package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Android Simple Tooltip's builder under its short name: e the anchor view, d the
 * text, g the gravity, j dismiss on a touch outside, l dismiss on a touch inside, q the
 * background colour, s the arrow colour, r the text colour, h a dimmed overlay; a() builds.
 */
public class e {
    public final Context context;
    public View e;
    public CharSequence d = "";
    public int g = android.view.Gravity.BOTTOM;
    public boolean j = true;
    public boolean l = true;
    public int q = 0xFF000000;
    public int s = 0xFF000000;
    public int r = 0xFFFFFFFF;
    public boolean h = true;

    public e(Context context) {
        this.context = context;
    }

    public SimpleTooltip a() {
        if (e == null) {
            throw new IllegalArgumentException("Anchor view not specified.");
        }
        return new SimpleTooltip(this);
    }
}

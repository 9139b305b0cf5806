package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.t1;

/**
 * Stand-in for ExoPlayer's StyledPlayerControlView: w2 its player, O2 the settings popup, M2 the
 * settings rows' labels (e sets one), N2 and S2 the speed and track adapters; d shows one.
 */
public class StyledPlayerControlView extends FrameLayout {
    /** The settings rows' secondary labels. */
    public static class SettingsLabels {
        public final String[] labels = new String[2];

        public void e(int row, String label) {
            labels[row] = label;
        }
    }

    public t1 w2;
    public final PopupWindow O2;
    public final SettingsLabels M2 = new SettingsLabels();
    public final r N2 = new r(this);
    public final r S2 = new r(this);
    public Object shownAdapter;

    public StyledPlayerControlView(Context context) {
        this(context, null);
    }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        O2 = new PopupWindow(context);
    }

    /** Shows one settings adapter in the popup. */
    public void d(Object adapter) {
        shownAdapter = adapter;
        if (isAttachedToWindow()) {
            O2.showAsDropDown(this);
        }
    }
}

package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Stand-in for Android Simple Tooltip's SimpleTooltip: a text bubble beside its anchor; show() shows it. */
public class SimpleTooltip {
    private final Builder builder;
    private final PopupWindow popup;

    /**
     * s and h are never read, so no arrow and no dimmed overlay appear, though the library can
     * draw both.
     */
    SimpleTooltip(Builder builder) {
        this.builder = builder;
        TextView text = new TextView(builder.context);
        text.setText(builder.d);
        text.setTextColor(builder.r);
        int padding = (int) (8 * builder.context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(builder.q);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(builder.j);
        popup.setTouchInterceptor((view, event) -> {
            if (builder.l && event.getAction() == MotionEvent.ACTION_DOWN) {
                popup.dismiss();
            }
            return false;
        });
    }

    public void show() {
        builder.e.post(() -> {
            if (builder.e.isAttachedToWindow()) {
                // Only TOP is handled; every other gravity shows the bubble below the anchor.
                int yOffset = (builder.g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? -builder.e.getHeight() * 2 : 0;
                popup.showAsDropDown(builder.e, 0, yOffset);
            }
        });
    }

    /**
     * Stand-in for Android Simple Tooltip's SimpleTooltip.Builder: e the anchor view, d the text,
     * g the gravity, j dismiss on a touch outside, l dismiss on a touch inside, q the background
     * colour, s the arrow colour, r the text colour, h a dimmed overlay; build() builds.
     */
    public static class Builder {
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

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleTooltip build() {
            if (e == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}

package io.github.douglasjunior.androidSimpleTooltip;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Stand-in for Android Simple Tooltip's SimpleTooltip: a text bubble beside its anchor; a() shows it. */
public class SimpleTooltip {
    private final e builder;
    private final PopupWindow popup;

    SimpleTooltip(e builder) {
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

    public void a() {
        builder.e.post(() -> {
            if (builder.e.isAttachedToWindow()) {
                int yOffset = (builder.g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? -builder.e.getHeight() * 2 : 0;
                popup.showAsDropDown(builder.e, 0, yOffset);
            }
        });
    }
}

package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for ReadMoreTextView: long text is cut to a trim length with "Read more"; a tap shows it whole. */
public class ReadMoreTextView extends TextView {
    public static final int TRIM_LENGTH = 240;
    private CharSequence fullText;
    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tapping anywhere on the view toggles here, while the library makes only the Read more or
        // Read less label clickable.
        super.setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        expanded = false;
        show(type);
    }

    private void show() {
        show(BufferType.SPANNABLE);
    }

    private void show(BufferType type) {
        CharSequence text = fullText == null ? "" : fullText;
        if (!expanded && text.length() > TRIM_LENGTH) {
            text = new SpannableStringBuilder(text, 0, TRIM_LENGTH).append("... Read more");
        } else if (expanded && text.length() > TRIM_LENGTH) {
            text = new SpannableStringBuilder(text).append(" Read less");
        }
        super.setText(text, type);
    }
}

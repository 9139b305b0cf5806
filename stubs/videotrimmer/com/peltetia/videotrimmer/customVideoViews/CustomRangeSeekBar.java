package com.peltetia.videotrimmer.customVideoViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the video trimmer's range bar: two thumbs (b) in percent of the video, d the pixel distance between them. */
public class CustomRangeSeekBar extends View {
    public final List<c> b = new ArrayList<>();
    public float d;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomRangeSeekBar(Context context) {
        this(context, null);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        b.add(new c());
        c end = new c();
        end.b = 100;
        b.add(end);
    }

    public void setThumbValue(int index, float value) {
        c thumb = b.get(index);
        thumb.b = Math.max(0, Math.min(100, value));
        thumb.c = thumb.b / 100 * getWidth();
        invalidate();
    }

    /** Refreshes the thumbs' positions from their values and redraws. */
    public void a() {
        for (c thumb : b) {
            thumb.c = thumb.b / 100 * getWidth();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.argb(96, 0, 0, 0));
        canvas.drawRect(0, 0, b.get(0).c, getHeight(), paint);
        canvas.drawRect(b.get(1).c, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        for (c thumb : b) {
            canvas.drawRect(thumb.c - 4, 0, thumb.c + 4, getHeight(), paint);
        }
    }
}

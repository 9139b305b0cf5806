/*
 * Custom view that walks chart items in onDraw to fill slices with random colours. The constructor
 * reads two styled attributes and sets a default rectangle from the display size, and onMeasure
 * takes the offered size. With an empty items list onDraw draws nothing; any item makes it throw.
 */
package com.zaldeto.arccustomerapp.libraries.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class SemiCircle extends View {

    public Paint textPaint;
    public final ArrayList<ChartData> items = new ArrayList<>();
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int screenWidth;

    // paint object used when onDraw() is called
    public final Paint fillPaint = new Paint();
    public SemiCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        RectF rectf = new RectF();
        // Attributes are read by index 0 and 1, and the TypedArray is recycled in finally, so it
        // is released even if a read fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SemiCircle,0,0);
        try{
            int gravity = a.getInt(0,0);
            boolean inEditMode = a.getBoolean(1,false);
        }finally {
            a.recycle();
        }

        //variables and default information

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20);
        Paint textPaint = new Paint();

        //default position of chart control using the size of the device
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // Default box is a 120 px strip at the screen bottom, 60 px from the left: a 1080 by 1920
        // display gives (60, 1800) to (1080, 1920).
        top = screenHeight - 120;
        left = 60;
        right = screenWidth;
        bottom = screenHeight;
        rectf = new RectF(left,top,right,bottom);
    }

    public void setInnerCircleRatio(int innerCircleRatio) {
        // Only schedules a redraw; postInvalidate can be called from any thread.
        this.postInvalidate();

    }
    @Override
    public final void onDraw(Canvas canvas) {
        // A transparent colour with the default blend mode leaves the canvas unchanged.
        canvas.drawColor(Color.TRANSPARENT);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);

// compute area of the chart circle
        int viewWidth = Math.min(getWidth()/2, getHeight()/2);
        int innerviewwidth = Math.min(getWidth()/2,getHeight()/2);

        Iterator iter = items.iterator();
        while(iter.hasNext()){
            ChartData item = (ChartData) iter.next();
            // non-empty items are not supported
            item.getClass();
            throw null;
        }
        Iterator item = items.iterator();
        while(item.hasNext()){
            ChartData chartData = (ChartData)item.next();
            chartData.path.reset();
            Random random_value = new Random();
            fillPaint.setColor(Color.argb(255,random_value.nextInt(256), random_value.nextInt(256),random_value.nextInt(256)));
            throw null;
        }

    }

    /**
     * Width is at least the padded minimum; height is exactly the spec size, so a wrap_content
     * height takes all the offered space.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // calculate desired width
        int desiredwidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();

        //measure the view and record it
        setMeasuredDimension(Math.max(desiredwidth, MeasureSpec.getSize(widthMeasureSpec)),
                MeasureSpec.getSize(heightMeasureSpec));
    }




}

/*
 * Draws a delete button behind the row the swipe callback is tracking. Its bounds are published as
 * the tap target only while the swipe is in state 3.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.SwipeActionCallback;

public final class SwipeDeleteCallback extends RecyclerView.ItemDecoration {
    public final GoalListsActivity activity;

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
        SwipeActionCallback swipeActionCallback = this.activity.swipeCallback;
        RecyclerView.ViewHolder viewHolder = swipeActionCallback.currentViewHolder;
        // With no tracked row nothing is drawn, and buttonRect keeps its previous value.
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            Paint paint = new Paint();
            // The button covers the rightmost 280 px of the row; for a row ending at x 1080 it
            // runs from 800 to 1080, centred at 940.
            RectF rectF = new RectF(view.getRight() - 280.0f, view.getTop(), view.getRight(), view.getBottom());
            paint.setColor(-65536);
            canvas.drawRoundRect(rectF, 16.0f, 16.0f, paint);
            paint.setColor(-1);
            paint.setAntiAlias(true);
            paint.setTextSize(40.0f);
            float measureText = paint.measureText("DELETE");
            // Text is centred horizontally by half its measured width; the +20 baseline offset is
            // half the 40 px text size.
            canvas.drawText("DELETE", rectF.centerX() - (measureText / 2.0f), rectF.centerY() + 20.0f, paint);
            swipeActionCallback.buttonRect = null;
            if (swipeActionCallback.swipeState == 3) {
                swipeActionCallback.buttonRect = rectF;
            }
        }
    }

    public SwipeDeleteCallback(GoalListsActivity goalListsActivity) {
        this.activity = goalListsActivity;
    }
}

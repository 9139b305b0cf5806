package com.jaygoo.widget;

/** Stand-in for RangeSeekBar's OnRangeChangedListener: told when a thumb moves. */
public interface OnRangeChangedListener {
    default void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
    }

    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}

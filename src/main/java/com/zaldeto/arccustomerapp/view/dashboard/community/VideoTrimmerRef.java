/*
 * Holds a fixed reference to a VideoTrimmerActivity and does nothing else.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

public final class VideoTrimmerRef {

    public final VideoTrimmerActivity activity;

    public VideoTrimmerRef(VideoTrimmerActivity activity) {
        this.activity = activity;
    }

}

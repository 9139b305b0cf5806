/*
 * Trims a video file by calling TrimVideoUtils.startTrim with the activity's output name and title
 * and its start and end times multiplied by 1000, so start 3 and end 8 become 3000 and 8000. Any
 * Throwable is passed to the default uncaught exception handler instead of leaving a().
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.util.Log;

import java.io.File;

public final class VideoTrimTask extends com.peltetia.videotrimmer.customVideoViews.a {
    public final VideoTrimmerActivity activity;
    public final File file;

    public VideoTrimTask(VideoTrimmerActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void a() {
        try {
            Log.d("executeAAAA", "execute: Aaaa" + file.length() + " " + activity.outputName + " " + activity.startTime + " " + activity.endTime + " " + activity.outputTitle);
            com.peltetia.videotrimmer.utils.TrimVideoUtils.startTrim(activity, file, activity.outputName, activity.startTime * 1000, activity.endTime * 1000, activity.outputTitle);
        } catch (Throwable e) {
            Thread.currentThread()
                    .getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
        }
    }
}

/*
 * Bundle of values for one timer tick: every field is final and set only by the constructor, so a
 * tick's times cannot change after it has been posted.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import java.text.DateFormat;

/**
 * What the auto-play screen's 1 s timer tick (UiTaskRunnable case 14) reads: the screen, the
 * format of both times, the time the tick was posted and the last sync time.
 */
public final class TimerTick {
    public final AutoPlayExerciseScreenActivity activity;
    public final DateFormat format;
    public final String currentTime;
    public final String lastSyncTime;

    public TimerTick(AutoPlayExerciseScreenActivity activity, DateFormat format, String currentTime, String lastSyncTime) {
        this.activity = activity;
        this.format = format;
        this.currentTime = currentTime;
        this.lastSyncTime = lastSyncTime;
    }
}

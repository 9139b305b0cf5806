/*
 * Once the video is prepared, this works out its length in whole seconds and picks an initial trim
 * range from 0 up to at most maxDuration. It then sizes the progress bar to that range, seeks to
 * the start and writes the range as an mm:ss label. All values are stored on VideoTrimmerActivity;
 * TrimmerCompletionListener later seeks back to the same startTime.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.media.MediaPlayer;

import com.peltetia.videotrimmer.customVideoViews.CustomRangeSeekBar;

import java.util.Locale;

public final class TrimmerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTrimmerActivity activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Integer division drops the milliseconds; for example, 95,400 ms becomes 95 seconds.
        this.activity.videoDuration = activity.mediaPlayer.getDuration() / 1000;

        // Longer videos are clamped to maxDuration and the end thumb is placed as a percentage,
        // e.g. 30*100/120 = 25; trimDuration is the clamped range.
        if (activity.videoDuration >= this.activity.maxDuration) {
            this.activity.startTime = 0;
            this.activity.endTime = this.activity.maxDuration;
            this.activity.rangeSeekBar.setThumbValue(0, 0 / activity.videoDuration);
            this.activity.rangeSeekBar.setThumbValue(1, this.activity.endTime * 100 / activity.videoDuration);
            this.activity.trimDuration = this.activity.maxDuration;
        } else {
            // A shorter video keeps its whole length as the range, and the thumbs are not moved
            // here.
            this.activity.startTime = 0;
            this.activity.endTime =activity.videoDuration;
            this.activity.trimDuration = activity.videoDuration;
        }
        this.activity.totalDuration = activity.videoDuration;

        // refresh the range seek bar from its two thumbs
        CustomRangeSeekBar rangeSeekBar = this.activity.rangeSeekBar;
        rangeSeekBar.d = ((com.peltetia.videotrimmer.customVideoViews.c) rangeSeekBar.b.get(1)).c
                - ((com.peltetia.videotrimmer.customVideoViews.c) rangeSeekBar.b.get(0)).c;
        float firstThumbValue = ((com.peltetia.videotrimmer.customVideoViews.c) rangeSeekBar.b.get(0)).b;
        rangeSeekBar.a();
        float secondThumbValue = ((com.peltetia.videotrimmer.customVideoViews.c) rangeSeekBar.b.get(1)).b;
        rangeSeekBar.a();
        // The progress bar counts milliseconds; for example, a 30-second trim gives a maximum of
        // 30000.
        this.activity.progressBar.setMax(this.activity.trimDuration * 1000);

        this.activity.mediaPlayer.seekTo(this.activity.startTime * 1000);
        String tempStartTime = this.activity.startTime + "";
        if (this.activity.startTime < 10) {
            tempStartTime = "0" + this.activity.startTime;
        }
        // Seconds are split into minutes and a remainder; for example, 95 gives 1 and 35.
        int set_start_min = Integer.parseInt(tempStartTime) / 60;
        int set_start_sec = Integer.parseInt(tempStartTime) % 60;

        String tempEndTime = this.activity.endTime + "";
        if (this.activity.endTime < 10) {
            tempEndTime = "0" + this.activity.endTime;
        }
        int set_end_min = Integer.parseInt(tempEndTime) / 60;
        int set_end_sec = Integer.parseInt(tempEndTime) % 60;

        // Locale.US keeps ASCII digits whatever the device locale; with a start of 0 and an end of
        // 95 the label reads 00:00 - 01:35.
        this.activity.timeText.setText(String.format(Locale.US, "%02d:%02d - %02d:%02d",
                set_start_min, set_start_sec, set_end_min, set_end_sec));

    }

    public TrimmerPreparedListener(VideoTrimmerActivity activity) {
        this.activity = activity;
    }


}

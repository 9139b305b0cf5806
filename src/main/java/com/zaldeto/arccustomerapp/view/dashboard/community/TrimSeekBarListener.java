/*
 * Ties the trim seek bar to VideoTrimmerActivity playback. When a drag starts it stops progress
 * updates, rewinds to the trim start and pauses with the play icon shown. When the drag ends it
 * seeks to the trim start plus the bar's progress. Activity times are multiplied by 1000 before
 * use as positions and as the bar's maximum, so startTime 5 with progress 2500 seeks to 7500.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.util.Log;
import android.widget.SeekBar;

import com.ydl.world88.R;

public final class TrimSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoTrimmerActivity activity;

    public TrimSeekBarListener(VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Does nothing when no video view is set.
        if (activity.videoView != null) {
            // Removes pending progressRunnable posts so they do not run while the user drags.
            activity.handler.removeCallbacks(activity.progressRunnable);
            // The progress bar spans the trim length: trimDuration 10 gives a maximum of 10000,
            // and it is set to 0 to match the rewind to the trim start.
            activity.progressBar.setMax(activity.trimDuration * 1000);
            activity.progressBar.setProgress(0);
            activity.videoView.seekTo(activity.startTime * 1000);
            activity.videoView.pause();
            activity.playButton.setBackgroundResource(R.drawable.aar_ic_play);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Debug logs of the positions involved; they change no state.
        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   --->  " + activity.startTime * 1000
                + " <-----> " + seekBar.getProgress() + " <-----> " + activity.progressBar.getProgress());

        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   --->  " + activity.totalDuration * 1000
                + " <-----> " + activity.progressBar.getProgress());


        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   --->  " + ((activity.startTime * 1000) - activity.progressBar.getProgress()));
        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   --->  " + ((activity.totalDuration * 1000) - activity.progressBar.getProgress()));

        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   mVideoView--->  " + activity.videoView.getDuration());
        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   seekBar--->  " + seekBar.getProgress());

        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   mStartPosition--->  " + activity.startTime * 1000);
        Log.d("onStopTrackingTouch", "onStopTrackingTouch: 123123123   mEndPosition--->  " + activity.endTime * 1000);

        // Pending progressRunnable posts are removed again before the seek; this method does not
        // start playback.
        activity.handler.removeCallbacks(activity.progressRunnable);
        // Seek bar progress is relative to the trim start
        activity.videoView.seekTo((activity.startTime * 1000) + seekBar.getProgress());

    }
}

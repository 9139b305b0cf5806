/*
 * When playback ends, this stops progress updates, resets the bar, rewinds to the trim start
 * (seconds times 1000) and pauses, showing the play icon again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.media.MediaPlayer;

import com.ydl.world88.R;

public final class TrimmerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoTrimmerActivity activity;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // The pending progress runnable is removed first, so it cannot move the bar after the bar
        // is reset to 0.
        this.activity.handler.removeCallbacks(this.activity.progressRunnable);
        this.activity.progressBar.setProgress(0);
        this.activity.mediaPlayer.seekTo(this.activity.startTime * 1000);
        this.activity.mediaPlayer.pause();
        this.activity.playButton.setBackgroundResource(R.drawable.aar_ic_play);

    }

    public TrimmerCompletionListener(VideoTrimmerActivity activity) {
        this.activity = activity;
    }


}

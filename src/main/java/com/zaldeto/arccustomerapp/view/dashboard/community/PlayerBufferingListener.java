/*
 * Listens to an ExoPlayer on the post details screen and shows that activity's buffer indicator
 * only while the player is buffering. All other callbacks are left empty.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerBufferingListener implements Player.EventListener {
    public final PostImageDetailsActivity activity;

    public PlayerBufferingListener(PostImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Any other state (idle, ready or ended) hides the indicator with GONE so it takes no
        // layout space; this callback fires on each state or playWhenReady change, so the branch
        // runs repeatedly.
        if (playbackState == Player.STATE_BUFFERING) {

            activity.bufferView.animate();

            activity.bufferView.setVisibility(View.VISIBLE);
        } else {

            activity.bufferView.clearAnimation();

            activity.bufferView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }
}

package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Shows the host screen's buffering indicator while the player buffers and hides it otherwise.
 */
public final class BufferingVisibilityListener implements Player.EventListener {
    public final int screenType;
    public final AppCompatActivity host;

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // screenType picks which activity host is cast to; a host of any other class throws
        // ClassCastException here. Values outside 0 to 5 fall to the WorkoutDetailsActivity
        // branch.
        switch (screenType) {
            case 0:
                // Playback state 2 is Player.STATE_BUFFERING; every other state, including idle,
                // ready and ended, hides the indicator.
                if (playbackState == 2) {
                    ((ChallengesDetailsActivity) host).bufferView.animate();
                    ((ChallengesDetailsActivity) host).bufferView.setVisibility(View.VISIBLE);
                } else {

                    ((ChallengesDetailsActivity) host).bufferView.clearAnimation();
                    ((ChallengesDetailsActivity) host).bufferView.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (playbackState == 2) {
                    ((CourseDetailsActivity) host).bufferProgress.animate();
                    ((CourseDetailsActivity) host).bufferProgress.setVisibility(View.VISIBLE);
                } else {

                    ((CourseDetailsActivity) host).bufferProgress.clearAnimation();
                    ((CourseDetailsActivity) host).bufferProgress.setVisibility(View.GONE);
                }
                break;

            case 2:
                // This runs before the state check, so the player is made visible on every
                // callback while playWhenReady is true, even while buffering.
                if (playWhenReady) {
                    AppUiUtils.setViewsVisible(((LessonsActivity) host).videoLayout, ((LessonsActivity) host).exoPlayerView);
                }
                if (playbackState == 2) {
                    ((LessonsActivity) host).bufferView.animate();
                    ((LessonsActivity) host).bufferView.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                    // Playback ended: move on to the next lesson
                    ((LessonsActivity) host).lessonIndex++;
                    ((LessonsActivity) host).playCurrentLesson();
                } else {
                    ((LessonsActivity) host).bufferView.clearAnimation();
                    ((LessonsActivity) host).bufferView.setVisibility(View.GONE);
                }

                break;
            case 3:
                if (playbackState == 2) {
                    ((RecipeDetailsActivity) host).bufferProgress.animate();
                    ((RecipeDetailsActivity) host).bufferProgress.setVisibility(View.VISIBLE);
                } else {

                    ((RecipeDetailsActivity) host).bufferProgress.clearAnimation();
                    ((RecipeDetailsActivity) host).bufferProgress.setVisibility(View.GONE);
                }
                break;

            case 4:
                if (playbackState == 2) {
                    ((FcGymVideoActivity) host).bufferProgress.animate();
                    ((FcGymVideoActivity) host).bufferProgress.setVisibility(View.VISIBLE);
                } else {

                    ((FcGymVideoActivity) host).bufferProgress.clearAnimation();
                    ((FcGymVideoActivity) host).bufferProgress.setVisibility(View.GONE);
                }
                break;

            case 5:
                if (playbackState == 2) {
                    ((AutoPlayExerciseScreenActivity) host).bufferingView.animate();
                    ((AutoPlayExerciseScreenActivity) host).bufferingView.setVisibility(View.VISIBLE);
                } else if (playbackState == 4) {
                } else {

                    ((AutoPlayExerciseScreenActivity) host).bufferingView.clearAnimation();
                    ((AutoPlayExerciseScreenActivity) host).bufferingView.setVisibility(View.GONE);
                }
                break;
            default:
                if (playbackState == 2) {
                    ((WorkoutDetailsActivity) host).bufferingView.animate();
                    ((WorkoutDetailsActivity) host).bufferingView.setVisibility(View.VISIBLE);
                } else {

                    ((WorkoutDetailsActivity) host).bufferingView.clearAnimation();
                    ((WorkoutDetailsActivity) host).bufferingView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The listener holds a strong reference to the activity, so it should be removed from the
     * player when the activity goes away.
     */
    public BufferingVisibilityListener(AppCompatActivity appCompatActivity, int screenType) {
        this.screenType = screenType;
        this.host = appCompatActivity;
    }
}

/*
 * Hands the ready YouTubePlayer to the screen that will control it. Kind 2 stores it on a
 * LessonsActivity and kind 5 on an AutoPlayExerciseScreenActivity, so each of these kinds must be
 * built with the matching activity, or the cast throws ClassCastException. Any other kind drops
 * the player.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YouTubePlayerCallback implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {

    public final int kind;
    public final AppCompatActivity activity;
    public YouTubePlayerCallback(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        switch (this.kind) {

            case 2:
                ((LessonsActivity) this.activity).youTubePlayer = youTubePlayer;
                break;
            case 5:
                ((AutoPlayExerciseScreenActivity) this.activity).youTubePlayer = youTubePlayer;
                break;
            default:
                // Other screens do not keep the player
        }
    }
}

package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player events for several screens, chosen by kind. For kind 1 the activity must be a
 * LessonsActivity.
 */
public final class YouTubePlayerStateListener extends AbstractYouTubePlayerListener {
    public final AppCompatActivity activity;
    public final int kind;

    public final String videoId;

    public YouTubePlayerStateListener(AppCompatActivity appCompatActivity, String videoId, int kind) {

        this.kind = kind;
        this.activity = appCompatActivity;
        this.videoId = videoId;

    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // kind 1 does nothing here. Every other kind cues videoId at 0.0f.
        switch (this.kind) {case 1:break;default:youTubePlayer.cueVideo(this.videoId, 0.0f);}
    }
    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        switch (kind) {
            case 0:
                super.onStateChange(youTubePlayer, state);
                break;
            case 1:
                super.onStateChange(youTubePlayer, state);
                // When a lesson video ends, the player leaves full screen, the index moves to the
                // next lesson, and playback starts again. playCurrentLesson has to handle the index
                // running past the last lesson.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    if (((LessonsActivity) activity).exitFullscreen != null) {
                        ((LessonsActivity) activity).exitFullscreen.invoke();
                    }
                    (((LessonsActivity) activity).lessonIndex)++;
                    ((LessonsActivity) activity).playCurrentLesson();
                } else if (state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING) {
                    // The player view is shown only once playing or buffering starts, and only
                    // when a video id is set, so an empty id never shows a blank player.
                    if (videoId != null && !(videoId.equalsIgnoreCase(""))) {
                        AppUiUtils.setViewsVisible(((LessonsActivity) activity).youtubePlayerView);
                    }
                }
                break;
            default:
                super.onStateChange(youTubePlayer, state);
        }
    }
    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float value) {
        // Every kind makes the same call, so kind has no effect here; the same holds for i below.
        switch (this.kind) {
        case 0:Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");break;
        case 1:Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");break;
        default:Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
    }
    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float value) {
        switch (this.kind) {
        case 0:Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");break;
        case 1:Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");break;
        default:Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }
    }
}

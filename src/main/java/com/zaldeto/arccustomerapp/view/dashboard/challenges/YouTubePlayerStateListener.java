package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import kotlin.coroutines.g;

/**
 * Player events for several screens, chosen by kind. For kind 1 the activity must be a
 * LessonsActivity.
 */
public final class YouTubePlayerStateListener extends a {
    public final AppCompatActivity activity;
    public final int kind;

    public final String videoId;

    public YouTubePlayerStateListener(AppCompatActivity appCompatActivity, String videoId, int kind) {

        this.kind = kind;
        this.activity = appCompatActivity;
        this.videoId = videoId;

    }

    @Override
    public final void d(e youTubePlayer) {
        // kind 1 does nothing here. Every other kind calls b with videoId and 0.0f, which needs
        // the player to be a WebViewYouTubePlayer.
        switch (this.kind) {case 1:break;default:((WebViewYouTubePlayer) youTubePlayer).b(this.videoId, 0.0f);}
    }
    @Override
    public final void j(e youTubePlayer, d state) {
        switch (kind) {
            case 0:
                super.j(youTubePlayer, state);
                break;
            case 1:
                super.j(youTubePlayer, state);
                // When a lesson video ends, the player view gets e(), the index moves to the next
                // lesson, and playback starts again. playCurrentLesson has to handle the index
                // running past the last lesson.
                if (state == d.ENDED) {
                    ((LessonsActivity) activity).youtubePlayerView.e();
                    (((LessonsActivity) activity).lessonIndex)++;
                    ((LessonsActivity) activity).playCurrentLesson();
                } else if (state == d.PLAYING || state == d.BUFFERING) {
                    // The player view is shown only once playing or buffering starts, and only
                    // when a video id is set, so an empty id never shows a blank player.
                    if (videoId != null && !(videoId.equalsIgnoreCase(""))) {
                        AppUiUtils.setViewsVisible(((LessonsActivity) activity).youtubePlayerView);
                    }
                }
                break;
            default:
                super.j(youTubePlayer, state);
        }
    }
    @Override
    public final void h(e youTubePlayer, float value) {
        // Every kind makes the same call, so kind has no effect here; the same holds for i below.
        switch (this.kind) {
        case 0:g.w(youTubePlayer, "youTubePlayer");break;
        case 1:g.w(youTubePlayer, "youTubePlayer");break;
        default:g.w(youTubePlayer, "youTubePlayer");
    }
    }
    @Override
    public final void i(e youTubePlayer, float value) {
        switch (this.kind) {
        case 0:g.w(youTubePlayer, "youTubePlayer");break;
        case 1:g.w(youTubePlayer, "youTubePlayer");break;
        default:g.w(youTubePlayer, "youTubePlayer");
        }
    }
}

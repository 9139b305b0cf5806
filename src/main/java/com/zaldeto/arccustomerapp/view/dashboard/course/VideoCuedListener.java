/*
 * Once the YouTube player view hands over its player, cues this listener's video on the screen
 * chosen by kind and attaches that screen's fullscreen listener. Kind 0 is course details, 1
 * lessons, 2 recipe details, 3 the gym video screen, 4 the auto-play exercise screen, and any
 * other value workout details. Cueing loads the video without starting playback. The activity
 * passed in must match the kind, or the cast throws ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeVideoPlayerListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FullscreenListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPlayerFullscreenListener;

public final class VideoCuedListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {

    /**
     * Typed broadly and cast per kind, so one class serves all six screens.
     */
    public final AppCompatActivity activity;
    public final String videoId;
    public final int kind;

    public VideoCuedListener(AppCompatActivity activity, String videoId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onYouTubePlayer(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        switch (kind) {
            case 0:
                String videoId = this.videoId;
                // A non-empty id swaps the course image for the player; with an empty id the image
                // stays and the player's visibility is left as it was.
                if (videoId != null && !videoId.equalsIgnoreCase("")) {
                    AppUiUtils.hideViews(((CourseDetailsActivity) activity).courseImageView);
                    AppUiUtils.setViewsVisible(((CourseDetailsActivity) activity).youTubePlayerView);
                }
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webYouTubePlayer = youTubePlayer;
                // cueVideo is called even when the id is null or empty, always with a start time
                // of 0 seconds.
                webYouTubePlayer.cueVideo(this.videoId, 0);

                final CourseDetailsActivity detailsActivity = ((CourseDetailsActivity) activity);
                try {
                    // Registered only after cueing; a failure here is logged and the cued video
                    // stays.
                    detailsActivity.youTubePlayerView.addFullscreenListener(new FullscreenToggleListener(detailsActivity, 0));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;

            case 1:
                String videoId1 = this.videoId;
                // The lessons screen only reveals the player; unlike course details, it has no
                // image to hide.
                if (videoId1 != null && !videoId1.equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(((LessonsActivity) activity).youtubePlayerView);
                }
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webYouTubePlayer1 = youTubePlayer;
                // videoId1 holds the same value as this.videoId.
                webYouTubePlayer1.cueVideo(videoId1, 0);

                final LessonsActivity playerActivity = ((LessonsActivity) activity);
                try {
                    // Kind 1 of FullscreenToggleListener drives the lessons screen's fullscreen
                    // handling, forcing portrait on exit.
                    playerActivity.youtubePlayerView.addFullscreenListener(new FullscreenToggleListener(playerActivity, 1));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;

            case 2:
                if (this.videoId != null && !this.videoId.equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(((RecipeDetailsActivity) activity).youTubePlayerView);
                }
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webyoutubePlayer2 = youTubePlayer;
                webyoutubePlayer2.cueVideo(this.videoId, 0);
                final RecipeDetailsActivity detailsActivity2 = ((RecipeDetailsActivity) activity);
                try {
                    // Recipe screens use RecipeVideoPlayerListener with kind 1 rather than
                    // FullscreenToggleListener.
                    detailsActivity2.youTubePlayerView.addFullscreenListener(new RecipeVideoPlayerListener(detailsActivity2, 1));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;

            case 3:
                String videoId3 = this.videoId;
                if (videoId3 != null && !videoId3.equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(((FcGymVideoActivity) activity).youTubePlayerView);
                }

                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webYouTubePlayer3 = youTubePlayer;
                webYouTubePlayer3.cueVideo(this.videoId, 0);

                final FcGymVideoActivity videoActivity = ((FcGymVideoActivity) activity);
                try {
                    // Kind 2 of FullscreenToggleListener matches the gym video screen, hiding its
                    // close button in fullscreen.
                    videoActivity.youTubePlayerView.addFullscreenListener(new FullscreenToggleListener(videoActivity, 2));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;

            case 4:
                if (this.videoId != null && !this.videoId.equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(((AutoPlayExerciseScreenActivity) activity).youTubePlayerView);
                }

                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webyoutubePlayer4 = youTubePlayer;
                webyoutubePlayer4.cueVideo(this.videoId, 0);

                final AutoPlayExerciseScreenActivity exerciseScreenActivity = ((AutoPlayExerciseScreenActivity) activity);
                try {
                    // The exercise screen's fullscreen handling comes from the workout package's
                    // FullscreenListener, not the toggle listener in this package.
                    exerciseScreenActivity.youTubePlayerView.addFullscreenListener(new FullscreenListener(exerciseScreenActivity, 0));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;

            default:
                // This branch expects a non-null videoId, since equalsIgnoreCase is called on it
                // directly.
                if (!this.videoId.equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(((WorkoutDetailsActivity) activity).youtubePlayerView);
                }

                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webYouTubePlayer5 = youTubePlayer;
                webYouTubePlayer5.cueVideo(this.videoId, 0);

                final WorkoutDetailsActivity detailsActivity5 = ((WorkoutDetailsActivity) activity);
                try {
                    // Workout details use WorkoutPlayerFullscreenListener with kind 0.
                    detailsActivity5.youtubePlayerView.addFullscreenListener(new WorkoutPlayerFullscreenListener(detailsActivity5, 0));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
        }
    }
}

/*
 * YouTube player listener that, whatever its kind, ignores readiness and defers state changes to
 * the library's base listener. For duration and progress updates it only null-checks the player.
 * The kind value picks a switch branch, but every branch of each method does the same thing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

public final class PlayerEventAdapter extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {

    /**
     * Any int is accepted; values outside 0 to 2 fall to the default branch, which matches the
     * others.
     */
    public final int kind;

    public PlayerEventAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Empty, so the player's ready event starts nothing here, such as loading or cueing a video.
     */
    @Override
    public final void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer,
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {
        switch (this.kind) {
            case 0:
                // Defers to AbstractYouTubePlayerListener's own handling of the new state.
                super.onStateChange(youTubePlayer, state);
                return;
            case 1:
                super.onStateChange(youTubePlayer, state);
                return;
            case 2:
                super.onStateChange(youTubePlayer, state);
                return;
            default:
                super.onStateChange(youTubePlayer, state);
        }
    }

    @Override
    public final void onVideoDuration(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float duration) {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException naming youTubePlayer if the player is null; the
                // duration value is not used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }
    }

    @Override
    public final void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float second) {
        switch (this.kind) {
            case 0:
                // Same null check as for duration; the current second is discarded.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }
    }
}

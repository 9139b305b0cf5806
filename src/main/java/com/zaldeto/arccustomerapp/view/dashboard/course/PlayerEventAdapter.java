package com.zaldeto.arccustomerapp.view.dashboard.course;

/**
 * Player callback adapter whose kind never changes behaviour: every branch does the same thing.
 */
public final class PlayerEventAdapter extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a {

    public final int kind;

    public PlayerEventAdapter(int i) {
        this.kind = i;
    }

    /**
     * Ready events are ignored.
     */
    @Override
    public final void d(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer) {
    }

    @Override
    public final void j(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer,
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d state) {
        // All kinds defer state changes to the base adapter.
        switch (this.kind) {
            case 0:
                super.j(youTubePlayer, state);
                return;
            case 1:
                super.j(youTubePlayer, state);
                return;
            case 2:
                super.j(youTubePlayer, state);
                return;
            default:
                super.j(youTubePlayer, state);
        }
    }

    /**
     * Only the non-null check on the player runs; duration is not used.
     */
    @Override
    public final void h(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer, float duration) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
                return;
            case 1:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
                return;
            case 2:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
                return;
            default:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
        }
    }

    /**
     * Only the non-null check on the player runs; the current second is not used.
     */
    @Override
    public final void i(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer, float second) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
                return;
            case 1:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
                return;
            case 2:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
                return;
            default:
                kotlin.coroutines.g.w(youTubePlayer, "youTubePlayer");
        }
    }
}

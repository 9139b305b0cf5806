package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

// Full-screen handling for the recipe video players; e() leaves and f() enters full screen.
public final class RecipeVideoPlayerListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c {
    public final int mode;
    public final RecipeDetailsActivity activity;

    public RecipeVideoPlayerListener(RecipeDetailsActivity recipeDetailsActivity, int i) {
        this.mode = i;
        this.activity = recipeDetailsActivity;
    }

    @Override
    public final void e() {
        RecipeDetailsActivity recipeDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Flag 1024 is FLAG_FULLSCREEN. Height -1 is MATCH_PARENT and orientation 1 is
                // portrait.
                recipeDetailsActivity.getWindow().clearFlags(1024);
                recipeDetailsActivity.youTubePlayerView.getLayoutParams().height = -1;
                recipeDetailsActivity.setRequestedOrientation(1);
                recipeDetailsActivity.youTubePlayerView.e();
                return;
            default:
                AppUiUtils.restoreLayoutAfterFullScreen(recipeDetailsActivity.playerContainer, recipeDetailsActivity.detailsLayout);
                recipeDetailsActivity.setRequestedOrientation(1);
                recipeDetailsActivity.videoPlayerView.o();
                return;
        }
    }

    @Override
    public final void f() {
        RecipeDetailsActivity recipeDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The window goes full screen and the player height becomes WRAP_CONTENT (-2).
                // Orientation 0 is landscape.
                recipeDetailsActivity.getWindow().addFlags(1024);
                recipeDetailsActivity.youTubePlayerView.getLayoutParams().height = -2;
                recipeDetailsActivity.setRequestedOrientation(0);
                recipeDetailsActivity.youTubePlayerView.a.e.Z();
                return;
            default:
                AppUiUtils.prepareLayoutForFullScreen(recipeDetailsActivity.playerContainer, recipeDetailsActivity.detailsLayout);
                recipeDetailsActivity.setRequestedOrientation(0);
                recipeDetailsActivity.videoPlayerView.n();
                return;
        }
    }
}

/*
 * Handles three kinds of clicks on WorkoutDetailsActivity, chosen by the constructor's int. Mode 0
 * closes the screen, mode 1 switches the video between a fixed-height portrait layout and a
 * landscape fullscreen layout, and any other mode mutes or unmutes the ExoPlayer. Fullscreen state
 * lives in the activity's flag field and the volume from before muting lives in savedVolume. These
 * handlers therefore share state with the activity and with later clicks.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ydl.world88.R;

public final class WorkoutDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final WorkoutDetailsActivity activity;

    public WorkoutDetailsClickListener(final WorkoutDetailsActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // finish only schedules the activity's destruction, so pausePlayer still runs on
                // the live activity after it.
                activity.finish();
                activity.pausePlayer();
                break;
            case 1:
                // Toggle fullscreen video
                if (activity.flag) {
                    // bindWorkoutDetails is called on the stored workoutDetails before the layout
                    // is resized; nothing else in this branch shows the views that the fullscreen
                    // branch hid.
                    activity.bindWorkoutDetails(activity.workoutDetails);
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.ic_fullscreen_open));
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().show();
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) activity.videoLayout.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    // The height is 200 density-independent pixels converted to pixels: at density
                    // 2.0 the video area becomes 400 px tall, and the cast drops any fraction.
                    layoutParams.height = (int) (activity.getApplicationContext().getResources()
                            .getDisplayMetrics().density * 200.0F);
                    activity.videoLayout.setLayoutParams(layoutParams);
                    // Resetting flag makes the next click take the fullscreen branch.
                    activity.flag = false;
                } else {
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.ic_fullscreen_close));
                    // Immersive sticky together with fullscreen and hidden navigation hides both
                    // system bars, and a swipe shows them only briefly.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) activity.videoLayout.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    activity.videoLayout.setLayoutParams(layoutParams);
                    AppUiUtils.hideViews(activity.woName, activity.woBodyPart, activity.woType, activity.divider,
                            activity.navBarLayout);
                    AppUiUtils.hideViews(activity.woImage, activity.woGif, activity.woVideo, activity.woVideoLabel,
                            activity.woDescription, activity.woDescriptionLabel, activity.woInstruction,
                            activity.woInstructionLabel, activity.woTips, activity.woTipsLabel, activity.woBenefits,
                            activity.woBenefitsLabel);
                    activity.flag = true;
                }
                break;
            default:
                // Toggle mute, remembering the previous volume
                SimpleExoPlayer exoPlayer = activity.exoPlayer;
                float volume = exoPlayer.getVolume();
                if (volume > 0.0F) {
                    // Saving the volume before muting lets the next click restore it: a volume of
                    // 0.8 is stored and set to 0, and the following click sets 0.8 again.
                    activity.savedVolume = volume;
                    exoPlayer.setVolume(0.0F);
                    activity.volumeButton.setImageResource(R.drawable.volume_off);
                } else {
                    exoPlayer.setVolume(activity.savedVolume);
                    activity.volumeButton.setImageResource(R.drawable.volume_on);
                }
                break;
        }
    }
}

/*
 * Robolectric tests of how the app starts: the splash sends a first start to the walk-through and
 * a signed-in member to the dashboard, the walk-through's skip button leads to sign-in, the intro
 * video's player is checked after the splash is destroyed, and the walk-through page titles are
 * checked to be empty. Each test builds its activities with Robolectric's setup, which runs them
 * to the resumed state, and reads the activity they launched from the launching activity's shadow.
 */
package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Runs once before any test in the class, so every test shares one started backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // found intent out of the condition.
        Intent[] next = new Intent[1];
        // The condition is handed to Member.await, and assertTrue fails the test if it reports
        // false, so a null intent is never returned.
        assertTrue(Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        return next[0];
    }

    private static String skipWalkThrough() throws InterruptedException {
        AppWalkThroughActivity walkThrough = Robolectric.buildActivity(AppWalkThroughActivity.class).setup().get();
        // Pressing skip is what makes the walk-through start its next activity, whose class name
        // is returned.
        walkThrough.findViewById(R.id.intro_btn_skip).performClick();
        return next(walkThrough).getComponent().getClassName();
    }

    @Test
    public void aFirstStartShowsTheWalkThroughWhoseSkipLeadsToSignIn() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(AppWalkThroughActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(ArcSignIn.class.getName(), skipWalkThrough());
    }

    @Test
    public void aSignedInMemberIsTakenFromTheSplashToTheDashboard() throws Exception {
        Member.signedIn();
        // The walk-through is skipped before the splash is built, so this splash starts after the
        // walk-through has already been seen once.
        skipWalkThrough();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(AppHomePageActitvity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void theIntroVideosPlayerIsReleasedWithTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a 4000 ms clip with no preparation delay for the raw video's android.resource
        // URI, so the shadow media player can open it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.gym_intro_video)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        SimpleExoPlayer player = (SimpleExoPlayer) splash.get().videoView.getPlayer();
        // Drives the splash through pause, stop and destroy in lifecycle order.
        splash.pause().stop().destroy();
        int[] state = new int[1];
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                state[0] = playbackState;
            }
        });
        assertEquals(Player.STATE_IDLE, state[0]);
    }

    @Test
    public void theWalkThroughPagesShowNoPlaceholderTitle() throws Exception {
        AppWalkThroughActivity walkThrough = Robolectric.buildActivity(AppWalkThroughActivity.class).setup().get();
        RecyclerView pages = Member.laidOut((RecyclerView) walkThrough.findViewById(R.id.recyclerView));
        // The loop below checks only the children that have been laid out, so at least one is
        // required for the test to check anything.
        assertTrue(pages.getChildCount() > 0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            assertEquals("", ((TextView) pages.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
    }
}

/*
 * Follows the start of the app. SplashScreen hands over to AppWalkThroughActivity on a first start
 * and to the dashboard once a member is signed in, and the walk-through's skip button leads to
 * ArcSignIn. next waits for the intent an activity started and takes it. skipWalkThrough builds a
 * walk-through, taps skip and returns the class name of what it started.
 */
package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        return next[0];
    }

    private static String skipWalkThrough() throws InterruptedException {
        AppWalkThroughActivity walkThrough = Robolectric.buildActivity(AppWalkThroughActivity.class).setup().get();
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
        // Signs in and skips a walk-through before the splash is built, so this splash starts
        // after both.
        Member.signedIn();
        skipWalkThrough();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(AppHomePageActitvity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void theWalkThroughPagesShowNoPlaceholderTitle() throws Exception {
        AppWalkThroughActivity walkThrough = Robolectric.buildActivity(AppWalkThroughActivity.class).setup().get();
        // laidOut is given the RecyclerView and its return is used as one; the layout is what
        // makes its page views exist to be read.
        RecyclerView pages = Member.laidOut((RecyclerView) walkThrough.findViewById(R.id.recyclerView));
        assertTrue(pages.getChildCount() > 0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Each page's title view must be empty: any text at all fails, not just a placeholder.
            assertEquals("", ((TextView) pages.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
    }
}

/*
 * Robolectric tests that the chat opens for a signed-in member. One builds the chat web view
 * screen directly and checks the URL it loaded. The other starts from the home dashboard and taps
 * its chat button. Both rely on Member.signedIn having stored the member the chat needs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theChatOpensForTheSignedInMember() throws Exception {
        Member.signedIn();
        SpecialWebViewActivity chat = Robolectric.buildActivity(SpecialWebViewActivity.class).setup().get();
        String url = shadowOf((WebView) chat.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is also the failure message, so a failure shows what was loaded. Both the
        // member's email and the customer role must be in it.
        assertTrue(url, url.contains("email=CUSTOMER101.MEMBER@mail.example") && url.contains("userRole=customer"));
    }

    @Test
    public void theHomeChatButtonSignsTheMemberIntoTheChatAndOpensIt() throws Exception {
        AppHomePageActitvity dashboard = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signedIn()).setup().get();
        HomeFragment[] home = new HomeFragment[1];
        // The one-element array lets the lambda keep the fragment it finds. The button is tapped
        // only after the home fragment exists and its page data has loaded.
        assertTrue(Member.await(() -> (home[0] = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.HOME)) != null
                && home[0].homePageData != null));
        home[0].chatFab.performClick();
        // The next started activity is polled because the chat screen may start after asynchronous
        // work, not during the tap itself.
        assertTrue(Member.await(() -> {
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            return next != null && SpecialWebViewActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}

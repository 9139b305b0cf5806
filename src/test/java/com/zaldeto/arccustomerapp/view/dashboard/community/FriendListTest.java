/*
 * Robolectric tests of the friend list screen, with the backend started once per class and a
 * member signed in before each test. The screen is opened with apiMode "Following", and the
 * empty-state text is read after each tab is selected.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendListTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signedIn() throws Exception {
        Member.signedIn();
    }

    /** The friend list as the feed's friends button opens it. */
    private static FriendListActivity friends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendListActivity.class);
        // This extra is the only input the screen gets here; the tests then check what each tab
        // shows for a member with no followers, follows or requests.
        intent.putExtra("apiMode", "Following");
        return Robolectric.buildActivity(FriendListActivity.class, intent).setup().get();
    }

    @Test
    public void aMemberWithNoFollowersIsToldSo() throws Exception {
        FriendListActivity friends = friends();
        // The text is read inside the lambda, so each time await evaluates it, it sees the current
        // text rather than the text from before the list loaded.
        assertTrue(Member.await(() -> "No Followers found.".equals(friends.noDataText.getText().toString())));
    }

    @Test
    public void eachTabLoadsItsOwnList() throws Exception {
        FriendListActivity friends = friends();
        // Tabs are chosen by index: 1 should show the empty message for Following and 2 the one
        // for Requests. Selecting 2 should also set tabName.
        friends.tabLayout.getTabAt(1).select();
        assertTrue(Member.await(() -> "No Following found.".equals(friends.noDataText.getText().toString())));
        friends.tabLayout.getTabAt(2).select();
        assertTrue(Member.await(() -> "No Requests found.".equals(friends.noDataText.getText().toString())));
        assertEquals("Requests", friends.tabName);
    }
}

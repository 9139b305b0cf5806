/*
 * A Robolectric test against the test backend checks that one member's like and comment reach the
 * post's author as notifications. community() signs a member in, opens the dashboard's community
 * tab and waits for the first post row. The test acts as M101 on the first post, then signs in as
 * M102 and checks the likers list, the unread count and the notification screen, whose rows date()
 * binds through its adapter. Once the author has opened the notifications, the next feed must hide
 * the count.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO.NotificationList;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.NotificationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityNotificationsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The dashboard's community tab of the member who signs in, once its first post is on screen. */
    private static CommunityFragment community(String id, String password) throws Exception {
        Intent dashboard = Member.signIn(id, password);
        AppHomePageActitvity home = Robolectric.buildActivity(AppHomePageActitvity.class, dashboard).setup().get();
        home.selectCommunityTab();
        CommunityFragment[] fragment = new CommunityFragment[1];
        // The fragment is fetched again on each try and kept in the array; the wait ends once it
        // exists and row 0 is bound.
        assertTrue(Member.await(() -> (fragment[0] = (CommunityFragment) home.getSupportFragmentManager()
                .findFragmentByTag(AppHomePageActitvity.COMMUNITY)) != null && row(fragment[0]) != null));
        return fragment[0];
    }

    private static PostViewHolder row(CommunityFragment community) {
        return (PostViewHolder) community.postRecyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void theAuthorIsNotifiedOfAnotherMembersLikeAndComment() throws Exception {
        CommunityFragment community = community("M101", "pass101");
        row(community).postLikeImg.performClick();
        assertTrue(Member.await(() -> row(community).postLikeCount.getText().toString().equals("1 Like")));
        row(community).commentLayout.performClick();
        PostCommentsActivity comments = Robolectric.buildActivity(PostCommentsActivity.class,
                shadowOf(community.getActivity()).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> comments.addCommentLayout.getVisibility() == View.VISIBLE));
        comments.commentEditText.setText("Strong pull");
        comments.sendButton.performClick();
        assertTrue(Member.await(() -> comments.commentEditText.length() == 0));

        // The first post belongs to M102, so the like and the comment above are notified to this
        // member.
        CommunityFragment author = community("M102", "pass102");
        row(author).postLikeCount.performClick();
        assertTrue(Member.await(() -> author.clientAdapter.getItemCount() == 1));
        assertEquals("Asha", ((CommunityClientListDO.AllClient) author.clientList.get(0)).getClientName());
        // There are two unread notifications: one for the like and one for the comment.
        assertEquals("2", author.notificationCountTxt.getText().toString());
        author.notificationImg.performClick();
        CommunityNotificationActivity notifications = Robolectric.buildActivity(CommunityNotificationActivity.class,
                shadowOf(author.getActivity()).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> notifications.notifications.size() == 2));
        // The like is listed first and the comment second, each titled with the acting member's
        // name.
        assertEquals("Asha", ((NotificationList) notifications.notifications.get(0)).getNotificationTitle());
        assertEquals("liked your post", ((NotificationList) notifications.notifications.get(0)).getNotificationDescription());
        assertEquals("commented on your post", ((NotificationList) notifications.notifications.get(1)).getNotificationDescription());
        // The pattern needs a two-digit day, a capitalised three-letter month and a four-digit
        // year, separated by single spaces.
        assertTrue(date(notifications, 0).matches("\\d{2} [A-Z][a-z]{2} \\d{4}"));
        // The like and the comment were sent in one run, so both rows show the same day.
        assertEquals(date(notifications, 0), date(notifications, 1));
        // A fresh feed for the author, opened after the notification screen, hides the count.
        assertEquals(View.GONE, community("M102", "pass102").notificationCountTxt.getVisibility());
    }

    /** The date that a notification row shows. */
    private static String date(CommunityNotificationActivity notifications, int position) {
        // The row is created and bound through the adapter directly, with view type 0, so no list
        // layout is needed.
        NotificationViewHolder row = (NotificationViewHolder) notifications.adapter.onCreateViewHolder(notifications.recyclerView, 0);
        notifications.adapter.onBindViewHolder(row, position);
        return row.date.getText().toString();
    }
}

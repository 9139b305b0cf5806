/*
 * Tests profile screens and the friend list under Robolectric against a backend started once for
 * the class. Each test signs a member in itself and opens CommunityProfileActivity with a user id
 * and the type "Customer" as extras; id 101 is the signed-in member's own profile and 102 is
 * another member's. Helpers open a profile, wait for another member's header and posts, bind a
 * list row through its own adapter, and scan the app's log for a caught index error.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO.AllPost;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostViewHolder;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommunityProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theMembersOwnProfileShowsTheirName() throws Exception {
        // The returned intent is not needed, because the profile is opened with its own intent.
        Member.signedIn();
        // As the settings screen opens it: the signed-in member's id and type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class);
        intent.putExtra("profileUserId", "101");
        intent.putExtra("profileUserType", "Customer");
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup().get();
        // Name and gender arrive with the profile's request, so they are waited for; height and
        // points are then read directly.
        assertTrue(Member.await(() -> "Asha".equals(profile.userNameText.getText().toString())));
        assertTrue(Member.await(() -> "Female".equals(profile.genderText.getText().toString())));
        assertEquals("5.5 ft", profile.heightText.getText().toString());
        assertEquals("15", profile.pointText.getText().toString());
    }

    /** The meter tells how much of the profile is filled (all but the photo) and opens the profile to complete. */
    @Test
    public void theProfileMeterShowsHowMuchIsFilledAndOpensTheProfileToComplete() throws Exception {
        Member.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class);
        intent.putExtra("profileUserId", "101");
        intent.putExtra("profileUserType", "Customer");
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup().get();
        // The meter shows only once the profile has loaded.
        assertTrue(Member.await(() -> profile.meterLayout.getVisibility() == View.VISIBLE));
        assertEquals("Your Profile is 89% complete", profile.meterTitle.getText().toString());
        // The words lie on the tap target, and the bar shows the share.
        assertSame(profile.meterLayout, profile.meterTitle.getParent());
        assertSame(profile.meterLayout, profile.meterDescription.getParent());
        // The bar's value equals the percentage in the title, 89.
        assertEquals(89, profile.meterProgress.getProgress());
        // Tapping the layout starts the complete-profile screen, recorded by the shadow.
        profile.meterLayout.performClick();
        assertEquals(CompleteProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member's profile screen, as a tap on their name in the feed opens it. */
    private static ActivityController<CommunityProfileActivity> open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class);
        intent.putExtra("profileUserId", userId);
        intent.putExtra("profileUserType", "Customer");
        // The controller is returned so that a caller can drive the screen's lifecycle.
        return Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup();
    }

    /** Another member's profile, once its header and posts are loaded. */
    private static CommunityProfileActivity profileOf(String userId) throws Exception {
        CommunityProfileActivity profile = open(userId).get();
        // Both the follow label and at least one post must arrive, so a profile with no posts
        // would make this wait fail.
        assertTrue(Member.await(() -> profile.followText.getText().length() > 0 && profile.postList.size() > 0));
        return profile;
    }

    @Test
    public void anotherMembersProfileShowsThemAndTheirPostsOnly() throws Exception {
        Member.signedIn();
        CommunityProfileActivity profile = profileOf("102");
        assertEquals("Vikram", profile.userNameText.getText().toString());
        // Only that member's own post is listed: one, with user id 102.
        assertEquals(1, profile.postList.size());
        assertEquals("102", ((AllPost) profile.postList.get(0)).getUserId());
        // The follow control shows on someone else's profile and offers Follow while no request is
        // pending.
        assertEquals(View.VISIBLE, profile.followButtonLayout.getVisibility());
        assertEquals("Follow", profile.followText.getText().toString());
    }

    /** The row the list's own adapter builds for a position. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder is made for this position's view type and bound anew. It is not the holder on
        // screen, but its click listeners are the ones the adapter binds.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Whether the screens logged no fault (the app logs what it catches under its tag). */
    private static boolean noFault() {
        // Only messages containing "out of bounds" count; String.valueOf keeps a null message from
        // throwing.
        return ShadowLog.getLogsForTag("ArcCustomerApp").stream().noneMatch(log -> String.valueOf(log.msg).contains("out of bounds"));
    }

    @Test
    public void aFollowRequestIsSentSeenAndAccepted() throws Exception {
        Member.signedIn();
        // The member's own profile is opened first and left open while the request is sent from
        // member 102's profile.
        open("101");
        CommunityProfileActivity profile = profileOf("102");
        profile.findViewById(R.id.linearRequest).performClick();
        // The label turns to Requested once the backend has taken the request.
        assertTrue(Member.await(() -> "Requested".equals(profile.followText.getText().toString())));
        // The member's own profile, still open, asked nothing and takes no part in the answer.
        assertTrue(noFault());

        // Member 102 now signs in; the friend list is opened with its own intent, so the returned
        // intent is unused.
        Member.signIn("M102", "pass102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendListActivity.class).putExtra("apiMode", "Following");
        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class, intent).setup().get();
        // The third tab lists the incoming request with its Accept action.
        friends.tabLayout.getTabAt(2).select();
        assertTrue(Member.await(() -> friends.friendList.size() == 1));
        assertEquals("Accept", ((TextView) row(friends.friendListView, 0).findViewById(R.id.txtAccept)).getText().toString());
        // Accepting marks the entry FollowBack, and the first tab then lists the requesting member
        // once.
        row(friends.friendListView, 0).findViewById(R.id.txtAccept).performClick();
        assertTrue(Member.await(() -> "FollowBack".equals(((CommunityClientListDO.AllClient) friends.friendList.get(0)).getMutualStatus())));
        friends.tabLayout.getTabAt(0).select();
        assertTrue(Member.await(() -> friends.friendList.size() == 1));
        assertEquals("Asha", ((TextView) row(friends.friendListView, 0).findViewById(R.id.userName)).getText().toString());
    }

    @Test
    public void aCommentSentFromAProfilesPostIsCountedThereOnReturn() throws Exception {
        Member.signedIn();
        // The controller is kept so this screen can be taken through pause and resume after the
        // comment.
        ActivityController<CommunityProfileActivity> screen = open("102");
        CommunityProfileActivity profile = screen.get();
        // The first row is waited for; its comment area then starts the comments screen, built
        // here from the recorded intent.
        assertTrue(Member.await(() -> profile.postRecycler.findViewHolderForAdapterPosition(0) != null));
        ((PostViewHolder) profile.postRecycler.findViewHolderForAdapterPosition(0)).commentLayout.performClick();
        PostCommentsActivity comments = Robolectric.buildActivity(PostCommentsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> comments.addCommentLayout.getVisibility() == View.VISIBLE));
        comments.commentEditText.setText("Solid lift");
        comments.sendButton.performClick();
        // Sending empties the input.
        assertTrue(Member.await(() -> comments.commentEditText.length() == 0));
        // A profile opened meanwhile holds no post at that place: it leaves the change to the screen that does.
        open("101");
        comments.finish();
        // Back on the profile, its first post must read "1 Comment" and no screen may have logged
        // an index error.
        screen.pause().stop().start().resume();
        assertTrue(Member.await(() -> profile.postRecycler.findViewHolderForAdapterPosition(0) != null));
        assertEquals("1 Comment", ((PostViewHolder) profile.postRecycler.findViewHolderForAdapterPosition(0)).postCommentCount.getText().toString());
        assertTrue(noFault());
    }

    @Test
    public void theMembersOwnProfileLinksTheFormsTheGymOffers() throws Exception {
        Member.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class);
        intent.putExtra("profileUserId", "101");
        intent.putExtra("profileUserType", "Customer");
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup().get();
        // All three form links show once the profile has loaded.
        assertTrue(Member.await(() -> profile.fitnessFormLayout.getVisibility() == View.VISIBLE
                && profile.physioFormLayout.getVisibility() == View.VISIBLE && profile.customFormLayout.getVisibility() == View.VISIBLE));
        // The custom form opens YDLFormActivity; its title, first field label and five list items
        // come from the backend's form.
        profile.customFormLayout.performClick();
        YDLFormActivity form = Robolectric.buildActivity(YDLFormActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> form.form != null));
        assertEquals("Lakeside Fitness member form", form.titleView.getText().toString());
        assertEquals("Emergency contact name and number", form.form.getFormData().get(0).getLabel());
        assertEquals(5, form.formRecyclerView.getAdapter().getItemCount());
    }

    /** The member's own profile: each word stands in the block it names, the forms by their names. */
    @Test
    public void theMembersOwnProfileGroupsEachWordWithWhatItNames() throws Exception {
        Member.signedIn();
        CommunityProfileActivity profile = open("101").get();
        assertTrue(Member.await(() -> profile.physioFormLayout.getVisibility() == View.VISIBLE));
        // Each label shares its parent layout with the value or block it names.
        assertSame(profile.followersLayout, profile.followersLabel.getParent());
        assertSame(profile.followersLayout, profile.followersText.getParent());
        assertSame(profile.physioFormLayout, profile.physioFormLabel.getParent());
        assertEquals("Physiotherapy Form", profile.physioFormLabel.getText().toString());
    }
}

/*
 * Drives the dashboard's community tab under Robolectric against a local backend started once for
 * the whole class, so posts and likes made by one test remain for the next. Each test starts from
 * the intent Member.signedIn() returns. It builds the home activity, switches it to the community
 * tab and polls until the fragment's first post row is bound. Helpers read bound rows by adapter
 * position, scroll to a post by its caption, and build the add-post screen from intents the
 * shadows record, since Robolectric launches no activity on its own. Tests that change member sign
 * in again and build a new home screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.stream.IntStream;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO.AllPost;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostViewHolder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {
    /**
     * Intent that opens the home activity as the current member. Each test resets it, and a test
     * that signs in another member replaces it, so later calls to community() open the feed as
     * that member.
     */
    private Intent dashboard;

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, so every test in it talks to the same backend and sees the
        // same data.
        TestBackend.start();
    }

    @Before
    public void signedIn() throws Exception {
        // Signs in the default member before each test, the member who writes and likes posts
        // unless a test signs in someone else.
        dashboard = Member.signedIn();
    }

    /** The dashboard's community tab, once its first page of posts is on screen. */
    private CommunityFragment community() throws Exception {
        // setup() takes a new home activity through create, start and resume, so each call yields
        // a separate screen whose feed is loaded afresh from the backend.
        return community(Robolectric.buildActivity(AppHomePageActitvity.class, dashboard).setup().get());
    }

    private static CommunityFragment community(AppHomePageActitvity home) throws Exception {
        home.selectCommunityTab();
        // A one-element array lets the polled lambda hand the fragment out, since a lambda may
        // only capture effectively final locals.
        CommunityFragment[] fragment = new CommunityFragment[1];
        // The feed loads asynchronously, so the check repeats until the fragment is attached under
        // its tag and its first row is bound; assertTrue fails the test if the wait gives up.
        assertTrue(Member.await(() -> (fragment[0] = (CommunityFragment) home.getSupportFragmentManager()
                .findFragmentByTag(AppHomePageActitvity.COMMUNITY)) != null && row(fragment[0], 0) != null));
        return fragment[0];
    }

    private static PostViewHolder row(CommunityFragment community, int position) {
        // Null while that position has no laid-out holder, such as a row scrolled off screen or
        // not yet loaded, so callers wait for non-null before using it.
        return (PostViewHolder) community.postRecyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theFeedShowsTheGymsPosts() throws Exception {
        CommunityFragment community = community();
        // trim() lets surrounding whitespace in the caption view pass.
        assertEquals("New deadlift record today!", row(community, 0).postCaption.getText().toString().trim());
        assertEquals("Vikram Shah", row(community, 0).clientName.getText().toString());
    }

    @Test
    public void dismissUploadAndClearShowOnlyWithAnUploadOrAFilter() throws Exception {
        CommunityFragment community = community();
        // With no upload running and no filter set, both the dismiss button and the clear-filter
        // label are hidden; isShown() also counts a hidden parent as hidden.
        assertFalse(community.btnDismissUpload.isShown());
        assertFalse(community.clearFilterLbl.isShown());
        // These two calls stand for an upload that started and then ended with the post added,
        // after which the dismiss button must show.
        community.showUploadProgress();
        community.onPostAdded();
        assertTrue(community.btnDismissUpload.isShown());
    }

    @Test
    public void aLikedPostCountsTheLikeListsTheMemberAndKeepsIt() throws Exception {
        CommunityFragment community = community();
        // The like goes to the backend, so the test waits until the post model reads liked ("1")
        // before checking the count label.
        row(community, 0).postLikeImg.performClick();
        assertTrue(Member.await(() -> "1".equals(((AllPost) community.posts.get(0)).getLikedPost())));
        assertEquals("1 Like", row(community, 0).postLikeCount.getText().toString());
        // Tapping the count opens the liked-by sheet, which fills from its own request; one liker
        // is expected, the member who just liked.
        row(community, 0).postLikeCount.performClick();
        assertTrue(Member.await(() -> community.clientAdapter.getItemCount() == 1));
        assertEquals("Liked by", community.bottomSheetTitleTxt.getText().toString());
        // A holder is built and bound by hand through the adapter, so its fields can be read
        // without laying out the sheet.
        ClientViewHolder liker = (ClientViewHolder) community.clientAdapter.onCreateViewHolder(community.clientListRV, 0);
        community.clientAdapter.onBindViewHolder(liker, 0);
        assertEquals("Asha", liker.userName.getText().toString());
        // The accept action stays hidden in a liked-by list.
        assertEquals(View.GONE, liker.acceptButton.getVisibility());
        // A second opening of the same list. Once it has rows, the test sleeps and drains the main
        // looper so any later response lands before counting; a liker added twice would raise the
        // count.
        row(community, 0).postLikeCount.performClick();
        assertTrue(Member.await(() -> community.clientAdapter.getItemCount() > 0));
        Thread.sleep(1000);
        shadowOf(community.getActivity().getMainLooper()).idle();
        assertEquals("a second opening lists each liker once", 1, community.clientAdapter.getItemCount());
        // A new home screen reloads the feed from the backend, so this checks that the like was
        // kept; the post is left liked.
        assertEquals("1 Like", row(community(), 0).postLikeCount.getText().toString());
    }

    @Test
    public void aLikeAfterTheFeedWasPausedAndResumedIsCounted() throws Exception {
        ActivityController<AppHomePageActitvity> home = Robolectric.buildActivity(AppHomePageActitvity.class, dashboard).setup();
        CommunityFragment community = community(home.get());
        // Pausing and resuming the home before liking checks that a like still reaches the backend
        // and the model after that lifecycle round.
        home.pause().resume();
        // Other tests of this class like or unlike the same post; it is left as it was found.
        String before = ((AllPost) community.posts.get(0)).getLikedPost();
        // Each click toggles the like: the first wait is for the state to differ from before, the
        // second for it to come back.
        row(community, 0).postLikeImg.performClick();
        assertTrue(Member.await(() -> !before.equals(((AllPost) community.posts.get(0)).getLikedPost())));
        row(community, 0).postLikeImg.performClick();
        assertTrue(Member.await(() -> before.equals(((AllPost) community.posts.get(0)).getLikedPost())));
    }

    /** The place of the post with that caption in the feed, its row in view. */
    private static int at(CommunityFragment community, String caption) throws Exception {
        // Index of the first post with that caption; getAsInt() throws if no post has it, which
        // fails the test.
        int at = IntStream.range(0, community.posts.size())
                .filter(i -> caption.equals(((AllPost) community.posts.get(i)).getPostText())).findFirst().getAsInt();
        // Scrolling makes the recycler create a holder for that place, and row() returns it only
        // once it is laid out.
        community.postRecyclerView.scrollToPosition(at);
        assertTrue(Member.await(() -> row(community, at) != null));
        return at;
    }

    @Test
    public void aLikedByListOpenedAfterASearchListsAllItsLikers() throws Exception {
        // Vikram writes the posts, so that Asha is notified of nothing.
        String[] captions = {"Liked by both", "Liked by both too"};
        // Both posts are written as M102; the intent set here makes community() below open the
        // feed as that member.
        dashboard = Member.signIn("M102", "pass102");
        for (String caption : captions) {
            // Each post starts from a freshly opened feed and counts as written only once its
            // confirmation dialog shows.
            AddCommunityPostActivity add = newPost(community());
            add.captionInput.setText(caption);
            add.findViewById(R.id.btnPost).performClick();
            assertTrue(Member.await(() -> added()));
        }
        CommunityFragment community = null;
        // Each member likes both posts, so each post ends with two likers; the password follows
        // the id, so "M101" gives "pass101".
        for (String member : new String[] {"M102", "M101"}) {
            dashboard = Member.signIn(member, "pass" + member.substring(1));
            // feed is an effectively final copy for the lambdas, while community keeps the last
            // feed opened, the one M101 sees.
            CommunityFragment feed = community = community();
            for (String caption : captions) {
                int at = at(feed, caption);
                row(feed, at).postLikeImg.performClick();
                assertTrue(Member.await(() -> "1".equals(((AllPost) feed.posts.get(at)).getLikedPost())));
            }
        }
        CommunityFragment likes = community;
        // The first post's liked-by list shows both likers, and a search for "Vik" narrows it to
        // one.
        row(likes, at(likes, captions[0])).postLikeCount.performClick();
        assertTrue(Member.await(() -> likes.clientAdapter.getItemCount() == 2));
        likes.searchClientEt.setText("Vik");
        assertTrue(Member.await(() -> likes.clientAdapter.getItemCount() == 1));
        // The sheet is closed with the search text still typed.
        likes.getView().findViewById(R.id.bottomSheetCancelImg).performClick();
        // The second post's list must open without the old search. After a first row shows,
        // sleeping and draining the looper let late responses land; then the field is empty and
        // both likers are listed once each.
        row(likes, at(likes, captions[1])).postLikeCount.performClick();
        assertTrue(Member.await(() -> likes.clientAdapter.getItemCount() > 0));
        Thread.sleep(1000);
        shadowOf(likes.getActivity().getMainLooper()).idle();
        assertEquals("", likes.searchClientEt.getText().toString());
        assertEquals("both likers, each once", 2, likes.clientAdapter.getItemCount());
    }

    @Test
    public void withARequestCountShowingTheHeaderKeepsTheTitleTimelineAndFriendsButton() throws Exception {
        // Asha asks to follow Vikram; his feed shows the request's count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class)
                .putExtra("profileUserId", "102").putExtra("profileUserType", "Customer");
        // Opened by the default member on member 102's profile.
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup().get();
        // The label reads Follow once the profile has loaded, which must happen before the request
        // can be sent.
        assertTrue(Member.await(() -> "Follow".equals(profile.followText.getText().toString())));
        profile.findViewById(R.id.linearRequest).performClick();
        assertTrue(Member.await(() -> "Requested".equals(profile.followText.getText().toString())));
        // Member 102 now opens their own feed, where the pending request shows as a count.
        dashboard = Member.signIn("M102", "pass102");
        CommunityFragment community = community();
        assertTrue(Member.await(() -> community.memberRequestCountTxt.getVisibility() == View.VISIBLE));
        // Robolectric views report zero width until laid out, so the tree is laid out before
        // widths are read; each header part must keep some width beside the count.
        Member.laidOut(community.getView());
        assertTrue(community.navBarTitle.getWidth() > 0);
        assertTrue(community.timelineImg.getWidth() > 0);
        assertTrue(community.friendBtn.getWidth() > 0);
        // The friends button starts the friend list; getNextStartedActivity() returns the intent
        // the shadow recorded.
        community.friendBtn.performClick();
        assertEquals(FriendListActivity.class.getName(),
                shadowOf(community.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCommentsOfAPostOpenWithItsIdAndPlace() throws Exception {
        CommunityFragment community = community();
        // Tapping the first post's comment area starts the comments screen with the post id and
        // its feed position, both as strings.
        row(community, 0).commentLayout.performClick();
        Intent next = shadowOf(community.getActivity()).getNextStartedActivity();
        assertEquals(PostCommentsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1901", next.getStringExtra("postId"));
        assertEquals("0", next.getStringExtra("postPosition"));
    }

    @Test
    public void aCommentSentFromTheFeedIsCountedThereOnReturn() throws Exception {
        ActivityController<AppHomePageActitvity> home = Robolectric.buildActivity(AppHomePageActitvity.class, dashboard).setup();
        CommunityFragment community = community(home.get());
        // Takes the number before the first space of the label and adds the comment about to be
        // sent: "3 Comments" gives 4.
        int count = Integer.parseInt(row(community, 0).postCommentCount.getText().toString().split(" ")[0]) + 1;
        row(community, 0).commentLayout.performClick();
        // Robolectric records the started intent without launching it, so the comments screen is
        // built from that intent.
        PostCommentsActivity comments = Robolectric.buildActivity(PostCommentsActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The comment input shows once the screen has loaded.
        assertTrue(Member.await(() -> comments.addCommentLayout.getVisibility() == View.VISIBLE));
        comments.commentEditText.setText("Nice form");
        comments.sendButton.performClick();
        // The input empties once the comment is sent.
        assertTrue(Member.await(() -> comments.commentEditText.length() == 0));
        comments.finish();
        // The home goes through pause, stop, start and resume as when the member comes back, and
        // the feed must then show the new count.
        home.pause().stop().start().resume();
        assertTrue(Member.await(() -> row(community, 0) != null));
        // Singular only for exactly one: a count of 1 reads "1 Comment", while 4 reads "4
        // Comments".
        assertEquals(count + (count == 1 ? " Comment" : " Comments"), row(community, 0).postCommentCount.getText().toString());
    }

    private AddCommunityPostActivity newPost(CommunityFragment community) {
        // The new-post label starts the add screen in "add" mode, which is then built from the
        // recorded intent.
        community.newPostLbl.performClick();
        Intent next = shadowOf(community.getActivity()).getNextStartedActivity();
        assertEquals("add", next.getStringExtra("mode"));
        return Robolectric.buildActivity(AddCommunityPostActivity.class, next).setup().get();
    }

    private static boolean added() {
        // Reads the latest dialog's standard message view; false while that dialog has no such
        // view or shows another message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message != null && "Your post has been added.".equals(message.getText().toString());
    }

    @Test
    public void aWrittenPostIsAddedAndShowsInTheFeed() throws Exception {
        // Written as the default member; a newly loaded feed must then list a post with that
        // caption and that member as author.
        AddCommunityPostActivity add = newPost(community());
        add.captionInput.setText("Morning run done");
        add.findViewById(R.id.btnPost).performClick();
        assertTrue(Member.await(() -> added()));
        CommunityFragment community = community();
        assertTrue(community.posts.stream().anyMatch(post -> "Morning run done".equals(
                ((AllPost) post).getPostText()) && "Asha".equals(((AllPost) post).getUserName())));
    }

    /** A video longer than the trim limit: the trim bar spans the 30 s kept, not the whole video. */
    @Test
    public void theTrimBarOfALongVideoSpansTheTrimmedPart() throws Exception {
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/long.mp4";
        // Robolectric's media player now reports this path as 120000 ms long and ready with no
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(120000, 0));
        VideoTrimmerActivity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, new Intent().putExtra("EXTRA_PATH", path)).setup().get();
        // A separate player prepared on the same path stands for the loaded video. Calling the
        // video view's prepared listener with it runs the trimmer's set-up as if the video had
        // loaded.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        shadowOf(trimmer.videoView).getOnPreparedListener().onPrepared(player);
        // The bar's maximum is 30000 ms, the kept part, where the whole video would give 120000.
        assertEquals(30000, trimmer.progressBar.getMax());
    }

    @Test
    public void anEmptyPostIsNotSent() throws Exception {
        AddCommunityPostActivity add = newPost(community());
        // Posting with neither caption nor media sets an error on the caption and leaves the
        // screen open.
        add.findViewById(R.id.btnPost).performClick();
        assertEquals("Write something or add a photo or video", ((EditText) add.captionInput).getError().toString());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void theBellOpensTheCommunityNotificationsAndSaysWhenThereAreNone() throws Exception {
        CommunityFragment community = community();
        // The bell starts the notifications screen, built here from the recorded intent, for a
        // member who has none.
        community.notificationImg.performClick();
        Intent next = shadowOf(community.getActivity()).getNextStartedActivity();
        CommunityNotificationActivity notifications = Robolectric.buildActivity(CommunityNotificationActivity.class, next).setup().get();
        // The label shows before the list is loaded; the answer fills it.
        assertTrue(Member.await(() -> notifications.emptyText.getVisibility() == View.VISIBLE && notifications.emptyText.length() > 0));
        assertEquals("No notification found.", notifications.emptyText.getText().toString());
    }

    @Test
    public void aReportedPostLeavesTheFeed() throws Exception {
        CommunityFragment community = community();
        // Count before reporting, so the wait can check that exactly one post leaves.
        int shown = community.posts.size();
        row(community, 0).postMenuImg.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first post belongs to another member, so its menu hides delete.
        assertTrue(!menu.getMenu().findItem(R.id.delete).isVisible());
        // The popup is not clicked through: its listener is called with the report item, and then
        // the confirmation dialog's positive button is pressed.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.report));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> community.posts.size() == shown - 1));
    }

    @Test
    public void aMemberDeletesTheirOwnPost() throws Exception {
        AddCommunityPostActivity add = newPost(community());
        add.captionInput.setText("Delete me");
        add.findViewById(R.id.btnPost).performClick();
        assertTrue(Member.await(() -> added()));
        CommunityFragment community = community();
        // The new post is expected last in the feed. Its index equals the count after it is
        // removed, so the wait below checks that exactly one post left.
        int mine = community.posts.size() - 1;
        community.postRecyclerView.scrollToPosition(mine);
        assertTrue(Member.await(() -> row(community, mine) != null));
        row(community, mine).postMenuImg.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Delete goes the same way as report: the listener gets the item, and then the dialog is
        // confirmed.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> community.posts.size() == mine));
        // A newly loaded feed no longer lists the post, so the delete reached the backend.
        assertTrue(community().posts.stream().noneMatch(post -> "Delete me".equals(((AllPost) post).getPostText())));
    }
}

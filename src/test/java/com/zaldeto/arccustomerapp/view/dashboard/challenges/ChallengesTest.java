/*
 * Drives the challenge screens end to end under Robolectric against TestBackend, which the class
 * starts once. Each test signs in a seed member, either M101 with an active membership or M102
 * with an expired one. It then builds the activity under test from an intent and waits with
 * Member.await until the data has loaded. Rows are built through each list's own adapter, so taps
 * reach the adapter's listeners and re-reading a row shows its current data. The backend stores
 * tracked tasks, claps, comments and deletions, and a board or leaderboard opened later reads them
 * back. Two tests switch on static AppApplication flags that the screens read.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.bottomSheet.PeerPointsBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {
    /**
     * The backend starts once for the whole class, before any test signs in, so every screen has a
     * server to answer it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Signs in: the sign-in applies the membership state from the checklist it saved. */
    private static void signIn(String id, String password) throws Exception {
        // The intent returned by Member.signIn is dropped; the tests only need the signed-in state
        // that the sign-in leaves behind.
        Member.signIn(id, password);
    }

    private static RecyclerView shown(RecyclerView list) throws InterruptedException {
        // The result of await is ignored. A list still empty after the wait fails later, at the
        // test's own assertion or row lookup, rather than here.
        Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row the list's own adapter builds for a position. */
    private static View row(RecyclerView list, int position) {
        // Each call creates a new holder and binds it at the position, so the row reflects the
        // adapter's current data without any layout pass; this lets await lambdas re-read a row
        // until its text changes.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static ChallengeBoardActivity board(String showTabLayout) {
        // showTabLayout "1" opens the task sheet, whose rows carry taskPoints, and "0" opens the
        // posts board; the details screen passes "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeBoardActivity.class)
                .putExtra("challengeId", "1401").putExtra("showTabLayout", showTabLayout);
        return Robolectric.buildActivity(ChallengeBoardActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The comments of the seed post, opened as a board row's comment tap opens them, once loaded. */
    private static ChallengePostCommentActivity comments() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengePostCommentActivity.class)
                .putExtra("challengeId", "1401").putExtra("postId", "1431").putExtra("postPosition", "0");
        ChallengePostCommentActivity activity = Robolectric.buildActivity(ChallengePostCommentActivity.class, intent).setup().get();
        // The comment box becoming visible is the sign that the post's comments have loaded.
        Member.await(() -> activity.findViewById(R.id.addCommentLayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static ChallengesDetailsActivity details() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengesDetailsActivity.class).putExtra("challengeId", "1401");
        ChallengesDetailsActivity activity = Robolectric.buildActivity(ChallengesDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.lblChallengeName);
        // The challenge name filling in is the sign that the details have arrived.
        Member.await(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void theListShowsTheGymsChallengesAndATapOpensItsBoard() throws Exception {
        Member.signedIn();
        ChallengeListActivity activity = Robolectric.buildActivity(ChallengeListActivity.class).setup().get();
        RecyclerView list = shown(activity.findViewById(R.id.rvChallenge));
        // The gym has exactly one challenge, and tapping its row container starts the board for
        // challenge 1401.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChallengeBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1401", next.getStringExtra("challengeId"));
    }

    @Test
    public void anActiveMemberSeesTheDetailsAndOpensTheTaskBoard() throws Exception {
        signIn("M101", "pass101");
        ChallengesDetailsActivity activity = details();
        assertEquals("10k steps a day", ((TextView) activity.findViewById(R.id.lblChallengeName)).getText().toString());
        // An active member gets no enroll link, and the view link starts the task sheet with
        // showTabLayout "1".
        assertEquals(View.GONE, activity.findViewById(R.id.lblEnroll).getVisibility());
        activity.findViewById(R.id.lblViewChallenge).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChallengeBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1401", next.getStringExtra("challengeId"));
        assertEquals("1", next.getStringExtra("showTabLayout"));
    }

    @Test
    public void anExpiredMemberIsOfferedTheMembershipsInsteadOfTheTaskBoard() throws Exception {
        signIn("M102", "pass102");
        ChallengesDetailsActivity activity = details();
        // For the expired member the view link is gone and the enroll link leads to the
        // memberships screen instead.
        assertEquals(View.GONE, activity.findViewById(R.id.lblViewChallenge).getVisibility());
        activity.findViewById(R.id.lblEnroll).performClick();
        assertEquals(FCMembershipsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmedManualTaskIsTrackedAndShowsAsDone() throws Exception {
        signIn("M101", "pass101");
        RecyclerView list = shown(board("1").findViewById(R.id.rvChallenge));
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 asks for confirmation in an AlertDialog; its positive button tracks the task, and
        // the wait lasts until the rebuilt row shows the points earned.
        row(list, 2).findViewById(R.id.container).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> ((TextView) row(list, 2).findViewById(R.id.taskPoints)).getText().toString().startsWith("You have got +2")));
    }

    @Test
    public void anExpiredMemberCannotTrackATask() throws Exception {
        signIn("M102", "pass102");
        RecyclerView list = shown(board("1").findViewById(R.id.rvChallenge));
        row(list, 2).findViewById(R.id.container).performClick();
        // The expired member's tap opens a dialog with this message instead of the confirmation.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Buy the subscription to participate into the challenge.", message.getText().toString());
    }

    @Test
    public void theBoardShowsThePostsAndEachClapIsStored() throws Exception {
        signIn("M101", "pass101");
        RecyclerView posts = shown(board("0").findViewById(R.id.rvChallenge));
        assertEquals("Morning walk done", text(row(posts, 0), R.id.lblDescription));
        // Each clap must raise the count by one, first to "1" and then to "2". A newly built board
        // then shows "2", so the count was read back from the backend and not only from the tapped
        // row.
        for (String claps : new String[]{"1", "2"}) {
            row(posts, 0).findViewById(R.id.lblClap).performClick();
            assertTrue(Member.await(() -> text(row(posts, 0), R.id.lblClap).equals(claps)));
        }
        assertEquals("2", text(row(shown(board("0").findViewById(R.id.rvChallenge)), 0), R.id.lblClap));
    }

    @Test
    public void aCommentIsShownOnThePostAndCountedOnTheBoard() throws Exception {
        signIn("M101", "pass101");
        ChallengePostCommentActivity activity = comments();
        ((EditText) activity.findViewById(R.id.etPostComment)).setText("Great pace!");
        activity.findViewById(R.id.sendBtn).performClick();
        RecyclerView list = activity.findViewById(R.id.commentRecyclerView);
        // The sent comment appears as the only row under the signed-in member's name, and a
        // freshly opened board counts it on the post.
        assertTrue(Member.await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Great pace!", text(row(list, 0), R.id.mainPostComment));
        assertEquals("Asha", text(row(list, 0), R.id.mainUserName));
        assertEquals("1 Comment", text(row(shown(board("0").findViewById(R.id.rvChallenge)), 0), R.id.postCommentCountTxt));
    }

    @Test
    public void aTapOnACommentersPictureOpensTheirProfile() throws Exception {
        signIn("M101", "pass101");
        // Post 1432 at board position 1 is used so that this comment lands on a different post
        // from the one the other comment tests use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengePostCommentActivity.class)
                .putExtra("challengeId", "1401").putExtra("postId", "1432").putExtra("postPosition", "1");
        ChallengePostCommentActivity activity = Robolectric.buildActivity(ChallengePostCommentActivity.class, intent).setup().get();
        Member.await(() -> activity.addCommentLayout.getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etPostComment)).setText("Well done!");
        activity.sendBtn.performClick();
        RecyclerView list = shown(activity.findViewById(R.id.commentRecyclerView));
        // Tapping the commenter's picture starts the community profile screen.
        row(list, 0).findViewById(R.id.mainUsrImage).performClick();
        assertEquals(CommunityProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCommentBoxStandsBelowTheCommentsAndTheBackButtonAndTitleAbove() throws Exception {
        signIn("M101", "pass101");
        ChallengePostCommentActivity activity = comments();
        // Parents pin the structure: the comment field and send button in the comment box, the
        // back button and title in the nav bar, and the list two levels inside the scroll view.
        assertEquals(activity.addCommentLayout, activity.findViewById(R.id.etPostComment).getParent());
        assertEquals(activity.addCommentLayout, activity.sendBtn.getParent());
        assertEquals(activity.navBarLayout, activity.backBtn.getParent());
        assertEquals(activity.navBarLayout, activity.titleLabel.getParent());
        assertEquals(activity.scrollView, activity.commentRecyclerView.getParent().getParent());
        int[] nav = new int[2], comments = new int[2], box = new int[2];
        activity.navBarLayout.getLocationInWindow(nav);
        activity.scrollView.getLocationInWindow(comments);
        activity.addCommentLayout.getLocationInWindow(box);
        // Index 1 holds the window y coordinate, so the nav bar must lie above the comments and
        // the comments above the box.
        assertTrue(nav[1] < comments[1] && comments[1] < box[1]);
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        signIn("M101", "pass101");
        ChallengePostCommentActivity activity = comments();
        activity.findViewById(R.id.sendBtn).performClick();
        // With an empty field, the send tap sets this error on the field instead of adding a
        // comment.
        assertEquals("Enter Comments", ((EditText) activity.findViewById(R.id.etPostComment)).getError().toString());
    }

    @Test
    public void theMemberDeletesTheirOwnPostFromTheBoard() throws Exception {
        signIn("M101", "pass101");
        RecyclerView posts = shown(board("0").findViewById(R.id.rvChallenge));
        assertEquals("Evening walk, 6 km", text(row(posts, 1), R.id.lblDescription));
        // Row 1 is the member's own post. After the delete is confirmed, the list shrinks to one
        // row and only the morning walk remains.
        row(posts, 1).findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> posts.getAdapter().getItemCount() == 1));
        assertEquals("Morning walk done", text(row(posts, 0), R.id.lblDescription));
    }

    @Test
    public void aBoardPostNeedsAPhotoOrVideo() throws Exception {
        signIn("M101", "pass101");
        ChallengeBoardActivity board = board("0");
        shown(board.findViewById(R.id.rvChallenge));
        assertEquals(View.VISIBLE, board.findViewById(R.id.fabAdd).getVisibility());
        board.findViewById(R.id.fabAdd).performClick();
        // The add screen is built from the intent the floating button started, and saving a name
        // without any photo or video raises this toast.
        AddDiaryActivity add = Robolectric.buildActivity(AddDiaryActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText("Walked to work");
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("Select image or video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTaskBoardHeaderNamesTheClapsAndRankAboveTheTabs() throws Exception {
        signIn("M101", "pass101");
        // The flag is reset once the list has loaded and before the assertions, so a failing
        // assertion cannot leave it on for later tests.
        AppApplication.showClapsRankInChallenges = true; // the gym's setting, as its checklist gives it
        ChallengeBoardActivity board = board("1");
        shown(board.findViewById(R.id.rvChallenge));
        AppApplication.showClapsRankInChallenges = false;
        assertTrue(board.countView1.isShown() && board.rankCountView.isShown());
        ArrayList<View> words = new ArrayList<>();
        // findViewsWithText matches text containing the word, ignoring case; exactly two hits
        // means one "Claps" label and one "Rank" label between the two layouts.
        board.clapsRankLayout.findViewsWithText(words, "Claps", View.FIND_VIEWS_WITH_TEXT);
        board.rankLayout.findViewsWithText(words, "Rank", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, words.size());
        assertEquals(board.rankLayout, board.rankCountView.getParent());
        int[] claps = new int[2], tabs = new int[2];
        board.countView1.getLocationInWindow(claps);
        board.tabLayout.getLocationInWindow(tabs);
        // The claps count must sit higher in the window than the tabs.
        assertTrue(claps[1] < tabs[1]);
    }

    @Test
    public void theBoardTabOfTheTaskSheetShowsThePosts() throws Exception {
        signIn("M101", "pass101");
        ChallengeBoardActivity board = board("1");
        RecyclerView list = shown(board.findViewById(R.id.rvChallenge));
        // Selecting tab 1 swaps in challengeBoardAdapter; the wait compares the adapter by
        // identity, and then the first post is checked.
        board.tabLayout.getTabAt(1).select();
        assertTrue(Member.await(() -> list.getAdapter() == board.challengeBoardAdapter && list.getAdapter().getItemCount() > 0));
        assertEquals("Morning walk done", text(row(list, 0), R.id.lblDescription));
    }

    @Test
    public void theLeaderboardRanksTheMembersByTheirTrackedTasks() throws Exception {
        signIn("M101", "pass101");
        // A clap on a post is not one of the member's claps: those are the points of their tasks.
        RecyclerView posts = shown(board("0").findViewById(R.id.rvChallenge));
        String claps = text(row(posts, 0), R.id.lblClap);
        row(posts, 0).findViewById(R.id.lblClap).performClick();
        assertTrue(Member.await(() -> !text(row(posts, 0), R.id.lblClap).equals(claps)));
        // After the clap on a post, one task is tracked on the task sheet, and the rank area opens
        // the leaderboard built from the intent the board started.
        ChallengeBoardActivity board = board("1");
        RecyclerView list = shown(board.findViewById(R.id.rvChallenge));
        row(list, 2).findViewById(R.id.container).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> ((TextView) row(list, 2).findViewById(R.id.taskPoints)).getText().toString().startsWith("You have got +2")));
        board.findViewById(R.id.linearRank).performClick();
        ChallengesLeaderBoardActivity leaders = Robolectric.buildActivity(ChallengesLeaderBoardActivity.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        // A single leader, the signed-in member, is expected once the board loads.
        assertTrue(Member.await(() -> leaders.leaders.size() == 1));
        assertEquals("Asha", leaders.leaders.get(0).getMemberName());
        // The header counts the member's claps as the leaderboard does.
        assertEquals(leaders.leaders.get(0).getMemberPoint(), ((TextView) board.findViewById(R.id.txtClapsCount)).getText().toString());
        // The leaderboard gives the member rank 1 and the title "Leaderboard".
        assertEquals("Your Rank is 1", ((TextView) leaders.findViewById(R.id.txtRank)).getText().toString());
        assertEquals("Leaderboard", leaders.titleLabel.getText().toString());
    }

    @Test
    public void aTapOnThePlayerOfTheDayOpensThatPlayersProfile() throws Exception {
        signIn("M101", "pass101");
        // This flag stays on after the test; challenge 1499 has no tracked task, and an enabled
        // refresh layout marks the end of its load.
        AppApplication.showChallengePlayerOfTheDay = true;
        // No task of this challenge is tracked, so the day has a player of the day but no leaders.
        ChallengesLeaderBoardActivity leaders = Robolectric.buildActivity(ChallengesLeaderBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChallengesLeaderBoardActivity.class).putExtra("challengeId", "1499")).setup().get();
        assertTrue(Member.await(() -> leaders.refreshLayout.isEnabled()));
        // A leaderboard with no leaders and a player of the day with user id 102 is built by hand
        // and fed straight to showChallengeLeaderboard. Tapping the first layout must then pass
        // that id as profileUserId.
        ChallengesLeaderBoardDO day = new ChallengesLeaderBoardDO();
        day.setChallengeLeaders(new ArrayList<>());
        ChallengesLeaderBoardDO.PlayerOfTheDay player = day.new PlayerOfTheDay();
        player.setMemberUserId("102");
        player.setMemberName("Vikram");
        player.setMemberType("Customer");
        day.setPlayerOfTheDay(player);
        leaders.showChallengeLeaderboard(day);
        leaders.firstLayout.performClick();
        assertEquals("102", shadowOf(leaders).getNextStartedActivity().getStringExtra("profileUserId"));
    }

    @Test
    public void theOtherParticipantsAreListedForPeerPoints() throws Exception {
        signIn("M101", "pass101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeGivePeerPointsActivity.class)
                .putExtra("challengeId", "1401").putExtra("taskId", "1413");
        ChallengeGivePeerPointsActivity peers = Robolectric.buildActivity(ChallengeGivePeerPointsActivity.class, intent).setup().get();
        // The only other participant of task 1413 is listed with a "Give Points" action.
        assertTrue(Member.await(() -> peers.participants.size() == 1));
        assertEquals("Vikram", text(row(peers.participantsList, 0), R.id.nameTxt));
        assertEquals("Give Points", text(row(peers.participantsList, 0), R.id.tvPoints));
        row(peers.participantsList, 0).findViewById(R.id.tvPoints).performClick();
        // Idling the main looper lets the fragment transaction that shows the sheet complete
        // before it is looked up as the first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PeerPointsBottomSheet sheet = (PeerPointsBottomSheet) peers.getSupportFragmentManager().getFragments().get(0);
        // The sheet offers the task's own points range.
        assertEquals("Enter Points between 1 to 5", String.valueOf(sheet.pointsLayout.getHint()));
        // Five points is the top of the hinted range; after submit the list still has one row, and
        // that row now reads "+5".
        sheet.pointsInput.setText("5");
        sheet.submitButton.performClick();
        assertTrue(Member.await(() -> peers.participants.size() == 1 && text(row(peers.participantsList, 0), R.id.tvPoints).equals("+5")));
    }

    @Test
    public void anExpiredMemberCannotPostOnTheBoard() throws Exception {
        signIn("M102", "pass102");
        ChallengeBoardActivity board = board("0");
        shown(board.findViewById(R.id.rvChallenge));
        // An expired member's posts board hides the floating add button.
        assertEquals(View.GONE, board.findViewById(R.id.fabAdd).getVisibility());
    }
}

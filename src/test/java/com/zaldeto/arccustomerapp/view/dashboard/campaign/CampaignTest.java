/*
 * Robolectric tests of a campaign's coin balance and leaderboard screens. Each test signs a member
 * in and opens a screen through open() with the campaign extras. It then waits through
 * Member.await until the loaded text or row count appears. Expected figures are what the backend
 * holds for the signed-in member, and they change once writingACommunityPostEarnsTheMemberCoins,
 * last in name order, earns coins.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.community.AddCommunityPostActivity;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** In name order: the last test adds to the coins that the ones before it count. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CampaignTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Opened as the member's own community profile opens it, with the campaign's id and name. */
    private static <T extends Activity> T open(Class<T> screen) {
        // Both screens get campaignId and campaignName; only the leaderboard also gets screenType.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("campaignId", "1601").putExtra("campaignName", "Summer streak");
        if (screen == LeaderboardActivity.class) intent.putExtra("screenType", "leaderboard");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theCoinBalanceShowsTheMembersCoinsAndWhatEarnedThem() throws Exception {
        Member.signedIn();
        CoinBalanceActivity activity = open(CoinBalanceActivity.class);
        TextView coins = activity.findViewById(R.id.pointsTxt);
        RecyclerView activities = activity.findViewById(R.id.pointsRV);
        // Waiting for the two rows first means the balance is read after the load, not from the
        // layout's initial text.
        assertTrue(Member.await(() -> activities.getAdapter().getItemCount() == 2));
        assertEquals("15", coins.getText().toString());
    }

    @Test
    public void aMemberWithNoCoinsSeesNoActivity() throws Exception {
        // This member has no coins, so the screen shows its empty label instead of rows.
        Member.signIn("M102", "pass102");
        TextView empty = open(CoinBalanceActivity.class).findViewById(R.id.noDataLbl);
        assertTrue(Member.await(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals("No activity found.", empty.getText().toString());
    }

    @Test
    public void theLeaderboardShowsTheMembersRankAndCoins() throws Exception {
        Member.signedIn();
        LeaderboardActivity leaderboard = open(LeaderboardActivity.class);
        TextView self = leaderboard.findViewById(R.id.selfRankTxt);
        // The whole line is awaited because rank and coins appear in it together only once the
        // load is done.
        assertTrue(Member.await(() -> self.getText().toString().equals("Your rank: 1   Coins: 15")));
        assertEquals(1, leaderboard.clients.size());
        assertEquals("Asha", leaderboard.clients.get(0).getClientName());
    }

    @Test
    public void writingACommunityPostEarnsTheMemberCoins() throws Exception {
        Member.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommunityPostActivity.class).putExtra("mode", "add");
        AddCommunityPostActivity add = Robolectric.buildActivity(AddCommunityPostActivity.class, intent).setup().get();
        add.captionInput.setText("Ten rounds done");
        add.findViewById(R.id.btnPost).performClick();
        // The alert dialog marks the end of the post request; opening the balance sooner could
        // read the old total.
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        CoinBalanceActivity activity = open(CoinBalanceActivity.class);
        TextView coins = activity.findViewById(R.id.pointsTxt);
        // Posting raises the 15 coins to 20 and the 2 activity rows to 3, which is why this test
        // must sort last by name.
        assertTrue(Member.await(() -> coins.getText().toString().equals("20")));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.pointsRV)).getAdapter().getItemCount());
    }
}

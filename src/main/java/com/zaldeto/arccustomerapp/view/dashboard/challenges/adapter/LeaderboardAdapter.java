/*
 * Binds a challenge leaderboard list. Each row shows a leader's photo, name, points and ordinal
 * rank, plus a crown for the player of the day, matched by member user id. Rows come from one
 * layout and are filled from the leaders list by position. Tapping a row opens that member's
 * community profile, using the position stored in the row's tag. Any exception during binding is
 * logged, and the row keeps whatever the earlier steps had already set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardAdapter extends RecyclerView.Adapter {

    /**
     * Untyped list of ChallengeLeader objects; its size is the item count, and each adapter
     * position indexes it directly.
     */
    public final List leaders;
    /**
     * When null, no row shows the crown.
     */
    public ChallengesLeaderBoardDO.PlayerOfTheDay playerOfTheDay;
    public final Context context;

    public LeaderboardAdapter(Context context, ArrayList leaders, ChallengesLeaderBoardDO.PlayerOfTheDay playerOfTheDay) {
        this.context = context;
        this.leaders = leaders;
        this.playerOfTheDay = playerOfTheDay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One view type: every row is inflated from the same layout, not attached to the parent,
        // because RecyclerView attaches it.
        return new LeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.challenges_leaderboard_list_raw, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderViewHolder leaderViewHolder = (LeaderViewHolder) holder;
        try {
            ChallengeLeader leader = (ChallengeLeader) leaders.get(position);
            // The crown is shown only when the leader has a non-empty id, a player of the day
            // exists with a non-empty id, and the two ids are exactly equal; every other case
            // hides it, so a recycled row never keeps a stale crown.
            if (leader.getMemberUserId() != null && !leader.getMemberUserId().equalsIgnoreCase("")) {
                if (playerOfTheDay == null || playerOfTheDay.getMemberUserId().equalsIgnoreCase("")) {
                    AppUiUtils.hideViews(leaderViewHolder.crownImage);
                } else if (leader.getMemberUserId().equals(playerOfTheDay.getMemberUserId())) {
                    AppUiUtils.setViewsVisible(leaderViewHolder.crownImage);
                } else {
                    AppUiUtils.hideViews(leaderViewHolder.crownImage);
                }
            } else {
                AppUiUtils.hideViews(leaderViewHolder.crownImage);
            }
            // A null or empty picture URL falls back to the placeholder drawable, so a recycled
            // row does not keep the previous member's photo.
            if (leader.getMemberProfilePic() != null && !leader.getMemberProfilePic().equalsIgnoreCase("")) {
                AppUiUtils.loadImageWithSpinner(context, leaderViewHolder.profileImage, leader.getMemberProfilePic());
            } else {
                leaderViewHolder.profileImage.setImageResource(R.drawable.image_placeholder);
            }
            if (leader.getMemberName() == null || leader.getMemberName().equalsIgnoreCase("")) {
                leaderViewHolder.nameText.setText("");
            } else {
                leaderViewHolder.nameText.setText(leader.getMemberName());
            }
            // Missing points show a bare "0"; otherwise the label is appended, so "120" becomes
            // "120 " followed by the lbl_claps string.
            if (leader.getMemberPoint() == null || leader.getMemberPoint().equalsIgnoreCase("")) {
                leaderViewHolder.pointsText.setText("0");
            } else {
                TextView pointsText = leaderViewHolder.pointsText;
                pointsText.setText(leader.getMemberPoint() + " " + context.getResources().getString(R.string.lbl_claps));
            }
            // A missing rank shows "--". Otherwise the suffix is picked by exact string match:
            // "1", "21" and "31" get st, "2" and "22" get nd, "3" and "23" get rd, and any other
            // value gets th, so "11" becomes "11th".
            if (leader.getMemberRank() == null || leader.getMemberRank().equalsIgnoreCase("")) {
                leaderViewHolder.rankText.setText("--");
            } else {
                switch (leader.getMemberRank()) {
                    case "1":
                    case "21":
                    case "31":
                        leaderViewHolder.rankText.setText(leader.getMemberRank() + "st");
                        break;
                    case "22":
                        leaderViewHolder.rankText.setText(leader.getMemberRank() + "nd");
                        break;
                    case "2":
                        leaderViewHolder.rankText.setText(leader.getMemberRank() + "nd");
                        break;
                    case "23":
                        leaderViewHolder.rankText.setText(leader.getMemberRank() + "rd");
                        break;
                    case "3":
                        leaderViewHolder.rankText.setText(leader.getMemberRank() + "rd");
                        break;
                    default:
                        leaderViewHolder.rankText.setText(leader.getMemberRank() + "th");
                        break;
                }
            }
            // The position is kept in the tag, so the click listener reads from the tapped view
            // which leader to open.
            leaderViewHolder.container.setTag(position);
            // A tapped leader opens that member's community profile.
            leaderViewHolder.container.setOnClickListener(view -> {
                ChallengeLeader tapped = (ChallengeLeader) leaders.get((Integer) view.getTag());
                Intent profileIntent = new Intent(context, CommunityProfileActivity.class);
                profileIntent.putExtra("profileUserId", tapped.getMemberUserId());
                profileIntent.putExtra("profileUserType", tapped.getMemberType());
                context.startActivity(profileIntent);
            });
        } catch (Exception data) {
            AppLogger.debug(data.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the leaders list directly.
        return leaders.size();
    }
}

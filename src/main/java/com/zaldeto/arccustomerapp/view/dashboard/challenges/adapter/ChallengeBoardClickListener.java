/*
 * Handles taps on the controls of a challenge board row; a single class serves every control, and
 * the action code fixed at construction decides what a tap does. Each tap reads the clicked view's
 * Integer tag as an index into the adapter's boards list, so binding must set that tag before any
 * tap. The actions open the poster's community profile, play the post video, record a clap through
 * ChallengeBoardActivity, show a delete confirmation, or open the comment screen. Actions 3 and
 * default also cast the adapter's callback to ChallengeBoardActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengePostCommentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class ChallengeBoardClickListener implements View.OnClickListener {

    /**
     * 0 and 1 open the profile, 2 plays the video, 3 claps, 4 asks to confirm a delete, and any
     * other value opens comments.
     */
    public final int action;
    /**
     * Supplies the boards list, the context, the shared intent field and the callback used by the
     * actions.
     */
    public final ChallengeBoardAdapter adapter;

    public ChallengeBoardClickListener(ChallengeBoardAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ChallengeBoard data;
        int i;
        switch (action) {
            // Actions 0 and 1 run the same code: both start CommunityProfileActivity with the
            // poster's user id and user type.
            case 0:
                i = (int) view.getTag();
                ChallengeBoard data1 = (ChallengeBoard) ((ArrayList) adapter.boards).get(i);

                    adapter.intent = new Intent((Context) adapter.context, CommunityProfileActivity.class);
                    ((Intent) adapter.intent).putExtra("profileUserId", data1.getUserId());
                    ((Intent) adapter.intent).putExtra("profileUserType", data1.getUserType());
                    ((Context) adapter.context).startActivity((Intent) adapter.intent);
                break;
            case 1:
                i = (int) view.getTag();
                ChallengeBoard data2 = (ChallengeBoard) ((ArrayList) adapter.boards).get(i);

                    adapter.intent = new Intent((Context) adapter.context, CommunityProfileActivity.class);
                    ((Intent) adapter.intent).putExtra("profileUserId", data2.getUserId());
                    ((Intent) adapter.intent).putExtra("profileUserType", data2.getUserType());
                    ((Context) adapter.context).startActivity((Intent) adapter.intent);
                break;
            case 2:
                i = (int) view.getTag();
                ChallengeBoard data3 = (ChallengeBoard) ((ArrayList) adapter.boards).get(i);

                // A null or empty video URL makes the tap do nothing; otherwise the URL is passed
                // to FcGymVideoActivity under the key url.
                if (!(data3.getVideo() == null || data3.getVideo().equalsIgnoreCase(""))) {
                    adapter.intent = new Intent((Context) adapter.context, FcGymVideoActivity.class);
                    ((Intent) adapter.intent).putExtra("url", data3.getVideo());
                    ((Context) adapter.context).startActivity((Intent) adapter.intent);
                    break;
                }
                break;
            case 3:
                i = (int) view.getTag();
                data = (ChallengeBoard) ((ArrayList) adapter.boards).get(i);
                String postId = data.getPostId();
                String claps = data.getClaps();
                // This cast happens outside the try, so the clap action needs
                // ChallengeBoardActivity to be the adapter's callback.
                ChallengeBoardActivity activity = (ChallengeBoardActivity) adapter.callback;

                // Post id, row index and current clap count are written into the activity before
                // addClap runs; an exception inside the try is logged and the tap ends there.
                try {
                    activity.postId = postId;
                    activity.clapPosition = i;
                    activity.claps = claps;
                    activity.addClap();
                    break;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    break;
                }
            case 4:
                i = (int) view.getTag();
                ChallengeBoard data4 = (ChallengeBoard) ((ArrayList) adapter.boards).get(i);
                Context context = (Context) adapter.context;
                // Nothing is deleted at this point; the dialog gets a ChoiceCallback built from
                // code 2, this listener and the tapped post.
                AppUiUtils.showConfirmDialogCancelable(context, context.getResources().getString(R.string.challenge_alert_delete_msg), "Alert", "Yes", "No", new ChoiceCallback(2, this, data4), true, true);
                break;
        // Opens ChallengePostCommentActivity with the activity's challengeId, the post id and the
        // row index as a string; for example, index 4 is sent as "4".
        default:
             i = (int) view.getTag();
             data = (ChallengeBoard) ((ArrayList) adapter.boards).get(i);

                    adapter.intent = new Intent((Context) adapter.context, ChallengePostCommentActivity.class);
                    ((Intent) adapter.intent).putExtra("challengeId", ((ChallengeBoardActivity) adapter.callback).challengeId);
                    ((Intent) adapter.intent).putExtra("postId", data.getPostId());
                    ((Intent) adapter.intent).putExtra("postPosition", String.valueOf(i));
                    ((Context) adapter.context).startActivity((Intent) adapter.intent);
                break;
    }
}
}

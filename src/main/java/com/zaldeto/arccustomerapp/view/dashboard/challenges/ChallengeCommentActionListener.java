/*
 * Turns a comment action into state on ChallengePostCommentActivity, then either opens the reply
 * sheet or sends the request. logLeveledEvent writes the position, action, parent position and
 * target comment id into the activity's fields, and sendRequest is then called with those same
 * fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.AddSubCommentSheet;

public final class ChallengeCommentActionListener implements EventSink {
    public final ChallengePostCommentActivity activity;

    public ChallengeCommentActionListener(ChallengePostCommentActivity challengePostCommentActivity) {
        this.activity = challengePostCommentActivity;
    }

    @Override
    public final void logEvent(String name, String event) {

    }

    @Override
    public final void logLeveledEvent(int position, String action, int subpos) {
        this.activity.position = String.valueOf(position);
        activity.action = action;
        activity.parentPosition = String.valueOf(subpos);

        if (activity.action.equalsIgnoreCase("replyMainComment") || activity.action.equalsIgnoreCase("deleteMainComment") || activity.action.equalsIgnoreCase("reportMainComment")) {
            // For the three main-comment actions, position indexes comments directly. For any
            // other action, subpos picks the parent comment and position picks its sub-comment,
            // e.g. position 2 with subpos 0 targets comments[0].subComments[2]. Indices outside
            // the lists throw.
            activity.parentCommentId = activity.comments.get(Integer.parseInt(activity.position)).getCommentId();
        } else {
            activity.parentCommentId = activity.comments.get(Integer.parseInt(activity.parentPosition)).getSubComments().get(Integer.parseInt(activity.position)).getCommentId();
        }

        if (action.equalsIgnoreCase("replyMainComment")) {
            new AddSubCommentSheet().show(activity.getSupportFragmentManager(), "");
        } else {
            activity.sendRequest(activity.page, activity.action, activity.postId, activity.commentText, activity.parentCommentId, activity.commentId);
        }
    }
}

/*
 * Handles comment-row events on the post comments screen. It records the row position, the action
 * and the id of the target comment on PostCommentsActivity. A reply to a main comment opens a
 * sheet; every other action goes to performCommentAction. For the three main-comment actions,
 * position indexes comments. For any other action, subPosition picks the comment in comments and
 * position picks the entry in that comment's subcomments.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class CommentActionListener implements EventSink {

    public CommentActionListener(PostCommentsActivity postCommentsActivity) {
        this.activity = postCommentsActivity;
    }

    public final PostCommentsActivity activity;

    @Override
    public final void logLeveledEvent(int position, String action, int subPosition) {
        // Positions are kept as strings and parsed back with Integer.parseInt below.
        this.activity.commentPosition = String.valueOf(position);
        this.activity.currentAction = action;
        this.activity.subCommentPosition = String.valueOf(subPosition);
        if (this.activity.currentAction.equalsIgnoreCase("replyMainComment") || this.activity.currentAction.equalsIgnoreCase("deleteMainComment") || this.activity.currentAction.equalsIgnoreCase("reportMainComment")) {
            this.activity.parentCommentId = ((PostCommentsListDO.AllComment) this.activity.comments.get(Integer.parseInt(this.activity.commentPosition))).getCommentId();
        } else {
            this.activity.parentCommentId = ((PostCommentsListDO.AllComment.SubComment) ((PostCommentsListDO.AllComment) this.activity.comments.get(Integer.parseInt(this.activity.subCommentPosition))).getSubComments().get(Integer.parseInt(this.activity.commentPosition))).getCommentId();
        }
        // A main-comment reply only opens the sheet. performCommentAction is not called, and the
        // stored ids stay on the activity.
        if (action.equalsIgnoreCase("replyMainComment")) {
            AddSubCommentSheet addSubCommentSheet = new AddSubCommentSheet();
            addSubCommentSheet.show(this.activity.getSupportFragmentManager(), "");
            return;
        }
        this.activity.performCommentAction(this.activity.pageNumber, this.activity.currentAction, this.activity.postId, this.activity.commentText, this.activity.parentCommentId, this.activity.defaultValue);
    }

    /**
     * Does nothing; this listener acts only on logLeveledEvent.
     */
    @Override
    public final void logEvent(String id, String action) {
    }
}

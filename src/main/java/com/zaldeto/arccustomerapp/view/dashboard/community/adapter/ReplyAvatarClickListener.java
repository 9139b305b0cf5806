/*
 * Opens the profile of whoever wrote a tapped reply: the view's tag picks the sub-comment, whose
 * user id and user type travel as Intent extras to CommunityProfileActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

/**
 * Opens the community profile of the sub-comment's author. The clicked view's tag must hold the
 * sub-comment's position as an Integer.
 */
public final class ReplyAvatarClickListener implements View.OnClickListener {
    public final SubCommentAdapter adapter;

    public ReplyAvatarClickListener(SubCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = (Integer) view.getTag();
        SubCommentAdapter adapter = this.adapter;
        // The tag indexes the sub-comment adapter's own list, not the parent's posts; an index
        // past its end throws.
        PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) adapter.subComments.get(adapterPosition);

        // The intent is stored on the parent adapter, so later clicks overwrite it.
        adapter.parentAdapter.intent = new Intent(adapter.context, CommunityProfileActivity.class);
        // The keys are profileUserId and profileUserType; the receiving screen must read the same
        // keys.
        adapter.parentAdapter.intent.putExtra("profileUserId", subComment.getUserId());
        adapter.parentAdapter.intent.putExtra("profileUserType", subComment.getUserType());
        adapter.context.startActivity(adapter.parentAdapter.intent);
    }
}

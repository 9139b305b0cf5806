/*
 * Opens CommunityProfileActivity for the author of a tapped sub-comment. The tapped view must
 * carry its position as an Integer tag that indexes adapter.subComments. The intent is stored in
 * the parent adapter's intent field, filled with the sub-comment's user id and type, and started
 * from the sub-comment adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class ReplyProfileClickListener implements View.OnClickListener {
    public final SubCommentAdapter adapter;

    public ReplyProfileClickListener(SubCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A missing tag unboxes to a NullPointerException that nothing here catches.
        int adapterPosition = (Integer) view.getTag();
        SubCommentAdapter adapter = this.adapter;
        PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) adapter.subComments.get(adapterPosition);

        adapter.parentAdapter.intent = new Intent(adapter.context, CommunityProfileActivity.class);
        adapter.parentAdapter.intent.putExtra("profileUserId", subComment.getUserId());
        adapter.parentAdapter.intent.putExtra("profileUserType", subComment.getUserType());
        adapter.context.startActivity(adapter.parentAdapter.intent);
    }
}

/*
 * Starts CommunityProfileActivity for the author of the first sub-comment under the first recent
 * comment of the post at a fixed index in CommunityPostAdapter. Only element 0 is read at each
 * level, so later comments and replies are never reached here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class SubCommentProfileOpenListener implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final int position;

    public SubCommentProfileOpenListener(
            CommunityPostAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's shared intent field is overwritten, filled with two extras and started
        // with the adapter's context.
        owner.intent = new Intent(owner.context, CommunityProfileActivity.class);
        // The recent-comment list and its sub-comment list must each hold at least one entry, or
        // get(0) throws IndexOutOfBoundsException.
        owner.intent.putExtra("profileUserId", ((CommunityPostListDO.AllPost.RecentComment.SubComment) ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getSubComments().get(0)).getUserId());
        owner.intent.putExtra("profileUserType", ((CommunityPostListDO.AllPost.RecentComment.SubComment) ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getSubComments().get(0)).getUserType());
        owner.context.startActivity(owner.intent);
    }
}

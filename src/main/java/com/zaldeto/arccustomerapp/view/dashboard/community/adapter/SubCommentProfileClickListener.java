/*
 * Opens the profile of the user who wrote the first reply to a post's first recent comment. It
 * reads element 0 of the post's recent-comment list, then element 0 of that comment's
 * sub-comments. It then starts CommunityProfileActivity with that user's id and type as
 * profileUserId and profileUserType.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class SubCommentProfileClickListener implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final int position;

    public SubCommentProfileClickListener(
            CommunityPostAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position=position;
    }

    @Override
    public final void onClick(View v) {
        // The intent is kept in the adapter's shared intent field and replaced on every tap.
        owner.intent = new Intent(owner.context, CommunityProfileActivity.class);
        // Both lists must be non-empty at tap time, or a get(0) throws. The post index is the one
        // fixed at construction.
        owner.intent.putExtra("profileUserId", ((CommunityPostListDO.AllPost.RecentComment.SubComment) ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getSubComments().get(0)).getUserId());
        owner.intent.putExtra("profileUserType", ((CommunityPostListDO.AllPost.RecentComment.SubComment) ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getSubComments().get(0)).getUserType());
        owner.context.startActivity(owner.intent);
    }
}

/*
 * Opens the profile of the user who wrote a post's first recent comment. It takes the user id and
 * user type from element 0 of that post's recent-comment list and starts CommunityProfileActivity
 * with them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class RecentCommentProfileClickListener implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final int position;

    public RecentCommentProfileClickListener(
            CommunityPostAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The intent goes into the adapter's shared intent field and is replaced on each tap.
        owner.intent = new Intent(owner.context, CommunityProfileActivity.class);
        // The post's recent-comment list must be non-empty at tap time; otherwise get(0) throws
        // IndexOutOfBoundsException.
        owner.intent.putExtra("profileUserId", ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getUserId());
        owner.intent.putExtra("profileUserType", ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getUserType());
        owner.context.startActivity(owner.intent);
    }
}

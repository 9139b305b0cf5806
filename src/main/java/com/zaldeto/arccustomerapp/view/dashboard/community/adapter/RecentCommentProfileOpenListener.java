/*
 * Starts CommunityProfileActivity for the author of the first recent comment on the post at a
 * fixed index of CommunityPostAdapter's list. It passes that author's user id as profileUserId and
 * user type as profileUserType.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class RecentCommentProfileOpenListener implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final int position;

    public RecentCommentProfileOpenListener(
            CommunityPostAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's shared intent field is overwritten here, then started with the adapter's
        // context.
        owner.intent = new Intent(owner.context, CommunityProfileActivity.class);
        // Element 0 is always used, so the recent-comment list must hold at least one entry when
        // the view is tapped.
        owner.intent.putExtra("profileUserId", ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getUserId());
        owner.intent.putExtra("profileUserType", ((CommunityPostListDO.AllPost.RecentComment) ((CommunityPostListDO.AllPost) owner.posts.get(position)).getRecentComment().get(0)).getUserType());
        owner.context.startActivity(owner.intent);
    }
}

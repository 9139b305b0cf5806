/*
 * Opens the list of people who liked a post by sending a "postLikeList" event, but only for posts
 * that have likes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;

public final class PostLikesClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final int position;
    public PostLikesClickListener(CommunityPostAdapter communityPostAdapter, int position) {
        this.adapter = communityPostAdapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // The trimmed count must be neither empty nor "0": " 3 " sends the event, "0" sends
        // nothing, and a null count throws.
        if (!((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikesCount().trim().equalsIgnoreCase("") && !((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikesCount().trim().equalsIgnoreCase("0")) {
            CommunityPostAdapter communityPostAdapter = adapter;
            communityPostAdapter.listener.logLeveledEvent(this.position, "postLikeList", 0);
        }
    }
}

/*
 * Handles a tap on a post's reply control by opening PostCommentsActivity with the post's id and
 * the tag position, reusing the adapter's intent field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostCommentsActivity;

/**
 * Opens the comments screen for the post at the captured position.
 */
public final class ReplyMessageClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The view tag must hold an Integer, or the cast throws; it is sent as the post position,
        // as a string.
        int vTag = (Integer)view.getTag();
        this.adapter.intent = new Intent(this.adapter.context, PostCommentsActivity.class);
        // The post is looked up by the position captured in the constructor, the same way
        // CommentLayoutClickListener builds the same Intent.
        this.adapter.intent.putExtra("postId", ((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getPostId());
        this.adapter.intent.putExtra("postPosition", String.valueOf(vTag));
        this.adapter.context.startActivity(this.adapter.intent);
    }

    /**
     * Each instance serves one position for its whole life.
     */
    public ReplyMessageClickListener(CommunityPostAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}

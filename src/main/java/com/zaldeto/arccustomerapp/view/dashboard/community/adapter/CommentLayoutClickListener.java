/*
 * Starts PostCommentsActivity for one post when its comment area is tapped, passing the post id
 * and a position through an Intent kept in the adapter's shared intent field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostCommentsActivity;

/**
 * Opens the comments screen for a post.
 */
public final class CommentLayoutClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final int position;
    /**
     * The position is fixed when the listener is made, so it indexes the adapter's posts as they
     * were at bind time.
     */
    public CommentLayoutClickListener(CommunityPostAdapter communityPostAdapter, int position) {
        this.adapter = communityPostAdapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // The tag position is sent only as the position extra; the post id comes from the bound
        // position field, so the two can differ.
        int pos = (Integer)view.getTag();
        CommunityPostAdapter adapter = this.adapter;
        Context ctx = adapter.context;
        adapter.intent = new Intent(ctx, PostCommentsActivity.class);
        adapter.intent.putExtra("postId", ((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getPostId());
        // The tag goes out as text, so a tag of 3 arrives as "3"; the tag must be an Integer or
        // the unboxing cast throws.
        adapter.intent.putExtra("postPosition", String.valueOf(pos));
        Context ctx2 = adapter.context;
        ctx2.startActivity(adapter.intent);
    }
}

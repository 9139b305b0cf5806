/*
 * Opens the comments screen for one post of CommunityPostAdapter. It sends the post's id as postId
 * and the tapped view's tag position as the extra postPosition.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostCommentsActivity;

public final class PostCommentsClickListener implements View.OnClickListener {

    public final CommunityPostAdapter owner;
    public final int position;

    public PostCommentsClickListener(
            CommunityPostAdapter owner,
            int position
    ) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be an Integer set by the adapter. It supplies postPosition, while the post
        // id comes from the position given at construction.
        int pos = (int) v.getTag();
        owner.intent = new Intent(owner.context, PostCommentsActivity.class);
        owner.intent.putExtra("postId", ((CommunityPostListDO.AllPost) owner.posts.get(position)).getPostId());
        // The position is sent as a String extra, not as an int.
        owner.intent.putExtra("postPosition", String.valueOf(pos));
        owner.context.startActivity(owner.intent);
    }
}

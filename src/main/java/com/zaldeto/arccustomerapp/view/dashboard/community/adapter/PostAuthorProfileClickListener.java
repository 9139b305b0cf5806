/*
 * On click, opens CommunityProfileActivity for the author of the post at the stored position,
 * adding the post's user id and user type as "profileUserId" and "profileUserType" extras. The
 * intent is kept in the adapter's shared intent field and started from the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class PostAuthorProfileClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        Intent intent = this.adapter.intent;
        // Entries of posts are cast to CommunityPostListDO.AllPost and read at click time using
        // the position fixed at construction.
        String userId = ((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getUserId();

        intent.putExtra("profileUserId", userId);
        intent = this.adapter.intent;

        intent.putExtra("profileUserType", ((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getUserType());

        this.adapter.context.startActivity(this.adapter.intent);
    }

    public PostAuthorProfileClickListener(CommunityPostAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}

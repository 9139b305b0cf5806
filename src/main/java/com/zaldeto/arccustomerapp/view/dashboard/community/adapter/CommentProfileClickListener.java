/*
 * Opens the profile screen of a tapped comment's author. The clicked view's tag gives the row
 * position, which indexes the adapter's comments list. That comment's user id and user type are
 * passed as extras to CommunityProfileActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class CommentProfileClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;

    @Override
    public final void onClick( View view) {
        // The tag must hold an Integer; a missing tag fails on unboxing and any other type fails
        // on the cast.
        int position = ((Integer)view.getTag()).intValue();
        PostCommentsListDO.AllComment commentData = (PostCommentsListDO.AllComment)this.adapter.comments.get(position);
        Intent intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        this.adapter.intent = intent;
        intent.putExtra("profileUserId", commentData.getUserId() );
        intent.putExtra("profileUserType", commentData.getUserType() );
        this.adapter.context.startActivity(intent);
    }

    public CommentProfileClickListener( CommentAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}

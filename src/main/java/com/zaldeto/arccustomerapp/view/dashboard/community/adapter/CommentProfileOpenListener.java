/*
 * Opens a comment author's profile on click. The row position comes from the clicked view's tag
 * and selects a comment from the adapter's comments list. CommunityProfileActivity is then started
 * with that author's id and type as extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class CommentProfileOpenListener implements View.OnClickListener {
    public final CommentAdapter adapter;

    @Override
    public final void onClick( View view) {
        int position = (Integer)view.getTag();
        PostCommentsListDO.AllComment comment = (PostCommentsListDO.AllComment)this.adapter.comments.get(position);
        Intent i = new Intent(this.adapter.context, CommunityProfileActivity.class);
        // The new intent is stored on the adapter's intent field before its extras are filled and
        // it is launched.
        this.adapter.intent = i;
        i.putExtra("profileUserId", comment.getUserId());
        i.putExtra("profileUserType", comment.getUserType());
        this.adapter.context.startActivity(i);
    }

    public CommentProfileOpenListener( CommentAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}

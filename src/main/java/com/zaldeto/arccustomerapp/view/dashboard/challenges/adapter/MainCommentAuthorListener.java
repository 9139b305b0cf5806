/*
 * Opens CommunityProfileActivity for the author of the main comment whose position is in the
 * clicked view's tag. That comment's userId and userType go in as the profileUserId and
 * profileUserType extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class MainCommentAuthorListener implements View.OnClickListener {
    public final PostCommentAdapter adapter;

    @Override
    public final void onClick(View v) {
        int pos = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment data = (ChallengePostCommentDO.AllComment) this.adapter.comments.get(pos);
        // The Intent is stored in the adapter's shared intent field, so each tap overwrites the
        // one before.
        this.adapter.intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        this.adapter.intent.putExtra("profileUserId", data.getUserId());
        this.adapter.intent.putExtra("profileUserType", data.getUserType());
        this.adapter.context.startActivity(this.adapter.intent);
    }

    public MainCommentAuthorListener(PostCommentAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Does exactly what MainCommentAuthorListener does: it reads the main comment at the clicked
 * view's tag position and opens CommunityProfileActivity with that comment's userId and userType
 * as the profileUserId and profileUserType extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class MainCommentProfileListener implements View.OnClickListener {
    public final PostCommentAdapter adapter;

    @Override
    public final void onClick(View v) {
        int pos = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment data = (ChallengePostCommentDO.AllComment) this.adapter.comments.get(pos);
        // The Intent goes into the adapter's shared intent field, which the next profile tap
        // overwrites.
        this.adapter.intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        this.adapter.intent.putExtra("profileUserId", data.getUserId());
        this.adapter.intent.putExtra("profileUserType", data.getUserType());
        this.adapter.context.startActivity(this.adapter.intent);
    }

    public MainCommentProfileListener(PostCommentAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Does exactly what SubCommentAuthorListener does: it reads the reply at the clicked view's tag
 * position in subComments and opens CommunityProfileActivity with that reply's userId and userType
 * as the profileUserId and profileUserType extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class SubCommentProfileListener implements View.OnClickListener {
    public final SubCommentAdapter adapter;

    @Override
    public final void onClick(View v) {
        int pos = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment.SubComment model = (ChallengePostCommentDO.AllComment.SubComment) this.adapter.subComments.get(pos);
        // The Intent is kept on the adapter reached through postAdapter, so each tap overwrites
        // the one before, while the sub-comment adapter's context starts it.
        this.adapter.postAdapter.intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        this.adapter.postAdapter.intent.putExtra("profileUserId", model.getUserId());
        this.adapter.postAdapter.intent.putExtra("profileUserType", model.getUserType());
        this.adapter.context.startActivity(this.adapter.postAdapter.intent);
    }

    public SubCommentProfileListener(SubCommentAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Opens CommunityProfileActivity for the author of a reply. The clicked view's tag indexes the
 * SubCommentAdapter's subComments, and that reply's userId and userType go in as the profileUserId
 * and profileUserType extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class SubCommentAuthorListener implements View.OnClickListener {
    public final SubCommentAdapter adapter;

    @Override
    public final void onClick(View v) {
        int pos = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment.SubComment model = (ChallengePostCommentDO.AllComment.SubComment) this.adapter.subComments.get(pos);
        // The Intent is stored on the adapter reached through postAdapter, not on the sub-comment
        // adapter, while the sub-comment adapter's context starts it.
        this.adapter.postAdapter.intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        this.adapter.postAdapter.intent.putExtra("profileUserId", model.getUserId());
        this.adapter.postAdapter.intent.putExtra("profileUserType", model.getUserType());
        this.adapter.context.startActivity(this.adapter.postAdapter.intent);
    }

    public SubCommentAuthorListener(SubCommentAdapter adapter) {
        this.adapter = adapter;
    }
}

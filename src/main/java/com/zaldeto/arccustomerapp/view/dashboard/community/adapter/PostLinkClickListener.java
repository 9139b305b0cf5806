/*
 * On click, opens the screen linked from the post at the stored position in the adapter's posts
 * list. A null or empty link does nothing. Otherwise AppUiUtils.getIntentForScreen builds the
 * intent from the link, link id, link sub id and the post's user type, and the activity starts
 * only when that intent is non-null.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class PostLinkClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Rejects a null link before calling equalsIgnoreCase, so an absent link causes no
        // exception.
        if (((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getLink() != null && !((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getLink().equalsIgnoreCase("")) {
            Context context = this.adapter.context;
            String link = ((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getLink();

            Intent intent = AppUiUtils.getIntentForScreen(context, link, ((CommunityPostListDO.AllPost)this.adapter.posts.get(
                    this.position)).getLinkId(), ((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getLinkSubId(),
                    ((CommunityPostListDO.AllPost)this.adapter.posts.get(this.position)).getUserType(), new WebLinkDO(),"");
            // A null intent means the link maps to no screen, so the tap is ignored.
            if (intent != null) {
                this.adapter.context.startActivity(intent);
            }

        }
    }

    public PostLinkClickListener(CommunityPostAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}

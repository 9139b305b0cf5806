/*
 * Builds and shows the options menu for a community post, anchored to the row's menu icon. Which
 * items show depends on whether the signed-in user wrote the post, and item taps go to a
 * PostMenuItemListener with code 0 that receives this listener and the clicked view. The menu is
 * stored on the adapter, so each open replaces the reference to any earlier menu.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.ydl.world88.R;

public final class PostOptionsClickListener implements View.OnClickListener {
    public final PostViewHolder viewHolder;
    public final CommunityPostAdapter postAdapter;
    /**
     * Captured at bind time, so the ownership check uses this object even if the adapter's list
     * later changes.
     */
    public final CommunityPostListDO.AllPost post;
    public final int position;
    public PostOptionsClickListener(CommunityPostAdapter postAdapter, PostViewHolder postViewHolder, CommunityPostListDO.AllPost allPost, int position) {
        this.postAdapter = postAdapter;
        viewHolder = postViewHolder;
        post = allPost;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        CommunityPostAdapter communityPostAdapter = this.postAdapter;
        communityPostAdapter.popupMenu = new PopupMenu(communityPostAdapter.context, this.viewHolder.postMenuImg);
        PopupMenu popupMenu = communityPostAdapter.popupMenu;
        popupMenu.inflate(R.menu.post_menu);
        // The author sees only delete, while others see report and block; reply is hidden in both
        // cases. The stored user id defaults to "0" when none is saved.
        if (AppPreferences.getInstance().getString("USER_ID", "0").equalsIgnoreCase(this.post.getUserId())) {
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.delete, true);
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.reply, false);
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.report, false);
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.block, false);
        } else {
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.delete, false);
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.reply, false);
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.report, true);
            ViewInflater.setMenuItemVisible(this.postAdapter.popupMenu, R.id.block, true);
        }
        this.postAdapter.popupMenu.setOnMenuItemClickListener(new PostMenuItemListener(this, view, 0));
        this.postAdapter.popupMenu.show();
    }
}

/*
 * Handles taps on a comment's menu button in PostCommentAdapter. It reads the comment at the
 * view's tag position and builds a post_menu popup anchored on the holder's mainPostMenu view. The
 * popup offers Delete to the comment's author and Report to everyone else, and its item taps go to
 * CommentMenuItemListener in mode 0.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.ydl.world88.R;

public final class CommentMenuClickListener implements View.OnClickListener {
    public final PostViewHolder viewHolder;
    public final PostCommentAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The tag must be the Integer position set at bind time.
        int pos = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment data = (ChallengePostCommentDO.AllComment) this.adapter.comments.get(pos);
        // The popup is kept on the adapter, so each tap replaces the previous one.
        this.adapter.popupMenu = new PopupMenu(this.adapter.context, this.viewHolder.mainPostMenu);
        this.adapter.popupMenu.inflate(R.menu.post_menu);
        AppPreferences.getInstance();
        // USER_ID defaults to "0" when unset, and then it matches only a comment whose userId is
        // "0".
        String userId = AppPreferences.getString("USER_ID", "0");
        // Only the comment's author may delete it; everyone else may report it
        if (userId.equalsIgnoreCase(data.getUserId())) {
            ViewInflater.setMenuItemVisible(this.adapter.popupMenu, R.id.delete, true);
            ViewInflater.setMenuItemVisible(this.adapter.popupMenu, R.id.report, false);
        } else {
            ViewInflater.setMenuItemVisible(this.adapter.popupMenu, R.id.delete, false);
            ViewInflater.setMenuItemVisible(this.adapter.popupMenu, R.id.report, true);
        }

        // The tapped view becomes the payload, and pos is the position later passed to the
        // callback.
        this.adapter.popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(this, v, pos, 0));
        this.adapter.popupMenu.show();
    }

    public CommentMenuClickListener(PostCommentAdapter adapter, PostViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

}

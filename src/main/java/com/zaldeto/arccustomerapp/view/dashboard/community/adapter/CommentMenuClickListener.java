/*
 * Opens the overflow menu for a comment, showing delete to the comment's author and report to
 * everyone else. The clicked view's Integer tag gives the comment position, the menu is stored on
 * the adapter in place of any earlier one, and item taps go to a CommentMenuItemListener with code
 * 2 built from this listener, which CommentDialogClickListener later reads back.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemListener;
import com.ydl.world88.R;

public final class CommentMenuClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final PostThreadViewHolder viewHolder;
    public CommentMenuClickListener(CommentAdapter commentAdapter, PostThreadViewHolder postThreadViewHolder) {
        this.adapter = commentAdapter;
        this.viewHolder = postThreadViewHolder;
    }
    @Override
    public final void onClick(View view) {
        // The tag must hold the row position set at bind time; a missing tag throws before any
        // menu is built.
        int adapterPosition = (Integer)view.getTag();
        PostCommentsListDO.AllComment comment = (PostCommentsListDO.AllComment)adapter.comments.get(adapterPosition);
        CommentAdapter adapter = this.adapter;
        // The menu is anchored to the holder captured at construction, not to the clicked view.
        ImageView menuImg = this.viewHolder.mainPostMenu;
        adapter.popupMenu = new PopupMenu(adapter.context, menuImg);
        adapter.popupMenu.inflate(R.menu.post_menu);
        // Ownership compares the stored user id, which defaults to "0" when none is saved, with
        // the comment's user id, ignoring case.
        if (AppPreferences.getInstance().getString("USER_ID", "0").equalsIgnoreCase(comment.getUserId())) {
            ViewInflater.setMenuItemVisible(adapter.popupMenu, R.id.delete, true);
            ViewInflater.setMenuItemVisible(adapter.popupMenu, R.id.report, false);
        } else {
            ViewInflater.setMenuItemVisible(adapter.popupMenu, R.id.delete, false);
            ViewInflater.setMenuItemVisible(adapter.popupMenu, R.id.report, true);
        }
        adapter.popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(this, view,  adapterPosition, 2));
        adapter.popupMenu.show();
    }
}

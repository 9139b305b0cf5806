/*
 * Opens the overflow menu for a sub-comment row. The row position comes from the tapped view's
 * Integer tag. A post_menu PopupMenu is anchored to the holder's reply menu icon, stored in the
 * parent adapter's popupMenu field, and has Reply hidden. Comparing the stored USER_ID with the
 * sub-comment's author decides whether Delete or Report is offered. Item taps go to a
 * CommentMenuItemListener built from this listener, the view, the position and the value 3.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemListener;
import com.ydl.world88.R;

public final class SubCommentMenuClickListener implements View.OnClickListener {
    public final SubCommentAdapter adapter;
    public final CommentViewHolder holder;

    public SubCommentMenuClickListener(SubCommentAdapter adapter, CommentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = (Integer) view.getTag();
        SubCommentAdapter adapter = this.adapter;
        PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) adapter.subComments.get(adapterPosition);

        // PopupMenu setup
        PopupMenu popupMenu = new PopupMenu(adapter.context, this.holder.replyPostMenu);
        // The field is set before configuration, so every later toggle and the final show act on
        // this same menu through the field.
        adapter.parentAdapter.popupMenu = popupMenu;
        popupMenu.inflate(R.menu.post_menu);
        adapter.parentAdapter.popupMenu.getMenu().findItem(R.id.reply).setVisible(false);
        // USER_ID defaults to "0" when unset. A null sub-comment userId never matches, so such a
        // comment always gets Report rather than Delete.
        if (!AppPreferences.getInstance().getString("USER_ID", "0").equalsIgnoreCase(subComment.getUserId())) {
            ViewInflater.setMenuItemVisible(adapter.parentAdapter.popupMenu, R.id.delete, false);
            ViewInflater.setMenuItemVisible(adapter.parentAdapter.popupMenu, R.id.report, true);
        } else {
            ViewInflater.setMenuItemVisible(adapter.parentAdapter.popupMenu, R.id.delete, true);
            ViewInflater.setMenuItemVisible(adapter.parentAdapter.popupMenu, R.id.report, false);
        }


        adapter.parentAdapter.popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(this, view, adapterPosition, 3));
        adapter.parentAdapter.popupMenu.show();
    }
}

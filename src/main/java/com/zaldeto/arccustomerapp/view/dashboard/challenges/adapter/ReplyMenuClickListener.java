/*
 * Opens the popup menu for one reply. The reply's index comes from the clicked view's tag, and the
 * menu is anchored at the holder's reply menu icon. The menu is stored in the parent
 * PostCommentAdapter's shared popupMenu field before it is set up and shown. The reply option is
 * always hidden; delete or report is shown depending on whether the stored user id matches the
 * reply author. Item clicks go to CommentMenuItemListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.ydl.world88.R;

public final class ReplyMenuClickListener implements View.OnClickListener {

    public final SubCommentAdapter adapter;
    public final CommentViewHolder holder;

    public ReplyMenuClickListener(SubCommentAdapter adapter, CommentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The tag is the index into adapter.subComments set by SubCommentAdapter's bind; a missing
        // tag would fail when it is unboxed.
        int position = (Integer) v.getTag();
        ChallengePostCommentDO.AllComment.SubComment subComment = (ChallengePostCommentDO.AllComment.SubComment) adapter.subComments.get(position);
        adapter.postAdapter.popupMenu = new PopupMenu(adapter.context, holder.replyPostMenu);
        adapter.postAdapter.popupMenu.inflate(R.menu.post_menu);
        adapter.postAdapter.popupMenu.getMenu().findItem(R.id.reply).setVisible(false);//Hiding the reply option as it is not need on sub-comment

        // The stored user id, or "0" when none is stored, is compared case-insensitively with the
        // author id; for example "42" against "42" shows delete and hides report, while a null
        // author id compares false and shows report.
        if (AppPreferences.getInstance().getString("USER_ID", "0").equalsIgnoreCase(subComment.getUserId())) {
            ViewInflater.setMenuItemVisible(adapter.postAdapter.popupMenu, R.id.delete, true);
            ViewInflater.setMenuItemVisible(adapter.postAdapter.popupMenu, R.id.report, false);
        } else {
            ViewInflater.setMenuItemVisible(adapter.postAdapter.popupMenu, R.id.delete, false);
            ViewInflater.setMenuItemVisible(adapter.postAdapter.popupMenu, R.id.report, true);
        }

        // The item listener gets this listener, which reaches the reply adapter and its parent
        // index, along with the clicked view and the reply's index inside its own list.
        adapter.postAdapter.popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(this, v, position, 1));
        adapter.postAdapter.popupMenu.show();

    }
}

/*
 * Handles the confirm dialog for deleting or reporting a sub-comment. actionType 0 means delete,
 * and every other value means report. On the positive button it sends the matching event name
 * through the parent adapter's helper, with the menu listener's position and the sub-comment
 * adapter's position. Any other button only dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemListener;

public final class SubCommentActionDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final CommentMenuItemListener source;

    public SubCommentActionDialogListener(CommentMenuItemListener source, int actionType) {
        this.actionType = actionType;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int actionType = this.actionType;
        CommentMenuItemListener menuListener = this.source;
        // Both branches cast the source's listener to SubCommentMenuClickListener, so a
        // CommentMenuItemListener built around any other listener type throws here on the positive
        // button.
        switch (actionType) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    SubCommentAdapter adapter = ((SubCommentMenuClickListener) menuListener.listener).adapter;
                    adapter.parentAdapter.helper.logLeveledEvent(menuListener.position, "deleteSubComment", adapter.position);
                } else {
                    dialog.dismiss();
                }
                return;
            default:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    SubCommentAdapter adapter2 = ((SubCommentMenuClickListener) menuListener.listener).adapter;
                    adapter2.parentAdapter.helper.logLeveledEvent(menuListener.position, "reportSubComment", adapter2.position);
                } else {
                    dialog.dismiss();
                }
                return;
        }
    }
}

/*
 * Handles the answer to a delete or report confirmation for a comment, sending the chosen event
 * for that comment's position through the comment adapter's helper.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemListener;

public final class CommentDialogClickListener implements DialogInterface.OnClickListener {
    public final CommentMenuItemListener holder;
    /**
     * 0 means delete; every other value is treated as report.
     */
    public final int mode;
    public CommentDialogClickListener(CommentMenuItemListener commentMenuItemListener, int mode) {
        this.mode = mode;
        this.holder = commentMenuItemListener;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        CommentMenuItemListener holder = this.holder;
        // The menu item listener's own listener must be a CommentMenuClickListener, as when the
        // comment menu is built, or the cast throws; the event uses the position saved in that
        // item listener.
        switch (mode) {
            case 0: {
                // Only the positive button sends the event; any other button just dismisses.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((CommentMenuClickListener) holder.listener).adapter.helper.logLeveledEvent(holder.position, "deleteMainComment", 0);
                    return;
                } else {
                    dialog.dismiss();
                    return;
                }
            }
            default: {
                // Same rule as delete: the positive button sends "reportMainComment", any other
                // button dismisses.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((CommentMenuClickListener) holder.listener).adapter.helper.logLeveledEvent(holder.position, "reportMainComment", 0);
                    return;
                } else  {
                    dialog.dismiss();
                    return;
                }
            }
        }
    }
}

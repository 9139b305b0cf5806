/*
 * Answers the Yes/No dialog opened from the main-comment menu: mode 0 means delete, any other mode
 * means report. On Yes it reaches the adapter through the source's CommentMenuClickListener. It
 * calls the adapter's callback with the comment position, deleteMainComment or reportMainComment,
 * and 0. Any other button, including No, only dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.DialogInterface;

public final class MainCommentDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CommentMenuItemListener source;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                CommentMenuItemListener clickListener = this.source;
                // The Yes path does not call dismiss itself; only the other buttons reach dismiss.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CommentMenuClickListener commentMenuClickListener = (CommentMenuClickListener) clickListener.listener;
                    commentMenuClickListener.adapter.callback.logLeveledEvent(clickListener.position, "deleteMainComment", 0);
                } else {
                    dialog.dismiss();
                }
                break;
            }
            // Every mode except 0 takes the report path.
            default: {
                CommentMenuItemListener clickListener = this.source;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CommentMenuClickListener commentMenuClickListener = (CommentMenuClickListener) clickListener.listener;
                    commentMenuClickListener.adapter.callback.logLeveledEvent(clickListener.position, "reportMainComment", 0);
                } else {
                    dialog.dismiss();
                }

            }
        }
    }

    public MainCommentDialogListener(CommentMenuItemListener source, int mode) {
        this.mode = mode;
        this.source = source;
    }
}

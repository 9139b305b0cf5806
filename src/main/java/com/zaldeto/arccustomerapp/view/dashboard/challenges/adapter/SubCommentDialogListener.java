/*
 * Answers the Yes/No dialog opened for a reply's delete (mode 0) or report (any other mode). On
 * Yes it casts the source's listener to ReplyMenuClickListener and calls the callback on the
 * adapter's postAdapter. The call carries the source position, deleteSubComment or
 * reportSubComment, and the sub-comment adapter's own position field. Any other button only
 * dismisses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.DialogInterface;

public final class SubCommentDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CommentMenuItemListener source;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                CommentMenuItemListener clickHandler = this.source;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ReplyMenuClickListener holder = (ReplyMenuClickListener) clickHandler.listener;
                    // Where main comments pass 0 as the third argument, this call passes the
                    // sub-comment adapter's position field.
                    holder.adapter.postAdapter.callback.logLeveledEvent(clickHandler.position, "deleteSubComment", holder.adapter.position);
                } else {
                    dialog.dismiss();
                }
                break;
            }
            // Every mode except 0 takes the report path.
            default: {
                CommentMenuItemListener clickHandler = this.source;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ReplyMenuClickListener holder = (ReplyMenuClickListener) clickHandler.listener;
                    holder.adapter.postAdapter.callback.logLeveledEvent(clickHandler.position, "reportSubComment", holder.adapter.position);
                } else {
                    dialog.dismiss();
                }

            }
        }
    }

    public SubCommentDialogListener(CommentMenuItemListener source, int mode) {
        this.mode = mode;
        this.source = source;
    }
}

/*
 * Handles the Yes/No buttons of the confirm dialogs opened from the post options menu. actionType
 * picks the event name: 1 reports "reportPost", 0 "deletePost", and any other value "block". On
 * the positive button, the event goes to the post adapter's listener with the post position, both
 * reached by casting menuListener.clickListener to PostOptionsClickListener; any other button only
 * dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.DialogInterface;

public final class PostActionDialogListener implements DialogInterface.OnClickListener {
    public final PostMenuItemListener menuListener;
    public final int actionType;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // PostMenuItemListener passes 2 for block, 0 for delete and 1 for report, so block reaches
        // the default branch.
        switch (this.actionType) {
            case 1: {
                // Only BUTTON_POSITIVE triggers the action; negative or neutral just dismisses.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((PostOptionsClickListener)this.menuListener.clickListener).postAdapter.listener.logLeveledEvent(((PostOptionsClickListener)this.menuListener.clickListener).position,
                            "reportPost",0);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 0: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((PostOptionsClickListener)this.menuListener.clickListener).postAdapter.listener.logLeveledEvent(((PostOptionsClickListener)this.menuListener.clickListener).position,
                            "deletePost",0);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((PostOptionsClickListener)this.menuListener.clickListener).postAdapter.listener.logLeveledEvent(((PostOptionsClickListener)this.menuListener.clickListener).position,
                            "block",0);
                } else {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public PostActionDialogListener(PostMenuItemListener menuListener,int actionType) {
        super();
        this.actionType = actionType;
        this.menuListener = menuListener;
    }
}

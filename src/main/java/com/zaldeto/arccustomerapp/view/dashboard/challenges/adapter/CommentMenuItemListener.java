/*
 * Routes a tap on a popup-menu item to an action chosen by the final mode set in the constructor.
 * Mode 0 is a challenge post's main comment, 1 its reply, 2 and 3 the community comment and
 * sub-comment menus, and any other value a diet food item. Each mode casts the stored listener to
 * the type it expects, so mode and listener must match or the cast throws. Delete and report first
 * open a Yes/No dialog whose listener gets this object back and reads its listener and position;
 * reply and edit act at once.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.ydl.world88.R;

public final class CommentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final View.OnClickListener listener;
    /**
     * Extra value for the action. The default mode needs a DietList here; CommentMenuClickListener
     * passes the tapped view in mode 0.
     */
    public final Object payload;
    /**
     * Row position passed on to the callback or to the confirm dialog's listener.
     */
    public final int position;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id;
        boolean returnResult;
        switch (this.mode) {
            case 0: {
                View.OnClickListener clickListener = this.listener;
                // Every mode returns false, even when it handled the item.
                returnResult = false;
                id = item.getItemId();
                CommentMenuClickListener commentListener = (CommentMenuClickListener) clickListener;
                switch (id) {
                    case R.id.delete: {
                        AppUiUtils.showConfirmDialog(commentListener.adapter.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new MainCommentDialogListener(this, 0));
                        break;
                    }
                    case R.id.report: {
                        AppUiUtils.showConfirmDialog(commentListener.adapter.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new MainCommentDialogListener(this, 1));
                        break;
                    }
                    // Reply skips the dialog and calls the adapter's callback at once with this
                    // position, the key replyMainComment and 0.
                    case R.id.reply: {
                        CommentMenuClickListener postCommentListener = (CommentMenuClickListener) this.listener;
                        postCommentListener.adapter.callback.logLeveledEvent(this.position, "replyMainComment", 0);
                        break;
                    }
                }

                return returnResult;
            }
            case 1: {
                View.OnClickListener clickListener = this.listener;
                returnResult = false;
                id = item.getItemId();
                ReplyMenuClickListener replyListener = (ReplyMenuClickListener) clickListener;
                // The reply menu handles only delete and report; any other id does nothing.
                switch (id) {
                    case R.id.delete: {
                        AppUiUtils.showConfirmDialog(replyListener.adapter.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new SubCommentDialogListener(this, 0));
                        break;
                    }
                    case R.id.report: {
                        AppUiUtils.showConfirmDialog(replyListener.adapter.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new SubCommentDialogListener(this, 1));
                        break;
                    }
                }

                return returnResult;
            }
            case 2: {
                View.OnClickListener clickListener = this.listener;
                returnResult = false;
                id = item.getItemId();
                com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommentMenuClickListener communityListener = (com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommentMenuClickListener) clickListener;
                // Same flow as mode 0, but through the community adapter, its helper and the
                // community dialog listeners.
                switch (id) {
                    case R.id.delete: {
                        AppUiUtils.showConfirmDialog(communityListener.adapter.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommentDialogClickListener(this, 0));
                        break;
                    }
                    case R.id.report: {
                        AppUiUtils.showConfirmDialog(communityListener.adapter.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommentDialogClickListener(this, 1));
                        break;
                    }
                    case R.id.reply: {
                        communityListener.adapter.helper.logLeveledEvent(this.position, "replyMainComment", 0);
                        break;
                    }
                }

                return returnResult;
            }
            case 3: {
                View.OnClickListener clickListener = this.listener;
                returnResult = false;
                id = item.getItemId();
                com.zaldeto.arccustomerapp.view.dashboard.community.adapter.SubCommentMenuClickListener subCommentListener = (com.zaldeto.arccustomerapp.view.dashboard.community.adapter.SubCommentMenuClickListener) clickListener;
                // Same flow as mode 1, but with the community sub-comment listener and dialog
                // classes.
                switch (id) {
                    case R.id.delete: {
                        AppUiUtils.showConfirmDialog(subCommentListener.adapter.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new com.zaldeto.arccustomerapp.view.dashboard.community.adapter.SubCommentActionDialogListener(this, 0));
                        break;
                    }
                    case R.id.report: {
                        AppUiUtils.showConfirmDialog(subCommentListener.adapter.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new com.zaldeto.arccustomerapp.view.dashboard.community.adapter.SubCommentActionDialogListener(this, 1));
                        break;
                    }
                }

                return returnResult;
            }
            default: {
                returnResult = false;
                View.OnClickListener clickListener = this.listener;
                id = item.getItemId();
                Object dietItem = this.payload;
                // For diet items, the listener's holder must be a MultiTypeRecyclerAdapter and the
                // payload a DietList.
                HomeFeatureClickListener featureListener = (HomeFeatureClickListener) clickListener;
                switch (id) {
                    case R.id.delete: {
                        MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) featureListener.holder;
                        // The adapter's extra must be a Context for the dialog. The food name is
                        // put into the warning, and Yes goes to AlertConfirmListener with code 29.
                        AppUiUtils.showConfirmDialog((Context) adapter.extra, "Deleting " + ((DietList) dietItem).getItemName() + " will erase all logs related to this " +
                                "food item. Are you sure you want to delete this food item?", "Delete", "Yes", "No", new AlertConfirmListener(this, 29));
                        break;
                    }
                    // Edit needs no confirmation; it hands the DietList to the adapter's source,
                    // cast to DietItemActionListener.
                    case R.id.edit: {
                        MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) featureListener.holder;
                        DietItemActionListener actionListener = (DietItemActionListener) adapter.source;
                        actionListener.onDietListLoaded((DietList) dietItem);
                        break;
                    }
                }

                return returnResult;
            }
        }
    }

    /**
     * Arguments come in the order listener, payload, position, mode; the mode comes last.
     */
    public CommentMenuItemListener(View.OnClickListener listener, Object payload, int position, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.payload = payload;
        this.position = position;
    }
}

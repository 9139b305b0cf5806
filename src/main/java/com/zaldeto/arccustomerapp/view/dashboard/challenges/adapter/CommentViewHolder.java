/*
 * Caches the views of one row inflated from post_comment_raw for the nested reply list, so
 * SubCommentAdapter can fill the reply section and hide the main section on each bind without
 * looking views up again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Only the reply fields, the two layouts, the main text fields and the nested recycler are kept;
 * everything SubCommentAdapter and ReplyMenuClickListener touch must be one of these fields.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout mainPostLayout;
    public final TextView mainUserName;
    public final TextView mainTime;
    public final TextView mainPostComment;
    public final View mainPostView;

    public final LinearLayout replyPostLayout;
    public final TextView replyUserName;
    public final TextView replyTime;
    public final TextView replyPostComment;
    public final View replyPostView;

    public final ImageView replyPostImage;
    public final ImageView replyPostMenu;

    public final RecyclerView subCommentRecycler;

    /**
     * The adapter is used only for its context, which the typeface helpers need.
     */
    public CommentViewHolder(SubCommentAdapter adapter, View itemView) {
        super(itemView);

        mainPostLayout = itemView.findViewById(R.id.mainPost);
        // The main user image and main menu are found but held in locals, so the holder exposes no
        // reference to them.
        ImageView mainUserImage = itemView.findViewById(R.id.mainUsrImage);
        mainUserName = itemView.findViewById(R.id.mainUserName);
        mainTime = itemView.findViewById(R.id.mainTime);
        mainPostComment = itemView.findViewById(R.id.mainPostComment);
        ImageView mainPostMenu = itemView.findViewById(R.id.mainPostMenu);
        mainPostView = itemView.findViewById(R.id.viewMainPost);

        replyPostLayout = itemView.findViewById(R.id.replyPost);
        replyPostImage = itemView.findViewById(R.id.replyPostImg);
        replyUserName = itemView.findViewById(R.id.replyUserName);
        replyTime = itemView.findViewById(R.id.replyTime);
        replyPostMenu = itemView.findViewById(R.id.replyPostMenu);
        replyPostComment = itemView.findViewById(R.id.replyPostComment);
        replyPostView = itemView.findViewById(R.id.viewReplyPost);

        subCommentRecycler = itemView.findViewById(R.id.subCommentRecycler);

        // Typefaces are applied once when the holder is created rather than on every bind, so they
        // stay in place when the row is recycled for another reply.
        AppUiUtils.applyBoldTypeface(adapter.context, mainPostLayout, replyUserName);
        AppUiUtils.applyLightTypeface(adapter.context, mainTime, replyTime);

    }

}

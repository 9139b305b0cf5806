/*
 * Holds the views of one comment thread row for CommentAdapter: a main comment block and a reply
 * block, each with author name, time, text and a separator view, plus a nested RecyclerView for
 * sub-comments. The constructor looks the views up once by id so binding code can use the exposed
 * fields. It sets a bold typeface on both author names and a light typeface on both times, using
 * the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class PostThreadViewHolder extends RecyclerView.ViewHolder {
    public final TextView replyTime;
    public final TextView replyPostComment;
    public final RecyclerView subCommentList;
    public final View replyPostView;
    public final ImageView mainUserImg;
    public final TextView mainUserName;
    public final TextView mainTime;
    public final TextView mainPostComment;
    public final ImageView mainPostMenu;
    public final View mainPostView;
    public final TextView replyUserName;

    public PostThreadViewHolder( CommentAdapter adapter,  View view) {
        super(view);
        // mainPost, replyPost, replyPostImg and replyPostMenu are looked up into locals only. They
        // are not kept as fields, so binding code cannot reach them through this holder.
        LinearLayout mainPost = view.findViewById(R.id.mainPost);
        mainUserImg = view.findViewById(R.id.mainUsrImage);
        mainUserName = view.findViewById(R.id.mainUserName);
        mainTime = view.findViewById(R.id.mainTime);
        mainPostComment = view.findViewById(R.id.mainPostComment);
        mainPostMenu = (ImageView) view.findViewById(R.id.mainPostMenu);
        mainPostView =  view.findViewById(R.id.viewMainPost);
        LinearLayout replyPost = (LinearLayout) view.findViewById(R.id.replyPost);
        ImageView replyPostImg = (ImageView) view.findViewById(R.id.replyPostImg);
        replyUserName =  view.findViewById(R.id.replyUserName);
        replyTime = view.findViewById(R.id.replyTime);
        ImageView replyPostMenu = (ImageView) view.findViewById(R.id.replyPostMenu);
        replyPostComment = view.findViewById(R.id.replyPostComment);
        replyPostView =  view.findViewById(R.id.viewReplyPost);
        subCommentList = view.findViewById(R.id.subCommentRecycler);
        AppUiUtils.applyBoldTypeface(adapter.context, mainUserName, replyUserName);
        AppUiUtils.applyLightTypeface(adapter.context, mainTime, replyTime);
    }
}

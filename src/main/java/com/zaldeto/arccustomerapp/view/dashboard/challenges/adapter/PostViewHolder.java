/*
 * Caches the views of one post_comment_raw row for PostCommentAdapter, exposing the main-section
 * views, the reply text fields and the nested reply recycler. Each view is looked up once in the
 * constructor so binds reuse the references, and name and time typefaces are set here once per
 * holder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/*
 * View holder for a main comment of the challenge board
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {

    /**
     * Given the row index as its tag during bind, which the menu click listener reads back.
     */
    public final ImageView mainPostMenu;
    public final TextView mainUserName;
    public final TextView mainTime;
    public final TextView mainPostComment;
    public final View mainPostView;
    /**
     * Also tagged with the row index during bind so its profile listener can find the comment.
     */
    public final ImageView mainUserImage;

    public final TextView replyUserName;
    public final TextView replyTime;
    public final TextView replyPostComment;
    public final View replyPostView;

    public final RecyclerView subCommentRecycler;

    public PostViewHolder(PostCommentAdapter adapter, View itemView) {
        super(itemView);

        // These layouts, the reply image and the reply menu are found but kept only in locals, so
        // the holder exposes no reference to them.
        LinearLayout mainPostLayout = itemView.findViewById(R.id.mainPost);
        mainUserImage = itemView.findViewById(R.id.mainUsrImage);
        mainUserName = itemView.findViewById(R.id.mainUserName);
        mainTime = itemView.findViewById(R.id.mainTime);
        mainPostComment = itemView.findViewById(R.id.mainPostComment);
        mainPostMenu = itemView.findViewById(R.id.mainPostMenu);
        mainPostView = itemView.findViewById(R.id.viewMainPost);

        LinearLayout replyPostLayout = itemView.findViewById(R.id.replyPost);
        ImageView replyPostImage = itemView.findViewById(R.id.replyPostImg);
        replyUserName = itemView.findViewById(R.id.replyUserName);
        replyTime = itemView.findViewById(R.id.replyTime);
        ImageView replyPostMenu = itemView.findViewById(R.id.replyPostMenu);
        replyPostComment = itemView.findViewById(R.id.replyPostComment);
        replyPostView = itemView.findViewById(R.id.viewReplyPost);

        subCommentRecycler = itemView.findViewById(R.id.subCommentRecycler);

        // Bold for both name fields and light for both time fields; applying them at creation
        // keeps them when the holder is recycled.
        AppUiUtils.applyBoldTypeface(adapter.context, mainUserName, replyUserName);
        AppUiUtils.applyLightTypeface(adapter.context, mainTime, replyTime);

    }

}

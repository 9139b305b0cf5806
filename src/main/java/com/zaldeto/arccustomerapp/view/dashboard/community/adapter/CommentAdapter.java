/*
 * Lists the comments of a post. Each row can hold a nested list of that comment's replies, built
 * with a SubCommentAdapter that uses the same row layout. Binding fills in the avatar, the name
 * and the HTML-rendered comment text, then either hides the reply list or attaches a fresh nested
 * adapter. The row position is stored as a tag on the menu, avatar and name views, and separate
 * listener classes read it back through this adapter's public fields. The menu listener also
 * receives the holder.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommentActionListener;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * A raw list of PostCommentsListDO.AllComment, read directly by binding and counting, so
     * anyone who changes it must notify the adapter.
     */
    public final ArrayList comments;
    /**
     * Holds the CommentActionListener passed to the constructor, seen here through its EventSink
     * type.
     */
    public final EventSink helper;
    public PopupMenu popupMenu;
    public Intent intent;

    public CommentAdapter(Context context, ArrayList comments, CommentActionListener helper) {
        this.context = context;
        this.comments = comments;
        this.helper = helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull
        View itemView = LayoutInflater.from(context).inflate(R.layout.post_comment_raw, parent, false);
        return new PostThreadViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PostThreadViewHolder postViewHolder = (PostThreadViewHolder) holder;

        try {

            // The cast is needed for the raw list. Any failure below is caught at the end, and the
            // row keeps what it showed before.
            PostCommentsListDO.AllComment c = (PostCommentsListDO.AllComment) comments.get(position);

            // Avatar image
            if (c.getUserProfilePic() != null && !c.getUserProfilePic().equalsIgnoreCase("")) {
                AppUiUtils.loadCrossFadeImage(context, postViewHolder.mainUserImg, c.getUserProfilePic());
            } else {
                // With no picture URL, a fixed image resource is set, so a recycled row never
                // keeps the previous comment's picture.
                postViewHolder.mainUserImg.setImageResource(2131231551);
            }

            // Username
            if (c.getUserName() != null && !c.getUserName().trim().equalsIgnoreCase("")) {
                // The name is shown trimmed; a null or blank name skips setText.
                postViewHolder.mainUserName.setText(c.getUserName().trim());
            }

            // Comment text
            if (c.getComment() != null && !c.getComment().trim().equalsIgnoreCase("")) {
                // The comment is parsed as HTML in compact mode, so markup is rendered rather than
                // shown as raw tags.
                postViewHolder.mainPostComment.setText(Html.fromHtml(c.getComment().trim(), Html.FROM_HTML_MODE_COMPACT));
            }

            // Reply Layout View
            if (((PostCommentsListDO.AllComment) comments.get(position)).getSubComments().size() == 0) {
                // With no replies, only the nested list is hidden; the reply view is made visible
                // in both branches.
                AppUiUtils.hideViews(postViewHolder.subCommentList);
                AppUiUtils.setViewsVisible(postViewHolder.replyPostView);
            } else {
                AppUiUtils.setViewsVisible(postViewHolder.subCommentList, postViewHolder.replyPostView);

                /* SUBCOMMENT LAYOUT */
                SubCommentAdapter subCommentAdapter = new SubCommentAdapter(this, context, c.getSubComments(), position);
                postViewHolder.subCommentList.setLayoutManager(new LinearLayoutManager(context));
                // This tells RecyclerView that changes to the items do not change the nested
                // list's own size, which avoids extra layout passes.
                postViewHolder.subCommentList.setHasFixedSize(true);
                postViewHolder.subCommentList.setAdapter(subCommentAdapter);
            }

            /*
             * Menu option click listener
             */
            postViewHolder.mainPostMenu.setTag(position);
            // The menu listener gets the holder as well as the adapter; the tag set above gives it
            // the comment's position.
            postViewHolder.mainPostMenu.setOnClickListener(new CommentMenuClickListener(this, postViewHolder));

            /*
             * Avatar click listener
             */
            postViewHolder.mainUserImg.setTag(position);
            // Avatar and name taps use different listener classes, and both find the comment
            // through the position tag.
            postViewHolder.mainUserImg.setOnClickListener(new CommentProfileClickListener(this));

            /*
             * Username click listener
             */
            postViewHolder.mainUserName.setTag(position);
            postViewHolder.mainUserName.setOnClickListener(new CommentProfileOpenListener(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}

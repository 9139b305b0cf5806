/*
 * Binds the list of top-level challenge comments to rows inflated from post_comment_raw, filling
 * avatar, name and HTML text for each. When a comment has replies, a fresh SubCommentAdapter is
 * attached to the row's nested RecyclerView, which gives each reply list its parent's index. Click
 * listeners for the menu, avatar and name receive this adapter and find their comment through the
 * row index stored as each view's tag. The public popupMenu field is shared state that
 * ReplyMenuClickListener overwrites each time it opens a menu.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeCommentActionListener;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class PostCommentAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference and read with casts to ChallengePostCommentDO.AllComment, so every element
     * must be of that type or its row's bind fails and is only logged.
     */
    public final ArrayList comments;
    public final EventSink callback;

    /**
     * Replaced by ReplyMenuClickListener on each reply-menu click, so it refers only to the most
     * recently opened menu.
     */
    public PopupMenu popupMenu;
    public Intent intent;

    public PostCommentAdapter(Context context, ArrayList comments, ChallengeCommentActionListener callback) {
        this.context = context;
        this.comments = comments;
        this.callback = callback;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout parameters resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.post_comment_raw, parent, false);
        return new PostViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        PostViewHolder viewHolder = (PostViewHolder) holder;
        // Any exception during binding is logged through AppLogger.debug and swallowed, so a bad
        // element leaves its row partly bound instead of crashing the list.
        try {
            ChallengePostCommentDO.AllComment comment = (ChallengePostCommentDO.AllComment) comments.get(i);

            // A null or empty picture URL shows a fixed drawable instead; this check does not
            // trim, so a URL of only spaces is still handed to the loader.
            if (comment.getUserProfilePic() != null && !comment.getUserProfilePic().equalsIgnoreCase("")) {
                AppUiUtils.loadCrossFadeImage(context, viewHolder.mainUserImage, comment.getUserProfilePic());
            } else {
                viewHolder.mainUserImage.setImageResource(2131231551);
            }

            // The trimmed name is set only when it is non-blank; a null or blank name leaves the
            // view unchanged.
            if (comment.getUserName() != null && !comment.getUserName().trim().equalsIgnoreCase(""))
                viewHolder.mainUserName.setText(comment.getUserName().trim());

            // The comment is parsed as HTML; compact mode separates block elements with single
            // line breaks.
            if (comment.getComment() != null && !comment.getComment().trim().equalsIgnoreCase(""))
                viewHolder.mainPostComment.setText(Html.fromHtml(comment.getComment().trim(), Html.FROM_HTML_MODE_COMPACT));

            // getSubComments must return a list; null would throw and be caught below. An empty
            // list hides the nested recycler while replyPostView stays visible.
            if (((ChallengePostCommentDO.AllComment) comments.get(i)).getSubComments().size() == 0) {
                AppUiUtils.hideViews(viewHolder.subCommentRecycler);
                AppUiUtils.setViewsVisible(viewHolder.replyPostView);
            } else {
                AppUiUtils.setViewsVisible(viewHolder.subCommentRecycler, viewHolder.replyPostView);//Showing sub-comment view if any one is present

                // A new adapter is built on every bind, carrying the row index i so reply rows
                // know which main comment they belong to.
                SubCommentAdapter adapter = new SubCommentAdapter(this, context, comment.getSubComments(), i);
                viewHolder.subCommentRecycler.setLayoutManager(new LinearLayoutManager(context));
                // Tells the nested RecyclerView that changes to its adapter do not change its own
                // size, so it can skip re-measuring itself on those updates.
                viewHolder.subCommentRecycler.setHasFixedSize(true);
                viewHolder.subCommentRecycler.setAdapter(adapter);
            }

            // The tag holds the row index at bind time; the listener reads it back to find the
            // comment.
            viewHolder.mainPostMenu.setTag(i);
            viewHolder.mainPostMenu.setOnClickListener(new CommentMenuClickListener(this, viewHolder));

            // The image and the user name are each tagged with the row index for their
            // listeners.
            viewHolder.mainUserImage.setTag(i);
            viewHolder.mainUserImage.setOnClickListener(new MainCommentProfileListener(this));

            viewHolder.mainUserName.setTag(i);
            viewHolder.mainUserName.setOnClickListener(new MainCommentAuthorListener(this));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // One row per top-level comment; replies live in the nested lists and are not counted
        // here.
        return comments.size();
    }
}

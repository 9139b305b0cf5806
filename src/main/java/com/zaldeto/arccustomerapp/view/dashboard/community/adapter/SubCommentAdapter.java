/*
 * Shows the replies of one comment inside that comment's row, reusing CommentAdapter's row layout.
 * Each bind hides the main-comment block and the row's own nested list and shows only the reply
 * block, so replies go one level deep. The reply's position is stored as a tag on the avatar, name
 * and menu views, which separate listener classes read back. The menu listener also gets the
 * holder. The parent adapter and the parent comment's position are kept as public fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SubCommentAdapter extends RecyclerView.Adapter {

    public final CommentAdapter parentAdapter;
    public final Context context;
    public final List subComments;
    /**
     * The position of the parent comment in CommentAdapter, distinct from the reply index that
     * onBindViewHolder receives.
     */
    public final int position;

    public SubCommentAdapter(CommentAdapter parentAdapter, Context context, List subComments, int position) {
        this.parentAdapter = parentAdapter;
        this.context = context;
        this.subComments = subComments;
        this.position = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull
        View itemView = LayoutInflater.from(context).inflate(R.layout.post_comment_raw, parent, false);
        return new CommentViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        // The parameter position hides the field; inside this method it is the reply's index, not
        // the parent comment's.
        CommentViewHolder holder = (CommentViewHolder) h;

        try {

            PostCommentsListDO.AllComment.SubComment c = (PostCommentsListDO.AllComment.SubComment) subComments.get(position);

            // The layout is shared with top-level comments, so on every bind, including recycled
            // rows, the main block is hidden and the reply block shown.
            AppUiUtils.hideViews(holder.mainPostLayout);

            AppUiUtils.setViewsVisible(holder.replyPostLayout);

            // Avatar image
            if (c.getUserProfilePic() != null && !c.getUserProfilePic().trim().equalsIgnoreCase("")) {
                // The URL is trimmed only for the emptiness check and is loaded as given.
                AppUiUtils.loadCrossFadeImage(context, holder.replyPostImage, c.getUserProfilePic());
            } else {
                // A fixed image resource replaces a missing picture, so a recycled row drops the
                // previous reply's image.
                holder.replyPostImage.setImageResource(2131231551);
            }

            // Username
            if (c.getUserName() != null && !c.getUserName().trim().equalsIgnoreCase("")) {
                holder.replyUserName.setText(c.getUserName().trim());
            }

            // Comment text
            if (c.getComment() != null && !c.getComment().trim().equalsIgnoreCase("")) {
                // The reply text is trimmed and rendered from HTML in compact mode, the same way
                // as top-level comments.
                holder.replyPostComment.setText(Html.fromHtml(c.getComment().trim(), Html.FROM_HTML_MODE_COMPACT));
            }

            // The row's own nested list is hidden because replies are not nested further.
            AppUiUtils.hideViews(holder.subCommentRecycler);

            /*
             * Avatar click listener
             */
            holder.replyPostImage.setTag(position);
            // Avatar and name use different listener classes; both get this adapter and find the
            // reply through the tag.
            holder.replyPostImage.setOnClickListener(new ReplyAvatarClickListener(this));

            /*
             * Username click listener
             */
            holder.replyUserName.setTag(position);
            holder.replyUserName.setOnClickListener(new ReplyProfileClickListener(this));

            /*
             * Menu option click listener
             */
            holder.replyPostMenu.setTag(position);
            // The menu listener receives the holder along with the adapter; the position comes
            // from the tag set just above.
            holder.replyPostMenu.setOnClickListener(new SubCommentMenuClickListener(this, holder));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }
}

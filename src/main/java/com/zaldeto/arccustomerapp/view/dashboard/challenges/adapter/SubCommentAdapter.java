/*
 * Binds the replies of one main comment into that comment's nested RecyclerView. It reuses the
 * post_comment_raw row but hides the main section and the nested recycler, so only the reply
 * section shows. Avatar and name clicks and the reply menu get listeners that read the reply index
 * from view tags. The adapter also keeps its parent PostCommentAdapter, which the menu listener
 * uses for the shared popup field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SubCommentAdapter extends RecyclerView.Adapter {

    /**
     * Back reference used by ReplyMenuClickListener to store the popup in the parent's popupMenu
     * field.
     */
    public final PostCommentAdapter postAdapter;
    public final Context context;
    /**
     * Elements are cast to ChallengePostCommentDO.AllComment.SubComment on bind.
     */
    public final List subComments;
    /**
     * Index of the owning main comment in the parent's list, fixed when PostCommentAdapter creates
     * this adapter during its bind.
     */
    public final int position;

    public SubCommentAdapter(PostCommentAdapter adapter, Context context, List subComment, int position) {
        this.postAdapter = adapter;
        this.context = context;
        this.subComments = subComment;
        this.position = position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout as main comments; which section shows is decided per bind, not by the
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.post_comment_raw, parent, false);
        return new CommentViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        try {
            final ChallengePostCommentDO.AllComment.SubComment comment = (ChallengePostCommentDO.AllComment.SubComment) subComments.get(i);
            AppUiUtils.hideViews(viewHolder.mainPostLayout);//Only the reply part is shown for a sub-comment

            // Both sections get an explicit visibility on every bind, so a row's look does not
            // depend on the layout's defaults.
            AppUiUtils.setViewsVisible(viewHolder.replyPostLayout);

            // Unlike the main-comment check, the URL is trimmed for the blank test, so a URL of
            // only spaces gets the fixed drawable; a non-blank URL is passed as is.
            if (comment.getUserProfilePic() != null && !comment.getUserProfilePic().trim().equalsIgnoreCase("")) {
                AppUiUtils.loadCrossFadeImage(context, viewHolder.replyPostImage, comment.getUserProfilePic());
            } else {
                viewHolder.replyPostImage.setImageResource(2131231551);
            }

            if (comment.getUserName() != null && !comment.getUserName().trim().equalsIgnoreCase(""))
                viewHolder.replyUserName.setText(comment.getUserName().trim());

            // The reply text is parsed as HTML in compact mode, the same way as main comments.
            if (comment.getComment() != null && !comment.getComment().trim().equalsIgnoreCase(""))
                viewHolder.replyPostComment.setText(Html.fromHtml(comment.getComment().trim(), Html.FROM_HTML_MODE_COMPACT));

            AppUiUtils.hideViews(viewHolder.subCommentRecycler);//Sub-comments have no further nested list

            // Tags hold the index inside this reply list; the parent comment's index stays
            // available through this adapter's position field.
            viewHolder.replyPostImage.setTag(i);
            viewHolder.replyPostImage.setOnClickListener(new SubCommentProfileListener(this));

            viewHolder.replyUserName.setTag(i);
            viewHolder.replyUserName.setOnClickListener(new SubCommentAuthorListener(this));

            viewHolder.replyPostMenu.setTag(i);
            viewHolder.replyPostMenu.setOnClickListener(new ReplyMenuClickListener(this, viewHolder));

        } catch (Exception e) {
            // Failures are logged and swallowed, so one bad reply does not break the nested list.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // One row per reply of the owning comment.
        return subComments.size();
    }
}

/*
 * Caches the views of one community post row for CommunityPostAdapter, so binding code reads
 * public fields instead of repeating id lookups. A row has an author block with profile image,
 * name and menu, plus date, status and caption. It also has a media block with an image and play
 * overlay, like and comment counters, preview slots for a user comment and a reply, and share and
 * options controls with a button label. The constructor resolves the views by id and applies bold,
 * light and semi-bold typefaces using the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ImageView clientProfileImg;
    public final TextView clientName;
    public final ImageView postMenuImg;
    public final TextView postDate;
    public final TextView postStatus;
    public final TextView postCaption;
    public final RelativeLayout postImgLayout;
    public final ImageView postImg;
    public final TextView postLikeCount;
    public final LinearLayout commentLayout;
    public final TextView postCommentCount;
    public final RelativeLayout userCommentLayout;
    public final TextView userCommentName;
    public final TextView userCommentMsg;
    public final RelativeLayout replyCommentLayout;
    public final TextView replyCommentName;
    public final TextView replyCommentMsg;
    public final LinearLayout shareLayout;
    public final LinearLayout optionsLayout;
    public final TextView buttonText;
    public final ImageView playImg;
    public final ImageView userCommentImg;
    public final ImageView replyCommentImg;
    public final ImageView postLikeImg;

    /**
     * Only the adapter's context is read here, for the typeface helpers; the adapter itself is not
     * stored.
     */
    public PostViewHolder( CommunityPostAdapter adapter,  View view) {
        super(view);
        // container, clientRelative, postRelative, likeRelative and commentImg are found but kept
        // only as locals, so the holder does not expose them.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        clientProfileImg = (ImageView) view.findViewById(R.id.clienProfile);

        RelativeLayout clientRelative = (RelativeLayout) view.findViewById(R.id.clientRelative);
        clientName = (TextView) view.findViewById(R.id.clientNameTxt);
        postMenuImg = (ImageView) view.findViewById(R.id.postMenu);
        RelativeLayout postRelative = (RelativeLayout) view.findViewById(R.id.postRelative);
        postDate = (TextView) view.findViewById(R.id.postDateTxt);
        postStatus = (TextView) view.findViewById(R.id.postStatus);
        postCaption = (TextView) view.findViewById(R.id.postCaption);
        postImgLayout = (RelativeLayout) view.findViewById(R.id.postImgRelative);
        playImg = (ImageView) view.findViewById(R.id.playImg);
        postImg = (ImageView) view.findViewById(R.id.postImg);
        LinearLayout likeRelative = (LinearLayout) view.findViewById(R.id.likeRelative);
        postLikeImg = (ImageView) view.findViewById(R.id.postLikeImg);
        postLikeCount = (TextView) view.findViewById(R.id.postLikeCountTxt);
        commentLayout = (LinearLayout) view.findViewById(R.id.commentRelative);
        ImageView commentImg = (ImageView) view.findViewById(R.id.postCommentImg);
        postCommentCount = (TextView) view.findViewById(R.id.postCommentCountTxt);
        userCommentLayout = (RelativeLayout) view.findViewById(R.id.userCommentRelative);
        userCommentImg = (ImageView) view.findViewById(R.id.userCommentImg);
        userCommentName = (TextView) view.findViewById(R.id.userCommentNameTxt);
        userCommentMsg = (TextView) view.findViewById(R.id.userCommentMsgTxt);
        // The reply preview slot mirrors the user comment slot: a layout, an image, a name and a
        // message, each taken from an rply-prefixed id.
        replyCommentLayout = (RelativeLayout) view.findViewById(R.id.rplyCommentRelative);
        replyCommentImg = (ImageView) view.findViewById(R.id.rplyCommentImg);
        replyCommentName = (TextView) view.findViewById(R.id.rplyCommentNameTxt);
        replyCommentMsg = (TextView) view.findViewById(R.id.rplyCommentMsgTxt);
        shareLayout = (LinearLayout) view.findViewById(R.id.linearShare);
        optionsLayout = (LinearLayout) view.findViewById(R.id.lytOptions);
        buttonText = (TextView) view.findViewById(R.id.btnTxt);
        // Bold goes to the author name, the like and comment counts, and both preview comment
        // names.
        AppUiUtils.applyBoldTypeface(adapter.context,
                clientName, postLikeCount,
                postCommentCount, userCommentName, replyCommentName);
        // Only the post date gets the light face, and the status and button label get semi-bold;
        // the caption and the two preview messages are left unchanged here.
        AppUiUtils.applyLightTypeface(adapter.context, postDate);
        AppUiUtils.applySemiBoldTypeface(adapter.context,
                postStatus, buttonText);
    }
}

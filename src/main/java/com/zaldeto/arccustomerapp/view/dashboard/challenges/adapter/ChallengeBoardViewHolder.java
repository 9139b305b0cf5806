/*
 * Holds the views of one challenge board post row: poster photo and name, status, delete icon,
 * post image with play overlay, expandable description, clap count, date, task name and comment
 * count. Every lookup happens once in the constructor, so binding only writes to these fields and
 * never searches the row again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class ChallengeBoardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView profileImage;
    public final TextView userNameText;
    public final TextView statusText;
    public final ImageView deleteImage;
    public final RelativeLayout challengeImageLayout;
    public final ImageView challengeImage;
    public final ImageView playImage;
    public final ReadMoreTextView descriptionText;
    public final TextView clapText;
    public final TextView dateText;
    public final TextView taskNameText;
    public final RelativeLayout commentLayout;
    public final TextView postCommentCountText;

    /**
     * Each id is looked up in the inflated row; an id missing from that layout leaves its field
     * null, which binding would then dereference.
     */
    public ChallengeBoardViewHolder(View view) {
        super(view);
        LinearLayout container = view.findViewById(R.id.container);
        profileImage = view.findViewById(R.id.imgProfile);
        userNameText = view.findViewById(R.id.lblUserName);
        statusText = view.findViewById(R.id.lblStatus);
        deleteImage = view.findViewById(R.id.imgDelete);
        challengeImageLayout = view.findViewById(R.id.lytChallengeImg);
        challengeImage = view.findViewById(R.id.imgChallenge);
        playImage = view.findViewById(R.id.imgPlay);
        descriptionText = view.findViewById(R.id.lblDescription);
        clapText = view.findViewById(R.id.lblClap);
        dateText = view.findViewById(R.id.lblDate);
        taskNameText = view.findViewById(R.id.lblTaskNameTime);
        commentLayout = view.findViewById(R.id.commentRelative);
        ImageView postCommentImage = view.findViewById(R.id.postCommentImg);
        postCommentCountText = view.findViewById(R.id.postCommentCountTxt);
    }
}

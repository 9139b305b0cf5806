/*
 * Holds the views of one comment row: the main comment, a reply block, and a nested RecyclerView
 * for sub-comments. The constructor looks each view up once by id. It then applies fonts through
 * AppUiUtils, using the context held by the SubCommentAdapter it is given, so that adapter's
 * context must already be set when a row is created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
   public final LinearLayout mainPostLayout;
   public final TextView mainUserName;
   public final TextView mainTime;
   public final TextView mainPostComment;
   public final View mainPostView;

   public final LinearLayout replyPostLayout;
   public final ImageView replyPostImage;
   public final TextView replyUserName;
   public final TextView replyTime;
   public final ImageView replyPostMenu;
   public final TextView replyPostComment;
   public final View  replyPostView;

   public final RecyclerView subCommentRecycler;

   /**
    * findViewById returns null for an id the inflated layout lacks, and the matching final field
    * then stays null for the holder's whole life.
    */
   public CommentViewHolder(SubCommentAdapter adapter, View rowView) {
      super(rowView);

      mainPostLayout = rowView.findViewById(R.id.mainPost);
      ImageView mainUsrImage = rowView.findViewById(R.id.mainUsrImage);
      mainUserName = rowView.findViewById(R.id.mainUserName);
      mainTime = rowView.findViewById(R.id.mainTime);
      mainPostComment = rowView.findViewById(R.id.mainPostComment);
      ImageView mainPostMenu = rowView.findViewById(R.id.mainPostMenu);
      mainPostView = rowView.findViewById(R.id.viewMainPost);

      replyPostLayout = rowView.findViewById(R.id.replyPost);
      replyPostImage = rowView.findViewById(R.id.replyPostImg);
      replyUserName = rowView.findViewById(R.id.replyUserName);
      replyTime = rowView.findViewById(R.id.replyTime);
      replyPostMenu = rowView.findViewById(R.id.replyPostMenu);
      replyPostComment = rowView.findViewById(R.id.replyPostComment);
      replyPostView = rowView.findViewById(R.id.viewReplyPost);

      subCommentRecycler = rowView.findViewById(R.id.subCommentRecycler);

      // Bold is applied to the whole main post layout but only to the reply's user name, while
      // both time labels get the light face.
      AppUiUtils.applyBoldTypeface(adapter.context, mainPostLayout, replyUserName);
      AppUiUtils.applyLightTypeface(adapter.context, mainTime, replyTime);
   }
}

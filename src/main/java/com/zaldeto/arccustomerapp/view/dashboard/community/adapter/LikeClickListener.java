/*
 * Updates a post's like icon and count label on tap, then sends a "likePost" event with the row
 * position through the adapter's listener. The new label is computed from the post's stored
 * likesCount and likedPost; the post object itself is not changed here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.ydl.world88.R;

public final class LikeClickListener implements View.OnClickListener {
    public final CommunityPostAdapter adapter;
    public final int position;
    public final PostViewHolder viewHolder;
    public LikeClickListener(CommunityPostAdapter communityPostAdapter, int position, PostViewHolder postViewHolder) {
        adapter = communityPostAdapter;
        this.position = position;
        viewHolder = postViewHolder;
    }
    @Override
    public final void onClick(View view) {
        // A likedPost of "0" means not yet liked: the liked icon shows with one more like, e.g.
        // count "4" shows "5 Likes" and "0" shows "1 Like". A non-numeric count throws
        // NumberFormatException before the event is sent.
        if (((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikedPost() != null && ((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikedPost().trim().equalsIgnoreCase("0")) {
            this.viewHolder.postLikeImg.setImageResource(R.drawable.post_like);
            int parseInt = Integer.parseInt(((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikesCount()) + 1;
            // Singular only for exactly 1, so a result of 0 reads "0 Likes".
            if (parseInt == 1) {
                this.viewHolder.postLikeCount.setText(String.valueOf(parseInt) + " Like");
            } else {
                this.viewHolder.postLikeCount.setText(String.valueOf(parseInt) + " Likes");
            }
        } else if (((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikedPost() == null || !((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikedPost().trim().equalsIgnoreCase("1")) {
            this.viewHolder.postLikeImg.setImageResource(R.drawable.ic_heart_black);
            int parseInt2 = Integer.parseInt(((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikesCount()) - 1;
            if (parseInt2 == 1) {
                this.viewHolder.postLikeCount.setText(String.valueOf(parseInt2) + " Like");
            } else {
                this.viewHolder.postLikeCount.setText(String.valueOf(parseInt2) + " Likes");
            }
        } else {
            this.viewHolder.postLikeImg.setImageResource(R.drawable.ic_heart_black);
            int parseInt3 = Integer.parseInt(((CommunityPostListDO.AllPost) adapter.posts.get(this.position)).getLikesCount()) - 1;
            if (parseInt3 == 1) {
                this.viewHolder.postLikeCount.setText(String.valueOf(parseInt3) + " Like");
            } else {
                this.viewHolder.postLikeCount.setText(String.valueOf(parseInt3) + " Likes");
            }
        }
        CommunityPostAdapter communityPostAdapter = this.adapter;
        // Sent after the local update, once per tap whichever branch ran.
        communityPostAdapter.listener.logLeveledEvent(this.position, "likePost", 0);
    }
}

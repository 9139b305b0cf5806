/*
 * Binds a list of community posts into post_list_item rows and wires each row's taps to listener
 * objects. onCreateViewHolder inflates a row, records it in currentView and wraps it in a
 * PostViewHolder. onBindViewHolder casts the holder and hands it to bindPost, which reads the
 * AllPost at that position and sets author, date, status badge, caption, media, like and comment
 * counts, and a preview of the first recent comment and its first reply. The source string fixed
 * at construction picks the badge rules and whether comment views are forced hidden. Each listener
 * receives this adapter and the bound position.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class CommunityPostAdapter extends RecyclerView.Adapter {
    /**
     * Only ever holds the most recently inflated row, not the row being bound.
     */
    public View currentView;
    /**
     * Public and mutable; nothing in this class assigns or reads it.
     */
    public PopupMenu popupMenu;
    public final Context context;
    public Intent intent;
    /**
     * Raw list whose elements bindPost casts to CommunityPostListDO.AllPost, so an element of any
     * other type makes that row's bind throw into the catch.
     */
    public final ArrayList posts;
    public final EventSink listener;
    /**
     * Compared case-insensitively with "myTimeline", "clientProfile" and "communityFragment"; it
     * must be non-null, because bindPost calls equalsIgnoreCase on it.
     */
    public final String source;

    public CommunityPostAdapter(Context context, EventSink listener, String source, ArrayList posts) {
        this.context = context;
        this.posts = posts;
        this.listener = listener;
        this.source = source;
    }

    /**
     * The whole bind runs inside one try block. The first exception (a null field dereferenced, a
     * bad cast, or a position past the list) is logged. Every view after that point keeps whatever
     * an earlier post bound into this recycled holder.
     */
    public final void bindPost(PostViewHolder holder, int position) {
        String source = this.source;

        try {
            CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) posts.get(position);

            String userProfilePic = post.getUserProfilePic();
            Context context = this.context;
            // The picture is loaded only when the URL is non-blank and not exactly equal to the
            // hard-coded base URL with nothing after it; otherwise a fixed drawable resource is
            // set.
            if (userProfilePic != null
                    && !post.getUserProfilePic().trim().equalsIgnoreCase("")
                    && !post.getUserProfilePic().trim().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                AppUiUtils.loadImageWithFade(context, holder.clientProfileImg, post.getUserProfilePic());
            } else {
                holder.clientProfileImg.setImageResource(2131231551);
            }

            // A null or blank user name has no else branch, so the recycled holder keeps the
            // previous post's name.
            if (post.getUserName() != null && !post.getUserName().trim().equalsIgnoreCase("")) {
                holder.clientName.setText(post.getUserName());
            }

            // timeStamp takes priority and goes through formatMillisToDate with pattern "MMM dd
            // yyyy". Otherwise postCreatedAt is shown unformatted, and when both are empty the
            // previous date stays.
            if (post.getTimeStamp() != null && !post.getTimeStamp().equals("")) {
                holder.postDate.setText(AppUiUtils.formatMillisToDate(post.getTimeStamp(), "MMM dd yyyy"));
            } else if (post.getPostCreatedAt() != null && !post.getPostCreatedAt().trim().equalsIgnoreCase("")) {
                holder.postDate.setText(post.getPostCreatedAt());
            }

            // On the user's own timeline or a profile page, the badge shows only for posts whose
            // userId matches the stored USER_ID, which defaults to "0" when unset. It is green
            // "Active" when published and red "In review" otherwise.
            if (source.equalsIgnoreCase("myTimeline") || (source.equalsIgnoreCase("clientProfile"))) {
                if (AppPreferences.getInstance().getString("USER_ID", "0").equalsIgnoreCase(post.getUserId())) {
                    AppUiUtils.setViewsVisible(holder.postStatus);
                    TextView postStatus = holder.postStatus;
                    if (post.getIsPostPublished()) {
                        postStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.appGreen));
                        postStatus.setText("Active");
                    } else {
                        postStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.meterRed));
                        postStatus.setText("In review");
                    }
                } else {
                    AppUiUtils.hideViews(holder.postStatus);
                }
            } else {
                // In the community feed the badge marks trainer posts instead. userType must be
                // non-null here, or the bind aborts into the catch.
                if (source.equalsIgnoreCase("communityFragment")) {
                    if (post.getUserType().trim().equalsIgnoreCase("Trainer")) {
                        TextView postStatus2 = holder.postStatus;
                        AppUiUtils.setViewsVisible(postStatus2);
                        postStatus2.setText(context.getResources().getString(R.string.lbl_community_trainer));
                        postStatus2.setBackgroundResource(R.drawable.rounded_corners);
                        postStatus2.setPadding(20, 20, 20, 20);
                        ((GradientDrawable) postStatus2.getBackground()).setColor(ContextCompat.getColor(context, R.color.colorAccent));
                        // The trainer label is fully styled first and then hidden when either the
                        // application flag is set or the HIDE_TRAINER_LABEL_IN_COMMUNITY_POST_LIST
                        // string resource equals "1".
                        if (AppApplication.hideTrainerLabel || context.getResources().getString(R.string.HIDE_TRAINER_LABEL_IN_COMMUNITY_POST_LIST).equals("1")) {
                            AppUiUtils.hideViews(postStatus2);
                        }
                    } else {
                        AppUiUtils.hideViews(holder.postStatus);
                    }
                } else {
                    AppUiUtils.hideViews(holder.postStatus);
                }
            }

            if (post.getPostText() != null && !post.getPostText().trim().equalsIgnoreCase("")) {
                // postText is parsed as HTML, so markup in the caption renders as styling rather
                // than as literal tags.
                holder.postCaption.setText(Html.fromHtml(post.getPostText() + "  ", 63));
                AppUiUtils.setViewsVisible(holder.postCaption);
            } else {
                AppUiUtils.hideViews(holder.postCaption);
            }

            // The media container is made visible first and hidden only in the final else, so a
            // recycled row that was hidden earlier is shown again for a post with media.
            AppUiUtils.setViewsVisible(holder.postImgLayout);

            // A usable video URL shows the play overlay over a thumbnail loaded from getPost();
            // the image branch below hides the overlay for plain pictures.
            if (post.getVideoUrl() != null && !post.getVideoUrl().trim().equalsIgnoreCase("")
                    && !post.getVideoUrl().trim().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                ImageView playImg = holder.playImg;
                AppUiUtils.setViewsVisible(playImg);
                AppUiUtils.loadThumbnail(context, holder.postImg, post.getPost().trim());
            } else if (post.getPost() != null && !post.getPost().trim().equalsIgnoreCase("")
                    && !post.getPost().trim().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                ImageView playImg2 = holder.playImg;
                AppUiUtils.hideViews(playImg2);
                ImageView postImg = holder.postImg;
                AppUiUtils.setViewsVisible(postImg);
                AppUiUtils.loadThumbnail(context, postImg, post.getPost().trim());
            } else {
                AppUiUtils.hideViews(holder.postImgLayout);
            }

            // Only likedPost equal to "1" after trimming, in any case, shows the post_like icon;
            // null, "0" or any other value shows ic_heart_black.
            if (post.getLikedPost() == null || !post.getLikedPost().trim().equalsIgnoreCase("0")) {
                if (post.getLikedPost() == null || !post.getLikedPost().trim().equalsIgnoreCase("1")) {
                    holder.postLikeImg.setImageResource(R.drawable.ic_heart_black);
                } else {
                    holder.postLikeImg.setImageResource(R.drawable.post_like);
                }
            } else {
                holder.postLikeImg.setImageResource(R.drawable.ic_heart_black);
            }

            // Counts arrive as strings: "1" becomes "1 Like", "12" becomes "12 Likes", and null
            // becomes "0 Likes"; comment counts below follow the same rule.
            if (post.getLikesCount() == null) {
                holder.postLikeCount.setText("0 Likes");
            } else if (post.getLikesCount().equalsIgnoreCase("1")) {
                holder.postLikeCount.setText(post.getLikesCount() + " Like");
            } else {
                holder.postLikeCount.setText(post.getLikesCount() + " Likes");
            }

            if (post.getCommentsCount() == null) {
                holder.postCommentCount.setText("0 Comments");
            } else if (post.getCommentsCount().equalsIgnoreCase("1")) {
                holder.postCommentCount.setText(post.getCommentsCount() + " Comment");
            } else {
                holder.postCommentCount.setText(post.getCommentsCount() + " Comments");
            }

            // Only the first recent comment and the first of its sub-comments are previewed; a
            // null or empty list hides both preview rows.
            List<CommunityPostListDO.AllPost.RecentComment> recentComment = post.getRecentComment();
            if (recentComment == null) {
                AppUiUtils.hideViews(holder.userCommentLayout, holder.replyCommentLayout);
            } else if (post.getRecentComment().size() != 0) {
                RelativeLayout userCommentLayout = holder.userCommentLayout;
                AppUiUtils.setViewsVisible(userCommentLayout);
                if (post.getRecentComment().get(0).getUserProfilePic() != null
                        && !post.getRecentComment().get(0).getUserProfilePic().trim().equalsIgnoreCase("")) {
                    AppUiUtils.loadImageWithFade(context, holder.userCommentImg, post.getRecentComment().get(0).getUserProfilePic().trim());
                } else {
                    holder.userCommentImg.setImageResource(2131231551);
                }

                if (post.getRecentComment().get(0).getUserName() != null
                        && !post.getRecentComment().get(0).getUserName().trim().equalsIgnoreCase("")) {
                    holder.userCommentName.setText(post.getRecentComment().get(0).getUserName());
                } else {
                    // Unlike the author name above, a blank commenter name or message is cleared,
                    // so nothing from a recycled row leaks into the preview.
                    holder.userCommentName.setText("");
                }

                if (post.getRecentComment().get(0).getComment() != null
                        && !post.getRecentComment().get(0).getComment().trim().equalsIgnoreCase("")) {
                    holder.userCommentMsg.setText(Html.fromHtml(post.getRecentComment().get(0).getComment(), 63));
                } else {
                    holder.userCommentMsg.setText("");
                }

                // The reply preview needs a non-null, non-empty subComments list whose first entry
                // has a non-blank subCommentId; every other case hides it.
                if (post.getRecentComment().get(0).getSubComments() == null) {
                    RelativeLayout replyCommentLayout = holder.replyCommentLayout;
                    AppUiUtils.hideViews(replyCommentLayout);
                } else {
                    if (post.getRecentComment().get(0).getSubComments().size() > 0) {
                        if (post.getRecentComment().get(0).getSubComments().get(0).getSubCommentId() == null
                                || post.getRecentComment().get(0).getSubComments().get(0).getSubCommentId().trim().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(holder.replyCommentLayout);
                        } else {
                            AppUiUtils.setViewsVisible(holder.replyCommentLayout);
                            if (post.getRecentComment().get(0).getSubComments().get(0).getUserProfilePic() != null
                                    && !post.getRecentComment().get(0).getSubComments().get(0).getUserProfilePic().trim().equalsIgnoreCase("")) {
                                AppUiUtils.loadImageWithFade(context, holder.replyCommentImg, post.getRecentComment().get(0).getSubComments().get(0).getUserProfilePic());
                            } else {
                                holder.replyCommentImg.setImageResource(2131231551);
                            }

                            if (post.getRecentComment().get(0).getSubComments().get(0).getUserName() != null
                                    && !post.getRecentComment().get(0).getSubComments().get(0).getUserName().trim().equalsIgnoreCase("")) {
                                holder.replyCommentName.setText(post.getRecentComment().get(0).getSubComments().get(0).getUserName());
                            } else {
                                holder.replyCommentName.setText("");
                            }

                            if (post.getRecentComment().get(0).getSubComments().get(0).getComment() != null
                                    && !post.getRecentComment().get(0).getSubComments().get(0).getComment().trim().equalsIgnoreCase("")) {
                                holder.replyCommentMsg.setText(Html.fromHtml(post.getRecentComment().get(0).getSubComments().get(0).getComment(), 63));
                            } else {
                                holder.replyCommentMsg.setText("");
                            }
                        }
                    } else {
                        RelativeLayout replyCommentLayout2 = holder.replyCommentLayout;
                        AppUiUtils.hideViews(replyCommentLayout2);
                    }
                }
            } else {
                AppUiUtils.hideViews(holder.userCommentLayout, holder.replyCommentLayout);
            }

            if (post.getButtonText() != null && !post.getButtonText().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.buttonText);
                holder.buttonText.setText(post.getButtonText());
            } else {
                AppUiUtils.hideViews(holder.buttonText);
            }

            // This check runs after the preview logic, so on these three screens a false
            // showCommentsInCommunity overrides any visibility set above. Nothing else in bindPost
            // resets weightSum, so the value 2 stays on a recycled holder.
            if ((source.equalsIgnoreCase("myTimeline")
                    || source.equalsIgnoreCase("clientProfile")
                    || source.equalsIgnoreCase("communityFragment"))
                    && !AppApplication.showCommentsInCommunity) {
                AppUiUtils.hideViews(holder.userCommentLayout, holder.replyCommentLayout, holder.commentLayout);
                holder.optionsLayout.setWeightSum(2.0f);
            }

            // New listeners are built on every bind and capture the position as it was at bind
            // time, not any later position of the item.
            holder.buttonText.setOnClickListener(new PostLinkClickListener(this, position));
            holder.clientProfileImg.setOnClickListener(new PostUserProfileClickListener(this, position));
            holder.clientName.setOnClickListener(new PostAuthorProfileClickListener(this, position));
            holder.postMenuImg.setOnClickListener(new PostOptionsClickListener(this, holder, post, position));

            ImageView postImg = holder.postImg;
            // Unlike the other views, the position is stored under a keyed tag, whose key is a
            // resource id taken from the com.razorpay R class.
            postImg.setTag(com.razorpay.R.string.app_name, position);
            postImg.setOnClickListener(new ActionClickListener(this, position, 0));
            holder.postLikeImg.setOnClickListener(new LikeClickListener(this, position, holder));
            holder.postLikeCount.setOnClickListener(new PostLikesClickListener(this, position));

            View commentLayout = holder.commentLayout;
            // Plain tags carry the position for listeners that read it back from the view; the
            // share listener is given only the adapter, not a position.
            commentLayout.setTag(position);
            commentLayout.setOnClickListener(new CommentLayoutClickListener(this, position));

            View shareLayout = holder.shareLayout;
            shareLayout.setTag(position);
            shareLayout.setOnClickListener(new PostShareClickListener(this));

            ImageView userCommentImg = holder.userCommentImg;
            userCommentImg.setOnClickListener(new RecentCommentProfileClickListener(this, position));
            holder.userCommentName.setOnClickListener(new RecentCommentProfileOpenListener(this, position));

            TextView userCommentMsg = holder.userCommentMsg;
            userCommentMsg.setTag(position);
            userCommentMsg.setOnClickListener(new PostCommentsClickListener(this, position));

            ImageView replyCommentImg = holder.replyCommentImg;
            replyCommentImg.setOnClickListener(new SubCommentProfileClickListener(this, position));
            holder.replyCommentName.setOnClickListener(new SubCommentProfileOpenListener(this, position));

            TextView replyCommentMsg = holder.replyCommentMsg;
            replyCommentMsg.setTag(position);
            replyCommentMsg.setOnClickListener(new ReplyMessageClickListener(this, position));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.post_list_item, parent, false);
        this.currentView = inflate;
        return new PostViewHolder(this, inflate);
    }

    @Override
    public final int getItemCount() {
        // The size is read live from posts, so posts must be non-null, and the list's changes need
        // a notify call before the view reflects them.
        return posts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates a PostViewHolder for every viewType.
        bindPost((PostViewHolder) holder, position);
    }
}

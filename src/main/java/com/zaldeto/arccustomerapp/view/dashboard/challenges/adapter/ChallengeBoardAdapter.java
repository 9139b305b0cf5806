package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.giphy.sdk.ui.views.k0;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves two unrelated lists, chosen once by the constructor: mode 0 shows challenge board posts
 * and mode 1 shows Giphy search suggestions. Every override switches on mode, and any value other
 * than 0 takes the mode 1 path because default falls through to case 1.
 */
public final class ChallengeBoardAdapter extends RecyclerView.Adapter {

    public final int mode;
    public Context context;
    public ArrayList<ChallengeBoard> boards;
    public ChallengeBoardCallback callback;
    public String trainer = "";
    public String boardTheme = "";
    public String date = "", time = "";

    // Giphy suggestion list
    public Drawable trendingIcon, gifsIcon, searchWhiteIcon, verifiedIcon, textIcon;
    public List<com.giphy.sdk.ui.g> items;
    public com.giphy.sdk.ui.themes.f theme;
    public k0 eventListener;


    /**
     * Mode 0 constructor. The mode 1 fields (items, theme, eventListener) stay null here, so only
     * the board paths may run for this instance.
     */
    public ChallengeBoardAdapter(Context context, ArrayList<ChallengeBoard> boards, ChallengeBoardCallback callback, String trainer, String theme) {
        this.mode = 0;
        this.context = context;
        this.boards = boards;
        this.callback = callback;
        this.trainer = trainer;
        this.boardTheme = theme;
    }

    /**
     * Mode 1 constructor. Context and boards stay null, so the board paths must never run for this
     * instance.
     */
    public ChallengeBoardAdapter(com.giphy.sdk.ui.themes.f theme, k0 eventListener) {
        this.mode = 1;
        this.items = (List) kotlin.collections.t.a_2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_challenge_board_list_raw, parent, false);
                return new ChallengeBoardViewHolder(view);
            default:
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                // The icons are adapter fields shared by all suggestion rows. They are reloaded on
                // every holder creation, and RecyclerView always creates a holder before binding
                // it, so onBindViewHolder can read them.
                searchWhiteIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_search_white);
                gifsIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_search_black);
                trendingIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_trending_line);
                verifiedIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_verified_user);
                textIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_text_white);

                View itemView = LayoutInflater.from(parent.getContext()).inflate(com.giphy.sdk.ui.R.layout.gph_suggestion_item, parent, false);
                kotlin.coroutines.g.u(itemView, "itemView");
                return new com.giphy.sdk.ui.views.j(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                ChallengeBoardViewHolder holder1 = (ChallengeBoardViewHolder) viewHolder;
                ChallengeBoard board;
                try {
                    board = boards.get(position);

                    // A URL equal to the bare static folder prefix names no file, so it gets the
                    // default avatar just like a missing one.
                    if (board.getUserProfilePic() != null && !board.getUserProfilePic().equalsIgnoreCase("") && !board.getUserProfilePic().equalsIgnoreCase("https://www.app-host.example/static/")) {
                        AppUiUtils.loadCrossFadeImage(context, holder1.profileImage, board.getUserProfilePic());
                    } else {
                        holder1.profileImage.setImageResource(R.drawable.avatar);
                    }
                    if (board.getUserName() != null && !board.getUserName().equalsIgnoreCase("")) {
                        holder1.userNameText.setText(board.getUserName());
                    } else {
                        holder1.userNameText.setText("");
                    }
                    if (board.getStatus() != null && !board.getStatus().equalsIgnoreCase("")) {
                        // Status is shown only when the current user owns the post
                        if (AppPreferences.getInstance().getString("USER_ID", "0").equalsIgnoreCase(board.getUserId())) {
                            if (board.getStatus().equalsIgnoreCase("Active")) {
                                holder1.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.appGreen));
                                holder1.statusText.setText("Active");
                            } else {
                                holder1.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.meterRed));
                                holder1.statusText.setText("In review");
                            }
                        } else {
                            AppUiUtils.hideViews(holder1.statusText);
                        }
                    } else {
                        AppUiUtils.hideViews(holder1.statusText);
                    }
                    // Hide delete option and status when the flag is "0"
                    if (trainer != null && trainer.equalsIgnoreCase("0")) {
                        AppUiUtils.hideViews(holder1.deleteImage, holder1.statusText);
                    }

                    if (board.getVideo() != null && !board.getVideo().equalsIgnoreCase("")) {
                        // Display video content
                        AppUiUtils.setViewsVisible(holder1.challengeImageLayout, holder1.playImage, holder1.challengeImage);
                        if (board.getVideo().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                            String youtubeImage = AppUiUtils.getYoutubeThumbnailUrl(board.getVideo());
                            AppUiUtils.loadImageWithSpinner(context, holder1.challengeImage, youtubeImage);
                        } else if (board.getVideo().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                            String youtubeImage = AppUiUtils.getYoutubeThumbnailUrl(board.getVideo());
                            AppUiUtils.loadImageWithSpinner(context, holder1.challengeImage, youtubeImage);
                        } else {
                            AppUiUtils.loadImageWithSpinner(context, holder1.challengeImage, board.getVideo());
                        }
                    } else if (board.getImage() != null && !board.getImage().equalsIgnoreCase("")) {
                        // Display image content
                        AppUiUtils.setViewsVisible(holder1.challengeImageLayout, holder1.challengeImage);
                        AppUiUtils.hideViews(holder1.playImage);
                        AppUiUtils.loadImageWithSpinner(context, holder1.challengeImage, board.getImage());
                    } else {
                        // Hide video & image content
                        AppUiUtils.hideViews(holder1.challengeImageLayout);
                    }
                    if (board.getDescription() != null && !board.getDescription().equalsIgnoreCase("")) {
                        // Visible description
                        AppUiUtils.setViewsVisible(holder1.descriptionText);
                        holder1.descriptionText.setText(board.getDescription());
                    } else {
                        // Hide description
                        AppUiUtils.hideViews(holder1.descriptionText);
                    }
                    // The literal "None" is treated the same as no task.
                    if (board.getTaskName() != null && !board.getTaskName().equalsIgnoreCase("") && !board.getTaskName().equalsIgnoreCase("None")) {
                        holder1.taskNameText.setText("Task : " + board.getTaskName());
                    } else {
                        // Hide Task name
                        AppUiUtils.hideViews(holder1.taskNameText);
                    }
                    if (board.getTimeStamp() != null && !board.getTimeStamp().equalsIgnoreCase("")) {
                        // The timestamp string is passed as milliseconds and formatted as day,
                        // short month and year.
                        date = AppUiUtils.formatMillisToDate(board.getTimeStamp(), "dd MMM yyyy");
                    }
                    if (board.getHrsTime() != null && !board.getHrsTime().equalsIgnoreCase("")) {
                        try {
                            Date mDate;
                            // Convert string time into Date format
                            mDate = new SimpleDateFormat("HH:mm:ss").parse(board.getHrsTime());
                            // convert Date into String time format
                            SimpleDateFormat sdf = new SimpleDateFormat("kk:mm aa");
                            time = sdf.format(mDate);
                            if (!time.equalsIgnoreCase("")) {
                                // The comma prefix lets the time be appended directly after the
                                // date in the label.
                                time = ", " + time;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The formatted timestamp takes priority, and board.getDate() is only the
                    // fallback. The time suffix is appended in both cases.
                    if (date != null && !date.equalsIgnoreCase("")) {
                        // Visible update date
                        AppUiUtils.setViewsVisible(holder1.dateText);
                        holder1.dateText.setText("Uploaded on " + date + time);
                    } else if (board.getDate() != null && !board.getDate().equalsIgnoreCase("")) {
                        // Visible update date
                        AppUiUtils.setViewsVisible(holder1.dateText);
                        holder1.dateText.setText("Uploaded on " + board.getDate() + time);
                    } else {
                        // Hide date
                        AppUiUtils.hideViews(holder1.dateText);
                    }
                    if (board.getClaps() != null && !board.getClaps().equalsIgnoreCase("")) {
                        // The clap count is always visible. A missing value is shown as "0".
                        AppUiUtils.setViewsVisible(holder1.clapText);
                        holder1.clapText.setText(board.getClaps());
                    } else {
                        AppUiUtils.setViewsVisible(holder1.clapText);
                        holder1.clapText.setText("0");
                    }
                    if (board.getComments() != null && !board.getComments().equalsIgnoreCase("")) {
                        // Only an exact "1" gets the singular form. A missing count is shown as "0
                        // Comment".
                        if (board.getComments().equalsIgnoreCase("1")) {
                            holder1.postCommentCountText.setText(board.getComments() + " Comment");
                        } else {
                            holder1.postCommentCountText.setText(board.getComments() + " Comments");
                        }
                    } else {
                        holder1.postCommentCountText.setText(("0 Comment"));
                    }
                    // For this one application package, the clap and comment controls are hidden
                    // regardless of the data.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitnesschoiceclub")) {
                        // Hide clap & comment option
                        AppUiUtils.hideViews(holder1.clapText, holder1.postCommentCountText, holder1.commentLayout);
                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    return;
                }
                View commentLayout = holder1.commentLayout;
                View deleteImage = holder1.deleteImage;
                View clapText = holder1.clapText;
                View challengeImageLayout = holder1.challengeImageLayout;
                View userNameText = holder1.userNameText;
                View profileImage = holder1.profileImage;
                try {
                    // Each tag holds the adapter position, and the second listener argument tells
                    // which view was tapped: 0 profile image, 1 user name, 2 media, 3 clap, 4
                    // delete, 5 comments.
                    profileImage.setTag(position);
                    profileImage.setOnClickListener(new ChallengeBoardClickListener(this, 0));
                    // Make profile & name click-able
                    userNameText.setTag(position);
                    userNameText.setOnClickListener(new ChallengeBoardClickListener(this, 1));

                    challengeImageLayout.setTag(position);
                    challengeImageLayout.setOnClickListener(new ChallengeBoardClickListener(this, 2));

                    clapText.setTag(position);
                    clapText.setOnClickListener(new ChallengeBoardClickListener(this, 3));

                    deleteImage.setTag(position);
                    deleteImage.setOnClickListener(new ChallengeBoardClickListener(this, 4));

                    commentLayout.setTag(position);
                    commentLayout.setOnClickListener(new ChallengeBoardClickListener(this, 5));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                }
                break;
            default:
            case 1:
                com.giphy.sdk.ui.views.j holder2 = (com.giphy.sdk.ui.views.j) viewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "holder");
                com.giphy.sdk.ui.g item = items.get(position);
                TextView textView = holder2.a;
                textView.setText(item.b);
                holder2.itemView.setOnClickListener(new com.giphy.sdk.ui.pagination.e(1, this, item));
                // Both gradient stops use the theme color, so the background is flat. Case 4 below
                // replaces them with a fixed two-color gradient.
                holder2.d.setColors(new int[]{theme.l(), theme.l()});
                textView.setTextColor(theme.k());
                ImageView imageView = holder2.b;
                ImageView imageView2 = holder2.c;

                // Icon, padding and colors depend on the suggestion type
                switch (item.a.ordinal()) {
                    case 0:
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(trendingIcon);
                        imageView.getLayoutParams().height = androidx.work.impl.model.f.j(12);
                        imageView.setPadding(androidx.work.impl.model.f.j(4), 0, 0, 0);
                        textView.setPadding(0, androidx.work.impl.model.f.j(4), androidx.work.impl.model.f.j(18), androidx.work.impl.model.f.j(6));
                        break;
                    case 2:
                        imageView.setVisibility(View.VISIBLE);
                        // These two theme classes get the black search icon, and every other theme
                        // gets the white one.
                        Drawable drawable = theme instanceof com.giphy.sdk.ui.themes.e || theme instanceof com.giphy.sdk.ui.themes.b ? gifsIcon : searchWhiteIcon;
                        imageView.setImageDrawable(drawable);
                        imageView.getLayoutParams().height = androidx.work.impl.model.f.j(15);
                        imageView.setPadding(androidx.work.impl.model.f.j(4), 0, 0, 0);
                        textView.setPadding(0, androidx.work.impl.model.f.j(4), androidx.work.impl.model.f.j(12), androidx.work.impl.model.f.j(6));
                        break;
                    case 3:
                        // This type uses the second icon slot, placed after the text, so the left
                        // text padding replaces the leading icon space.
                        imageView2.setImageDrawable(verifiedIcon);
                        imageView2.setVisibility(View.VISIBLE);
                        textView.setPadding(androidx.work.impl.model.f.j(12), androidx.work.impl.model.f.j(3), 0, androidx.work.impl.model.f.j(7));
                        imageView2.getLayoutParams().height = androidx.work.impl.model.f.j(18);
                        imageView2.setPadding(0, 0, 0, 0);
                        break;
                    case 4:
                        int[] colors = {Color.parseColor("#FF6666"), Color.parseColor("#9933FF")};
                        holder2.d.setColors(colors);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(textIcon);
                        imageView.getLayoutParams().height = androidx.work.impl.model.f.j(16);
                        imageView.setPadding(androidx.work.impl.model.f.j(4), 0, 0, 0);
                        textView.setPadding(0, androidx.work.impl.model.f.j(4), androidx.work.impl.model.f.j(18), androidx.work.impl.model.f.j(6));
                        // -1 is opaque white as an ARGB int. It overrides the theme text color set
                        // above for this type only.
                        textView.setTextColor(-1);
                        break;
                }

        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return boards.size();
            default:
            case 1:
                return this.items.size();
        }
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                super.onViewRecycled(holder);
                break;
            default:
            case 1:
                com.giphy.sdk.ui.views.j suggestionHolder = (com.giphy.sdk.ui.views.j) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestionHolder, "holder");
                ImageView imageView = suggestionHolder.b;
                // 8 is View.GONE. Both icons are hidden and all padding is cleared here, so a
                // reused holder never keeps the icon or spacing of its previous suggestion type.
                imageView.setVisibility(8);
                ImageView imageView2 = suggestionHolder.c;
                imageView2.setVisibility(8);
                imageView.setPadding(0, 0, 0, 0);
                suggestionHolder.a.setPadding(0, 0, 0, 0);
                imageView2.setPadding(0, 0, 0, 0);
                super.onViewRecycled(suggestionHolder);
                break;
        }
    }

}

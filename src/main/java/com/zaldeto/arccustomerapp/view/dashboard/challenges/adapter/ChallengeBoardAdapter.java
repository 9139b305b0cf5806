/*
 * Binds a list of challenge board posts into RecyclerView rows, each showing the poster's avatar
 * and name, media, text, upload time, clap count and comment count. onCreateViewHolder inflates
 * one row layout per item, and onBindViewHolder fills that row from the post at the given
 * position. It then attaches click listeners that carry the row position in each view's tag. Every
 * method switches on a mode that the constructor fixes at 0. The date and time strings are kept in
 * fields that are reset on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows challenge board posts (mode 0).
 */
public final class ChallengeBoardAdapter extends RecyclerView.Adapter {

    /**
     * Set only by the constructor, so it is always 0. Every switch in the adapter takes its case-0
     * or default branch.
     */
    public final int mode;
    public Context context;
    public ArrayList<ChallengeBoard> boards;
    public ChallengeBoardCallback callback;
    /**
     * When this equals "0" (ignoring case), the delete icon and the status label are hidden on
     * every row, whoever owns the post.
     */
    public String trainer = "";
    public String boardTheme = "";
    /**
     * These are scratch values for the row being bound. They are shared across binds and cleared
     * at the start of the date step so a previous row's text cannot leak into the next.
     */
    public String date = "", time = "";
    public Intent intent;

    /**
     * Keeps the caller's list reference, so getItemCount and binding read that list directly.
     * Changes the caller makes to it show up only after the caller notifies the adapter.
     */
    public ChallengeBoardAdapter(Context context, ArrayList<ChallengeBoard> boards, ChallengeBoardCallback callback, String trainer, String theme) {
        this.mode = 0;
        this.context = context;
        this.boards = boards;
        this.callback = callback;
        this.trainer = trainer;
        this.boardTheme = theme;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
            default:
                // Passing the parent with attachToRoot false applies the parent's layout params
                // without attaching the view. RecyclerView attaches the view itself.
                View view = LayoutInflater.from(context).inflate(R.layout.layout_challenge_board_list_raw, parent, false);
                return new ChallengeBoardViewHolder(view);
        }
    }

    /**
     * Each bind runs in two guarded stages: fill the row's views, then wire its click listeners.
     * If the first stage throws, the method returns early, so no listeners are attached on that
     * bind.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                ChallengeBoardViewHolder holder1 = (ChallengeBoardViewHolder) viewHolder;
                ChallengeBoard board;
                try {
                    // An out-of-range position or a missing list throws here and is caught by the
                    // outer handler, which logs the error and skips the row.
                    board = boards.get(position);

                    // A picture URL that is empty, or equal to the bare base-path URL with no file
                    // name, gets the bundled avatar instead of a network load.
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
                            AppUiUtils.setViewsVisible(holder1.statusText);
                            // Any non-empty status other than "Active" is shown as "In review" on
                            // a red background.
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
                            // Any other video URL is passed straight to the image loader. The play
                            // icon stays visible to mark the media as a video.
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
                    // A task name of "None" (in any case) is treated the same as an empty one and
                    // hides the label.
                    if (board.getTaskName() != null && !board.getTaskName().equalsIgnoreCase("") && !board.getTaskName().equalsIgnoreCase("None")) {
                        AppUiUtils.setViewsVisible(holder1.taskNameText);
                        holder1.taskNameText.setText("Task : " + board.getTaskName());
                    } else {
                        // Hide Task name
                        AppUiUtils.hideViews(holder1.taskNameText);
                    }
                    // These are reset on every bind because the fields outlive a single row.
                    date = "";
                    time = "";
                    if (board.getTimeStamp() != null && !board.getTimeStamp().equalsIgnoreCase("")) {
                        // The timestamp is passed as milliseconds in string form and rendered, for
                        // example, as "05 Mar 2024".
                        date = AppUiUtils.formatMillisToDate(board.getTimeStamp(), "dd MMM yyyy");
                    }
                    if (board.getHrsTime() != null && !board.getHrsTime().equalsIgnoreCase("")) {
                        try {
                            Date mDate;
                            // Convert string time into Date format
                            mDate = new SimpleDateFormat("HH:mm:ss").parse(board.getHrsTime());
                            // convert Date into String time format
                            SimpleDateFormat sdf = new SimpleDateFormat("kk:mm aa");
                            // "kk" is the 1–24 hour field. For example, "14:05:00" parses and
                            // formats as "14:05 PM" in an English locale. If parsing fails, time
                            // stays empty and no time is appended.
                            time = sdf.format(mDate);
                            // The leading comma lets the time sit right after the date, as in
                            // "Uploaded on 05 Mar 2024, 14:05 PM".
                            if (!time.equalsIgnoreCase("")) {
                                time = ", " + time;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The formatted timestamp is preferred. Otherwise the post's own date string
                    // is used, still followed by any parsed time. The label is hidden only when
                    // both are empty.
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
                    // The clap label is always visible. A missing or empty count shows as "0".
                    if (board.getClaps() != null && !board.getClaps().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(holder1.clapText);
                        holder1.clapText.setText(board.getClaps());
                    } else {
                        AppUiUtils.setViewsVisible(holder1.clapText);
                        holder1.clapText.setText("0");
                    }
                    if (board.getComments() != null && !board.getComments().equalsIgnoreCase("")) {
                        // Only an exact "1" takes the singular form. An empty or missing count
                        // falls back to "0 Comment".
                        if (board.getComments().equalsIgnoreCase("1")) {
                            holder1.postCommentCountText.setText(board.getComments() + " Comment");
                        } else {
                            holder1.postCommentCountText.setText(board.getComments() + " Comments");
                        }
                    } else {
                        holder1.postCommentCountText.setText(("0 Comment"));
                    }
                    // For this one package name, claps, comment count and the comment area are
                    // hidden after being filled above. The click listeners below are still
                    // attached to them.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitnesschoiceclub")) {
                        // Hide clap & comment option
                        AppUiUtils.hideViews(holder1.clapText, holder1.postCommentCountText, holder1.commentLayout);
                    }
                } catch (Exception e) {
                    // The error is only logged, and returning here leaves the row showing whatever
                    // was set before the failure.
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
                // These locals hold the holder's views so the listener wiring below reads them
                // once.
                View commentLayout = holder1.commentLayout;
                View deleteImage = holder1.deleteImage;
                View clapText = holder1.clapText;
                View challengeImageLayout = holder1.challengeImageLayout;
                View userNameText = holder1.userNameText;
                View profileImage = holder1.profileImage;
                try {
                    // Each clickable view stores the current position as its tag, and its listener
                    // gets this adapter plus a distinct code from 0 to 5: profile picture 0, name
                    // 1, media 2, claps 3, delete 4, comments 5. The tag is reset on every bind,
                    // so a recycled row always carries its new position.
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
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
        }
    }

    /**
     * Reads the size of the list held by the adapter. If that list is null, this throws, and
     * nothing here catches it.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
            default:
                return boards.size();
        }
    }

    /**
     * Recycling adds no per-row cleanup beyond the base class, and even that call is made only in
     * mode 0, which is the only mode the constructor sets.
     */
    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                super.onViewRecycled(holder);
                break;
        }
    }

}

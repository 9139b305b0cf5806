/*
 * Shows the comment thread of one challenge post and lets the user add, reply to, delete and
 * report comments. onCreate reads the challenge and post ids from the intent, requests page 1, and
 * then requests further pages when the scroll view reaches its bottom. Requests go out through
 * sendRequest, which switches on an action string. Results come back through the ChallengeView
 * callbacks, which update the comments list and the total count and then refresh the adapter. The
 * action, text, id and position fields act as shared pending state: they are set before a request,
 * read again when its response arrives, and cleared by resetPendingState.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.PostCommentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommentSubmitListener;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

public class ChallengePostCommentActivity extends AppCompatActivity implements View.OnClickListener, CommentSubmitListener,
        ChallengeView {

    public RelativeLayout mainContainer, addCommentLayout;
    public LinearLayout navBarLayout;
    public ImageButton backBtn, sendBtn;
    public NestedScrollView scrollView;
    public TextView titleLabel, noCommentLabel;
    public RecyclerView commentRecyclerView;
    public EditText commentEditText;
    public SpinKitView loadMoreProgress;

    public PostCommentAdapter commentAdapter;
    public ChallengeBO presenter;
    /**
     * Top-level comments in display order, each carrying its own replies; the list is handed to
     * PostCommentAdapter, and every change to it is followed by notifyDataSetChanged.
     */
    public ArrayList<ChallengePostCommentDO.AllComment> comments;
    public LinearLayoutManager layoutManager;

    /**
     * Set from the server on each page load, then kept in step locally: plus one per added comment
     * or reply, and minus a parent plus its reply count when a main comment is removed. Paging
     * compares it with comments.size().
     */
    public int totalCommentCount;
    public String postId = "";
    public String action = "";
    public String commentText = "";
    public String parentCommentId = "";
    /**
     * position, commentId and parentPosition hold numbers as strings and are parsed with
     * Integer.parseInt when used; position indexes comments for main-comment actions, and indexes
     * the reply inside comments[parentPosition] for sub-comment actions.
     */
    public String position = "";
    public String commentId = "";
    public String parentPosition = "";
    public String challengeId = "";
    /**
     * One-based page number; only the scroll listener raises it, and resetPendingState leaves it
     * alone.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots whenever the app-wide flag is set.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_challenge_post_comment);


        mainContainer = findViewById(R.id.mainContainer);

        //Navigation bar
        navBarLayout = findViewById(R.id.navBarLayout);
        backBtn = findViewById(R.id.backBtn);
        titleLabel = findViewById(com.razorpay.R.id.title);

        scrollView = findViewById(com.razorpay.R.id.scrollView);
        commentRecyclerView = findViewById(R.id.commentRecyclerView);
        noCommentLabel = findViewById(R.id.noFoundLbl);
        addCommentLayout = findViewById(R.id.addCommentLayout);
        commentEditText = findViewById(R.id.etPostComment);
        sendBtn = findViewById(R.id.sendBtn);
        loadMoreProgress = findViewById(R.id.loadMoreComment);

        backBtn.setOnClickListener(this);
        sendBtn.setOnClickListener(this);

        // The nav bar, list, input row and load-more spinner stay hidden until the first response;
        // showComments makes the first three visible.
        AppUiUtils.hideViews(navBarLayout, scrollView, addCommentLayout, loadMoreProgress);
        presenter = new ChallengeBO(this);
        // The presenter reports results back through listener, so it is set here, before the first
        // request below.
        presenter.listener = this;

        // apply font to text views
        AppUiUtils.applyBoldTypeface(ChallengePostCommentActivity.this, titleLabel);
        AppUiUtils.applyRegularTypeface(ChallengePostCommentActivity.this, commentEditText);

        // Both ids come from the launching intent as string extras and are sent with every load
        // and add request.
        challengeId = getIntent().getStringExtra("challengeId");
        postId = getIntent().getStringExtra("postId");
        String postPosition = getIntent().getStringExtra("postPosition");

        action = "showComment";
        // Page 1 takes the wait-dialog branch of sendRequest.
        sendRequest(page, action, postId, commentText, parentCommentId, commentId);

        comments = new ArrayList<>();
        commentAdapter = new PostCommentAdapter(ChallengePostCommentActivity.this, comments, new ChallengeCommentActionListener(this));
        commentRecyclerView.setAdapter(commentAdapter);
        layoutManager = new LinearLayoutManager(this);
        commentRecyclerView.setLayoutManager(layoutManager);
        commentRecyclerView.setHasFixedSize(true);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // on scroll change we are checking when user scroll's to bottom
            // of the scroll view
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // More pages are fetched while fewer top-level comments are held than
                // totalCommentCount; e.g. 10 held of 25 asks for page 2. Once the two match, the
                // spinner is hidden and no request is made.
                if ((comments.size() < totalCommentCount)) {
                    page += 1;
                    action = "showComment";
                    commentText = "";
                    parentCommentId = "";
                    sendRequest(page, action, postId, commentText, parentCommentId, commentId);
                } else {
                    AppUiUtils.hideViews(loadMoreProgress);
                }

            }
        });
    }

    /**
     * Dispatches on requestAction, compared case-insensitively; an unknown action sends nothing.
     * Any exception thrown while building or sending a request is logged and swallowed, so no
     * callback follows in that case.
     */
    public void sendRequest(int page, String requestAction, String postId, String commentText,
                            String parentCommentId, String commentId) {
        try {
            if (requestAction.equalsIgnoreCase("showComment")) {

                // The first page blocks with a wait dialog; later pages only show the inline
                // spinner, so scrolling stays usable.
                if (page == 1) {
                    AppUiUtils.showWaitDialog(ChallengePostCommentActivity.this, true);
                    presenter.loadComments(page, challengeId, postId);
                } else {
                    AppUiUtils.setViewsVisible(loadMoreProgress);
                    presenter.loadComments(page, challengeId, postId);
                }

            } else if (requestAction.equalsIgnoreCase("addMainComment")) {
                // Top-level comment: the parent slot is empty and the text goes in the fourth
                // argument.
                presenter.addComment(challengeId, postId, "", commentText, AppUiUtils.getCurrentTimeMillisString(), parentCommentId);
            } else if (requestAction.equalsIgnoreCase("replyMainComment")) {
                // For a reply, the text arrives in the commentId parameter (onCommentSubmitted
                // passes it there) and goes in the same fourth slot, with parentCommentId naming
                // the comment being answered.
                presenter.addComment(challengeId, postId, parentCommentId, commentId, AppUiUtils.getCurrentTimeMillisString(), "");
            } else if (requestAction.equalsIgnoreCase("deleteMainComment") || requestAction.equalsIgnoreCase("deleteSubComment")) {
                // Delete and report call the API directly instead of going through the presenter.
                // The user id falls back to "0" when none is stored. The comment id sent is
                // parentCommentId, so it must name the target comment before this call.
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                ChallengeBO.api.deleteChallengeComment(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", userId, parentCommentId)
                        .enqueue(new ChallengeResponseCallback(presenter, 2));
            } else if (requestAction.equalsIgnoreCase("reportMainComment") || requestAction.equalsIgnoreCase("reportSubComment")) {
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                ChallengeBO.api.reportChallengeComment(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", userId, parentCommentId)
                        .enqueue(new ChallengeResponseCallback(presenter, 3));
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public void showComments(ChallengePostCommentDO responseList) {
        // Both loaders are cleared first, so neither stays on screen whichever page this was.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreProgress);
        try {
            AppUiUtils.setViewsVisible(navBarLayout, scrollView, addCommentLayout);
            // The empty label appears only for an empty first page; an empty later page falls to
            // the else branch and appends nothing.
            if (responseList.getAllComments().size() == 0 && page == 1) {
                AppUiUtils.hideViews(commentRecyclerView);
                AppUiUtils.setViewsVisible(noCommentLabel);
                noCommentLabel.setText("No Comment available.");
            } else {
                AppUiUtils.hideViews(noCommentLabel);
                AppUiUtils.setViewsVisible(commentRecyclerView);
                // The count is parsed before appending, so a non-numeric count throws, is logged
                // below, and that page's comments are dropped.
                totalCommentCount = Integer.parseInt(responseList.getTotalCommentCount());
                // Pages append in arrival order; e.g. two pages of 10 give 20 entries.
                comments.addAll((responseList.getAllComments()));
                commentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Only the comment-related ChallengeView callbacks do anything here; the task, participant,
     * board, list, details, peer-point, tracking, clap, leaderboard and challenge-deletion
     * callbacks are left empty.
     */
    @Override
    public void showTaskList(ChallengeTaskListDO taskList) {

    }

    @Override
    public void showParticipants(ChallengeTaskParticipantsListDO participantsList) {

    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO boardList) {

    }

    @Override
    public void onPeerPointsAdded() {

    }

    @Override
    public void showChallengeList(ChallengeListDO response) {

    }

    @Override
    public void showChallengeDetails(ChallengeInfoDO responseData) {

    }

    @Override
    public void onRequestFailed(String message) {
        // Any failure, whatever the request, clears both loaders and offers a retry snackbar.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreProgress);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> {
                // Retry re-sends only comment loads, using the current page; since the scroll
                // listener has already advanced page, the page that failed is asked for again.
                if (action.equalsIgnoreCase("showComment")) {
                    sendRequest(page, action, postId, commentText, parentCommentId, commentId);
                }

            });

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onCommentAdded(AddChallengePostCommentDO responseData) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            commentEditText.setText("");
            // getCommentType decides where the new entry goes; any other type leaves the list
            // untouched, apart from the cleared input.
            if (responseData.getCommentType().equalsIgnoreCase("ParentComment")) {

                ChallengePostCommentDO.AllComment newComment = new ChallengePostCommentDO.AllComment();
                newComment.setCommentId(responseData.getCommentId());
                newComment.setComment(responseData.getComment());
                newComment.setUserId(responseData.getUserId());
                newComment.setUserName(responseData.getUserName());
                newComment.setUserProfilePic(responseData.getUserProfilePic());
                newComment.setUserType(responseData.getUserType());

                // Index 0 puts the new comment at the top of the list.
                comments.add(0, newComment);

                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noCommentLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }

                commentAdapter.notifyDataSetChanged();
                // Each new top-level comment adds one to the running total.
                totalCommentCount = totalCommentCount + 1;
                resetPendingState();


            } else if (responseData.getCommentType().equalsIgnoreCase("SubComment")) {


                int size = comments.size();
                for (int i = 0; i < size; i++) {
                    // parentCommentId must still hold the id of the comment being answered; it is
                    // matched case-insensitively against each top-level comment.
                    if (comments.get(i).getCommentId().equalsIgnoreCase(parentCommentId)) {
                        ChallengePostCommentDO.AllComment.SubComment newSubComment = new ChallengePostCommentDO.AllComment.SubComment();
                        newSubComment.setCommentId(responseData.getCommentId());
                        newSubComment.setComment(responseData.getComment());
                        newSubComment.setUserId(responseData.getUserId());
                        newSubComment.setUserName(responseData.getUserName());
                        newSubComment.setUserProfilePic(responseData.getUserProfilePic());
                        newSubComment.setUserType(responseData.getUserType());
                        newSubComment.setCreatedAt(responseData.getCreatedAt());

                        // The reply goes to the head of that comment's replies.
                        comments.get(i).getSubComments().add(0, newSubComment);
                        commentAdapter.notifyDataSetChanged();

                        // The reply count becomes the number of replies held locally, e.g. 3
                        // loaded replies plus the new one stores "4".
                        int subCommentCount = comments.get(i).getSubComments().size();
                        comments.get(i).setSubCommentsCount(String.valueOf(subCommentCount));

                        if (comments.size() == 0) {
                            AppUiUtils.hideViews(commentRecyclerView);
                            AppUiUtils.setViewsVisible(noCommentLabel);
                            noCommentLabel.setText("No comment available");
                        } else {
                            AppUiUtils.hideViews(noCommentLabel);
                            AppUiUtils.setViewsVisible(commentRecyclerView);
                        }

                        totalCommentCount = totalCommentCount + 1;
                        // resetPendingState clears parentCommentId inside the loop, so later
                        // iterations compare against the cleared value.
                        resetPendingState();
                    }
                }


            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onTaskTracked() {

    }

    @Override
    public void onClapAdded(BaseResponseDO baseResponse) {

    }

    @Override
    public void showChallengeLeaderboard(ChallengesLeaderBoardDO responseData) {

    }

    @Override
    public void onPostReported() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Relies on action and the position fields still holding what was set before the
            // report request; this method does not read the response.
            if (action.equalsIgnoreCase("reportMainComment")) {
                String subCommentCount = comments.get(Integer.parseInt(position)).getSubCommentsCount();
                // Integer.parseInt returns an int, so remove takes the index overload and drops
                // the entry at position.
                comments.remove(Integer.parseInt(position));
                commentAdapter.notifyDataSetChanged();
                // The total drops by the parent plus its replies: a count of "3" takes 20 down to
                // 16, while "0" lowers it by one.
                if (subCommentCount.equalsIgnoreCase("0")) {
                    totalCommentCount = totalCommentCount - 1;
                } else {
                    totalCommentCount = totalCommentCount - ((Integer.parseInt(subCommentCount)) + 1);
                }


                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noCommentLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }

                resetPendingState();
            } else if (action.equalsIgnoreCase("reportSubComment")) {
                // Here parentPosition selects the top-level comment and position selects the reply
                // inside it.
                String totalSubCommentCount = comments.get(Integer.parseInt(parentPosition)).getSubCommentsCount();
                ChallengePostCommentDO.AllComment.SubComment subComment = comments.get(Integer.parseInt(parentPosition))
                        .getSubComments().get(Integer.parseInt(position));

                // The reply is fetched first and then removed as an object.
                comments.get(Integer.parseInt(parentPosition))
                        .getSubComments().remove(subComment);
                commentAdapter.notifyDataSetChanged();
                // The stored reply count is decremented from its string value, e.g. "4" becomes
                // "3"; totalCommentCount is not changed in this branch.
                int subCommentCount = Integer.parseInt(totalSubCommentCount) - 1;
                comments.get(Integer.parseInt(parentPosition)).setSubCommentsCount(String.valueOf(subCommentCount));

                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noCommentLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }

                resetPendingState();

            }
        } catch (Exception e) {
            // A blank or out-of-range position throws before anything is removed, so the list
            // stays as it was and the error is only logged.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onCommentDeleted() {
        AppUiUtils.dismissProgressDialog(this);

        try {
            // Follows the same steps as onPostReported, keyed on the delete actions: removing a
            // main comment also takes its replies out of the total, while removing a reply only
            // lowers its parent's count.
            if (action.equalsIgnoreCase("deleteMainComment")) {
                String subCommentCount = comments.get(Integer.parseInt(position)).getSubCommentsCount();
                comments.remove(Integer.parseInt(position));
                commentAdapter.notifyDataSetChanged();
                if (subCommentCount.equalsIgnoreCase("0")) {
                    totalCommentCount = totalCommentCount - 1;
                } else {
                    totalCommentCount = totalCommentCount - ((Integer.parseInt(subCommentCount)) + 1);
                }


                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noCommentLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }

                resetPendingState();
            } else if (action.equalsIgnoreCase("deleteSubComment")) {
                String totalSubCommentCount = comments.get(Integer.parseInt(parentPosition)).getSubCommentsCount();
                ChallengePostCommentDO.AllComment.SubComment subComment = comments.get(Integer.parseInt(parentPosition))
                        .getSubComments().get(Integer.parseInt(position));

                comments.get(Integer.parseInt(parentPosition))
                        .getSubComments().remove(subComment);
                commentAdapter.notifyDataSetChanged();
                int subCommentCount = Integer.parseInt(totalSubCommentCount) - 1;
                comments.get(Integer.parseInt(parentPosition)).setSubCommentsCount(String.valueOf(subCommentCount));

                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noCommentLabel);
                    noCommentLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noCommentLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }

                resetPendingState();

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onChallengeDeleted() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.sendBtn:
                AppUiUtils.hideKeyboard(ChallengePostCommentActivity.this, mainContainer);

                // Empty input shows an error on the field instead of sending.
                if (!ViewInflater.textEquals(commentEditText, "")) {
                    commentText = commentEditText.getText().toString().trim();
                    action = "addMainComment";
                    // parentCommentId is cleared so the comment is posted at top level.
                    parentCommentId = "";
                    sendRequest(page, action, postId, commentText, parentCommentId, commentId);
                } else {
                    commentEditText.setError("Enter Comments");
                }
                break;
        }
    }

    @Override
    public void onCommentSubmitted(String commentText) {
        // Receives the reply text. parentCommentId must already name the comment being answered.
        // The text is passed in the commentId position, which the replyMainComment branch of
        // sendRequest reads.
        action = "replyMainComment";
        sendRequest(page, action, postId, this.commentText, parentCommentId, commentText);
    }

    /**
     * Clears the per-request fields after a response is applied; action and page are kept, so
     * paging carries on from the current page.
     */
    public void resetPendingState() {
        try {
            commentText = "";
            parentCommentId = "";
            position = "";
            commentId = "";
            parentPosition = "";
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Shows one post's comments in a paged list and lets the user add top-level comments, reply,
 * delete and report. Each request goes out through performCommentAction, keyed by an action name
 * that is also stored in currentAction. Results come back as EventBus events to the onSuccessEvent
 * overloads and onErrorEvent, which are only delivered between onStart and onStop. The delete and
 * report handlers never read their response body; they act on currentAction, parentCommentId,
 * commentPosition and subCommentPosition, so these must be set before the request is sent. Paging
 * is driven by the scroll listener together with loadingPage, lastPageReached and
 * totalCommentCount, and each change to the comments writes the new total and the post's id and
 * position to static fields on AppApplication.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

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
import com.zaldeto.arccustomerapp.model.community.AddPostCommentDO;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.model.community.ReportCommentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommentAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener for the back and send buttons and CommentSubmitListener for
 * replies. The adapter gets a CommentActionListener built on this activity.
 */
public class PostCommentsActivity extends AppCompatActivity implements View.OnClickListener, CommentSubmitListener {
    public RelativeLayout mainContainer, addCommentLayout;
    public LinearLayout navBarLayout;
    public ImageButton backBtn, sendButton;
    public NestedScrollView scrollView;
    public TextView titleView, noFoundLabel;
    public EditText commentEditText;
    public RecyclerView commentRecyclerView;
    public SpinKitView loadMoreProgress;
    /**
     * Raw list whose elements are cast to PostCommentsListDO.AllComment wherever they are read;
     * pages are appended at the end, while new top-level comments are inserted at index 0.
     */
    public ArrayList comments;
    public CommentAdapter commentAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Parsed from each non-empty page, then adjusted locally on add, delete and report; paging
     * stops once comments.size() reaches it.
     */
    public int totalCommentCount;
    /**
     * currentAction names the last request and decides how the next delete or report response is
     * applied. The two position strings are parsed as indexes: for top-level actions
     * commentPosition indexes comments, while for reply actions subCommentPosition indexes the
     * parent in comments and commentPosition indexes the reply inside that parent's sub-comment
     * list.
     */
    public String postId = "", postPosition = "", currentAction = "", commentText = "", parentCommentId = "", commentPosition = "", subCommentPosition = "";
    /**
     * Passed as the sub-comment argument for every action except a reply, where the typed reply
     * text takes its place.
     */
    public final String defaultValue = "";
    /**
     * One-based; page 1 is requested from onCreate, and each scroll-driven request increments it
     * before the call.
     */
    public int pageNumber = 1;
    /**
     * loadingPage is set only for scroll-driven pages and cleared when a page arrives or fails;
     * lastPageReached is set by any empty page and never reset.
     */
    private boolean loadingPage = false, lastPageReached = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots of this window and blanks it in the recent-apps preview.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_post_comments);

        mainContainer = findViewById(R.id.mainContainer);
        navBarLayout = findViewById(R.id.navBarLayout);
        backBtn = findViewById(R.id.backBtn);
        scrollView = findViewById(com.razorpay.R.id.scrollView);
        titleView = findViewById(com.razorpay.R.id.title);
        commentRecyclerView = findViewById(R.id.commentRecyclerView);
        noFoundLabel = findViewById(R.id.noFoundLbl);
        addCommentLayout = findViewById(R.id.addCommentLayout);
        commentEditText = findViewById(R.id.etPostComment);
        sendButton = findViewById(R.id.sendBtn);
        loadMoreProgress = findViewById(R.id.loadMoreComment);

        backBtn.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // These stay hidden until the first page response makes them visible.
        AppUiUtils.hideViews(navBarLayout, scrollView, addCommentLayout, loadMoreProgress);
        AppUiUtils.applyBoldTypeface(this, titleView);
        AppUiUtils.applyRegularTypeface(this, commentEditText);

        // postPosition is not used for loading; it is only copied into AppApplication after a
        // comment changes.
        postId = getIntent().getStringExtra("postId");
        postPosition = getIntent().getStringExtra("postPosition");

        currentAction = "showComment";
        // The first page does not set loadingPage, so undoPendingPage never rolls it back.
        performCommentAction(pageNumber, currentAction, postId, commentText, parentCommentId, defaultValue);

        comments = new ArrayList();
        commentAdapter = new CommentAdapter(this, comments, new CommentActionListener(this));
        commentRecyclerView.setAdapter(commentAdapter);
        layoutManager = new LinearLayoutManager(this);
        commentRecyclerView.setLayoutManager(layoutManager);
        commentRecyclerView.setHasFixedSize(true);
        // Loads the next page of comments once the list is scrolled to the bottom
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // True once the scroll child's bottom edge is in view, e.g. child bottom 2400, view
            // height 1600 and scrollY 800 gives 2400 <= 2400.
            if (scrollView.getChildAt(0).getBottom() <= (scrollView.getHeight() + scrollView.getScrollY())) {
                // The guards keep one page in flight and stop after an empty page or once every
                // counted comment is held, e.g. a total of 25 with 20 loaded fetches another page,
                // but 25 of 25 does not.
                if (!loadingPage && !lastPageReached && totalCommentCount > comments.size()) {
                    loadingPage = true;
                    pageNumber = pageNumber + 1;

                    currentAction = "showComment";
                    performCommentAction(pageNumber, currentAction, postId, commentText, parentCommentId, defaultValue);
                }
            }
        });
    }

    /**
     * Sends at most one request, chosen by a case-insensitive match on the action name; a name
     * matching no branch sends nothing. Results are not returned but arrive later as events. Any
     * exception while building or enqueuing the call is logged and swallowed.
     */
    public final void performCommentAction(int pageNumber, String apiCallingMethodName, String postId, String commentText, String parentCommentId, String subCommentId) {
        try {
            CommunityService communityService = new CommunityService(this);
            if (apiCallingMethodName.equalsIgnoreCase("showComment")) {
                if (pageNumber == 1) {
                    // Page 1 blocks with the wait dialog; later pages only show the inline
                    // spinner.
                    AppUiUtils.showWaitDialog(this, true);
                    communityService.loadComments(pageNumber, postId);
                } else {
                    AppUiUtils.setViewsVisible(loadMoreProgress);
                    communityService.loadComments(pageNumber, postId);
                }
            } else if (apiCallingMethodName.equalsIgnoreCase("addMainComment")) {
                // parentCommentId is blank here because onClick clears it, which marks a top-level
                // comment.
                communityService.addComment(postId, parentCommentId, commentText, AppUiUtils.getCurrentTimeMillisString());
            } else if (apiCallingMethodName.equalsIgnoreCase("replyMainComment")) {
                // The reply text travels in subCommentId, and parentCommentId must already name
                // the comment being answered, since the success handler matches on the same field.
                communityService.addComment(postId, parentCommentId, subCommentId, AppUiUtils.getCurrentTimeMillisString());
            } else if (apiCallingMethodName.equalsIgnoreCase("deleteMainComment")) {
                // Goes straight to the API with a form-encoded content type, using parentCommentId
                // as the id to delete.
                CommunityService.api.deletePostComment(AppConstants.selectedValue, "application/x-www-form-urlencoded", parentCommentId)
                        .enqueue(new CommunityResponseCallback(communityService, 7));
            } else if (apiCallingMethodName.equalsIgnoreCase("deleteSubComment")) {
                // Sends the same request as the top-level delete; only currentAction tells the
                // response handler which case applies.
                CommunityService.api.deletePostComment(AppConstants.selectedValue, "application/x-www-form-urlencoded", parentCommentId)
                        .enqueue(new CommunityResponseCallback(communityService, 7));
            } else if (apiCallingMethodName.equalsIgnoreCase("reportMainComment") || apiCallingMethodName.equalsIgnoreCase("reportSubComment")) {
                // Sends the stored USER_ID preference, or "0" when none is saved, with the comment
                // id; both report actions share this branch.
                CommunityService.api.reportPostComment(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), parentCommentId)
                        .enqueue(new CommunityResponseCallback(communityService, 8));
            }
        } catch (Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Events posted while the activity is stopped are not delivered to it, so a page requested
        // before onStop may never be answered; undoPendingPage then rolls it back.
        EventBus.getDefault().register(this);
        undoPendingPage();
    }

    /** A page asked for and not answered (lost while stopped, or failed) is asked for again on the next scroll. */
    private void undoPendingPage() {
        if (loadingPage) {
            loadingPage = false;
            // e.g. page 3 in flight goes back to 2, so the next scroll asks for page 3 again.
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog still showing so it does not outlive the activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.sendBtn:
                AppUiUtils.hideKeyboard(this, mainContainer);
                // ViewInflater.isEmpty decides whether the field counts as empty; the text kept
                // for sending is trimmed.
                if (!ViewInflater.isEmpty(commentEditText, "")) {
                    commentText = commentEditText.getText().toString().trim();
                    currentAction = "addMainComment";
                    // Clears a parent id left over from an earlier reply, so this is sent as a
                    // top-level comment.
                    parentCommentId = "";
                    performCommentAction(pageNumber, currentAction, postId, commentText, parentCommentId, defaultValue);
                } else
                    commentEditText.setError("Enter Comments");
                break;
        }
    }

    @Subscribe
    public void onSuccessEvent(PostCommentsListDO commentsResponse) {
        // The modal dialog from page 1 and the inline spinner from later pages are both closed,
        // whichever kind of page arrived.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreProgress);
        // Clearing the flag lets the next scroll request another page.
        loadingPage = false;
        try {
            AppUiUtils.setViewsVisible(navBarLayout, scrollView, addCommentLayout);
            // Any empty page ends paging for the rest of this screen's life.
            if (commentsResponse.getAllComments().size() == 0) lastPageReached = true;
            // Only an empty first page shows the label. An empty later page falls into the else
            // branch, re-reads the total and appends nothing.
            if (commentsResponse.getAllComments().size() == 0 && pageNumber == 1) {
                AppUiUtils.hideViews(commentRecyclerView);
                AppUiUtils.setViewsVisible(noFoundLabel);
                noFoundLabel.setText("No Comment available.");
            } else {
                AppUiUtils.hideViews(noFoundLabel);
                AppUiUtils.setViewsVisible(commentRecyclerView);
                // A non-numeric total throws here and the catch logs it, so none of this page's
                // comments are appended.
                totalCommentCount = Integer.parseInt(commentsResponse.getTotalCommentCount());
                // Appends in arrival order after the existing items, e.g. 10 loaded plus a page of
                // 10 gives 20.
                for (int index = 0; index < commentsResponse.getAllComments().size(); index++) {
                    comments.add(commentsResponse.getAllComments().get(index));
                }
                commentAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(AddPostCommentDO addPostCommentDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // The input is cleared for both comment types.
            commentEditText.setText("");
            if (addPostCommentDO.getCommentType().equalsIgnoreCase("ParentComment")) {
                PostCommentsListDO.AllComment allComment = new PostCommentsListDO.AllComment();
                allComment.setCommentId(addPostCommentDO.getCommentId());
                allComment.setComment(addPostCommentDO.getComment());
                allComment.setUserId(addPostCommentDO.getUserId());
                allComment.setUserName(addPostCommentDO.getUserName());
                allComment.setUserProfilePic(addPostCommentDO.getUserProfilePic());
                allComment.setUserType(addPostCommentDO.getUserType());
                // The newest comment goes on top, ahead of the paged results; because an item was
                // just added, the size check below always takes the else branch.
                comments.add(0, allComment);
                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noFoundLabel);
                    noFoundLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noFoundLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }
                commentAdapter.notifyDataSetChanged();
                // e.g. a total of 12 becomes 13, written to updatedCommentsCount and then to
                // totalCommentCount.
                int newTotal = totalCommentCount + 1;
                // Shared with the post list so it can refresh the changed post
                AppApplication.postAction = "addMainComment";
                AppApplication.updatedPostId = postId;
                AppApplication.updatedPostPosition = postPosition;
                AppApplication.updatedCommentsCount = String.valueOf(newTotal);
                totalCommentCount += 1;
            } else if (addPostCommentDO.getCommentType().equalsIgnoreCase("SubComment")) {
                for (int index = 0; index < comments.size(); index++) {
                    // Matches the parent by case-insensitive id against parentCommentId; the loop
                    // visits every item and adds the reply to each match.
                    if (((PostCommentsListDO.AllComment) comments.get(index)).getCommentId().equalsIgnoreCase(parentCommentId)) {
                        PostCommentsListDO.AllComment.SubComment subComment = new PostCommentsListDO.AllComment.SubComment();
                        subComment.setCommentId(addPostCommentDO.getCommentId());
                        subComment.setComment(addPostCommentDO.getComment());
                        subComment.setUserId(addPostCommentDO.getUserId());
                        subComment.setUserName(addPostCommentDO.getUserName());
                        subComment.setUserProfilePic(addPostCommentDO.getUserProfilePic());
                        subComment.setUserType(addPostCommentDO.getUserType());
                        subComment.setCreatedAt(addPostCommentDO.getCreatedAt());
                        ((PostCommentsListDO.AllComment) comments.get(index)).getSubComments().add(0, subComment);
                        commentAdapter.notifyDataSetChanged();
                        // The reply count is reset to the size of the locally held reply list
                        // rather than incremented, e.g. 2 loaded replies plus this one gives "3".
                        int replyCounting = ((PostCommentsListDO.AllComment) comments.get(index)).getSubComments().size();
                        ((PostCommentsListDO.AllComment) comments.get(index)).setSubCommentsCount(String.valueOf(replyCounting));
                        if (comments.size() == 0) {
                            AppUiUtils.hideViews(commentRecyclerView);
                            AppUiUtils.setViewsVisible(noFoundLabel);
                            noFoundLabel.setText("No comment available");
                        } else {
                            AppUiUtils.hideViews(noFoundLabel);
                            AppUiUtils.setViewsVisible(commentRecyclerView);
                        }
                        int newTotal = totalCommentCount + 1;
                        // A reply reports the same "addMainComment" action as a top-level comment
                        // and raises the total by one.
                        AppApplication.postAction = "addMainComment";
                        AppApplication.updatedPostId = postId;
                        AppApplication.updatedPostPosition = postPosition;
                        AppApplication.updatedCommentsCount = String.valueOf(newTotal);
                        totalCommentCount += 1;
                    }
                }
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (currentAction.equalsIgnoreCase("deleteMainComment")) {
                // The reply count is read before removal because the item is gone afterwards;
                // commentPosition must be a valid index into comments.
                String referencesCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(commentPosition))).getSubCommentsCount();
                comments.remove(Integer.parseInt(commentPosition));
                commentAdapter.notifyDataSetChanged();
                // A removed comment also takes its replies out of the total
                if (referencesCount.equalsIgnoreCase("0")) {
                    totalCommentCount = totalCommentCount - 1;
                } else {
                    // e.g. a total of 20 and a removed comment with 3 replies gives 20 - (3 + 1) =
                    // 16; the "0" branch gives the same result as this formula.
                    totalCommentCount = totalCommentCount - (Integer.parseInt(referencesCount) + 1);
                }
                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noFoundLabel);
                    noFoundLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noFoundLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }
                AppApplication.postAction = "deleteMainComment";
                AppApplication.updatedPostId = postId;
                // updatedCommentId gets parentCommentId, the id that was sent to the delete API.
                AppApplication.updatedCommentId = parentCommentId;
                AppApplication.updatedPostPosition = postPosition;
                AppApplication.updatedCommentsCount = String.valueOf(totalCommentCount);
            } else if (currentAction.equalsIgnoreCase("deleteSubComment")) {
                // Here subCommentPosition selects the parent in comments, and commentPosition
                // selects the reply within that parent's sub-comment list.
                String referencesCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).getSubCommentsCount();
                PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).getSubComments().get(Integer.parseInt(commentPosition));
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).getSubComments().remove(subComment);
                commentAdapter.notifyDataSetChanged();
                // Decrements the stored count string, e.g. "4" becomes "3", rather than recounting
                // the list.
                int newSubComment = Integer.parseInt(referencesCount) - 1;
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).setSubCommentsCount(String.valueOf(newSubComment));
                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noFoundLabel);
                    noFoundLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noFoundLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }
                // Deleting one reply takes only one comment out of the total.
                totalCommentCount = totalCommentCount - 1;
                AppApplication.postAction = "deleteSubComment";
                AppApplication.updatedPostId = postId;
                AppApplication.updatedCommentId = parentCommentId;
                AppApplication.updatedPostPosition = postPosition;
                AppApplication.updatedCommentsCount = String.valueOf(totalCommentCount);
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(ReportCommentDO reportCommentDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // The reported comment is removed locally, and the counts are reduced exactly as for a
            // delete.
            if (currentAction.equalsIgnoreCase("reportMainComment")) {
                String referencesCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(commentPosition))).getSubCommentsCount();
                comments.remove(Integer.parseInt(commentPosition));
                commentAdapter.notifyDataSetChanged();
                if (referencesCount.equalsIgnoreCase("0")) {
                    totalCommentCount = totalCommentCount - 1;
                } else {
                    // e.g. a total of 9 and a reported comment with 2 replies gives 9 - 3 = 6.
                    totalCommentCount = totalCommentCount - (Integer.parseInt(referencesCount) + 1);
                }
                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noFoundLabel);
                    noFoundLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noFoundLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }
                AppApplication.postAction = "reportMainComment";
                AppApplication.updatedPostId = postId;
                AppApplication.updatedCommentId = parentCommentId;
                AppApplication.updatedPostPosition = postPosition;
                AppApplication.updatedCommentsCount = String.valueOf(totalCommentCount);
            } else if (currentAction.equalsIgnoreCase("reportSubComment")) {
                // Same index roles as the reply delete: subCommentPosition is the parent in
                // comments, and commentPosition is the reply inside its list.
                String referencesCount = ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).getSubCommentsCount();
                PostCommentsListDO.AllComment.SubComment subComment = (PostCommentsListDO.AllComment.SubComment) ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).getSubComments().get(Integer.parseInt(commentPosition));
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).getSubComments().remove(subComment);
                commentAdapter.notifyDataSetChanged();
                int newSubComment = Integer.parseInt(referencesCount) - 1;
                ((PostCommentsListDO.AllComment) comments.get(Integer.parseInt(subCommentPosition))).setSubCommentsCount(String.valueOf(newSubComment));
                if (comments.size() == 0) {
                    AppUiUtils.hideViews(commentRecyclerView);
                    AppUiUtils.setViewsVisible(noFoundLabel);
                    noFoundLabel.setText("No comment available");
                } else {
                    AppUiUtils.hideViews(noFoundLabel);
                    AppUiUtils.setViewsVisible(commentRecyclerView);
                }
                // Reporting one reply takes one comment out of the total.
                totalCommentCount = totalCommentCount - 1;
                AppApplication.postAction = "reportSubComment";
                AppApplication.updatedPostId = postId;
                AppApplication.updatedCommentId = parentCommentId;
                AppApplication.updatedPostPosition = postPosition;
                AppApplication.updatedCommentsCount = String.valueOf(totalCommentCount);
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // ErrorResponse events reach every registered subscriber; this one reacts only when the
        // error names this activity's class.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // Rolls back a failed scroll-page request so the next scroll asks for that page again.
            undoPendingPage();
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> onBackPressed());
        }
    }

    @Override
    public final void onCommentSubmitted(String replyText) {
        currentAction = "replyMainComment";
        // The typed reply goes in the sub-comment argument, and the current parentCommentId is
        // sent as the comment it answers.
        performCommentAction(pageNumber, currentAction, postId, commentText, parentCommentId, replyText);
    }
}

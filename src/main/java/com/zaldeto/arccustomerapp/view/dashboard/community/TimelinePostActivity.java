/*
 * Shows the signed-in customer's posts in a paged list, plus a hideable sheet of who liked a post.
 * Every request goes through loadPosts, which maps an action string to a CommunityService call.
 * Post pages come back through the CommunityView callbacks, while like, delete, report, like-list
 * and follow results arrive as EventBus events, only while started. Row actions set
 * selectedPosition first, and the handlers apply results at that index.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.model.community.PostReportDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityClientAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityPostAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * The member's own posts ("myTimeline"): like, delete, report and the "Liked by" sheet, whose
 * search box reloads the likes (SearchTextWatcher 2). Post actions come in through
 * PostSelectionListener, client actions through ClientSelectionListener; loadPosts takes the post
 * id, user id and user type in sortOrder, clientFilter and searchKeyword.
 */
public class TimelinePostActivity extends AppCompatActivity implements CommunityView {
    /**
     * Holds every loaded page; its size is compared with totalPostCount to decide whether more
     * pages remain.
     */
    public final ArrayList postList = new ArrayList();
    /**
     * People who liked the selected post: cleared on a page-1 request and appended to on later
     * pages.
     */
    public final ArrayList clientList = new ArrayList();
    public CommunityPostAdapter postAdapter;
    public CommunityClientAdapter clientAdapter;
    /**
     * True while a post page is in flight, so scrolling asks for no other page until showPosts,
     * onEmpty or onErrorEvent clears it.
     */
    public boolean loadingPage;
    /**
     * selectedPosition indexes postList for post events and clientList for follow events, so it
     * must be set before the request whose result uses it.
     */
    public int selectedPosition, pageNumber = 1, clientPage = 1, postOffset, totalPostCount, totalClients;
    public String currentAction = "showPost", searchText = "", sortOrder = "", clientFilter = "", searchKeyword = "",
            postFilterType = "", postSortType = "";
    public CoordinatorLayout mainContainer;
    public RecyclerView postRecyclerView, clientRecyclerView;
    public TextView noDataLbl, noClientLbl;
    public EditText searchEditText;
    public LinearLayout bottomSheetContainer;
    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_post);
        mainContainer = findViewById(R.id.mainContainer);
        postRecyclerView = findViewById(R.id.recyclerviewPostList);
        noDataLbl = findViewById(R.id.noDataLbl);
        bottomSheetContainer = findViewById(R.id.bottomSheetContainer);
        searchEditText = findViewById(R.id.searchClientEt);
        clientRecyclerView = findViewById(R.id.clientListsRV);
        noClientLbl = findViewById(R.id.noClientLbl);
        ImageView backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(view -> onBackPressed());
        ImageView closeSheet = findViewById(R.id.bottomSheetCancelImg);
        closeSheet.setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
        bottomSheetBehavior.setHideable(true);
        // The sheet starts hidden and is expanded only when a client list result arrives.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        postAdapter = new CommunityPostAdapter(this, new PostSelectionListener(this), "myTimeline", postList);
        postRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        postRecyclerView.setAdapter(postAdapter);
        postRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. For example, with 20 of 45 posts
                // loaded and nothing pending, page 2 is requested.
                if (!recyclerView.canScrollVertically(1) && !loadingPage && postList.size() < totalPostCount) {
                    pageNumber++;
                    loadPosts("showPost", pageNumber, searchText, sortOrder, clientFilter, searchKeyword,
                            postFilterType, clientPage, postOffset, postSortType);
                }
            }
        });
        clientAdapter = new CommunityClientAdapter(this, clientList, new ClientSelectionListener(this));
        clientRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        clientRecyclerView.setAdapter(clientAdapter);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 2));

        // The first load asks for showPost, page 1.
        loadPosts(currentAction, pageNumber, searchText, sortOrder, clientFilter, searchKeyword,
                postFilterType, clientPage, postOffset, postSortType);
    }

    public void loadPosts(String action, int pageNo, String search, String postId, String userId, String userType,
                          String likeSearch, int clientPageNo, int offset, String clientUserId) {
        CommunityService communityService = new CommunityService(this);
        // Actions are matched ignoring case; an unknown action sends nothing.
        if (action.equalsIgnoreCase("showPost")) {
            // Only the first page shows a blocking wait dialog; later pages load quietly.
            if (pageNo == 1) AppUiUtils.showWaitDialog(this, true);
            loadingPage = true;
            // Only the post list request registers this activity as listener, since its results
            // come through CommunityView; the other actions reply over EventBus.
            communityService.communityListener = this;
            // The user id comes from preferences, with "0" as the default, and the user type is
            // always Customer.
            communityService.loadPosts(pageNo, search, AppPreferences.getString("USER_ID", "0"), "Customer");
        } else if (action.equalsIgnoreCase("likePost")) {
            communityService.likePost(postId, userType, userId);
        } else if (action.equalsIgnoreCase("deletePost")) {
            communityService.deletePost(postId);
        } else if (action.equalsIgnoreCase("reportPost")) {
            communityService.reportPost(postId);
        } else if (action.equalsIgnoreCase("postLikeList")) {
            // A page-1 request starts a fresh like list, so old entries are dropped before it is
            // sent.
            if (clientPageNo == 1) {
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
            }
            communityService.loadPostLikes(clientPageNo, postId, likeSearch);
        } else if (action.equalsIgnoreCase("Follow") || action.equalsIgnoreCase("requestCancel")
                || action.equalsIgnoreCase("Follow Back")) {
            // All three follow actions send the same request for the target user.
            communityService.sendRequest(clientUserId);
        } else if (action.equalsIgnoreCase("Accept") || action.equalsIgnoreCase("receivedCancel")) {
            // Accept and receivedCancel both pass the offset and target user to
            // loadReceivedRequests.
            communityService.loadReceivedRequests(offset, clientUserId);
        } else if (action.equalsIgnoreCase("Following")) {
            communityService.removeFriend(clientUserId);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an expanded sheet and hides the keyboard; only with the sheet not
        // expanded does it leave the screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            AppUiUtils.hideKeyboard(this, bottomSheetContainer);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showPosts(CommunityPostListDO communityPostListDO) {
        AppUiUtils.dismissProgressDialog(this);
        loadingPage = false;
        // An empty page ends paging; the empty state is checked only for page 1.
        if (communityPostListDO.getAllPost() == null || communityPostListDO.getAllPost().size() == 0) {
            if (pageNumber == 1) onEmpty();
            return;
        }
        AppUiUtils.hideViews(noDataLbl);
        AppUiUtils.setViewsVisible(postRecyclerView);
        // Refreshed from every page and bounding further paging; it must be a numeric string for
        // parseInt.
        totalPostCount = Integer.parseInt(communityPostListDO.getTotalCount());
        postList.addAll(communityPostListDO.getAllPost());
        postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        AppUiUtils.dismissProgressDialog(this);
        loadingPage = false;
        // Only a list with no posts at all switches to the empty label.
        if (postList.size() == 0) {
            noDataLbl.setText("No posts yet.");
            AppUiUtils.setViewsVisible(noDataLbl);
            AppUiUtils.hideViews(postRecyclerView);
        }
    }

    /**
     * Categories, clients and profiles are not shown on this screen, so these callbacks do
     * nothing.
     */
    @Override
    public void showCategories(CommunityCategoryListDO communityCategoryListDO) {
    }

    @Override
    public void showClients(CommunityClientListDO communityClientListDO) {
    }

    @Override
    public void showProfile(ClientProfileDO clientProfileDO) {
    }

    /**
     * Applies a like toggle to the post at selectedPosition, storing the liked flag as a string
     * and the new count, then redraws only that row.
     */
    @Subscribe
    public void onSuccessEvent(PostLikeDO postLikeDO) {
        ((CommunityPostListDO.AllPost) postList.get(selectedPosition)).setLikedPost(String.valueOf(postLikeDO.getIsLiked()));
        ((CommunityPostListDO.AllPost) postList.get(selectedPosition)).setLikesCount(postLikeDO.getLikesCount());
        postAdapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Any BaseResponseDO event removes the selected post.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
        removeSelectedPost();
    }

    /**
     * A reported post leaves this list just as a deleted one does.
     */
    @Subscribe
    public void onSuccessEvent(PostReportDO postReportDO) {
        removeSelectedPost();
    }

    public final void removeSelectedPost() {
        AppUiUtils.dismissProgressDialog(this);
        // The bounds check skips a stale index. totalPostCount drops by one so that paging still
        // compares against the server total.
        if (selectedPosition < postList.size()) {
            postList.remove(selectedPosition);
            postAdapter.notifyItemRemoved(selectedPosition);
            totalPostCount--;
        }
        if (postList.size() == 0) onEmpty();
    }

    @Subscribe
    public void onSuccessEvent(CommunityClientListDO communityClientListDO) {
        // An empty first page shows the label. An empty later page hides it and appends nothing.
        // Every result, even an empty one, expands the sheet.
        if (communityClientListDO.getAllClients().size() == 0 && clientPage == 1) {
            noClientLbl.setText("No result found.");
            AppUiUtils.setViewsVisible(noClientLbl);
        } else {
            AppUiUtils.hideViews(noClientLbl);
            totalClients = Integer.parseInt(communityClientListDO.getTotalClients());
            clientList.addAll(communityClientListDO.getAllClients());
        }
        clientAdapter.notifyDataSetChanged();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Updates the follow status of the client at selectedPosition, then redraws the whole list.
     */
    @Subscribe
    public void onSuccessEvent(FriendRequestDO friendRequestDO) {
        ((CommunityClientListDO.AllClient) clientList.get(selectedPosition)).setMutualStatus(friendRequestDO.getMutualStatus());
        clientAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this class are handled; clearing loadingPage lets scrolling
        // request pages again.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            loadingPage = false;
            AppUiUtils.showSnackbarWithColor(mainContainer, "Unable to load data", 0);
        }
    }
}

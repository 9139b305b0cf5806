/*
 * Runs the community feed screen: loadPosts sends each request through CommunityService, and the
 * replies come back as EventBus events that the onSuccessEvent and onErrorEvent handlers apply to
 * the posts list and its RecyclerView inside a NestedScrollView. The mode field records which
 * action was last requested, and the success handlers read mode and selectedPosition to decide how
 * to apply a reply. A bottom sheet shows a second paged list of clients who liked a post, loaded
 * through loadPosts with mode postLikeList. Edits made to posts on other screens reach this screen
 * through static fields on AppApplication and are applied in onResume. The upload banner is
 * updated through the ProgressListener and PostAddListener callbacks.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationCountDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.model.community.PostReportDO;
import com.zaldeto.arccustomerapp.model.community.PostUploadDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.libraries.ProgressListener;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ImageLoadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityClientAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityPostAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.bottomSheet.CategoryBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.community.bottomSheet.CategorySelectListener;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.PostAddListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Receives header clicks, filter and category picks from the bottom sheets, pull-to-refresh,
 * upload progress and service replies, so most of its state is changed from callbacks rather than
 * in a fixed order.
 */
public class CommunityFragment extends Fragment implements View.OnClickListener, FilterSelectionListener,
        SwipeRefreshLayout.OnRefreshListener, ProgressListener, PostAddListener,
        CommunityView, CategorySelectListener {

    //********Recycler view for post list*******************//
    public CommunityPostAdapter postAdapter;
    public LinearLayoutManager postLayoutManager;
    /**
     * Holds CommunityPostListDO.AllPost items and is cast on each read. The code changes it in
     * place with clear, add and remove and then notifies postAdapter, which was given this list
     * when it was built.
     */
    public ArrayList posts = new ArrayList();
    /**
     * The like, delete, report and friend-request reply handlers use this as the index of the item
     * to update, so it must hold the tapped row's position before such a request is sent. It
     * indexes posts for post actions and clientList for friend requests.
     */
    public int selectedPosition;

    //********Recycler view for client list*******************//
    public CommunityClientAdapter clientAdapter;
    public LinearLayoutManager clientLayoutManager;
    /**
     * Clients for the "Liked by" sheet, appended page by page and cleared when page one of a new
     * like list is requested.
     */
    public ArrayList clientList;

    //***Listener**//
    public HomeNavigator listener;

    //**Pagination variables**//
    public final int addPostRequestCode = 10;
    public String searchText = "";
    /**
     * mode is left set after each request, and onSuccessEvent(BaseResponseDO) reads it later to
     * choose between reloading after a block and removing one row. clientFilter is the category id
     * sent with every home-posts request, and lblClear resets it to empty.
     */
    public String mode = "", categoryId = "", sortBy = "", filterId = "", clientFilter = "";
    /**
     * pageNumber starts at 1 and grows by one per page-end load. totalPostCount comes from the
     * server's total, so it stays 0 and no extra page is requested until the first non-empty page
     * has arrived.
     */
    public int pageNumber = 1, totalPostCount;
    /**
     * Last page reply received; removals lower its total count so later removals and the paging
     * check start from the reduced figure.
     */
    public CommunityPostListDO postListData;

    //***Layouts**//
    public LinearLayout bottomSheetContainer;
    public NestedScrollView bottomScrolling;
    public TextView bottomSheetTitleTxt;
    public ImageView bottomSheetCancelImg;
    public TextInputLayout searchClientTil;
    public EditText searchClientEt;
    /**
     * One shared watcher instance, so it can be removed before it is added again each time a like
     * list arrives and is never attached twice.
     */
    public final SearchTextWatcher likeSearchWatcher = new SearchTextWatcher(this, 0);
    public RecyclerView clientListRV;
    public TextView noClientLbl;
    public SpinKitView loadMoreLoader;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Reused for each screen launched from onClick; each launch builds a fresh Intent into it.
     */
    public Intent pendingIntent;

    //***For paging in client list //
    public int totalClients, clientPageNumber = 1;

    //***Upload Progress Layout Objects**//
    public TextView uploadProgressTxt, goToTimelineTxt, btnDismissUpload;
    public ProgressBar uploadProgressBar;
    public ImageView timelineImg, uploadPostImg, postUploadCancelImg;
    public RelativeLayout uploadProgressLayout;
    public LinearLayout uploadButtonLayout;

    //***Pagination ProgressBar//
    public SpinKitView loadMorePost;

    //***Layouts**//
    public CoordinatorLayout mainContainer;
    public NestedScrollView scroller;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout headerLayout, notificationRelative, addPostRelative;
    public ImageView friendBtn, notificationImg, addPostImg;
    public TextView newPostLbl, navBarTitle, memberRequestCountTxt, notificationCountTxt,
            noDataLbl, filterLabel, clearFilterLbl;
    public RecyclerView postRecyclerView;
    public RelativeLayout filterLayout;
    public FloatingActionButton categoryFilterFab;
    /**
     * Static, so it is shared by every instance of this fragment. It is set true in onStart and
     * onResume and false in onPause and onStop, and the post-list handler drops a page when it is
     * false.
     */
    public static boolean isResumed;
    /**
     * Cached after the first category load so later FAB taps open the sheet without a new request.
     */
    public CommunityCategoryListDO categoryList;
    /**
     * Filled with three labels in onCreateView and handed to FilterSheet through its static field.
     */
    public final ArrayList statusOptions = new ArrayList();
    public String postTypeFilter = "";
    public String postStatusFilter = "";
    /**
     * Sent as likeFilter, which only the Accept and receivedCancel branches of loadPosts use.
     */
    public int postLikeFilter = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeNavigator) {
            listener = (HomeNavigator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay
     * empty and public.
     */
    public CommunityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_community, container, false);
        try {
            uploadButtonLayout = view.findViewById(R.id.uploadButtonLayout);
            timelineImg = view.findViewById(R.id.timelineImg);
            postUploadCancelImg = view.findViewById(R.id.postUploadCancelImg);
            btnDismissUpload = view.findViewById(R.id.btnDimissUpload);
            goToTimelineTxt = view.findViewById(R.id.goToTimeline);
            RelativeLayout uploadingLayout = view.findViewById(R.id.uploadingLayout);
            uploadProgressLayout = view.findViewById(R.id.uploadProgressLayout);
            uploadProgressTxt = view.findViewById(R.id.uploadProgressTxt);
            uploadPostImg = view.findViewById(R.id.postUploadImg);
            uploadProgressBar = view.findViewById(R.id.progressBar);
            RelativeLayout friendRelative = view.findViewById(R.id.friendRelative);
            mainContainer = view.findViewById(R.id.mainContainer);
            headerLayout = view.findViewById(R.id.relativeHeader);
            friendBtn = view.findViewById(R.id.friendBtn);
            memberRequestCountTxt = view.findViewById(R.id.memberRequestCountTxt);
            notificationRelative = view.findViewById(R.id.notificationRelative);
            notificationImg = view.findViewById(R.id.notificationImg);
            notificationCountTxt = view.findViewById(R.id.notificationCountTxt);
            refreshLayout = view.findViewById(R.id.refreshLayout);
            ViewGroup viewgroup = view.findViewById(R.id.container);
            scroller = view.findViewById(R.id.scoller);
            navBarTitle = view.findViewById(R.id.navBarTitle);
            addPostRelative = view.findViewById(R.id.addPostRelative);
            addPostImg = view.findViewById(R.id.addPostImg);
            newPostLbl = view.findViewById(R.id.newPostLbl);
            postRecyclerView = view.findViewById(R.id.recyclerviewPostList);
            noDataLbl = view.findViewById(R.id.noDataLbl);
            loadMorePost = view.findViewById(R.id.loadMorePost);
            filterLayout = view.findViewById(R.id.lytFilter);
            filterLabel = view.findViewById(R.id.lblFilter);
            clearFilterLbl = view.findViewById(R.id.lblClear);
            categoryFilterFab = view.findViewById(R.id.fabCategoryFilter);

            // Each badge, icon and label in a group goes to onClick, where grouped case labels
            // make them act as one button.
            memberRequestCountTxt.setOnClickListener(CommunityFragment.this);
            friendBtn.setOnClickListener(CommunityFragment.this);
            notificationRelative.setOnClickListener(CommunityFragment.this);
            notificationImg.setOnClickListener(CommunityFragment.this);
            notificationCountTxt.setOnClickListener(CommunityFragment.this);
            addPostRelative.setOnClickListener(CommunityFragment.this);
            addPostImg.setOnClickListener(CommunityFragment.this);
            newPostLbl.setOnClickListener(CommunityFragment.this);
            refreshLayout.setOnRefreshListener(this);
            timelineImg.setOnClickListener(CommunityFragment.this);
            postUploadCancelImg.setOnClickListener(CommunityFragment.this);
            categoryFilterFab.setOnClickListener(CommunityFragment.this);
            clearFilterLbl.setOnClickListener(CommunityFragment.this);

            // Hidden until a reply arrives; the post-list and count handlers show them again
            // depending on the data.
            AppUiUtils.hideViews(notificationCountTxt, memberRequestCountTxt, postRecyclerView, noDataLbl,
                    categoryFilterFab);

            AppUiUtils.applyBoldTypeface(getActivity(), navBarTitle);
            AppUiUtils.applyLightTypeface(getActivity(),
                    newPostLbl);

            statusOptions.add("Active");
            statusOptions.add("Pending");
            statusOptions.add("Clear");

            navBarTitle.setText(getResources().getString(R.string.lbl_community_heading));
            // Pull-to-refresh stays off until the first page or an error arrives; both reply
            // handlers turn it back on, so a pull cannot start a second first-page load during the
            // initial one.
            refreshLayout.setEnabled(false);
            mode = "showPost";
            // loadPosts checks posts.size() here against the empty list from the field
            // initializer. The list is then replaced below before the adapter is built, and the
            // reply handlers append to whichever list posts refers to when they run.
            loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                    clientPageNumber, postLikeFilter, postStatusFilter);


            postListData = new CommunityPostListDO();
            posts = new ArrayList();
            postAdapter = new CommunityPostAdapter(view.getContext(), new ItemActionListener(this), "communityFragment",
                    posts);
            postLayoutManager = new LinearLayoutManager(getActivity());
            postRecyclerView.setLayoutManager(postLayoutManager);
            // Nested scrolling is off, so the outer NestedScrollView scrolls the whole feed and
            // paging has to be driven by the scroller's listener below.
            postRecyclerView.setHasFixedSize(true);
            postRecyclerView.setNestedScrollingEnabled(false);
            postRecyclerView.setAdapter(postAdapter);

            // Loads the next page when the end is reached, fewer posts are loaded than the total,
            // and the load-more spinner is hidden. The spinner is shown while a later page loads,
            // so it also blocks a second request. Example: total 25 with 20 loaded asks for page
            // 2; once 25 are loaded, nothing more is requested.
            this.scroller.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                if (posts.size() < totalPostCount && loadMorePost.getVisibility() != View.VISIBLE) {
                    pageNumber++;
                    mode = "showPost";
                    loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                            clientPageNumber, postLikeFilter, postStatusFilter);
                }
            }));

            bottomSheetContainer = view.findViewById(R.id.bottomSheetContainer);
            bottomScrolling = view.findViewById(R.id.bottomScrolling);
            bottomSheetTitleTxt = view.findViewById(R.id.bottomSheetTitleTxt);
            bottomSheetCancelImg = view.findViewById(R.id.bottomSheetCancelImg);
            searchClientTil = view.findViewById(R.id.inputSearchClientTil);
            searchClientEt = view.findViewById(R.id.searchClientEt);
            clientListRV = view.findViewById(R.id.clientListsRV);
            noClientLbl = view.findViewById(R.id.noClientLbl);
            loadMoreLoader = view.findViewById(R.id.loadMoreLoader);
            // The sheet's behavior controls expand and collapse; the cancel icon collapses it and
            // a non-empty like list expands it.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
            bottomSheetCancelImg.setOnClickListener(CommunityFragment.this);

            clientList = new ArrayList();
            // ClientSelectListener receives taps on client rows in the like sheet.
            clientAdapter = new CommunityClientAdapter(getActivity(), clientList, new ClientSelectListener(CommunityFragment.this));
            clientListRV.setAdapter(clientAdapter);
            clientLayoutManager = new LinearLayoutManager(getActivity());
            clientListRV.setLayoutManager(clientLayoutManager);
            clientListRV.setNestedScrollingEnabled(false);
            clientListRV.setHasFixedSize(true);
            // Requests the next like-list page whenever the end is reached and fewer clients than
            // totalClients are loaded. loadPosts takes categoryId and postTypeFilter from here as
            // the id and type for loadPostLikes.
            bottomScrolling.setOnScrollChangeListener(new PageEndScrollListener(() -> {
                if (clientList.size() < totalClients) {
                    clientPageNumber++;
                    mode = "postLikeList";
                    loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                            clientPageNumber, postLikeFilter, postStatusFilter);
                }
            }));

        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so this fragment does not hold the activity after detaching.
        listener = null;
    }

    @Override
    public void onClick(View view) {
        // Switches on the clicked view's id; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.bottomSheetCancelImg:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.memberRequestCountTxt:
            case R.id.friendBtn:
                pendingIntent = new Intent(getActivity(), FriendListActivity.class);
                pendingIntent.putExtra("apiMode", "Following");
                startActivity(pendingIntent);
                break;
            case R.id.notificationRelative:
            case R.id.notificationImg:
            case R.id.notificationCountTxt:
                startActivity(new Intent(getActivity(), CommunityNotificationActivity.class));
                break;
            case R.id.addPostRelative:
            case R.id.addPostImg:
            case R.id.newPostLbl:
                // AppApplication.isPostUploading is a global flag, so a second post cannot be
                // started from here while one is still uploading; an alert is shown instead.
                if (!AppApplication.isPostUploading) {
                    pendingIntent = new Intent(getActivity(), AddCommunityPostActivity.class);
                    pendingIntent.putExtra("screen", "communityFragment");
                    pendingIntent.putExtra("mode", "add");
                    pendingIntent.putExtra("type", "");
                    pendingIntent.putExtra("action", "");
                    // The result comes back to onActivityResult with addPostRequestCode, which
                    // starts the upload thumbnail.
                    startActivityForResult(pendingIntent, addPostRequestCode);
                } else {
                    AppUiUtils.showAlertDialog(getActivity(),
                            "Please wait till your previous post is uploaded completely", "");
                }
                break;
            case R.id.timelineImg:
                startActivity(new Intent(getActivity(), TimelinePostActivity.class));
                break;
            case R.id.fabCategoryFilter:
                // With categories cached, the sheet opens at once. Otherwise a wait dialog is
                // shown and loadCategories is called with this fragment as its listener, and
                // showCategories later caches the list and opens the sheet.
                if (categoryList != null) {
                    CategoryBottomSheet.selectedCategoryList = categoryList;
                    CategoryBottomSheet categoryBottomSheet = new CategoryBottomSheet();
                    categoryBottomSheet.show(getChildFragmentManager(), "");
                } else {
                    try {
                        AppUiUtils.showWaitDialog(getActivity(), true);
                        CommunityService communityService = new CommunityService(getActivity());
                        communityService.communityListener = this;
                        communityService.loadCategories();
                    } catch(Exception ex) {
                        // A failure here is discarded without logging, and the wait dialog shown
                        // above is not dismissed on this path.
                        ex.getLocalizedMessage();
                    }
                }
                break;
            case R.id.postUploadCancelImg:
                AppUiUtils.showConfirmDialogCancelable(getActivity(), "Are you sure want to cancel?", "Cancel",
                        "Yes", "No", new AlertConfirmListener(this, 16), true, false);
                break;
            case R.id.filterBtn:
                // FilterSheet reads its options from a static field set just before it is shown;
                // the choice comes back through onFilterSelected.
                FilterSheet.filterItems = statusOptions;
                FilterSheet filterSheet = new FilterSheet();
                filterSheet.show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.lblClear:
                // Removes the category filter and reloads from page one, clearing the adapter
                // first so old posts are not shown next to the new page.
                clientFilter = "";
                pageNumber = 1;
                posts.clear();
                postAdapter.notifyDataSetChanged();
                mode = "showPost";
                loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                        clientPageNumber, postLikeFilter, postStatusFilter);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled result returns before the request code is checked, so only an OK result
            // for addPostRequestCode loads the thumbnail.
            if (resultCode == Activity.RESULT_CANCELED)
                return;
            else if (resultCode == Activity.RESULT_OK && requestCode == addPostRequestCode) {
                loadVideoThumbnail(data);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Sends one request based on mode, reusing the parameters with a different meaning per mode:
     * likePost uses id, filter and sort; block uses sort; the follow modes use status; Accept and
     * receivedCancel use likeFilter and status. A mode with no branch only cancels the pending
     * call.
     */
    public void loadPosts(String mode, int pageNo, String search, String id, String sort, String filter,
                          String type, int clientPageNo, int likeFilter, String status) {
        try {
            CommunityService communityService = new CommunityService(getActivity());
            // Cancel the request still running before starting a new one
            Call call = CommunityService.pendingCall;
            if (call != null) {
                call.cancel();
                CommunityService.pendingCall = null;
            }

            if (mode.equalsIgnoreCase("showPost")) {
                // For page one, the wait dialog is skipped only when a pull-to-refresh is running
                // and posts are on screen. onRefresh clears posts before calling here, so a
                // refresh still shows the dialog: refreshing with 0 posts makes the condition
                // true.
                if (pageNo == 1) {
                    AppUiUtils.hideViews(loadMorePost);
                    if (!refreshLayout.isRefreshing() || posts.size() == 0)
                        AppUiUtils.showWaitDialog(getActivity(), true);
                    communityService.loadHomePosts(pageNo, clientFilter);
                } else {
                    // Later pages show the small spinner instead of a dialog; the feed's page-end
                    // check reads its visibility as an in-flight flag.
                    AppUiUtils.setViewsVisible(loadMorePost);
                    communityService.loadHomePosts(pageNo, clientFilter);
                }
            } else if (mode.equalsIgnoreCase("likePost")) {
                communityService.likePost(id, filter, sort);
            } else if (mode.equalsIgnoreCase("deletePost")) {
                communityService.deletePost(id);
            } else if (mode.equalsIgnoreCase("reportPost")) {
                communityService.reportPost(id);
            } else if (mode.equalsIgnoreCase("block")) {
                // The block target comes from the shared AppConstants.selectedValue; the user id
                // is read from preferences and falls back to "0" when none is stored.
                String selectedValue = AppConstants.selectedValue;
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                CommunityService.api.block(selectedValue, "application/x-www-form-urlencoded", sort, userId)
                        .enqueue(new CommunityResponseCallback(communityService, 22));
            } else if (mode.equalsIgnoreCase("postLikeList")) {
                // The branch tests the clientPageNumber field while the request sends
                // clientPageNo; every caller passes the field, so the two agree.
                if (clientPageNumber == 1) {
                    AppUiUtils.hideViews(loadMoreLoader);
                    // Page one of a like list replaces whatever list the sheet showed before.
                    clientList.clear();
                    clientAdapter.notifyDataSetChanged();
                    communityService.loadPostLikes(clientPageNo, id, type);
                } else {
                    AppUiUtils.setViewsVisible(loadMoreLoader);
                    communityService.loadPostLikes(clientPageNo, id, type);
                }
            } else if (mode.equalsIgnoreCase("Follow") || mode.equalsIgnoreCase("requestCancel")
                    || mode.equalsIgnoreCase("Follow Back")) {
                communityService.sendRequest(status);
            } else if (mode.equalsIgnoreCase("Accept") || mode.equalsIgnoreCase("receivedCancel")) {
                communityService.loadReceivedRequests(likeFilter, status);
            } else if (mode.equalsIgnoreCase("Following")) {
                communityService.removeFriend(status);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Registers again in case onPause unregistered it while the fragment stayed started.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        AppUiUtils.hideKeyboard(getActivity(), mainContainer);

        CommunityService communityService = new CommunityService(getContext());
        // The counts arrive as CommunityNotificationCountDO and update the two header badges.
        communityService.loadNotificationCount();

        // Apply changes made to a post on another screen, once the feed holds a post at that place
        if (AppApplication.updatedPostPosition != null && AppApplication.updatedPostPosition.matches("\\d+")
                && Integer.parseInt(AppApplication.updatedPostPosition) < posts.size()) {
            if (AppApplication.postAction.equalsIgnoreCase("likePost")) {
                // Like, remove and addMainComment apply only when the post id at that index still
                // matches. If the feed has changed, the globals stay set and nothing is updated.
                if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getPostId().trim().
                        equalsIgnoreCase(AppApplication.updatedPostId)) {
                    ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).
                            setLikesCount(AppApplication.updatedLikesCount);
                    ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).
                            setLikedPost(AppApplication.updatedLikeStatus);
                    postAdapter.notifyItemChanged(Integer.parseInt(AppApplication.updatedPostPosition));
                    AppApplication.postAction = "";
                    AppApplication.updatedPostId = "";
                    AppApplication.updatedLikeStatus = "";
                    AppApplication.updatedLikesCount = "";
                    AppApplication.updatedPostPosition = "";
                }
            } else if (AppApplication.postAction.equalsIgnoreCase("removePost")) {
                if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getPostId().trim().
                        equalsIgnoreCase(AppApplication.updatedPostId)) {
                    posts.remove(Integer.parseInt(AppApplication.updatedPostPosition));
                    // The total drops by one so the page-end check matches the shorter list.
                    // Example: total "25" becomes 24.
                    totalPostCount = Integer.parseInt(postListData.getTotalCount()) - 1;
                    postListData.setTotalCount(String.valueOf(totalPostCount));
                    postAdapter.notifyDataSetChanged();
                    AppApplication.updatedPostPosition = "";
                    AppApplication.updatedPostId = "";
                    AppApplication.postAction = "";
                    if (posts.size() == 0) {
                        AppUiUtils.hideViews(postRecyclerView);
                        noDataLbl.setText("No feeds found");
                        AppUiUtils.setViewsVisible(noDataLbl);
                    }
                }
            } else if (AppApplication.postAction.equalsIgnoreCase("addMainComment")) {
                if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getPostId().trim().
                        equalsIgnoreCase(AppApplication.updatedPostId)) {
                    ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).
                            setCommentsCount(AppApplication.updatedCommentsCount);
                    postAdapter.notifyItemChanged(Integer.parseInt(AppApplication.updatedPostPosition));
                    AppApplication.postAction = "";
                    AppApplication.updatedPostId = "";
                    AppApplication.updatedPostPosition = "";
                    AppApplication.updatedCommentsCount = "";
                }
            } else if (AppApplication.postAction.equalsIgnoreCase("deleteMainComment") ||
                    AppApplication.postAction.equalsIgnoreCase("reportMainComment")) {
                // The recent-comment preview is dropped only when the deleted or reported comment
                // is the one shown; the comment count is updated either way.
                if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment()
                        != null && ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment().
                        size() > 0) {
                    if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment().get(0).
                            getCommentId().equalsIgnoreCase(AppApplication.updatedCommentId))
                        ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).setRecentComment(null);
                }
                ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).
                        setCommentsCount(String.valueOf(AppApplication.updatedCommentsCount));
                postAdapter.notifyItemChanged(Integer.parseInt(AppApplication.updatedPostPosition));
                AppApplication.postAction = "";
                AppApplication.updatedPostId = "";
                AppApplication.updatedCommentId = "";
                AppApplication.updatedPostPosition = "";
                AppApplication.updatedCommentsCount = "";
            } else if (AppApplication.postAction.equalsIgnoreCase("deleteSubComment") ||
                    AppApplication.postAction.equalsIgnoreCase("reportSubComment")) {

                // Clears the first recent comment's sub-comments only when its first sub-comment
                // is the removed one; this branch does not check the post id.
                if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment().size() > 0
                        && ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment().
                        get(0).getSubComments().size() > 0) {
                    if (((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment().
                            get(0).getSubComments().get(0).getSubCommentId().equalsIgnoreCase(AppApplication.updatedCommentId)) {
                        ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition))).getRecentComment().
                                get(0).getSubComments().clear();
                    }
                }
                ((CommunityPostListDO.AllPost) posts.get(Integer.parseInt(AppApplication.updatedPostPosition)))
                        .setCommentsCount(String.valueOf(AppApplication.updatedCommentsCount));
                postAdapter.notifyItemChanged(Integer.parseInt(AppApplication.updatedPostPosition));
                AppApplication.postAction = "";
                AppApplication.updatedPostId = "";
                AppApplication.updatedCommentId = "";
                AppApplication.updatedPostPosition = "";
                AppApplication.updatedCommentsCount = "";
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart, and again in onResume if a pause removed it.
        // Unregistering happens in both onPause and onStop, so events reach this fragment only
        // while it is started and not paused.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // The post-list handler checks this flag, so a page that arrives after onStart but before
        // onResume is still applied.
        isResumed = true;
    }

    @Override
    public void onRefresh() {
        // Hides both spinners so the feed's page-end check is not blocked by a stale spinner left
        // from before the refresh.
        AppUiUtils.hideViews(loadMorePost, loadMoreLoader);
        refreshLayout.setRefreshing(true);
        // Posts are cleared and searchText reset so page one replaces the feed instead of adding
        // to it; clientFilter is kept, so a category filter survives a refresh.
        posts.clear();
        searchText = "";
        pageNumber = 1;
        mode = "showPost";
        loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                clientPageNumber, postLikeFilter, postStatusFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        isResumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // isResumed is set false again here, so replies that arrive after the fragment stops are
        // ignored by the post-list handler.
        isResumed = false;
    }

    /**
     * Glide loads a 500 by 500 center-cropped bitmap from the trimmedVideoPath extra and passes it
     * to ImageLoadTarget along with the whole result intent and uploadPostImg.
     */
    public void loadVideoThumbnail(Intent data) {
        Glide.with(this).
                asBitmap().
                apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().dontAnimate().
                        override(500, 500)).
                load(data.getStringExtra("trimmedVideoPath")).
                into(new ImageLoadTarget(this, uploadPostImg, data, 1));
    }

    @Override
    public void showProfile(ClientProfileDO clientProfileDO) {
    }

    @Override
    public void showPosts(CommunityPostListDO communityPostListDO) {

    }

    @Override
    public void showClients(CommunityClientListDO communityClientListDO) {

    }

    @Override
    public void showCategories(CommunityCategoryListDO communityCategoryListModelDO) {
        AppUiUtils.dismissProgressDialog(getActivity());
        try {
            categoryList = communityCategoryListModelDO;
            CategoryBottomSheet.selectedCategoryList = communityCategoryListModelDO;
            CategoryBottomSheet categoryBottomSheet = new CategoryBottomSheet();
            categoryBottomSheet.show(getChildFragmentManager(), "");
        } catch(Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onEmpty() {

    }

    @org.greenrobot.eventbus.Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(getActivity());
            refreshLayout.setEnabled(true);
            AppUiUtils.hideViews(loadMorePost);
            AppUiUtils.showSnackbarWithAction(mainContainer,
                    "Unable to load data", "RETRY", new ActionClickListener(this, 2));
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(CommunityNotificationCountDO communityNotificationCountDO) {
        try {
            // A failure in either badge is caught by the catch below, so it stops the later badge
            // update but does not crash.
            if (communityNotificationCountDO.getNotificationCount() != null &&
                    !communityNotificationCountDO.getNotificationCount().trim().equalsIgnoreCase("") &&
                    !communityNotificationCountDO.getNotificationCount().trim().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(notificationCountTxt);
                notificationCountTxt.setText(communityNotificationCountDO.getNotificationCount());
            } else {
                AppUiUtils.hideViews(notificationCountTxt);
            }
            if (communityNotificationCountDO.getFriendRequestsCount() != null &&
                    !communityNotificationCountDO.getFriendRequestsCount().trim().equalsIgnoreCase("") &&
                    !communityNotificationCountDO.getFriendRequestsCount().trim().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(memberRequestCountTxt);
                memberRequestCountTxt.setText(communityNotificationCountDO.getFriendRequestsCount());
            } else {
                AppUiUtils.hideViews(memberRequestCountTxt);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(CommunityPostListDO communityPostListDO) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);

        if (!isResumed)
            return;
        AppUiUtils.dismissProgressDialog(getActivity());
        AppUiUtils.hideViews(loadMoreLoader, loadMorePost);
        try {
            postListData = communityPostListDO;
            // String-resource flags equal to "1" turn the category FAB on and hide add-post and
            // the timeline icon.
            if (getResources().getString(R.string.SHOW_COMMUNITY_CATEGORY).
                    equalsIgnoreCase("1"))
                AppUiUtils.setViewsVisible(categoryFilterFab);
            else
                AppUiUtils.hideViews(categoryFilterFab);
            if (pageNumber == 1) {
                AppUiUtils.setViewsVisible(headerLayout, navBarTitle, addPostRelative);
            }
            if (getResources().getString(R.string.DISABLE_ADD_POST).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(addPostRelative, timelineImg);
            }

            // A non-empty category type in the reply shows the filter bar with "Showing only" and
            // that type; otherwise the bar is hidden.
            if (postListData.getCategoryType() != null && !postListData.getCategoryType().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(filterLayout);
                filterLabel.setText("Showing only " + postListData.getCategoryType());
            } else {
                AppUiUtils.hideViews(filterLayout);
            }

            if (communityPostListDO.getUnreadNotificationCount() != null &&
                    !communityPostListDO.getUnreadNotificationCount().trim().equalsIgnoreCase("") &&
                    !communityPostListDO.getUnreadNotificationCount().trim().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(notificationCountTxt);
                notificationCountTxt.setText(postListData.
                        getUnreadNotificationCount());
            } else {
                AppUiUtils.hideViews(notificationCountTxt);
            }
            if (communityPostListDO.getMemberRequestCount() != null &&
                    !communityPostListDO.getMemberRequestCount().trim().equalsIgnoreCase("") &&
                    !communityPostListDO.getMemberRequestCount().trim().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(memberRequestCountTxt);
                memberRequestCountTxt.setText(postListData.
                        getMemberRequestCount());
            } else {
                AppUiUtils.hideViews(memberRequestCountTxt);
            }

            // An empty page shows the no-data label only for page one; an empty later page leaves
            // the loaded posts as they are.
            if (communityPostListDO.getAllPost().size() == 0) {
                if (pageNumber == 1) {
                    AppUiUtils.setViewsVisible(noDataLbl);
                    noDataLbl.setText("No feeds available.");
                    AppUiUtils.hideViews(postRecyclerView);
                }
            } else {
                AppUiUtils.hideViews(noDataLbl);
                AppUiUtils.setViewsVisible(postRecyclerView);
                // The total is parsed before the loop. A non-numeric total throws into the catch,
                // so none of this page's posts are added.
                totalPostCount = Integer.parseInt(communityPostListDO.getTotalCount());
                for (int i = 0; i < communityPostListDO.getAllPost().size(); i++) {
                    posts.add(communityPostListDO.getAllPost().get(i));
                }
                postAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFilterSelected(String filter) {
        posts.clear();
        searchText = filter;
        pageNumber = 1;
        mode = "showPost";
        loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                clientPageNumber, postLikeFilter, postStatusFilter);
    }

    @Override
    public void onPostAdded() {
        AppUiUtils.setViewsVisible(uploadButtonLayout);
        AppUiUtils.hideViews(postUploadCancelImg);
        uploadProgressBar.setProgress(100);
        uploadProgressTxt.setText("Upload completed. Your post is in review.");
    }

    @org.greenrobot.eventbus.Subscribe
    public void startUpload(PostUploadDO postUploadDO) {
        Intent intent = new Intent();
        intent.putExtra("trimmedVideoPath", postUploadDO.getTrimmedVideoPath());
        intent.putExtra("encodeUrl", postUploadDO.getEncodeUrl());
        intent.putExtra("extension", postUploadDO.getExtension());
        intent.putExtra("caption", postUploadDO.getCaption());
        intent.putExtra("postId", postUploadDO.getPostId());
    }

    @Override
    public void onProgress(int pct) {
        try {
            AppUiUtils.setViewsVisible(postUploadCancelImg);
            uploadProgressTxt.setText("Uploading post... " + pct + " %");
            uploadProgressBar.setProgress(pct);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onPostAddError() {
        try {
            AppUiUtils.setViewsVisible(uploadButtonLayout);
            AppUiUtils.hideViews(goToTimelineTxt);
            AppUiUtils.hideViews(postUploadCancelImg);
            uploadProgressTxt.setText("Failed to upload");
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Resets the banner before an upload: the bar starts at 1, the buttons are hidden and the
     * dismiss and timeline click handlers are attached.
     */
    public void showUploadProgress() {
        try {
            AppUiUtils.hideViews(postUploadCancelImg);
            AppUiUtils.setViewsVisible(uploadProgressLayout);
            AppUiUtils.hideViews(uploadButtonLayout);

            uploadProgressTxt.setText("");
            uploadProgressBar.setProgress(1);
            AppUiUtils.
                    applyMediumTypeface(getActivity(), btnDismissUpload, goToTimelineTxt);
            AppUiUtils.applyRegularTypeface(getActivity(), uploadProgressTxt);
            btnDismissUpload.setOnClickListener(new ActionClickListener(this, 0));
            goToTimelineTxt.setOnClickListener(new ActionClickListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onUploadCancelled() {
        AppUiUtils.hideViews(uploadProgressLayout);
        Toast.makeText(getActivity(), "Upload has been cancelled.",
                Toast.LENGTH_SHORT).show();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
        AppUiUtils.dismissProgressDialog(getActivity());
        try {
            if (mode.equalsIgnoreCase("block")) {
                searchText = "";
                pageNumber = 1;
                posts.clear();
                postAdapter.notifyDataSetChanged();
                mode = "showPost";
                loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                        clientPageNumber, postLikeFilter, postStatusFilter);
            } else {
                posts.remove(selectedPosition);
                postAdapter.notifyItemRemoved(selectedPosition);
                totalPostCount = Integer.parseInt(postListData.getTotalCount()) - 1;
                postListData.setTotalCount(String.valueOf(totalPostCount));
            }
            // Removing the last row shows the no-data label with whatever text it last held.
            if (posts.size() == 0) {
                AppUiUtils.hideViews(postRecyclerView);
                AppUiUtils.setViewsVisible(noDataLbl);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(PostReportDO metaDataModelReportPostDO) {
        AppUiUtils.dismissProgressDialog(getActivity());
        try {
            posts.remove(selectedPosition);
            postAdapter.notifyItemRemoved(selectedPosition);
            totalPostCount = Integer.parseInt(postListData.getTotalCount()) - 1;
            postListData.setTotalCount(String.valueOf(totalPostCount));
            if (posts.size() == 0) {
                AppUiUtils.hideViews(postRecyclerView);
                AppUiUtils.setViewsVisible(noDataLbl);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(PostLikeDO metaDataModelLikePostDO) {
        AppUiUtils.dismissProgressDialog(getActivity());
        try {
            ((CommunityPostListDO.AllPost) posts.get(selectedPosition)).
                    setLikedPost(String.valueOf(metaDataModelLikePostDO.getIsLiked()));
            ((CommunityPostListDO.AllPost) posts.get(selectedPosition)).
                    setLikesCount(metaDataModelLikePostDO.getLikesCount());
            postAdapter.notifyItemChanged(selectedPosition);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(FriendRequestDO friendRequestDO) {
        try {
            ((CommunityClientListDO.AllClient) clientList.get(selectedPosition)).
                    setMutualStatus(friendRequestDO.getMutualStatus());
            clientAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onSuccessEvent(CommunityClientListDO communityClientListDO) {
        AppUiUtils.dismissProgressDialog(getActivity());
        AppUiUtils.hideViews(loadMoreLoader, loadMorePost);
        try {
            bottomSheetTitleTxt.setText("Liked by");
            this.searchClientEt.removeTextChangedListener(likeSearchWatcher);
            this.searchClientEt.addTextChangedListener(likeSearchWatcher);
            if (communityClientListDO.getAllClients().size() == 0) {
                if (clientPageNumber == 1) {
                    AppUiUtils.setViewsVisible(noClientLbl);
                    noClientLbl.setText("No result found.");
                    AppUiUtils.hideViews(clientListRV);
                }
            } else {
                AppUiUtils.hideViews(noClientLbl);
                AppUiUtils.setViewsVisible(clientListRV, searchClientTil, searchClientEt);
                // The server total sets totalClients, which the sheet's page-end check compares
                // with clientList.size().
                totalClients = Integer.parseInt(communityClientListDO.getTotalClients());
                for (int i = 0; i < communityClientListDO.getAllClients().size(); i++) {
                    clientList.add(communityClientListDO.getAllClients().get(i));
                }
                clientAdapter.notifyDataSetChanged();
                // The sheet opens only when the like list has at least one client.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener(this, 0));
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onCategorySelected(String cid, String category) {
        this.clientFilter = cid;
        pageNumber = 1;
        posts.clear();
        postAdapter.notifyDataSetChanged();
        mode = "showPost";
        loadPosts(mode, pageNumber, searchText, categoryId, sortBy, filterId, postTypeFilter,
                clientPageNumber, postLikeFilter, postStatusFilter);
    }
}

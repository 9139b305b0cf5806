/*
 * Shows the user's followers, following and follow requests in three tabs, and a bottom sheet for
 * searching gym clients to add as friends. Every request goes through loadList, which cancels one
 * pending list call and then chooses a CommunityService request from a mode string and the page
 * counters. Results come back as EventBus events. CommunityClientListDO fills the tab list,
 * GymClientListDO fills the sheet list, and FriendRequestDO updates the status of the row at
 * selectedPosition in the list chosen by gymMode. Each list keeps its own page counter and loads
 * one more page when its scroll view reaches the bottom while fewer items are held than the server
 * total. Tab changes, search text and row taps go to listener objects that receive this activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeTabListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityClientAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;

public class FriendListActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public RelativeLayout findFriendButton;
    public TabLayout tabLayout;
    /**
     * Mode of the list on screen: "followersList", "followingList", "requestList" or
     * "gymFriendList". It chooses the empty-state text, the retry request and whether a gym-client
     * response expands the sheet.
     */
    public String apiMode = "";
    /**
     * Title of the selected tab, compared case-insensitively by the scroll listener and onRefresh.
     */
    public String tabName;
    public RecyclerView friendListView;
    public ArrayList friendList;
    public CommunityClientAdapter friendAdapter;
    public EditText searchMemberText;
    public TextView navTitle;
    public ImageButton backButton;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayoutManager friendLayoutManager;
    public TextView noDataText;
    public CoordinatorLayout mainContainer;
    public LinearLayout bottomSheetContainer;
    public NestedScrollView bottomScrollView;
    public TextView bottomSheetTitle;
    public ImageView bottomSheetCancel;
    public ArrayList gymClientList;
    public ClientListAdapter gymClientAdapter;
    public TextInputLayout searchClientInput;
    public EditText searchClientText;
    public RecyclerView clientListView;
    public TextView noClientText;
    public SpinKitView clientLoader;
    public LinearLayoutManager gymLayoutManager;
    /**
     * Picks which list a FriendRequestDO updates: true means gymClientList and false means
     * friendList. Each success handler sets it back to false.
     */
    public boolean gymMode = false;
    /**
     * Each tab and the gym sheet has its own 1-based page counter, so paging one list does not
     * move the others.
     */
    public int followersPage = 1;
    public int followingPage = 1;
    public int requestPage = 1;
    public int gymPage = 1;
    /**
     * Search term sent with the tab-list requests and the gym-client search.
     */
    public String memberQuery = "";
    /**
     * Target sent with follow, accept/reject and unfollow actions; it is also passed along,
     * unused, on list loads.
     */
    public String clientQuery = "";
    /**
     * Passed only to the accept/reject request.
     */
    public int actionId = 0;
    /**
     * Index, in friendList or gymClientList, of the row whose FriendRequestDO result is awaited.
     */
    public int selectedPosition;
    public SpinKitView loadMoreSpinner;
    public BottomSheetBehavior bottomSheet;
    /**
     * Server total for the sheet list, used as the paging limit of the bottom scroll view.
     */
    public int totalGymClients;
    /**
     * Server total from the last non-empty tab response, used as the paging limit for whichever
     * tab is shown.
     */
    public int totalFriends;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        try {
            mainContainer = (CoordinatorLayout) findViewById(R.id.mainContainer);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
            LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            navTitle = (TextView) findViewById(R.id.navBarTitle);
            findFriendButton = (RelativeLayout) findViewById(R.id.relativeFindFriend);
            tabLayout = (TabLayout) findViewById(R.id.tabLayout);
            searchMemberText = (EditText) findViewById(R.id.searchMemberEt);
            friendListView = (RecyclerView) findViewById(R.id.friendListRV);
            noDataText = (TextView) findViewById(R.id.noDataTxt);
            loadMoreSpinner = (SpinKitView) findViewById(R.id.loadMoreFriends);
            refreshLayout.setOnRefreshListener(this);
            backButton.setOnClickListener(this);
            findFriendButton.setOnClickListener(this);
            // Pull-to-refresh stays off until a tab-list response or an error turns it on.
            refreshLayout.setEnabled(false);
            TabLayout.Tab followersTab = tabLayout.newTab();
            followersTab.setText("Followers");
            tabLayout.addTab(followersTab);
            TabLayout.Tab followingTab = tabLayout.newTab();
            followingTab.setText("Following");
            tabLayout.addTab(followingTab);
            TabLayout.Tab requestsTab = tabLayout.newTab();
            requestsTab.setText("Requests");
            tabLayout.addTab(requestsTab);
            // This value is overwritten with "followersList" further down, before the first load.
            apiMode = getIntent().getStringExtra("apiMode");
            // The find-friends entry is shown only when the app-wide option is set.
            if (AppApplication.showFindNewFriendsOption) {
                AppUiUtils.setViewsVisible(findFriendButton);
            } else {
                AppUiUtils.hideViews(findFriendButton);
            }
            friendList = new ArrayList();
            friendAdapter = new CommunityClientAdapter(this, friendList, new FriendSelectListener(this));
            friendListView.setAdapter(friendAdapter);
            friendLayoutManager = new LinearLayoutManager(this);
            friendListView.setLayoutManager(friendLayoutManager);
            friendListView.setNestedScrollingEnabled(false);
            friendListView.setHasFixedSize(true);
            /*scroll listener for pagination*/
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Besides the end-of-scroll test, the footer spinner must be hidden. loadList
                    // shows it for every tab request, so a page still in flight is not requested
                    // again.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - scrollView.getHeight() && loadMoreSpinner.getVisibility() != View.VISIBLE) {
                        if (tabName.equalsIgnoreCase("Followers")) {
                            if (totalFriends > friendList.size()) {
                                followersPage = followersPage + 1;
                                // The second argument of loadList is the gym page slot; the
                                // tab-list branches read only the followersPage, followingPage or
                                // requestPage arguments.
                                loadList("followersList", requestPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
                            }
                        } else if (tabName.equalsIgnoreCase("Following")) {
                            if (totalFriends > friendList.size()) {
                                followingPage = followingPage + 1;
                                loadList("followingList", requestPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
                            }
                        } else if (tabName.equalsIgnoreCase("Requests")) {
                            if (totalFriends > friendList.size()) {
                                requestPage = requestPage + 1;
                                loadList("requestList", requestPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
                            }
                        }
                    }
                }
            });
            // The screen opens on the Followers tab, and its first page is requested right away.
            tabName = "Followers";
            apiMode = "followersList";
            loadList("followersList", gymPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
            tabLayout.addOnTabSelectedListener(new ChallengeTabListener(this, 1));
            searchMemberText.addTextChangedListener(new FriendSearchWatcher(this, 0));
            /*gym client search list*/
            bottomSheetContainer = (LinearLayout) findViewById(R.id.bottomSheetContainer);
            bottomScrollView = (NestedScrollView) findViewById(R.id.bottomScrolling);
            bottomSheetTitle = (TextView) findViewById(R.id.bottomSheetTitleTxt);
            bottomSheetCancel = (ImageView) findViewById(R.id.bottomSheetCancelImg);
            searchClientInput = (TextInputLayout) findViewById(R.id.inputSearchClientTil);
            searchClientText = (EditText) findViewById(R.id.searchClientEt);
            clientListView = (RecyclerView) findViewById(R.id.clientListsRV);
            noClientText = (TextView) findViewById(R.id.noClientLbl);
            clientLoader = (SpinKitView) findViewById(R.id.loadMoreLoader);
            // The sheet is expanded by a gym-client response and collapsed by the cancel icon or
            // the back key.
            bottomSheet = BottomSheetBehavior.from(bottomSheetContainer);
            bottomSheetCancel.setOnClickListener(this);
            searchClientText.addTextChangedListener(new FriendSearchWatcher(this, 1));
            gymClientList = new ArrayList();
            gymClientAdapter = new ClientListAdapter(this, new GymClientSelectListener(this), gymClientList);
            clientListView.setAdapter(gymClientAdapter);
            gymLayoutManager = new LinearLayoutManager(this);
            clientListView.setLayoutManager(gymLayoutManager);
            clientListView.setNestedScrollingEnabled(false);
            clientListView.setHasFixedSize(true);
            /*scroll listener for pagination*/
            bottomScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Same end-of-scroll test as the main list, applied to the sheet's own scroll
                    // view and gym counter.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - bottomScrollView.getHeight()) {
                        if (gymClientList.size() < totalGymClients) {
                            //load more
                            gymPage = gymPage + 1;
                            // Gym-client pages use memberQuery as their search term.
                            loadList("gymFriendList", gymPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
                        }
                    }
                }
            });
            AppUiUtils.applyBoldTypeface(FriendListActivity.this, navTitle);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Resets the three tab counters and both search fields, derives apiMode from the selected tab
     * and reloads page 1 of that tab. gymPage is reset only when the find-friends sheet is opened.
     */
    @Override
    public final void onRefresh() {
        AppUiUtils.hideViews(clientLoader, loadMoreSpinner);
        refreshLayout.setRefreshing(true);
        friendList.clear();
        friendAdapter.notifyDataSetChanged();
        followersPage = 1;
        followingPage = 1;
        requestPage = 1;
        // Setting the text also notifies the FriendSearchWatcher attached to each field.
        searchClientText.setText("");
        searchMemberText.setText("");
        memberQuery = "";
        if (tabName.equalsIgnoreCase("Followers")) {
            apiMode = "followersList";
        } else if (tabName.equalsIgnoreCase("Following")) {
            apiMode = "followingList";
        } else if (tabName.equalsIgnoreCase("Requests")) {
            apiMode = "requestList";
        }
        loadList(apiMode, gymPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
    }

    /**
     * The arguments are copies of the fields, so the page numbers used for a request are the
     * caller's values and the fields change only where callers assign them.
     */
    public final void loadList(String loadMode, int gymPage, String memberQuery, int actionId, String clientQuery, int followingPage, int followersPage, int requestPage) {
        CommunityService communityService = new CommunityService(FriendListActivity.this);
        // cancel the first pending list request, if any
        Call gymFriendsCall = CommunityService.friendListCall;
        // The four static calls are checked in the order friendListCall, followingCall,
        // followersCall, requestsCall, and only the first non-null one is cancelled and cleared.
        // For example, with both followingCall and followersCall pending, only followingCall is
        // cancelled.
        if (gymFriendsCall != null) {
            gymFriendsCall.cancel();
            CommunityService.friendListCall = null;
        } else {
            Call followingCall = CommunityService.followingCall;
            if (followingCall != null) {
                followingCall.cancel();
                CommunityService.followingCall = null;
            } else {
                Call followersCall = CommunityService.followersCall;
                if (followersCall != null) {
                    followersCall.cancel();
                    CommunityService.followersCall = null;
                } else {
                    Call requestsCall = CommunityService.requestsCall;
                    if (requestsCall != null) {
                        requestsCall.cancel();
                        CommunityService.requestsCall = null;
                    }
                }
            }
        }
        // The first chain handles the gym search and the row actions. Note that "Following"
        // (unfollow) and "followingList" (load the tab) are different modes. The tab lists are
        // handled by the separate chain further down.
        if (loadMode.equalsIgnoreCase("gymFriendList")) {
            // Page 1 shows the blocking dialog and empties the sheet list; later pages show the
            // sheet's own loader instead.
            if (gymPage == 1) {
                AppUiUtils.showPleaseWait(this);
                gymClientList.clear();
                gymClientAdapter.notifyDataSetChanged();
                communityService.loadFriends(gymPage, memberQuery);
            } else {
                clientLoader.setVisibility(View.VISIBLE);
                communityService.loadFriends(gymPage, memberQuery);
            }
        } else if (loadMode.equalsIgnoreCase("Follow") || loadMode.equalsIgnoreCase("requestCancel") || loadMode.equalsIgnoreCase("Follow Back")) {
            //// add as friend or request to follow or cancel request
            communityService.sendRequest(clientQuery);
        } else if (loadMode.equalsIgnoreCase("Accept") || loadMode.equalsIgnoreCase("receivedCancel")) {
            //// accept or reject request
            communityService.loadReceivedRequests(actionId, clientQuery);
        } else if (loadMode.equalsIgnoreCase("Following")) {
            //// un-follow by followers
            communityService.removeFriend(clientQuery);
        }
        /*=======following or followers / requests list===================*/
        if (loadMode.equalsIgnoreCase("followingList")) {
            // The footer spinner is shown for every tab page. It stays up until a response or
            // error hides it, and the scroll listener checks it to avoid duplicate requests.
            AppUiUtils.setViewsVisible(loadMoreSpinner);
            // Page 1 empties the list first, so the response replaces the old rows instead of
            // being appended to them.
            if (followingPage == 1) {
                friendList.clear();
                friendAdapter.notifyDataSetChanged();
                // Falls back to user id "0" when none is stored.
                communityService.loadFollowing(followingPage, AppPreferences.getInstance().getString("USER_ID", "0"), memberQuery);
            } else {
                communityService.loadFollowing(followingPage, AppPreferences.getInstance().getString("USER_ID", "0"), memberQuery);
            }
        } else if (loadMode.equalsIgnoreCase("followersList")) {
            AppUiUtils.setViewsVisible(loadMoreSpinner);
            if (followersPage == 1) {
                friendList.clear();
                friendAdapter.notifyDataSetChanged();
                communityService.loadFollowers(followersPage, AppPreferences.getInstance().getString("USER_ID", "0"), memberQuery);
            } else {
                communityService.loadFollowers(followersPage, AppPreferences.getInstance().getString("USER_ID", "0"), memberQuery);
            }
        } else if (loadMode.equalsIgnoreCase("requestList")) {
            AppUiUtils.setViewsVisible(loadMoreSpinner);
            if (requestPage == 1) {
                friendList.clear();
                friendAdapter.notifyDataSetChanged();
                communityService.loadRequests(requestPage, memberQuery);
            } else communityService.loadRequests(requestPage, memberQuery);
        }
    }

    /*================= EVENT BUS CODE=====*/
    @Override
    public final void onStart() {
        super.onStart();
        // Registration here together with the unregister in onPause means events arrive only
        // between onStart and onPause; a response posted while the screen is paused does not reach
        // this activity.
        EventBus.getDefault().register(this); // Subscribe to EventBus
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume re-registers after each pause, and the guard skips the first resume, when
        // onStart has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // Subscribe to EventBus
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ends event delivery while the screen is paused; onResume registers again.
        EventBus.getDefault().unregister(this); // Unsubscribe EventBus
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this); // Unsubscribe EventBus
    }

    @Subscribe
    public void onSuccessEvent(CommunityClientListDO eventObject) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreSpinner);
        try {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
            gymMode = false;

            // The Requests tab shows the count only when it is present, non-blank and not "0". For
            // example, " 4 " becomes "Requests (4)", while "0" leaves the plain "Requests".
            if ((eventObject.getMemberRequestCount() != null) && (!eventObject.getMemberRequestCount().trim().equalsIgnoreCase("")) && (!eventObject.getMemberRequestCount().trim().equalsIgnoreCase("0"))) {
                tabLayout.getTabAt(2).setText("Requests (" + eventObject.getMemberRequestCount().trim() + ")");
            } else {
                tabLayout.getTabAt(2).setText("Requests");
            }
            if (eventObject.getAllClients().size() == 0) {
                // The empty-state text is shown when any one of the four page counters still
                // equals 1.
                if ((gymPage == 1) || (followersPage == 1) || (followingPage == 1) || (requestPage == 1)) {
                    AppUiUtils.setViewsVisible(noDataText);
                    if (apiMode.equalsIgnoreCase("followingList")) {
                        noDataText.setText("No Following found.");
                    } else if (apiMode.equalsIgnoreCase("followersList")) {
                        noDataText.setText("No Followers found.");
                    } else if (apiMode.equalsIgnoreCase("requestList")) {
                        noDataText.setText("No Requests found.");
                    }
                    // Hides both the tab list and the sheet's search field.
                    AppUiUtils.hideViews(friendListView, searchClientText);
                }
            } else {
                AppUiUtils.hideViews(noDataText);
                AppUiUtils.setViewsVisible(friendListView);
                // A non-numeric total throws here, the exception is logged below, and that page's
                // rows are not added.
                totalFriends = Integer.parseInt(eventObject.getTotalClients());
                for (int i = 0; i < eventObject.getAllClients().size(); i++) {
                    friendList.add(eventObject.getAllClients().get(i));
                }
                friendAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(GymClientListDO eventObject) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(clientLoader);
        try {
            gymMode = false;
            // The sheet title is set on every gym-client response.
            bottomSheetTitle.setText("Find Friends");
            if (eventObject.getAllClients().size() == 0) {
                // An empty page shows "No result found." only for page 1; an empty later page
                // leaves the current rows.
                if (gymPage == 1) {
                    AppUiUtils.setViewsVisible(noClientText);
                    noClientText.setText("No result found.");
                    AppUiUtils.hideViews(clientListView);
                }
            } else {
                AppUiUtils.hideViews(noClientText);
                AppUiUtils.setViewsVisible(clientListView, searchClientInput, searchClientText);
                totalGymClients = Integer.parseInt(eventObject.getTotalClients());
                for (int i = 0; i < eventObject.getAllClients().size(); i++) {
                    gymClientList.add(eventObject.getAllClients().get(i));
                }
                gymClientAdapter.notifyDataSetChanged();
                // The sheet is expanded only while apiMode is "gymFriendList", and each such
                // response adds one more state callback to the sheet.
                if (apiMode.equalsIgnoreCase("gymFriendList")) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheet.addBottomSheetCallback(new BottomSheetStateListener(this, 1));
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(FriendRequestDO eventObject) {
        try {
            if (gymMode) {
                ((GymClientListDO.AllClient) gymClientList.get(selectedPosition)).setMutualStatus(eventObject.getMutualStatus());
                gymClientAdapter.notifyDataSetChanged();
                gymMode = false;
            } else {
                ((CommunityClientListDO.AllClient) friendList.get(selectedPosition)).setMutualStatus(eventObject.getMutualStatus());
                friendAdapter.notifyDataSetChanged();
                gymMode = false;
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events are broadcast to every subscriber, so only those tagged with this
        // activity's class name are handled.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(loadMoreSpinner);
            refreshLayout.setEnabled(true);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry reuses apiMode and the current counters, which after a failed
                    // load-more already point at the next page.
                    loadList(apiMode, gymPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back first collapses an expanded sheet and only leaves the screen when the sheet is
            // not expanded.
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn: {
                finish();
            }
            break;
            // Opening find-friends restarts the gym search at page 1 with an empty query. Setting
            // apiMode to "gymFriendList" lets the response expand the sheet.
            case R.id.relativeFindFriend: {
                gymClientList.clear();
                gymClientAdapter.notifyDataSetChanged();
                memberQuery = "";
                gymPage = 1;
                apiMode = "gymFriendList";
                loadList("gymFriendList", gymPage, memberQuery, actionId, clientQuery, followingPage, followersPage, requestPage);
                // The sheet's search field is cleared after the request has been sent.
                searchClientText.setText("");
            }
            break;
            case R.id.bottomSheetCancelImg: {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            break;
        }
    }
}

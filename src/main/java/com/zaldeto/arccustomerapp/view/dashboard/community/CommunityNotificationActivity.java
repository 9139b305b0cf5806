/*
 * Shows a paged list of community notifications. Requests go out through CommunityService, and the
 * results come back as EventBus events, not return values. onCreate sets up the views and shows a
 * "N new notification(s)" subtitle from the "newCount" intent extra. It then requests page 1 and
 * adds a scroll listener that asks for the next page when the outer NestedScrollView reaches its
 * bottom. onSuccessEvent appends each page to the shared notifications list. Pull-to-refresh
 * empties that list and starts again at page 1, and onErrorEvent offers a retry of the current
 * page.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ApiRequestHandler;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.NotificationAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class CommunityNotificationActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 1-based number of the last requested page. The scroll listener increments it and onRefresh
     * resets it to 1.
     */
    public int page = 1;
    /**
     * Unread count passed in by the caller and handed to the adapter. It is reset to 0 when a
     * response arrives while the list already holds items.
     */
    public int newCount = 0;
    public TextView subTitle;
    public LinearLayout mainContainer;
    public SwipeRefreshLayout refreshLayout;
    public TextView titleText;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter. onSuccessEvent appends to it and onRefresh clears it.
     */
    public ArrayList notifications;
    public NotificationAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView emptyText;
    public SpinKitView loadMoreSpinner;
    /**
     * Server total from the last non-empty response. Pagination stops once the list holds this
     * many items, and it stays 0 until the first such response.
     */
    public int totalCount;
    public ImageButton backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide flag is set, FLAG_SECURE blocks screenshots and screen recording of
        // this window.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_community_notification);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
            titleText = (TextView) findViewById(R.id.navBarTitle);
            scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            emptyText = (TextView) findViewById(R.id.emptyText);
            loadMoreSpinner = (SpinKitView) findViewById(R.id.loadMore);
            subTitle = (TextView) findViewById(R.id.subTitleTxt);
            LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            backButton.setOnClickListener(this);
            refreshLayout.setOnRefreshListener(this);
            // Pull-to-refresh stays off until onSuccessEvent or onErrorEvent turns it on.
            refreshLayout.setEnabled(false);
            newCount = getIntent().getIntExtra("newCount", 0);
            if (newCount > 0) {
                AppUiUtils.setViewsVisible(subTitle);
                // For example, a newCount of 1 gives "1 new notification" and 3 gives "3 new
                // notifications".
                subTitle.setText("" + newCount + " new notification" + (newCount > 1 ? "s" : ""));
            } else {
                AppUiUtils.hideViews(subTitle);
            }
            AppUiUtils.applyBoldTypeface(CommunityNotificationActivity.this, titleText);
            loadNotifications(page);
            notifications = new ArrayList();
            adapter = new NotificationAdapter(newCount, this, notifications);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // The RecyclerView does not scroll on its own, so the outer NestedScrollView moves the
            // whole page and pagination listens there.
            recyclerView.setNestedScrollingEnabled(false);
            /*scroll listener for pagination*/
            this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The end is reached when scrollY equals content height minus viewport height.
                    // For example, 2400px of content in an 1800px viewport triggers at exactly
                    // scrollY 600.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - scrollView.getHeight()) {
                        // While totalCount is still 0 no further page is requested.
                        if (notifications.size() < totalCount) {
                            // load more
                            page += 1;
                            loadNotifications(page);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception during setup is only logged, and the screen keeps whatever was built
            // before it.
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onRefresh() {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreSpinner);
        refreshLayout.setRefreshing(true);
        // The list is emptied before the request so that page 1 replaces the old rows instead of
        // being appended to them.
        notifications.clear();
        page = 1;
        loadNotifications(page);
    }

    /**
     * Page 1 shows the blocking please-wait dialog, and later pages show the footer spinner
     * instead. The request carries request code 14 and the auth value from
     * AppConstants.selectedValue, and its result arrives later through onSuccessEvent or
     * onErrorEvent.
     */
    public final void loadNotifications(int page) {
        CommunityService communityService = new CommunityService(CommunityNotificationActivity.this);
        if (page == 1) {
            AppUiUtils.hideViews(loadMoreSpinner);
            AppUiUtils.showPleaseWait(this);
        } else {
            AppUiUtils.setViewsVisible(loadMoreSpinner);
            AppUiUtils.dismissProgressDialog(this);
        }
        // Falls back to user id "0" when none is stored.
        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        String authToken = AppConstants.selectedValue;
        ApiRequestHandler.enqueue(communityService, 14,
                CommunityService.api.communityNotification(authToken, "application/x-www-form-urlencoded", userId, page));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Events are delivered from the first onStart until onDestroy. A response that arrives while
        // the activity is stopped is still handled here.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard is needed because onStart runs every time the screen returns to the
            // foreground, while the only unregister is in onDestroy, and EventBus rejects a second
            // registration of the same subscriber.
            EventBus.getDefault().register(this); // Subscribe to EventBus
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onSuccessEvent(CommunityNotificationDO eventObject) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(loadMoreSpinner);
            // This check runs before the new page is appended. On the first response the list is
            // still empty and the subtitle stays; on any later page it is hidden and newCount
            // drops to 0.
            if (notifications.size() > 0) {
                AppUiUtils.hideViews(subTitle);
                newCount = 0;
            }
            // An empty page shows the "No notification found." text only when it is page 1; an
            // empty later page leaves the current rows in place.
            if (eventObject.getNotificationList().size() == 0) {
                if (page == 1) {
                    AppUiUtils.hideViews(recyclerView);
                    AppUiUtils.setViewsVisible(emptyText);
                    emptyText.setText("No notification found.");
                }
            } else {
                AppUiUtils.hideViews(emptyText);
                AppUiUtils.setViewsVisible(recyclerView);
                // A non-numeric count throws here, the exception is logged below, and that page's
                // items are not added.
                totalCount = Integer.parseInt(eventObject.getNotificationCount());
                Integer.parseInt(eventObject.getUnreadNotificationCount());
                for (int i = 0; i < eventObject.getNotificationList().size(); i++) {
                    notifications.add(eventObject.getNotificationList().get(i));
                }
                adapter.notifyDataSetChanged();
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
            refreshLayout.setEnabled(true);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry reuses the current page value, which after a failed load-more has
                    // already been incremented.
                    loadNotifications(page);
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onStart.
        EventBus.getDefault().unregister(this); // Unsubscribe EventBus
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            finish();
        }
    }
}

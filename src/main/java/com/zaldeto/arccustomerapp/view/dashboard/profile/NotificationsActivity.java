/*
 * Shows the stored user's notifications in pages, loading another page as the scroll view reaches
 * its end, and has a switch that stores a notification preference. onCreate binds views, requests
 * page 1 and attaches an adapter over the shared notifications list. loadNotifications enqueues
 * the request, and its result comes back through EventBus as either a NotificationListDO or an
 * ErrorResponse. The activity receives those events only while started, between onStart and
 * onStop. page and totalCount are shared by the scroll listener and the success handler to decide
 * whether to load more.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.community.PageEndScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.NotificationListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * The adapter holds this same instance, so the list is changed in place: cleared on page 1 and
     * appended to on later pages.
     */
    public final ArrayList notifications = new ArrayList<>();
    /**
     * Read from the "newCount" intent extra, defaulting to 0, and also handed to the adapter.
     */
    public int newNotificationCount = 0;
    public TextView subTitle;
    public RecyclerView recyclerView;
    public RelativeLayout mainContainer;
    public LinearLayoutManager linearLayoutManager;
    public ProfileRepository viewModel;
    public TextView navBarTitle;
    public TextView emptyText;
    /**
     * One-based. The scroll listener raises it before each further load, and onSuccessEvent reads
     * it to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Stays 0 until a non-empty response is parsed, so until then the scroll listener never
     * requests another page.
     */
    public int totalCount;
    public CourseContentAdapter adapter;
    public Switch switchTB;
    public NestedScrollView scrollView;
    public SpinKitView loadMoreProgress;
    public ImageButton backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before the content view, so the screen cannot be captured in
        // screenshots or shown on non-secure displays.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_notifications);
        subTitle = findViewById(R.id.subTitleTxt);
        emptyText = findViewById(R.id.emptyText);
        navBarTitle = findViewById(R.id.navBarTitle);
        mainContainer = findViewById(R.id.mainContainer);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        ImageView titleImg = findViewById(R.id.titleImg);
        switchTB = findViewById(R.id.remiderStatusTB);
        scrollView = findViewById(com.razorpay.R.id.scrollView);
        loadMoreProgress = findViewById(R.id.loadMoreData);

        backButton.setOnClickListener(new NotificationsClickListener(this, 0));

        viewModel = new ProfileRepository(this);
        AppUiUtils.showWaitDialog(this, true);

        AppUiUtils.applyBoldTypeface(this, navBarTitle);
        AppUiUtils.applyRegularTypeface(this, emptyText, subTitle);

        newNotificationCount = getIntent().getIntExtra("newCount", 0);

        if (newNotificationCount > 0) {
            AppUiUtils.setViewsVisible(subTitle);
            // For example, 1 gives "1 new notification" and 3 gives "3 new notifications".
            subTitle.setText(new StringBuilder().append(newNotificationCount).append(" new notification")
                    .append(newNotificationCount > 1 ? "s" : "").toString());
        } else
            AppUiUtils.hideViews(subTitle);

        // The request is enqueued before the adapter exists. Result events are delivered only
        // after registration in onStart, which runs after onCreate, so the adapter is set before
        // onSuccessEvent can use it.
        loadNotifications(page);
        adapter = new CourseContentAdapter(this, notifications, newNotificationCount);
        recyclerView.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the NestedScrollView does the scrolling, so its page-end
        // listener is what triggers paging.
        recyclerView.setNestedScrollingEnabled(false);

        switchTB.setOnCheckedChangeListener(this);

        // The listener is attached first, so restoring the stored value also runs
        // onCheckedChanged, which writes the same value back.
        switchTB.setChecked(AppPreferences.getInstance().getBoolean("NOTIFICATIONS_PERMISSION", false));

        scrollView.setOnScrollChangeListener(new PageEndScrollListener(() -> {
            // For example, with totalCount 25 and 10 items loaded, page becomes 2 and the next
            // page is requested. Once 25 are loaded, nothing more is requested.
            if (notifications.size() < totalCount) {
                page++;
                loadNotifications(page);
            }
        }));
    }

    public final void loadNotifications(int page) {
        // The first page shows a blocking wait indicator, while later pages show only the inline
        // spinner under the list.
        if (page == 1)
            AppUiUtils.showPleaseWait(this);
        else
            AppUiUtils.setViewsVisible(loadMoreProgress);

        // Falls back to "0" when no user id is stored.
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        ProfileRepository.api.getNotifications(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                userId, page).enqueue(new ProfileResponseCallback(viewModel, 0));
    }

    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        // Only errors tagged with this activity's class name are handled; any other ErrorResponse
        // on the bus is ignored.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.hideViews(loadMoreProgress);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new NotificationsClickListener(this, 1));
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

    @Subscribe
    public void onSuccessEvent(NotificationListDO notificationListDO) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreProgress);
        try {
            // An empty first page shows the empty message and returns before totalCount is read.
            // An empty later page appends nothing.
            if (notificationListDO.getNotificationList().size() == 0 && page == 1) {
                AppUiUtils.hideViews(recyclerView);
                AppUiUtils.setViewsVisible(emptyText);
                emptyText.setText("No Notifications found");
                return;
            } else {
                AppUiUtils.hideViews(emptyText);
                AppUiUtils.setViewsVisible(recyclerView);
            }
            // A non-numeric count throws here and is caught below, leaving the list and the
            // adapter unchanged.
            totalCount = Integer.parseInt(notificationListDO.getTotalCount());

            // Loading page 1 again, for example after the retry action, replaces the earlier items
            // instead of duplicating them.
            if (page == 1)
                notifications.clear();

            notifications.addAll(notificationListDO.getNotificationList());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only stores the choice, under the key that onCreate reads to restore the switch.
        AppPreferences.getInstance().putBoolean("NOTIFICATIONS_PERMISSION", isChecked);
    }
}

/*
 * Home screen for a signed-in user who does not yet have a plan: it fetches a page payload and
 * fills in unread count, sponsored adverts, notifications, a feature grid and cards linking to gym
 * info, video, contact, plans, offers, profile and logout. onCreate binds the views, may show a
 * blocking terms dialog, and calls loadNewMemberPage, whose request returns at once. The screen is
 * filled later, when onSuccessEvent receives a NewMemberPageDO over EventBus; this works only
 * while the activity is registered, between onStart and onStop. That payload is kept in pageData,
 * which bindPageData, openNotification and the click handlers all read, while logoutInProgress
 * tells the generic BaseResponseDO success handler whether to finish a logout.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.newMember.NewMemberPageDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.CheckoutActionsAdapter;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.vinay.ticker.lib.TickerView;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the click listener for the header and card views registered in onCreate and as the
 * pull-to-refresh listener. Taps therefore funnel into onClick, which picks its action by view id,
 * and a refresh goes through loadNewMemberPage.
 */
public class NewMemberActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public RelativeLayout navHeader, notificationContainer, advertisementLayout, notificationLayout, fcInfoLayout, fcVideoLayout,
            planLayout, offersLayout, fcContactLayout;
    public LinearLayout profileLayout, mainContainer, singleNotificationLayout, offerLayout;
    public RecyclerView featuresRecycler, notificationRecycler, advertisementRecycler;
    public PageIndicatorView advertisementIndicator, notificationIndicator;
    public TickerView notificationTicker;
    Handler scrollHandler = new Handler(), multipleNotificationHandler = new Handler();
    /**
     * Adapter position of the advertisement whose video onPause pauses. It starts at 0 and nothing
     * in this class changes it.
     */
    public int currentAdvertPosition = 0;
    /**
     * The last payload delivered by onSuccessEvent, or null before the first successful load.
     * bindPageData, openNotification and the video click case read it.
     */
    public NewMemberPageDO pageData;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set only after the user confirms logout. While it is true, the next BaseResponseDO success
     * event is handled as the logout reply.
     */
    public boolean logoutInProgress = false;
    public TextView singleNotificationText, logoutButton, viewOfferButton, viewPlanButton, gymNameText, completeProfileText,
            contactNowText, memberText, gymAccessText, offerNameText, offerDescText, viewFcInfoButton, viewFcVideoButton, notificationCountText, viewFcContactButton, resetAppButton;
    public TextView userNameText;
    public ImageView profileImage, restartImage, notificationImage;
    /**
     * Holds the intent most recently built in onClick; each navigation branch overwrites it before
     * starting its activity.
     */
    public Intent launchIntent;
    public View fcInfoDivider, fcVideoDivider, planDivider, offerDivider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the system block screenshots and keeps the window content out of
        // screen recordings and the recent-apps thumbnail. It must be set before the content view
        // is shown.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_new_member);

        // All view lookup and setup sits in one try block. An exception at any step logs its
        // message and skips every later step, including the first page load.
        try {
            featuresRecycler = findViewById(R.id.featuresRV);
            resetAppButton = findViewById(R.id.btnResetApp);
            ImageView viewOfferImage = findViewById(R.id.viewOfferImg);
            ImageView viewPlanImage = findViewById(R.id.viewPlanImg);
            fcContactLayout = findViewById(R.id.relativeFcContact);
            viewFcContactButton = findViewById(R.id.btnViewFcCobtact);
            ImageView fcContactImage = findViewById(R.id.fcContact);
            ImageView fcInfoImage = findViewById(R.id.fcInfoImg);
            ImageView fcVideoImage = findViewById(R.id.fcVideoImg);
            mainContainer = findViewById(R.id.mainContainer);
            navHeader = findViewById(R.id.navHeader);
            notificationContainer = findViewById(R.id.notificationRelative);
            notificationImage = findViewById(R.id.notificationImg);
            notificationCountText = findViewById(R.id.notificationCountTxt);
            restartImage = findViewById(R.id.restartImg);
            gymNameText = findViewById(R.id.lblGymName);
            profileImage = findViewById(R.id.profileImg);
            refreshLayout = findViewById(R.id.refreshLayout);
            NestedScrollView mainScroll = findViewById(R.id.scrollView);
            advertisementLayout = findViewById(R.id.advertisementLayout);
            advertisementRecycler = findViewById(R.id.advertisementRV);
            advertisementIndicator = findViewById(R.id.pageIndicator);
            notificationLayout = findViewById(R.id.notificationLayout);
            notificationRecycler = findViewById(R.id.notificationRV);
            notificationIndicator = findViewById(R.id.notificationPageIndicator);
            notificationTicker = findViewById(R.id.tickerView);
            singleNotificationLayout = findViewById(R.id.singleNotifLayout);
            singleNotificationText = findViewById(R.id.txtNotification);
            offerLayout = findViewById(R.id.linearOffer);
            offerNameText = findViewById(R.id.lblOfferName);
            offerDescText = findViewById(R.id.lblOfferDesc);
            profileLayout = findViewById(R.id.linearProfile);
            ImageView userImage = findViewById(R.id.userImg);
            userNameText = findViewById(R.id.lblUserName);
            completeProfileText = findViewById(R.id.lblCompleteProfile);
            fcInfoLayout = findViewById(R.id.relativeFcInfo);
            viewFcInfoButton = findViewById(R.id.btnViewFcInfo);
            fcInfoDivider = findViewById(R.id.viewFcInfo);
            fcVideoLayout = findViewById(R.id.relativeFcVideo);
            viewFcVideoButton = findViewById(R.id.btnViewFcVideo);
            fcVideoDivider = findViewById(R.id.viewFcVideo);
            planLayout = findViewById(R.id.relativePlan);
            viewPlanButton = findViewById(R.id.btnViewPlan);
            planDivider = findViewById(R.id.viewPlanDiv);
            offersLayout = findViewById(R.id.relativeOffers);
            viewOfferButton = findViewById(R.id.btnViewOffer);
            offerDivider = findViewById(R.id.viewOfferDiv);
            LinearLayout alreadyMemberLayout = findViewById(R.id.linearAlready);
            memberText = findViewById(R.id.lblMember);
            gymAccessText = findViewById(R.id.lblGymAccess);
            contactNowText = findViewById(R.id.lblContactNow);
            logoutButton = findViewById(R.id.btnLogout);
            // Several views in a card share this listener, so a tap on the row, its icon or its
            // button opens the same screen. onClick groups the ids in the same way.
            restartImage.setOnClickListener(this);
            notificationContainer.setOnClickListener(this);
            notificationImage.setOnClickListener(this);
            notificationCountText.setOnClickListener(this);
            logoutButton.setOnClickListener(this);
            profileLayout.setOnClickListener(this);
            profileImage.setOnClickListener(this);
            completeProfileText.setOnClickListener(this);
            fcInfoLayout.setOnClickListener(this);
            fcContactLayout.setOnClickListener(this);
            viewFcInfoButton.setOnClickListener(this);
            fcVideoLayout.setOnClickListener(this);
            viewFcVideoButton.setOnClickListener(this);
            planLayout.setOnClickListener(this);
            viewPlanButton.setOnClickListener(this);
            offersLayout.setOnClickListener(this);
            offerDivider.setOnClickListener(this);
            contactNowText.setOnClickListener(this);
            refreshLayout.setOnRefreshListener(this);
            // Runs after every text field above is assigned, because applyFonts styles those
            // fields directly.
            applyFonts();

            // Pull-to-refresh stays disabled until the first load ends; onSuccessEvent and
            // onErrorEvent both enable it.
            refreshLayout.setEnabled(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Both lists scroll sideways. The advert list becomes a one-item-per-page carousel
            // later, in bindPageData, once it has more than one item.
            advertisementRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            notificationRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The header, the scrollable content and the single-notification row stay hidden until
            // onSuccessEvent shows them. This keeps the screen free of empty sections while the
            // first request runs.
            AppUiUtils.hideViews(navHeader, refreshLayout, singleNotificationLayout);
            // The offers card and its divider follow the app-wide allowOffers flag here.
            // bindPageData later sets the divider again under the plan rule.
            if (AppApplication.allowOffers) {
                AppUiUtils.setViewsVisible(offersLayout, offerDivider);
            } else {
                AppUiUtils.hideViews(offersLayout, offerDivider);
            }
            // Reads the isAccepted extra before any null check, so the launching intent must
            // supply it. If it is absent, the exception reaches the outer catch and the rest of
            // onCreate, including the page load, does not run. A value of "0", after trimming,
            // means the terms still need accepting.
            if (getIntent().getStringExtra("isAccepted").trim().equalsIgnoreCase("0")
                    && getIntent().getStringExtra("isAccepted").trim() != null) {
                // The three branches open the same dialog. Together they show it only when at
                // least one of the three stored term URLs is non-blank, and showTermsDialog then
                // links only the ones that are set.
                if (!AppPreferences.getInstance().getString("FITNESS_CENTER_PRIVACY_TERM_URL", "").trim().equalsIgnoreCase("")) {
                    showTermsDialog(this);
                } else if (!AppPreferences.getInstance().getString("FITNESS_CENTER_TERM_USER_URL", "").trim().equalsIgnoreCase("")) {
                    showTermsDialog(this);
                } else if (!AppPreferences.getInstance().getString("YDL_TERMS", "").trim().equalsIgnoreCase("")) {
                    showTermsDialog(this);
                }
            }
            // The profile prompt starts hidden, and bindPageData hides it again on every bind.
            AppUiUtils.hideViews(profileLayout);
            // Starts the first fetch. The spinner appears here because refreshLayout is not
            // refreshing yet.
            loadNewMemberPage();


            // The reset button is shown and wired only when the running package name equals this
            // app's own base package. It asks for confirmation, then relaunches the splash screen
            // and closes this activity.
            if (AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
                AppUiUtils.setViewsVisible(resetAppButton);
                resetAppButton.setOnClickListener(v -> {
                    AppUiUtils.showConfirmDialogCancelable(this, "Are you sure want to restart the app?", "Alert", "Yes", "No", result -> {
                        startActivity(new Intent(this, SplashScreen.class));
                        finish();
                    }, true, false);
                });
            }
            // Hides the plans card for one specific package name, or when browsing plans is
            // switched off app-wide. bindPageData applies a similar rule again after each load.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.amifitness") || !AppApplication.showBrowsePlanOption) {
                AppUiUtils.hideViews(planLayout, planDivider);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    /**
     * Groups the text views into bold, semi-bold and light typefaces through AppUiUtils.
     */
    public final void applyFonts() {
        AppUiUtils.applyBoldTypeface(this, notificationCountText, gymNameText, offerNameText, userNameText, contactNowText, logoutButton);
        AppUiUtils.applySemiBoldTypeface(this, offerDescText, completeProfileText, memberText, viewFcInfoButton, viewPlanButton, viewOfferButton, viewFcVideoButton);
        AppUiUtils.applyLightTypeface(this, gymAccessText);
    }

    /**
     * Copies pageData into the views section by section: unread badge, adverts, notifications, gym
     * video, feature grid and plan card. It expects pageData to be set, which onSuccessEvent does
     * just before calling it. An exception in the outer try stops every later section.
     */
    public final void bindPageData() {
        try {
            AppUiUtils.hideViews(profileLayout);
            // Shows the badge only when the trimmed unread count is neither "0" nor empty. For
            // example, " 3 " becomes a visible badge reading "3", while "0" hides it.
            if (!pageData.getUnReadNotifications().trim().equalsIgnoreCase("0") &&
                    !pageData.getUnReadNotifications().trim().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(notificationCountText);
                notificationCountText.setText(pageData.getUnReadNotifications().trim());
            } else {
                AppUiUtils.hideViews(notificationCountText);
            }
            // The advert section has its own try, so a failure while building the carousel is
            // logged and the notification and later sections still bind.
            try {
                if (pageData.getSponsored().size() > 0) {
                    AppUiUtils.setViewsVisible(advertisementLayout);
                    HomeAdapter sponsoredItemAdapter = new HomeAdapter(this, pageData.getSponsored(), true, 0,
                            (link, linkId) -> startActivity(new Intent(this, AppHomePageActitvity.class).putExtra("Link", link).putExtra("LinkId", linkId)));
                    advertisementRecycler.setAdapter(sponsoredItemAdapter);
                    // Paging, the indicator and the scroll listener are added only for two or more
                    // adverts. A single advert is shown without an indicator.
                    if (pageData.getSponsored().size() > 1) {
                        AppUiUtils.setViewsVisible(advertisementIndicator);
                        advertisementRecycler.setItemAnimator(new DefaultItemAnimator());
                        // PagerSnapHelper refuses to attach when the RecyclerView already has a
                        // fling listener. Clearing it first lets this run again on each refresh
                        // without throwing.
                        advertisementRecycler.setOnFlingListener(null);
                        new PagerSnapHelper().attachToRecyclerView(advertisementRecycler);
                        // The indicator gets one dot per adapter item, so three adverts give three
                        // dots.
                        advertisementIndicator.setCount(sponsoredItemAdapter.getItemCount());
                        advertisementRecycler.addOnScrollListener(new ListScrollListener(this, 21));
                    } else {
                        AppUiUtils.hideViews(advertisementIndicator);
                    }
                } else {
                    AppUiUtils.hideViews(advertisementLayout);
                }
                // For one specific package name, the advert section is hidden whatever the payload
                // holds.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.amifitness")) {
                    AppUiUtils.hideViews(advertisementLayout);
                }
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
            // A null list and an empty list both hide the notification section. With one item a
            // static row is shown; with two or more, a ticker is built.
            if (pageData.getNotifications() != null) {
                if (pageData.getNotifications().size() > 0) {
                    AppUiUtils.setViewsVisible(notificationLayout);
                    AppUiUtils.hideViews(notificationIndicator);
                    if (pageData.getNotifications().size() > 1) {
                        AppUiUtils.setViewsVisible(notificationTicker);
                        AppUiUtils.hideViews(singleNotificationLayout);
                        // The ticker starts from an empty list of child views, and the loop below
                        // adds one generated TextView per notification, in list order.
                        notificationTicker.setChildViews(new ArrayList<>());
                        notificationTicker.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
                        for (int k = 0; k < pageData.getNotifications().size(); k++) {
                            Notifications notifications = pageData.getNotifications().get(k);
                            TextView textViewItem = new TextView(this);
                            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            textViewItem.setLayoutParams(layoutParams);
                            textViewItem.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                            textViewItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            textViewItem.setGravity(Gravity.CENTER);
                            textViewItem.setBackgroundResource(R.drawable.rounded_corners);
                            textViewItem.setPadding(20, 20, 20, 20);
                            GradientDrawable gradientDrawable = (GradientDrawable) textViewItem.getBackground();
                            // An empty colour code falls back to black. Color.parseColor accepts
                            // forms such as "#RRGGBB" and throws IllegalArgumentException on
                            // anything else, which lands in the outer catch and skips the video,
                            // feature-grid and plan sections.
                            if (!notifications.getColorCode().equalsIgnoreCase("")) {
                                gradientDrawable.setColor(Color.parseColor(notifications.getColorCode()));
                            } else {
                                gradientDrawable.setColor(Color.parseColor("#000000"));
                            }
                            textViewItem.setText(notifications.getText());
                            textViewItem.setTag(k);
                            // the tag carries the notification's position
                            textViewItem.setOnClickListener(v -> {
                                // The index is read back from the tag at click time, and
                                // openNotification looks it up in the current pageData.
                                openNotification(NewMemberActivity.this, (Integer) v.getTag());
                            });
                            notificationTicker.a(textViewItem);
                            AppUiUtils.applySemiBoldTypeface(this, textViewItem);
                        }
                        // The displacement value is passed through to TickerView unchanged.
                        notificationTicker.setDisplacement(70);
                        notificationTicker.c();
                    } else {
                        // Single-notification path: the ticker is hidden and the static row shows
                        // the first item's text, with the same black fallback for an empty colour
                        // code.
                        Notifications objNotification = pageData.getNotifications().get(0);
                        AppUiUtils.hideViews(notificationTicker);
                        AppUiUtils.setViewsVisible(singleNotificationLayout);
                        singleNotificationText.setText(objNotification.getText());
                        AppUiUtils.applySemiBoldTypeface(this, singleNotificationText);
                        singleNotificationText.setBackgroundResource(R.drawable.rounded_corners);
                        singleNotificationText.setPadding(20, 20, 20, 20);
                        GradientDrawable gradientDrawable = (GradientDrawable) singleNotificationText.getBackground();
                        if (!objNotification.getColorCode().equalsIgnoreCase("")) {
                            gradientDrawable.setColor(Color.parseColor(objNotification.getColorCode()));
                        } else {
                            gradientDrawable.setColor(Color.parseColor("#000000"));
                        }
                        // The click re-reads item 0 from pageData at tap time instead of capturing
                        // objNotification.
                        singleNotificationLayout.setOnClickListener(v -> {
                            Notifications objNotifications = pageData.getNotifications().get(0);
                            String link = objNotifications.getLink();
                            // Links that are null, empty or equal to "COMMUNITY_TAB" do nothing.
                            // Other links are turned into an intent by
                            // AppUiUtils.getIntentForScreen and started only when that returns
                            // non-null.
                            if (link != null && !link.equalsIgnoreCase("") && !link.equalsIgnoreCase("COMMUNITY_TAB")) {
                                Intent intent = AppUiUtils.getIntentForScreen(
                                        this,
                                        link,
                                        objNotifications.getLinkId(),
                                        objNotifications.getLinkSubId(),
                                        objNotifications.getCustomerUserType(),
                                        new WebLinkDO(), "");
                                if (intent != null) {
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    NotificationAdapter adapter = new NotificationAdapter(this, pageData.getNotifications(), (link, linkId) -> {
                            if (link != null && !link.equalsIgnoreCase("")
                                    && !link.equalsIgnoreCase("COMMUNITY_TAB")) {
                                // Unlike the ticker and single-row paths, this callback passes
                                // empty strings for the link sub-id and the customer user type.
                                Intent intent = AppUiUtils.getIntentForScreen(
                                        NewMemberActivity.this,
                                        link,
                                        linkId,
                                        "",
                                        "",
                                        new WebLinkDO(), "");
                                if (intent != null) {
                                    startActivity(intent);
                                }
                            }
                    }, true);
                } else {
                    AppUiUtils.hideViews(notificationLayout);
                }
            } else {
                AppUiUtils.hideViews(notificationLayout);
            }

            // The video card and its divider appear only for a non-blank video URL. The click
            // handler checks the same condition again before launching.
            if (pageData.getGymVideoUrl() != null && !pageData.getGymVideoUrl().trim().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(fcVideoLayout, fcVideoDivider);
            } else {
                AppUiUtils.hideViews(fcVideoLayout, fcVideoDivider);
            }


            // A non-blank label from the payload replaces the video button text. Otherwise the
            // text already in the layout stays.
            if (pageData.getGymVideoUrlTxt() != null && !pageData.getGymVideoUrlTxt().trim().equalsIgnoreCase("")) {
                viewFcVideoButton.setText(pageData.getGymVideoUrlTxt().trim());
            }

            // The feature actions are laid out three per row, so seven actions fill rows of 3, 3
            // and 1.
            featuresRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            featuresRecycler.setAdapter(new CheckoutActionsAdapter(this, pageData.getActions(), 1));
            // Besides the plan card, this rule also shows or hides offerDivider. After a bind,
            // that divider follows the plan rule rather than the allowOffers check in onCreate.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.maatarininutritionpoint") || !AppApplication.showBrowsePlanOption) {
                AppUiUtils.hideViews(planLayout, planDivider, offerDivider);
            } else {
                AppUiUtils.setViewsVisible(planLayout, planDivider, offerDivider);
            }

        } catch (Exception e) {
            // The error is only logged; sections bound before the failure keep their new values,
            // and the rest keep their old ones.
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    /**
     * Sends the page request. The blocking spinner is skipped during pull-to-refresh, because the
     * refresh layout already shows its own indicator.
     */
    public final void loadNewMemberPage() {
        if (!refreshLayout.isRefreshing()) {
            AppUiUtils.showPleaseWait(this);
        }
        HomeRepository repository = new HomeRepository(this);
        // The user id defaults to "0" when no USER_ID preference is stored.
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // For the app's own base package, the request uses OG_USER_ID instead of USER_ID, with the
        // same "0" default.
        if (AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
            userId = AppPreferences.getInstance().getString("OG_USER_ID", "0");
        }
        // enqueue returns immediately. The screen is filled later, when onSuccessEvent receives a
        // NewMemberPageDO, or a retry prompt appears from onErrorEvent.
        HomeRepository.homeService.newMemeberPage(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId)
                .enqueue(new HomeCallback(repository, 16));
    }

    /**
     * Static helper used by the ticker items. It opens the screen linked from the notification at
     * position in the activity's pageData, using the same link filter as the single-row path. A
     * null pageData, an out-of-range position or a failing intent lookup is caught and logged.
     */
    public static void openNotification(NewMemberActivity activity, int position) {
        try
        {
            Notifications objNotifications = activity.pageData.getNotifications().get(position);
            String link = objNotifications.getLink();
            if(link != null && !link.equalsIgnoreCase("") && !link.equalsIgnoreCase("COMMUNITY_TAB") )
            {
                Intent intent = AppUiUtils.getIntentForScreen(
                        activity,
                        link,
                        objNotifications.getLinkId(),
                        objNotifications.getLinkSubId(),
                        objNotifications.getCustomerUserType(),
                        new WebLinkDO(),""
                );
                if(intent != null) {
                    activity.startActivity(intent);
                }
            }
        }
        catch (Exception ex)
        {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The greeting prefers AppConstants.firstName and falls back to the stored FC_NAME when
        // that is empty. With an empty first name and FC_NAME "Central", it reads "Welcome to
        // Central".
        gymNameText.setText("Welcome to " + (AppConstants.firstName.equals("") ? AppPreferences.getInstance().getString("FC_NAME", "") : AppConstants.firstName));
        // A blank stored user name leaves the label's existing text unchanged.
        if (!AppPreferences.getInstance().getString("USER_NAME", "").trim().equalsIgnoreCase("")) {
            userNameText.setText(AppPreferences.getInstance().getString("USER_NAME", "").trim());
        }
        // An empty stored picture URL, or one equal to the fixed URL checked below, shows the
        // placeholder. Any other value is loaded with a cross-fade.
        if (!AppPreferences.getInstance().getString("USER_DP_URL", "").trim().equals("")) {
            if (!AppPreferences.getInstance().getString("USER_DP_URL", "").trim().equals("https://www.app-vendor.example/static/")) {
                AppUiUtils.loadCrossFadeImage(this, profileImage, AppPreferences.getInstance().getString("USER_DP_URL", ""));
            } else {
                AppUiUtils.loadResourceImage(this, profileImage, R.drawable.ic_person_place_holder);
            }
        } else {
            AppUiUtils.loadResourceImage(this, profileImage, R.drawable.ic_person_place_holder);
        }

    }

    /**
     * Pauses the video player inside the advert at currentAdvertPosition, so playback stops when
     * the screen leaves the foreground. If the adapter, item view or player view is missing, the
     * exception is logged at info level and ignored.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (advertisementRecycler.getAdapter().getItemCount() > 0) {
                PlayerView playerView = advertisementRecycler.getLayoutManager().findViewByPosition(currentAdvertPosition).findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration in onStart, paired with unregistration in onStop, means the subscriber
        // methods below run only while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still open, so it does not outlive the activity window.
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Error events are shared across screens, so this reacts only when the event names this class.
     * It then closes the spinner, enables pull-to-refresh and offers a RETRY action that calls
     * loadNewMemberPage again.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            refreshLayout.setEnabled(true);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> {
                loadNewMemberPage();
            });
        }
    }

    /**
     * EventBus routes by parameter type, so this overload receives only NewMemberPageDO events,
     * and the overload below receives BaseResponseDO.
     */
    @Subscribe
    public void onSuccessEvent(NewMemberPageDO pageData) {
        try {
            // Stops the pull-to-refresh spinner and reveals the header and content hidden in
            // onCreate before binding.
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
            AppUiUtils.setViewsVisible(navHeader, refreshLayout);
            AppUiUtils.hideViews(offerLayout);
            AppUiUtils.dismissProgressDialog(this);
            // The field is assigned before bindPageData runs, because bindPageData reads only the
            // field.
            this.pageData = pageData;
            bindPageData();
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * The refresh flag is set before loading, so loadNewMemberPage skips its blocking spinner.
     */
    @Override
    public final void onRefresh() {
        refreshLayout.setRefreshing(true);
        loadNewMemberPage();
    }

    /**
     * Dispatches by view id. Each group of cases lists the row, icon and button ids wired to the
     * same destination in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notificationRelative:
            case R.id.notificationImg:
            case R.id.notificationCountTxt:
                launchIntent = new Intent(this, NotificationsActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.restartImg:
                // After confirmation, the app restarts from the splash screen and this activity is
                // finished.
                AppUiUtils.showConfirmDialogCancelable(this, "Are you sure want to restart the app?", "Alert", "Yes", "No", positive -> {
                    startActivity(new Intent(this, SplashScreen.class));
                    finish();
                }, true, false);
                break;
            case R.id.btnLogout:
                // Logout only starts on a positive answer. It sets logoutInProgress, shows the
                // spinner, stops the application's periodic service call and asks HomeRepository
                // to log out. The BaseResponseDO handler finishes the job.
                AppUiUtils.showConfirmDialog(this, "Are you sure?", "Logout", "YES", "NO", positive -> {
                    if (positive) {
                        logoutInProgress = true;
                        AppUiUtils.showPleaseWait(this);
                        ((AppApplication) getApplicationContext()).stopPeriodicServiceCall();
                        HomeRepository repository = new HomeRepository(this);
                        repository.logout();
                    }
                });
                break;
            case R.id.profileImg:
            case R.id.lblCompleteProfile:
            case R.id.linearProfile:
                launchIntent = new Intent(this, CompleteProfileActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.relativeFcInfo:
            case R.id.btnViewFcInfo:
                launchIntent = new Intent(this, FCInfoActivity.class);
                launchIntent.putExtra("showMembershipBtn", true);
                startActivity(launchIntent);
                break;
            case R.id.relativeFcContact:
            case R.id.lblContactNow:
                launchIntent = new Intent(this, ContactActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.relativeFcVideo:
            case R.id.btnViewFcVideo:
                // The video screen opens only for a non-blank URL, passed trimmed as the "url"
                // extra. Otherwise the tap does nothing.
                if (pageData.getGymVideoUrl() != null && !pageData.getGymVideoUrl().trim().equalsIgnoreCase("")) {
                    launchIntent = new Intent(this, FcGymVideoActivity.class);
                    launchIntent.putExtra("url", pageData.getGymVideoUrl().trim());
                    startActivity(launchIntent);
                }
                break;
            case R.id.relativeOffers:
            case R.id.btnViewOffer:
                launchIntent = new Intent(this, OffersActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.relativePlan:
            case R.id.btnViewPlan:
                // Partner-gym and online-training builds open the memberships list for the
                // configured trainer. Other builds open the subscription categories.
                if (AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp) {
                    AppLogger.debug("Data " + AppApplication.otTrainerId);
                    Intent intent = new Intent(this, FCMembershipsActivity.class);
                    intent.putExtra("trainerId", AppApplication.otTrainerId);
                    intent.putExtra("categoryId", "");
                    intent.putExtra("from", "signup");
                    intent.putExtra("isFromSignUp", true);
                    // Intent extras are keyed by name, so this second "from" replaces "signup",
                    // and the memberships screen receives "Settings".
                    intent.putExtra("from", "Settings");
                    startActivity(intent);
                    AppLogger.debug("Data Called" );
                } else {
                    Intent intent = new Intent(this, SubscriptionCategoryActivity.class);
                    intent.putExtra("from", "signup");
                    intent.putExtra("isFromSignUp", true);
                    startActivity(intent);
                    AppLogger.debug("Data2 Called");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a non-cancelable dialog that lists clickable links for whichever of the three stored
     * term URLs are set. It closes only when the user ticks the checkbox and taps accept, which
     * sends the acceptance and shows a spinner.
     */
    public final void showTermsDialog(Context context) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel and outside-touch dismissal both off, the accept button is the only way out
        // of the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.accept_term_dialog);


        LinearLayout termLayout = dialog.findViewById(R.id.termLinear);
        TextView termText = dialog.findViewById(R.id.lblTerm);
        TextView message = dialog.findViewById(R.id.lblMsg);
        RelativeLayout termsLayout = dialog.findViewById(R.id.termsRelative);
        TextView termMessage = dialog.findViewById(R.id.lblTermMsg);
        CheckBox termCheckbox = dialog.findViewById(R.id.chkTerm);
        TextView acceptText = dialog.findViewById(R.id.lblSubmit);
        AppUiUtils.applyBoldTypeface(context, termText, acceptText);
        AppUiUtils.applySemiBoldTypeface(context, message);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog is centred and stretched to full width, with height fitted to its content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String privacyPolicy;

        // Each label is non-empty only when its preference URL is stored, and an empty label is
        // left out of the message below.
        if (AppPreferences.getInstance().getString("FITNESS_CENTER_PRIVACY_TERM_URL", "").trim().equalsIgnoreCase("")) {
            privacyPolicy = "";
        } else {
            privacyPolicy = "Fitness Center Privacy Policy";
        }


        String fcTerms;
        if (AppPreferences.getInstance().getString("FITNESS_CENTER_TERM_USER_URL", "").trim().equalsIgnoreCase("")) {
            fcTerms = "";
        } else {
            fcTerms = "Fitness Center Terms";
        }

        String appTerms;
        if (AppPreferences.getInstance().getString("YDL_TERMS", "").trim().equalsIgnoreCase("")) {
            appTerms = "";
        } else {
            appTerms = "App Terms & Privacy Policy";
        }


        message.setText(AppPreferences.getInstance().getString("TERM_MESSAGE", ""));
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        // The introductory sentence is added only when at least one label exists, so with no URLs
        // the message stays empty.
        if (!privacyPolicy.trim().equalsIgnoreCase("") || !fcTerms.trim().equalsIgnoreCase("") || !appTerms.trim().equalsIgnoreCase("")) {
            // One specific package name gets a different introductory sentence; every other
            // package uses the generic one.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {
                sb.append("By clicking on Accept, you agree that you are above 18 Years and also accept Harbor Wellness\u00ae ");
            } else
                sb.append("By clicking on Accept, you agree that you are above 18 Years and also accept our ");
        }


        // position is the index where the label just appended begins. With a 90-character intro
        // and the 29-character privacy label, sb has length 119, so the span covers 90 to 119
        // before the " , " separator is added.
        if (!privacyPolicy.trim().equalsIgnoreCase("")) {
            sb.append(privacyPolicy);
            int position = sb.length() - privacyPolicy.length();
            sb.setSpan(new TermsClickableSpan(context, 0), position, sb.length(), 0);
            sb.append(" , ");
        }


        if (!fcTerms.trim().equalsIgnoreCase("")) {
            sb.append(fcTerms);
            int position = sb.length() - fcTerms.length();
            // The second constructor argument identifies which link the span stands for: 0 for the
            // privacy policy, 1 for the centre terms and 2 for the app terms.
            sb.setSpan(new TermsClickableSpan(context, 1), position, sb.length(), 0);
            sb.append(" , ");
        }


        if (!appTerms.trim().equalsIgnoreCase("")) {
            sb.append(appTerms);
            int position = sb.length() - appTerms.length();
            sb.setSpan(new TermsClickableSpan(context, 2), position, sb.length(), 0);
        }


        // LinkMovementMethod lets taps reach the ClickableSpans. Without it, the linked labels
        // would show but not respond.
        termMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // BufferType.SPANNABLE keeps the spans attached to the displayed text.
        termMessage.setText(sb, TextView.BufferType.SPANNABLE);


        acceptText.setOnClickListener(v -> {
            // Without the checkbox ticked, the tap only shows a toast and the dialog stays open.
            if (termCheckbox.isChecked()) {
                AppUiUtils.showPleaseWait(context);
                // The repository gets the activity itself rather than the context parameter, and
                // the request is tagged "NEW_MEMBER".
                FitnessCenterRepository repository = new FitnessCenterRepository(this);
                repository.acceptTerms("NEW_MEMBER");
                dialog.dismiss();
            } else {
                Toast.makeText(context, "Please accept terms and conditions", Toast.LENGTH_SHORT).show();
            }

        });
        dialog.show();
    }


    /**
     * Acts only while logoutInProgress is set; any other BaseResponseDO event reaching this screen
     * is ignored. On logout it clears the flag, wipes all stored preferences and restarts at the
     * splash screen.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponseDO) {
        if (logoutInProgress) {
            // Flipping true to false clears the flag before anything else, so a second event
            // cannot repeat the logout.
            logoutInProgress = !logoutInProgress;
            AppUiUtils.dismissProgressDialog(this);
            AppPreferences.getInstance();
            // Clears every preference through the shared editor and commits it, removing the user
            // id, name and term URLs that this screen reads.
            AppPreferences.editor.clear();
            AppPreferences.commit();
            Intent intent = new Intent(this, SplashScreen.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back from
            // the splash screen cannot return to this signed-in screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

}

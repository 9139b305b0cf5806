/*
 * Builds and refreshes a shop-style home tab: a header with greeting or logo, a pincode bar,
 * sponsored and secondary banner lists, action items and scrolling notifications. onCreateView
 * binds views, hides every section and calls loadHomeData to start a HomeRepository request.
 * HomePageDO events delivered over EventBus land in homeDataReceived, which stores the page in
 * homeData and runs each setup method to show or hide its section. onResume repeats the request
 * silently once homeData exists, and pull-to-refresh does the same through onRefresh. Taps go
 * through one onClick switch, and section links from the adapters are passed on to the host
 * activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.rd.PageIndicatorView;
import com.vinay.ticker.lib.TickerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;

/**
 * The hosting activity must implement ProductActionCallback, which onAttach enforces. It should
 * also implement KeyValueSink, or section links from the adapters are dropped.
 */
public class EcommerceHomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PincodeListener {
    public TextView notificationText, importantNotificationText, pincodeText, changePincodeText;
    public TickerView notificationTicker;
    public LinearLayout singleNotificationLayout, referCardBanner;
    public RecyclerView secondaryBannerRecycler, advertisementRecycler;
    public CoordinatorLayout mainContainer;
    /**
     * Null until the first HomePageDO arrives. onResume uses that null to tell the first load
     * apart from a return to the screen.
     */
    public HomePageDO homeData;
    /**
     * Request date in yyyy-MM-dd form. It is set once in onCreateView and reused by every later
     * loadHomeData call on this view.
     */
    public String currentDate = "";
    /**
     * Set in onAttach and cleared in onDetach. openNotification casts it to the home page activity
     * for the community tab.
     */
    public ProductActionCallback listener;
    public Intent intent;
    /**
     * Width in pixels of the default display, read in onCreateView and handed to the secondary
     * banner adapter. selectedIndex starts at NO_INDEX, which is 0.
     */
    public int screenWidth, selectedIndex = NO_INDEX;
    public static final int NO_INDEX = 0;
    /**
     * A Handler made with the no-argument constructor uses the looper of the thread that builds
     * the fragment, so the banner runnable posted here runs on that thread.
     */
    public final Handler handler = new Handler();
    public RelativeLayout notificationLayoutRelative;
    public View rootView;
    public RecyclerView actionItemsRecycler;
    public com.rd.PageIndicatorView pageIndicator;
    public RelativeLayout notificationLayout, advertisementLayout;
    public TextView freeTrialText;
    public ImageView gymLogoImage, notificationImage, userImage, referBannerImage;
    public TextView titleText, notificationCountText;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout headerLayout, pincodeLayout;
    public EditText productSearchField;
    /**
     * Created at most once per view by setupSponsoredFeed and cleared in onDestroyView, so reloads
     * reuse the same runnable.
     */
    public Runnable sponsoredFeedRunnable;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host lacks the callback, so listener is
        // never null while the fragment is attached.
        if (context instanceof ProductActionCallback) {
            this.listener = (ProductActionCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onClick(final View v) {

        // All clickable views registered in setClickListeners share this switch. The notification
        // bell, its count badge and its container all open the same screen.
        switch (v.getId()) {

            case R.id.notificationImg:
            case R.id.notificationCountTxt:
            case R.id.notificationRelative:

                // the TEMP variant asks before leaving for the notifications list
                if (getActivity().getApplicationContext().getPackageName().equals("com.example.homeapp//TEMP")) {
                    AppUiUtils.showConfirmDialog(getActivity(), "If you go to notifications listing screen, scrolling notifications on homescreen will get cleared. Are you sure?", "Alert!!!", "Ok", "Cancel", new DialogActionListener(this, 2));
                } else {
                    intent = new Intent(getActivity(), NotificationsActivity.class);
                    try {
                        // The badge is only visible when the unread count is not "0". Its text is
                        // written with padding spaces, so " 3 " is trimmed to "3" and passed as
                        // newCount 3.
                        if (notificationCountText.getVisibility() == View.VISIBLE) {
                            int newCount = Integer.parseInt(notificationCountText.getText().toString().trim());
                            intent.putExtra("newCount", newCount);
                        }
                    } catch (final Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    startActivity(intent);
                }
                break;

            case R.id.txtFreeTrialNotification:
                // The free-trial label is visible only for the variant checked in
                // setupNotifications. It claims the offer with empty id and sub id and shows a
                // wait dialog first.
                final FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getActivity());
                AppUiUtils.showPleaseWait(getActivity());
                fitnessCenterRepository.claimTrainerOffer("", "");
                break;

            case R.id.userImg:
                intent = new Intent(getContext(), CommunityProfileActivity.class);
                // Opens the community profile of the signed-in user, whose id comes from the
                // USER_ID preference, or an empty string if none is stored.
                intent.putExtra("profileUserId", AppPreferences.getInstance().getString("USER_ID", ""));
                intent.putExtra("profileUserType", "Customer");
                startActivity(intent);
                break;

            case R.id.singleNotifLayout:
                // The single notification layout is shown only when exactly one notification
                // exists, so index 0 is the only entry.
                openNotification(0);
                break;

            case R.id.lytPincode:
            case R.id.lblChange:
                // Create a new object of your BottomSheetFragment
                final PincodeSheet pincodeSheet = new PincodeSheet();
                // This fragment implements PincodeListener, and onPincodeSelected handles a chosen
                // pincode.
                pincodeSheet.show(getChildFragmentManager(), "");
                break;

            case R.id.etProductSearch:
                // The search field opens the product list screen and is not used for typing here.
                // The screen extra tells the list where it was opened from.
                intent = new Intent(getContext(), CommerceProductListActivity.class);
                intent.putExtra("screen", "ecommerceHome");
                startActivity(intent);
                break;
            case R.id.leadReferCardBanner:
                // The refer banner is visible only when bindProfileViews found a non-empty refer
                // message, so homeData is set whenever this runs. The message is shared as plain
                // text through a chooser.
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, homeData.getReferMsg());
                startActivity(Intent.createChooser(intent, "Select App"));
                break;
        }

    }


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Everything after inflation is inside one try. An exception in any step, including a
        // missing arguments bundle, skips the rest and the first loadHomeData, but the inflated
        // view is still returned.
        rootView = inflater.inflate(R.layout.fragment_ecommerce_home, container, false);
        try {
            bindViews();
            // Must run after bindViews, because each listener is set on a field that bindViews
            // fills.
            setClickListeners();
            final DisplayMetrics metrics = new DisplayMetrics();
            final WindowManager wm = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            // Pull-to-refresh stays off until homeDataReceived enables it, so no refresh can start
            // before the first result.
            refreshLayout.setEnabled(false);

            // All sections start hidden. Each setup method in homeDataReceived shows only the ones
            // its data supports.
            AppUiUtils.hideViews(mainContainer, headerLayout, notificationLayoutRelative, advertisementLayout, notificationLayout, secondaryBannerRecycler, pincodeLayout);
            currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            if (getArguments().getString("challengeId") != null && !getArguments().getString("challengeId").equalsIgnoreCase("")) {
                final String id = getArguments().getString("challengeId");
            }
            if (getArguments().getString("taskId") != null && !getArguments().getString("taskId").equalsIgnoreCase("")) {
                final String id = getArguments().getString("taskId");
            }



            // The first load shows the please-wait dialog, which homeDataReceived dismisses.
            loadHomeData(true);
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return rootView;
    }


    /**
     * The banner runnable drives this view's banner list, so it stops with the view; the next
     * load of a new view starts one bound to the new list.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the pending post stops the carousel from touching the old list after the view
        // is gone.
        handler.removeCallbacks(sponsoredFeedRunnable);
        // setupSponsoredFeed builds a new runnable only when this field is null. Clearing it makes
        // the next view get a runnable bound to its own recycler and indicator.
        sponsoredFeedRunnable = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips the reload on the first resume after creation, because onCreateView has already
        // started a load with the dialog.
        if (homeData != null) {
            loadHomeData(false);
        }

        // A stored picture URL that is empty, or equal to the bare static base URL, counts as no
        // picture, and the placeholder drawable is shown instead.
        if (!AppPreferences.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("") && !AppPreferences.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("https://www.app-host.example/static/")) {
            AppUiUtils.loadCrossFadeImage(getContext(), userImage, AppPreferences.getInstance().getString("USER_DP_URL", ""));
        } else {
            AppUiUtils.loadResourceImage(getContext(), userImage, R.drawable.user_placeholder);
        }
        // The pincode bar text follows the PRODUCT_CART_PINCODE preference. An empty value shows a
        // prompt in regular type; a stored code shows it in semibold with a Change label.
        if (AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
            AppUiUtils.applyRegularTypeface(getActivity(), pincodeText);
            pincodeText.setText("Set your location");
            changePincodeText.setText("Set");
        } else {
            AppUiUtils.applySemiBoldTypeface(getActivity(), pincodeText);
            pincodeText.setText("Pincode - " + AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));
            changePincodeText.setText("Change");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop. HomePageDO events posted
        // while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An EventBus subscriber for HomePageDO with the default thread mode. It stops the dialog and
     * refresh spinner before touching any data, so a failure below still leaves the UI usable.
     */
    @Subscribe
    public void homeDataReceived(HomePageDO homeData) {
        AppUiUtils.dismissProgressDialog(getActivity());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Pull-to-refresh is enabled here, after the first result arrives.
        refreshLayout.setEnabled(true);

        try {

            this.homeData = homeData;


            // The stored PROFILE_ID is overwritten only by a non-empty id, so an empty value from
            // the server keeps the earlier one.
            if (this.homeData.getCustomerProfileId() != null && !this.homeData.getCustomerProfileId().equalsIgnoreCase("")) {
                AppPreferences.getInstance().putString("PROFILE_ID", (this.homeData.getCustomerProfileId()));
            }
            /**
             * displaying the main container and the pincode layout for all the HomePage Items
             * */
            AppUiUtils.setViewsVisible(mainContainer, pincodeLayout);

            // With the HIDE_PINCODE flag set to "1", the bar shown just above is hidden again and
            // the cart pincode is forced to the default from resources. The next onResume then
            // shows that default.
            if (getResources().getString(R.string.HIDE_PINCODE).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(pincodeLayout);
                AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", getResources().getString(R.string.DEFAULT_PINCODE));
            }
            /**
             * binding the header greeting message, gym logo and refer banner
             * */
            bindProfileViews();
            /**
             * setting up the action items list
             * */
            setupActionItems();
            // Each setup method catches its own exceptions, so a bad section does not stop the
            // ones after it.
            setupSponsoredFeed();

            setupNotifications();

            setupSecondaryBanners();
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void bindProfileViews() {

        try {
            AppUiUtils.setViewsVisible(headerLayout);

            // A global flag that is true only for the exact string "1". A null or any other value
            // makes it false.
            AppApplication.isOnlineSubscribed = homeData.getIsOnlineSubscribed() != null && homeData.getIsOnlineSubscribed().equals("1");
            if (!AppPreferences.getInstance().getString("USER_F_NAME", "").trim().equalsIgnoreCase("")) {
                // The stored first name is trimmed. One package shows the bare name, the others
                // prefix "Hi "; an empty name shows "Welcome".
                if (getActivity().getPackageName().equalsIgnoreCase("com.example.clientone")) {
                    titleText.setText(AppPreferences.getInstance().getString("USER_F_NAME", "").trim());
                } else {
                    titleText.setText("Hi " + AppPreferences.getInstance().getString("USER_F_NAME", "").trim());
                }
            } else {
                titleText.setText("Welcome");
            }

            // When the logo flag is "1", the logo replaces the greeting text; otherwise only the
            // greeting is shown.
            if (getContext().getResources().getString(R.string.SHOW_GYM_LOGO_HOME_SCREEN).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(titleText);
                AppUiUtils.setViewsVisible(gymLogoImage);
                gymLogoImage.setImageResource(R.drawable.gym_about_us_logo);
            } else {
                AppUiUtils.hideViews(gymLogoImage);
                AppUiUtils.setViewsVisible(titleText);
            }
            // The refer card needs both a non-empty refer message and a matching application
            // package name. Anything else hides it, which also keeps its click handler
            // unreachable.
            if (homeData.getReferMsg() != null && !homeData.getReferMsg().equalsIgnoreCase("") && AppApplication.packageName.equalsIgnoreCase("com.example.clienttwo")) {
                AppUiUtils.setViewsVisible(referCardBanner);

                // As with the profile picture, an empty image or the bare static base URL falls
                // back to the bundled refer banner drawable.
                if (homeData.getReferFriendBannnerImg() != null && !homeData.getReferFriendBannnerImg().equalsIgnoreCase("") && !homeData.getReferFriendBannnerImg().equalsIgnoreCase("https://www.app-host.example/static/")) {
                    AppUiUtils.loadImageWithSpinner(getContext(), referBannerImage, homeData.getReferFriendBannnerImg());
                } else {
                    referBannerImage.setImageResource(R.drawable.refer_friend_banner);
                }
            } else {
                AppUiUtils.hideViews(referCardBanner);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    public final void loadHomeData(boolean showDialog) {
        if (showDialog) {
            AppUiUtils.showPleaseWait(getActivity());
        }
        // A new repository is built on every call, given this class's name. The time in
        // milliseconds is sent alongside the date with each request.
        final HomeRepository homeRepository = new HomeRepository(this.getClass().getName());
        homeRepository.loadHomePage(currentDate, AppUiUtils.getCurrentTimeMillisString());


    }

    public final void setClickListeners() {
        // The refresh listener is set here, but refreshing stays disabled until homeDataReceived
        // enables it.
        refreshLayout.setOnRefreshListener(this);
        notificationLayoutRelative.setOnClickListener(this);
        notificationImage.setOnClickListener(this);
        notificationCountText.setOnClickListener(this);
        userImage.setOnClickListener(this);
        freeTrialText.setOnClickListener(this);
        singleNotificationLayout.setOnClickListener(this);
        pincodeLayout.setOnClickListener(this);
        changePincodeText.setOnClickListener(this);
        productSearchField.setOnClickListener(this);
        referCardBanner.setOnClickListener(this);

    }

    public final void bindViews() {
        try {
            mainContainer = rootView.findViewById(R.id.mainContainer);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            final NestedScrollView mainScrollView = rootView.findViewById(R.id.scroller);
            headerLayout = rootView.findViewById(R.id.headerLayout);
            titleText = rootView.findViewById(R.id.txtTitle);
            gymLogoImage = rootView.findViewById(R.id.gymLogoImg);
            notificationLayoutRelative = rootView.findViewById(R.id.notificationRelative);
            notificationImage = rootView.findViewById(R.id.notificationImg);
            notificationCountText = rootView.findViewById(R.id.notificationCountTxt);
            userImage = rootView.findViewById(R.id.userImg);

            advertisementLayout = rootView.findViewById(R.id.advertisementLayout);
            advertisementRecycler = rootView.findViewById(R.id.advertisementRV);
            pageIndicator = rootView.findViewById(R.id.pageIndicator);

            freeTrialText = rootView.findViewById(R.id.txtFreeTrialNotification);
            notificationLayout = rootView.findViewById(R.id.notificationLayout);
            singleNotificationLayout = rootView.findViewById(R.id.singleNotifLayout);
            notificationText = rootView.findViewById(R.id.txtNotification);
            importantNotificationText = rootView.findViewById(R.id.txtImpNotification);
            notificationTicker = rootView.findViewById(R.id.tickerView);
            secondaryBannerRecycler = rootView.findViewById(R.id.secondaryBannerRV);
            actionItemsRecycler = rootView.findViewById(R.id.actionItemsRV);
            pincodeLayout = rootView.findViewById(R.id.lytPincode);
            pincodeText = rootView.findViewById(R.id.lblPincode);
            changePincodeText = rootView.findViewById(R.id.lblChange);
            productSearchField = rootView.findViewById(R.id.etProductSearch);
            referCardBanner = rootView.findViewById(R.id.leadReferCardBanner);
            referBannerImage = rootView.findViewById(R.id.referBannerimg);
            // The search bar is hidden only when its resource flag is exactly "0"; any other value
            // leaves it shown.
            if (getResources().getString(R.string.SHOW_SEARCHBAR_FOR_PRODCUTS).equalsIgnoreCase("0"))
                productSearchField.setVisibility(View.GONE);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    public final void setupNotifications() {
        // setup unreadCount Notifications
        try {
            AppUiUtils.setViewsVisible(notificationLayoutRelative);
            // The free-trial label is shown only for the one package variant that also gets the
            // notification confirm dialog.
            if (getActivity().getPackageName().equals("com.example.homeapp//TEMP")) {
                AppUiUtils.setViewsVisible(freeTrialText);
            } else {
                AppUiUtils.hideViews(freeTrialText);
            }
            if (homeData.getAfterCheckinMsg() != null && !homeData.getAfterCheckinMsg().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(importantNotificationText);
                importantNotificationText.setText(homeData.getAfterCheckinMsg());
                importantNotificationText.setBackgroundResource(R.drawable.rounded_corners);
                importantNotificationText.setPadding(20, 20, 20, 20);


                // The cast relies on the rounded_corners drawable, set just above, being a
                // GradientDrawable. Its fill comes from the server colour code or falls back to
                // black.
                GradientDrawable drawable = (GradientDrawable) importantNotificationText.getBackground();
                if (homeData.getCheckinMsgColorCode() != null && !homeData.getCheckinMsgColorCode().equalsIgnoreCase("")) {
                    // Color.parseColor throws on a malformed code. The catch below then ends this
                    // method before the unread badge and the notification list are set.
                    drawable.setColor(Color.parseColor(homeData.getCheckinMsgColorCode()));
                } else {
                    drawable.setColor(Color.parseColor("#000000"));
                }
            } else {
                AppUiUtils.hideViews(importantNotificationText);
            }
            // The count must not be null, and only the exact string "0" hides the badge. For
            // example, "3" is shown as " 3 ", and onClick trims it back to 3.
            if (!homeData.getUnReadNotifications().equalsIgnoreCase("0")) {
                AppUiUtils.setViewsVisible(notificationCountText);
                notificationCountText.setText(" " + homeData.getUnReadNotifications() + " ");
            } else {
                AppUiUtils.hideViews(notificationCountText);
            }


            // A global switch can turn notifications off; then both the layout and the ticker are
            // hidden whatever the data holds.
            if (AppApplication.showHomeNotification) {
                if (homeData.getNotifications() != null) {
                    if (homeData.getNotifications().size() > 0) {
                        AppUiUtils.setViewsVisible(notificationLayout);
                        // Two or more notifications scroll in the ticker. Exactly one uses the
                        // static single layout, which onClick opens as index 0.
                        if (homeData.getNotifications().size() > 1) {

                            AppUiUtils.setViewsVisible(notificationTicker);
                            AppUiUtils.hideViews(singleNotificationLayout);
                            // The ticker's children are reset before refilling, so a reload does
                            // not keep entries from the previous load.
                            notificationTicker.setChildViews(new ArrayList<>());
                            notificationTicker.setBackgroundColor(ContextCompat.getColor(getActivity
                                    (), android.R.color
                                    .transparent));


                            for (int i = 0; i < homeData.getNotifications().size(); i++) {
                                final Notifications notif = homeData.getNotifications().get(i);
                                final TextView message = new TextView(getActivity());
                                message.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                                message.setTextColor(ContextCompat.getColor(getActivity(),
                                        android.R.color.white));
                                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                message.setMaxLines(3);
                                message.setEllipsize(TextUtils.TruncateAt.END);
                                message.setGravity(Gravity.CENTER);
                                message.setBackgroundResource(R.drawable.rounded_corners);
                                message.setPadding(20, 20, 20, 20);

                                GradientDrawable drawable = (GradientDrawable) message
                                        .getBackground();
                                if (notif.getColorCode() != null && !notif.getColorCode().equalsIgnoreCase("")) {
                                    drawable.setColor(Color.parseColor(
                                            notif.getColorCode()));
                                } else {
                                    drawable.setColor(Color.parseColor(
                                            "#000000"));
                                }
                                // With the NOTIFICATION_PRIMARY_BG flag set to "1", the app colour
                                // replaces the per-notification colour set just above.
                                if (getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1"))
                                    drawable.setColor(getResources().getColor(
                                            R.color.notification_bg_color));
                                message.setText(notif.getText());
                                // The tag stores the index into the notifications list so the
                                // click handler can find the entry. For example, the third message
                                // gets tag 2.
                                message.setTag(i);
                                message.setOnClickListener(new ClickActionDispatcher(this, 22));
                                notificationTicker.a(message);
                                AppUiUtils.applySemiBoldTypeface(getActivity(), message);
                            }

                            // The ticker's displacement and start call happen only after every
                            // message is added.
                            notificationTicker.setDisplacement(70);
                            notificationTicker.c();
                        } else {
                            // Size is exactly 1 here, so index 0 is the only notification. Its
                            // colour rules match the ticker branch.
                            final Notifications notif = homeData.getNotifications().get(0);
                            AppUiUtils.hideViews(notificationTicker);
                            AppUiUtils.setViewsVisible(singleNotificationLayout);
                            notificationText.setText(notif.getText());
                            AppUiUtils.applySemiBoldTypeface(getActivity(), notificationText);
                            notificationText.setBackgroundResource(R.drawable.rounded_corners);
                            notificationText.setPadding(20, 20, 20, 20);

                            GradientDrawable drawable = (GradientDrawable) notificationText.getBackground();
                            if (notif.getColorCode() != null && !notif.getColorCode().equalsIgnoreCase("")) {
                                drawable.setColor(Color.parseColor(notif.getColorCode()));
                            } else {
                                drawable.setColor(Color.parseColor("#000000"));
                            }
                            if (getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1"))
                                drawable.setColor(getResources().getColor(
                                        R.color.notification_bg_color));
                        }
                        NotificationAdapter notificationAdapter = new NotificationAdapter(getActivity(), homeData.getNotifications(), this::openTabLink, true);
                    } else {
                        AppUiUtils.hideViews(notificationLayout);
                    }
                } else {
                    AppUiUtils.hideViews(notificationLayout);
                }
            } else {
                AppUiUtils.hideViews(notificationLayout, notificationTicker);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    /**
     * position indexes the notifications of the current homeData. An index out of range, or a null
     * list, is caught and logged.
     */
    public final void openNotification(int position) {


        try {

            final Notifications notifications = homeData.getNotifications().get(position);
            final String tag = notifications.getLink();
            // Notifications with no link do nothing when tapped.
            if (tag != null && !tag.equalsIgnoreCase("")) {

                WebLinkDO webLinkDO = new WebLinkDO();
                // The community tab is selected by casting listener to the home page activity. Any
                // other host throws, and the catch only logs it.
                if (tag.equalsIgnoreCase("COMMUNITY_TAB")) {
                    ((AppHomePageActitvity) listener).selectCommunityTab();
                } else if (tag.equalsIgnoreCase("TRAINER_FREE_TRIAL")) {
                    final FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getActivity());
                    AppUiUtils.showPleaseWait(getActivity());
                    // Null link ids are sent as empty strings.
                    fitnessCenterRepository.claimTrainerOffer((notifications.getLinkId() == null ? "" : notifications.getLinkId()), (notifications.getLinkSubId() != null ? notifications.getLinkSubId() : ""));
                } else if (tag.equalsIgnoreCase("WEB")) {
                    // WEB links carry the URL in linkId and a blog id in linkSubId. The WebLinkDO
                    // is filled only for this tag; other tags pass an empty one.
                    webLinkDO.setBlogId(notifications.getLinkSubId());
                    webLinkDO.setWebURL(notifications.getLinkId());
                    webLinkDO.setBlogBody("");
                    webLinkDO.setBlogTitle("");
                    webLinkDO.setBlogSubTitle("");
                    webLinkDO.setAppendData("1");
                    webLinkDO.setIsExternalLink("0");
                }


                // Every tag, including the ones handled above, is also passed to
                // getIntentForScreen. A null result starts no activity.
                Intent intent = AppUiUtils.getIntentForScreen(getActivity(), tag, notifications.getLinkId(), notifications.getLinkSubId(), notifications.getCustomerUserType(), webLinkDO, "");
                if (intent != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void setupActionItems() {
        try {
            // Partner-club apps whose last status text is "10" never show action items, whatever
            // the SHOW_ACTION_ITEM_HOME flag says.
            if (AppApplication.isPartnerClubApp && AppApplication.lastStatusText.equalsIgnoreCase("10")) {
                AppUiUtils.hideViews(actionItemsRecycler);
            } else if (getContext().getResources().getString(R.string.SHOW_ACTION_ITEM_HOME).equalsIgnoreCase("1")) {

                // Action items use the same adapter as notifications, with false as the last
                // argument, laid out as a horizontal row.
                if (homeData.getActionItems() != null && homeData.getActionItems().size() > 0) {
                    AppUiUtils.setViewsVisible(actionItemsRecycler);
                    NotificationAdapter notificationAdapter = new
                            NotificationAdapter(getActivity(), homeData.getActionItems(), this::openTabLink, false);
                    actionItemsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    actionItemsRecycler.setHasFixedSize(true);
                    actionItemsRecycler.setAdapter(notificationAdapter);
                } else {
                    AppUiUtils.hideViews(actionItemsRecycler);
                }
            } else {
                AppUiUtils.hideViews(actionItemsRecycler);

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());

        }

    }

    /**
     * The adapters open a tapped row's screen themselves and hand section links (COMMUNITY_TAB,
     * SHOP_TAB...) back here; the home page that holds this tab opens the section.
     */
    private void openTabLink(String link, String linkId) {
        // Hosts that are not KeyValueSink ignore section links silently.
        if (getActivity() instanceof KeyValueSink) {
            ((KeyValueSink) getActivity()).writeEntry(link, linkId);
        }
    }

    private void selectedItem(int position) {
        try {


            try {
                // position indexes homeData's action items and is resolved the same way as a
                // notification link, with no web link object.
                final String tag = homeData.getActionItems().get(position).getLink();
                if (tag != null && !tag.equalsIgnoreCase("")) {
                    Intent intent = AppUiUtils.getIntentForScreen(getActivity(), tag, homeData.getActionItems().get(position).getLinkId(), homeData.getActionItems().get(position).getLinkSubId(), homeData.getActionItems().get(position).getCustomerUserType(), null, "");
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            } catch (final Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    private void openBlogLink(BlogsDO blog) {
        try {
            // The blog type is used as the screen tag, with the blog id and category as link id
            // and sub id.
            final String tag = blog.getType();
            if (tag != null && !tag.equalsIgnoreCase("")) {
                Intent intent = AppUiUtils.getIntentForScreen(getActivity(), tag, blog.getBlogId(), blog.getCategory(), blog.getCustomerUserType(), null, "");
                if (intent != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void setupSponsoredFeed() {
        // setup sponsored feeds
        try {
            // A null sponsored feed throws here and is caught, so the advertisement section stays
            // as it was, which is hidden after onCreateView.
            if (homeData.getSponsoredFeed().size() <= 0) {
                AppUiUtils.hideViews(advertisementLayout);
            } else {
                AppUiUtils.setViewsVisible(advertisementLayout);
                advertisementRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                final HomeAdapter homeAdapter = new HomeAdapter(getActivity(), homeData.getSponsoredFeed(), true, 0, this::openTabLink);
                advertisementRecycler.setAdapter(homeAdapter);
                // One banner shows without an indicator or auto-scroll. With, say, 3 banners, the
                // indicator gets count 3 and the carousel starts.
                if (homeData.getSponsoredFeed().size() <= 1) {
                    AppUiUtils.hideViews(pageIndicator);
                } else {
                    AppUiUtils.setViewsVisible(pageIndicator);
                    advertisementRecycler.setItemAnimator(new DefaultItemAnimator());
                    // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already
                    // set. After a reload the previous helper's listener is still attached, so it
                    // is cleared first.
                    advertisementRecycler.setOnFlingListener(null);
                    PagerSnapHelper snapHelper = new PagerSnapHelper();

                    snapHelper.attachToRecyclerView(advertisementRecycler);
                    pageIndicator.setCount(homeAdapter.getItemCount());
                    advertisementRecycler.addOnScrollListener(new BannerCarousel(advertisementRecycler, pageIndicator, handler));
                    // auto-scroll the sponsored feed every 5 seconds
                    try {
                        // Removing the pending post before posting again leaves at most one
                        // delayed run of this runnable in the handler after each load.
                        if (sponsoredFeedRunnable != null)
                            handler.removeCallbacks(sponsoredFeedRunnable);
                        if (sponsoredFeedRunnable == null)
                            sponsoredFeedRunnable = new BannerCarousel(advertisementRecycler, pageIndicator, handler);
                        // The first automatic page turn comes 5000 ms after the data is bound.
                        handler.postDelayed(sponsoredFeedRunnable, 5000);

                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    public final void setupSecondaryBanners() {
        // setup secondary Banners
        try {
            // Both a null list and an empty list hide the section.
            if (homeData.getSecondaryBanners() != null && homeData.getSecondaryBanners().size() > 0) {
                AppUiUtils.setViewsVisible(secondaryBannerRecycler);
                // The same global flag picks both the adapter's horizontal mode and the layout
                // direction, so the two always agree.
                HomeAdapter homeAdapter = new HomeAdapter(getActivity(), homeData.getSecondaryBanners(), AppApplication.makeSecondaryBannersHorizontal, screenWidth, this::openTabLink);

                if (AppApplication.makeSecondaryBannersHorizontal) {
                    secondaryBannerRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    secondaryBannerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                secondaryBannerRecycler.setHasFixedSize(true);
                // Nested scrolling is turned off so this list moves with the outer scroll view and
                // does not scroll on its own.
                secondaryBannerRecycler.setNestedScrollingEnabled(false);
                secondaryBannerRecycler.setAdapter(homeAdapter);
            } else {
                AppUiUtils.hideViews(secondaryBannerRecycler);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    @Override
    public final void onRefresh() {
        // The spinner is set on here because the load is started without the please-wait dialog.
        // homeDataReceived turns it off.
        refreshLayout.setRefreshing(true);
        loadHomeData(false);
    }


    @Override
    public final void onPincodeSelected(String enteredPincode) {
        try {

            // Nothing is stored here. The entered pincode goes to a ChoiceCallback, together with
            // this fragment and code 5, which handles the dialog's answer. The dialog flags make
            // it cancelable.
            AppUiUtils.showConfirmDialogCancelable(getActivity(), "If you change the pincode then previously added products will be removed from cart", "Alert", "Ok", "Cancel", new ChoiceCallback(5, this, enteredPincode), true, false);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Shows the signed-in user's subscriptions from the fitness-center API and runs the purchase,
 * payment-result and freeze flows around them. Requests are enqueued with
 * FitnessCenterResponseCallback, and their outcomes come back as EventBus events. These reach the
 * @Subscribe handlers only while the activity is registered, between onStart and onStop. A list
 * event fills the RecyclerView or shows the empty layout, an AddSubscriptionDO event starts the
 * payment screen for its gateway, and a BaseResponseDO event shows an alert and reloads. The
 * subscriptions field and selectedIndex are shared state: subscriptionAdded reads the selected
 * entry, so the list must have loaded first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class UserSubscriptionsActivity extends AppCompatActivity implements SubscriptionListener,
        SwipeRefreshLayout.OnRefreshListener, SubscriptionHost {

    /**
     * Holds the last non-empty list the API returned. It stays null until the first successful
     * load, and an empty result leaves the previous list in place.
     */
    public List<FCCustomerSubscriptionDO> subscriptions;
    public RecyclerView subscriptionsRecyclerView;
    public RelativeLayout mainContainer;
    public TextView navBarTitle;
    public ImageButton backButton;
    public TextView membershipLayoutTitle;
    public TextView browseMembershipsButton;
    public View ptView;
    public TextView ptMembershipsButton;
    public SwipeRefreshLayout refreshLayout;
    public TextView viewAllPlansLabel;
    /**
     * Index into subscriptions of the plan being bought. subscriptionAdded reads the price and
     * plan name at this index.
     */
    public int selectedIndex;
    /**
     * Set from maxAllowedFreezes in showFreezeDialog, and left unchanged when that value is null,
     * empty or "None".
     */
    public int selectedFreezeDays;
    /**
     * Read from the freeze-days field when the dialog is built, before the user can type, so an
     * empty field gives 0.
     */
    public int freezeDaysInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_subscriptions);
        // All setup shares one catch block, so a failure here is only logged and the screen is
        // left partly wired.
        try {
            ptMembershipsButton = findViewById(R.id.ptMembershipsBtn);
            membershipLayoutTitle = findViewById(R.id.memberShipLayoutTitle);
            ImageView titleImg = findViewById(R.id.titleImg);
            mainContainer = findViewById(R.id.mainContainer);
            subscriptionsRecyclerView = findViewById(R.id.subscriptionsRecyclerView);
            navBarTitle = findViewById(R.id.navBarTitle);
            backButton = findViewById(R.id.backBtn);
            browseMembershipsButton = findViewById(R.id.browseMemberShipsBtn);
            ptView = findViewById(R.id.ptView);
            browseCardView = findViewById(R.id.browseCV);

            noSubscriptionLayout = findViewById(R.id.noSubscriptionLayout);
            refreshLayout = findViewById(R.id.refreshLayout);
            viewAllPlansLabel = findViewById(R.id.lblViewAllPlans);
            // Pull-to-refresh stays disabled until the first response, success or error, turns it
            // back on, so a manual refresh cannot overlap the initial request.
            refreshLayout.setOnRefreshListener(UserSubscriptionsActivity.this);
            refreshLayout.setEnabled(false);
            navBarTitle.setText(getResources().getString(R.string.subscription_screen_title));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            // The screen's controls all share one listener class and are told apart by the type
            // code passed as the second argument.
            backButton.setOnClickListener(new SubscriptionsClickListener(this, 2));
            viewAllPlansLabel.setOnClickListener(new SubscriptionsClickListener(this, 3));
            // The empty-state layout stays hidden until a response shows that the list is empty.
            AppUiUtils.hideViews(noSubscriptionLayout);
            loadSubscriptions();
            browseMembershipsButton.setOnClickListener(new SubscriptionsClickListener(this, 4));
            ptMembershipsButton.setOnClickListener(new SubscriptionsClickListener(this, 5));
            AppUiUtils.applyBoldTypeface(this, navBarTitle, membershipLayoutTitle);
            AppUiUtils.applyRegularTypeface(this, browseMembershipsButton, ptMembershipsButton);
            // The personal-training entry is hidden for partner-gym or online-training builds, or
            // when the GoToCustomScreenForBrowsePlan string resource is "1".
            if (AppApplication.isPartnerGymApp || AppApplication.isOnlineTrainingApp || getString(R.string.GoToCustomScreenForBrowsePlan).equals("1")) {
                AppUiUtils.hideViews(ptView, ptMembershipsButton);
            }
            if (AppApplication.isOnlineTrainingApp || getString(R.string.GoToCustomScreenForBrowsePlan).equals("1")) {
                browseMembershipsButton.setText(getString(R.string.browsePlansTxt));
            }
            // The resource is compared without regard to case, so "1" hides the whole browse
            // section: its title and its card.
            if (getResources().getString(R.string.DISABLE_BROWSE_BUY_SUBSCRIPTION).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(membershipLayoutTitle, browseCardView);
            }
        } catch (Exception ignored) {
            AppLogger.debug(ignored.getLocalizedMessage());
        }
    }

    public LinearLayout noSubscriptionLayout;
    public CardView browseCardView;

    /**
     * Takes the user id from preferences, falling back to "0" when none is stored, and the auth
     * token from AppConstants.selectedValue. It then enqueues the request asynchronously with
     * callback code 4. The result arrives later as a list or error event, and those handlers
     * dismiss the please-wait dialog shown here.
     */
    public final void loadSubscriptions() {
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        String authToken = AppConstants.selectedValue;
        FitnessCenterRepository.fitnessCenterApi.getCustomerSubscriptions(authToken,
                "application/x-www-form-urlencoded", userId)
                .enqueue(new FitnessCenterResponseCallback(repository, 4));
        AppUiUtils.showPleaseWait(this);
    }

    /**
     * This is the status used when the result Intent has no "status" extra. Only 1 counts as
     * success, so a missing status falls into the failure dialog.
     */
    public static final int DEFAULT_STATUS = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so the payment screen must finish with 777. A 777
        // result must also carry an Intent, because data is read without a null check.
        if (resultCode == 777) {
            int status = data.getIntExtra("status", DEFAULT_STATUS);
            String subId = data.getStringExtra("subscriptionId");
            String ptSubId = data.getStringExtra("membershipId");
            String trnNo = data.getStringExtra("trainerId");
            // Status 1 shows the success dialog. Any other value, including the default 0, shows
            // the failure dialog with a retry button.
            if (status == 1) {
                AppUiUtils.showPaymentDialog(this, 2131231784, "THANK YOU!!!", "Your transaction was successful.",
                        "DONE", new SubscriptionsClickListener(this, 6), new SubscriptionsClickListener(this, 7),
                        new SubscriptionsDismissListener(this, 1), status, view -> {
                            // "View details" opens the bought plan's details.
                            Intent details = new Intent(this, UserSubscriptionDetailActivity.class);
                            // The ids are passed through exactly as the payment screen returned
                            // them, so any extra it left out arrives as null.
                            details.putExtra("membershipId", ptSubId);
                            details.putExtra("subscriptionId", subId);
                            details.putExtra("trainerId", trnNo);
                            details.putExtra("purchasedSub", true);
                            startActivity(details);
                        });
            } else
                AppUiUtils.showPaymentDialog(this, 2131231783, "OOPS!!!",
                        "Your transaction failed.", "RETRY", new SubscriptionsClickListener(this, 8), new SubscriptionsClickListener(this, 0),
                        new SubscriptionsDismissListener(this, 0), status, new SubscriptionsClickListener(this, 1));
        }
    }

    /**
     * Shows "View all plans" only when there are more than two subscriptions: three entries show
     * it, two hide it. Each call builds a new layout manager and adapter over the current list.
     * Turning off nested scrolling makes the list scroll together with its parent.
     */
    public final void setupSubscriptionList() {
        {
            // This assumes subscriptions is non-null. The only call here comes from
            // onSuccessEvent, right after the field is set.
            if (subscriptions.size() > 2) {
                AppUiUtils.setViewsVisible(viewAllPlansLabel);
            } else
                AppUiUtils.hideViews(viewAllPlansLabel);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            subscriptionsRecyclerView.setLayoutManager(layoutManager);
            subscriptionsRecyclerView.setNestedScrollingEnabled(false);
            SubscriptionAdapter adapter = new SubscriptionAdapter(subscriptions, UserSubscriptionsActivity.this,
                    this);
            subscriptionsRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Works like loadSubscriptions but uses callback code 22 and also sends the subscription id.
     * Its outcome comes back through the same event handlers.
     */
    public final void unfreezeSubscription(String subId) {
        FitnessCenterRepository repository = new FitnessCenterRepository(this);
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        String authToken = AppConstants.selectedValue;
        FitnessCenterRepository.fitnessCenterApi.unfreezeSubscription(authToken,
                "application/x-www-form-urlencoded", userId, subId)
                .enqueue(new FitnessCenterResponseCallback(repository, 22));
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means responses that arrive while the
        // activity is stopped are not delivered to it.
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
        // Dismissing here keeps a still-showing progress dialog from staying attached to a
        // destroyed activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    //region - API success Listener
    @Subscribe
    public void onSuccessEvent(List<FCCustomerSubscriptionDO> subscriptions) {
        // The progress and refresh state are cleared before the list is handled, so the spinner
        // stops even if building the list throws.
        AppUiUtils.dismissProgressDialog(UserSubscriptionsActivity.this);
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        try {
            // A null or empty result shows the empty layout but keeps the previously stored list
            // in the subscriptions field.
            if (subscriptions != null && subscriptions.size() > 0) {
                this.subscriptions = subscriptions;
                AppUiUtils.setViewsVisible(subscriptionsRecyclerView);
                AppUiUtils.hideViews(noSubscriptionLayout);
                setupSubscriptionList();
            } else {
                AppUiUtils.hideViews(subscriptionsRecyclerView);
                AppUiUtils.setViewsVisible(noSubscriptionLayout);
            }
        } catch (Exception ignored) {
            // Logging gets its own catch block, so a failure while logging is logged too instead
            // of escaping the event handler.
            try {
                AppLogger.debug(ignored.getLocalizedMessage());
            } catch(Exception t) {
                AppLogger.debug(t.getLocalizedMessage());
            }

        }
    }

    public String pendingTransactionId = "";
    public String pendingMembershipId = "";

    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO addSubscriptionDO) {
        AppUiUtils.dismissProgressDialog(UserSubscriptionsActivity.this);
        Intent paymentIntent;
        // Because && binds tighter than ||, the package-name checks stand on their own: they send
        // the payment to Forte even when the gateway is null.
        if (addSubscriptionDO.getGatewayName() != null && !addSubscriptionDO.getGatewayName().equalsIgnoreCase("") && addSubscriptionDO.getGatewayName().equalsIgnoreCase("FORTE") ||
                AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj") || AppApplication.packageName.equalsIgnoreCase("com.ydl.uprisemma")) {
            paymentIntent = new Intent(UserSubscriptionsActivity.this, FortePaymentActivity.class);
            paymentIntent.putExtra("transactionId", addSubscriptionDO.getTransactionId());
            paymentIntent.putExtra("transactionNo", addSubscriptionDO.getTransactionNo());
        } else if (addSubscriptionDO.getGatewayName() != null && !addSubscriptionDO.getGatewayName().equalsIgnoreCase("")
                && addSubscriptionDO.getGatewayName()
                .equalsIgnoreCase("CYBER")) {
            paymentIntent = new Intent(UserSubscriptionsActivity.this, CyberPaymentActivity.class);
            paymentIntent.putExtra("transactionId", addSubscriptionDO.getTransactionId());
            paymentIntent.putExtra("transactionNo", addSubscriptionDO.getTransactionNo());
        } else if (addSubscriptionDO.getGatewayName() != null && !addSubscriptionDO.getGatewayName().equalsIgnoreCase("") &&
                addSubscriptionDO.getGatewayName().equalsIgnoreCase("STRIPE")) {
            paymentIntent = new Intent(UserSubscriptionsActivity.this, YdlStripeMembershipPaymentActivity.class);
            paymentIntent.putExtra("transactionId", addSubscriptionDO.getTransactionId());
            paymentIntent.putExtra("transactionNo", addSubscriptionDO.getTransactionNo());
        } else {
            paymentIntent = new Intent(UserSubscriptionsActivity.this, YDLPaymentActivity.class);
            // The fallback screen receives the transaction number under the "transactionId" key
            // and no "transactionNo" extra.
            paymentIntent.putExtra("transactionId", addSubscriptionDO.getTransactionNo());

        }
        paymentIntent.putExtra("gatewayKey", addSubscriptionDO.getGatewayKey());
        // The price and description come from the selected list entry. This throws if the list was
        // never loaded or selectedIndex is out of range.
        paymentIntent.putExtra("price", subscriptions.get(selectedIndex).getTotalPrice());
        paymentIntent.putExtra("subscriptionId", addSubscriptionDO.getSubscriptionId());
        paymentIntent.putExtra("description", subscriptions.get(selectedIndex).getMembershipPlanName());
        paymentIntent.putExtra("currencyName", addSubscriptionDO.getCurrencyStd());
        paymentIntent.putExtra("currencyUnicode", addSubscriptionDO.getCurrencyUnicode());
        // The payment screen must return result code 777 for onActivityResult to show an outcome
        // dialog.
        startActivityForResult(paymentIntent, 777);
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO model) {
        AppUiUtils.dismissProgressDialog(UserSubscriptionsActivity.this);
        // The alert appears only when the status is exactly "success". The list reloads either
        // way, so freeze or unfreeze changes show up.
        if (model.getStatus().equals("success")) {
            AppUiUtils.showAlertDialog(UserSubscriptionsActivity.this, model.getMessage(), "");
        }
        loadSubscriptions();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(UserSubscriptionsActivity.this);
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        // Errors from the freeze and unfreeze endpoints show no message here. Errors tagged with
        // this activity's class name show a snackbar, and any other error only resets the refresh
        // state.
        if (errorResponse.getClassName().equals("freeze-subscription/") || errorResponse.getClassName().equals("unfreeze-subscription/")) {

        } else if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
        }
    }
    //endregion

    @Override
    public final void onResume() {
        super.onResume();
        // The legacy flag is cleared only after a list has loaded. Every resume triggers a fresh
        // load regardless.
        if (subscriptions != null && AppApplication.legacyFlagB) {
            AppApplication.legacyFlagB = false;
        }
        loadSubscriptions();
    }

    @Override
    public final void onRefresh() {
        // The spinner is shown explicitly and is stopped by whichever success or error event comes
        // back.
        refreshLayout.setRefreshing(true);
        loadSubscriptions();
    }

    /**
     * Builds a freeze dialog that cannot be cancelled, so only its cancel and submit buttons close
     * it. For example, a maxAllowedFreezes of "3" sets selectedFreezeDays to 3. A non-numeric
     * value throws NumberFormatException, which the catch below logs, and the dialog is never
     * shown.
     */
    public final void showFreezeDialog(String maxFreezes, String duration, String maxAllowedFreezes) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(UserSubscriptionsActivity.this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View dialogView = inflater.inflate(R.layout.select_freeze_days, null);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(false);
            final AlertDialog dialog = dialogBuilder.create();
            EditText freezeDays = dialogView.findViewById(R.id.freezeNum);
            EditText inputDate = dialogView.findViewById(R.id.etDate);
            final TextView cancelBtn = dialogView.findViewById(R.id.txtCancel);
            final TextView submitBtn = dialogView.findViewById(R.id.txtSubmit);

            if (maxAllowedFreezes != null && !maxAllowedFreezes.equals("") && !maxAllowedFreezes.equals("None"))
                selectedFreezeDays = Integer.parseInt(maxAllowedFreezes);

            freezeDaysInput = Integer.parseInt(!freezeDays.getText().toString().equals("") ? freezeDays.getText().toString() : "0");
            // Taps on the date field go to HomeFeatureClickListener with code 29, which is given
            // that field.
            inputDate.setOnClickListener(new HomeFeatureClickListener(29, this, inputDate));
            // The submit listener receives the live input fields, not the values read above, along
            // with the limits and the dialog.
            submitBtn.setOnClickListener(new FreezeConfirmClickListener(UserSubscriptionsActivity.this, freezeDays, inputDate, maxAllowedFreezes, maxFreezes, duration, dialog));

            cancelBtn.setOnClickListener(new WorkoutActionListener(0, this, dialog));
            dialog.show();
        } catch (Exception ignored) {
            AppLogger.debug(ignored.getLocalizedMessage());
        }
    }
}

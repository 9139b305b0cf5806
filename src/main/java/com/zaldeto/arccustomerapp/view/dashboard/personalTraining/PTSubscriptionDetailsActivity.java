/*
 * Shows one personal training subscription: the trainer, the validity date, the plan and payment
 * status, the session counts and a log of session requests, with taps leading to related screens.
 * The subscription arrives in one of two ways. As a serialized extra, it is drawn at once. As an
 * id, the whole personal training list is requested, and the matching entry is picked when a
 * PersonalTrainingDO event arrives. Results come back as EventBus events, which this screen
 * receives only between onStart and onStop. onResume requests the session request list each time,
 * and each result rebuilds the log; pull to refresh repeats that request.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.model.personalTraining.PersonalTrainingDO;
import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.RequestLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PTSubscriptionDetailsActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public LinearLayout mainContainer;

    public SwipeRefreshLayout refreshLayout;

    public TextView trainerHeaderText,trainerNameText, subscriptionText, planNameText, paymentStatusText, qrCodeText, qrMessageText;
    public TextView planDetailsLabel, viewPlanLabel, sessionSummaryLabel, sessionLogLabel, noSessionLogLabel;
    public TextView totalSessionText, sessionRecordedText, pendingSessionText, noShowText;
    public TextView totalSessionLabel, sessionRecordedLabel, pendingSessionLabel, noShowLabel, workoutLabel, dietPlanLabel, bodyMeasurementLabel;

    public ImageButton backButton ;

    public ImageView trainerProfileImage, liveStatusIcon;

    public LinearLayout planDetailLayout, quickActionLayout, sessionRecordedLayout, noShowLayout;
    public LinearLayout workoutLayout, dietPlanLayout, bodyMeasurementLayout;

    public View  planDetailDivider, totalSessionDivider, sessionLogDivider ,
            recordedDivider, pendingSessionDivider, workoutDivider, dietPlanDivider;

    /**
     * Null until it is set from the intent extra or found by id in the PersonalTrainingDO handler;
     * the click, populate and count-update paths all read it.
     */
    public PTCustomerSubscriptions subscription;
    /**
     * Shared by every onClick branch, and each branch overwrites it before use.
     */
    public Intent intent;
    public CardView qrCodeCard;

    public RecyclerView sessionLogList;
    /**
     * Backing list handed to RequestLogAdapter. It is cleared and refilled in place on each
     * request-list result, and an entry is removed from it by the count-update branch, so the
     * adapter must be notified after each change.
     */
    public final ArrayList<RequestSessionListDO.PTRequest> sessionRequests = new ArrayList<>();
    public RequestLogAdapter sessionRequestAdapter;
    /**
     * Session id whose entry the count-update branch of the PersonalTrainingDO handler drops from
     * the log; onRefresh also passes it to loadSubscriptionDetails, which does not read its
     * argument.
     */
    public String pendingRequestId = "";

    public String subscriptionId;
    /**
     * Set to "getSubDetails" only in the id path of onCreate and never reset here, so after that
     * every PersonalTrainingDO event runs the lookup branch; while it is empty, such events update
     * counts instead.
     */
    public String requestType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            // Prevent screenshots and screen recording
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_ptsubscription_details);

        mainContainer = findViewById(R.id.mainContainer);

        // Initialize UI components
        backButton = findViewById(R.id.backBtn);

        NestedScrollView scrollView = findViewById(R.id.scrolling);

        refreshLayout = findViewById(R.id.refreshLayout);
        LinearLayout ptSubscriptionLayout = findViewById(R.id.linearPTSubscription);
        trainerHeaderText = findViewById(R.id.txtTrainerHeader);
        trainerProfileImage = findViewById(R.id.imgTrainerProfilePic);
        liveStatusIcon = findViewById(R.id.liveStatus);
        trainerNameText = findViewById(R.id.txtTrainerName);
        subscriptionText = findViewById(R.id.txtSubscription);
        planDetailLayout = findViewById(R.id.planDetailLinear);
        planDetailsLabel = findViewById(R.id.lblPlanDetails);
        viewPlanLabel = findViewById(R.id.lblViewPlan);
        planNameText = findViewById(R.id.txtPlanName);
        paymentStatusText = findViewById(R.id.txtPaymentStatus);
        planDetailDivider = findViewById(R.id.planDetailDiv);
        sessionSummaryLabel = findViewById(R.id.lblSessionSummary);
        LinearLayout sessionLayout = findViewById(R.id.linearSessions);
        LinearLayout totalSessionLayout = findViewById(R.id.linearTotalSession);
        totalSessionText = findViewById(R.id.txtTotalSession);
        totalSessionLabel = findViewById(R.id.lblTotalSession);
        totalSessionDivider = findViewById(R.id.div1);
        sessionRecordedLayout = findViewById(R.id.linearSessionRecorded);
        sessionRecordedText = findViewById(R.id.txtSessionRecorded);
        sessionRecordedLabel = findViewById(R.id.lblSessionRecorded);
        recordedDivider = findViewById(R.id.div2);
        LinearLayout pendingSessionLayout = findViewById(R.id.linearPendingSession);
        pendingSessionText = findViewById(R.id.txtPendingSession);
        pendingSessionLabel = findViewById(R.id.lblPendingSession);
        pendingSessionDivider = findViewById(R.id.div5);
        noShowLayout = findViewById(R.id.linearNoShow);
        noShowText = findViewById(R.id.txtNoShow);
        noShowLabel = findViewById(R.id.lblNoShow);
        qrCodeCard = findViewById(R.id.qrCodeCV);
        LinearLayout qrCodeLayout = findViewById(R.id.linearPTQRCode);
        qrCodeText = findViewById(R.id.txtPTQRCode);
        qrMessageText = findViewById(R.id.txtQRMsg);
        quickActionLayout = findViewById(R.id.linearQuickAction);
        workoutLayout = findViewById(R.id.linearMyWorkout);
        workoutLabel = findViewById(R.id.lblMyWorkout);
        workoutDivider = findViewById(R.id.div3);
        dietPlanLayout = findViewById(R.id.linearMyDietPlan);
        dietPlanLabel = findViewById(R.id.lblMyDietPlan);
        dietPlanDivider = findViewById(R.id.div4);
        bodyMeasurementLayout = findViewById(R.id.linearBodyMeasurement);
        bodyMeasurementLabel = findViewById(R.id.lblBodyMeasurement);
        sessionLogLabel = findViewById(R.id.lblSessionLog);
        sessionLogList = findViewById(R.id.sessionLogRV);
        noSessionLogLabel = findViewById(R.id.lblNoSessionLog);
        sessionLogDivider = findViewById(R.id.div);
        // Refreshing starts off; onRefresh turns the spinner on and each success handler turns it
        // off again.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        // Set click listeners
        backButton.setOnClickListener(this);
        trainerNameText.setOnClickListener(this);
        trainerProfileImage.setOnClickListener(this);
        subscriptionText.setOnClickListener(this);
        planDetailLayout.setOnClickListener(this);
        paymentStatusText.setOnClickListener(this);
        bodyMeasurementLayout.setOnClickListener(this);
        workoutLayout.setOnClickListener(this);
        dietPlanLayout.setOnClickListener(this);
        qrCodeCard.setOnClickListener(this);
        sessionRecordedLayout.setOnClickListener(this);
        noShowLayout.setOnClickListener(this);

        // Apply typefaces to UI components
        AppUiUtils.applyBoldTypeface(this, sessionSummaryLabel, sessionLogLabel, planDetailsLabel);
        AppUiUtils.applyBoldTypeface(this, trainerHeaderText, totalSessionText, sessionRecordedText, pendingSessionText, noShowText, qrCodeText);
        AppUiUtils.applySemiBoldTypeface(this, trainerNameText, paymentStatusText, planNameText);
        AppUiUtils.applyRegularTypeface(this, workoutLabel, dietPlanLabel, bodyMeasurementLabel, totalSessionLabel,
                sessionRecordedLabel, pendingSessionLabel, noShowLabel, qrMessageText, noSessionLogLabel, viewPlanLabel);
        AppUiUtils.applyLightTypeface(this, subscriptionText);

        // The log header, list and divider stay hidden until the first request-list result
        // arrives; that handler shows the header and divider whatever the result.
        AppUiUtils.hideViews(sessionLogLabel, sessionLogList, sessionLogDivider);

        // With a serialized PTCustomerSubscriptions under "subscriptionData", it is shown
        // directly; otherwise only "subscriptionId" is read and the full list is requested, so
        // subscription stays null until the lookup finds a match.
        if (getIntent().getSerializableExtra("subscriptionData") != null) {
            subscription = (PTCustomerSubscriptions) getIntent().getSerializableExtra("subscriptionData");
            subscriptionId = subscription.getSubscriptionId();
            populateSubscriptionDetails();
        } else {
            requestType = "getSubDetails";
            subscriptionId = getIntent().getStringExtra("subscriptionId");
            // The repository is tagged with this class name, which onErrorEvent compares against
            // to accept only its own failures.
            HomeRepository repository = new HomeRepository(this.getClass().getName());
            repository.loadPersonalTraining("", "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Finish activity on back button click
                finish();
                break;
            case R.id.txtTrainerName: // Falls through to trainerProfileImage click logic
            case R.id.imgTrainerProfilePic:
                intent = new Intent(this, TrainerProfileActivity.class);
                // Uses the subscription field, which is still null when the activity was opened by
                // id and the load has not returned yet; the tap does nothing until it is set.
                if (subscription == null) break;
                intent.putExtra("TrainerId", subscription.getTrainerId());
                intent.putExtra("Image", subscription.getTrainerProfilePic());
                intent.putExtra("Name", subscription.getTrainerName());
                startActivity(intent);
                break;
            case R.id.txtSubscription:
                intent = new Intent(this, UserSubscriptionsActivity.class);
                intent.putExtra("from","Settings");
                startActivity(intent);
                break;
            case R.id.planDetailLinear:
            case R.id.txtPaymentStatus:   //to open the subscription summary screen
                // The same flag decides in populateSubscriptionDetails whether the View plan label
                // is shown, so the label and this navigation come and go together.
                if (AppApplication.showSubscriptionBuyPrice) {
                    intent = new Intent(this, SubscriptionSummaryActivity.class);
                    intent.putExtra("subscriptionId", subscription.getSubscriptionId());
                    // A failure while reading the plan id is swallowed, and the summary then opens
                    // without that extra.
                    try {
                        intent.putExtra("membershipPlanId", subscription.getMembershipPlanId());
                    } catch (Exception ignored) {}
                    startActivity(intent);
                }
                break;
            case R.id.linearSessionRecorded:
                // A count shown as "0", which populateSubscriptionDetails writes for a missing
                // value, blocks opening the list; any other text, even an empty one, opens it.
                // Example: " 3 " trims to "3" and opens the RECORDED list.
                if (!sessionRecordedText.getText().toString().trim().equalsIgnoreCase("0")) {
                    intent = new Intent(this, PtSubscriptionSessionListActivity.class);
                    intent.putExtra("sessionType", "RECORDED");
                    intent.putExtra("subscriptionId", subscriptionId);
                    startActivity(intent);
                }
                break;
            case R.id.linearNoShow:
                // Same gate as the recorded count, applied to the no-show count and the NO_SHOW
                // list.
                if (!noShowText.getText().toString().trim().equalsIgnoreCase("0")) {
                    intent = new Intent(this, PtSubscriptionSessionListActivity.class);
                    intent.putExtra("sessionType", "NO_SHOW");
                    intent.putExtra("subscriptionId", subscriptionId);
                    startActivity(intent);
                }
                break;
            case R.id.linearMyWorkout:
                intent = new Intent(this, WorkoutDaysActivity.class);
                // The check-in id sent is the shared AppApplication.pendingText value, not a field
                // of this subscription.
                intent.putExtra("checkInID", AppApplication.pendingText);
                intent.putExtra("makeSilentCall", true);
                intent.putExtra("screenType","personalTraining");
                startActivity(intent);
                break;
            case R.id.linearMyDietPlan:
                // The flag picks the PDF screen or the plan screen, and both receive the same
                // "screen" extra.
                if (AppApplication.showDietPlanPdfScreen) {
                    intent = new Intent(this, DietPdfActivity.class);
                } else {
                    intent = new Intent(this, DietPlanActivity.class);
                }
                intent.putExtra("screen","personalTraining");
                startActivity(intent);
                break;
            case R.id.linearBodyMeasurement:
                intent = new Intent(this, MeasurementsListActivity.class);
                intent.putExtra("screen","personalTrainingFragment");
                startActivity(intent);
                break;
            case R.id.qrCodeCV:
                intent = new Intent(this, ZoomImageActivity.class);
                // Opens a zoom view of one fixed image address, the same for every subscription.
                intent.putExtra("url", "https://www.dev.fitnesshub.example/static/fitness_center/qr_code/CheckIn_32.png");
                startActivity(intent);
                break;
        }
    }


    /**
     * Copies the fields of subscription into the views. Each text falls back to empty or "0" when
     * its value is null or empty, except the trainer name and the end date, which leave the
     * current text. Any exception, a null subscription included, is caught and logged, and the
     * views keep whatever was set before the failing step.
     */
    public final void populateSubscriptionDetails() {
        try {
            // These three views are hidden every time details are drawn.
            AppUiUtils.hideViews(liveStatusIcon, qrCodeCard, quickActionLayout);

            if (subscription.getTrainerProfilePic() != null && !subscription.getTrainerProfilePic().equalsIgnoreCase("")) {
                AppUiUtils.loadCrossFadeImage(this, trainerProfileImage, subscription.getTrainerProfilePic());
            } else {
                // default trainer image
                trainerProfileImage.setImageResource(2131231551);
            }

            if (subscription.getTrainerName() != null && !subscription.getTrainerName().equalsIgnoreCase("")) {
                trainerNameText.setText(subscription.getTrainerName());
            }

            if (subscription.getEndDate() != null && !subscription.getEndDate().equalsIgnoreCase("")) {
                // The prefix is drawn in black, then the end date is appended with its own color
                // span, so one TextView shows two colors. Each span covers only its own string, so
                // the appended date does not take the black. If the end date is missing, the text
                // is left as it was.
                String validTillText = "PT Subscription vaild till";
                SpannableString ss = new SpannableString(validTillText);
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLACK);
                ss.setSpan(fcs, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subscriptionText.setText(ss);

                String endDateText = " " + subscription.getEndDate();
                SpannableString spannableBuilder = new SpannableString(endDateText);
                ForegroundColorSpan fcs1 = new ForegroundColorSpan(getResources().getColor(R.color.valid_date));
                spannableBuilder.setSpan(fcs1, 0, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subscriptionText.append(spannableBuilder);
            }

            if (subscription.getMembershipPlanName() != null && !subscription.getMembershipPlanName().equalsIgnoreCase("")) {
                planNameText.setText(subscription.getMembershipPlanName());
            } else {
                planNameText.setText("");
            }

            if (subscription.getDisplayPaymentStatus() != null && !subscription.getDisplayPaymentStatus().equalsIgnoreCase("")) {
                // Matching is case sensitive and accepts a word, its two-letter code or its
                // upper-case form. Example: "PD" shows "Pending" on the high color. Any other
                // value, such as "paid", matches no case and leaves the text and background as
                // they were.
                switch (subscription.getDisplayPaymentStatus()) {
                    case "Paid":
                    case "PI":
                    case "PAID":
                        paymentStatusText.setText("Paid");
                        paymentStatusText.setBackgroundColor(getResources().getColor(R.color.paymentPaid));
                        break;
                    case "Failed":
                    case "FL":
                    case "FAILED":
                        paymentStatusText.setText("Failed");
                        paymentStatusText.setBackgroundColor(getResources().getColor(R.color.paymentFailed));
                        break;
                    case "Cancelled":
                    case "CN":
                    case "CANCELLED":
                        paymentStatusText.setText("Cancelled");
                        paymentStatusText.setBackgroundColor(getResources().getColor(R.color.paymentFailed));
                        break;
                    case "Pending":
                    case "PD":
                    case "PENDING":
                        paymentStatusText.setText("Pending");
                        paymentStatusText.setBackgroundColor(getResources().getColor(R.color.graphHighColor));
                        break;
                }
            } else {
                paymentStatusText.setText("");
            }
            // The plan row shows only when both the plan name and the status text are non-empty.
            // Example: plan "Gold" with status "FL" shows the row with "Failed", while a null
            // status clears the text and hides the row.
            if (!planNameText.getText().toString().equalsIgnoreCase("") && !paymentStatusText.getText().toString().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(planDetailLayout, planDetailDivider);
            } else {
                AppUiUtils.hideViews(planDetailLayout, planDetailDivider);
            }

            if(AppApplication.showSubscriptionBuyPrice){
                AppUiUtils.setViewsVisible(viewPlanLabel);
            }else{
                AppUiUtils.hideViews(viewPlanLabel);
            }

            // Counts are kept as strings. The "0" fallback matters because onClick compares these
            // texts with "0" to decide whether the session lists may open.
            if (subscription.getTotalPTSessions() != null && !subscription.getTotalPTSessions().equalsIgnoreCase("")) {
                totalSessionText.setText(subscription.getTotalPTSessions());
            } else {
                totalSessionText.setText("0");
            }

            if (subscription.getClientShow() != null && !subscription.getClientShow().equalsIgnoreCase("")) {
                sessionRecordedText.setText(subscription.getClientShow());
            } else {
                sessionRecordedText.setText("0");
            }

            if (subscription.getPendingSessions() != null && !subscription.getPendingSessions().equalsIgnoreCase("")) {
                pendingSessionText.setText(subscription.getPendingSessions());
            } else {
                pendingSessionText.setText("0");
            }
            if (subscription.getClientNoShow() != null && !subscription.getClientNoShow().equalsIgnoreCase("")) {
                noShowText.setText(subscription.getClientNoShow());
            } else {
                noShowText.setText("0");
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(PersonalTrainingDO personalTrainingDO) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (requestType.equalsIgnoreCase("getSubDetails")) {
                // The first case-insensitive id match wins. If no entry matches, subscription
                // keeps its current value, null on this path, and populateSubscriptionDetails then
                // logs the failure inside its own catch.
                if (personalTrainingDO.getPTCustomerSubscriptions().size() > 0) {
                    for (int i = 0; i < personalTrainingDO.getPTCustomerSubscriptions().size(); i++) {
                        if (personalTrainingDO.getPTCustomerSubscriptions().get(i).getSubscriptionId().equalsIgnoreCase(subscriptionId)) {
                            subscription = personalTrainingDO.getPTCustomerSubscriptions().get(i);
                            break;
                        }
                    }
                }
                populateSubscriptionDetails();
                // Requests the log right after the lookup, in addition to the request made in
                // onResume.
                loadSubscriptionDetails(subscriptionId);
            } else {
                // Only index 0 is read, and its counts go both to the views and into subscription,
                // so later clicks see the same values.
                totalSessionText.setText(personalTrainingDO.getPTCustomerSubscriptions().get(0).getTotalPTSessions());
                sessionRecordedText.setText(personalTrainingDO.getPTCustomerSubscriptions().get(0).getClientShow());
                pendingSessionText.setText(personalTrainingDO.getPTCustomerSubscriptions().get(0).getPendingSessions());
                noShowText.setText(personalTrainingDO.getPTCustomerSubscriptions().get(0).getClientNoShow());

                subscription.setTotalPTSessions(personalTrainingDO.getPTCustomerSubscriptions().get(0).getTotalPTSessions());
                subscription.setClientShow(personalTrainingDO.getPTCustomerSubscriptions().get(0).getClientShow());
                subscription.setPendingSessions(personalTrainingDO.getPTCustomerSubscriptions().get(0).getPendingSessions());
                subscription.setClientNoShow(personalTrainingDO.getPTCustomerSubscriptions().get(0).getClientNoShow());

                // Removes at most one entry, the first whose session id matches pendingRequestId
                // ignoring case, then notifies the adapter and switches between the list and the
                // empty label.
                for (int i = 0; i < sessionRequests.size(); i++) {
                    if (sessionRequests.get(i).getSessionId().equalsIgnoreCase(pendingRequestId)) {
                        sessionRequests.remove(i);
                        break;
                    }
                }
                sessionRequestAdapter.notifyDataSetChanged();
                if (sessionRequests.size() > 0) {
                    AppUiUtils.hideViews(noSessionLogLabel);
                    AppUiUtils.setViewsVisible(sessionLogList);
                } else {
                    AppUiUtils.hideViews(sessionLogList);
                    AppUiUtils.setViewsVisible(noSessionLogLabel);
                    noSessionLogLabel.setText("No session requests found.");
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still tied to this activity as it is destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Because registration happens in onStart and removal in onStop, result events posted
        // while the screen is stopped do not reach it; onResume then asks for the log again.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, the first included, so the session log is fetched
        // after onCreate in both entry modes.
        loadSubscriptionDetails(subscriptionId);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse){
        // Only errors tagged with this class name are handled; the snackbar offers a retry through
        // ActionClickListener.
        if(errorResponse.getClassName().equals(this.getClass().getName())){
            refreshLayout.setEnabled(true);
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer,"Unable to load data",
                    "RETRY",new ActionClickListener(PTSubscriptionDetailsActivity.this,11));
        }
    }

    @Override
    public final void onRefresh() {
        // Shows the spinner and reloads the request log. The id passed has no effect, since the
        // request is built from this.subscriptionId.
        refreshLayout.setRefreshing(true);
        loadSubscriptionDetails(pendingRequestId);
    }

    /**
     * The parameter shadows the field of the same name, and the this. prefix below selects the
     * field.
     */
    public final void loadSubscriptionDetails(String subscriptionId){
        // The request always uses the current subscription id
        HomeRepository repository = new HomeRepository(this.getClass().getName());
        repository.loadPtSessionRequests(this.subscriptionId);
    }
    @Subscribe
    public void onSuccessEvent(RequestSessionListDO requestSessionListDO){
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        AppUiUtils.dismissProgressDialog(this);
        try{
            AppUiUtils.setViewsVisible(sessionLogLabel,sessionLogDivider);
            sessionRequests.clear();
            if(requestSessionListDO.getPTRequests().size() > 0) {
                AppUiUtils.hideViews(noSessionLogLabel);
                AppUiUtils.setViewsVisible(sessionLogList);
                sessionRequests.clear();
                for (int i = 0; i < requestSessionListDO.getPTRequests().size(); i++) {
                    sessionRequests.add(requestSessionListDO.getPTRequests().get(i));
                }
                // The new adapter replaces the field's previous one, and the count-update branch
                // later notifies it through sessionRequestAdapter.
                sessionRequestAdapter = new RequestLogAdapter(this, sessionRequests, new MonthScrollListener(this, 27));
                sessionLogList.setLayoutManager(new LinearLayoutManager(this));
                sessionLogList.setHasFixedSize(true);
                sessionLogList.setAdapter(sessionRequestAdapter);
            }else{
                AppUiUtils.hideViews(sessionLogList);
                AppUiUtils.setViewsVisible(noSessionLogLabel);
                noSessionLogLabel.setText("No session requests found.");
            }
        }catch(Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

/*
 * Shows a customer's personal-training screen in one of two layouts: a no-subscription view with a
 * promotions carousel, a category filter and a trainer grid, or an active-subscription view with
 * trainer, plan, payment status, session counters and a session-request log. onResume, onRefresh
 * and a filter choice each call loadPtDetails, which asks HomeRepository for data tagged with this
 * class's name. Results come back as EventBus events, which are delivered only while the fragment
 * is registered between onStart and onStop. The currentScreen field decides whether a
 * PersonalTrainingDO event redraws the whole screen or only updates the counters and removes
 * removedSessionId from the log. Batch-list callbacks keep the open slots, then show a slot sheet
 * or open the memberships screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.CarouselPageListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerBatchSink;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.model.personalTraining.PersonalTrainingDO;
import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SelectSlotSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.RequestLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.BatchListListener;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click, pull-to-refresh, batch-selection and batch-list listener, so the views,
 * the slot bottom sheet and the batch loaders all report back into this one instance.
 */
public class PersonalTrainingFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BatchSelectionListener, BatchListListener {
       /**
        * Used as the zero index, loop start and empty-size threshold throughout, so list checks
        * read as "size > ZERO_VALUE".
        */
       public static final int ZERO_VALUE = 0;
       public TextView headerText;
       public LinearLayout mainContainer, noSubscriptionLayout, ptSubscriptionLayout, planDetailLayout, sessionRecordedLayout, pendingSessionLayout, noShowLayout, myWorkoutLayout, myDietPlanLayout, bodyMeasurementLayout, quickActionLayout;
       public CardView qrCodeCard;
       public TextView sessionSummaryText, totalSessionText, sessionRecordedText, pendingSessionText, noShowText, noTrainerText, reviewsText, subscriptionText, sessionLogLabel, totalSessionLabel, sessionRecordedLabel, pendingSessionLabel, noShowLabel;
       public View firstDivider, secondDivider, fifthDivider, thirdDivider, fourthDivider, divider;
       public SwipeRefreshLayout refreshLayout;
       public RecyclerView trainersRecycler, reviewsRecycler, sessionLogRecycler, subscriptionRecycler, horizontalRecycler;
       public EditText searchEditText;
       public TextView trainerHeaderText, trainerNameText, myPtPlanText, trainerHeading;
       public ImageView trainerProfilePic, liveStatusImage;
       public TextView planDetailsText, viewPlanText, planNameText, paymentStatusText;
       public View planDetailDivider;
       public TextView myWorkoutLabel, myDietPlanLabel, bodyMeasurementLabel;
       /**
        * Holds category titles in the same order as categories, because onContextItemSelected
        * turns a menu title back into a category by shared index; showNoSubscription rebuilds it
        * on each load.
        */
       public ArrayList categoryTitles = new ArrayList();
       public ImageView filterButton;
       public TextView filterInfoText, filterSortInfoText, noSessionLogText, qrMessageText;
       public RelativeLayout filterLayout, sponsoredFeedLayout;
       public PageIndicatorView pageIndicator;
       public PersonalTrainingDO ptData;
       public RequestLogAdapter sessionRequestAdapter;
       /**
        * Set from the loaded data only when categories exist; read by index in
        * onContextItemSelected, so it must stay aligned with categoryTitles.
        */
       public List categories;
       /**
        * Reused by every branch of onClick; each branch builds a fresh Intent before starting it.
        */
       public Intent intent;
       /**
        * Trimmed id of the single active subscription, set in showActiveSubscription and sent to
        * the session list screens; it stays null until a single-subscription load has run.
        */
       public String subscriptionId;
       /**
        * Chooses how a PersonalTrainingDO event is applied: "ptDetails" redraws the screen, while
        * "ptSessionRequest" only updates the counters and the request log.
        */
       public String currentScreen = "";
       /**
        * Id of the request to drop from sessionRequests when a "ptSessionRequest" update arrives;
        * it is matched case-insensitively.
        */
       public String removedSessionId = "";
       public TextView ptQrCodeText;
       /**
        * Created once and reused, so handler.removeCallbacks can find the pending auto-scroll post
        * and cancel it before a new one is posted.
        */
       public UiTaskRunnable autoScrollRunnable;
       /**
        * A no-argument Handler is bound to the looper of the thread that constructs the fragment,
        * and that looper is where the auto-scroll runnable runs.
        */
       public final Handler handler = new Handler();
       public int pageCounter = ZERO_VALUE;
       /**
        * Sent as the "trainerId" extra whenever openMemberships starts the memberships screen.
        */
       public String trainerId = "";
       /**
        * Active category filter, where an empty string means no filter; it is passed to every
        * loadPersonalTraining call and compared in onContextItemSelected to skip reloads for an
        * unchanged choice.
        */
       public String categoryId = "";
       /**
        * Passed with the category to loadPersonalTraining; openMemberships uses its own parameter
        * of the same name rather than this field.
        */
       public String batchId = "";
       /**
        * Backing list shared with sessionRequestAdapter; it is final and changed in place (clear,
        * add, remove), so an adapter built on it sees each change after notifyDataSetChanged.
        */
       public final ArrayList sessionRequests = new ArrayList<>();


       public PersonalTrainingFragment() {
       }

       @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

              // Inflates without attaching, because the fragment framework adds the returned view
              // to the container itself.
              View view = inflater.inflate(R.layout.fragment_personal_training, container, false);
              // Any failure while binding views is logged and the partly bound view is still
              // returned, so later code can meet null fields and rely on its own try blocks.
              try {

                     mainContainer = view.findViewById(R.id.mainContainer);

                     refreshLayout = view.findViewById(R.id.refreshLayout);

                     LinearLayout headerLayout = view.findViewById(R.id.linearHeader);
                     headerText = view.findViewById(R.id.txtHeader);

                     noSubscriptionLayout = view.findViewById(R.id.linearNoPTSubscription);

                     sponsoredFeedLayout = view.findViewById(R.id.horizontalSponsoredFeedLayout);
                     horizontalRecycler = view.findViewById(R.id.horizontalRV);
                     pageIndicator = view.findViewById(R.id.pageIndicator);
                     trainerHeading = view.findViewById(R.id.txtTrainer);
                     trainersRecycler = view.findViewById(R.id.trainersRV);
                     noTrainerText = view.findViewById(R.id.txtNoFound);
                     reviewsText = view.findViewById(R.id.txtReviews);
                     reviewsRecycler = view.findViewById(R.id.reviewsRV);

                     subscriptionRecycler = view.findViewById(R.id.subscriptionRV);

                     myPtPlanText = view.findViewById(R.id.lblMyPtPlan);
                     ptSubscriptionLayout = view.findViewById(R.id.linearPTSubscription);

                     trainerHeaderText = view.findViewById(R.id.txtTrainerHeader);
                     trainerProfilePic = view.findViewById(R.id.imgTrainerProfilePic);
                     liveStatusImage = view.findViewById(R.id.liveStatus);
                     trainerNameText = view.findViewById(R.id.txtTrainerName);
                     subscriptionText = view.findViewById(R.id.txtSubscription);

                     planDetailLayout = view.findViewById(R.id.planDetailLinear);
                     planDetailsText = view.findViewById(R.id.lblPlanDetails);
                     viewPlanText = view.findViewById(R.id.lblViewPlan);
                     planNameText = view.findViewById(R.id.txtPlanName);
                     paymentStatusText = view.findViewById(R.id.txtPaymentStatus);
                     planDetailDivider = view.findViewById(R.id.planDetailDiv);

                     sessionSummaryText = view.findViewById(R.id.lblSessionSummary);

                     LinearLayout sessionsLayout = view.findViewById(R.id.linearSessions);

                     LinearLayout totalSessionLayout = view.findViewById(R.id.linearTotalSession);
                     totalSessionText = view.findViewById(R.id.txtTotalSession);
                     totalSessionLabel = view.findViewById(R.id.lblTotalSession);
                     firstDivider = view.findViewById(R.id.div1);

                     sessionRecordedLayout = view.findViewById(R.id.linearSessionRecorded);
                     sessionRecordedText = view.findViewById(R.id.txtSessionRecorded);
                     sessionRecordedLabel = view.findViewById(R.id.lblSessionRecorded);
                     secondDivider = view.findViewById(R.id.div2);

                     pendingSessionLayout = view.findViewById(R.id.linearPendingSession);
                     pendingSessionText = view.findViewById(R.id.txtPendingSession);
                     pendingSessionLabel = view.findViewById(R.id.lblPendingSession);
                     fifthDivider = view.findViewById(R.id.div5);

                     noShowLayout = view.findViewById(R.id.linearNoShow);
                     noShowText = view.findViewById(R.id.txtNoShow);
                     noShowLabel = view.findViewById(R.id.lblNoShow);

                     qrCodeCard = view.findViewById(R.id.qrCodeCV);
                     LinearLayout qrLayout = view.findViewById(R.id.linearPTQRCode);
                     ptQrCodeText = view.findViewById(R.id.txtPTQRCode);
                     qrMessageText = view.findViewById(R.id.txtQRMsg);

                     quickActionLayout = view.findViewById(R.id.linearQuickAction);

                     myWorkoutLayout = view.findViewById(R.id.linearMyWorkout);
                     myWorkoutLabel = view.findViewById(R.id.lblMyWorkout);
                     thirdDivider = view.findViewById(R.id.div3);

                     myDietPlanLayout = view.findViewById(R.id.linearMyDietPlan);
                     myDietPlanLabel = view.findViewById(R.id.lblMyDietPlan);
                     fourthDivider = view.findViewById(R.id.div4);

                     bodyMeasurementLayout = view.findViewById(R.id.linearBodyMeasurement);
                     bodyMeasurementLabel = view.findViewById(R.id.lblBodyMeasurement);

                     divider = view.findViewById(R.id.div);

                     sessionLogLabel = view.findViewById(R.id.lblSessionLog);
                     sessionLogRecycler = view.findViewById(R.id.sessionLogRV);
                     noSessionLogText = view.findViewById(R.id.lblNoSessionLog);

                     filterLayout = view.findViewById(R.id.filterLayout);
                     filterButton = view.findViewById(R.id.filterBtn);
                     filterSortInfoText = view.findViewById(R.id.filterSortInfoL);
                     filterInfoText = view.findViewById(R.id.filterInfoTxt);
                     searchEditText = view.findViewById(R.id.etSearch);
                     // Must run after every lookup above, because it styles the fields those
                     // lookups just filled.
                     applyTextFonts();
                     // Pull-to-refresh stays off until the first success or error event turns it
                     // on, so the user cannot refresh before the first load has answered.
                     refreshLayout.setEnabled(false);
                     // Routes swipe gestures to onRefresh, which reloads with the current filter.
                     refreshLayout.setOnRefreshListener(this);

                     // All listed views share onClick, which dispatches on view id.
                     trainerProfilePic.setOnClickListener(this);
                     trainerNameText.setOnClickListener(this);
                     subscriptionText.setOnClickListener(this);
                     planDetailLayout.setOnClickListener(this);
                     paymentStatusText.setOnClickListener(this);
                     bodyMeasurementLayout.setOnClickListener(this);
                     myWorkoutLayout.setOnClickListener(this);
                     myDietPlanLayout.setOnClickListener(this);
                     qrCodeCard.setOnClickListener(this);
                     sessionRecordedLayout.setOnClickListener(this);
                     noShowLayout.setOnClickListener(this);

                     // Hides every subscription-specific section until the loaded data decides
                     // which layout to show.
                     AppUiUtils.hideViews(noSubscriptionLayout, subscriptionRecycler, myPtPlanText, ptSubscriptionLayout, divider);

                     // For one specific package name, the pending-session column and its divider
                     // are hidden; every other build shows them.
                     if (AppApplication.packageName.equalsIgnoreCase("com.ydl.biotechfitplus")) {
                            AppUiUtils.hideViews(secondDivider, pendingSessionLayout);
                     } else {
                            AppUiUtils.setViewsVisible(secondDivider, pendingSessionLayout);
                     }

                     // Hands search-box text changes to SearchTextWatcher with this fragment as
                     // its target.
                     searchEditText.addTextChangedListener(new SearchTextWatcher(this, 12));

              } catch (Exception e) {
                     AppLogger.debug(e.getLocalizedMessage());
              }
              return view;
       }


       @Override
       public void onAttach(Context context) {
              super.onAttach(context);

              // The host activity must implement PersonalTrainingListener; any other host makes
              // attaching throw a RuntimeException.
              if (context instanceof PersonalTrainingListener) {
                     PersonalTrainingListener listener = (PersonalTrainingListener) context;
              } else {
                     throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
              }
       }


       @Override
       public void onRefresh() {

              // Shows the spinner right away; the success event turns it off again.
              refreshLayout.setRefreshing(true);
              // A pull always asks for the full redraw path, not the request-log-only path.
              currentScreen = "ptDetails";
              loadPtDetails();
       }

       /**
        * EventBus delivers every posted PersonalTrainingDO to this method while the fragment is
        * registered.
        */
       @Subscribe
       public void onSuccessEvent(PersonalTrainingDO personalTrainingNew) {
              // Stops the spinner, turns pull-to-refresh on for later use and closes the
              // first-load dialog before the data is applied.
              refreshLayout.setRefreshing(false);
              refreshLayout.setEnabled(true);
              AppUiUtils.dismissProgressDialog(getActivity());

              try {
                     // The newest response is kept so the click handlers and later redraws read
                     // from it.
                     ptData = personalTrainingNew;

                     // Any currentScreen other than "ptSessionRequest" takes the full-redraw path.
                     if (!currentScreen.trim().equalsIgnoreCase("ptSessionRequest")) {
                            // "0" means no subscription and "1" means an active one; any other
                            // value leaves the screen as it was.
                            if (ptData.getIsPTActive().trim().equalsIgnoreCase("0")) {
                                   showNoSubscription();

                            } else if (ptData.getIsPTActive().trim().equalsIgnoreCase("1")) {
                                   showActiveSubscription();
                                   // Chains a request-log load for the first subscription's id;
                                   // the RequestSessionListDO event that follows fills the log. An
                                   // empty subscription list throws here and is caught below.
                                   new HomeRepository(this.getClass().getName()).loadPtSessionRequests(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getSubscriptionId());
                            }
                     } else {
                            // Refresh the session counters and drop the handled request from the log
                            totalSessionText.setText(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getTotalPTSessions());
                            // Writes the first subscription's show, pending and no-show counts
                            // straight into the counters, without the "0" fallbacks used in
                            // showActiveSubscription.
                            sessionRecordedText.setText(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getClientShow());
                            pendingSessionText.setText(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getPendingSessions());
                            noShowText.setText(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getClientNoShow());

                            ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).setTotalPTSessions(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getTotalPTSessions());
                            ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).setClientShow(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getClientShow());
                            ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).setPendingSessions(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getPendingSessions());
                            ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).setClientNoShow(((PTCustomerSubscriptions) personalTrainingNew.getPTCustomerSubscriptions().get(0)).getClientNoShow());

                            // Removes only the first request whose id matches removedSessionId,
                            // ignoring case. For example, with ids "a1","B2","b2" and
                            // removedSessionId "b2", only the entry at index 1 is removed.
                            for (int i = ZERO_VALUE; i < sessionRequests.size(); i++) {
                                   if (((RequestSessionListDO.PTRequest) sessionRequests.get(i)).getSessionId().equalsIgnoreCase(removedSessionId)) {
                                          sessionRequests.remove(i);
                                          break;
                                   }
                            }
                            // Relies on sessionRequestAdapter having been built by an earlier
                            // request-log event; if it has not, the call fails and the error is
                            // caught and logged.
                            sessionRequestAdapter.notifyDataSetChanged();

                            // Switches between the list and the empty message once the removal
                            // leaves zero requests.
                            if (sessionRequests.size() > ZERO_VALUE) {
                                   AppUiUtils.hideViews(noSessionLogText);
                                   AppUiUtils.setViewsVisible(sessionLogRecycler);
                            } else {
                                   AppUiUtils.hideViews(sessionLogRecycler);
                                   AppUiUtils.setViewsVisible(noSessionLogText);
                                   noSessionLogText.setText("No session requests found.");
                            }
                     }

              } catch (Exception e) {
                     AppLogger.debug(e.getLocalizedMessage());
              }
       }

       @Subscribe
       public void onSuccessEvent(RequestSessionListDO requestSessions) {
              // Ends the refresh and dialog state the same way as the main success handler,
              // because the log load can be the last response of a refresh.
              refreshLayout.setRefreshing(false);
              refreshLayout.setEnabled(true);
              AppUiUtils.dismissProgressDialog(getActivity());

              try {
                     // If the log label or divider cannot be shown, the method stops here and the
                     // old log stays unchanged.
                     AppUiUtils.setViewsVisible(sessionLogLabel, divider);

              } catch (Exception e) {
                     AppLogger.debug(e.getLocalizedMessage());
                     return;
              }

              try {
                     // Clearing before the size check means an empty response also empties the log
                     // held in the shared list.
                     sessionRequests.clear();

                     if (requestSessions.getPTRequests().size() > ZERO_VALUE) {
                            AppUiUtils.hideViews(noSessionLogText);
                            AppUiUtils.setViewsVisible(sessionLogRecycler);

                            sessionRequests.clear();
                            // Copies each request into the shared list rather than replacing it,
                            // so the list's identity stays fixed for the adapter.
                            for (int i = ZERO_VALUE; i < requestSessions.getPTRequests().size(); i++) {
                                   sessionRequests.add(requestSessions.getPTRequests().get(i));
                            }

                            // The adapter gets a DateScrollListener that points back to this
                            // fragment to report item interactions.
                            DateScrollListener myInterface = new DateScrollListener(this, 27);

                            // A new adapter is built on each log event; the earlier removal path
                            // then notifies whichever adapter was built last.
                            sessionRequestAdapter = new RequestLogAdapter(getActivity(), sessionRequests, myInterface);
                            sessionLogRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // Fixed size and no nested scrolling let the list sit inside the
                            // page's scrolling parent.
                            sessionLogRecycler.setHasFixedSize(true);
                            sessionLogRecycler.setNestedScrollingEnabled(false);
                            sessionLogRecycler.setAdapter(sessionRequestAdapter);

                     } else {
                            AppUiUtils.hideViews(sessionLogRecycler);
                            AppUiUtils.setViewsVisible(noSessionLogText);
                            // The same empty text is used here and in the removal path.
                            noSessionLogText.setText("No session requests found.");
                     }

              } catch (Exception e) {
                     AppLogger.debug(e.getLocalizedMessage());
              }
       }

       @Override
       public void onDestroy() {
              super.onDestroy();
              // Closes any dialog still open when the fragment is destroyed, so it does not
              // outlive its screen.
              AppUiUtils.dismissProgressDialog(getActivity());
       }

       @Subscribe
       public void onErrorEvent(ErrorResponse errorResponse) {
              // Error events are posted to every subscriber; only errors tagged with this class's
              // name (the tag given to HomeRepository) are handled here, so failures from other
              // screens are ignored.
              if (errorResponse.getClassName().equals(this.getClass().getName())) {
                     refreshLayout.setEnabled(true);
                     AppUiUtils.dismissProgressDialog(getActivity());
                     // Offers a retry action, handled by ActionClickListener with this fragment as
                     // its target.
                     AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 1));
              }
       }

       @Override
       public void onResume() {
              super.onResume();

              // Reloads each time the fragment resumes, so returning from a launched screen shows
              // fresh counters and plan data.
              currentScreen = "ptDetails";
              loadPtDetails();
       }

       @Override
       public void onStart() {
              super.onStart();
              // Registration starts the delivery window for the @Subscribe methods; events posted
              // before this or after onStop do not reach this fragment.
              EventBus.getDefault().register(this);
       }

       @Override
       public void onStop() {
              super.onStop();
              // Unregistering here pairs with onStart, so a stopped fragment does not receive
              // events and the bus does not keep a reference to it.
              EventBus.getDefault().unregister(this);
       }

       public void loadPtDetails() {
              // The blocking dialog is shown only when no data has been loaded yet; later reloads
              // rely on the refresh spinner or update quietly.
              if (ptData == null) {
                     AppUiUtils.showPleaseWait(getActivity());
              }
              // The class name passed as a tag is how onErrorEvent recognises its own failures;
              // categoryId and batchId narrow the results.
              new HomeRepository(this.getClass().getName()).loadPersonalTraining(categoryId, batchId);
       }

       @Override
       public void onClick(View v) {

              switch (v.getId()) {


                     case R.id.imgTrainerProfilePic:
                     case R.id.txtTrainerName:
                            intent = new Intent(getActivity(), TrainerProfileActivity.class);
                            // Trainer details come from the first subscription, so this branch
                            // needs ptData with at least one subscription loaded.
                            intent.putExtra("TrainerId", ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerId());
                            intent.putExtra("Image", ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerProfilePic());
                            intent.putExtra("Name", ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerName());
                            startActivity(intent);
                            break;


                     case R.id.txtSubscription:
                            intent = new Intent(getContext(), UserSubscriptionsActivity.class);
                            intent.putExtra("from", "Settings");
                            startActivity(intent);
                            break;


                     case R.id.planDetailLinear:
                     case R.id.txtPaymentStatus:
                            // The plan summary opens only when the app-wide buy-price flag is on;
                            // otherwise the tap does nothing.
                            if (AppApplication.showSubscriptionBuyPrice) {

                                   intent = new Intent(getContext(), SubscriptionSummaryActivity.class);
                                   intent.putExtra("subscriptionId", ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getSubscriptionId());
                                   startActivity(intent);
                            }
                            break;


                     case R.id.linearBodyMeasurement:
                            intent = new Intent(getActivity(), MeasurementsListActivity.class);
                            intent.putExtra("screen", "personalTrainingFragment");
                            startActivity(intent);
                            break;


                     case R.id.linearMyWorkout:
                            intent = new Intent(getActivity(), WorkoutDaysActivity.class);
                            // Passes AppApplication.pendingText as the check-in id, with a
                            // silent-call flag and the screen type for the workout screen.
                            intent.putExtra("checkInID", AppApplication.pendingText);
                            intent.putExtra("makeSilentCall", true);
                            intent.putExtra("screenType", "personalTraining");
                            startActivity(intent);
                            break;


                     case R.id.linearMyDietPlan:
                            // An app-wide flag chooses between the PDF diet screen and the list
                            // diet screen; both receive the same "screen" extra.
                            if (AppApplication.showDietPlanPdfScreen) {
                                   intent = new Intent(getActivity(), DietPdfActivity.class);
                            } else {
                                   intent = new Intent(getActivity(), DietPlanActivity.class);
                            }
                            intent.putExtra("screen", "personalTraining");
                            startActivity(intent);
                            break;


                     case R.id.qrCodeCV:
                            // Opens the zoom viewer on a fixed image address instead of a
                            // per-subscription code.
                            intent = new Intent(getContext(), ZoomImageActivity.class);
                            intent.putExtra("url", "https://www.dev.fitapp.example/static/fitness_center/qr_code/CheckIn_32.png");
                            startActivity(intent);
                            break;


                     case R.id.linearSessionRecorded:
                            // Compares the displayed text, not a number: "0" skips opening, while
                            // "3" opens the recorded list for subscriptionId. Text such as "00"
                            // would still open the list.
                            if (!sessionRecordedText.getText().toString().trim().equalsIgnoreCase("0")) {
                                   intent = new Intent(getContext(), PtSubscriptionSessionListActivity.class);
                                   intent.putExtra("sessionType", "RECORDED");
                                   intent.putExtra("subscriptionId", subscriptionId);
                                   startActivity(intent);
                            }
                            break;


                     case R.id.linearNoShow:
                            // Same rule as the recorded count: a displayed "0" no-show count means
                            // there is no list to open.
                            if (!noShowText.getText().toString().trim().equalsIgnoreCase("0")) {
                                   intent = new Intent(getContext(), PtSubscriptionSessionListActivity.class);
                                   intent.putExtra("sessionType", "NO_SHOW");
                                   intent.putExtra("subscriptionId", subscriptionId);
                                   startActivity(intent);
                            }
                            break;
              }
       }

       @Override
       public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
              super.onCreateContextMenu(menu, v, menuInfo);
              // Builds one menu item per category title, which is why registerForContextMenu is
              // called on the filter button only after categories are loaded.
              menu.setHeaderTitle("Select Service");
              for (int i = ZERO_VALUE; i < categoryTitles.size(); i++) {
                     // Each item id is the title's index and every item uses order 0, so items
                     // appear in insertion order; the lookup on selection uses the title, not this
                     // id.
                     menu.add(ZERO_VALUE, i, ZERO_VALUE, (CharSequence) categoryTitles.get(i));//groupId, itemId, order, title

              }
       }

       @Override
       public boolean onContextItemSelected(MenuItem item) {
              String title = (String) item.getTitle();
              // Uses the first title that matches, so two categories with the same title both
              // resolve to the first one.
              int indexOfCategory = Arrays.asList(categoryTitles.toArray()).indexOf(title);

              // Returning false for an unknown title lets other context-menu handlers process the
              // item.
              if (indexOfCategory == -1) {
                     return false;
              } else {
                     String newCategoryId = ((SubscriptionCategoryDO) categories.get(indexOfCategory)).getId();
                     // Picking the current category again ends here without a reload.
                     if (categoryId.equals(newCategoryId)) {
                            return true;
                     }

                     categoryId = newCategoryId;
                     // An empty id is the "all" category: the info text is hidden and the filter
                     // icon shows as not applied.
                     if (categoryId.equals("")) {
                            AppUiUtils.hideViews(filterInfoText);
                     } else {
                            AppUiUtils.setViewsVisible(filterInfoText);
                            // For a title "Yoga", the text reads "Showing only Yoga " followed by
                            // the lbl_pt_filter_prefix string.
                            filterInfoText.setText(new StringBuilder().append("Showing only ").append(title).append(" ").append(getContext().getResources().getString(R.string.lbl_pt_filter_prefix)).toString());
                     }

                     if (categoryId != null && !categoryId.equalsIgnoreCase("")) {
                            filterButton.setImageResource(R.drawable.filter_applied);
                     } else {
                            filterButton.setImageResource(R.drawable.filter_not_applied);
                     }
                     // Reloads with the new categoryId; the response redraws the screen through
                     // the success event.
                     loadPtDetails();
              }
              return true;
       }


       /**
        * Builds the no-subscription layout from ptData: search box, category filter, promotions
        * carousel and trainer grid. Each part hides itself when its list is empty.
        */
       public void showNoSubscription() {

              try {
                     AppUiUtils.setViewsVisible(noSubscriptionLayout, searchEditText);
                     AppUiUtils.hideViews(sponsoredFeedLayout, trainerHeading, trainersRecycler, noTrainerText, reviewsText, reviewsRecycler, ptSubscriptionLayout, myPtPlanText, subscriptionRecycler);

                     // A resource flag set to "1" hides the trainer search box for that build.
                     if (getResources().getString(R.string.HIDE_SEARCH_TRAINER).equalsIgnoreCase("1")) {
                            AppUiUtils.hideViews(searchEditText);
                     }


                     if (categoryId != null && !categoryId.equalsIgnoreCase("")) {
                            filterButton.setImageResource(R.drawable.filter_applied);
                     } else {
                            filterButton.setImageResource(R.drawable.filter_not_applied);
                     }


                     try {

                            // The filter appears only when categories exist, and another resource
                            // flag set to "1" can still hide it.
                            if (ptData.getCategories() != null && ptData.getCategories().size() > 0) {
                                   categories = ptData.getCategories();
                                   AppUiUtils.setViewsVisible(filterLayout);

                                   if (getResources().getString(R.string.HIDE_FILTER_LAYOUT).equalsIgnoreCase("1")) {
                                          AppUiUtils.hideViews(filterLayout);
                                   }
                                   // Built fresh on each load so the titles match the newly loaded
                                   // categories index for index.
                                   categoryTitles = new ArrayList();
                                   for (int i = ZERO_VALUE; i < ptData.getCategories().size(); i++) {
                                          categoryTitles.add(ptData.getCategories().get(i).getTitle());
                                   }


                                   registerForContextMenu(filterButton);
                                   // The click listener is an ActionClickListener with this
                                   // fragment as its target.
                                   filterButton.setOnClickListener(new ActionClickListener(this, 0));


                            } else {
                                   AppUiUtils.hideViews(filterLayout);
                            }
                     } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                     }

                     if (ptData.getPromotions() != null && ptData.getPromotions().size() > 0) {
                            AppUiUtils.setViewsVisible(sponsoredFeedLayout);

                            if (ptData.getPromotions() != null && ptData.getPromotions().size() > 0) {
                                   AppUiUtils.setViewsVisible(sponsoredFeedLayout);

                                   horizontalRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                   CampaignAdapter adapter = new CampaignAdapter(getActivity(), ptData.getPromotions(), 10);
                                   horizontalRecycler.setAdapter(adapter);

                                   // The page indicator, snapping and auto-scroll apply only when
                                   // more than one promotion exists; a single card shows with no
                                   // indicator.
                                   if (ptData.getPromotions().size() > 1) {
                                          AppUiUtils.setViewsVisible(pageIndicator);
                                          horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
                                          final SnapHelper snapHelper = new PagerSnapHelper();
                                          // Clearing the fling listener first is needed because
                                          // attachToRecyclerView throws if one is already set,
                                          // which would happen on every reload after the first.
                                          horizontalRecycler.setOnFlingListener(null);
                                          snapHelper.attachToRecyclerView(horizontalRecycler);
                                          // The indicator count comes from the adapter so it
                                          // matches the number of cards.
                                          pageIndicator.setCount(adapter.getItemCount());
                                          horizontalRecycler.addOnScrollListener(new CarouselPageListener(pageIndicator));

                                          // Cancels any pending auto-scroll post before posting
                                          // again, so repeated loads do not stack several timers.
                                          if (autoScrollRunnable != null) {
                                                 handler.removeCallbacks(autoScrollRunnable);
                                          }
                                          if (autoScrollRunnable == null) {
                                                 autoScrollRunnable = new UiTaskRunnable(this, 9);
                                          }
                                          // The first automatic page change runs 3000 ms after the
                                          // carousel is built.
                                          handler.postDelayed(autoScrollRunnable, 3000);

                                   } else {
                                          AppUiUtils.hideViews(pageIndicator);
                                   }
                            } else {
                                   AppUiUtils.hideViews(sponsoredFeedLayout);
                            }
                     } else {
                            AppUiUtils.hideViews(sponsoredFeedLayout);
                     }

                     try {
                            // Trainers are shown in a three-column grid; an empty or missing list
                            // shows the no-trainer text instead.
                            if (ptData.getTrainersList() != null && ptData.getTrainersList().size() > 0) {

                                   AppUiUtils.setViewsVisible(trainerHeading, trainersRecycler);

                                   if (getResources().getString(R.string.HIDE_SUB_TITLE).equalsIgnoreCase("1")) {
                                          AppUiUtils.hideViews(trainerHeading);
                                   }

                                   trainersRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                                   trainersRecycler.setNestedScrollingEnabled(false);
                                   // The adapter reports trainer and batch actions through
                                   // TrainerBatchSink, which routes them back to this fragment.
                                   TrainerBatchSink trainerAdapterInterface = new TrainerBatchSink(this);
                                   TrainerAdapter adapter = new TrainerAdapter(getActivity(), ptData.getTrainersList(), "trainerList", trainerAdapterInterface, true, true);
                                   trainersRecycler.setAdapter(adapter);

                            } else {
                                   AppUiUtils.hideViews(trainersRecycler);
                                   AppUiUtils.setViewsVisible(noTrainerText);
                                   noTrainerText.setText(getContext().getResources().getString(R.string.lbl_pt_no_trainer));
                            }
                     } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                     }


              } catch (Exception e) {
                     AppLogger.debug(e.getLocalizedMessage());
              }

       }


       /**
        * Builds the active-subscription layout: a list when there are several subscriptions,
        * otherwise one detailed card with trainer, validity, plan, payment status and counters.
        */
       public void showActiveSubscription() {
              try {

                     // With more than one subscription, only the "my plan" list is shown; the
                     // single-subscription card, QR card and quick actions stay hidden, and
                     // subscriptionId is not set.
                     if (ptData.getPTCustomerSubscriptions().size() > 1) {

                            AppUiUtils.hideViews(noSubscriptionLayout, sponsoredFeedLayout, trainerHeading, trainersRecycler, noTrainerText, reviewsText, reviewsRecycler, ptSubscriptionLayout);
                            AppUiUtils.hideViews(qrCodeCard, quickActionLayout);
                            AppUiUtils.setViewsVisible(myPtPlanText, subscriptionRecycler);

                            // Reuses CampaignAdapter, giving it the subscription list and a mode
                            // value.
                            CampaignAdapter adapter = new CampaignAdapter(getActivity(), ptData.getPTCustomerSubscriptions(), 9);
                            subscriptionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            subscriptionRecycler.setHasFixedSize(true);
                            subscriptionRecycler.setAdapter(adapter);

                     } else {

                            // The log label and list are hidden here; a later RequestSessionListDO
                            // event shows them again.
                            AppUiUtils.hideViews(noSubscriptionLayout, sponsoredFeedLayout, trainerHeading, trainersRecycler, noTrainerText, reviewsText, reviewsRecycler, subscriptionRecycler, myPtPlanText, liveStatusImage, sessionLogLabel, sessionLogRecycler);
                            AppUiUtils.hideViews(qrCodeCard, quickActionLayout);
                            AppUiUtils.setViewsVisible(ptSubscriptionLayout);

                            // Saved for the recorded and no-show list screens; a null id throws
                            // here and skips the rest of this card.
                            subscriptionId = ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getSubscriptionId().trim();

                            // Without a picture URL the default trainer icon is shown.
                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerProfilePic() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerProfilePic().equalsIgnoreCase("")) {
                                   AppUiUtils.loadCrossFadeImage(getActivity(), trainerProfilePic, ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerProfilePic());
                            } else {
                                   trainerProfilePic.setImageResource(R.drawable.ic_personal_trainer);
                            }

                            // An empty trainer name leaves whatever text the view already had.
                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerName() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerName().equalsIgnoreCase("")) {
                                   trainerNameText.setText(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTrainerName());
                            }


                            // Builds a black label followed by the end date in the valid_date
                            // colour; an empty end date leaves the view's earlier text in place.
                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getEndDate() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getEndDate().equalsIgnoreCase("")) {
                                   SpannableString ss1 = new SpannableString("PT Subscription vaild till");
                                   ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.BLACK);
                                   ss1.setSpan(fcs1, ZERO_VALUE, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                   subscriptionText.setText(ss1);

                                   // The leading space keeps the date apart from the label when
                                   // the two spans are joined.
                                   String date = " " + ((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getEndDate();
                                   SpannableString ss2 = new SpannableString(date);
                                   ForegroundColorSpan fcs2 = new ForegroundColorSpan(getResources().getColor(R.color.valid_date));
                                   ss2.setSpan(fcs2, ZERO_VALUE, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                   subscriptionText.append(ss2);
                            }

                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getMembershipPlanName() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getMembershipPlanName().equalsIgnoreCase("")) {
                                   planNameText.setText(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getMembershipPlanName());
                            } else {
                                   planNameText.setText("");
                            }

                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getDisplayPaymentStatus() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getDisplayPaymentStatus().equalsIgnoreCase("")) {

                                   // Matching is case-sensitive: "PI", "PAID" and "Paid" all
                                   // become a "Paid" badge in paymentPaid colour, while a value
                                   // like "paid" matches no case and leaves the badge text
                                   // unchanged.
                                   switch (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getDisplayPaymentStatus()) {
                                          case "PAID":
                                          case "Paid":
                                          case "PI":
                                                 paymentStatusText.setText("Paid");
                                                 paymentStatusText.setBackgroundColor(getResources().getColor(R.color.paymentPaid));
                                                 break;

                                          case "CN":
                                          case "Cancelled":
                                          case "CANCELLED":
                                                 paymentStatusText.setText("Cancelled");
                                                 paymentStatusText.setBackgroundColor(getResources().getColor(R.color.paymentFailed));
                                                 break;

                                          case "PD":
                                          case "Pending":
                                          case "PENDING":
                                                 paymentStatusText.setText("Pending");
                                                 paymentStatusText.setBackgroundColor(getResources().getColor(R.color.graphHighColor));
                                                 break;

                                          case "FL":
                                          case "Failed":
                                          case "FAILED":
                                                 paymentStatusText.setText("Failed");
                                                 paymentStatusText.setBackgroundColor(getResources().getColor(R.color.paymentFailed));
                                                 break;
                                   }

                            } else {
                                   paymentStatusText.setText("");
                            }

                            // The plan row shows only when both the plan name and the badge text
                            // are non-empty after the steps above.
                            if (!planNameText.getText().toString().equalsIgnoreCase("") && !paymentStatusText.getText().toString().equalsIgnoreCase("")) {
                                   AppUiUtils.setViewsVisible(planDetailLayout, planDetailDivider);
                            } else {
                                   AppUiUtils.hideViews(planDetailLayout, planDetailDivider);
                            }

                            // The "view plan" hint follows the same flag that enables the
                            // plan-detail tap in onClick.
                            if (AppApplication.showSubscriptionBuyPrice) {
                                   AppUiUtils.setViewsVisible(viewPlanText);
                            } else {
                                   AppUiUtils.hideViews(viewPlanText);
                            }

                            // Each counter falls back to "0" when missing or empty, and a "0"
                            // makes onClick skip opening that session list.
                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTotalPTSessions() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTotalPTSessions().equalsIgnoreCase("")) {
                                   totalSessionText.setText(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getTotalPTSessions());
                            } else {
                                   totalSessionText.setText("0");
                            }

                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getClientShow() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getClientShow().equalsIgnoreCase("")) {
                                   sessionRecordedText.setText(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getClientShow());
                            } else {
                                   sessionRecordedText.setText("0");
                            }

                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getPendingSessions() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getPendingSessions().equalsIgnoreCase("")) {
                                   pendingSessionText.setText(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getPendingSessions());
                            } else {
                                   pendingSessionText.setText("0");
                            }

                            if (((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getClientNoShow() != null && !((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getClientNoShow().equalsIgnoreCase("")) {
                                   noShowText.setText(((PTCustomerSubscriptions) ptData.getPTCustomerSubscriptions().get(0)).getClientNoShow());
                            } else {
                                   noShowText.setText("0");
                            }
                     }

              } catch (Exception e) {
                     AppLogger.debug(e.getLocalizedMessage());
              }
       }

       /**
        * Groups text views by weight; every field used here must already be bound, which is why
        * onCreateView calls this after its lookups.
        */
       public void applyTextFonts() {

              AppUiUtils.applyBoldTypeface(getActivity(), headerText, trainerHeading, reviewsText, myPtPlanText, sessionSummaryText, sessionLogLabel, planDetailsText);
              AppUiUtils.applyBoldTypeface(getActivity(), trainerHeaderText, totalSessionText, sessionRecordedText, pendingSessionText, noShowText, ptQrCodeText);
              AppUiUtils.applySemiBoldTypeface(getActivity(), trainerNameText, paymentStatusText, planNameText);
              AppUiUtils.applyRegularTypeface(getActivity(), myWorkoutLabel, myDietPlanLabel, bodyMeasurementLabel, totalSessionLabel, sessionRecordedLabel, pendingSessionLabel, noShowLabel, qrMessageText, viewPlanText, filterInfoText, filterSortInfoText);
              AppUiUtils.applyLightTypeface(getActivity(), subscriptionText);
       }

       @Override
       public void onBatchesLoaded(BatchListDO batchListDO) {
              // Closes the dialog started for the batch request before choosing what to open.
              AppUiUtils.dismissProgressDialog(getContext());
              AppPreferences appPreferences = AppPreferences.getInstance();
              // Reads the stored gender from preferences, with an empty default.
              String userGender = appPreferences.getString("USER_GENDER", "");

              if (!userGender.equalsIgnoreCase("male")) {
                     userGender.equalsIgnoreCase("female");
              }

              if (batchListDO.getBatchList() != null) {
                     if (batchListDO.getBatchList().size() > 0) {

                            ArrayList<BatchList> availableSlots = new ArrayList<>();

                            for (int i = ZERO_VALUE; i < batchListDO.getBatchList().size(); i++) {
                                   // A batch is considered only when both capacity and enrolment
                                   // are present, and both must parse as integers.
                                   if (batchListDO.getBatchList().get(i).getCapacity() != null && !batchListDO.getBatchList().get(i).getCapacity().equalsIgnoreCase("") && batchListDO.getBatchList().get(i).getTotalEnrolled() != null && !batchListDO.getBatchList().get(i).getTotalEnrolled().equalsIgnoreCase("")) {
                                          // Keeps batches with a free place: enrolled 12 of
                                          // capacity 15 is kept, while 15 of 15 is dropped.
                                          if (Integer.parseInt(batchListDO.getBatchList().get(i).getTotalEnrolled()) < Integer.parseInt(batchListDO.getBatchList().get(i).getCapacity())) {

                                                 // A batch with a free place is added in each
                                                 // gender-type branch, so the gender type does not
                                                 // change the result here.
                                                 if (batchListDO.getBatchList().get(i).getGenderType().equalsIgnoreCase("men")) {

                                                        availableSlots.add(batchListDO.getBatchList().get(i));

                                                 } else if (batchListDO.getBatchList().get(i).getGenderType().equalsIgnoreCase("women")) {

                                                        availableSlots.add(batchListDO.getBatchList().get(i));

                                                 } else {

                                                        availableSlots.add(batchListDO.getBatchList().get(i));

                                                 }

                                          }
                                   }
                            }


                            // When free slots exist the user picks one in the sheet, which calls
                            // back onBatchSelected; with none, the memberships screen opens
                            // without a batch.
                            if (availableSlots.size() > 0) {

                                   SelectSlotSheet bottomSheet = SelectSlotSheet.newInstance(availableSlots, "");
                                   bottomSheet.show(getChildFragmentManager(), "");


                            } else {
                                   openMemberships("");
                            }


                     } else {
                            openMemberships("");
                     }

              } else {
                     openMemberships("");
              }
       }

       /**
        * The batchId parameter shadows the field, so the extra carries the argument while
        * trainerId comes from the field.
        */
       public void openMemberships(String batchId) {
              Intent intent = new Intent(getContext(), FCMembershipsActivity.class);

              intent.putExtra("trainerId", trainerId);
              intent.putExtra("batchId", batchId);

              startActivity(intent);
       }

       /**
        * Called by SelectSlotSheet with the chosen batch id, which is passed straight to the
        * memberships screen.
        */
       @Override
       public void onBatchSelected(String batchId) {
              openMemberships(batchId);
       }

       @Override
       public void onDetach() {
              super.onDetach();
       }

       @Override
       public void onEmpty() {
       }

       @Override
       public void onError(String message) {
       }
}

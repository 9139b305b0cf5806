/*
 * Shows and places the order summary of a plan purchase. onCreate binds the views, reads the plan,
 * subscription, trainer and appointment extras into fields, registers on the EventBus and asks for
 * a summary. The reply arrives in onSuccessEvent(SubscriptionSummaryDO), which fills the prices,
 * the start date and the installment list. Every summary and order request reads membershipPlanId,
 * trainerId, couponCode, startDate and subscriptionId, so a coupon, a picked date or a new
 * subscription id takes effect on the next request. The reply to submitSubscriptionOrder,
 * onSuccessEvent(AddSubscriptionDO), stores the new subscription id and fetches the summary again,
 * and errors naming this class go to onErrorEvent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionSummaryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentViewModel;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Order summary of a membership, personal-training or paid appointment purchase: the plan, its
 * price after the coupon, and its installments, each paid through the gateway its row names.
 */
public class SubscriptionSummaryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The last summary the server returned; it is null until the first
     * onSuccessEvent(SubscriptionSummaryDO) arrives.
     */
    public SubscriptionSummaryDO subscriptionSummary;
    /**
     * These start as empty strings rather than null because each is sent as a request parameter,
     * and valueOf keeps absent extras from making them null.
     */
    public String membershipPlanId = "";
    public String subscriptionId = "";
    public String trainerId = "";
    public String couponCode = "";
    /**
     * An empty value means no date is set yet. A summary's start date fills it only then, so a
     * date already set survives later coupon refetches.
     */
    public String startDate = "";
    /**
     * These four appointment values stay null when their extras are absent;
     * submitSubscriptionOrder passes them through valueOf, so the order sends empty strings
     * instead.
     */
    public String recordDate;
    public String slotId;
    public String startTime;
    public String endTime;
    public FitnessCenterRepository fcRepository;
    public BookAppointmentViewModel homePresenter;
    public EcommerceRepository ecommercePresenter;
    public TextView navBarTitle, planNameText, planPriceText, payableText, startDateView;
    public EditText couponCodeEdit;
    public View cardLayout, shineView, btnSubmit, btnApplyCoupon;
    public RecyclerView installmentsRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_summary);
        navBarTitle = findViewById(R.id.navBarTitle);
        planNameText = findViewById(R.id.planNameText);
        planPriceText = findViewById(R.id.planPriceText);
        payableText = findViewById(R.id.payableText);
        startDateView = findViewById(R.id.startDateView);
        couponCodeEdit = findViewById(R.id.couponCodeEdit);
        cardLayout = findViewById(R.id.cardLayout);
        shineView = findViewById(R.id.shineView);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnApplyCoupon = findViewById(R.id.btnApplyCoupon);
        installmentsRecycler = findViewById(R.id.installmentsRecycler);
        installmentsRecycler.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        membershipPlanId = valueOf(intent.getStringExtra("membershipPlanId"));
        subscriptionId = valueOf(intent.getStringExtra("subscriptionId"));
        trainerId = valueOf(intent.getStringExtra("trainerId"));
        recordDate = intent.getStringExtra("recordDate");
        slotId = intent.getStringExtra("slotId");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        if (intent.getStringExtra("navBarTitle") != null) {
            navBarTitle.setText(intent.getStringExtra("navBarTitle"));
        }
        // The coupon box and its button stay visible unless the caller passes enableCoupon as
        // false; a missing extra defaults to true.
        if (!intent.getBooleanExtra("enableCoupon", true)) {
            AppUiUtils.hideViews(couponCodeEdit, btnApplyCoupon);
        }
        // An existing or purchased subscription's payment details: no start date to pick, no second order.
        if (!subscriptionId.isEmpty() || intent.getBooleanExtra("purchasedSub", false)) {
            AppUiUtils.hideViews(startDateView, btnSubmit);
        }
        fcRepository = new FitnessCenterRepository(this);
        homePresenter = new BookAppointmentViewModel(this);
        ecommercePresenter = new EcommerceRepository(this);
        startDateView.setOnClickListener(this);
        btnApplyCoupon.setOnClickListener(new ApplyCoupon());
        btnSubmit.setOnClickListener(new ActionListener(this, 5));
        // Registration comes before the first fetch so that the subscriber methods are in place
        // when the summary reply is posted.
        EventBus.getDefault().register(this);
        fetchOrderSummary();
    }

    /**
     * Maps a missing extra to an empty string and returns any other value unchanged. For example,
     * an intent without trainerId yields "", which works both for the isEmpty check and as a
     * request parameter.
     */
    private static String valueOf(String extra) {
        return extra == null ? "" : extra;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering later replies to a destroyed screen and
        // drops the bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The start date picker: DateSetListener (24) writes the picked date back here. */
    @Override
    public void onClick(View view) {
        // A fresh Calendar opens the picker on the current day, and the same Calendar is handed to
        // the listener.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DateSetListener(this, calendar, 24), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private final class ApplyCoupon implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The trimmed box text replaces the coupon and the whole summary is fetched again, so
            // the server recomputes the prices; an empty box sends an empty code.
            couponCode = couponCodeEdit.getText().toString().trim();
            fetchOrderSummary();
        }
    }

    public void fetchOrderSummary() {
        // The please-wait dialog shown here is closed by whichever of onSuccessEvent or
        // onErrorEvent answers. The user id falls back to "0" when none is stored.
        AppUiUtils.showPleaseWait(this);
        ViewInflater.enqueueCall(fcRepository, 26, FitnessCenterRepository.fitnessCenterApi.orderSummary(
                AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), membershipPlanId, trainerId, couponCode, subscriptionId));
    }

    @Subscribe
    public void onSuccessEvent(SubscriptionSummaryDO summary) {
        AppUiUtils.dismissPleaseWait(this);
        subscriptionSummary = summary;
        planNameText.setText(summary.getPlanName());
        planPriceText.setText(summary.getCurrencyUnicode() + " " + summary.getPlanPrice());
        payableText.setText(summary.getCurrencyUnicode() + " " + summary.getPayablePrice());
        // A summary's start date is taken only while startDate is still empty and only if the
        // summary carries one. Later summaries, after a coupon or a picked date, leave startDate
        // and its view unchanged.
        if (startDate.isEmpty() && summary.getStartDate() != null) {
            startDate = summary.getStartDate();
            startDateView.setText(startDate);
        }
        // A null installment list becomes an empty one so the adapter always receives a list; the
        // payment-enabled flag goes to the adapter along with it.
        installmentsRecycler.setAdapter(new InstallmentAdapter(this, this,
                summary.getInstallments() == null ? new ArrayList() : summary.getInstallments(), summary.getIsPaymentEnabled()));
    }

    /** Creates the order; its installments then carry the new subscription id to pay against. */
    public void submitSubscriptionOrder() {
        AppUiUtils.showPleaseWait(this);
        // The order carries the current startDate and couponCode, the current time in milliseconds
        // and the appointment fields, with each missing field sent as an empty string.
        ViewInflater.enqueueCall(fcRepository, 27, FitnessCenterRepository.fitnessCenterApi.addSubscription(
                AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), membershipPlanId, "OL", trainerId, couponCode,
                "", "", startDate, AppUiUtils.getCurrentTimeMillisString(), valueOf(getIntent().getStringExtra("appointmentId")),
                valueOf(slotId), valueOf(startTime), valueOf(endTime), valueOf(recordDate), "", ""));
    }

    @Subscribe
    public void onSuccessEvent(AddSubscriptionDO added) {
        AppUiUtils.dismissPleaseWait(this);
        // The new id replaces subscriptionId, so the refetch below asks for the summary of the
        // created subscription rather than of the plan alone.
        subscriptionId = valueOf(added.getSubscriptionId());
        // Hiding the date and submit views keeps the same order from being placed twice from this
        // screen.
        AppUiUtils.hideViews(startDateView, btnSubmit);
        fetchOrderSummary();
    }

    /** A refused summary or order: the please-wait closes and the server's message shows. */
    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        // Errors are posted with a class name. Only those naming this activity's class close the
        // dialog and show the toast; errors meant for other screens are ignored.
        if (error.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissPleaseWait(this);
            AppUiUtils.showErrorToast(this, error.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the screen started with request code 7777 reloads the summary, whatever
        // its result code.
        if (requestCode == 7777) {
            fetchOrderSummary();
        }
    }

    public void goToHomeAfterSubscription() {
        Intent intent = new Intent(this, AppHomePageActitvity.class);
        // CLEAR_TOP with NEW_TASK brings the home page forward and clears the screens stacked
        // above it in its task, and finish() removes this summary as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}

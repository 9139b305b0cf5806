/*
 * Lists a trainer's time slots for a day and takes the user through booking and, for paid slots,
 * payment. onCreate puts the calendar in week mode on today and reads the trainer ID, and onResume
 * calls loadSlots. Its reply in onSlotsLoaded shows the slot list only if today's weekday is in
 * the trainer's availability. After a booking reply, onBookingResult opens the subscription
 * summary, orders a paid slot (whose order returns in onSlotBought and leads to the payment
 * screen), or just reloads. The payment outcome returns through onActivityResult and picks a
 * success or failure dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.bookAppointment.BuyAppointmentSlotDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.payment.MakeAppointmentSlotPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.BookAppointmentListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.SlotsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentView;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.o;
import com.ydl.world88.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookAppointmentsActivity extends AppCompatActivity implements View.OnClickListener, BookAppointmentView, BookAppointmentListener{

    public ImageButton backButton;
    public TextView navTitle;
    public ImageView myAppointmentButton;
    public MaterialCalendarView calendarView;
    public SpinKitView loader;
    public RecyclerView slotsRecycler;
    public TextView noAppointmentsLabel;
    /**
     * Day whose slots are requested, as yyyy-MM-dd; onCreate sets it to today.
     */
    public String currentDate = "";
    /**
     * Stays empty unless the launching intent carries a non-empty "trainerId" extra.
     */
    public String trainerId = "";
    public BookAppointmentViewModel presenter;
    public AppointmentSlotsDO slots;
    /**
     * Read by onBookingResult and onSlotBought for the booked slot's details, so it must be set
     * before a booking reply arrives.
     */
    public AppointmentSlotsDO.SlotsDO selectedSlot;
    /**
     * Static, so it is shared by every instance and by the static isAvailableToday; onSlotsLoaded
     * replaces it on each non-empty availability reply.
     */
    public static List availableDays;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_appointments);

        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            navTitle = findViewById(R.id.navBarTitle);
            myAppointmentButton = findViewById(R.id.myAppointmentBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            calendarView = findViewById(R.id.calendarView);
            loader = findViewById(R.id.loader);
            slotsRecycler = findViewById(R.id.rvAppointments);
            noAppointmentsLabel = findViewById(R.id.lblNoAppointments);

            backButton.setOnClickListener(this);
            myAppointmentButton.setOnClickListener(this);

            // Today as a CalendarDay, used as both the shown and the selected date once week mode
            // is committed.
            com.prolificinteractive.materialcalendarview.CalendarDay date = com.prolificinteractive.materialcalendarview.CalendarDay.from(org.threeten.bp.LocalDate.now());
            // show the calendar in week mode
            o state = calendarView.j2;
            o stateBuilder = new o((MaterialCalendarView) state.h, state, (Object) null);
            stateBuilder.b_2 = com.prolificinteractive.materialcalendarview.CalendarMode.WEEKS;
            stateBuilder.b();
            calendarView.setCurrentDate(date);
            calendarView.setSelectedDate(date);
            presenter = new BookAppointmentViewModel(this);
            presenter.callback = this;

            // Date changes from here on go to the DateScrollListener rather than to this class.
            calendarView.setOnDateChangedListener(new DateScrollListener(this, 11));
            currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            AppUiUtils.formatDate("dd MMM yyyy", new Date());
            if (getIntent().getStringExtra("trainerId") != null && !getIntent().getStringExtra("trainerId").equalsIgnoreCase("")) {
                trainerId = getIntent().getStringExtra("trainerId");
            }
            AppUiUtils.hideViews(slotsRecycler, noAppointmentsLabel);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Slots are fetched again each time the screen returns to the foreground, including when
        // the summary or payment screen closes.
        loadSlots();
    }

    public final void loadSlots() {
        // The loader stays up and both result views stay hidden until onSlotsLoaded or onError2
        // arrives.
        AppUiUtils.setViewsVisible(loader);
        AppUiUtils.hideViews(slotsRecycler, noAppointmentsLabel);
        presenter.loadAppointmentSlots(trainerId, currentDate, AppUiUtils.getCurrentTimeMillisString());
    }

    @Override
    public final void onSlotsLoaded(AppointmentSlotsDO toBigInteger) {
        AppUiUtils.hideViews(loader);
        AppUiUtils.dismissProgressDialog(this);
        try {
            slots = toBigInteger;
            // A null or empty availability string leaves the slot list and the empty label both
            // hidden.
            if (toBigInteger.getIsAvailability() != null && !toBigInteger.getIsAvailability().equalsIgnoreCase("")) {
                try {
                    // The comma-separated days become the list that isAvailableToday searches, so
                    // "monday,friday" gives two entries.
                    availableDays = Arrays.asList(toBigInteger.getIsAvailability().split("\\,"));
                    // The check uses the device's current weekday, not currentDate.
                    if (isAvailableToday()) {
                        AppUiUtils.hideViews(noAppointmentsLabel);
                        AppUiUtils.setViewsVisible(slotsRecycler);
                        // Each load builds a new adapter bound to the reply's slots, the requested
                        // day and the trainer.
                        SlotsAdapter slotsAdapter = new SlotsAdapter(this, slots.getSlotDates(), this, currentDate, trainerId);
                        slotsRecycler.setLayoutManager(new LinearLayoutManager(this));
                        slotsRecycler.setHasFixedSize(true);
                        slotsRecycler.setNestedScrollingEnabled(false);
                        slotsRecycler.setAdapter(slotsAdapter);
                    } else {
                        AppUiUtils.hideViews(slotsRecycler);
                        AppUiUtils.setViewsVisible(noAppointmentsLabel);
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public static boolean isAvailableToday() {
        try {
            // map Calendar.DAY_OF_WEEK to the day names used in the availability list
            Calendar calander = Calendar.getInstance();
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 keeps the default and 4
            // gives "wednesday".
            int dayOfWeek = calander.get(Calendar.DAY_OF_WEEK);
            String day = "sunday";
            if (dayOfWeek == 2) {
                day = "monday";
            } else if (dayOfWeek == 3) {
                day = "tuesday";
            } else if (dayOfWeek == 4) {
                day = "wednesday";
            } else if (dayOfWeek == 5) {
                day = "thursday";
            } else if (dayOfWeek == 6) {
                day = "friday";
            } else if (dayOfWeek == 7) {
                day = "saturday";
            }
            // The match is exact and case-sensitive, so "Monday" or " monday" would not match
            // "monday"; an unset or empty list returns false.
            if (availableDays != null && availableDays.size() > 0) {
                return availableDays.contains(day);
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public final void onAppointmentDeleted() {
        AppUiUtils.dismissProgressDialog(this);
        loadSlots();
    }

    @Override
    public final void onError2(String error) {
        AppUiUtils.hideViews(loader);
        AppUiUtils.dismissProgressDialog(this);

    }

    @Override
    public final void onAppointmentsLoaded(AppointmentsListDO mAppointment) {
    }

    @Override
    public final void onBookingResult(String message, String appointment1, boolean isSuccess) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (isSuccess) {
                String slotStartTime = "";
                String slotEndTime = "";
                // Each time is formatted from its timestamp only when that timestamp is non-empty;
                // otherwise it stays empty.
                if (selectedSlot.getStartTimeStamp() != null && !selectedSlot.getStartTimeStamp().equalsIgnoreCase("")) {
                    slotStartTime = AppUiUtils.formatMillisToTime(selectedSlot.getStartTimeStamp());
                }
                if (selectedSlot.getEndTimeStamp() != null && !selectedSlot.getEndTimeStamp().equalsIgnoreCase("")) {
                    slotEndTime = AppUiUtils.formatMillisToTime(selectedSlot.getEndTimeStamp());
                }
                // A slot tied to a membership plan goes to the subscription summary instead,
                // carrying the slot, plan, price, booking ID, trainer and day.
                if(selectedSlot.getMembershipPlanId()!=null && !selectedSlot.getMembershipPlanId().equalsIgnoreCase("")){
                    Intent intent = new Intent(BookAppointmentsActivity.this, SubscriptionSummaryActivity.class);
                    intent.putExtra("slotId", selectedSlot.getSlotId());
                    intent.putExtra("membershipPlanId", selectedSlot.getMembershipPlanId());
                    intent.putExtra("slotPrice", selectedSlot.getSlotPrice());
                    intent.putExtra("appointmentId", appointment1);
                    intent.putExtra("trainerId", trainerId);
                    intent.putExtra("recordDate", currentDate);
                    // Formatted times are sent only when both are present; otherwise both fall
                    // back to the slot's raw start and end times.
                    if(slotStartTime!=null && !slotStartTime.equalsIgnoreCase("") && slotEndTime!=null && !slotEndTime.equalsIgnoreCase("")){
                        intent.putExtra("startTime", slotStartTime);
                        intent.putExtra("endTime", slotEndTime);
                    }else{
                        intent.putExtra("startTime", selectedSlot.getSlotStartTime());
                        intent.putExtra("endTime", selectedSlot.getSlotEndTime());
                    }
                    intent.putExtra("screenType", "appointmentSlotBooking");
                    startActivity(intent);
                }else if("1".equals(selectedSlot.getGoToPayment())){
                    // A paid slot is ordered first; the order names the gateway that takes its payment (onSlotBought).
                    AppUiUtils.showPleaseWait(this);
                    presenter.buyPaidAppointmentSlot(trainerId, currentDate, selectedSlot.getSlotId(), selectedSlot.getSlotStartTime(), selectedSlot.getSlotEndTime(), appointment1);
                }else{
                    // A slot that needs neither plan nor payment has no further step, so the list
                    // is simply reloaded.
                    loadSlots();
                }
            } else {
                // A non-empty server message is shown as it is; otherwise a generic text is shown.
                if (message != null && !message.equalsIgnoreCase("")) {
                    AppUiUtils.showErrorToast(this, message);
                } else {
                    AppUiUtils.showErrorToast(this, "Something went wrong while booking your appointment");
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPaymentMade(AppointmentMakePaymentDO mAppointment) {

    }

    /** A paid slot is paid for on the gateway of its order; the outcome comes back under result code 555. */
    @Override
    public final void onSlotBought(BuyAppointmentSlotDO slot) {
        AppUiUtils.dismissProgressDialog(this);
        // Order and payment details come from the bought slot, while slot, trainer, day and times
        // come from this screen's selection.
        Intent intent = new Intent(BookAppointmentsActivity.this, MakeAppointmentSlotPaymentActivity.class);
        intent.putExtra("appointmentId", slot.getOrderId()).putExtra("transactionNo", slot.getTransactionNo()).putExtra("transactionId", slot.getTransactionId())
                .putExtra("gatewayKey", slot.getGatewayKey()).putExtra("currencyName", slot.getCurrencyName()).putExtra("price", slot.getTotalPrice())
                .putExtra("slotId", selectedSlot.getSlotId()).putExtra("trainerId", trainerId).putExtra("appointmentRecordDate", currentDate)
                .putExtra("startTime", selectedSlot.getSlotStartTime()).putExtra("endTime", selectedSlot.getSlotEndTime());
        startActivityForResult(intent, 555);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code 555 that carries the payment outcome, whatever the request code.
        if (resultCode == 555) {
            int paymentStatus = data.getIntExtra("status", 0);
            // Only status 1 counts as success; any other value, including the default 0 for a
            // missing extra, shows the failure dialog with RETRY.
            if (paymentStatus == 1) {
                AppUiUtils.showPaymentDialog(BookAppointmentsActivity.this, 2131231784, "THANK YOU!!!", "Your transaction was successful.", "DONE", new DialogDismissListener(0), new DialogDismissListener(1), new NoOpDismissListener(0), paymentStatus, new DialogDismissListener(2));
            }else{
                AppUiUtils.showPaymentDialog(BookAppointmentsActivity.this, 2131231783, "OOPS!!!", "Your transaction failed.", "RETRY", new DialogDismissListener(3), new DialogDismissListener(4), new NoOpDismissListener(1), paymentStatus, new DialogDismissListener(5));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.myAppointmentBtn:
                // The booked-slots screen receives the same trainer ID.
                Intent intent = new Intent(BookAppointmentsActivity.this, ViewBookedAppointmentSlotsActivity.class);
                intent.putExtra("trainerId", trainerId);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows a month calendar of the user's appointments and lets them open a slot sheet for a bookable
 * day. Startup fixes the shown month's first and last days in startDate and endDate, then
 * loadAppointments asks the BookAppointmentViewModel for that range. The reply arrives in
 * onAppointmentsLoaded, which sorts each entry into booked, bookable or unavailable and decorates
 * the calendar. Tapping a day sets selectedDate, and showAppointmentsForDate filters the month's
 * entries down to that day. The join label requests slots for the selected day, onSlotsLoaded
 * hands them to a bottom sheet, and a successful booking reloads the month.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.bookAppointment.AppointmentMakePaymentDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.MonthScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.AppointmentListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.AppointmentsAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentView;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AppointmentsActivity extends AppCompatActivity implements View.OnClickListener, BookAppointmentView, AppointmentListener,SlotSheetListener{

    public ImageButton backButton;
    public ImageView infoImage;
    public MaterialCalendarView calendarView;
    public TextView appointmentsLabel;
    public TextView joinLabel;
    public TextView dateLabel;
    public RecyclerView appointmentsRecycler;
    public TextView noAppointmentsLabel;
    /**
     * Held as dd/MM/yyyy so it can be compared with each appointment's getDate(); it stays empty
     * until a day is tapped, so the first load matches no day.
     */
    public String selectedDate = "";
    public String joinDate = "";
    public String selectedRecordId = "";
    public AppointmentsAdapter appointmentsAdapter;
    public BookAppointmentViewModel presenter;
    /**
     * Every entry returned for the loaded range; filteredAppointments keeps only the selected
     * day's booked ones, and both lists are cleared and refilled rather than replaced.
     */
    public final ArrayList<AppointmentsListDO.Appointment> allAppointments = new ArrayList<>();
    public final ArrayList<AppointmentsListDO.Appointment> filteredAppointments = new ArrayList<>();
    /**
     * Raw lists of CalendarDay values, one list per decorator type, each cleared on every load.
     */
    public final ArrayList bookedDates = new ArrayList();
    public final ArrayList bookableDates = new ArrayList();
    public final ArrayList unavailableDates = new ArrayList();

    /**
     * Holds the month being shown; after updateCalendarRange it sits on that month's last day.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Range sent with each load, as yyyy-MM-dd.
     */
    public String startDate = "";
    public String endDate = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments);

        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            infoImage = findViewById(R.id.infoImg);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            calendarView = findViewById(R.id.calendarView);
            appointmentsLabel = findViewById(R.id.lblAppointments);
            joinLabel = findViewById(R.id.lblJoin);
            dateLabel = findViewById(R.id.lblDate);
            appointmentsRecycler = findViewById(R.id.appointmentsRV);
            noAppointmentsLabel = findViewById(R.id.lblNoAppointments);

            backButton.setOnClickListener(this);
            infoImage.setOnClickListener(this);
            joinLabel.setOnClickListener(this);

            AppUiUtils.hideViews(dateLabel, appointmentsRecycler, noAppointmentsLabel, joinLabel, appointmentsLabel);

            // A tapped day lists that day's booked appointments.
            calendarView.setOnDateChangedListener((com.prolificinteractive.materialcalendarview.OnDateSelectedListener) (widget, day, selected) -> {
                // Zero-padded day/month/year matches the dd/MM/yyyy appointment dates, so day 5 of
                // month 3 gives "05/03/" followed by the four-digit year.
                selectedDate = String.format(java.util.Locale.ROOT, "%02d/%02d/%04d", day.getDay(), day.getMonth(), day.getYear());
                dateLabel.setText(selectedDate);
                showAppointmentsForDate();
            });

            // The presenter must exist before loadAppointments runs at the end of onCreate, since
            // that call goes straight to it.
            presenter = new BookAppointmentViewModel(this);
            presenter.callback = this;

            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving midnight of
            // today.
            Date currentDate = AppUiUtils.parseDate(AppUiUtils.formatDate("yyyy-MM-dd", new Date()), "yyyy-MM-dd");
            calendar.setTime(currentDate);
            // Passes false because loadAppointments is called once at the end of onCreate anyway.
            updateCalendarRange(false);
            calendarView.setOnMonthChangedListener(new MonthScrollListener(this, 11));

            loadAppointments();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void updateCalendarRange(boolean isLoadAppointments) {
        try {
            // remove all decorators and refresh the calendar
            ArrayList decorators = calendarView.t;
            decorators.clear();
            calendarView.f.p = decorators;
            calendarView.f.d();
            // Both bounds come from the calendar's own month: for a 30-day month the day is set to
            // 1 for startDate, then to 30 for endDate.
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            startDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            endDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            // Passing true fetches appointments with the new range straight away.
            if(isLoadAppointments) {
                loadAppointments();
            }
            AppLogger.debug("Calendar Date2 " +startDate+"--"+endDate);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void loadAppointments() {
        // The reply comes back through onAppointmentsLoaded or onError2, both of which can dismiss
        // the wait dialog shown next.
        presenter.loadAppointmentDates(startDate, endDate, AppUiUtils.getCurrentTimeMillisString());
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public final void onAppointmentsLoaded(AppointmentsListDO mAppointment) {
        try {
            // If getAppointments throws or returns null, addAll fails and the catch returns before
            // the date lists or the calendar are touched.
            allAppointments.clear();
            allAppointments.addAll(mAppointment.getAppointments());
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
        try {
            bookedDates.clear();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
        try {
            bookableDates.clear();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
        try {
            unavailableDates.clear();
            // An empty result skips decoration and only dismisses the wait dialog, so whatever day
            // list was on screen stays as it was.
            if (allAppointments.size() > 0) {
                for (int i = 0; i < allAppointments.size(); i++) {
                    if (allAppointments.get(i).getDate() != null) {
                        // Dates that fail to parse as dd/MM/yyyy are skipped and get no mark.
                        Date date = AppUiUtils.parseDate(allAppointments.get(i).getDate(), "dd/MM/yyyy");
                        if (date == null) {
                            continue;
                        }
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        int year = c.get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, while the CalendarDay here is built with
                        // months from 1, so January becomes 1.
                        int month = c.get(Calendar.MONTH) +1;
                        int day = c.get(Calendar.DAY_OF_MONTH);
                        com.prolificinteractive.materialcalendarview.CalendarDay calendarDay = new com.prolificinteractive.materialcalendarview.CalendarDay(year, month, day);
                        calendarView.f.d();
                        AppointmentsListDO.Appointment appointment = allAppointments.get(i);
                        // decorator type: 2 bookable, 1 booked, 0 unavailable
                        if (appointment.getCanBook().equals("1") && appointment.getRecordId().equalsIgnoreCase("")) {
                            bookableDates.add(calendarDay);
                            // A new decorator is added for every matching day, each covering the
                            // list as it stands at that point.
                            calendarView.a(new CalendarDayDecorator(bookableDates, AppointmentsActivity.this, 2));
                        } else if (!appointment.getRecordId().equals("") && appointment.getCanBook().equalsIgnoreCase("0")) {
                            bookedDates.add(calendarDay);
                            calendarView.a(new CalendarDayDecorator(bookedDates, AppointmentsActivity.this, 1));
                        }else if (appointment.getCanBook().equalsIgnoreCase("0") && appointment.getRecordId().equals("")) {
                            unavailableDates.add(calendarDay);
                            calendarView.a(new CalendarDayDecorator(unavailableDates, AppointmentsActivity.this, 0));
                        }
                    }
                }
                // Added last, so a booked day keeps its mark over that day's bookable or unavailable entry.
                calendarView.a(new CalendarDayDecorator(bookedDates, AppointmentsActivity.this, 1));
                // Reapplies the current selection, which refreshes that day's list after a reload
                // and dismisses the wait dialog.
                showAppointmentsForDate();
            } else {
                AppUiUtils.dismissProgressDialog(AppointmentsActivity.this);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            AppUiUtils.dismissProgressDialog(AppointmentsActivity.this);
        }
    }

    public final void showAppointmentsForDate() {
        AppUiUtils.dismissProgressDialog(this);
        // The join label starts hidden on every call and is shown again only if some entry on the
        // selected day is bookable.
        AppUiUtils.hideViews(appointmentsRecycler, joinLabel);
        filteredAppointments.clear();
        for (int i = 0; i < allAppointments.size(); i++) {
            // equalsIgnoreCase returns false for a null date, so undated entries never match.
            if (selectedDate.equalsIgnoreCase(allAppointments.get(i).getDate())) {
                if (allAppointments.get(i).getCanBook().equalsIgnoreCase("1") && allAppointments.get(i).getRecordId().equals("")) {
                    // For this one package a bookable day shows the join label only when it is not
                    // today; any other package shows it for every bookable day.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.runwithaman")) {
                        if (AppUiUtils.formatDate("dd/MM/yyyy", new Date()).equalsIgnoreCase(selectedDate)) {
                            AppUiUtils.hideViews(joinLabel);
                        } else {
                            AppUiUtils.setViewsVisible(joinLabel);
                        }
                    } else {
                        AppUiUtils.setViewsVisible(joinLabel);
                    }
                }
                // Only entries with a record ID go into the list, so a day that is only bookable
                // shows the no-appointments label next to the join label.
                if (!allAppointments.get(i).getRecordId().equals("")) {
                    filteredAppointments.add(allAppointments.get(i));
                }
            }
        }
        if (filteredAppointments.size() > 0) {
            AppUiUtils.hideViews(noAppointmentsLabel);
            AppUiUtils.setViewsVisible(appointmentsLabel, dateLabel, appointmentsRecycler);
            // A new adapter is built on every call, bound to filteredAppointments and the selected
            // date.
            appointmentsAdapter = new AppointmentsAdapter(AppointmentsActivity.this, filteredAppointments, this, selectedDate);
            appointmentsRecycler.setLayoutManager(new LinearLayoutManager(this));
            appointmentsRecycler.setAdapter(appointmentsAdapter);
            appointmentsRecycler.setNestedScrollingEnabled(false);
            appointmentsAdapter.notifyDataSetChanged();
        } else {
            AppUiUtils.hideViews(appointmentsRecycler, dateLabel);
            AppUiUtils.setViewsVisible(noAppointmentsLabel, appointmentsLabel);
        }
    }

    @Override
    public final void onSlotsLoaded(AppointmentSlotsDO mAppointment) {
        AppUiUtils.dismissProgressDialog(this);
        ArrayList slotsArray = new ArrayList();
        // addAll throws if getSlotDates returns null.
        slotsArray.addAll(mAppointment.getSlotDates());
        // The slots reach the sheet through this static field, so it must be set before show.
        SelectSlotSheetFragment.pendingSlots = slotsArray;
        SelectSlotSheetFragment fragment = new SelectSlotSheetFragment();
        fragment.setCancelable(true);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onBookingResult(String message, String appointmentId, boolean isSuccess) {
        AppUiUtils.dismissProgressDialog(this);
        if(isSuccess){
            // Reloading the month redecorates the calendar and, through showAppointmentsForDate,
            // refreshes the selected day's list.
            loadAppointments();
        }else{
            if(message != null && !message.equalsIgnoreCase("")){
                AppUiUtils.showErrorToast(this, message);
            }else{
                AppUiUtils.showErrorToast(this, "Something went wrong while booking your appointment");
            }
        }
    }

    @Override
    public final void onError2(String error) {
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.infoImg:
                Dialog dialog = new Dialog(AppointmentsActivity.this, android.R.style.Theme_Translucent);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.appointment_color_code_dialog_layout);
                View joinAction = dialog.findViewById(R.id.dailogContainer);
                joinAction.setOnClickListener(new HomeFeatureClickListener(1, AppointmentsActivity.this, dialog));
                dialog.show();
                break;
            case R.id.lblJoin:
                // Both are cleared before each slot request for the selected day.
                joinDate = "";
                selectedRecordId = "";
                String date = selectedDate;
                AppUiUtils.showPleaseWait(AppointmentsActivity.this);
                // The selected dd/MM/yyyy date is converted to yyyy-MM-dd for the slot request,
                // whose reply arrives in onSlotsLoaded.
                String formattedDate = AppUiUtils.formatDate("yyyy-MM-dd", AppUiUtils.parseDate(date, "dd/MM/yyyy"));
                presenter.loadAppointmentSlots(AppApplication.otTrainerId, formattedDate, AppUiUtils.getCurrentTimeMillisString());
                break;
        }
    }

    @Override
    public final void onPaymentMade(AppointmentMakePaymentDO mAppointment) {

    }

    @Override
    public final void onAppointmentDeleted() {

    }
}

/*
 * Shows the classes on offer for one day, with a strip of bookable days across the top, and lets
 * the user book classes or open the booked-classes screen. onCreate builds the day strip and picks
 * the starting date. onResume and every successful attend, cancel or subscription reload through
 * loadClasses. The ClassesBO presenter answers through the ClassesListener callbacks, chiefly
 * onClassListLoaded, which rebuilds both lists. currentDate is the shared state: every load and
 * every booking sends it, and onItemSelected changes it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.ItemSelectionListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBO;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDate;

public class ClassesListActivity extends AppCompatActivity implements View.OnClickListener, ClassesListener, ClassCancelListener, ItemSelectionListener {

    public LinearLayout mainContainer, calendarLayout;
    public View divider;
    public ImageButton backButton;
    public TextView titleLabel, appointmentsLabel, dateLabel, noClassesLabel;
    /**
     * Parallel lists filled in onCreate: dateList holds yyyy-MM-dd strings, and dayNames holds the
     * short day name of the same day at the same index; both feed the date strip adapter.
     */
    public ArrayList dayNames, dateList;
    public RecyclerView classesRecycler, datesRecycler;
    public ClassesBO presenter;
    public ClassListDO classList;
    /**
     * Date sent with every list load and every booking, as yyyy-MM-dd.
     */
    public String currentDate = "";
    public String displayDate = "";
    /**
     * Set by bookClass just before the attend request is sent.
     */
    public String selectedClassId = "";
    public SpinKitView loader;
    public MaterialCalendarView calendarView;
    public ImageView viewBookedButton;
    public String categoryId = "";
    /**
     * Day highlighted in the date strip, in yyyy-MM-dd, taken from the recordDate extra or else
     * today.
     */
    public String recordDate = "";
    /**
     * Start index of the day-strip loop in onCreate.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Called with the tapped day from the date strip. Setting recordDate along with currentDate
     * keeps the strip's highlight on that day when onClassListLoaded builds a new strip adapter.
     */
    @Override
    public final void onItemSelected(String date) {
        try {
            recordDate = date;
            currentDate = date;
            loadClasses();
        } catch (Exception exception) {

            AppLogger.debug(exception.getLocalizedMessage());
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes_list);
        try {
            //Assigning all components

            mainContainer = findViewById(R.id.mainContainer);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            titleLabel = findViewById(R.id.lblTitle);
            NestedScrollView scrollView = findViewById(R.id.scrollView);
            calendarView = findViewById(R.id.calendarView);
            loader = findViewById(R.id.loader);
            appointmentsLabel = findViewById(R.id.lblAppointments);
            dateLabel = findViewById(R.id.lblDate);
            classesRecycler = findViewById(R.id.rvClasses);
            noClassesLabel = findViewById(R.id.lblNoClasses);
            viewBookedButton = findViewById(R.id.viewBookedClassesBtn);
            calendarLayout = findViewById(R.id.calendarViewLyt);
            datesRecycler = findViewById(R.id.rvDate);
            divider = findViewById(R.id.divViewCalender);
            backButton.setOnClickListener(this);
            viewBookedButton.setOnClickListener(this);
            // A resource value of "1", ignoring case, hides the button that opens the
            // booked-classes screen.
            if (getResources().getString(R.string.HIDE_VIEW_BOOKED_CLASSES_BUTTON).equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(viewBookedButton);
            }
            dayNames = new ArrayList();
            dateList = new ArrayList();
            Calendar cal = Calendar.getInstance();
            Date date = new Date();
            cal.setTime(date);
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("EEE");
            // Fills the strip with consecutive days from today. With the resource at 3, dateList
            // gets today, tomorrow and the day after in yyyy-MM-dd, and dayNames gets their short
            // names in the default locale. The resource is parsed on every pass; a non-numeric
            // value throws, and the catch below then skips all later setup.
            for (int i = DEFAULT_INT; i < Integer.parseInt(getResources().getString(R.string.NO_OF_DAYS_CLASSES_CAN_BE_BOOKED_FOR)); i++) {
                dateList.add(formatter.format(cal.getTime()));
                dayNames.add(sdf.format(cal.getTime()));
                cal.add(Calendar.DATE, 1);
            }
            // A missing or empty recordDate extra falls back to today, in the same yyyy-MM-dd form
            // as the dateList entries.
            if (getIntent().getStringExtra("recordDate") != null && !getIntent().getStringExtra("recordDate").equalsIgnoreCase("")) {
                recordDate = getIntent().getStringExtra("recordDate");
            } else {
                recordDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            }
            CalendarDay today = CalendarDay.from(LocalDate.now());

            // The calendar is put in week mode on today, but onClassListLoaded hides it and shows
            // the date strip instead.
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            calendarView.setCurrentDate(today);
            calendarView.setSelectedDate(today);
            // The presenter reports results through listener, so listener must be set before the
            // first load in onResume.
            presenter = new ClassesBO(this);
            presenter.listener = this;
            calendarView.setOnDateChangedListener(new DateScrollListener(this, 13));
            // Every load queries currentDate, and it starts at the highlighted date. A tap on
            // the date strip changes it.
            currentDate = recordDate;
            // displayDate is always today's date, whatever recordDate holds.
            displayDate = AppUiUtils.formatDate("dd MMM yyyy", new Date());
            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }
            // The lists, labels and calendar stay hidden until the first load answers.
            AppUiUtils.hideViews(appointmentsLabel, dateLabel, classesRecycler, noClassesLabel, calendarView, divider);



        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }

    }

    /**
     * Delivered by EventBus. Only errors whose class name equals this activity's class name are
     * handled, so errors posted for other screens are ignored; RETRY reloads the same date.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        if (response.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadClasses());
        }
    }

    /**
     * Each call replaces classList and builds a new date strip adapter from dayNames, dateList and
     * recordDate, so the highlight follows the last tapped day.
     */
    @Override
    public final void onClassListLoaded(ClassListDO classListDO) {

        AppUiUtils.hideViews(loader);
        AppUiUtils.dismissProgressDialog(this);
        try {
            this.classList = classListDO;
            AppUiUtils.hideViews(calendarView);
            AppUiUtils.setViewsVisible(calendarLayout, datesRecycler, divider);
            DashboardRecyclerAdapter adapter = new DashboardRecyclerAdapter(ClassesListActivity.this, dayNames, dateList, recordDate, ClassesListActivity.this);
            // More than 7 days scroll sideways in one row. Up to 7 days sit in a grid with one
            // column per day, so 5 days give a single row of 5 cells.
            if (Integer.parseInt(getResources().getString(R.string.NO_OF_DAYS_CLASSES_CAN_BE_BOOKED_FOR)) > 7) {
                datesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            } else {
                datesRecycler.setLayoutManager(new GridLayoutManager(this, Integer.parseInt(getResources().getString(R.string.NO_OF_DAYS_CLASSES_CAN_BE_BOOKED_FOR))));
            }

            datesRecycler.setHasFixedSize(true);
            datesRecycler.setNestedScrollingEnabled(false);
            datesRecycler.setAdapter(adapter);
            if (displayDate != null && !displayDate.equalsIgnoreCase("")) {
                dateLabel.setText(displayDate);
                AppUiUtils.setViewsVisible(dateLabel);
            } else {
                AppUiUtils.hideViews(dateLabel);
            }
            AppUiUtils.hideViews(appointmentsLabel, dateLabel);
            // A null or empty class list shows the empty label instead of the list.
            if (classList.getClassList() != null && classList.getClassList().size() > 0) {
                AppUiUtils.hideViews(noClassesLabel);
                AppUiUtils.setViewsVisible(classesRecycler);
                // The adapter gets currentDate, the day that was just queried.
                ClassListAdapter classListAdapter = new ClassListAdapter(this, classList.getClassList(), this, currentDate);
                classesRecycler.setLayoutManager(new LinearLayoutManager(this));
                classesRecycler.setHasFixedSize(true);
                classesRecycler.setNestedScrollingEnabled(false);
                classesRecycler.setAdapter(classListAdapter);
            } else {
                AppUiUtils.hideViews(classesRecycler);
                AppUiUtils.setViewsVisible(noClassesLabel);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onClassAttended(BaseResponseDO responseDO) {

        AppUiUtils.dismissProgressDialog(this);
        try {
            // An empty message falls back to the attendance-success string. A null message throws,
            // which is logged and skips the reload.
            AppUiUtils.showShortInfoToast(ClassesListActivity.this, responseDO.getMessage().isEmpty() ? getResources().getString(R.string.class_attendance_successful) : responseDO.getMessage());
            loadClasses();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onClassCancelled(BaseResponseDO responseDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Same fallback as onClassAttended, using the cancel string.
            if (!responseDO.getMessage().isEmpty()) {
                AppUiUtils.showShortInfoToast(ClassesListActivity.this, responseDO.getMessage());
            } else {
                AppUiUtils.showShortInfoToast(ClassesListActivity.this, getResources().getString(R.string.class_attendance_cancel));
            }
            loadClasses();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Presenter failure for endPoint. The RETRY action is built by HomeFeatureClickListener from
     * this activity and the failing endpoint.
     */
    @Override
    public final void onError(String endPoint) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new HomeFeatureClickListener(6, this, endPoint));
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }

    }


    /**
     * Marks a class as attended for currentDate, the day chosen in the strip, not a date taken
     * from the class. The please-wait dialog stays until a callback dismisses it.
     */
    public final void bookClass(String classId) {
        try {
            selectedClassId = classId;
            AppUiUtils.showPleaseWait(this);
            try {
                presenter.markClassAttended(selectedClassId, currentDate, AppUiUtils.getCurrentTimeMillisString());

            } catch (Exception exception) {
                AppLogger.debug(exception.getLocalizedMessage());
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Reached from the cancel confirmation: the booking of that class on that date is cancelled,
     * and onClassCancelled reloads the list.
     */
    @Override
    public final void cancelClass(String classId, String classDate) {
        // Unlike bookClass, this sends the date passed in rather than currentDate.
        AppUiUtils.showPleaseWait(this);
        presenter.cancelClassAttendance(classId, classDate, AppUiUtils.getCurrentTimeMillisString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.viewBookedClassesBtn:
                try {
                    // Passes categoryId on, so the booked list is requested with the same
                    // category.
                    Intent viewBookedIntent = new Intent(this, ViewBookedClasses.class);
                    viewBookedIntent.putExtra("categoryId", categoryId);
                    startActivity(viewBookedIntent);
                } catch (Exception exception) {
                    exception.getLocalizedMessage();
                }
                break;
        }
    }


    /**
     * Loads the list each time the screen comes to the foreground, including the first time after
     * onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadClasses();
    }

    /**
     * The spinner replaces the list while the request runs, and onClassListLoaded hides it again.
     * The second argument is left empty here, where ViewBookedClasses passes its end date.
     */
    public final void loadClasses() {
        AppUiUtils.setViewsVisible(loader);
        AppUiUtils.hideViews(classesRecycler, noClassesLabel);
        presenter.loadClassList(currentDate, "", AppUiUtils.getCurrentTimeMillisString(), categoryId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with unregister in onStop, so the @Subscribe methods fire only while the screen is
        // started.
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
        // Closes any please-wait dialog still showing when the activity is destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * EventBus event for a new subscription: shows the booking-success alert and reloads the
     * current day.
     */
    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO response) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showAlertDislog(ClassesListActivity.this, getResources().getString(R.string.classes_book_success), "Success");
            loadClasses();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

}

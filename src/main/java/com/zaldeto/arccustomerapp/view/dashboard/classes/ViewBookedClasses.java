/*
 * Lists the user's booked classes, optionally limited to a date range, using the same ClassesBO
 * presenter and ClassesListener callbacks as the class list screen. Each change of query (resume,
 * a chosen range, clearing the range) empties bookedClasses and calls loadBookedClasses.
 * onClassListLoaded then appends the returned booked classes to that list and refreshes the one
 * adapter built in onCreate. startDate and endDate hold the filter in yyyy-MM-dd; when both are
 * empty, startDate becomes today before the request.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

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

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.AppointmentReportSheet;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.BookingCallback;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateRangeCallback;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBO;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesListener;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Date;

public class ViewBookedClasses extends AppCompatActivity implements View.OnClickListener, ClassesListener, DateRangeCallback, BookingCallback {

    public TextView titleLabel;
    public ImageButton backButton;
    public LinearLayout mainContainer;
    public ClassesBO presenter;
    public NestedScrollView scrollView;
    /**
     * Filter range in yyyy-MM-dd. Both empty means no range was chosen, though loadBookedClasses
     * then fills startDate with today.
     */
    public String startDate = "", endDate = "";
    public RelativeLayout filterLayout;
    public TextView filterDateLabel, clearLabel, sessionLogLabel, noDataLabel;
    public ImageView dateFilterButton;
    public RecyclerView bookedRecycler;
    public ClassListDO classList;
    public BookedClassAdapter bookedAdapter;
    /**
     * Backing list of bookedAdapter; each change to it here is followed by notifyDataSetChanged.
     */
    public final ArrayList bookedClasses = new ArrayList();
    public LinearLayoutManager layoutManager;
    public String categoryId = "";
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_booked_classes);
        try {
            scrollView = findViewById(R.id.scrollView);
            noDataLabel = findViewById(R.id.noDataLbl);
            titleLabel = findViewById(R.id.title);
            bookedRecycler = findViewById(R.id.bookedClassesRV);
            sessionLogLabel = findViewById(R.id.sessionLogLbl);
            backButton = findViewById(R.id.backBtn);
            mainContainer = findViewById(R.id.mainContainer);
            dateFilterButton = findViewById(R.id.dateImg);
            filterLayout = findViewById(R.id.lyfFilter);
            filterDateLabel = findViewById(R.id.lblFilterDate);
            clearLabel = findViewById(R.id.lblClear);
            backButton.setOnClickListener(this);
            clearLabel.setOnClickListener(this);
            dateFilterButton.setOnClickListener(this);
            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }
            presenter = new ClassesBO(this);
            presenter.listener = this;
            AppUiUtils.hideViews(filterLayout, titleLabel);
            String currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            // The adapter is built once over bookedClasses, so later loads only change that list
            // and notify.
            bookedAdapter = new BookedClassAdapter(this, bookedClasses);
            layoutManager = new LinearLayoutManager(this);
            bookedRecycler.setLayoutManager(layoutManager);
            bookedRecycler.setHasFixedSize(true);
            bookedRecycler.setAdapter(bookedAdapter);
            scrollView.setOnScrollChangeListener(new BookedClassesScrollListener(this, 13));
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing before the load stops the append in onClassListLoaded from repeating entries
        // already shown.
        bookedClasses.clear();
        bookedAdapter.notifyDataSetChanged();
        loadBookedClasses();
    }

    @Override
    public final void onClassListLoaded(ClassListDO classListDO) {

        AppUiUtils.dismissProgressDialog(this);
        try {
            classList = classListDO;
            AppUiUtils.setViewsVisible(titleLabel);
            // The range banner shows only when both dates are set, so today's start alone leaves
            // it hidden. A picked range fills both dates, and the banner shows them reformatted
            // from yyyy-MM-dd to dd MMM, yyyy.
            if (startDate != null && !startDate.equalsIgnoreCase("") && endDate != null && !endDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(filterLayout);
                String displayStartDate = AppUiUtils.formatDate("dd MMM, yyyy", AppUiUtils.parseDate(startDate, "yyyy-MM-dd"));
                String displayEndDate = AppUiUtils.formatDate("dd MMM, yyyy", AppUiUtils.parseDate(endDate, "yyyy-MM-dd"));
                filterDateLabel.setText("Showing from " + displayStartDate + " to " + displayEndDate);
            } else {
                AppUiUtils.hideViews(filterLayout);
            }
            if (classList.getBookedClassList() != null && classList.getBookedClassList().size() > 0) {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(bookedRecycler);
                // Appends rather than replaces, which is why each new query clears the list first.
                bookedClasses.addAll(classListDO.getBookedClassList());
                bookedAdapter.notifyDataSetChanged();
            } else {
                // A null or empty booked list hides the recycler and shows the no-data label.
                AppUiUtils.hideViews(bookedRecycler);
                AppUiUtils.setViewsVisible(noDataLabel);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Left empty, so an attend or cancel response changes nothing on this screen.
     */
    @Override
    public final void onClassAttended(BaseResponseDO responseDO) {

    }

    @Override
    public final void onClassCancelled(BaseResponseDO responseDO) {

    }

    @Override
    public final void onError(String endPoint) {
        try {
            // Only a failure of the class-listing/ endpoint is handled. For any other endpoint the
            // please-wait dialog stays open and nothing is shown.
            if (endPoint.equals("class-listing/")) {
                AppUiUtils.dismissProgressDialog(this);
                AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadBookedClasses());
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.dateImg:
                // onDateRangeSelected is where a picked range is applied to this screen.
                AppointmentReportSheet dateRangeSheet = new AppointmentReportSheet();
                dateRangeSheet.show(getSupportFragmentManager(), "");
                break;
            case R.id.lblClear:
                // Clearing both dates hides the banner on the next load and reloads from today
                // with no end date.
                startDate = "";
                endDate = "";
                bookedClasses.clear();
                bookedAdapter.notifyDataSetChanged();
                loadBookedClasses();
                break;
        }
    }


    /**
     * Stores the range as given, without checking its order or format, then starts a fresh load;
     * onClassListLoaded parses both dates as yyyy-MM-dd.
     */
    @Override
    public final void onDateRangeSelected(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        bookedClasses.clear();
        bookedAdapter.notifyDataSetChanged();
        loadBookedClasses();
    }

    public final void loadBookedClasses() {
        try {
            // The start becomes today only when both dates are empty, and it stays in startDate
            // for later loads. An end date alone keeps an empty start.
            if (startDate.equalsIgnoreCase("") && endDate.equalsIgnoreCase("")) {
                startDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            }
            // Closed by onClassListLoaded or, for the class-listing/ endpoint, by onError.
            AppUiUtils.showPleaseWait(this);
            presenter.loadClassList(startDate, endDate, AppUiUtils.getCurrentTimeMillisString(), categoryId);
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }
}

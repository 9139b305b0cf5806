/*
 * Lists the user's booked appointments, optionally limited to a date range. Every load clears the
 * list, resets page to 1, shows a wait dialog and asks BookAppointmentViewModel for appointments.
 * The result comes back to onAppointmentsLoaded, which keeps the complete entries, updates the
 * filter banner and switches between the list and the no-data label. Loads run on resume, after a
 * range is picked, after the range is cleared and after a deletion; a failed load offers a retry.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.AppointmentClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.adapter.BookedSlotsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateRangeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateRangeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentView;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.BookAppointmentViewModel;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Date;

public class ViewBookedAppointmentSlotsActivity extends AppCompatActivity implements View.OnClickListener,BookAppointmentView,AppointmentClickListener, DateRangeCallback {

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

//    Widget Declaration
    public LinearLayoutManager layoutManager;
    public RecyclerView checkInList;
    public TextView noDataLabel;
    /**
     * Set back to 1 before each reload; the empty-result handling shows the no-data label only
     * while it is 1.
     */
    public int page = 1;
    public ImageButton backButton;
    public AppointmentsListDO appointmentsList;
    public LinearLayout mainContainer;
    /**
     * Built in onCreate with this activity as callback; load, delete and error results return
     * through the overrides below.
     */
    public BookAppointmentViewModel presenter;
    public BookedSlotsAdapter adapter;
    /**
     * yyyy-MM-dd strings, as onAppointmentsLoaded parses them; empty in both means no date filter.
     */
    public String fromDate = "";
    public String toDate = "";
    public ImageView dateImage;
    public RelativeLayout filterLayout;
    public TextView filterDateLabel, clearLabel, sessionLogLabel;
    public NestedScrollView scrollView;

    /**
     * Backing list handed to the adapter; each change is followed by notifyDataSetChanged.
     */
    public final ArrayList<AppointmentsListDO.Appointment> appointments = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//            prevent taking screenshots
        if(AppApplication.restrictScreenshot){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_view_booked_appointment_slots);
        // Any failing lookup or setup step is logged and skips the rest, leaving later fields
        // null.
        try {
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            noDataLabel = findViewById(R.id.noDataLbl);
            checkInList = findViewById(R.id.checkInRV);
            sessionLogLabel = findViewById(R.id.sessionLogLbl);
            backButton = findViewById(R.id.backBtn);
            mainContainer = findViewById(R.id.mainContainer);
            dateImage = findViewById(R.id.dateImg);
            filterLayout = findViewById(R.id.lyfFilter);
            filterDateLabel = findViewById(R.id.lblFilterDate);
            clearLabel = findViewById(R.id.lblClear);

            backButton.setOnClickListener(this);
            clearLabel.setOnClickListener(this);
            dateImage.setOnClickListener(this);

            String trainerId ="";
            if(getIntent().getStringExtra("trainerId")!=null && !getIntent().getStringExtra("trainerId").equalsIgnoreCase(""))
            trainerId = getIntent().getStringExtra("trainerId");


            // Registers this activity as the callback before any load, since onResume starts one
            // right after onCreate.
            presenter = new BookAppointmentViewModel(ViewBookedAppointmentSlotsActivity.this);
            presenter.callback = this;

            // The filter banner stays hidden until a load returns with both dates set.
            AppUiUtils.hideViews(filterLayout);

            String currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            adapter = new BookedSlotsAdapter(this, appointments, this);
            layoutManager = new LinearLayoutManager(this);

            checkInList.setLayoutManager(layoutManager);
            checkInList.setHasFixedSize(true);
            checkInList.setAdapter(adapter);

            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            });

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display. Clearing first stops the new
        // response from being appended to old rows.
        appointments.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadAppointments();
    }

    /**
     *  @loadAppointments -> loads the booked appointments for the selected date range
     */
    public final void loadAppointments(){

        // The wait dialog shown here is closed in onAppointmentsLoaded, or in onError2 only for
        // the booked-slot url. Empty dates are sent as they are.
        try{
            AppUiUtils.showPleaseWait(ViewBookedAppointmentSlotsActivity.this);
            presenter.loadAppointmentDates(fromDate,toDate,AppUiUtils.getCurrentTimeMillisString());
        }catch(Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.dateImg:
                // The activity implements DateRangeCallback, and a chosen range arrives through
                // onDateRangeSelected.
                DateRangeBottomSheet dateRangeBottomSheet = new DateRangeBottomSheet();
                dateRangeBottomSheet.show(getSupportFragmentManager(), "");
                break;
            case R.id.lblClear:
                // Clearing both dates removes the filter; the full list is reloaded from page 1.
                fromDate = "";
                toDate = "";
                appointments.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadAppointments();
                break;
        }
    }

    /**
     * Left empty: this screen acts only on loaded, deleted and error results.
     */
    @Override
    public final void onSlotsLoaded(AppointmentSlotsDO appointmentSlotsDO) {

    }

    @Override
    public final void onBookingResult(String txnID, String orderId, boolean failure) {

    }

    @Override
    public final void onPaymentMade(AppointmentMakePaymentDO appointmentMakePaymentDO) {

    }

    @Override
    public final void onAppointmentsLoaded(AppointmentsListDO appointmentsListDO) {

        // Dismissed before the try, so an error while processing still closes the wait dialog.
        AppUiUtils.dismissProgressDialog(this);
        try{
            appointmentsList = appointmentsListDO;

            // The banner appears only when both dates are set, showing them reformatted from
            // yyyy-MM-dd to dd MMM, yyyy.
            if(fromDate!=null && !fromDate.equalsIgnoreCase("") && toDate!=null && !toDate.equalsIgnoreCase("")){
                AppUiUtils.setViewsVisible(filterLayout);

                String fromDateString = AppUiUtils.formatDate("dd MMM, yyyy",AppUiUtils.parseDate(fromDate,"yyyy-MM-dd"));
                String toDateString = AppUiUtils.formatDate("dd MMM, yyyy",AppUiUtils.parseDate(toDate,"yyyy-MM-dd"));

                filterDateLabel.setText("Showing from "+fromDateString+" to "+toDateString);

            }else{
                AppUiUtils.hideViews(filterLayout);
            }

            // An empty response shows the no-data label on page 1 and otherwise leaves the view
            // unchanged.
            if (appointmentsListDO.getAppointments().size() == 0) {
                if (page == 1) {
                    AppUiUtils.hideViews(checkInList);
                    AppUiUtils.setViewsVisible(noDataLabel);
                }
            } else {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(checkInList);

                // Keeps only entries with a non-empty start time, end time and date. For example,
                // three returned entries of which one lacks an end time add two rows.
                for (int i = 0; i < appointmentsListDO.getAppointments().size(); i++) {
                    if(appointmentsListDO.getAppointments().get(i).getAppointmentStartTime()!=null &&
                            !appointmentsListDO.getAppointments().get(i).getAppointmentStartTime().equalsIgnoreCase("")&&
                            appointmentsListDO.getAppointments().get(i).getAppointmentEndTime()!=null && !appointmentsListDO.getAppointments().get(i).getAppointmentEndTime().equalsIgnoreCase("")&&
                            appointmentsListDO.getAppointments().get(i).getDate()!= null && !appointmentsListDO.getAppointments().get(i).getDate().equalsIgnoreCase("")){
                        appointments.add(appointmentsListDO.getAppointments().get(i));
                    }
                }

                // If every entry was filtered out on page 1, the no-data label replaces the list.
                if (appointments.size() == 0 && page == 1) {
                    AppUiUtils.hideViews(checkInList);
                    AppUiUtils.setViewsVisible(noDataLabel);
                }
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAppointmentDeleted() {
        // After a deletion the list is rebuilt from page 1 with the current filter.
        AppUiUtils.dismissProgressDialog(this);
        appointments.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadAppointments();
    }

    @Override
    public final void onDateRangeSelected(String fromDate, String toDate) {
        // The range is stored first because loadAppointments reads these fields.
        this.fromDate = fromDate;
        this.toDate = toDate;

        appointments.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadAppointments();
    }

    @Override
    public final void onError2(String url) {
        try{
            // Only this endpoint's failure is handled here; for other urls this method does not
            // close the wait dialog.
            if(url.equals("view-booked-paid-appointment-slot/")){
                AppUiUtils.dismissProgressDialog(this);
                AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reloads without clearing appointments, so rows already shown stay
                        // and new ones are appended.
                        loadAppointments();
                    }
                });
            }
        }catch(Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

}

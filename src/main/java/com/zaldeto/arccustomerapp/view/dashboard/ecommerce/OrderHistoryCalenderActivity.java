/*
 * Shows a month calendar with the days that have orders marked, and sends a reschedule request for
 * a chosen date range. onCreate binds the views and hands three buttons to
 * OrderCalendarClickListener with the codes 0, 1 and 2. It then sets the shared calendar to today
 * and works out the month's first and last day. onResume asks orderPresenter for order history
 * behind a please-wait dialog, and onOrderHistory turns each entry's slot or order date into a
 * marked CalendarDay. Changing the month moves the shared calendar, recomputes the range and
 * reloads. saveDateRange counts the days in a range, both ends included, and queues the reschedule
 * request.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietCalendarDecorator;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class OrderHistoryCalenderActivity extends AppCompatActivity implements EcommerceCallback, DateRangeCallback {

    /**
     * This is the page base. pageIndex is DEFAULT_PAGE_FLAG + 1 = 1 and final, so every history
     * request asks for page 1.
     */
    public static final int DEFAULT_PAGE_FLAG = 0;

    /**
     * These final empty strings are sent unchanged with each history load.
     */
    public final String requestId = "";
    public final String requestType = "";
    public final String searchKey = "";
    public final String sortOrder = "";
    /**
     * There is one repository for the activity's whole life. Its callback is set to this activity
     * again before each request.
     */
    public final EcommerceRepository orderPresenter = new EcommerceRepository(this);
    public final int pageIndex = DEFAULT_PAGE_FLAG + 1;
    /**
     * These are the days marked on the calendar. The list is emptied and rebuilt from each
     * order-history reply.
     */
    public final ArrayList<com.prolificinteractive.materialcalendarview.CalendarDay> calendarDays = new ArrayList<>();
    /**
     * This calendar tracks the month being shown. updateCalendarRange moves its day field, and
     * MonthChangeListener resets its year, month and day.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * This stays empty in this class and is sent with each history load, as orderType is.
     */
    public String statusFilter = "";
    public TextView navTitle;
    public String orderType = "";
    public ImageView infoImg;
    public TextView navBarTitle;
    public ImageButton backBtn;
    public MaterialCalendarView calendarView;
    /**
     * These hold the yyyy-MM-dd first and last day of the shown month, as set by
     * updateCalendarRange.
     */
    public String startDate;
    public String endDate;


    /**
     * Both dates start as empty strings, so they are non-null before onCreate computes them.
     */
    public OrderHistoryCalenderActivity() {

        this.startDate = "";
        this.endDate = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            // FLAG_SECURE stops screenshots and screen recording of this window while the app-wide
            // flag is on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_p_s_order_history_list);
        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            infoImg = findViewById(R.id.infoImg);
            calendarView = findViewById(R.id.calendarView);
            RelativeLayout horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            PageIndicatorView pageIndicator = findViewById(R.id.pageIndicator);
            RecyclerView horizontalRV = findViewById(R.id.horizontalRV);
            navBarTitle = findViewById(R.id.navBarTitle);
            ImageView titleImg = findViewById(R.id.titleImg);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
            backBtn = findViewById(R.id.backBtn);
            navTitle = findViewById(R.id.navTitleTxt);

            Button rescheduleOrders = findViewById(R.id.rescheduleOrders);
            // Each button gets a listener built with this activity and its own code: 0 for
            // reschedule, 1 for back, 2 for info.
            rescheduleOrders.setOnClickListener(new OrderCalendarClickListener(this, 0));

            backBtn.setOnClickListener(new OrderCalendarClickListener(this, 1));
            infoImg.setOnClickListener(new OrderCalendarClickListener(this, 2));

            // Selecting a date does nothing.
            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                }
            });

            // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, so the
            // calendar starts at midnight today.
            Date date = AppUiUtils.parseDate(AppUiUtils.formatDate("yyyy-MM-dd", new Date()), "yyyy-MM-dd");
            calendar.setTime(date);

            // No load happens here, because onResume loads right after onCreate.
            updateCalendarRange(false);


            calendarView.setOnMonthChangedListener(new MonthChangeListener());



        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        loadOrderHistory();
    }

    /**
     * Decorators are cleared first, so the marks disappear until the next history reply adds them
     * back. The calendar is then moved to the month's first day and then its last, and it stays on
     * the last day. For a 30-day month, startDate ends in -01 and endDate in -30.
     */
    public final void updateCalendarRange(boolean reloadData) {

        try {
            calendarView.removeDecorators();
            // first and last day of the shown month
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
            startDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
            endDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());

            if (reloadData)
                loadOrderHistory();

            AppLogger.debug("Calendar Date2 " + startDate + "--" + endDate);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Every request carries the current time as a string, together with the fixed page and filter
     * fields. The please-wait dialog shown after the request is dismissed in onOrderHistory.
     */
    public final void loadOrderHistory() {
        orderPresenter.callback = this;
        orderPresenter.loadOrderHistory(requestId, requestType, searchKey, statusFilter, AppUiUtils.getCurrentTimeMillisString(), pageIndex, sortOrder, orderType);
        AppUiUtils.showPleaseWait(this);
    }


    @Override
    public final void saveDateRange(String startDate, String endDate) {

        LocalDate localStartDate = LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()));
        LocalDate localEndDate = LocalDate.parse(endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()));
        // both ends of the range are counted
        long daysBetween = ChronoUnit.DAYS.between(localStartDate, localEndDate);
        System.out.println("Alex Days: " + (daysBetween + 1));

        orderPresenter.callback = this;
        System.out.println("INSIDE RESCHEDULE API");
        // The request carries the stored user id, the start, the day count cast to int, the end
        // and a timestamp. Its reply goes through orderPresenter, whose callback was set just
        // above.
        EcommerceRepository.ecommerceApi.rescheduleOrders(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", ""), startDate, (int) (daysBetween + 1), endDate,
                AppUiUtils.getCurrentTimeMillisString())
                .enqueue(new EcommerceResponseCallback(orderPresenter, 20));
        // The toast shows the chosen range at once, before any reply arrives.
        Toast.makeText(this, startDate + " " + endDate, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRequestStarted() {

    }

    @Override
    public final void onRequestFinished() {

    }

    @Override
    public final void onError2(String message) {

    }

    @Override
    public final void onSimpleResponse(BaseResponseDO response) {

    }

    @Override
    public final void onActionResponse(BaseResponseDO response) {

    }

    @Override
    public final void onAddressList(AddressListDO adddg) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO product) {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPayment) {

    }

    @Override
    public final void onProductFilter(ProductFilterDO productFilter) {

    }

    @Override
    public final void onProductList(ProductListDO productList) {

    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    @Override
    public final void onSubscriptionSlots(SubscriptionSlotDO savedSlots) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPayment) {

    }

    @Override
    public final void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionOrderPayment) {

    }

    @Override
    public final void onCartList(CartListDO cartList) {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO orderHistory) {
        AppUiUtils.dismissProgressDialog(this);

        try {
            calendarDays.clear();
            // an entry whose date cannot be read reuses the previous date
            Date mDate = null;
            for (int i = 0; i < orderHistory.getOrderHistory().size(); i++) {


                System.out.println("RESP ORDER HISTORY SIZE : " + orderHistory.getOrderHistory().size());
                System.out.println("RESP ORDER SLOT DATE : " + orderHistory.getOrderHistory().get(i).getSlotDate());
                System.out.println("RESP ORDER HISTORY DATE : " + orderHistory.getOrderHistory().get(i).getOrderDate());


                DateFormat originalFormat, targetFormat;


                if (AppApplication.showSlotDateWiseOrderHistory) {
                    originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                    targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // A null or empty slot date is not parsed at all, so mDate keeps the value
                    // from an earlier entry.
                    if (orderHistory.getOrderHistory().get(i).getSlotDate() != null && !orderHistory.getOrderHistory().get(i).getSlotDate().isEmpty()) {
                        try {
                            mDate = originalFormat.parse(orderHistory.getOrderHistory().get(i).getSlotDate());

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // This SimpleDateFormat has no Locale argument, so the month abbreviation is
                    // matched against the device's default locale.
                    originalFormat = new SimpleDateFormat("dd MMM yyyy");
                    targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        mDate = originalFormat.parse(orderHistory.getOrderHistory().get(i).getOrderDate());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // If no entry's date has been read yet, mDate is null and this entry is skipped.
                if (mDate == null) {
                    continue;
                }
                // Formatting the parsed date and parsing it again gives a Date at midnight, ready
                // to be split into fields.
                Date date = AppUiUtils.parseDate(targetFormat.format(mDate), "yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                int year = cal.get(Calendar.YEAR);
                // Calendar months start at 0, so one is added to give the 1 to 12 month that
                // a CalendarDay takes.
                int month = (cal.get(Calendar.MONTH) + 1);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                calendarDays.add(new com.prolificinteractive.materialcalendarview.CalendarDay(year, month, day));
                // Each decorator receives the whole calendarDays list built so far, including the
                // day just added.
                calendarView.addDecorator(new DietCalendarDecorator(calendarDays, this, 0));

            }

            AppUiUtils.dismissProgressDialog(this);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressDeleted() {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onFilteredProductList(ProductListDO filteredProductList) {

    }

    @Override
    public final void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO orderPayment) {

    }

    @Override
    public final void onProductSearchResults(ProductListDO productList) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification isPincodeFound) {

    }


    /**
     * When the calendar pages to another month, the shared calendar is set from the day given. The
     * range is then recomputed with a reload, which clears the marks and requests order history
     * again.
     */
    class MonthChangeListener implements OnMonthChangedListener {

        @Override
        public void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
            calendar.set(date.getYear(), date.getMonth(), date.getDay());
            updateCalendarRange(true);
        }
    }
}

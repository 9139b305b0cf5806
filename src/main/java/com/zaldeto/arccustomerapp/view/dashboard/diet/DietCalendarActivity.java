/*
 * Shows a month calendar in which days with diet logs are marked, and opens the diet plan of any
 * tapped day. onCreate wires the views and listeners, sets the shared calendar field to today and
 * derives startDate and endDate for that month without fetching. onResume then calls loadDietLogs,
 * which requests the logs for that range and shows a wait dialog. showDietLogs, the only listener
 * hook with a body, turns the returned date strings into calendar days and decorates them. Paging
 * to another month moves the shared calendar to that month's first day and recomputes the range
 * with a reload.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DietCalendarActivity extends AppCompatActivity
        implements DietPlanView {

    /**
     * Index handed to the back button's click listener; the info and date images pass 1 and 2 to
     * the same listener class instead.
     */
    public static final int DEFAULT_INDEX = 0;

    public TextView navTitleText, navBarTitle;
    public MaterialCalendarView calendarView;
    public ImageButton backButton;
    public ImageView infoImage, dateImage;
    /**
     * Built during field initialisation with this activity; its listener is assigned again in
     * onCreate and before every request in loadDietLogs.
     */
    public final DietRepository presenter = new DietRepository(this);

    /**
     * Days from the latest log response; cleared at the start of each showDietLogs, so one month's
     * marks replace the previous set.
     */
    public final ArrayList<com.prolificinteractive.materialcalendarview.CalendarDay> loadedDates = new ArrayList<>();
    /**
     * Cursor for the month on screen: onCreate sets it to today, the month listener moves it to
     * the 1st of the new month, and updateCalendarRange leaves it on that month's last day.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Empty until updateCalendarRange runs; both use yyyy-MM-dd and bound the logs query.
     */
    public String startDate = "", endDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while the app-wide
        // switch is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        setContentView(R.layout.activity_diet_calendar);
        // Any exception while wiring views is only logged, and fields assigned after the failing
        // step stay null.
        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            calendarView = findViewById(R.id.calendarView);

            RelativeLayout horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
            PageIndicatorView pageIndicator = findViewById(R.id.pageIndicator);
            RecyclerView horizontalReference = findViewById(R.id.horizontalRV);
            navBarTitle = findViewById(R.id.navBarTitle);
            ImageView titleImage = findViewById(R.id.titleImg);
            RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);

            backButton = findViewById(R.id.backBtn);
            navTitleText = findViewById(R.id.navTitleTxt);
            infoImage = findViewById(R.id.infoImg);
            dateImage = findViewById(R.id.dateImg);
            presenter.listener = this;

            backButton.setOnClickListener(
                    new DietCalendarClickListener(
                            this,
                            DEFAULT_INDEX));
            infoImage.setOnClickListener(
                    new DietCalendarClickListener(
                            this,
                            1));
            dateImage.setOnClickListener(
                    new DietCalendarClickListener(
                            this,
                            2));
            // A tapped day opens the diet plan of that day.
            calendarView.setOnDateChangedListener((com.prolificinteractive.materialcalendarview.OnDateSelectedListener) (widget, day, selected) -> {
                Intent intent = new Intent(this, DietPlanActivity.class);
                // CalendarDay months are treated as 1-based here (the month listener subtracts 1
                // for Calendar), so the month goes into the string unchanged; zero padding turns
                // month 3 and day 7 into -03-07, and the ROOT locale keeps the digits ASCII.
                intent.putExtra("recordDate", String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay()));
                startActivity(intent);
            });

            // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, so the
            // range below starts from the date alone.
            Date today =
                    AppUiUtils.parseDate(
                            AppUiUtils.formatDate("yyyy-MM-dd", new Date()),
                            "yyyy-MM-dd");
            calendar.setTime(today);

            // false means only the range is computed here; onResume runs after onCreate and issues
            // the first request, so passing true would fetch twice.
            updateCalendarRange(false);

            // Another month in view loads its logged days.
            calendarView.setOnMonthChangedListener((widget, day) -> {
                // Calendar months are 0-based, hence the -1. Setting day 1 together with the month
                // means a cursor left on the 31st by updateCalendarRange cannot roll a 30-day
                // month over into the next.
                calendar.set(day.getYear(), day.getMonth() - 1, 1);
                updateCalendarRange(true);
            });
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Requests the logged dates between startDate and endDate for the stored user, falling back to
     * id "0" when none is saved. The current time in millis is sent as the token, and
     * DietResponseCallback receives the presenter and tag 4.
     */
    public void loadDietLogs() {
        presenter.listener = this;
        String token = AppUiUtils.getCurrentTimeMillisString();
        String userId = AppPreferences.getString("USER_ID", "0");
        DietRepository.dietApi.dietLogs(AppConstants.selectedValue,
                "application/x-www-form-urlencoded", userId, startDate, endDate, token)
                .enqueue(new DietResponseCallback(presenter, 4));
        // The wait dialog is dismissed in showDietLogs after the dates are applied.
        AppUiUtils.showPleaseWait(DietCalendarActivity.this);
    }

    /**
     * Runs after onCreate and on every return to the screen, so days logged on other screens
     * appear when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDietLogs();
    }

    @Override
    public void showDietCategory(DietCategoryDO dietCategory) {
    }

    @Override
    public void showMealUnits(MealItemUnitsDO mealItemUnitsDO) {
    }

    @Override
    public void onRecipeAdded() {
    }

    @Override
    public void onMealItemRecorded(RecordMealItemDO mealItem) {
    }

    @Override
    public void onMealInfoChanged() {
    }

    @Override
    public void showDietItemList(DietItemListDO dietItemList) {
    }

    @Override
    public void onCalorieBudgetAdded() {
    }

    @Override
    public void showDietPlanAnalysis(DietPlanAnalysisDO dietPlanAnalyticsDO) {
    }

    /**
     * Rebuilds the marked days from yyyy-MM-dd strings; a parse failure stops the loop and is only
     * logged.
     */
    @Override
    public void showDietLogs(List<String> dietLogsDO) {
        try {
            loadedDates.clear();
            String dateFormat = "yyyy-MM-dd";

            //creating dates
            for (int i = 0; i < dietLogsDO.size(); i++) {
                Date orderDate = AppUiUtils.parseDate(dietLogsDO.get(i), dateFormat);
                System.out.println("ORDER DATE : " + dietLogsDO.get(i));
                System.out.println("ORDER ALEX 02 DATE : " + orderDate);
                // Uses a local Calendar so the log dates do not move the field calendar, which
                // tracks the displayed month.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(orderDate);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based; adding 1 gives the 1-based month used for
                // CalendarDay, so a March log (MONTH 2) becomes month 3.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                com.prolificinteractive.materialcalendarview.CalendarDay calendarDay = new com.prolificinteractive.materialcalendarview.CalendarDay(year, month, day);
                System.out.println("ORDER ALEX 02 DATE : " + calendarDay.toString());

                loadedDates.add(calendarDay);
                calendarView.a(new DietCalendarDecorator(loadedDates, DietCalendarActivity.this));
            }
            AppUiUtils.dismissProgressDialog(this);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onMasterMealItemsDeleted() {
    }

    @Override
    public void onRecordDietDeleted() {
    }

    @Override
    public void handleRequestError(String message) {
    }

    /**
     * Get dates of a month for loading dates from server
     */
    public void updateCalendarRange(boolean reload) {
        try {
            // clear the existing date decorators
            ArrayList decorators = calendarView.t;
            decorators.clear();
            com.prolificinteractive.materialcalendarview.d adapter = calendarView.f;
            adapter.p = decorators;
            adapter.d();

            int startDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, startDay);
            startDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());

            int endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, endDay);
            endDate = AppUiUtils.formatDate("yyyy-MM-dd", calendar.getTime());

            // onCreate passes false and month changes pass true, so only paging triggers a fetch
            // from here.
            if (reload)
                loadDietLogs();
            AppLogger.debug("Calendar Date2 " + startDate + "--" + endDate);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

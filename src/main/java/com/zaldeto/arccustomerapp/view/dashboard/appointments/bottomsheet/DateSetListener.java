/*
 * One OnDateSetListener serves many screens. The ui code given by the caller picks a case, which
 * casts the stored listener to that screen's type and writes the picked date into its fields. Each
 * case first sets year, month and day on the caller's Calendar, keeping its time of day, then
 * formats it with one or more patterns. The picker's month is zero-based like Calendar.MONTH, so
 * it is stored unchanged. The ui code and listener type must match, since a mismatch makes the
 * cast throw ClassCastException.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.DailyCoinStatusActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesLeaderBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ViewExamResultsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalClickHandler;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietCalendarClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet.LogSleepClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.newMember.ProfileClickListener;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Supplied by the caller and mutated in place; the shown callers create a fresh one for each
     * click.
     */
    public final Calendar calendar;
    /**
     * For cases 5, 8–10, 12, 15, 16, 20, 22, 24 and the default, this object is itself an activity
     * that implements View.OnClickListener.
     */
    public final View.OnClickListener listener;
    // Selects which screen receives the picked date
    public final int ui;

    public DateSetListener(View.OnClickListener listener, Calendar calendar, int ui) {
        this.ui = ui;
        this.listener = listener;
        this.calendar = calendar;
    }

    /**
     * DatePickerDialog calls this when the user confirms; month arrives as 0–11.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Every case writes into this object, so afterwards the caller's Calendar holds the picked
        // date, or six days earlier in case 12.
        Calendar calendar = this.calendar;
        String myFormat;
        SimpleDateFormat sdf;
        switch (ui) {
            // Cases 0 and 1 serve DateRangeBottomSheet through ReportSheetClickListener.
            case 0: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd MMM, yyyy";
                // SimpleDateFormat uses the default locale, so the MMM month name follows the
                // device language.
                sdf = new SimpleDateFormat(myFormat);
                ReportSheetClickListener reportSheetClickListener = ((ReportSheetClickListener) listener);
                reportSheetClickListener.sheet.startDateField.setText(sdf.format(calendar.getTime()));
                // This fixed yyyy-MM-dd string is what the submit step parses and compares; the
                // display text is only checked for emptiness.
                reportSheetClickListener.sheet.startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                break;
            }
            // End-field counterpart of case 0, filling endDate for the submit comparison.
            case 1: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd MMM, yyyy";
                sdf = new SimpleDateFormat(myFormat);
                ReportSheetClickListener reportSheetClickListener = ((ReportSheetClickListener) listener);
                reportSheetClickListener.sheet.endDateField.setText(sdf.format(calendar.getTime()));
                reportSheetClickListener.sheet.endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                break;
            }
            // Cases 2 and 3 mirror 0 and 1 for AppointmentReportSheet through
            // BookingSheetClickListener, storing into startDateValue and endDateValue instead.
            case 2: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd MMM, yyyy";
                sdf = new SimpleDateFormat(myFormat);
                BookingSheetClickListener bookingSheetClickListener = ((BookingSheetClickListener) listener);
                bookingSheetClickListener.sheet.startDateField.setText(sdf.format(calendar.getTime()));
                bookingSheetClickListener.sheet.startDateValue = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                break;
            }
            // End-field counterpart of case 2.
            case 3: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd MMM, yyyy";
                sdf = new SimpleDateFormat(myFormat);
                BookingSheetClickListener bookingSheetClickListener = ((BookingSheetClickListener) listener);
                bookingSheetClickListener.sheet.endDateField.setText(sdf.format(calendar.getTime()));
                bookingSheetClickListener.sheet.endDateValue = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                break;
            }
            // Date of birth on the ClickActionListener's activity, written month-first as
            // MM/dd/yyyy.
            case 4: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "MM/dd/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                ClickActionListener clickActionListener = ((ClickActionListener) listener);
                clickActionListener.activity.dobField.setLabelValue(sdf.format(calendar.getTime()));
                break;
            }
            // The listener is the OTMeasurementActivity itself; the date is shown day-first.
            case 5: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                OTMeasurementActivity activity = ((OTMeasurementActivity) listener);
                activity.measureDate.setText(sdf.format(calendar.getTime()));
                break;
            }
            // Cases 6, 7, 17 and 18 write yyyy-MM-dd straight into a DateRangeClickListener
            // sheet's start or end field. No separate value string is kept, so the field text is
            // the only copy.
            case 6: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                DateRangeClickListener datePickerClickListener = ((DateRangeClickListener) listener);
                datePickerClickListener.sheet.startDateField.setText(sdf.format(calendar.getTime()));
                break;
            }
            // End-field counterpart of case 6.
            case 7: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                DateRangeClickListener datePickerClickListener = ((DateRangeClickListener) listener);
                datePickerClickListener.sheet.endDateField.setText(sdf.format(calendar.getTime()));
                break;
            }
            // Only todayDate is stored; nothing is reloaded or redrawn here.
            case 8: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                DailyCoinStatusActivity activity = ((DailyCoinStatusActivity) listener);
                activity.todayDate = sdf.format(calendar.getTime());
                break;
            }
            // Keeps date in yyyy-MM-dd and selectedDate in dd MMM yyyy. The list is emptied and
            // the adapter notified, and page is reset to 1, before loadLeaderBoard runs, so the
            // new load starts from an empty list.
            case 9: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                ChallengesLeaderBoardActivity activity = ((ChallengesLeaderBoardActivity) listener);
                activity.date = sdf.format(calendar.getTime());
                activity.selectedDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                activity.page = 1;
                activity.leaders.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadLeaderBoard();
                break;
            }
            // Same reset-and-reload sequence as case 9 for exam results; currentPage is set to 1
            // after the clear but still before loadResults runs.
            case 10: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                ViewExamResultsActivity activity = ((ViewExamResultsActivity) listener);
                activity.filterDate = sdf.format(calendar.getTime());
                activity.examDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                activity.resultList.clear();
                activity.resultsAdapter.notifyDataSetChanged();
                activity.currentPage = 1;
                activity.loadResults();
                break;
            }
            // One date feeds two views: dobInput gets dd/MM/yyyy and goalDateValue gets dd MMM
            // yyyy; the debug log echoes both.
            case 11: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                CalorieGoalClickHandler handler = ((CalorieGoalClickHandler) listener);
                handler.activity.dobInput.setLabelValue(sdf.format(calendar.getTime()));

                myFormat = "dd MMM yyyy";
                SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat);
                CalorieGoalActivity activity = handler.activity;
                activity.goalDateValue.setText(sdf1.format(calendar.getTime()));

                AppLogger.debug("Data " + activity.dobInput.getLabelValue() + " " + activity.goalDateValue.getText().toString());
                break;
            }
            // The picked day is treated as the end of the week; six days earlier is its start,
            // giving a seven-day inclusive window, e.g. picking the 10th yields the 4th to the
            // 10th.
            case 12: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                AppLogger.debug("Data " + calendar.get(Calendar.DAY_OF_WEEK));
                DietAnalysisActivity activity = ((DietAnalysisActivity) listener);
                activity.weekEndDate = sdf.format(calendar.getTime());
                AppLogger.debug("Data weekEndDate " + activity.weekEndDate);

                // Both end strings must be formatted before calendar.add below mutates the shared
                // Calendar, or they would show the start date.
                String weekEndDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                // add carries into the previous month when needed, so picking the 3rd starts the
                // window in the prior month.
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                activity.weekStartDate = sdf.format(calendar.getTime());
                AppLogger.debug("Data weekStartDate " + activity.weekStartDate);
                String weekStartDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                activity.selectedDateLabel.setText(weekStartDate + " to " + weekEndDate);
                // Clears the single-day filter state so the load below covers the whole week.
                activity.isDateFiltered = false;
                activity.filterDate = "";
                activity.loadDietAnalysis(activity.weekStartDate, activity.weekEndDate);

                break;
            }
            // Moves the diet calendar's selection and visible page to the picked day. CalendarDay
            // is given Calendar.MONTH + 1, e.g. a zero-based 2 becomes 3 for the third month.
            case 13: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                String formattedDate = sdf.format(calendar.getTime());
                DietCalendarClickListener clickListener = ((DietCalendarClickListener) listener);
                clickListener.activity.calendarView.setSelected(true);
                clickListener.activity.calendarView.setSelectedDate(new com.prolificinteractive.materialcalendarview.CalendarDay(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                clickListener.activity.calendarView.setCurrentDate(new com.prolificinteractive.materialcalendarview.CalendarDay(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                break;
            }
            // Stores the yyyy-MM-dd date on the activity, shows it as dd MMM yyyy, then loads the
            // plan for the stored string.
            case 14: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                DietPlanClickListener clickListener = ((DietPlanClickListener) listener);
                clickListener.activity.selectedDate = sdf.format(calendar.getTime());
                String selectedDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                clickListener.activity.dateSelectedText.setText(selectedDate);
                clickListener.activity.loadDietPlan(clickListener.activity.selectedDate);
                break;
            }
            // The display uses dd/MM/yyyy while startDate keeps yyyy-MM-dd, so the two strings
            // differ for the same day.
            case 15: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                EcommerceSubscribeProductActivity activity = ((EcommerceSubscribeProductActivity) listener);
                activity.startDateText.setText(sdf.format(calendar.getTime()));
                activity.startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                break;
            }
            // Filter string in yyyy-MM-dd and label in dd MMM yyyy; the list is then emptied and
            // paging restarts at 1 before loadOrders.
            case 16: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                OrderHistoryListActivity activity = (OrderHistoryListActivity) listener;
                activity.orderDateFilter = sdf.format(calendar.getTime());
                activity.orderDate = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                activity.orderList.clear();
                activity.adapter.notifyDataSetChanged();
                activity.pageNumber = 1;
                activity.loadOrders();
                break;
            }
            case 17: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                DateRangeClickListener clickListener = ((DateRangeClickListener) listener);
                clickListener.sheet.startDateField.setText(sdf.format(calendar.getTime()));
                break;
            }
            case 18: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                DateRangeClickListener clickListener = ((DateRangeClickListener) listener);
                clickListener.sheet.endDateField.setText(sdf.format(calendar.getTime()));
                break;
            }
            // Only the date field of the reminder sheet is set, in "dd-MM-yyyy" format.
            case 19: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd-MM-yyyy";
                sdf = new SimpleDateFormat(myFormat);
                ReminderClickListener clickListener = ((ReminderClickListener) listener);
                clickListener.sheet.dateField.setText(sdf.format(calendar.getTime()));
                break;
            }
            // Sets the measure date text on the AddMeasurementActivity, which is the listener
            // itself.
            case 20: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                AddMeasurementActivity clickListener = ((AddMeasurementActivity) listener);
                clickListener.txtMeasureDate.setText(sdf.format(calendar.getTime()));
                break;
            }
            // Profile-edit date of birth, month-first as in case 4.
            case 21: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "MM/dd/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                ProfileEditClickListener clickListener = ((ProfileEditClickListener) listener);
                clickListener.activity.dobInput.setText(sdf.format(calendar.getTime()));
                break;
            }
            // The picked date is written into navBarTitle as dd/MM/yyyy.
            case 22: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                NewMeasurementMainActivity activity = ((NewMeasurementMainActivity) listener);
                activity.navBarTitle.setText(sdf.format(calendar.getTime()));
                break;
            }
            // sleepDate keeps dd/MM/yyyy, while dateDisplay holds dd MMM yyyy and is what the
            // input shows.
            case 23: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                LogSleepClickListener clickListener = ((LogSleepClickListener) listener);
                clickListener.bottomSheet.sleepDate = sdf.format(calendar.getTime());
                clickListener.bottomSheet.dateDisplay = AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                clickListener.bottomSheet.dateInput.setText(clickListener.bottomSheet.dateDisplay);
                break;
            }
            // startDate keeps yyyy-MM-dd and the view shows dd MMM yyyy.
            case 24: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "yyyy-MM-dd";
                sdf = new SimpleDateFormat(myFormat);
                SubscriptionSummaryActivity activity = ((SubscriptionSummaryActivity) listener);
                activity.startDate = sdf.format(calendar.getTime());
                activity.startDateView.setText(AppUiUtils.formatDate("dd MMM yyyy",
                        calendar.getTime()));
                break;
            }
            // The listener's holder must be a UserSubscriptionsActivity and its payload an
            // EditText. pendingMembershipId receives the dd/MM/yyyy string, and
            // pendingTransactionId receives the dd MMM yyyy string, which is also put into the
            // payload field.
            case 25: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                HomeFeatureClickListener clickListener = ((HomeFeatureClickListener) listener);
                ((UserSubscriptionsActivity) clickListener.holder).pendingMembershipId =
                        sdf.format(calendar.getTime());
                ((UserSubscriptionsActivity) clickListener.holder).pendingTransactionId =
                        AppUiUtils.formatDate("dd MMM yyyy", calendar.getTime());
                ((EditText) clickListener.payload).setText(((UserSubscriptionsActivity) clickListener.holder).pendingTransactionId);
                break;
            }
            // Date-of-birth label on the ProfileClickListener's activity, in dd/MM/yyyy.
            case 26: {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                ProfileClickListener clickListener = ((ProfileClickListener) listener);
                clickListener.activity.dobLayout.setLabelValue(sdf.format(calendar.getTime()));
                break;
            }
            // Any code outside 0–26, negatives included, lands here and requires the listener to
            // be an ArcSignIn.
            default:
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                myFormat = "dd/MM/yyyy";
                sdf = new SimpleDateFormat(myFormat);
                ArcSignIn clickListener = ((ArcSignIn) listener);
                clickListener.dobField.setText(sdf.format(calendar.getTime()));
        }
    }
}

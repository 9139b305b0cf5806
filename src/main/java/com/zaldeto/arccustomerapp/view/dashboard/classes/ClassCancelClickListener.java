/*
 * Handles a tap on a row's cancel button. It works out a time one hour before the class starts,
 * passes that time, the start time and the adapter's selected date to AppUiUtils.checkTimeSlot,
 * and then asks the user to confirm the cancellation. The start time comes from the formatted
 * start timestamp when one exists, else from the raw start-time string. The confirm dialog hands
 * the chosen ClassList and this listener to a ChoiceCallback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ClassCancelClickListener implements View.OnClickListener {
    public final ClassListAdapter adapter;
    public ClassCancelClickListener(ClassListAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View view) {
        int index = (int) view.getTag();
        ClassList classList = (ClassList) adapter.classes.get(index);
        String cancelTime = "";
        try {
            // Parse the input time string
            SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm aa");
            Date date = null;
            try {
                String startTime = "";
                if (classList.getStartTimeStamp() != null && !classList.getStartTimeStamp().equalsIgnoreCase("")) {
                    startTime = AppUiUtils.formatMillisToTime(classList.getStartTimeStamp());
                }
                if(startTime.equalsIgnoreCase("")){
                    startTime=classList.getStartTime();
                }
                // Parsing needs hh:mm aa text such as "07:30 PM". On a ParseException, date stays
                // null, setTime below then throws, and the outer catch leaves cancelTime as the
                // empty string.
                date = inputFormat.parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Calculate the cancel time by subtracting one hour
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The subtraction works on the parsed time of day only: "07:30 PM" gives "06:30 PM",
            // and "12:30 AM" wraps back to "11:30 PM".
            calendar.add(Calendar.HOUR, -1);
            // Format the cancel time
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
            cancelTime = outputFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String classStartTime="";
        if (classList.getStartTimeStamp() != null && !classList.getStartTimeStamp().equalsIgnoreCase("")) {
            classStartTime = AppUiUtils.formatMillisToTime(classList.getStartTimeStamp());
        }
        AppUiUtils.checkTimeSlot(cancelTime, classStartTime.equalsIgnoreCase("") ? classList.getStartTime() : classStartTime, adapter.selectedDate);
        // The confirm dialog needs a non-empty class id and an unexpired subscription; failing
        // either check shows the expiry toast.
        if (classList.getClassId() != null && !classList.getClassId().equalsIgnoreCase("") && AppApplication.isNotExpired) {
            String alertMessage;
            if (classList.getClassName() != null && !classList.getClassName().equalsIgnoreCase(""))
                alertMessage = "Are you sure you want to cancel your booking for '" + classList.getClassName() + "'?";
            else
                alertMessage = "Are you sure you want to cancel your booking?";
            AppUiUtils.showConfirmDialogWithCancel(adapter.context, alertMessage, "Alert", "Yes", "No", new ChoiceCallback(3, this, classList), true);
        } else {
            AppUiUtils.showErrorToast(adapter.context, "Looks like your subscription has expired. cancellation is not possible");
        }
    }
}

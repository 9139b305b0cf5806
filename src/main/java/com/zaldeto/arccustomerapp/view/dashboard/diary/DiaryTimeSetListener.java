/*
 * Time-picker callback shared by three screens; the mode chooses which text field receives the
 * chosen time. Modes 0 and 1 write a 12-hour style label into the diary activity's name field or
 * into a reminder sheet's time field. Any other mode writes a 24-hour label into the sleep log
 * sheet. That mode also stores the time on the sheet as minutes since midnight.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet.LogSleepClickListener;

public final class DiaryTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;

    public final View.OnClickListener listener;

    public DiaryTimeSetListener(int mode, View.OnClickListener onClickListener) {
        this.mode = mode;
        this.listener = onClickListener;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int mode = this.mode;
        View.OnClickListener onClickListener = this.listener;
        switch (mode) {
            case 0:
                // Hours above 12 are reduced by 12, while hours 0 and 12 keep their value. For
                // example, 13:05 shows "01:05 PM", 12:30 shows "12:30 PM" and 0:15 shows "00:15
                // AM".
                String suffix = hourOfDay >= 12 ? "PM" : "AM";
                if (hourOfDay > 12) {
                    ((AddDiaryActivity) onClickListener).nameInput.setText(String.format("%02d:%02d", Integer.valueOf(hourOfDay - 12), Integer.valueOf(minute)) + " " + suffix);
                    return;
                }
                ((AddDiaryActivity) onClickListener).nameInput.setText(String.format("%02d:%02d", Integer.valueOf(hourOfDay), Integer.valueOf(minute)) + " " + suffix);
                return;
            case 1:
                // Uses the same hour rules as mode 0, but writes into the time field of the
                // reminder sheet held by ReminderClickListener.
                String reminderSuffix = hourOfDay >= 12 ? "PM" : "AM";
                if (hourOfDay > 12) {
                    ((ReminderClickListener) onClickListener).sheet.timeField.setText(String.format("%02d:%02d", Integer.valueOf(hourOfDay - 12), Integer.valueOf(minute)) + " " + reminderSuffix);
                    return;
                }
                ((ReminderClickListener) onClickListener).sheet.timeField.setText(String.format("%02d:%02d", Integer.valueOf(hourOfDay), Integer.valueOf(minute)) + " " + reminderSuffix);
                return;
            default:
                LogSleepClickListener sleepListener = (LogSleepClickListener) onClickListener;
                // Sleep logging keeps the 24-hour form, with both parts zero-padded; for example,
                // 21:07 shows "21:07".
                sleepListener.bottomSheet.timeInput.setText(String.format("%02d", Integer.valueOf(hourOfDay)) + ":" + String.format("%02d", Integer.valueOf(minute)));
                ProgressDialog progressDialog = AppUiUtils.progressDialog;
                // Time of day stored as minutes since midnight
                String minutes;
                try {
                    // For example, 21:07 gives 21 × 60 + 7 = 1267, stored on the sheet as the
                    // string "1267".
                    minutes = String.valueOf((hourOfDay * 60) + minute);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    minutes = "";
                }
                sleepListener.bottomSheet.sleepTime = minutes;
                return;
        }
    }
}

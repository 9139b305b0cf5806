/*
 * Handles clicks on the check-ins screen by the action code fixed at construction: 0 closes the
 * screen, 1 opens the color-code dialog, and any other value opens a date picker. The dialog case
 * stores its views in fields of TotalCheckInsActivity, so those fields point at the most recently
 * opened dialog. The date-picker case passes this listener and its Calendar to
 * CheckInsDateSetListener. That listener reaches the activity back through this object to filter
 * logs for the picked day.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.ydl.world88.R;

import java.util.Calendar;

public final class CheckInsClickListener implements View.OnClickListener {
    /**
     * Read on every click. Any value other than 0 or 1 falls through to the date picker.
     */
    public final int action;
    public final TotalCheckInsActivity activity;

    public CheckInsClickListener(TotalCheckInsActivity totalCheckInsActivity, int action) {
        this.action = action;
        this.activity = totalCheckInsActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        TotalCheckInsActivity totalCheckInsActivity = this.activity;
        switch (n) {
            case 0:
                totalCheckInsActivity.finish();
                return;
            case 1: {
                Dialog dialog = new Dialog(totalCheckInsActivity, android.R.style.Theme_Translucent);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.color_code_dialog_layout);
                totalCheckInsActivity.headerTxt = (TextView) dialog.findViewById(R.id.workoutMissedInfoL);
                totalCheckInsActivity.footerDivider = dialog.findViewById(R.id.missedWOBg);
                totalCheckInsActivity.summaryTxt = (TextView) dialog.findViewById(R.id.workoutRecordedInfoL);
                totalCheckInsActivity.headerDivider = dialog.findViewById(R.id.recordedWOBg);
                totalCheckInsActivity.subtitleTxt = (TextView) dialog.findViewById(R.id.infoL);
                // A tap on the dialog container goes to HomeFeatureClickListener with code 26 and
                // this dialog, so that listener decides what happens next.
                dialog.findViewById(R.id.dailogContainer)
                        .setOnClickListener(new HomeFeatureClickListener(26, totalCheckInsActivity, dialog));
                AppUiUtils.applySemiBoldTypeface(totalCheckInsActivity, totalCheckInsActivity.headerTxt,
                        totalCheckInsActivity.summaryTxt);
                AppUiUtils.applySemiBoldTypeface(totalCheckInsActivity, totalCheckInsActivity.subtitleTxt);
                dialog.show();
                return;
            }
            default: {
                // Taken before the dialog is built and used as the picker's upper bound, so no day
                // after this moment can be picked.
                long currentTimeMillis = System.currentTimeMillis();
                // Calendar.getInstance starts at the current moment, so the picker opens on today.
                // CheckInsDateSetListener later overwrites this same instance with the picked day.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(totalCheckInsActivity, R.style.CustomDatePickerDialogTheme,
                        new CheckInsDateSetListener(this, calendar), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(currentTimeMillis);
                dialog.show();
                return;
            }
        }
    }
}

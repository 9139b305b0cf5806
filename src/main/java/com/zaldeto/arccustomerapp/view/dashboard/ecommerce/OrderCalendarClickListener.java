/*
 * Routes clicks on the order history calendar screen by mode: 0 opens a date range bottom sheet, 1
 * closes the screen, and any other mode shows a colour key dialog. That dialog reuses a shared
 * layout. It hides the missed-entry label and background, relabels the recorded entry with the
 * order-logged string, and sets a semibold typeface on two labels before showing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeBottomSheet;
import com.ydl.world88.R;

public final class OrderCalendarClickListener implements View.OnClickListener {
    public final OrderHistoryCalenderActivity activity;
    public final int mode;

    public OrderCalendarClickListener(OrderHistoryCalenderActivity activity2, int mode2) {
        this.mode = mode2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The sheet is added through the activity's support fragment manager with an empty
                // tag.
                new DateRangeBottomSheet().show(this.activity.getSupportFragmentManager(), "");
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                // Theme_Translucent leaves the screen behind visible around the dialog content,
                // and the two cancel flags let Back or a tap outside close it.
                Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.color_code_dialog_layout);
                TextView infoMissingLabel = dialog.findViewById(R.id.workoutMissedInfoL);
                TextView infoRecordedLabel = dialog.findViewById(R.id.workoutRecordedInfoL);
                View infoBgMissing = dialog.findViewById(R.id.missedWOBg);
                TextView infoLabel = dialog.findViewById(R.id.infoL);
                // Clicks on the dialog's container go to HomeFeatureClickListener, which is handed
                // both the activity and this dialog.
                dialog.findViewById(R.id.dailogContainer).setOnClickListener(new HomeFeatureClickListener(16, this.activity, dialog));
                infoRecordedLabel.setText(this.activity.getResources().getString(R.string.lbl_order_logged));
                AppUiUtils.hideViews(infoMissingLabel, infoBgMissing);
                AppUiUtils.applySemiBoldTypeface(this.activity, infoRecordedLabel);
                AppUiUtils.applySemiBoldTypeface(this.activity, infoLabel);
                dialog.show();
                return;
        }
    }
}

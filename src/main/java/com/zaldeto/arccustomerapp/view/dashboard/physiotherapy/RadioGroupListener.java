/*
 * Clears stale radio errors whenever a choice changes in either assessment group. For the start
 * group it also shows or hides the written-reason input. The activity creates two instances: mode
 * 0 for the duration group and mode 1 for the start group.
 */
package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import android.widget.RadioGroup;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 selects the duration group's buttons, and any other value selects the start group's.
     */
    public final int mode;
    public final PhysiotherapyAssessmentActivity activity;

    public RadioGroupListener(PhysiotherapyAssessmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        switch (mode) {
            case 0 -> {
                activity.fewDaysRadio.setError(null);
                activity.oneMonthRadio.setError(null);
                activity.moreOneMonthRadio.setError(null);
            }
            default -> {
                activity.directTraumaRadio.setError(null);
                activity.overActivityRadio.setError(null);
                activity.suddenlyRadio.setError(null);
                activity.unknownRadio.setError(null);
                // Picking Direct trauma, Over activity or Suddenly hides the reason input and
                // empties it, so stale text is not submitted. Unknown shows the input. Any other
                // id, such as -1 when the group is cleared, changes nothing.
                switch (selectedId) {
                    case R.id.rbDirectTrauma, R.id.rbOverActivity, R.id.rbSuddenly -> {
                        AppUiUtils.hideViews(activity.startInputLayout);
                        activity.startReasonEdit.setText("");
                    }
                    case R.id.rbUnknown -> AppUiUtils.setViewsVisible(activity.startInputLayout);
                }
            }
        }
    }
}

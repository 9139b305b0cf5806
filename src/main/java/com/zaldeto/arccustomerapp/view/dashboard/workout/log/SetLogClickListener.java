/*
 * Handles taps on a set row's edit and delete icons, with actionType chosen by LogSetAdapter when
 * it binds the row. Action 0 loads the tapped set into the activity's add-set card for editing;
 * any other value asks for confirmation before deleting.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterDialogClickListener;

final public class SetLogClickListener implements View.OnClickListener {
    public final int actionType;
    public final LogSetAdapter adapter;

    public SetLogClickListener(final LogSetAdapter adapter, final int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        final int actionType = this.actionType;
        final LogSetAdapter adapter = this.adapter;
          switch (actionType) {
              case 0: {
                  // The tag holds the position stored in onBindViewHolder; unboxing it gives the
                  // index into the adapter's list.
                  final int intValue = (int)view.getTag();
                  // The tapped set's record id is kept on the activity as logSessionId alongside
                  // the card filled below.
                  adapter.activity.logSessionId = ((SetLogDO)adapter.sets.get(intValue)).getRecordId();
                  final SetLogDO setLogDO = (SetLogDO)adapter.sets.get(intValue);
                  // The card is shown and prefilled with reps, poundage and time exactly as
                  // stored.
                  final View[] setViewsVisible = {adapter.activity.addSetCard};
                  AppUiUtils.setViewsVisible(setViewsVisible);
                  final LogWOActivity activity = adapter.activity;
                  activity.repsInput.setText( setLogDO.getReps());
                  activity.weightInput.setText(setLogDO.getPoundage());
                  activity.timeInput.setText(setLogDO.getTime());
                  break;
              }
              default: {
                  final int intValue2 = (int)view.getTag();
                  // The dialog gets this listener and the tapped position, passed to
                  // FilterDialogClickListener with kind 2.
                  AppUiUtils.showConfirmDialog(adapter.context, "Are you sure?", "Delete Set", "Yes", "No", new FilterDialogClickListener(this, intValue2, 2));
                  break;
              }
          }
    }
}

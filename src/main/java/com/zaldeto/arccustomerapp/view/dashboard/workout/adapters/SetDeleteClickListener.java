/*
 * Handles a tap on a set's delete control in the workout log list. It reads the row position from
 * the clicked view's tag and fetches that set from the adapter's setLogs list. If the record ids
 * allow, it opens a yes/no "Delete Set" confirmation whose ContactDialogListener receives this
 * listener, the set, the position and a code chosen by mode.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ContactDialogListener;

public final class SetDeleteClickListener implements View.OnClickListener {
   public final WorkoutLogAdapter adapter;
   /**
    * Mode selects the code passed to the dialog listener: 0, 1, 2 and 3 give 8, 9, 10 and 11, and
    * any other value gives 13.
    */
   public final int mode;
   public final SetLogDO setLog;

   public SetDeleteClickListener(WorkoutLogAdapter adapter, SetLogDO setLog, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.setLog = setLog;
   }

   // Every mode asks for confirmation; only the code handed to the dialog listener differs
   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0: {
         // The tag must hold an Integer position written during binding; a missing tag makes the
         // unboxing throw, and a non-Integer tag makes the cast throw.
         int position = (Integer)view.getTag();
         WorkoutLogAdapter logAdapter = this.adapter;
         SetLogDO item = (SetLogDO)logAdapter.setLogs.get(position);
         // The dialog opens only when the tapped set's record id is non-null and the record id of
         // the set captured at construction is not empty; otherwise the tap does nothing.
         if (item.getRecordId() != null && !this.setLog.getRecordId().equalsIgnoreCase("")) {
            AppUiUtils.showConfirmDialog(logAdapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, item, position, 8));
         }

         return;
      }
      case 1: {
         int position = (Integer)view.getTag();
         WorkoutLogAdapter logAdapter = this.adapter;
         SetLogDO item = (SetLogDO)logAdapter.setLogs.get(position);
         if (item.getRecordId() != null && !this.setLog.getRecordId().equalsIgnoreCase("")) {
            AppUiUtils.showConfirmDialog(logAdapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, item, position, 9));
         }

         return;
      }
      case 2: {
         int position = (Integer)view.getTag();
         WorkoutLogAdapter logAdapter = this.adapter;
         SetLogDO item = (SetLogDO)logAdapter.setLogs.get(position);
         if (item.getRecordId() != null && !this.setLog.getRecordId().equalsIgnoreCase("")) {
            AppUiUtils.showConfirmDialog(logAdapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, item, position, 10));
         }

         return;
      }
      case 3: {
         int position = (Integer)view.getTag();
         WorkoutLogAdapter logAdapter = this.adapter;
         SetLogDO item = (SetLogDO)logAdapter.setLogs.get(position);
         if (item.getRecordId() != null && !this.setLog.getRecordId().equalsIgnoreCase("")) {
            AppUiUtils.showConfirmDialog(logAdapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, item, position, 11));
         }

         return;
      }
      default: {
         int position = (Integer)view.getTag();
         WorkoutLogAdapter logAdapter = this.adapter;
         SetLogDO item = (SetLogDO)logAdapter.setLogs.get(position);
         if (item.getRecordId() != null && !this.setLog.getRecordId().equalsIgnoreCase("")) {
            AppUiUtils.showConfirmDialog(logAdapter.context, "Are you sure?", "Delete Set", "Yes", "No", new ContactDialogListener(this, item, position, 13));
         }

         return;
      }
      }
   }
}

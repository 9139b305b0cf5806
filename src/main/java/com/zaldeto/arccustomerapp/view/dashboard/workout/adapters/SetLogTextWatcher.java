/*
 * Text watcher that, after each edit, refreshes a set row's log button icon from the record id of
 * the set at the captured position. The holder and the position are fixed at construction, so they
 * reflect the row as it was bound when the watcher was made.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetLogTextWatcher implements TextWatcher {
   public final WorkoutLogAdapter adapter;
   public final int mode;
   public final int position;
   public final SetLogViewHolder viewHolder;

   public SetLogTextWatcher(WorkoutLogAdapter adapter, SetLogViewHolder viewHolder, int position, int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.position = position;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Both branches make the same call, so mode does not change the outcome.
      switch(this.mode) {
      case 0:
         WorkoutLogAdapter logAdapter = this.adapter;
         SetLogViewHolder holder = this.viewHolder;
         int index = this.position;
         logAdapter.setRecordIcon(holder.logButton, ((SetLogDO)logAdapter.setLogs.get(index)).getRecordId());
         return;
      default:
         WorkoutLogAdapter otherAdapter = this.adapter;
         SetLogViewHolder otherHolder = this.viewHolder;
         int otherIndex = this.position;
         otherAdapter.setRecordIcon(otherHolder.logButton, ((SetLogDO)otherAdapter.setLogs.get(otherIndex)).getRecordId());
      }
   }

   /**
    * The before and during callbacks do nothing; only the finished edit triggers work.
    */
   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}

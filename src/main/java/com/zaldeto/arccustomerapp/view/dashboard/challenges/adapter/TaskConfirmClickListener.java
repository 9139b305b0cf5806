/*
 * Handles the buttons of the manual-task confirmation dialog shown by TaskClickListener. On the
 * positive button with a non-blank task id, it writes the id into the board activity's taskId
 * field and then calls trackTasks; any other button dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;

public final class TaskConfirmClickListener implements DialogInterface.OnClickListener {

    /**
     * Gives access to both the task to track and the task adapter whose listener is the board
     * activity.
     */
    public final TaskClickListener taskHolder;

    public TaskConfirmClickListener(TaskClickListener taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // A null or empty id means the positive button does nothing further.
            if (taskHolder.task.getTaskId() != null && !taskHolder.task.getTaskId().equalsIgnoreCase("")) {
                // Track the manual entry task
                ChallengeBoardActivity activity = (ChallengeBoardActivity) taskHolder.adapter.listener;
                // The id is assigned before trackTasks is called; any exception is logged and
                // swallowed.
                try {
                    activity.taskId = taskHolder.task.getTaskId();
                    activity.trackTasks();
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
        } else {
            dialogInterface.dismiss();
        }
    }

}

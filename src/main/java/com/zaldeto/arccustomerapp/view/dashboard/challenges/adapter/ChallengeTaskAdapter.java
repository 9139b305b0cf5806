/*
 * Binds challenge tasks into RecyclerView rows, inflating task_sheet_list_raw for each holder and
 * filling a TaskViewHolder from the ChallengeTaskListDO.ChallengeTask at each position. For each
 * field, binding decides whether its label is shown, hidden or rebuilt. The fields are a date
 * line, the name, a points line with credit or debit wording, description, video, image and web
 * links, a time range, and a completion tint. Any exception during a bind is caught, and the row's
 * labels are hidden and its click listeners removed, so one bad task never stops the list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ChallengeTaskAdapter extends RecyclerView.Adapter {
    public final ChallengeTaskListener listener;
    public final List tasks;
    public final Context context;

    /**
     * The list is stored by reference, not copied, so getItemCount reports its current size
     * whenever the RecyclerView asks.
     */
    public ChallengeTaskAdapter(
            Context context,
            ArrayList taskList,
            ChallengeTaskListener listener,
            String startDate,
            String endDate) {
        this.context = context;
        tasks = taskList;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return tasks.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        View view =
                LayoutInflater.from(context).inflate(R.layout.task_sheet_list_raw, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        try {
            boolean isCompleted = false;
            // The list is raw, so any element that is not a ChallengeTask fails here and the catch
            // below clears the row.
            final ChallengeTaskListDO.ChallengeTask task = (ChallengeTaskListDO.ChallengeTask) tasks.get(position);
            // sdf parses yyyy-MM-dd strings and format renders them as dd MMM yyyy, whose month
            // abbreviation follows the device's default locale; both are built fresh on each bind.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
            String startDate = "";
            String endDate = "";
            Date d1;
            // Timestamp fields take precedence: each non-empty one is turned into a yyyy-MM-dd
            // string by AppUiUtils.formatMillisToDate, while a null or empty one leaves its string
            // empty.
            if (task.getStartTimeStamp() == null || task.getStartTimeStamp().equalsIgnoreCase("")) {
                startDate = "";
            } else {
                startDate =
                        AppUiUtils.formatMillisToDate(task.getStartTimeStamp(), "yyyy-MM-dd");
            }
            if (task.getEndTimeStamp() == null || task.getEndTimeStamp().equalsIgnoreCase("")) {
                endDate = "";
            } else {
                endDate =
                        AppUiUtils.formatMillisToDate(task.getEndTimeStamp(), "yyyy-MM-dd");
            }
            AppUiUtils.setViewsVisible(taskViewHolder.dateText);
            // If either timestamp string is empty, the plain task start and end date strings are
            // used instead, and when those are missing too the label is hidden.
            if (startDate == null || startDate.equalsIgnoreCase("") || endDate == null || endDate.equalsIgnoreCase("")) {
                // The parse calls in the comparison below throw ParseException on a malformed
                // date, which goes straight to the outer catch and clears the row before the inner
                // try blocks are reached.
                if (task.getTaskStartDate() == null || task.getTaskStartDate().equalsIgnoreCase("") || task.getTaskEndDate() == null || task.getTaskEndDate().equalsIgnoreCase("")) {
                    // The date label is hidden here; it is made visible again before these checks
                    // on every bind.
                    AppUiUtils.hideViews(taskViewHolder.dateText);
                } else if (sdf.parse(task.getTaskStartDate()).equals(sdf.parse(task.getTaskEndDate()))) {
                    // Single Date
                    d1 = null;
                    try {
                        d1 = sdf.parse(task.getTaskStartDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String formatted = format.format(d1);
                    taskViewHolder.dateText.setText(formatted);
                } else {
                    // Multi Dates
                    Date d1_s = null;
                    Date d1_e = null;
                    try {
                        d1_s = sdf.parse(task.getTaskStartDate());
                        d1_e = sdf.parse(task.getTaskEndDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String formatted_s = format.format(d1_s);
                    String formatted_e = format.format(d1_e);
                    // Different days are joined as "start - end", each side in dd MMM yyyy form.
                    formatted_s = formatted_s + " - " + formatted_e;
                    taskViewHolder.dateText.setText(formatted_s);
                }
            } else if (startDate.equals(endDate)) {
                // Single Date
                d1 = null;
                try {
                    // Here both timestamp strings are present and were equal as text, so a single
                    // day is shown.
                    d1 = sdf.parse(startDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing failed above, d1 is still null and formatting it throws, so the outer
                // catch clears the row.
                String formatted = format.format(d1);

                taskViewHolder.dateText.setText(formatted);
            } else {
                // Multi Dates
                Date d1_s = null;
                Date d1_e = null;
                try {
                    d1_s = sdf.parse(startDate);
                    d1_e = sdf.parse(endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String formatted_s = format.format(d1_s);
                String formatted_e = format.format(d1_e);
                formatted_s = formatted_s + " - " + formatted_e;
                taskViewHolder.dateText.setText(formatted_s);
            }
            if (task.getTaskName() == null || task.getTaskName().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.taskNameText);
            } else {
                AppUiUtils.setViewsVisible(taskViewHolder.taskNameText);
                taskViewHolder.taskNameText.setText(task.getTaskName());
            }
            // Completion means the exact string "1": it tints the icon green, anything else tints
            // it gray, and a null value throws into the catch.
            if (task.getIsCompleted().equals("1")) {
                isCompleted = true;
            } else {
                isCompleted = false;
            }
            if (isCompleted) {
                taskViewHolder.logImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.appGreen));
            } else {
                taskViewHolder.logImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray));
            }
            if (task.getPointType() == null || task.getPointType().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.pointsText);
            } else {
                // An empty or null point or limit counts as 1, so the amount is point times limit:
                // point "5" with limit "3" gives 15, and with an empty limit it gives 5.
                // Non-numeric text makes parseInt throw into the catch, and the int product wraps
                // past Integer.MAX_VALUE.
                int point = 1, max = 1;
                if (task.getTaskPoint() == null || task.getTaskPoint().equalsIgnoreCase(""))
                    point = 1;
                else
                    point = Integer.parseInt(task.getTaskPoint());
                if (task.getMaxLimit() == null || task.getMaxLimit().equalsIgnoreCase(""))
                    max = 1;
                else
                    max = Integer.parseInt(task.getMaxLimit());
                int p = point * max;
                AppUiUtils.setViewsVisible(taskViewHolder.pointsText);
                // Only the exact, case-sensitive type "Credit" gets green gain wording, and any
                // other non-empty type is shown as a red debit. Completion switches either one to
                // past tense, for example "You have got +15 " followed by the claps label.
                if (task.getPointType().equals("Credit")) {
                    taskViewHolder.pointsText.setText("You will get +" + String.valueOf(p) + " " + context.getResources().getString(R.string.lbl_lowercase_claps));
                    taskViewHolder.pointsText.setTextColor(ContextCompat.getColor(context, R.color.appGreen));


                    if (task.getIsCompleted().equals("1")) {
                        taskViewHolder.pointsText.setText("You have got +" + String.valueOf(p) + " " + context.getResources().getString(R.string.lbl_lowercase_claps));


                    }
                } else {
                    taskViewHolder.pointsText.setText("Your -" + String.valueOf(p) + " " + context.getResources().getString(R.string.lbl_lowercase_claps) + " will get debited");
                    taskViewHolder.pointsText.setTextColor(ContextCompat.getColor(context, R.color.red));

                    if (task.getIsCompleted().equals("1")) {
                        taskViewHolder.pointsText.setText("Your -" + String.valueOf(p) + " " + context.getResources().getString(R.string.lbl_lowercase_claps) + " have got debited");
                    }
                }


            }
            if (task.getViewDescription() == null || task.getViewDescription().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.viewDescriptionText);
            } else {
                // OR-ing in the underline flag keeps the other paint flags and changes nothing
                // when a recycled holder is bound again.
                taskViewHolder.viewDescriptionText.setPaintFlags(taskViewHolder.viewDescriptionText.getPaintFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
                AppUiUtils.setViewsVisible(taskViewHolder.viewDescriptionText);
            }
            if (task.getViewVideo() == null || task.getViewVideo().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.viewVideoText);
            } else {
                taskViewHolder.viewVideoText.setPaintFlags(taskViewHolder.viewVideoText.getPaintFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
                AppUiUtils.setViewsVisible(taskViewHolder.viewVideoText);
            }


            if (task.getViewImage() == null || task.getViewImage().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.viewImageText);
            } else {
                taskViewHolder.viewImageText.setPaintFlags(taskViewHolder.viewImageText.getPaintFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
                AppUiUtils.setViewsVisible(taskViewHolder.viewImageText);
            }
            // This must run after the video and image labels are set, since the wrapper's
            // visibility is read from theirs.
            if (taskViewHolder.viewVideoText.getVisibility() == View.VISIBLE || taskViewHolder.viewImageText.getVisibility() == View.VISIBLE) {
                AppUiUtils.setViewsVisible(taskViewHolder.imageVideoLayout);
            } else {
                AppUiUtils.hideViews(taskViewHolder.imageVideoLayout);
            }
            // The time line needs both a start and an end time and shows them as "start to end".
            if (task.getTaskStartTime() == null || task.getTaskStartTime().equalsIgnoreCase("") || task.getTaskEndTime() == null || task.getTaskEndTime().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.taskTimeText);
            } else {
                AppUiUtils.setViewsVisible(taskViewHolder.taskTimeText);
                taskViewHolder.taskTimeText.setText(task.getTaskStartTime() + " to " + task.getTaskEndTime());
            }

            if (task.getWebURL() == null || task.getWebURL().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(taskViewHolder.viewLinkText);
            } else {
                taskViewHolder.viewLinkText.setPaintFlags(taskViewHolder.viewLinkText.getPaintFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
                AppUiUtils.setViewsVisible(taskViewHolder.viewLinkText);
            }

            // Each link label and the row container get the current position as a tag and a fresh
            // listener built with this adapter. The container's listener also receives the task
            // itself.
            taskViewHolder.viewDescriptionText.setTag(position);
            taskViewHolder.viewDescriptionText.setOnClickListener(new TaskDescriptionClickListener(this));
            taskViewHolder.viewVideoText.setTag(position);
            taskViewHolder.viewVideoText.setOnClickListener(new TaskVideoClickListener(this));
            taskViewHolder.viewImageText.setTag(position);
            taskViewHolder.viewImageText.setOnClickListener(new TaskImageClickListener(this));
            taskViewHolder.viewLinkText.setTag(position);
            taskViewHolder.viewLinkText.setOnClickListener(new TaskLinkClickListener(this));

            taskViewHolder.containerLayout.setTag(position);
            taskViewHolder.containerLayout.setOnClickListener(new TaskClickListener(this, task));

        } catch (Exception e) {
            // Any failure while binding is logged by message only; the row's data views are hidden
            // and its click listeners cleared.
            AppLogger.debug(e.getLocalizedMessage());
            AppUiUtils.hideViews(taskViewHolder.dateText, taskViewHolder.taskNameText, taskViewHolder.pointsText,
                    taskViewHolder.viewDescriptionText, taskViewHolder.viewVideoText, taskViewHolder.viewImageText,
                    taskViewHolder.imageVideoLayout, taskViewHolder.taskTimeText, taskViewHolder.viewLinkText);
            taskViewHolder.viewDescriptionText.setOnClickListener(null);
            taskViewHolder.viewVideoText.setOnClickListener(null);
            taskViewHolder.viewImageText.setOnClickListener(null);
            taskViewHolder.viewLinkText.setOnClickListener(null);
            taskViewHolder.containerLayout.setOnClickListener(null);
        }
    }


}

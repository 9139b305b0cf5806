/*
 * Shows a list of logged workout sets in a RecyclerView, one row per SetLogDO, for the
 * LogWOActivity screen. onCreateViewHolder inflates sets_list_item into a SetLogViewHolder, and
 * onBindViewHolder fills it. The column header shows only on the first row, the edit and delete
 * icons show only when showActions is set, and distanceMode picks distance, calories and time
 * columns instead of weight, reps and time. Each row's icons get a SetLogClickListener that reads
 * the row position back from the view tag and works on the same sets list and activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

final public class LogSetAdapter extends RecyclerView.Adapter
{
    /**
     * Read by SetLogClickListener to fill the activity's add-set card when a set is edited.
     */
    public final LogWOActivity activity;
    public final Context context;
    /**
     * When true, the weight and reps columns show distance and calories instead, and their header
     * labels change with them.
     */
    public final boolean distanceMode;
    /**
     * Decides on every bind whether the row's edit and delete icons are visible.
     */
    public final boolean showActions;
    /**
     * Raw list whose elements are cast to SetLogDO on bind; SetLogClickListener indexes the same
     * list by position, so its order gives the set numbers.
     */
    public final List sets;

    public LogSetAdapter(final LogWOActivity activity, final Context context, final List sets, final boolean showActions, final boolean distanceMode) {
        super();
        this.activity = activity;
        this.context = context;
        this.sets = sets;
        this.showActions = showActions;
        this.distanceMode = distanceMode;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        SetLogViewHolder setLogViewHolder = (SetLogViewHolder)viewHolder;
        try {

            // Rows are recycled, so the header must be hidden explicitly on every row but position
            // 0, or a reused first row would keep showing it.
            if (n == 0) {
                final View[] setViewsVisible = { setLogViewHolder.headerLayout };
                AppUiUtils.setViewsVisible( setViewsVisible);
            }
            else {
                final View[] hideViews = { setLogViewHolder.headerLayout };
                AppUiUtils.hideViews(hideViews);
            }
            // Both branches are needed for the same recycling reason: visibility is set on every
            // bind, never left from an earlier row.
            if (this.showActions) {
                final View[] setViewsVisible2 = { setLogViewHolder.editButton, setLogViewHolder.deleteButton };
                AppUiUtils.setViewsVisible( setViewsVisible2);
            }
            else {
                final View[] hideViews2 = { setLogViewHolder.editButton, setLogViewHolder.deleteButton };
                AppUiUtils.hideViews(hideViews2);
            }
            // An element that is not a SetLogDO throws ClassCastException here, and the catch
            // below leaves the row only partly bound.
            final SetLogDO setLogDO = (SetLogDO) sets.get(n);
            if (this.distanceMode) {
                setLogViewHolder.setNoTitleText.setText("Set No.");
                setLogViewHolder.weightTitleText.setText("Distance");
                setLogViewHolder.repsTitleText.setText("Calories");
                setLogViewHolder.timeTitleText.setText("Time");
                // Positions start at 0, so the first row shows set number 1.
                setLogViewHolder.setNoText.setText(Integer.toString(n + 1));
                final TextView weightText = setLogViewHolder.weightText;
                final String s;
                // An empty value shows " - ". Otherwise the value and unit are joined, e.g. 5 and
                // km give "5 km". A null value also shows " - ".
                if (setLogDO.getDistance() == null || setLogDO.getDistance().equals("")) {
                      s = " - ";
                }
                else {
                      s = setLogDO.getDistance() + " " + setLogDO.getDistanceUnit();
                }
                weightText.setText( s);
                final TextView repsText = setLogViewHolder.repsText;
                final String s2;
                // Calories fill the reps column in this mode and follow the same empty-to-dash
                // rule.
                if (setLogDO.getCalories() == null || setLogDO.getCalories().equals("")) {
                    s2 = " - ";
                }
                else {
                    s2 = setLogDO.getCalories() + " " + setLogDO.getCaloriesUnit();
                }
                repsText.setText(s2);
                final TextView timeText = setLogViewHolder.timeText;
                final String s3;
                if (setLogDO.getTime() == null || setLogDO.getTime().equals("")) {
                    s3 = " - ";
                }
                else {
                    s3 = setLogDO.getTime() + " " + setLogDO.getTimeUnit();
                }
                timeText.setText(s3);
            }
            else {
                setLogViewHolder.setNoTitleText.setText("Set No.");
                setLogViewHolder.repsTitleText.setText("Reps");
                setLogViewHolder.weightTitleText.setText("Weight");
                setLogViewHolder.timeTitleText.setText("Time");
                setLogViewHolder.setNoText.setText(Integer.toString(n + 1));
                // Reps is shown as stored, with no unit and no dash placeholder.
                setLogViewHolder.repsText.setText(setLogDO.getReps());
                final TextView weightText2 = setLogViewHolder.weightText;
                final String s4;
                // Weight follows the same rule, e.g. 60 and kg give "60 kg".
                if (setLogDO.getPoundage() == null || setLogDO.getPoundage().equals("")) {
                    s4 = " - ";
                }
                else {
                    s4 = setLogDO.getPoundage() + " " + setLogDO.getPoundageUnit();
                }
                weightText2.setText(s4);
                final TextView timeText2 = setLogViewHolder.timeText;
                final String s5;
                if (setLogDO.getTime() == null || setLogDO.getTime().equals("")) {
                    s5 = " - ";
                }
                else {
                    s5 = setLogDO.getTime() + " " + setLogDO.getTimeUnit();
                }
                timeText2.setText(s5);
            }
            // The position is stored as a boxed Integer so the click listener can find the set; it
            // is set on each bind because a recycled holder may now show another position. Action
            // 0 edits and 1 deletes.
            setLogViewHolder.editButton.setTag( n);
            setLogViewHolder.editButton.setOnClickListener(new SetLogClickListener(this, 0));
            setLogViewHolder.deleteButton.setTag( n);
            setLogViewHolder.deleteButton.setOnClickListener(new SetLogClickListener(this, 1));
        }
        catch (Exception e) {
            // Any failure while binding is only logged at debug level, so the row keeps whatever
            // was set before the error.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int n) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params apply.
        return new SetLogViewHolder(ViewInflater.inflate(viewGroup, R.layout.sets_list_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so changes to sets show only after the adapter
        // is notified.
        return this.sets.size();
    }
}

/*
 * Click handler shared by several lists, with mode naming which adapter and data object the row
 * belongs to. Mode 0 reports a filter choice from the filter sheet, modes 1 and 2 map a follow
 * button's label to an action code for the client-list listeners, and any other mode adds a set to
 * a workout exercise's log. The adapter and data are cast per mode, so a mismatched pair throws
 * ClassCastException on click.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityClientAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseLogAdapter;
import com.ydl.world88.R;

public final class RowClickListener implements View.OnClickListener {
    /**
     * The adapter that owns the clicked row; in mode 0 it is a ListAdapter whose host is a
     * FilterSheet.
     */
    public final RecyclerView.Adapter holder;
    /**
     * A TextViewHolder in mode 0, a client view holder in modes 1 and 2, and a WorkoutDO
     * otherwise.
     */
    public final Object data;
    public final int position;
    public final int mode;

    /**
     * Filter-list form, fixing mode at 0.
     */
    public RowClickListener(ListAdapter holder, int position, TextViewHolder data) {
        this.mode = 0;
        this.holder = holder;
        this.position = position;
        this.data = data;
    }

    public RowClickListener(RecyclerView.Adapter holder, Object data, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ListAdapter adapter = (ListAdapter) holder;
                TextViewHolder vh = (TextViewHolder) data;
                TextView txt = vh.textView;
                // "Active" and "Pending" map to lowercase keys; "Clear" and any other label send
                // an empty filter.
                if (((String) adapter.items.get(position)).equalsIgnoreCase("Active"))
                    ((FilterSheet) adapter.host).listener.onFilterSelected("active");
                else if (((String) adapter.items.get(position)).equalsIgnoreCase("Pending"))
                    ((FilterSheet) adapter.host).listener.onFilterSelected("pending");
                else if (((String) adapter.items.get(position)).equalsIgnoreCase("Clear"))
                    ((FilterSheet) adapter.host).listener.onFilterSelected("");
                else
                    ((FilterSheet) adapter.host).listener.onFilterSelected("");
                // The tick is drawn at the right end of the row just before the sheet closes.
                txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_icon, 0);
                ((FilterSheet) adapter.host).dismiss();
                break;
            case 1:
                CommunityClientAdapter cAdapter = (CommunityClientAdapter) holder;
                ClientViewHolder vh2 = (ClientViewHolder) data;
                String buttonIfo = vh2.acceptButton.getText().toString();
                // "Follow" and "Follow Back" send 0, "Accept" and "Following" send 1, along with
                // the row position and the label itself; any other label does nothing.
                if (buttonIfo.equalsIgnoreCase("Follow")) {
                    cAdapter.actionListener.logLeveledEvent(position, buttonIfo, 0);
                } else if (buttonIfo.equalsIgnoreCase("Accept")) {
                    cAdapter.actionListener.logLeveledEvent(position, buttonIfo, 1);
                } else if (buttonIfo.equalsIgnoreCase("Follow Back")) {
                    cAdapter.actionListener.logLeveledEvent(position, buttonIfo, 0);
                } else if (buttonIfo.equalsIgnoreCase("Following")) {
                    cAdapter.actionListener.logLeveledEvent(position, buttonIfo, 1);
                }
                break;
            case 2:
                ClientListAdapter cAdapter2 = (ClientListAdapter) holder;
                ClientListViewHolder vh3 = (ClientListViewHolder) data;
                String buttonIfo2 = vh3.acceptButton.getText().toString();
                // Same label mapping as mode 1, sent through ClientListAdapter's listener.
                if (buttonIfo2.equalsIgnoreCase("Follow")) {
                    cAdapter2.listener.logLeveledEvent(position, buttonIfo2, 0);
                } else if (buttonIfo2.equalsIgnoreCase("Accept")) {
                    cAdapter2.listener.logLeveledEvent(position, buttonIfo2, 1);
                } else if (buttonIfo2.equalsIgnoreCase("Follow Back")) {
                    cAdapter2.listener.logLeveledEvent(position, buttonIfo2, 0);
                } else if (buttonIfo2.equalsIgnoreCase("Following")) {
                    cAdapter2.listener.logLeveledEvent(position, buttonIfo2, 1);
                }
                break;
            default:
                WorkoutExerciseLogAdapter adapter2 = (WorkoutExerciseLogAdapter) holder;
                WorkoutDO workoutDO = (WorkoutDO) data;
                // A new set is added only when the last logged set has a non-null, non-empty
                // record id; the log list must hold at least one entry or get(size - 1) throws.
                if (workoutDO.getCurrentRecordLogs().get(workoutDO.getCurrentRecordLogs().size() - 1).getRecordId() != null
                        && !workoutDO.getCurrentRecordLogs().get(workoutDO.getCurrentRecordLogs().size() - 1).getRecordId().equalsIgnoreCase("")) {
                    SetLogDO setLogDO = new SetLogDO();
                    // A blank SetLogDO is appended and only this row is redrawn via
                    // notifyItemChanged(position).
                    workoutDO.getCurrentRecordLogs().add(setLogDO);
                    adapter2.notifyItemChanged(position);
                } else {
                    Toast.makeText(adapter2.context, "Please record the existing set before adding a new set", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

/*
 * Binds Program records into card rows inflated from program_list_raw. Each bind writes the
 * program name, a time line and a days line, showing or hiding each one according to whether its
 * source strings are null or empty. It then tags the card with its position and attaches a
 * ClickActionDispatcher built on this adapter with code 5. The formatted start and end strings
 * pass through two static fields shared by every instance and row, so each bind resets them before
 * use. Exceptions during binding are caught and logged.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.Program;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class ProgramAdapter extends RecyclerView.Adapter {

    /**
     * These fields are static, so all ProgramAdapter instances share them and they hold whatever
     * the most recent bind left. They carry no per-row state from one bind to the next.
     */
    public static String endDate = "";
    public static String startDate = "";
    public final Context context;
    public final List items;
    public final ProgramCallback listener;

    public ProgramAdapter(Context context, ArrayList arrayList, ProgramCallback programCallback) {
        this.context = context;
        this.items = arrayList;
        this.listener = programCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ProgramAdapter.this.context).inflate(R.layout.program_list_raw, parent, false);
        return new ProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramViewHolder viewHolder = (ProgramViewHolder) holder;
        try {
            Program program = (Program) this.items.get(position);
            if (program.getProgramName() != null && !program.getProgramName().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programName);
                viewHolder.programName.setText(program.getProgramName());
            } else {
                AppUiUtils.hideViews(viewHolder.programName);
            }

            // Start and end dates are cleared for each row, so a null or empty timestamp leaves
            // them empty.
            startDate = "";
            endDate = "";
            if (program.getStartTimeStamp() != null &&
                    !program.getStartTimeStamp().equalsIgnoreCase("")) {
                startDate = AppUiUtils.formatMillisToTime(program.getStartTimeStamp());
            }

            if (program.getEndTimeStamp() != null &&
                    !program.getEndTimeStamp().equalsIgnoreCase("")) {
                endDate = AppUiUtils.formatMillisToTime(program.getEndTimeStamp());
            }

            // The time text prefers the formatted timestamps, then the raw programStartTime and
            // programEndTime strings. It uses the pair when both are present, and otherwise
            // whichever one exists. For example, only an end timestamp gives "Time : " plus its
            // formatted value. With no timestamps and raw times "9:00" and "10:00", the text is
            // "Time : 9:00 to 10:00". The raw times are never consulted when either timestamp
            // formats to a non-empty string.
            if (ProgramAdapter.startDate != null &&
                    !ProgramAdapter.startDate.equalsIgnoreCase("") &&
                    ProgramAdapter.endDate != null &&
                    !ProgramAdapter.endDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programTime);
                viewHolder.programTime.setText("Time : " + ProgramAdapter.startDate + " to " + ProgramAdapter.endDate);
            } else if (ProgramAdapter.startDate != null &&
                    !ProgramAdapter.startDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programTime);
                viewHolder.programTime.setText("Time : " + ProgramAdapter.startDate);
            } else if (ProgramAdapter.endDate != null && !ProgramAdapter.endDate.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programTime);
                viewHolder.programTime.setText("Time : " + ProgramAdapter.endDate);
            } else if (program.getProgramStartTime() != null && !program.getProgramStartTime().equalsIgnoreCase("") && program.getProgramEndTime() != null && !program.getProgramEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programTime);
                viewHolder.programTime.setText("Time : " + program.getProgramStartTime() + " to " + program.getProgramEndTime());
            } else if (program.getProgramStartTime() != null && !program.getProgramStartTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programTime);
                viewHolder.programTime.setText("Time : " + program.getProgramStartTime());
            } else if (program.getProgramEndTime() != null && !program.getProgramEndTime().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programTime);
                viewHolder.programTime.setText("Time : " + program.getProgramEndTime());
            } else {
                AppUiUtils.hideViews(viewHolder.programTime);
            }

            if (program.getProgramDays() != null && !program.getProgramDays().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(viewHolder.programDays);
                String days = program.getProgramDays();
                // A whole-week list is shortened only on an exact, case-insensitive match of
                // comma-separated names with no spaces, and at most one of these three checks can
                // match. Any other list, such as "Monday,Wednesday", is shown as given.
                if (days.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday")) {
                    days = "Monday to Sunday";
                }
                if (days.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday")) {
                    days = "Monday to Saturday";
                }
                if (days.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Sunday")) {
                    days = "Monday to Friday and Sunday";
                }
                viewHolder.programDays.setText("Days : " + days);
            } else {
                AppUiUtils.hideViews(viewHolder.programDays);
            }

            // Tagging the card and attaching a new dispatcher on every bind keeps a recycled card
            // tied to its current row position.
            viewHolder.card.setTag(position);
            viewHolder.card.setOnClickListener(new ClickActionDispatcher(this, 5));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

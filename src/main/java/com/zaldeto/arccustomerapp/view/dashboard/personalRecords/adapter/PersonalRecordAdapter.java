/*
 * Shows a list of personal-record entries as rows of a RecyclerView. onCreateViewHolder inflates a
 * row and wraps it in a PersonalRecordViewHolder, which reads this adapter's context to set fonts.
 * onBindViewHolder fills that holder from the record at the given position. Missing numbers show
 * "--", missing text fields hide their view, and the body-part badge is tinted by its name. The
 * list given to the constructor is kept as is, not copied, so getItemCount follows that same list
 * object.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.PersonalRecordDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class PersonalRecordAdapter extends RecyclerView.Adapter {
    /**
     * Used here to inflate rows, and read by each view holder to apply typefaces.
     */
    public final Context context;
    /**
     * The same list object passed to the constructor, so its size is the item count.
     */
    public final List<PersonalRecordDO.RecordsDO> records;

    public PersonalRecordAdapter(Context context, ArrayList<PersonalRecordDO.RecordsDO> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row gets the right layout params.
        return new PersonalRecordViewHolder(this, LayoutInflater.from(context).inflate(R.layout.personal_report_list_raw, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder inViewHolder, int i) {
        // The cast holds only because onCreateViewHolder is the one place holders are made.
        PersonalRecordViewHolder holder = (PersonalRecordViewHolder) inViewHolder;
        // Any exception while binding is caught and logged, so a bad record leaves the row partly
        // filled instead of crashing the list.
        try {
            PersonalRecordDO.RecordsDO record = records.get(i);
            // A value counts as missing when it is null or empty; equalsIgnoreCase("") acts the
            // same as isEmpty. A blank value such as "  " passes the check and is shown trimmed to
            // an empty text, not "--".
            if (record.getTotalRm() != null && !record.getTotalRm().equalsIgnoreCase("")) {
                holder.repCount.setText(record.getTotalRm().trim());
            } else {
                holder.repCount.setText("--");
            }
            if (record.getTotalKg() != null && !record.getTotalKg().equalsIgnoreCase("")) {
                holder.weight.setText(record.getTotalKg().trim());
            } else {
                holder.weight.setText("--");
            }
            // A visible body-part badge gets its background, padding and color set again on every
            // bind. A recycled view then never keeps styling from another record.
            if (record.getBodyPart() != null && !record.getBodyPart().equalsIgnoreCase("")) {
                holder.bodyPart.setVisibility(View.VISIBLE);
                holder.bodyPart.setText(record.getBodyPart().trim());
                holder.bodyPart.setBackgroundResource(R.drawable.rounded_corners);
                // setPadding takes raw pixels, so the badge's inner space varies with screen
                // density.
                holder.bodyPart.setPadding(20, 20, 20, 20);

                // mutate() gives this view its own drawable state, so setting the color does not
                // also tint other views built from the same drawable resource.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.bodyPart.getBackground().mutate();
                // The raw name is upper-cased but not trimmed, so "chest" matches CHEST but "
                // chest " goes to the default case.
                switch (record.getBodyPart().toUpperCase()) {
                    case "CHEST":
                        gradientDrawable.setColor(Color.parseColor("#FF9A88"));
                        break;
                    case "BICEPS":
                        gradientDrawable.setColor(Color.parseColor("#62557D"));
                        break;
                    case "SHOULDER":
                        gradientDrawable.setColor(Color.parseColor("#F27CB3"));
                        break;
                    case "BACK":
                        gradientDrawable.setColor(Color.parseColor("#2F4858"));
                        break;
                    case "QUADRICEPS":
                        gradientDrawable.setColor(Color.parseColor("#008FAD"));
                        break;
                    case "CALVES":
                        gradientDrawable.setColor(Color.parseColor("#C25E6B"));
                        break;
                    case "HAMSTRINGS":
                        gradientDrawable.setColor(Color.parseColor("#C65261"));
                        break;
                    case "CARDIO":
                        gradientDrawable.setColor(Color.parseColor("#00D3DC"));
                        break;
                    case "ABS":
                        gradientDrawable.setColor(Color.parseColor("#AB47BC"));
                        break;
                    case "TRICEPS":
                        gradientDrawable.setColor(Color.parseColor("#FF8181"));
                        break;
                    case "FULL LEGS":
                        gradientDrawable.setColor(Color.parseColor("#41506E"));
                        break;
                    // Names not listed above get the same color as CHEST.
                    default:
                        gradientDrawable.setColor(Color.parseColor("#FF9A88"));
                        break;
                }

            } else {
                // Fields hidden here are shown again when a recycled holder is bound to a record
                // that has the value.
                AppUiUtils.hideViews(holder.bodyPart);
            }
            // Hidden by AppUiUtils when missing, and made visible again here when a reused row has
            // a name.
            if (record.getExerciseName() != null && !record.getExerciseName().equalsIgnoreCase("")) {
                holder.exerciseName.setVisibility(View.VISIBLE);
                holder.exerciseName.setText(record.getExerciseName().trim());
            } else {
                AppUiUtils.hideViews(holder.exerciseName);
            }
            if (record.getDate() != null && !record.getDate().equalsIgnoreCase("")) {
                holder.date.setVisibility(View.VISIBLE);
                holder.date.setText(record.getDate().trim());
            } else {
                AppUiUtils.hideViews(holder.date);
            }

            if (record.getMessage() != null && !record.getMessage().equalsIgnoreCase("")) {
                holder.message.setText(record.getMessage().trim());
            } else {
                AppUiUtils.hideViews(holder.messageLayout);
            }
            // The message layout ends up hidden in every case.
            AppUiUtils.hideViews(holder.messageLayout);
        } catch (Exception e2) {
            // Only the exception's localized message is logged, not its stack trace.
            AppLogger.debug(e2.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}

/*
 * Shows a customer's measurement history as rows of a value and a record date. The type string
 * picks the format: "weight" appends " KG", "bmi" shows the value bare, and any other type leaves
 * the value label untouched. Each row's delete icon gets its position tag and an
 * ActionClickListener with index 6. WeightDeleteClickListener reads such a tag back as a position
 * and calls helper.logEvent with the measurement ID and "delete".
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class WeightListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<CustomerWeightListDO.ClientMeasurement> items;
    /**
     * Compared case-insensitively, so "Weight" and "BMI" also match.
     */
    public final String type;

    public final EventSink helper;

    public WeightListAdapter(Context context, EventSink helper, String type, ArrayList<CustomerWeightListDO.ClientMeasurement> items) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.helper = helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View takenConsultationListView = LayoutInflater.from(context).inflate(R.layout.weight_list_item, parent, false);
        return new WeightViewHolder(this, takenConsultationListView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WeightViewHolder mView = (WeightViewHolder) holder;
        try {
            // For example, a value of "72.5" shows as "72.5 KG" in weight mode and "72.5" in bmi
            // mode; both modes read getWeightKG.
            if (type.equalsIgnoreCase("weight")) {
                if (items.get(position).getWeightKG() != null && !items.get(position).getWeightKG().equalsIgnoreCase("")) {
                    mView.weightLabel.setText(items.get(position).getWeightKG() + " KG");
                }
            } else if (type.equalsIgnoreCase("bmi")) {
                // As in the weight branch, a null or empty value leaves the label as recycled.
                if (items.get(position).getWeightKG() != null && !items.get(position).getWeightKG().equalsIgnoreCase("")) {
                    mView.weightLabel.setText(items.get(position).getWeightKG());
                }
            }
            // A null or empty date hides the label, and a later non-empty date shows it again, so
            // recycled rows get the right visibility.
            if (items.get(position).getRecordDate() != null && !items.get(position).getRecordDate().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(mView.dateLabel);
                mView.dateLabel.setText(items.get(position).getRecordDate());
            } else {
                AppUiUtils.hideViews(mView.dateLabel);
            }

            mView.deleteImage.setTag(position);
            mView.deleteImage.setOnClickListener(new ActionClickListener(this, 6));

        } catch (Exception exception) {
            // Failures are logged and not rethrown, and the steps after the failing one are
            // skipped for that row.
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

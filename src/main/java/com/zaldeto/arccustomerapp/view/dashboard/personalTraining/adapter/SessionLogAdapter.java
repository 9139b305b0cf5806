/*
 * Binds the session list shown by PtSubscriptionSessionListActivity, one row per element of
 * sessionList, each showing a title and a record time. Rows are inflated from
 * ptsession_recorded_log_list_raw and only display data, since no click handling is attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.personalTraining.PtSubscriptionSessionListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class SessionLogAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list is kept by reference. Its elements are cast to
     * PtSubscriptionSessionListDO.PTSession during binding, so any other element type throws
     * there.
     */
    public final List sessionList;

    public SessionLogAdapter(Context context, List sessionList) {
        this.context = context;
        this.sessionList = sessionList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionLogViewHolder viewHolder = (SessionLogViewHolder) holder;
        try {
            // If binding throws, the exception is logged and the row keeps what it showed on its
            // previous bind.
            PtSubscriptionSessionListDO.PTSession data = (PtSubscriptionSessionListDO.PTSession) sessionList.get(position);

            // Blank or null fields hide their view; a recycled row that hid the view earlier is
            // made visible again here when the field has text.
            if (data.getTitle()==null || data.getTitle().trim().equalsIgnoreCase("")){
                AppUiUtils.hideViews(viewHolder.titleText);
            }else{
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.titleText.setText(data.getTitle());
            }

            if (data.getRecordTime()==null || data.getRecordTime().trim().equalsIgnoreCase("")){
                AppUiUtils.hideViews(viewHolder.timeText);
            }else{
                viewHolder.timeText.setVisibility(View.VISIBLE);
                viewHolder.timeText.setText(data.getRecordTime());
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ptsession_recorded_log_list_raw, parent, false);
        return new SessionLogViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // The list size is read on each call, so this follows any change to the shared list once
        // the adapter is notified.
        return this.sessionList.size();
    }
}

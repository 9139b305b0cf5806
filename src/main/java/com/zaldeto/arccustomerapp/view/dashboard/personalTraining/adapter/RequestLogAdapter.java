/*
 * Binds the list of pending personal-training requests, one row per element of requestList, each
 * with accept and cancel buttons. Every bind attaches new listeners that carry the adapter and the
 * row position. Accept goes through AcceptRequestListener, and cancel goes through the community
 * ActionClickListener built with code 3. Both report to the EventSink held in presenter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ActionClickListener;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class RequestLogAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This raw list's elements are cast to RequestSessionListDO.PTRequest here and in the
     * listeners, so any other element type throws.
     */
    public final List requestList;
    public final EventSink presenter;

    /**
     * The caller's list is kept by reference, and getItemCount reads its current size.
     */
    public RequestLogAdapter(Context context, ArrayList requestList, EventSink eventSink) {
        this.context = context;
        this.requestList = requestList;
        this.presenter = eventSink;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestLogViewHolder viewHolder = (RequestLogViewHolder) holder;
        try {
            // If binding throws, including a cast failure, the exception is logged and the row
            // keeps what it showed on its previous bind.
            RequestSessionListDO.PTRequest data = (RequestSessionListDO.PTRequest) requestList.get(position);

            // Each blank or null text field hides its view; a filled field shows its view again
            // on recycled rows.
            if (data.getTitle()==null || data.getTitle().trim().equalsIgnoreCase("")){
                AppUiUtils.hideViews(viewHolder.titleText);
            }else{
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.titleText.setText(data.getTitle());
            }
            if (data.getDescription()==null || data.getDescription().trim().equalsIgnoreCase("")){
                AppUiUtils.hideViews(viewHolder.descriptionText);
            }else{
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
                viewHolder.descriptionText.setText(data.getDescription());
            }
            if (data.getRequestTime()==null || data.getRequestTime().trim().equalsIgnoreCase("")){
                AppUiUtils.hideViews(viewHolder.timeText);
            }else{
                viewHolder.timeText.setVisibility(View.VISIBLE);
                viewHolder.timeText.setText(data.getRequestTime());
            }

            // Listeners are replaced on every bind so a recycled row reports its current position;
            // a row bound at position 4 reads requestList.get(4) when clicked.
            viewHolder.acceptButton.setOnClickListener(new AcceptRequestListener(this,position));
            // RejectRequestListener later reads this listener's source and index, casting source
            // back to RequestLogAdapter.
            viewHolder.cancelButton.setOnClickListener(new ActionClickListener(this,position, 3));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ptsession_request_log_list_raw, parent, false);
        return new RequestLogViewHolder(this,inflate);
    }

    @Override
    public final int getItemCount() {
        return requestList.size();
    }
}

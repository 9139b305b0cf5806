/*
 * Caches the views of one row in the video quality list, the container layout and the quality
 * label, looking them up once when the row is created. The label's semi-bold typeface is applied
 * here using the context held by the adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.ydl.world88.R;

public final class QualityViewHolder extends RecyclerView.ViewHolder {

    public final TextView qualityLabel;

    public final LinearLayout containerLayout;

    public QualityViewHolder(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        containerLayout = itemView.findViewById(R.id.container);
        qualityLabel = itemView.findViewById(R.id.lblQuality);
        AppUiUtils.applySemiBoldTypeface(adapter.context, qualityLabel);
    }
}

/*
 * Holds the views of a single-select question row: the question label from question and the option
 * list from listRV, both filled by FormAdapter.bindSingleSelect.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class SingleSelectViewHolder extends RecyclerView.ViewHolder {

    public final TextView questionView;
    public final RecyclerView optionList;

    public SingleSelectViewHolder(View itemView) {
        super(itemView);
        questionView = itemView.findViewById(R.id.question);
        optionList = itemView.findViewById(R.id.listRV);


    }
}

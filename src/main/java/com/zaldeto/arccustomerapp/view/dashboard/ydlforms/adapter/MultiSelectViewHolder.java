/*
 * Holds the checkbox and option label of one multi-select row, looked up once from the inflated
 * layout so each bind can reuse them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class MultiSelectViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    /**
     * Hidden by the adapter when the option has no label text.
     */
    public final TextView label;
    public MultiSelectViewHolder(View view) {
        super(view);
        RelativeLayout relativeLayout = view.findViewById(R.id.choiceAnswersLayout);
        this.checkBox = view.findViewById(R.id.cbMultiSelectAnswer);
        this.label = view.findViewById(R.id.lblChoiceAnswerName);
    }
}

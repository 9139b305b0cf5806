/*
 * Holds the views of one multi-select row, a check box and a value label, found once when the
 * holder is created so binding code can reuse them. The container layout is looked up but not
 * stored.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class MultiSelectViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox checkBox;
    public final TextView valueText;

    public MultiSelectViewHolder(@NonNull View itemView) {
        super(itemView);
        LinearLayout container = itemView.findViewById(R.id.container);
        checkBox = itemView.findViewById(R.id.cbMultiSelect);
        valueText = itemView.findViewById(R.id.lblValue);

    }
}

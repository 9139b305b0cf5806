/*
 * Holds the title label and text input of one free-text row, found once in the row layout so a
 * recycled row can be rebound without searching the layout again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final EditText inputField;
    public EditTextViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.txtTitle);
        inputField = (EditText) view.findViewById(R.id.edtInput);
    }
}

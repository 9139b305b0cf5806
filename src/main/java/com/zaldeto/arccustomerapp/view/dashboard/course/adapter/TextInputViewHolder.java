/*
 * Keeps the title and input field of a text-style choice row. AnswerChoiceAdapter sets the title
 * and attaches the watcher that records the typed answer.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TextInputViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final EditText inputField;

    public TextInputViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.txtTitle);
        inputField = itemView.findViewById(R.id.edtInput);
    }
}

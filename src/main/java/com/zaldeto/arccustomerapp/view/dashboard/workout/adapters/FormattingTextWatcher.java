/*
 * A TextWatcher for a weight set row that switches the row's log button to the add-set icon once
 * its text has changed, so the row reads as edited and ready to log again. The kind chosen at
 * construction picks the behaviour, and the holder is kept in value for the callback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.ydl.world88.R;

/**
 * Kinds 0 and 1 mark a weight set row as edited.
 */
public final class FormattingTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;
    /**
     * The WeightSetViewHolder.
     */
    public Object value;

    public FormattingTextWatcher(int kind, WeightSetViewHolder holder, WorkoutSetAdapter adapter) {
        this.kind = kind;
        this.owner = adapter;
        this.value = holder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 and 1 do the same thing; any other kind leaves the button alone.
        switch (this.kind) {
            case 0:
                ((WeightSetViewHolder) this.value).logButton.setImageResource(R.drawable.new_add_set_icon);
                return;
            case 1:
                ((WeightSetViewHolder) this.value).logButton.setImageResource(R.drawable.new_add_set_icon);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // No kind acts during the change itself; all work waits for afterTextChanged.
        switch (this.kind) {
            case 0:
            case 1:
                return;
        }
    }
}

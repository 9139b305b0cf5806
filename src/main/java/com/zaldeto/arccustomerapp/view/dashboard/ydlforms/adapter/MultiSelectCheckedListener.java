/*
 * Toggles one option of a multi-select question when its checkbox changes and stores the result as
 * the question's comma-joined value. It reads the row's position from the checkbox tag and flips
 * that option's presence in the adapter's selectedValues. It then rewrites formData's value from
 * the whole list, so an empty list is stored as an empty joined string.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiSelectCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiSelectAdapter adapter;
    public final MultiSelectViewHolder holder;
    public MultiSelectCheckedListener(MultiSelectAdapter adapter, MultiSelectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

        // The tag holds the adapter position set in onBindViewHolder, so it indexes the option
        // list of the adapter's own formData.
        Integer integer = (Integer)holder.checkBox.getTag();
        ArrayList<Object> selectedItemList = adapter.selectedValues;
        // Membership decides the change, not the checked flag: with [a, c], a change on c removes
        // it and stores "a". The remove call drops only the first copy of a duplicated value.
        if (selectedItemList.size()>0){
            if(selectedItemList.contains(adapter.formData.getOptions().get(integer).getOptionValue())){
                selectedItemList.remove(adapter.formData.getOptions().get(integer).getOptionValue());
            }else{
                selectedItemList.add(adapter.formData.getOptions().get(integer).getOptionValue());
            }
        }else{
            Objects.requireNonNull(selectedItemList).add(adapter.formData.getOptions().get(integer).getOptionValue());
        }
        adapter.formData.setValue(TextUtils.join(",",selectedItemList));
    }

}

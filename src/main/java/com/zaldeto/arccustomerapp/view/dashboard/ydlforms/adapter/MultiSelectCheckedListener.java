package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiSelectCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiSelectViewHolder holder;
    public MultiSelectCheckedListener(MultiSelectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

        // The tag holds the adapter position set in onBindViewHolder, so it indexes the option
        // list of the shared static formData.
        Integer integer = (Integer)holder.checkBox.getTag();
        ArrayList<Object> selectedItemList = MultiSelectAdapter.selectedValues;
        // Each change toggles the option value: present values are removed, absent ones appended,
        // so list order follows click order.
        if (selectedItemList.size()>0){
            if(selectedItemList.contains(MultiSelectAdapter.formData.getOptions().get(integer).getOptionValue())){
                selectedItemList.remove(MultiSelectAdapter.formData.getOptions().get(integer).getOptionValue());
            }else{
                selectedItemList.add(MultiSelectAdapter.formData.getOptions().get(integer).getOptionValue());
            }
        }else{
            Objects.requireNonNull(selectedItemList).add(MultiSelectAdapter.formData.getOptions().get(integer).getOptionValue());
        }
        // The stored value is the comma-joined selection, for example "a,c" after checking a then
        // c; an empty selection stores "".
        MultiSelectAdapter.formData.setValue(TextUtils.join(",",selectedItemList));
    }

}

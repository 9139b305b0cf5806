/*
 * Writes the value of the tapped radio option into the question by matching the button's text
 * against the option labels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;

import java.util.Objects;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup group;
    public final FormBaseDO.FormDataDO formData;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int selectedId = this.group.getCheckedRadioButtonId();
        TextView button = (RadioButton)radioGroup.findViewById(checkedId);

        // The loop does not stop at a match, so with duplicate labels the last matching option's
        // value is stored. No match leaves the value unchanged.
        for(int i=0;i<this.formData.getOptions().size();i++){
            if (Objects.equals(button.getText(), this.formData.getOptions().get(i).getOptionLabel())){
                this.formData.setValue(this.formData.getOptions().get(i).getOptionValue());
            }
        }
    }
    public RadioCheckedListener(RadioGroup g, FormBaseDO.FormDataDO d) {
        super();
        this.group = g;
        this.formData = d;
    }
}

/*
 * Holds the title and input field of a text-input row and decides once, when the holder is
 * created, whether the input layout is shown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

public final class TextInputViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextInputEditText inputField;

    public TextInputViewHolder(View itemView, String isReadOnly) {
        super(itemView);

        titleView = itemView.findViewById(R.id.txtTitle);
        TextInputLayout inputLayout = itemView.findViewById(R.id.edtInputLayout);
        inputField = itemView.findViewById(R.id.edtInput);
        // "1" hides the layout and any other string, such as FormAdapter's "0", shows it;
        // FormAdapter's binding does not change this later, and a null argument throws here.
        if(isReadOnly.equals("1")){
            AppUiUtils.hideViews(inputLayout);
        }
        else{
            AppUiUtils.setViewsVisible(inputLayout);
        }
    }

}

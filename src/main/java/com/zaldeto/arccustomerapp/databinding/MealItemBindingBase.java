/*
 * Holds the typed view references of the meal item layout and passes the root view to
 * ViewDataBinding with no component and no observed fields. The subclass supplies each view,
 * already looked up, in constructor order.
 */
package com.zaldeto.arccustomerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MealItemBindingBase extends ViewDataBinding {
    public final ImageView cancelIcon;
    public final ImageView mealDelete;
    public final ImageView mealImage;
    public final MaterialTextView mealText;
    public final TextView cancelText;
    public final TextView headingText;
    public final TextView submitText;

    public MealItemBindingBase(View view, ImageView cancelIcon, ImageView mealDelete, ImageView mealImage,
            MaterialTextView mealText, TextView cancelText, TextView headingText, TextView submitText) {
        // Zero local field ids means nothing is observed, which is why the subclass's
        // onFieldChange can return false.
        super(null, view, 0);
        this.cancelIcon = cancelIcon;
        this.mealDelete = mealDelete;
        this.mealImage = mealImage;
        this.mealText = mealText;
        this.cancelText = cancelText;
        this.headingText = headingText;
        this.submitText = submitText;
    }
}

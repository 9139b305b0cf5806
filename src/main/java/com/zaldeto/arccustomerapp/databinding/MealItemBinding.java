/*
 * Binds the meal item layout by finding the root and seven child views by id and handing them,
 * typed, to MealItemBindingBase. It also keeps a pending-bind flag. The layout declares no
 * variables, so a bind only clears dirtyFlags, setVariable refuses every id and field changes are
 * ignored. The views must be mapped before the super constructor runs, which is why the public
 * constructor delegates through mapViews.
 */
package com.zaldeto.arccustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.textview.MaterialTextView;
import com.ydl.world88.R;

public final class MealItemBinding extends MealItemBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set; the constructor replaces it with 1, and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.txtScreenHeading, 1);
        viewIdIndex.put(R.id.cancelIcon, 2);
        viewIdIndex.put(R.id.meal_image, 3);
        viewIdIndex.put(R.id.meal_text, 4);
        viewIdIndex.put(R.id.meal_delete, 5);
        viewIdIndex.put(R.id.txtCancel, 6);
        viewIdIndex.put(R.id.txtSubmit, 7);
    }

    public MealItemBinding(View view) {
        this(view, mapViews(view));
    }

    private MealItemBinding(View view, Object[] bindings) {
        // Each cast follows viewIdIndex, e.g. slot 2 is cancelIcon and slot 7 is submitText, so
        // the slot numbers here must change with the map.
        super(view, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3],
                (MaterialTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so data binding can find the existing binding for
        // this view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 marks a pending bind. requestRebind then runs the first bind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Collects the layout's views into an array indexed as in viewIdIndex
    private static Object[] mapViews(View view) {
        SparseIntArray sparseIntArray = MealItemBinding.viewIdIndex;
        // Eight slots: index 0 for the root plus the seven ids mapped in viewIdIndex.
        return mapBindings(null, view, 8, null, sparseIntArray);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}

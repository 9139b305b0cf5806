package com.zaldeto.arccustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e;

import com.google.android.material.textview.MaterialTextView;
import com.ydl.world88.R;

public final class MealItemBinding extends MealItemBindingBase {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        // Each value is a slot in the array built by mapViews. Slot 0 is not mapped here and holds
        // the root LinearLayout.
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

    /**
     * Each cast index must match the slot given in viewIdIndex. A mismatch gives the wrong view or
     * a ClassCastException.
     */
    private MealItemBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3],
                (MaterialTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 marks a pending bind. q0 then runs the first bind straight from the
            // constructor.
            dirtyFlags = 1L;
        }
        q0();
    }

    // Collects the layout's views into an array indexed as in viewIdIndex
    private static Object[] mapViews(View view) {
        SparseIntArray sparseIntArray = MealItemBinding.viewIdIndex;
        // Size 8 is the root plus the seven mapped ids. Adding an id to viewIdIndex means growing
        // this array.
        Object[] objArr = new Object[8];
        e.p0(view, objArr, sparseIntArray, true);
        return objArr;
    }

}

package com.zaldeto.arccustomerapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a;
import androidx.databinding.e;

import com.zaldeto.arccustomerapp.databinding.MealItemBinding;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
    private static final int LAYOUT_LAYOUTEDITMEALIMAGE = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.layout_edit_meal_image, LAYOUT_LAYOUTEDITMEALIMAGE);
    }

    @Override
    public final List<a> a() {
        ArrayList<a> result = new ArrayList<a>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final e b(View view) {
        // The lookup uses the single known layout rather than one taken from the view, so any
        // tagged view is checked against that one layout.
        int localId = layoutIds.get(R.layout.layout_edit_meal_image);
        if(localId > 0) {
            final Object tag = view.getTag();
            // Generated bindings need the layout tag to confirm which layout was inflated; an
            // untagged view is a hard error.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localId) {
                case LAYOUT_LAYOUTEDITMEALIMAGE: {
                    if ("layout/layout_edit_meal_image_0".equals(tag)) {
                        return new MealItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_edit_meal_image is invalid. Received: " + tag);
                }
            }
        }
        // Returning null lets other mappers in the list from a() try the view.
        return null;
    }
}

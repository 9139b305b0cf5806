/*
 * Maps one layout resource to the generated binding class used for it and defers every other
 * layout to the mappers from collectDependencies. getLayoutId turns a root tag into the layout id.
 * getDataBinder looks that id up in layoutIds, checks the view's tag and builds MealItemBinding.
 * Multi-root layouts and every binding id except 0 yield null.
 */
package com.zaldeto.arccustomerapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.arccustomerapp.databinding.MealItemBinding;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LAYOUTEDITMEALIMAGE = 1;
    /**
     * Unregistered resource ids read back as 0 from SparseIntArray.get, which is why getDataBinder
     * tests localId > 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.layout_edit_meal_image, LAYOUT_LAYOUTEDITMEALIMAGE);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localId = layoutIds.get(layoutId);
        if(localId > 0) {
            // For a registered layout, a missing tag or a wrong tag throws rather than returning
            // null, so other mappers never see that view.
            final Object tag = view.getTag();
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
        // Returning null lets other mappers in the list from collectDependencies() try the view.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout is registered here, so this always returns null.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return "layout/layout_edit_meal_image_0".equals(tag) ? R.layout.layout_edit_meal_image : 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 has a name here; every other id returns null.
        return id == 0 ? "_all" : null;
    }
}

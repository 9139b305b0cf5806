/*
 * Shows a list of alternate foods in a DialogFragment with a close button. The static fields hold
 * the data for the list and must be assigned before the view is created. onViewCreated passes them
 * straight to a MealItemAdapter, together with a DateScrollListener for this sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.MealItemAdapter;
import com.ydl.world88.R;

import java.util.ArrayList;

public class AlternateFoodSheet extends androidx.fragment.app.DialogFragment {

    public RecyclerView recyclerView;
    public TextView headingText;
    public ImageView closeImage;

    /**
     * Static, so every instance shows the values assigned last.
     */
    public static ArrayList alternateFoods;
    public static String foodId;
    public static DietItemActionListener foodSelectionHandler;
    public static int mealIndex;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only calls super; unlike the add and edit sheet, no dialog style is set.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_alternate_food_sheet, viewGroup, false);
        headingText = rootView.findViewById(R.id.txtScreenHeading);
        closeImage = rootView.findViewById(R.id.imgClose);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        AppUiUtils.applyBoldTypeface(getContext(), headingText);

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Any exception while setting up the list or the close button is logged, and the sheet
            // stays open without them.
            recyclerView.setAdapter(new MealItemAdapter(getContext(), alternateFoods, foodId , foodSelectionHandler, mealIndex,
                    new DateScrollListener(this, 20)));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            closeImage.setOnClickListener(new ClickActionDispatcher(this, 16));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}

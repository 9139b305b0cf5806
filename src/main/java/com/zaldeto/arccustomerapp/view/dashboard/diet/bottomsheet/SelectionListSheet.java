/*
 * Shows a full-screen dialog that lists options to pick from: diet categories or workout body
 * parts, chosen by the static filterMode. It reports the tapped option's name and id to the host
 * SelectionListener, then closes. Before showing it, callers set filterMode and, depending on the
 * mode, categoryData or workoutData. onViewCreated fills three lists that share indexes and passes
 * them, with a tap callback, to OptionsAdapter. The host is the parent fragment when one exists,
 * otherwise the activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.OptionsAdapter;
import com.ydl.world88.R;

import java.util.ArrayList;

public class SelectionListSheet extends androidx.fragment.app.DialogFragment {

    /**
     * Static inputs that must be set before the dialog is shown. categoryData is read for both
     * category modes, and workoutData for "bodyPart".
     */
    public static DietCategoryDO categoryData;
    public static BaseWorkoutDO workoutData;
    public static String filterMode;

    public ImageView closeButton;
    public TextView headingLabel;
    public RecyclerView listView;
    public SelectionListener listener;
    public OptionsAdapter selectionAdapter;
    /**
     * Parallel lists: entry i of names, ids and selfFlags describe the same option, and all are
     * handed to the adapter together.
     */
    public final ArrayList<String> names = new ArrayList<>(), ids = new ArrayList<>(), selfFlags = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if(fragment != null) {
            // The cast throws ClassCastException if the chosen host does not implement
            // SelectionListener.
            listener = (SelectionListener) getParentFragment();
        } else {
            listener = (SelectionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style makes this open full screen rather than as a small floating dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogSample);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_show_goal_level, container, false);

        headingLabel = view.findViewById(R.id.txtScreenHeading);
        closeButton = view.findViewById(R.id.imgClose);
        listView = view.findViewById(R.id.recyclerView);

        AppUiUtils.applyBoldTypeface(getContext(), this.headingLabel);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Cleared first so that recreating the view does not duplicate the options.
            names.clear();
            ids.clear();
            selfFlags.clear();

            // A filterMode matching none of the three modes leaves the lists empty, and the dialog
            // shows only an empty list. A null filterMode throws and is caught below.
            if(filterMode.equalsIgnoreCase("filterFoodCategory")) {
                headingLabel.setText("Select Category");
                if(categoryData.getDietCategory() != null) {
                    for(int i = 0; i< categoryData.getDietCategory().size(); i++) {
                        names.add(categoryData.getDietCategory().get(i).getDietCategoryName());
                        ids.add(categoryData.getDietCategory().get(i).getDietCategoryId());
                        selfFlags.add(categoryData.getDietCategory().get(i).getIsSelf());
                    }
                }
            } else if(filterMode.equalsIgnoreCase("addFoodCategory")) {
                // This mode fills the list the same way as "filterFoodCategory"; the mode string
                // is still passed to the adapter, which is the only place the two can differ.
                headingLabel.setText("Select Category");
                if(categoryData.getDietCategory() != null) {
                    for(int i = 0; i< categoryData.getDietCategory().size(); i++) {
                        names.add(categoryData.getDietCategory().get(i).getDietCategoryName());
                        ids.add(categoryData.getDietCategory().get(i).getDietCategoryId());
                        selfFlags.add(categoryData.getDietCategory().get(i).getIsSelf());
                    }
                }
            } else if(filterMode.equalsIgnoreCase("bodyPart")) {
                headingLabel.setText("Select Bodypart");
                if(workoutData.getBodyParts() != null) {
                    for(int i = 0; i< workoutData.getBodyParts().size(); i++) {
                        names.add(workoutData.getBodyParts().get(i).getBodyPartName());
                        ids.add(workoutData.getBodyParts().get(i).getBodyPartId());
                        // Body parts carry no self flag, so "0" is stored for each one to keep
                        // selfFlags the same length as names and ids.
                        selfFlags.add("0");
                    }
                }
            }

            // A tapped option goes to the host as its name and id, and the sheet closes.
            selectionAdapter = new OptionsAdapter(getContext(), names, ids, filterMode, selfFlags, new DietItemActionListener() {
                // Only this callback reacts: it passes the option's name and id to the host and
                // closes the dialog. Its other arguments are ignored.
                @Override
                public void onNoteOrImageAction(String name, String id, String label, String value, String action, String link,
                                                int position, int subPosition) {
                    listener.onSelectionChanged(name, id);
                    dismiss();
                }

                // Left empty because this dialog offers no meal-item actions.
                @Override
                public void onMealItemAction(String action, String itemId, String name, String recordDate, String quantity,
                                             String slot, String unit, String relationId, String viewOnly, String extraId,
                                             String extraSubId, boolean isCustom, int position, int subPosition) {
                }

                @Override
                public void onMealItemSelected(int position, int subPosition, String id) {
                }

                @Override
                public void onDietListLoaded(DietList dietList) {
                }
            });
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Fixed size and disabled nested scrolling are set on the list view here.
            listView.setHasFixedSize(true);
            listView.setNestedScrollingEnabled(false);
            listView.setAdapter(selectionAdapter);
            // Refreshes the adapter once after it is attached to the list view.
            selectionAdapter.notifyDataSetChanged();

            // The close icon is handled by ClickActionDispatcher, which receives this dialog and
            // the action code 19.
            closeButton.setOnClickListener(new ClickActionDispatcher(this, 19));
        } catch (Exception e) {
            // Failures while building the list are only logged, leaving the dialog open with
            // whatever was set before the failure.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

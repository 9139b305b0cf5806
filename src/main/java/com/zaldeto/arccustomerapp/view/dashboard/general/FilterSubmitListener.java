/*
 * Click handler for the submit and cancel buttons of ExerciseFilterFragment. Submit walks the
 * shared static exercises list and joins the values of selected entries into two comma-separated
 * strings, one for body parts and one for other filters. It then passes them to the fragment's
 * host. Cancel sends an empty selection instead. In both cases the fragment is then dismissed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;

public final class FilterSubmitListener implements View.OnClickListener {

    public static int ACTION_SUBMIT = 0;
    public static int ACTION_CANCEL = 1;
    public final ExerciseFilterFragment owner;
    public final int action;

    public FilterSubmitListener(ExerciseFilterFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: //ACTION_SUBMIT
                String filters = "";
                String bodyParts = "";
                for (int i = 0; i < ExerciseFilterFragment.exercises.size(); i++) {
                    AppFilterDO appFilterDO = (AppFilterDO) ExerciseFilterFragment.exercises.get(i);
                    if (appFilterDO.isSelected()) {
                        String delimiter = ",";
                        // Only the last entry of the whole list gets no comma. A selected entry
                        // followed only by unselected ones therefore leaves a trailing comma: for
                        // example, selected A and B at indices 0 and 2 of 4 give "A,B,".
                        if (i == ExerciseFilterFragment.exercises.size() - 1)
                            delimiter = "";
                        if (appFilterDO.isBodyPart())
                            bodyParts += appFilterDO.getValue() + delimiter;
                        else
                            filters += appFilterDO.getValue() + delimiter;
                    }
                }

                // Drops one trailing comma, so "A,B," becomes "A,B"; the regex "." matches the
                // single final character.
                if (filters.length() > 0 && String.valueOf(filters.substring(filters.length() - 1)).equals(","))
                    filters = filters.replaceFirst(".$", "");

                if (bodyParts.length() > 0 && String.valueOf(bodyParts.substring(bodyParts.length() - 1)).equals(","))
                    bodyParts = bodyParts.replaceFirst(".$", "");

                // The static selectionPending flag decides whether the host gets both strings or
                // only the filters, without the body parts.
                if (ExerciseFilterFragment.selectionPending)
                    owner.host.onFilterPairSelected(filters, bodyParts);
                else
                    owner.host.onFilterSelected(filters);

                owner.dismiss();
                break;

            default: // ACTION_CANCEL
                // Cancel clears the filter by reporting an empty string.
                owner.host.onFilterSelected("");
                owner.dismiss();
                break;
        }

    }
}

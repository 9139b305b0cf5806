package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;
import android.widget.AdapterView;

public final class AutoPlayItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final int mode;
    public final AutoPlayExerciseScreenActivity activity;

    public AutoPlayItemSelectedListener(final AutoPlayExerciseScreenActivity autoPlayExerciseScreenActivity,
                                        final int n) {
        mode = n;
        activity = autoPlayExerciseScreenActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (mode) {
            case 0:
                if (!activity.planType.equalsIgnoreCase("2") && !activity.planType.equalsIgnoreCase("6")
                        && !activity.planType.equalsIgnoreCase("7")) {
                    activity.selectedFirstId = "";
                    activity.selectedFirstName = "";
                    activity.setupSetLogAdapter();
                } else {
                    activity.selectedFirstId = activity.firstIds.get(i);
                    activity.selectedFirstName = activity.firstNames.get(i);
                    activity.setupSetLogAdapter();
                }
                break;
            case 1:
                if (activity.planType.equalsIgnoreCase("2")) {
                    activity.selectedSecondId = activity.secondIds.get(i);
                    activity.selectedSecondName = activity.secondNames.get(i);
                    activity.setupSetLogAdapter();
                } else {
                    activity.selectedSecondId = "";
                    activity.selectedSecondName = "";
                    activity.setupSetLogAdapter();
                }
                break;
            default:
                if (activity.planType.equalsIgnoreCase("2")) {
                    activity.selectedThirdId = activity.thirdIds.get(i);
                    activity.selectedThirdName = activity.thirdNames.get(i);
                    activity.setupSetLogAdapter();
                } else {
                    activity.selectedThirdId = "";
                    activity.selectedThirdName = "";
                    activity.setupSetLogAdapter();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

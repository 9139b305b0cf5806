/*
 * Declares the callbacks that receive profile request outcomes: notices that customer info, physio
 * or child forms were added, typed data to show, and an error hook. ProfileResponseCallback calls
 * methods with these names on presenter.callback.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.api;

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;

public interface ProfileView {
    void onCustomerInfoAdded();

    void showCustomerForm(CustomerFormDetailsDO customerFormDetailsDO);

    /**
     * ProfileResponseCallback's calls with this name pass an endpoint path, such as
     * "exercise-graph/", rather than an error message.
     */
    void showRequestError(String s);

    void showWorkoutGraph(WorkoutVolumeGraphDO workoutVolumeGraphDO);

    void onPhysioFormAdded();

    void showPhysioForm(PhysiotheraphyFormDetailsDO physiotheraphyFormDetailsDO);

    void onChildFormAdded();

    void showChildForm(ChildFormDO childFormDO);
}

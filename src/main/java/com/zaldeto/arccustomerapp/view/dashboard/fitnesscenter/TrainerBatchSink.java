/*
 * Handles a buy-now tap on a trainer for whichever screen owns it, either TrainersListActivity or
 * PersonalTrainingFragment. It stores the trainer id on that screen, shows the wait dialog and
 * requests the trainer's batch list by the trainer's user id; any other host is ignored.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingFragment;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

/**
 * Buy-now taps in a trainer list: the screen keeps the trainer and loads the trainer's batches,
 * which its batch handler offers before memberships open.
 */
public final class TrainerBatchSink implements EventSink {
    /**
     * Checked with instanceof on each call, so only the two host types above lead to any action.
     */
    public final Object host;

    public TrainerBatchSink(Object host) {
        this.host = host;
    }

    @Override
    public void logEvent(String trainerId, String trainerUserId) {
        if (host instanceof TrainersListActivity) {
            TrainersListActivity activity = (TrainersListActivity) host;
            // The id is stored before the request so it is already set when the batch result comes
            // back.
            activity.trainerId = trainerId;
            AppUiUtils.showPleaseWait(activity);
            new FitnessCenterRepository(activity).getBatchList(trainerUserId);
        } else if (host instanceof PersonalTrainingFragment) {
            PersonalTrainingFragment fragment = (PersonalTrainingFragment) host;
            fragment.trainerId = trainerId;
            // requireActivity throws if the fragment is no longer attached to an activity.
            AppUiUtils.showPleaseWait(fragment.requireActivity());
            FitnessCenterRepository repository = new FitnessCenterRepository(fragment.requireActivity());
            // The fragment is set as the repository's listener so the batch result reaches it; the
            // activity path does not set a listener.
            repository.listener = fragment;
            repository.getBatchList(trainerUserId);
        }
    }

    @Override
    public void logLeveledEvent(int position, String action, int subPosition) {
    }
}

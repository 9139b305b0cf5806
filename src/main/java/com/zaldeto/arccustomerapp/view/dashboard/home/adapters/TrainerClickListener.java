/*
 * Handles taps on a trainer entry for TrainerAdapter. The constructor's int picks the action, and
 * the row index is read from the clicked view's tag, which the adapter sets on every bind. Action
 * 0 passes the trainer's id and user id to the adapter's listener; any other value opens the
 * trainer profile screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;

public final class TrainerClickListener implements View.OnClickListener {
    public final TrainerAdapter adapter;
    /**
     * Holds the action selector; the row index comes from the view tag.
     */
    public final int position;

    public TrainerClickListener(TrainerAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        switch (position) {

            case 0:
                // The tag must be an Integer. A missing tag makes the unboxing throw
                // NullPointerException.
                int i = (Integer) view.getTag();
                LiveTrainerDO trainer = (LiveTrainerDO) adapter.trainers.get(i);
                adapter.actionListener.logEvent(trainer.getTrainerId(),
                        trainer.getTrainerUserId());
                return;

            default:
                int pos = (Integer) view.getTag();
                LiveTrainerDO trainerDO = (LiveTrainerDO) adapter.trainers.get(pos);
                Intent intent = new Intent(adapter.context, TrainerProfileActivity.class);
                intent.putExtra("TrainerId", trainerDO.getTrainerId());
                // The picture and name are trimmed before sending; a null one is sent as null, which
                // the profile screen skips.
                intent.putExtra("Image", trainerDO.getTrainerProfilePic() == null ? null : trainerDO.getTrainerProfilePic().trim());
                intent.putExtra("Name", trainerDO.getTrainerName() == null ? null : trainerDO.getTrainerName().trim());
                adapter.context.startActivity(intent);
        }


    }

}

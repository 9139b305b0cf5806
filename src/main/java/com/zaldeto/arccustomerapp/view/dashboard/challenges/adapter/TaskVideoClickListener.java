/*
 * Opens FcGymVideoActivity for a task's video: the clicked view's tag gives the row index, and the
 * task's view video goes into the intent's "url" extra.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;

/*
 * Handling task listener for task video click
 */
public final class TaskVideoClickListener implements View.OnClickListener {

    public final ChallengeTaskAdapter adapter;

    public TaskVideoClickListener(ChallengeTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag is the Integer row index into adapter.tasks set during bind.
        int position = (Integer) v.getTag();
        ChallengeTaskListDO.ChallengeTask holder = (ChallengeTaskListDO.ChallengeTask) adapter.tasks.get(position);
        Intent intent = new Intent(adapter.context, FcGymVideoActivity.class);
        // The video is sent under the same "url" key the image listener uses for its screen; a
        // null value is passed through as is.
        intent.putExtra("url", holder.getViewVideo());
        adapter.context.startActivity(intent);
    }

}

/*
 * Opens ZoomImageActivity for a task's image: the row index comes from the clicked view's tag, and
 * the task's view image goes into the intent's "url" extra.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

/*
 * Handling task listener for task image click
 */
public final class TaskImageClickListener implements View.OnClickListener {

    public final ChallengeTaskAdapter adapter;

    public TaskImageClickListener(ChallengeTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag is the row index into adapter.tasks and must be an Integer.
        int position = (Integer) v.getTag();
        ChallengeTaskListDO.ChallengeTask holder = (ChallengeTaskListDO.ChallengeTask) adapter.tasks.get(position);

        Intent intent = new Intent(adapter.context, ZoomImageActivity.class);
        // ZoomImageActivity reads the image from this "url" extra; a null image is passed through
        // as is.
        intent.putExtra("url", holder.getViewImage());
        adapter.context.startActivity(intent);
    }

}

/*
 * Handles taps on a diary list row: one listener class serves several targets, and the type given
 * at construction picks the action. Each tap reads the row position from the clicked view's tag
 * and fetches that entry from the adapter's item list. It then starts an activity or shows a sheet
 * from the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddNoteSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;

public final class DiaryItemClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; type 2 and any other unlisted value fall through to the default branch.
     */
    public final int type;
    public final DashboardRecyclerAdapter adapter;

    public DiaryItemClickListener(DashboardRecyclerAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    // type 0 opens the media, 1 opens the document, 3 opens the entry's details, anything else
    // opens the add-note sheet
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The tag must hold the row's Integer position; a missing or non-Integer tag makes
                // this cast fail.
                int position1 = (int) v.getTag();
                Diary diary1 = (Diary) adapter.items.get(position1);
                // A video link wins over an image link; with neither, the tap does nothing.
                if (diary1.getVideoLink() != null && !diary1.getVideoLink().equalsIgnoreCase("")) {
                    Intent intent = new Intent(adapter.context, FcGymVideoActivity.class);
                    intent.putExtra("url", diary1.getVideoLink());
                    adapter.context.startActivity(intent);
                } else if (diary1.getImageLink() != null && !diary1.getImageLink().equalsIgnoreCase("")) {
                    Intent intent = new Intent(adapter.context, ZoomImageActivity.class);
                    intent.putExtra("url", diary1.getImageLink());
                    adapter.context.startActivity(intent);
                }
                break;
            case 1:
                int position = (int) v.getTag();
                Diary diary = (Diary) adapter.items.get(position);
                if (diary.getPdfLink() != null && !diary.getPdfLink().equalsIgnoreCase("")) {
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                    browseIntent.setData(Uri.parse(diary.getPdfLink()));
                    // Wrapped in a chooser so the user picks the app that views the document link.
                    Intent intent = Intent.createChooser(browseIntent, "OPEN DOCUMENT");
                    adapter.context.startActivity(intent);
                }
                break;
            case 3:
                Diary entry = (Diary) adapter.items.get((int) v.getTag());
                Intent details = new Intent(adapter.context, DiaryDetailsActivity.class);
                details.putExtra("diaryId", entry.getDiaryId());
                adapter.context.startActivity(details);
                break;
            default:
                int position2 = (int) v.getTag();
                Diary diary2 = (Diary) adapter.items.get(position2);
                if (diary2.getDiaryId() != null && !diary2.getDiaryId().equalsIgnoreCase("")) {
                    // Requires the adapter's listener to be a DiaryListActivity; from any other
                    // screen this cast throws.
                    FragmentActivity activity = (DiaryListActivity) (adapter.listener);
                    activity.getClass();
                    // The sheet takes its entry from this static field, so it must be set before
                    // show; a later tap overwrites it.
                    AddNoteSheet.diary = diary2;
                    new AddNoteSheet().show(activity.getSupportFragmentManager(), "");
                }
        }
    }
}

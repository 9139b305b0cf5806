/*
 * Lists the notes of one diary entry, reading them live from the diary's note list rather than
 * from a copy. Each bind fills a NoteViewHolder from the note at that position. It then attaches
 * NoteProfileClickListener instances to the picture and the name, and those listeners write the
 * intent they start back into lastIntent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class NotesAdapter extends RecyclerView.Adapter {

    /**
     * Written by the click listeners on each profile tap; only the latest intent is kept.
     */
    public Intent lastIntent;
    public final Context context;
    public final Diary diary;

    public NotesAdapter(Context context, Diary diary) {
        this.context = context;
        this.diary = diary;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.diary_note_list_raw, parent, false);
        return new NoteViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder vh = (NoteViewHolder) holder;
        try {
            if (((Notes) diary.getNotes().get(position)).getNote() != null && !((Notes) diary.getNotes().get(position)).getNote().equalsIgnoreCase("")) {
                // A recycled holder may come from a hidden empty note, so a non-empty note makes
                // the container visible again.
                AppUiUtils.setViewsVisible(vh.container, vh.noteText);
                // Note text is parsed as HTML in compact mode, so tags in the note render as
                // formatting.
                vh.noteText.setText(Html.fromHtml(((Notes) diary.getNotes().get(position)).getNote(), Html.FROM_HTML_MODE_COMPACT));
                // The bare static folder URL means the user has no profile picture
                if (((Notes) diary.getNotes().get(position)).getUserProfielPic() != null && !((Notes) diary.getNotes().get(position)).getUserProfielPic().equalsIgnoreCase("") && !((Notes) diary.getNotes().get(position)).getUserProfielPic().equalsIgnoreCase("https://www.fitnessportal.example/static/")) {
                    AppUiUtils.setViewsVisible(vh.userImage);
                    AppUiUtils.loadCrossFadeImage(context, vh.userImage, ((Notes) diary.getNotes().get(position)).getUserProfielPic());
                } else {
                    // Without a usable picture the placeholder is set explicitly, replacing any
                    // image a recycled holder still shows.
                    AppUiUtils.setViewsVisible(vh.userImage);
                    vh.userImage.setImageResource(R.drawable.ic_cust_image_placeholder);
                }
                if (((Notes) diary.getNotes().get(position)).getUserName() != null && !((Notes) diary.getNotes().get(position)).getUserName().equalsIgnoreCase("")) {
                    AppUiUtils.setViewsVisible(vh.userNameLabel);
                    vh.userNameLabel.setText(((Notes) diary.getNotes().get(position)).getUserName());
                } else {
                    AppUiUtils.setViewsVisible(vh.userNameLabel);
                    // Clearing the text keeps a recycled holder from showing a previous author's
                    // name.
                    vh.userNameLabel.setText("");
                }
            } else {
                AppUiUtils.hideViews(vh.container);
            }
        } catch (Exception e) {
            // An error while binding is only logged and returns early, which leaves this row
            // without profile click listeners.
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            vh.userImage.setOnClickListener(new NoteProfileClickListener(NotesAdapter.this, position, 0));
            vh.userNameLabel.setOnClickListener(new NoteProfileClickListener(NotesAdapter.this, position, 1));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return diary.getNotes().size();
    }
}

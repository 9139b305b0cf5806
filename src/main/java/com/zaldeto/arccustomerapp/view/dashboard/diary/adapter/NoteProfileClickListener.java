/*
 * Opens the community profile screen for the author of a note, chosen by the note's user type. The
 * listener keeps the adapter and the row position fixed at bind time and reads that note from the
 * adapter's diary on each tap. It stores the built intent in the adapter's lastIntent before
 * starting it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class NoteProfileClickListener implements View.OnClickListener {
    public final int type;
    public final NotesAdapter adapter;
    /**
     * Captured when the listener is created; the note list must still hold an entry at this index
     * when the view is tapped.
     */
    public final int position;

    public NoteProfileClickListener(NotesAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    // Both click targets open the profile of the note's author
    @Override
    public final void onClick(View v) {
        // Both branches run the same code, so the type only records which view was tapped.
        switch (type) {
            case 0:
                // A note with a null or empty user type opens nothing.
                if (((Notes) adapter.diary.getNotes().get(position)).getUserType() != null && !((Notes) adapter.diary.getNotes().get(position)).getUserType().equalsIgnoreCase("")) {
                    // Any casing of CUSTOMER matches, since equalsIgnoreCase already ignores case.
                    if (((Notes) adapter.diary.getNotes().get(position)).getUserType().toUpperCase().equalsIgnoreCase("CUSTOMER")) {
                        adapter.lastIntent = new Intent(adapter.context, CommunityProfileActivity.class);
                        // For a customer note the profile id is the USER_ID stored in preferences,
                        // not the note's userId, so every customer note opens that same stored
                        // user's profile; the id is empty if none is stored.
                        adapter.lastIntent.putExtra("profileUserId", AppPreferences.getInstance().getString("USER_ID", ""));
                        adapter.lastIntent.putExtra("profileUserType", "Customer");
                        adapter.context.startActivity(adapter.lastIntent);
                    } else {
                        // Every other non-empty user type is treated as a trainer and opened with
                        // the note's own user id.
                        adapter.lastIntent = new Intent(adapter.context, CommunityProfileActivity.class);
                        adapter.lastIntent.putExtra("profileUserId", ((Notes) adapter.diary.getNotes().get(position)).getUserId());
                        adapter.lastIntent.putExtra("profileUserType", "Trainer");
                        adapter.context.startActivity(adapter.lastIntent);
                    }
                }
                return;
            default:
                if (((Notes) adapter.diary.getNotes().get(position)).getUserType() != null && !((Notes) adapter.diary.getNotes().get(position)).getUserType().equalsIgnoreCase("")) {
                    if (((Notes) adapter.diary.getNotes().get(position)).getUserType().toUpperCase().equalsIgnoreCase("CUSTOMER")) {
                        adapter.lastIntent = new Intent(adapter.context, CommunityProfileActivity.class);
                        adapter.lastIntent.putExtra("profileUserId", AppPreferences.getInstance().getString("USER_ID", ""));
                        adapter.lastIntent.putExtra("profileUserType", "Customer");
                        adapter.context.startActivity(adapter.lastIntent);
                    } else {
                        adapter.lastIntent = new Intent(adapter.context, CommunityProfileActivity.class);
                        adapter.lastIntent.putExtra("profileUserId", ((Notes) adapter.diary.getNotes().get(position)).getUserId());
                        adapter.lastIntent.putExtra("profileUserType", "Trainer");
                        adapter.context.startActivity(adapter.lastIntent);
                    }
                }
                return;
        }
    }
}

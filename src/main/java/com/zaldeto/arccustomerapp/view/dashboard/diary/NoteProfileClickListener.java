/*
 * Opens the community profile of a note's author when a note row built by MultiTypeRecyclerAdapter
 * is tapped. It reads the adapter's source as a Diary and takes the note at the stored position
 * from that diary's notes. It uses the adapter's extra as the Context that starts
 * CommunityProfileActivity. The Intent is built in the adapter's items field before being started,
 * so each tap overwrites that field. Mode 0 and every other mode run the same steps.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class NoteProfileClickListener implements View.OnClickListener {
    /**
     * The adapter's source must be a Diary and its extra a Context. Its items field is reused to
     * hold the Intent being launched.
     */
    public final MultiTypeRecyclerAdapter holder;
    /**
     * Index into the diary's notes list; a position outside that list throws when the row is
     * tapped.
     */
    public final int position;
    public final int mode;

    public NoteProfileClickListener(MultiTypeRecyclerAdapter multiTypeRecyclerAdapter, int position, int mode) {
        this.mode = mode;
        this.holder = multiTypeRecyclerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.holder;
        switch (mode) {
            case 0:
                // A note whose user type is null or empty is ignored, and the tap does nothing.
                if (((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserType() == null || ((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserType().equalsIgnoreCase("")) {
                    return;
                }
                // The type is matched ignoring case, so "customer" and "CUSTOMER" both take this
                // branch. The profile opened is the signed-in user's, read from the "USER_ID"
                // preference (empty if unset), rather than the note's userId.
                if (((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserType().toUpperCase().equalsIgnoreCase("CUSTOMER")) {
                    Context context = (Context) multiTypeRecyclerAdapter.extra;
                    multiTypeRecyclerAdapter.items = new Intent(context, (Class<?>) CommunityProfileActivity.class);
                    AppPreferences.getInstance().getClass();
                    ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserId", AppPreferences.getString("USER_ID", ""));
                    ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserType", "Customer");
                    context.startActivity((Intent) multiTypeRecyclerAdapter.items);
                    return;
                }
                // Any non-empty user type other than customer is treated as a trainer and opens
                // the profile for the note's own userId.
                Context context2 = (Context) multiTypeRecyclerAdapter.extra;
                multiTypeRecyclerAdapter.items = new Intent(context2, (Class<?>) CommunityProfileActivity.class);
                ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserId", ((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserId());
                ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserType", "Trainer");
                context2.startActivity((Intent) multiTypeRecyclerAdapter.items);
                return;
            default:
                // The other mode repeats mode 0 step for step: skip empty types, then open either
                // the signed-in customer's profile or the note author's trainer profile.
                if (((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserType() == null || ((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserType().equalsIgnoreCase("")) {
                    return;
                }
                if (((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserType().toUpperCase().equalsIgnoreCase("CUSTOMER")) {
                    Context context3 = (Context) multiTypeRecyclerAdapter.extra;
                    multiTypeRecyclerAdapter.items = new Intent(context3, (Class<?>) CommunityProfileActivity.class);
                    AppPreferences.getInstance().getClass();
                    ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserId", AppPreferences.getString("USER_ID", ""));
                    ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserType", "Customer");
                    context3.startActivity((Intent) multiTypeRecyclerAdapter.items);
                    return;
                }
                Context context4 = (Context) multiTypeRecyclerAdapter.extra;
                multiTypeRecyclerAdapter.items = new Intent(context4, (Class<?>) CommunityProfileActivity.class);
                ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserId", ((Notes) ((Diary) multiTypeRecyclerAdapter.source).getNotes().get(position)).getUserId());
                ((Intent) multiTypeRecyclerAdapter.items).putExtra("profileUserType", "Trainer");
                context4.startActivity((Intent) multiTypeRecyclerAdapter.items);
                return;
        }
    }
}

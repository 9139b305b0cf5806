/*
 * RecyclerView holder for one diary note row. It looks up the row's six views once, when the
 * holder is created, so binding code can reuse them instead of searching on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView editImage;
    public final View divider;
    /**
     * The note text uses the readmoretextview library's view, which collapses long text behind a
     * read-more toggle.
     */
    public final ReadMoreTextView note;
    public final ImageView userImage;
    public final TextView userName;

    public NoteViewHolder(View view) {
        super(view);
        // findViewById returns null for an id missing from the inflated row, and casting null does
        // not fail. Such an error shows up only when binding code uses the field.
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.userImage = (ImageView) view.findViewById(R.id.imgUser);
        this.userName = (TextView) view.findViewById(R.id.lblUserName);
        this.note = (ReadMoreTextView) view.findViewById(R.id.lblNote);
        this.editImage = (ImageView) view.findViewById(R.id.imgEdit);
        this.divider = view.findViewById(R.id.div);
    }
}

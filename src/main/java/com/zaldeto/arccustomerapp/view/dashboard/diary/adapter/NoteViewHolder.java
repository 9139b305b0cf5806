/*
 * Holds the views of one note row inside a diary entry, looked up once by id. NotesAdapter uses
 * them to bind a note's text, author picture and name, and it attaches profile click listeners to
 * the picture and the name.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class NoteViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final ImageView userImage;
    public final TextView userNameLabel;
    public final ReadMoreTextView noteText;
    public final View divider;

    public NoteViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.container);
        this.userImage = itemView.findViewById(R.id.imgUser);
        this.userNameLabel = itemView.findViewById(R.id.lblUserName);
        this.noteText = itemView.findViewById(R.id.lblNote);
        this.divider = itemView.findViewById(R.id.div);
    }
}

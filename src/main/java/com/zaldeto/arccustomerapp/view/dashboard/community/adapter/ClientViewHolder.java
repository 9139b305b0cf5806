/*
 * Holds the views of one client row: avatar, user name, and the accept and cancel texts. It sets
 * their fonts once when the row is created, so binding does not need to do it. The owning
 * CommunityClientAdapter is used only for its context, which the font helpers need.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView userName;
    public final TextView acceptButton;
    public final TextView cancelButton;

    public ClientViewHolder(CommunityClientAdapter owner, View itemView) {
        super(itemView);

        // All four ids must exist in the row layout. The regular typeface goes on the name and
        // both buttons first; the accept text then gets the bold face, and because that call comes
        // second, the bold setting is the one that stays.
        avatar = itemView.findViewById(R.id.clientProfile);
        userName = itemView.findViewById(R.id.userName);
        acceptButton = itemView.findViewById(R.id.txtAccept);
        cancelButton = itemView.findViewById(R.id.txtCancel);

        // Apply custom font
        AppUiUtils.applyTypeface(owner.context, userName, acceptButton, cancelButton);

        // Bold accept button
        AppUiUtils.applyBoldTypeface(owner.context, acceptButton);
    }
}

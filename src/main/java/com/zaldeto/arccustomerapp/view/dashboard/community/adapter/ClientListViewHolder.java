/*
 * Caches the four views of one client row and sets their fonts once, when the holder is created,
 * so binding only has to fill in text and images. The adapter is needed only for its context,
 * which the typeface helpers take.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

/**
 * Row holder for the client list; lookups assume the community_client_list layout has all four
 * ids.
 */
public final class ClientListViewHolder extends RecyclerView.ViewHolder {
    public final TextView userName;
    public final ImageView profileImage;
    public final TextView acceptButton;
    public final TextView cancelButton;
    public ClientListViewHolder(ClientListAdapter adapter, View view) {
        super(view);
        this.profileImage = (ImageView) view.findViewById(R.id.clientProfile);
        this.userName = (TextView) view.findViewById(R.id.userName);
        this.acceptButton = (TextView) view.findViewById(R.id.txtAccept);
        this.cancelButton = (TextView) view.findViewById(R.id.txtCancel);
        // The profile image is not styled; the name and both buttons get the regular face first.
        AppUiUtils.applyRegularTypeface(adapter.context, this.userName, this.acceptButton, this.cancelButton);
        // Bold is applied after regular, so the accept button ends up bold while cancel keeps the
        // regular face.
        AppUiUtils.applyBoldTypeface(adapter.context, new View[]{this.acceptButton});
    }
}

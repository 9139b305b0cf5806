/*
 * Shows gym clients in a RecyclerView, each row with a profile picture, a name and up to two
 * buttons whose labels and visibility follow the client's mutual follow status. Binding attaches
 * click listeners that carry the row position, or for the cancel button the client object itself,
 * and button actions are passed on through the EventSink held in listener. Items come from the
 * list given to the constructor, which the adapter only reads.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.GymClientSelectListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.RowClickListener;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class ClientListAdapter extends
        RecyclerView.Adapter {
    public final EventSink listener;
    public final ArrayList items;
    public final Context context;
    /**
     * Always "0" from the constructor; the value "1" would hide both buttons on every row during
     * binding.
     */
    public final String profileFlag;
    public Intent intent;
    public ClientListAdapter(Context context, EventSink gymClientSelectListener, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
        this.listener = gymClientSelectListener;
        this.profileFlag = "0";
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClientListViewHolder holder = (ClientListViewHolder) viewHolder;
        try {
            GymClientListDO.AllClient client = (GymClientListDO.AllClient) items.get(position);
            // A null or empty picture URL, or one equal to one fixed string, falls back to a
            // built-in drawable resource; otherwise the trimmed URL is loaded.
            if (client.getClientProfilePic() != null && !client.getClientProfilePic().equalsIgnoreCase("") && !client.getClientProfilePic().equalsIgnoreCase("https://www.app-backend.example/static/")) {
                AppUiUtils.loadImage(context, holder.profileImage, client.getClientProfilePic().trim());
            } else {
                holder.profileImage.setImageResource(2131231551);
            }
            if (client.getClientName() != null && !client.getClientName().trim().equalsIgnoreCase("")) {
                holder.userName.setText(client.getClientName());
            } else {
                holder.userName.setText("");
            }
            // Status is matched ignoring case, in a fixed order: Requested and Received show both
            // buttons, while FollowBack, Following and Follow show only the accept button with
            // that label. An unknown or empty status shows "Follow"; for example "received" shows
            // "Accept" plus the cancel button.
            if (client.getMutualStatus() != null && !client.getMutualStatus().trim().equalsIgnoreCase("")) {
                if (client.getMutualStatus().equalsIgnoreCase("Requested")) {
                    holder.acceptButton.setText("Requested");
                    AppUiUtils.showViews(holder.cancelButton, holder.acceptButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("Received")) {
                    holder.acceptButton.setText("Accept");
                    AppUiUtils.showViews(holder.cancelButton, holder.acceptButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("FollowBack")) {
                    holder.acceptButton.setText("Follow Back");
                    AppUiUtils.showViews(holder.acceptButton);
                    AppUiUtils.hideViews(holder.cancelButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("Following")) {
                    holder.acceptButton.setText("Following");
                    AppUiUtils.showViews(holder.acceptButton);
                    AppUiUtils.hideViews(holder.cancelButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("SelfProfile") || client.getUserType().trim().equalsIgnoreCase("Gym")) {
                    holder.acceptButton.setText("Following");
                    AppUiUtils.hideViews(holder.cancelButton, holder.acceptButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("Follow")) {
                    holder.acceptButton.setText("Follow");
                    AppUiUtils.showViews(holder.acceptButton);
                    AppUiUtils.hideViews(holder.cancelButton);
                } else {
                    holder.acceptButton.setText("Follow");
                    AppUiUtils.showViews(holder.acceptButton);
                    AppUiUtils.hideViews(holder.cancelButton);
                }
            } else {
                holder.acceptButton.setText("Follow");
                AppUiUtils.showViews(holder.acceptButton);
                AppUiUtils.hideViews(holder.cancelButton);
            }
            // Runs after the status block, so it overrides whatever visibility that block chose.
            if (profileFlag != null && profileFlag.equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(holder.cancelButton, holder.acceptButton);
            }
            // Listeners are set again on every bind because holders are reused across rows; the
            // accept button uses RowClickListener with code 2.
            holder.profileImage.setOnClickListener(new GymClientProfileClickListener(this, position));
            holder.userName.setOnClickListener(new GymClientUserProfileClickListener(this, position));
            holder.acceptButton.setOnClickListener(new RowClickListener(this, holder, position, 2));
            holder.cancelButton.setOnClickListener(new ClientRequestClickListener(this, client, position));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ClientListViewHolder(this, LayoutInflater.from(context).inflate(R.layout.community_client_list, parent, false));
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
}

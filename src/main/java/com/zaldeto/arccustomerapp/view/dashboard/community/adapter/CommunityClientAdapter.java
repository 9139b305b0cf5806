/*
 * Binds a list of community clients to rows built from the client list layout, each with an
 * avatar, a name and up to two action buttons. onBindViewHolder casts each entry to
 * CommunityClientListDO.AllClient, chooses the avatar source, then maps the client's mutual status
 * to the accept button's label and to which buttons are visible. Clicks go to separate listener
 * objects that receive this adapter and the row position, so they read the adapter's public
 * fields. Any exception while binding a row is logged and ends that row's binding early.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.EventSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.RowClickListener;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class CommunityClientAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list; every entry is cast to CommunityClientListDO.AllClient when bound, so an entry of
     * another type lands in the catch below and leaves the row partly bound.
     */
    public final ArrayList clients;
    public final EventSink actionListener;
    public Intent pendingIntent;

    public CommunityClientAdapter(Context context, ArrayList clients, EventSink actionListener) {
        super();
        this.context = context;
        this.clients = clients;
        this.actionListener = actionListener;
    }

    @Override
    public final int getItemCount() {
        return clients.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.community_client_list, parent, false);
        return new ClientViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClientViewHolder vHolder = (ClientViewHolder)holder;

        try {
            final CommunityClientListDO.AllClient client = (CommunityClientListDO.AllClient)this.clients.get(position);
            // Null, empty, or equal (ignoring case) to the fixed base-URL prefix all show the
            // bundled placeholder avatar; any other value is loaded with a cross-fade.
            if (client.getClientProfilePic()!=null) {
                if (client.getClientProfilePic().equalsIgnoreCase("") ||
                        client.getClientProfilePic().equalsIgnoreCase("https://www.media-host.example/static/")){
                    vHolder.avatar.setImageResource(R.drawable.profile_avtar);
                }else {
                    AppUiUtils.loadCrossFadeImage(context,vHolder.avatar,client.getClientProfilePic());
                }
            }else {
                vHolder.avatar.setImageResource(R.drawable.profile_avtar);
            }
            // A null or whitespace-only name skips setText, so the view keeps whatever text it
            // already holds.
            if (client.getClientName()!=null && !client.getClientName().trim().equalsIgnoreCase("")) {
                vHolder.userName.setText(client.getClientName());
            }

            // Requested and Received show both buttons, labelled "Requested" and "Accept";
            // FollowBack, Following, Follow, any other status and a null status show only the
            // accept button; SelfProfile hides both.
            if (client.getMutualStatus() != null) {
                if (client.getMutualStatus().equalsIgnoreCase("Requested")) {
                    vHolder.acceptButton.setText("Requested");
                    AppUiUtils.setViewsVisible(vHolder.acceptButton,vHolder.cancelButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("Received")) {
                    vHolder.acceptButton.setText("Accept");
                    AppUiUtils.setViewsVisible(vHolder.cancelButton,vHolder.acceptButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("FollowBack")) {
                    vHolder.acceptButton.setText("Follow Back");
                    AppUiUtils.setViewsVisible(vHolder.acceptButton);
                    AppUiUtils.hideViews(vHolder.cancelButton);
                }else if (client.getMutualStatus().equalsIgnoreCase("Following")) {
                    vHolder.acceptButton.setText("Following");
                    AppUiUtils.setViewsVisible(vHolder.acceptButton);
                    AppUiUtils.hideViews(vHolder.cancelButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("SelfProfile") ||
                        client.getUserType().trim().equalsIgnoreCase("Gym")) {
                    // Also reached for any status not matched above when the trimmed user type is
                    // "Gym", because this test precedes the Follow check: a Gym client with status
                    // "Follow" ends here and both buttons are hidden.
                    vHolder.acceptButton.setText("Following");
                    AppUiUtils.hideViews(vHolder.cancelButton,vHolder.acceptButton);
                } else if (client.getMutualStatus().equalsIgnoreCase("Follow")) {
                    vHolder.acceptButton.setText("Follow");
                    AppUiUtils.setViewsVisible(vHolder.acceptButton);
                    AppUiUtils.hideViews(vHolder.cancelButton);

                } else {
                    // Any unrecognised status is shown like Follow.
                    vHolder.acceptButton.setText("Follow");
                    AppUiUtils.setViewsVisible(vHolder.acceptButton);
                    AppUiUtils.hideViews(vHolder.cancelButton);
                }
            } else {
                vHolder.acceptButton.setText("Follow");
                AppUiUtils.setViewsVisible(vHolder.acceptButton);
                AppUiUtils.hideViews(vHolder.cancelButton);
            }
            // Each listener captures the position at bind time and reads the list when clicked.
            vHolder.avatar.setOnClickListener(new ClientProfileClickListener(this, position));
            vHolder.userName.setOnClickListener(new ClientProfileOpenListener(this, position));


            vHolder.acceptButton.setOnClickListener(new RowClickListener(this, vHolder, position, 1));


            // Unlike the other listeners, this one receives the bound client object itself as well
            // as the position.
            vHolder.cancelButton.setOnClickListener(new MutualStatusClickListener(this, client, position));
        } catch (Exception e) {
            // Failures such as a wrong element type are only logged at debug level; later steps,
            // including the click listeners, are skipped for that row.
            AppLogger.debug(e.getLocalizedMessage());
        }

    }
}

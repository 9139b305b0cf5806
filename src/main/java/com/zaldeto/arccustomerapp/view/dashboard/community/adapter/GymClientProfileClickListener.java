/*
 * On click, opens CommunityProfileActivity for the client at the stored position in the adapter's
 * items list, passing that client's user id and user type as the "profileUserId" and
 * "profileUserType" extras. The intent is written into the adapter's shared intent field and
 * started from the adapter's context, so each click replaces whatever intent that field held.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

public final class GymClientProfileClickListener implements View.OnClickListener {
    public final ClientListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.intent = new Intent(this.adapter.context, CommunityProfileActivity.class);
        Intent intent = this.adapter.intent;
        // Entries must be GymClientListDO.AllClient; the list is read at click time, so the
        // position must still be valid then.
        String userId = ((GymClientListDO.AllClient)this.adapter.items.get(this.position)).getClientUserId();

        intent.putExtra("profileUserId", userId);
        intent = this.adapter.intent;
        String userType = ((GymClientListDO.AllClient)this.adapter.items.get(this.position)).getUserType();

        intent.putExtra("profileUserType", userType);
        this.adapter.context.startActivity(this.adapter.intent);
    }

    public GymClientProfileClickListener(ClientListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}

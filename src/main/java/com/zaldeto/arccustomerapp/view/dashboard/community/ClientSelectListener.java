/*
 * Event sink for picking a client row: it records the row position, mode and like-user id on the
 * CommunityFragment, sets postStatusFilter from the chosen client, and reloads the posts.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class ClientSelectListener implements EventSink {
    public final CommunityFragment owner;

    public ClientSelectListener(CommunityFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void logEvent(String type, String value) {

    }

    @Override
    public final void logLeveledEvent(int position, String type, int postLikeUserId) {
        this.owner.selectedPosition = position;
        this.owner.mode = type;
        this.owner.postLikeFilter=postLikeUserId;

        // Requires position to index owner.clientList and that entry to be a
        // CommunityClientListDO.AllClient. The fields are set before loadPosts because the call
        // passes their current values.
        this.owner.postStatusFilter=((CommunityClientListDO.AllClient) owner.clientList.get(position)).getClientUserId();
        this.owner.loadPosts(owner.mode,this.owner.pageNumber, this.owner.searchText,this.owner.categoryId,this.owner.sortBy, this.owner.filterId,this.owner.postTypeFilter,this.owner.clientPageNumber, this.owner.postLikeFilter,this.owner.postStatusFilter);
    }


}

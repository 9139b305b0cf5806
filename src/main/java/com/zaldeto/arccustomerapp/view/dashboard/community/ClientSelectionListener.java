/*
 * Turns a selection in the community client list into a reload of posts on the timeline screen,
 * writing the chosen client's data into the activity's shared query fields first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class ClientSelectionListener implements EventSink {

    public final TimelinePostActivity activity;

    public ClientSelectionListener(TimelinePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logEvent(String event, String param) {
        //Do nothing here
    }

    /**
     * level indexes activity.clientList, which must hold a CommunityClientListDO.AllClient there;
     * position is stored as postOffset and the client's user id as postSortType before loadPosts
     * reads all query fields.
     */
    @Override
    public void logLeveledEvent(int level, String event, int position) {
        activity.selectedPosition = level;
        activity.currentAction = event;
        activity.postOffset = position;
        activity.postSortType = ((CommunityClientListDO.AllClient) activity.clientList.get(level)).getClientUserId();
        activity.loadPosts(activity.currentAction, activity.pageNumber, activity.searchText, activity.sortOrder, activity.clientFilter, activity.searchKeyword,
                activity.postFilterType, activity.clientPage, activity.postOffset, activity.postSortType);
    }

}

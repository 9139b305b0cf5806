/*
 * Turns an action on a timeline post into a reload of posts, copying the chosen post's id, user id
 * and user type into the activity's shared query fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class PostSelectionListener implements EventSink {

    public final TimelinePostActivity activity;

    public PostSelectionListener(TimelinePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logEvent(String event, String param) {
        //Do nothing here
    }

    @Override
    public void logLeveledEvent(int level, String event, int position) {
        // level is the index into activity.postList, which must hold a CommunityPostListDO.AllPost
        // there; it is stored first because the lines below read the post back through
        // selectedPosition.
        activity.selectedPosition = level;
        activity.currentAction = event;
        activity.sortOrder = ((CommunityPostListDO.AllPost) activity.postList.get(level)).getPostId();
        activity.clientFilter = ((CommunityPostListDO.AllPost) activity.postList.get(activity.selectedPosition)).getUserId();
        activity.searchKeyword = ((CommunityPostListDO.AllPost) activity.postList.get(activity.selectedPosition)).getUserType();
        // For a "postLikeList" action, in any case, the search box is cleared before loading;
        // position is not used here.
        if (activity.currentAction.equalsIgnoreCase("postLikeList")){
            activity.searchEditText.setText("");
        }
        activity.loadPosts(activity.currentAction, activity.pageNumber, activity.searchText, activity.sortOrder, activity.clientFilter, activity.searchKeyword,
                activity.postFilterType, activity.clientPage, activity.postOffset, activity.postSortType);
    }

}

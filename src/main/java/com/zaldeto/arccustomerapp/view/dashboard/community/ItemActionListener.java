package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * Row action sink for the post list; only leveled events are handled, and plain events are
 * ignored.
 */
public final class ItemActionListener implements EventSink {
    public final CommunityFragment owner;

    @Override
    public final void logEvent(String type, String value) {

    }

    @Override
    public final void logLeveledEvent(int position, String type, int value) {
        owner.selectedPosition = position;
        owner.mode = type;
        // categoryId, sortBy and filterId are reused here to carry the post id, user id and user
        // type of the tapped post into loadPosts.
        owner.categoryId=((CommunityPostListDO.AllPost) owner.posts.get(position)).getPostId();
        owner.sortBy=((CommunityPostListDO.AllPost) owner.posts.get(owner.selectedPosition)).getUserId();
        owner.filterId=((CommunityPostListDO.AllPost) owner.posts.get(owner.selectedPosition)).getUserType();
        // The client search box is cleared when opening the like list, so the new list is not
        // filtered by old search text; its watcher is off meanwhile, as the tap loads the list
        // with the box's empty filter.
        if(owner.mode.equalsIgnoreCase("postLikeList")){
            owner.searchClientEt.removeTextChangedListener(owner.likeSearchWatcher);
            owner.searchClientEt.setText("");
            owner.postTypeFilter = "";
        }
        owner.loadPosts(owner.mode,owner.pageNumber, owner.searchText,owner.categoryId,owner.sortBy, owner.filterId,owner.postTypeFilter,owner.clientPageNumber, owner.postLikeFilter,owner.postStatusFilter);
    }

    public ItemActionListener(CommunityFragment owner) {
        this.owner = owner;
    }


}

/*
 * Click handler that CommunityFragment builds with an action index. Index 0 hides the fragment's
 * upload progress layout, and 1 hides it and also opens TimelinePostActivity. Any other index
 * reloads the posts using the fragment's current filter fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final CommunityFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppUiUtils.hideViews(this.owner.uploadProgressLayout);
                break;
            case 1:
                AppUiUtils.hideViews(this.owner.uploadProgressLayout);
                this.owner.startActivity(new Intent(this.owner.getActivity(), TimelinePostActivity.class));
                break;
            default:
                // Every argument is read from the owner at click time, so the reload uses whatever
                // filters and page numbers the fragment holds at that moment.
                this.owner.loadPosts(owner.mode,this.owner.pageNumber, this.owner.searchText,this.owner.categoryId,this.owner.sortBy, this.owner.filterId,this.owner.postTypeFilter,this.owner.clientPageNumber, this.owner.postLikeFilter,this.owner.postStatusFilter);
        }
    }

    public ActionClickListener(CommunityFragment owner, int idx) {
        this.action = idx;
        this.owner = owner;
    }


}

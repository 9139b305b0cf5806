/*
 * Contract for screens that show community results: an empty result, or parsed categories, client
 * lists, posts or a profile; CommunityService holds one as communityListener.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;

public interface CommunityView {
    void onEmpty();

    void showCategories(CommunityCategoryListDO communityCategoryListDO);

    void showClients(CommunityClientListDO communityClientListDO);

    void showPosts(CommunityPostListDO communityPostListDO);

    void showProfile(ClientProfileDO clientProfileDO);
}

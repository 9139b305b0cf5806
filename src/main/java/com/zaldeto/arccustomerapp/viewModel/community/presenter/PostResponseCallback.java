/*
 * Handles the reply to the static CommunityService.addPost, which has no listener, so every result
 * is posted through AppUiUtils tagged with the class name of CommunityService.appContext. A
 * success status broadcasts the returned data as an AllPost event. Any other status posts the
 * whole BaseResponseDO, and failures and exceptions post their localized message.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostResponseCallback implements Callback {
    @Override
    public final void onFailure(Call call, Throwable th) {
        AppUiUtils.postErrorWithClassName(th.getLocalizedMessage(), CommunityService.appContext.getClass().getName());
        AppLogger.debug(th.getLocalizedMessage());
        AppLogger.debug("post response error3:// " + th.toString());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            AppLogger.debug("post response:// " + ((BaseResponseDO) response.body()).toString());
            // A null body throws here and is caught below, so it is reported as an error rather
            // than as a response.
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                String campaignId = AppConstants.campaignId;
                AppUiUtils.postEventObject(CommunityPostListDO.AllPost.class, ((BaseResponseDO) response.body()).getData());
                AppLogger.debug("post response data :// " + ((BaseResponseDO) response.body()).toString());
                return;
            }
            // Reached only for a non-success status, because the success branch returns.
            AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), CommunityService.appContext.getClass().getName());
            AppLogger.debug("post response error :// " + response);
        } catch (Exception e) {
            AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), CommunityService.appContext.getClass().getName());
            AppLogger.debug("post response error2 :// " + response);
        }
    }
}

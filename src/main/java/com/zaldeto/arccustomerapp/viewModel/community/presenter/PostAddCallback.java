/*
 * Handles the reply to the multipart video post upload and reports it to the owning
 * CommunityService's postListener. A cancelled call becomes onUploadCancelled. Other failures, and
 * any missing or non-success response, become onPostAddError. A success status first broadcasts
 * the data through AppUiUtils, then becomes onPostAdded once that data maps to an AllPost. Both
 * callbacks clear AppApplication.isVideoUploading.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostAddCallback implements Callback {
    public final CommunityService presenter;
    
    @Override
    public final void onFailure(Call call, Throwable th) {
        // isCanceled separates a cancelled upload from any other failure.
        if (call.isCanceled()) {
            AppLogger.debug("upload video api cancel");
            this.presenter.postListener.onUploadCancelled();
        } else {
            this.presenter.postListener.onPostAddError();
            AppLogger.debug("Post add api exception3:// ");
        }
        // Runs after either branch, so the flag is cleared whatever the cause.
        AppApplication.isVideoUploading = false;
        AppLogger.debug(th.getLocalizedMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CommunityService communityService = this.presenter;
        try {
            // Cleared before anything can throw, so even a bad reply leaves the flag reset.
            AppApplication.isVideoUploading = false;
            AppLogger.debug("post add:// " + ((BaseResponseDO) response.body()).toString());
            // A null body, which Retrofit gives for non-2xx replies, throws here and ends in the
            // outer catch as onPostAddError.
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                String campaignId = AppConstants.campaignId;
                AppUiUtils.postEventObject(CommunityPostListDO.AllPost.class, ((BaseResponseDO) response.body()).getData());
                try {
                    Gson gson = new Gson();
                    // The data is serialized and read back as an AllPost; if that mapping throws,
                    // the listener gets onPostAddError even though the event was already posted.
                    CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), CommunityPostListDO.AllPost.class);
                    communityService.postListener.onPostAdded();
                } catch (Exception e) {
                    communityService.postListener.onPostAddError();
                    AppLogger.debug("Post add api exception:// " + e.getLocalizedMessage());
                }
            } else {
                communityService.postListener.onPostAddError();
                AppLogger.debug("Post add api exception1:// ");
            }
        } catch (Exception e2) {
            communityService.postListener.onPostAddError();
            AppLogger.debug("Post add api exception2:// ");
        }
    }

    /**
     * Keeps the service whose postListener receives every outcome.
     */
    public PostAddCallback(CommunityService communityService) {
        presenter = communityService;
    }
}

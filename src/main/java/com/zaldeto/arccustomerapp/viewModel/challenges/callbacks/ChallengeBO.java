/*
 * Sends challenge requests (one page of comments, a new comment, the challenge list) through one
 * shared Retrofit proxy. Each is a form POST that carries AppConstants.selectedValue as the
 * Authorization header and the stored USER_ID, or "0" when none is stored. Each call is enqueued
 * asynchronously with a ChallengeResponseCallback that gets this object and an integer code: 0 for
 * comments, 1 for adding a comment and 6 for the list.
 */
package com.zaldeto.arccustomerapp.viewModel.challenges.callbacks;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.challenges.interfaces.ChallengeInterface;

public final class ChallengeBO {

    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final ChallengeInterface api = RetrofitProvider.getRetrofit().create(ChallengeInterface.class);

    public static Context context;

    public ChallengeView listener;

    public ChallengePostListener extraListener;

    public ChallengeBO(Context context) {
        // The context field is static, so building another instance replaces the context that
        // every instance and its callbacks see.
        ChallengeBO.context = context;
    }


    public final void loadComments(int pageNo, String challengeId, String postId) {
        api.challengeCommentList(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, postId, pageNo).enqueue(new ChallengeResponseCallback(this, 0));
    }


    public final void addComment(final String challengeId, final String postId, final String parentCommentId, final String postComment, final String timeStamp, final String postCommentId) {
        api.addChallengeComment(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, postId, parentCommentId, postComment, timeStamp, postCommentId).enqueue(new ChallengeResponseCallback(this, 1));
    }


    public final void loadChallenges(String recordDate, String timeStamp) {
        api.challenegeList(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), recordDate, timeStamp).enqueue(new ChallengeResponseCallback(this, 6));
    }

}

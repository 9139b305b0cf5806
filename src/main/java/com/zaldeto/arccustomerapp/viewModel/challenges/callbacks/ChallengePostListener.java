/*
 * Reports how a challenge post submission ended: an error envelope, or success.
 */
package com.zaldeto.arccustomerapp.viewModel.challenges.callbacks;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

public interface ChallengePostListener {
    void showPostError(BaseResponseDO brdo);
    void onPostSubmitted();
}

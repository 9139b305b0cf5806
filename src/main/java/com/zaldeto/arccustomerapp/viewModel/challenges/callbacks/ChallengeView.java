/*
 * Receives challenge request results. Each success has its own method, some carrying a typed model
 * parsed from the response data and others only signalling completion, and one method takes a tag
 * for failures.
 */
package com.zaldeto.arccustomerapp.viewModel.challenges.callbacks;

import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

public interface ChallengeView {
    void showChallengeLeaderboard(ChallengesLeaderBoardDO clbdo);
    void showChallengeList(ChallengeListDO cldo);
    /**
     * The tag is either an endpoint path such as app_challenge/comment-list/ or a short name such
     * as ChallengeList.
     */
    void onRequestFailed(String requestType);
    void onTaskTracked();
    void showChallengeBoard(ChallengeBoardListDO cbldo);
    void showTaskList(ChallengeTaskListDO ctldo);
    void showParticipants(ChallengeTaskParticipantsListDO ctpldo);
    void showComments(ChallengePostCommentDO cpcdo);
    void onCommentAdded(AddChallengePostCommentDO acpcdo);
    void onCommentDeleted();
    void onPostReported();
    void showChallengeDetails(ChallengeInfoDO cido);
    void onPeerPointsAdded();
    /**
     * Receives the full response envelope rather than a parsed data model.
     */
    void onClapAdded(BaseResponseDO brdo);
    void onChallengeDeleted();
}

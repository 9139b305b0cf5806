/*
 * Lets a board row ask its owner to delete the post with the given id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

public interface ChallengeBoardCallback {
    void deleteBoardPost(String postId);
}

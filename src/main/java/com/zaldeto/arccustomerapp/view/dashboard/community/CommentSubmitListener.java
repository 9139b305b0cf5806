/*
 * Callback through which the sub-comment sheet hands back the trimmed comment text once it is
 * submitted.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

public interface CommentSubmitListener {

    void onCommentSubmitted(String result);

}

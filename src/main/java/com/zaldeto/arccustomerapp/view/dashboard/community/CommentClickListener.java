/*
 * Handles the buttons of the sub-comment sheet: mode 0 submits the typed comment, any other mode
 * just closes the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;

public final class CommentClickListener implements View.OnClickListener {

    public final AddSubCommentSheet fragment;
    public final int mode; //0 - submit comment, other - close

    public CommentClickListener(AddSubCommentSheet fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Submits only when the input isn't reported empty; the trimmed text reaches the
                // listener before the sheet is dismissed, while an empty input shows an error and
                // keeps the sheet open.
                if (!ViewInflater.isEmpty(fragment.commentInput, "")) {
                    fragment.listener.onCommentSubmitted(fragment.commentInput.getText().toString().trim());
                    fragment.dismiss();
                } else {
                    fragment.commentInput.setError("Enter Comment");
                }
                break;
            default:
                fragment.dismiss();
                break;
        }
    }
}

/*
 * Bottom sheet for writing a sub-comment: it inflates the add_sub_comment layout, styles the title
 * and buttons, and passes submit and cancel taps to a CommentClickListener built with this sheet
 * and index 0 or 1. The CommentSubmitListener is resolved in onAttach, which runs before
 * onCreateView, so it is set before any button can be tapped, and onDetach clears it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class AddSubCommentSheet extends BottomSheetDialogFragment {

    public View rootView;
    public EditText commentInput;
    public Button cancelButton, submitButton;
    public TextView titleText;
    public CommentSubmitListener listener;



    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView= inflater.inflate(R.layout.add_sub_comment,container,false);

        RelativeLayout mainView=(RelativeLayout) rootView.findViewById(R.id.container);


        titleText=(TextView)rootView.findViewById(R.id.titleTxt);
        commentInput=(EditText)rootView.findViewById(R.id.etComment);
        cancelButton=(Button)rootView.findViewById(R.id.btnCancel);
        submitButton=(Button)rootView.findViewById(R.id.btnSubmit);

        AppUiUtils.applyBoldTypeface(this.getContext(), titleText, cancelButton, submitButton);

        submitButton.setOnClickListener(v -> {
            new CommentClickListener(this, 0).onClick(v);
        });
        cancelButton.setOnClickListener(v -> {
            new CommentClickListener(this, 1).onClick(v);
        });

        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity, so a sheet shown from a child
        // fragment manager reports to that fragment. Whichever host is chosen must implement
        // CommentSubmitListener, or the cast throws ClassCastException.
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment != null) {
            this.listener  = (CommentSubmitListener) parentFragment;
        } else {
            this.listener = (CommentSubmitListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference stops the detached sheet from keeping hold of its former host.
        this.listener = null;
        super.onDetach();
    }

}

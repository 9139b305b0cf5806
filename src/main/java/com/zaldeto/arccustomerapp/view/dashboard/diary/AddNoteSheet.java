/*
 * Bottom sheet that reuses the generic custom-option layout to collect a free-text note for a
 * diary entry. onAttach picks the host that receives the result. onCreateView relabels the layout
 * and wires its two buttons to NoteSheetClickListener. That listener reads the typed text and the
 * static diary field and submits them through the callback, so the diary field must hold an entry
 * by the time submit is tapped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryCallback;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

public class AddNoteSheet extends BottomSheetDialogFragment {
    /**
     * This field is static, so every instance of the sheet shares it. NoteSheetClickListener
     * dereferences it directly when submitting, so it must not be null at that point.
     */
    public static Diary diary;
    public DiaryCallback callback;
    public TextView cancelButton;
    public EditText noteInput;
    public TextInputLayout noteInputLayout;
    public TextView screenHeading;
    public TextView submitButton;

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The callback is the parent fragment when the sheet is nested, otherwise the host
        // context. Whichever is used must implement DiaryCallback, or the cast throws
        // ClassCastException during attach.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            this.callback = (DiaryCallback) parentFragment;
        } else {
            this.callback = (DiaryCallback) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_add_custom_option, viewGroup, false);
        // A missing view id or absent context throws inside this block. The exception is only
        // logged and the partly wired view is still returned, so buttons may be left without
        // listeners.
        try {
            this.screenHeading = (TextView) inflate.findViewById(R.id.txtScreenHeading);
            this.noteInputLayout = (TextInputLayout) inflate.findViewById(R.id.txtInputLayout);
            this.noteInput = (EditText) inflate.findViewById(R.id.etOptionName);
            this.cancelButton = (TextView) inflate.findViewById(R.id.txtCancel);
            this.submitButton = (TextView) inflate.findViewById(R.id.txtSubmit);
            this.screenHeading.setText(getContext().getResources().getString(R.string.lbl_add_note));
            this.noteInputLayout.setHint(getContext().getResources().getString(R.string.lbl_enter_note));
            // Mode 0 validates and submits the note; mode 1 only dismisses the sheet.
            this.submitButton.setOnClickListener(new NoteSheetClickListener(this, 0));
            this.cancelButton.setOnClickListener(new NoteSheetClickListener(this, 1));
            AppUiUtils.applyBoldTypeface(getContext(), this.screenHeading, this.cancelButton, this.submitButton);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return inflate;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
    }
}
